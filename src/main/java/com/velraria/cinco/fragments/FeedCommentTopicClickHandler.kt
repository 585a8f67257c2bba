/*
 * Callback for a tapped topic in text. It strips every "#" from the tapped text and compares the
 * result, ignoring case, with each topic name on the post. Each match opens TagDetailView with
 * that topic's ID, using the context of the fragment's postContent view.
 */
package com.velraria.cinco.fragments

import android.content.Intent
import android.widget.TextView
import com.velraria.cinco.R
import com.velraria.cinco.TagDetailView
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.spanview.SocialTextView

class FeedCommentTopicClickHandler(
    private val feedMetaData: FeedMetaData,
    private val fragment: FeedCommentFragment
) : (TextView, String) -> Unit {
    override fun invoke(tv: TextView, content: String) {
        if (feedMetaData.POST_TAG_TOPIC!!.size > 0) {
            for (tagTopic in feedMetaData.POST_TAG_TOPIC!!) {
                // Example: "#Travel" becomes "Travel" and matches "travel"; duplicate topic names
                // launch one activity each.
                if (tagTopic.TOPIC_NAME.equals(content.replace("#", ""), true)) {
                    val TOPIC_ID = tagTopic.TOPIC_ID
                    val intent = Intent(
                        fragment.requireView().findViewById<SocialTextView>(R.id.postContent).context,
                        TagDetailView::class.java
                    )
                    intent.putExtra("TOPIC_ID", TOPIC_ID)
                    fragment.requireView().findViewById<SocialTextView>(R.id.postContent).context.startActivity(intent)
                }
            }
        }
    }

}
