/*
 * Carries out comment-list events for a FeedCommentFragment. Refresh requests are forwarded, a
 * reply tap puts an @mention into the comment box and raises the keyboard, and the "more" action
 * opens the fragment's MoreInCommentDialog. It owns a FeedCommentSimpleSet wired back to itself
 * and hands it to that dialog, so a non-empty string from the dialog triggers a refresh. Views are
 * found through requireView on each call, so the fragment's view must exist.
 */
package com.velraria.cinco.fragments

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.interfaces.CommentOpsListener
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.CommentMetaData
import com.velraria.cinco.model.CommentReplyTagModel
import com.velraria.cinco.model.Mention

class FeedCommentOps(private val fragment: FeedCommentFragment) : CommentOpsListener {
    /**
     * Built with this instance, so SimpleSet callbacks loop back into refreshComment.
     */
    private val simpleset: SimpleSet = FeedCommentSimpleSet(this)

    override fun refreshComment(isRefresh: Boolean) {
        // A false flag is ignored, so callers can pass a result flag straight through.
        if (isRefresh) {
            fragment.refreshComment()
        }
    }

    override fun addReply(commentReplyTagModel: CommentReplyTagModel?) {
        try {
            if (commentReplyTagModel != null) {
                val text = fragment.requireView().findViewById<EditText>(R.id.comment_edittext).text.toString()
                // Substring guard: if the first name already appears anywhere in the text, no
                // second "@" or mention is added, though the people list is still hidden below.
                if (!text.contains(commentReplyTagModel.firstname)) {
                    // Appends "@" and moves the cursor to the end so typing continues after the
                    // tag.
                    fragment.requireView().findViewById<EditText>(R.id.comment_edittext).append("@")
                    fragment.requireView()
                        .findViewById<EditText>(R.id.comment_edittext)
                        .setSelection(fragment.requireView().findViewById<EditText>(R.id.comment_edittext).text.length)
                    fragment.requireView().findViewById<EditText>(R.id.comment_edittext).isCursorVisible = true
                    fragment.requireView().findViewById<EditText>(R.id.comment_edittext).requestFocus()
                    // After 500 ms the view is read again through the nullable fragment.view, so a
                    // view destroyed in the meantime ends the callback quietly instead of
                    // throwing.
                    fragment.requireView().findViewById<EditText>(R.id.comment_edittext).postDelayed({
                        val view = fragment.view ?: return@postDelayed
                        fragment.mInputMethodManager.showSoftInput(
                            view.findViewById<EditText>(R.id.comment_edittext),
                            InputMethodManager.SHOW_FORCED
                        )
                        fragment.keyboardEvents()
                    }, 500)
                    val mention = Mention()
                    mention.mentionName = commentReplyTagModel.firstname
                    mention.mentionId = commentReplyTagModel.getPERSON_ID()

                    // When mentions is null, the "@" is still typed but no Mention is recorded.
                    fragment.mentions?.insertMention(mention)
                }
            }

            // Runs for a null model too, so every call closes the people-suggestion list and its
            // loader.
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_people_list).visibility = View.GONE
            fragment.requireView().findViewById<RelativeLayout>(R.id.linear_layout_people_list).visibility = View.GONE
            fragment.requireView().findViewById<ProgressBar>(R.id.people_list_loading_progressbar).visibility =
                View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun moreInComment(commentReplyTagModel: CommentReplyTagModel, commentMetaData: CommentMetaData) {
        fragment.MoreInCommentDialog(commentReplyTagModel, this, simpleset, commentMetaData).show()
    }

}
