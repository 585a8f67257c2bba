/*
 * Handles a tap on a top gifter's avatar by logging analytics and then opening that gifter's
 * profile. If feed metadata is present, it first records a gift-screen click built from the first
 * gift detail and the post's first attachment. It then checks the adapter-wide screenName, which
 * may add a supporters click event. Last, it opens the profile using the gifter's USERID.
 */
package com.velraria.cinco.adapter

import android.view.View
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.PostAttachments
import com.velraria.cinco.model.VirtualGiftTopUserResponse
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

class TopUserProfileClickListener(
    private val feedMetadata: FeedMetaData?,
    private val item: VirtualGiftTopUserResponse.Result,
    private val holder: VirtualGiftTopUserListRVAdapter.VirtualGiftTopListViewHolder
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Both the first gift detail and the first post attachment are read by index, so when
        // metadata is present each list needs at least one entry.
        feedMetadata?.let {
            CleverTapUtils.commonVirtualGiftClicked(
                "Gift Screen",
                "gifted_user_profile_click",
                item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_TITLE,
                item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_PRICE,
                holder.mContext.getDefaultPreferences().getValueString("USERID"),
                it.POST_ID,
                (it.POST_ATTACHMENTS?.get(0) as PostAttachments).POST_ATTACHMENT_TYPE,
                it.FIRSTNAME,
                it.POST_CONTENT,
                it.PERSON_ID
            )
        }
        // screenName is a companion field shared by all adapters. Values other than the two listed
        // log nothing, and the profile still opens below.
        if (VirtualGiftTopUserListRVAdapter.screenName.isNotEmpty()) {
            when (VirtualGiftTopUserListRVAdapter.screenName) {
                "Own Profile Screen" -> {
                    CleverTapUtils.giftersClickOnProfileScreen(
                        "Own Profile Screen",
                        "Supporters_Outside_Clicked",
                        holder.defaultPreferences.getValueString("USERID"),
                        feedMetadata?.PERSON_ID
                    )
                }
                "Other Profile Screen" -> {
                    CleverTapUtils.giftersClickOnProfileScreen(
                        "Other Profile Screen",
                        "Supporters_Outside_Clicked",
                        holder.defaultPreferences.getValueString("USERID"),
                        feedMetadata?.PERSON_ID
                    )
                }
            }
        }
        GeneralUtils.openUserProfile(holder.mContext, item.USERID)

    }
}
