/*
 * Shows live-show chat messages in a RecyclerView, one row per LiveShowMessageMetaData, and sends
 * taps back to the host through CommentItemClickListener and the lambdas passed in. The adapter
 * holds the list, and updateItem replaces the whole list before redrawing every row.
 * onCreateViewHolder hands each new holder the call and boost callbacks. On every bind the adapter
 * first checks the list size and may fire onCommentLimitExceed, then LiveCommentViewHolder.onBind
 * fills the row. Because rows are recycled, onBind sets visibility and background on both branches
 * of most conditions, so little state from a previous message is left behind.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.LiveShowCommentItemBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.increaseSizeWithBoldSpecificLength
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.LiveShowMessageMetaData
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

/**
 * The callbacks are fixed at construction; messageList is the only field that changes, through
 * updateItem.
 */
class LiveShowCommentAdapter(
    private var messageList: MutableList<LiveShowMessageMetaData>,
    onClickListener: CommentItemClickListener,
    val mContext: Context,
    val onCommentLimitExceed: () -> Unit,
    val onClickCallButton: () -> Unit,
    val onClickBoostButton: () -> Unit
) :
    RecyclerView.Adapter<LiveShowCommentAdapter.LiveCommentViewHolder>() {

    /// onClickListener as activity implementing listener
    private val onPhotoClick: CommentItemClickListener
    /**
     * Holds the binding inflated most recently; each holder keeps its own binding, and onBind
     * reads from the holder's binding, not from this field.
     */
    private lateinit var binding: LiveShowCommentItemBinding

    init {
        onPhotoClick = onClickListener
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCommentViewHolder {
        //inflate the comment item layout
        binding = LiveShowCommentItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return LiveCommentViewHolder(
            mContext, binding, onClickCallButton, onClickBoostButton
        )

    }

    /**
     * Swaps in the new list reference and redraws every row without diffing, so callers pass the
     * complete list each time.
     */
    fun updateItem(
        updatedMessageList: MutableList<LiveShowMessageMetaData>
    ) {
        messageList = updatedMessageList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Binding a row is also where the message-count limit is checked.
     */
    override fun onBindViewHolder(holder: LiveCommentViewHolder, position: Int) {

        // Runs on each bind while the list holds more than 5 messages, so with 7 messages the
        // callback fires again for every row that gets bound, not once per list change.
        if (messageList.size > 5) {
            onCommentLimitExceed()
        }

        holder.onBind(messageList.get(position), this.onPhotoClick)
    }




    /**
     * Renders one message row, keeping the context for drawables and colors, and the two callbacks
     * for the call and boost buttons.
     */
    class LiveCommentViewHolder(
        val mContext: Context,
        val view: LiveShowCommentItemBinding,
        val onClickCallButton: () -> Unit,
        val onClickBoostButton: () -> Unit
    ) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Sets the row background in three passes that each overwrite it: ticket, then call, then
         * boost. For a ticket user with a call button, the call background wins and the ticket
         * icon is hidden.
         */
        fun onBind(
            messageModel: LiveShowMessageMetaData,
            onPhotoClick: CommentItemClickListener
        ) {
            logE("Item in Adapter: ${messageModel.message}")
            var userPhoto: String = messageModel.userPhoto


            // An empty photo URL hides the avatar, but the image request below is still built and
            // set on it.
            if (userPhoto.length == 0) {
                view.userPhoto.gone()
            } else {
                view.userPhoto.visible()
            }
            // Asks Fresco to resize the avatar to 50 by 50 pixels.
            val request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(userPhoto))
                    .setResizeOptions(ResizeOptions(50, 50)).build()
            view.userPhoto.setImageRequest(request)

            var name: String = messageModel.userName
            if (name.length == 0) {
                name = ""
            }
            // Paid styling needs both a non-empty name and isTicketUser equal to 1; any other
            // value gives the plain background and hides the ticket icon.
            if (name.length > 0 && messageModel.isTicketUser == 1) {
                view.rootLayout.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.live_show_comment_background_paid
                    )
                view.ticketIcon.visible()
            } else {
                view.rootLayout.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.live_show_comment_background
                    )
                view.ticketIcon.gone()
            }

            // The call step overrides the ticket step and shows the divider view and the video
            // call button.
            if (messageModel.isNeedToShowCallButton) {
                view.rootLayout.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.live_show_comment_background_call
                    )
                view.view.visible()
                view.videoCall.visible()
                view.ticketIcon.gone()
            } else {
                view.videoCall.gone()
                view.view.gone()
            }

            // The listener is attached whether or not the button is visible, and it only forwards
            // to the constructor's callback.
            view.videoCall.setOnClickListener {
                onClickCallButton()
            }

            // This step runs after the ticket and call steps, so its background is the one that
            // stays. Rows with a boost button get the call background, and all other rows keep the
            // background set above.
            if (messageModel.isNeedToShowBoostButton) {
                view.rootLayout.setBackgroundResource(R.drawable.live_show_comment_background_call)
                view.boostButton.visibility = View.VISIBLE
                view.view.visibility = View.VISIBLE

                // Loads the boost drawable through FrescoImageLoader, using its resource URI.
                FrescoImageLoader(mContext).LoadImage(
                    view.boostButton,
                    GeneralUtils.getDrawableResourceAsUri(R.drawable.ic_boost_round_gif),
                    false
                )
                view.boostButton.setOnClickListener {
                    onClickBoostButton()
                }
            } else {
                view.boostButton.visibility = View.GONE
                // The divider view is shared by the call and boost buttons, so it is hidden only
                // when the call button is also gone.
                if (view.videoCall.visibility == View.GONE) {
                    view.view.visibility = View.GONE
                }
                // Restores the plain background only for rows that are neither call rows nor
                // paid-ticket rows, matching what the earlier steps chose for them.
                if (!messageModel.isNeedToShowCallButton && !(name.length > 0 && messageModel.isTicketUser == 1)) {
                    view.rootLayout.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.live_show_comment_background
                        )
                }
            }

            // With no name the message is shown alone. Otherwise the name is bolded and colored in
            // front of it, and both views are forced left to right so a right-to-left locale does
            // not reorder the name and the text.
            if (name.length == 0) {
                view.nameInMessage.gone()
                view.message.text = messageModel.message
                view.message.textDirection = View.TEXT_DIRECTION_LTR
            } else {
                view.nameInMessage.visible()
                view.nameInMessage.textDirection = View.TEXT_DIRECTION_LTR
                view.message.textDirection = View.TEXT_DIRECTION_LTR
                view.nameInMessage.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                view.message.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                view.message.text = TextUtils.concat(
                    Html.fromHtml(
                        "<b><font color='" + ContextCompat.getColor(
                            mContext,
                            R.color.yellow_orange
                        )
                                + "'>" + name + "</font> : </br>"
                    ), messageModel.message
                )

                // The start index is just past "Call" in the message, and the end is the first
                // comma after it. For example, in "To Call 99, tap", "Call" is at 3, so the start
                // is 7 and the comma is at 10, which covers " 99".
                val callText = messageModel.message.toString()
                val callStart = callText.indexOf("To Call ") + 7
                val callEnd = callText.indexOf(",", callStart)
                // The contains check matters because indexOf returns -1 when the phrase is
                // missing, which would make callStart 6. callEnd must also lie past callStart, so
                // a comma has to follow the number.
                if (messageModel.isNeedToShowCallButton && callText
                        .contains("To Call ") && callEnd > callStart
                ) {
                    // The name prefix is whatever comes before the message, found by length. For
                    // example, a 6-character rendered prefix and a 15-character message give 21
                    // characters in all, so characters 0 to 6 are kept and the message is added
                    // back with the emphasized span.
                    val namePrefix = view.message.text.subSequence(0, view.message.text.length - callText.length)
                    view.message.text = TextUtils.concat(namePrefix, callText.increaseSizeWithBoldSpecificLength(
                        callStart,
                        callEnd,
                        0f,
                        true
                    ))

                }
            }

            view.nameInMessage.setOnClickListener {
                Log.d("TAG", "onsddsBind: dsdsdsdd 215")
                onPhotoClick.onCommentUserPhotoClick(messageModel.userId)
            }

            // Message taps pass the message view as an anchor and do nothing when the row has no
            // user id.
            view.message.setOnClickListener {
                Log.d("TAG", "onsddsBind: dsdsdsdd 221")
                if (messageModel.userId.isNotEmpty()) {
                    onPhotoClick.onCommentClick(
                        messageModel.userId,
                        messageModel.message,
                        view.message,
                        messageModel.userName
                    )
                }
            }

            // Rank taps pass no message data; the host decides what to show.
            view.rankLayout.setOnClickListener{
                onPhotoClick.onClickRank()
            }

            // Tapping the name view does the same as tapping the message.
            view.userName.setOnClickListener {
                if (messageModel.userId.isNotEmpty()) {
                    onPhotoClick.onCommentClick(
                        messageModel.userId,
                        messageModel.message,
                        view.message,
                        messageModel.userName
                    )
                }
            }
            view.userName.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE)
            // Photo taps open the user and also log a profile-click event with CleverTap for the
            // comment screen.
            view.userPhoto.setOnClickListener {
                onPhotoClick.onCommentUserPhotoClick(messageModel.userId)

                CleverTapUtils.liveShowEvent("Live Show Screen", Variables.PROFILECLICK,Variables.ScreenTypeComment,"")
            }


            // The rank badge shows only when giftRank is non-empty and its number is above 0.
            // Otherwise it is hidden so a recycled row does not keep an old rank.
            if(!messageModel.giftRank.isNullOrEmpty() && messageModel.giftRank.toInt() > 0){
                view.rankLayout.visible()
                view.rankCount.text = messageModel.giftRank
            }else{
                view.rankLayout.gone()
            }

        }

    }

    /**
     * Host hook for row taps. uid is nullable in the signature, but onBind always passes
     * messageModel.userId.
     */
    interface CommentItemClickListener {
        fun onCommentUserPhotoClick(uid: String?)
        fun onCommentClick(
            uid: String?,
            selectedComment: String?,
            anchor: View,
            userName: String
        )

        fun onClickRank()

    }
}
