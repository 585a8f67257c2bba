/*
 * Comment-list click listener whose handlers for user photo, comment and rank taps have empty
 * bodies. A list given this handler does nothing on those taps.
 */
package com.velraria.cinco.activity

import android.view.View
import com.velraria.cinco.adapter.LiveShowCommentAdapter

class CommentItemClickHandler : LiveShowCommentAdapter.CommentItemClickListener {
    override fun onCommentUserPhotoClick(uid: String?) {}


    override fun onCommentClick(
        uid: String?,
        selectedComment: String?,
        anchor: View,
        userName: String
    ) {
    }

    override fun onClickRank() {
    }
}
