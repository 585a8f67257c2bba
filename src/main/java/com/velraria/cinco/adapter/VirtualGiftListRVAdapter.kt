/*
 * Shows a ranked list of gift senders in a RecyclerView, each row with the sender's avatar, name,
 * serial number, gift icons, total gifted amount and a follow button. The adapter owns the mutable
 * list and hands its screen name, calledFrom mode and context model to each holder when it is
 * created. The holder's onBind picks a layout path from screenName and calledFrom. Tapping the
 * avatar or name logs analytics and opens the sender's profile, tapping a gift icon opens
 * VirtualGiftDetailDialog, and the follow button runs BackgroundTask and writes the new follow
 * state back into the list item.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.velraria.cinco.R
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.databinding.VirtualGiftListItemsBinding
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.fragments.virtualGift.VirtualGiftDetailDialog
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.model.BookingAndRevenueDetailModel
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.model.VirtualGiftTopUserResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.widget.LiveShowFollowButton

/**
 * mContext must be an AppCompatActivity, because the gift icon click handlers cast it to reach
 * supportFragmentManager when showing VirtualGiftDetailDialog.
 */
class VirtualGiftListRVAdapter(
    val mContext: Context,
    val screenName: String, val calledFrom: String,
    private val onPaymentSuccess: VirtualGiftPurchaseSuccess,
    val list: ArrayList<VirtualGiftTopUserResponse.Result>,
    private val paymentSuccessOnGiftDetailDialog: VirtualGiftDetailDialog.PaymentSuccessOnGiftDetailDialog,
    model: Any? =""
) :
    RecyclerView.Adapter<VirtualGiftListRVAdapter.VirtualGiftListViewHolder>() {

    /**
     * Holders get a copy of this value when they are created, so assigning it later only reaches
     * holders created after the assignment.
     */
    var feedMetaData: FeedMetaData? = null
    /**
     * This field is not passed to the holder. The inner holder reads it directly, and a non-null
     * value turns off the gift-detail click on per-gift icons in getTotalPrice.
     */
    private var bookingAndRevenueDetailResult:BookingAndRevenueDetailModel.BookingAndRevenueDetailResult?=null
    var profileDetailsModel: ProfileDetailsModel? = null

    private lateinit var binding: VirtualGiftListItemsBinding

    /**
     * At most one of the three context fields is set, chosen by the runtime type of model. The
     * default "" is a String and matches no branch, so all three stay null.
     */
    init {
        if (model is FeedMetaData) {
            this.feedMetaData = model
        } else if (model is ProfileDetailsModel) {
            this.profileDetailsModel = model
        }else if (model is BookingAndRevenueDetailModel.BookingAndRevenueDetailResult) {
            this.bookingAndRevenueDetailResult = model
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualGiftListViewHolder {
        // The adapter-level binding is overwritten on every inflate, so it only ever holds the
        // most recently created row. Each holder binds through its own binding parameter.
        binding = VirtualGiftListItemsBinding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )

        return VirtualGiftListViewHolder(
            mContext, screenName, calledFrom, onPaymentSuccess,
            binding, paymentSuccessOnGiftDetailDialog, feedMetaData, profileDetailsModel
        )
    }


    override fun onBindViewHolder(holder: VirtualGiftListViewHolder, position: Int) {
        list[position]?.let { holder.onBind(it, position) }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each appended item is announced at its new last index. Adding to an adapter with 3 items
     * notifies position 3.
     */
    private fun add(virtualGift: VirtualGiftTopUserResponse.Result) {
        list.add(virtualGift)
        notifyItemInserted(list.size - 1)
    }

    /**
     * Items are inserted one at a time, so N gifts produce N separate insert notifications, not
     * one range notification.
     */
    fun addAll(virtualGifts: MutableList<VirtualGiftTopUserResponse.Result>) {
        for (virtualGift in virtualGifts) {
            add(virtualGift)
        }
    }

    inner class VirtualGiftListViewHolder @JvmOverloads constructor(
        val mContext: Context, val screenName: String, val calledFrom: String,
        private val onPaymentSuccess: VirtualGiftPurchaseSuccess,
        val binding: VirtualGiftListItemsBinding,
        private val paymentSuccessOnGiftDetailDialog: VirtualGiftDetailDialog.PaymentSuccessOnGiftDetailDialog,
        val feedMetaData: FeedMetaData? = null,
        val profileDetailsModel: ProfileDetailsModel? = null
    )
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on first use. Because initFollowUnFollowButton reads it on every bind, that is
         * normally the first onBind.
         */
        private val defaultPreferences: DefaultPreferences by lazy {
            DefaultPreferences(mContext)
        }

        fun onBind(item: VirtualGiftTopUserResponse.Result, position: Int) {
            binding.apply {

                userAvatar.setImageURI(Uri.parse(item.PHOTO), this@VirtualGiftListViewHolder)
                userName.text = item.FIRSTNAME
                //setting the SNo
                sNo.getVisible()
                // The serial number is 1-based: position 0 shows "1".
                sNo.text = (position + 1).toString()

                // screenName is compared against exact literals, so any other value falls through
                // to the generic branch that lists every gift.
                if (screenName == "Own Profile Screen") {
                    giftedVirtualGift.getVisible()
                    if (calledFrom == "latest") {
                        // Clearing before adding keeps a single icon when the same row is bound
                        // again. Only the first gift's icon is shown, so VIRTUAL_GIFT_DETAILS must
                        // hold at least one entry in this mode.
                        binding.giftedIconLayout.removeAllViews()
                        val giftedView = LayoutInflater.from(mContext)
                            .inflate(R.layout.gifted_vitual_gift_layout, null)
                        val giftedVGImage =
                            giftedView?.findViewById<SimpleDraweeView>(R.id.giftedVirtualGift)
                        giftedVGImage?.setImageURI(
                            Uri.parse(
                                item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_ICON
                            ), this
                        )
                        binding.giftedIconLayout.addView(giftedView)
                    } else {

                        giftedVirtualGift.background = mContext.resources.getDrawable(R.drawable.ic_gift_icon)
                        binding.giftNumber.getVisible()
                        binding.giftNumber.text = "${item.TOTAL_GIFT_GIVEN} Gift Given"
                    }
                    // A total of exactly 0.0 skips both assignments, so giftedPrice keeps whatever
                    // text it already had.
                    if (item.GIFT_TOTAL_AMOUNT != 0.0) {
                        // Totals above 999 go through the Indian currency formatter. Smaller
                        // totals print the raw Double, so 250.0 shows as "₹ 250.0". &#8377; is the
                        // HTML entity for the rupee sign.
                        if (item.GIFT_TOTAL_AMOUNT > 999.0) {
                            //get INR format
                            giftedPrice.text = Html.fromHtml(
                                "&#8377; ${
                                    GeneralUtils.getIndianCurrencyFormat(
                                        item.GIFT_TOTAL_AMOUNT.toString()
                                    )
                                }"
                            )
                        } else {
                            giftedPrice.text =
                                Html.fromHtml("&#8377; ${item.GIFT_TOTAL_AMOUNT}")
                        }
                    }

                }else if (screenName == "Other Profile Screen") {
                    giftedVirtualGift.getVisible()
                    // Same flow as the own-profile branch, except the non-latest path also clears
                    // giftedIconLayout before showing the generic gift icon and count.
                    if (calledFrom == "latest") {
                        binding.giftedIconLayout.removeAllViews()
                        val giftedView = LayoutInflater.from(mContext)
                            .inflate(R.layout.gifted_vitual_gift_layout, null)
                        val giftedVGImage =
                            giftedView?.findViewById<SimpleDraweeView>(R.id.giftedVirtualGift)
                        giftedVGImage?.setImageURI(
                            Uri.parse(
                                item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_ICON
                            ), this
                        )
                        binding.giftedIconLayout.addView(giftedView)
                    } else {
                        binding.giftedIconLayout.removeAllViews()

                        giftedVirtualGift.background = AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.ic_gift_icon
                        )

                        binding.giftNumber.getVisible()
                        binding.giftNumber.text = "${item.TOTAL_GIFT_GIVEN} Gift Given"
                    }
                    if (item.GIFT_TOTAL_AMOUNT != 0.0) {
                        // The cut-off is strict: 999.0 is not above 999.0, so it prints raw as "₹
                        // 999.0".
                        if (item.GIFT_TOTAL_AMOUNT > 999.0) {
                            //get INR format
                            giftedPrice.text = Html.fromHtml(
                                "&#8377; ${
                                    GeneralUtils.getIndianCurrencyFormat(
                                        item.GIFT_TOTAL_AMOUNT.toString()
                                    )
                                }"
                            )
                        } else {
                            giftedPrice.text =
                                Html.fromHtml("&#8377; ${item.GIFT_TOTAL_AMOUNT}")
                        }
                    }

                } else {
                    // The generic branch clears the icon row and rebuilds it in getTotalPrice.
                    // Unlike the profile branches, the price is written even when the total is
                    // 0.0.
                    binding.giftedIconLayout.removeAllViews()
                    getTotalPrice(item, position)
                    if (item.GIFT_TOTAL_AMOUNT > 999.0) {
                        //get INR format
                        giftedPrice.text = Html.fromHtml(
                            "&#8377; ${
                                GeneralUtils.getIndianCurrencyFormat(
                                    item.GIFT_TOTAL_AMOUNT.toString()
                                )
                            }"
                        )
                    } else {
                        giftedPrice.text = Html.fromHtml("&#8377; ${item.GIFT_TOTAL_AMOUNT}")
                    }
                }

                //Follow Button
                /**
                 * Show follow button if user is not followed yet, hide it otherwise
                 */
                initFollowUnFollowButton(item, followButton)

                // Both the avatar and the name route to the same handler, so analytics fire the
                // same way whichever one is tapped.
                userAvatar.setOnClickListener { openUserProfile(item) }
                userName.setOnClickListener { openUserProfile(item) }

            }
        }

        /**
         * Logs up to two analytics events and then always opens the profile of item.USERID. The
         * first event runs only when feedMetaData is set and reads element 0 of both
         * VIRTUAL_GIFT_DETAILS and the post attachments, so both lists must be non-empty in that
         * case.
         */
        private fun openUserProfile(item: VirtualGiftTopUserResponse.Result) {
            if (feedMetaData != null) {
                //CleverTap Event
                CleverTapUtils.commonVirtualGiftClicked(
                    "Gift Screen",
                    "gift_select",
                    item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_TITLE,
                    item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_PRICE,
                    mContext.getDefaultPreferences().getValueString("USERID"),
                    feedMetaData.getPOST_ID(),
                    feedMetaData.getPOST_ATTACHMENTS()[0].getPOST_ATTACHMENT_TYPE(),
                    feedMetaData.getFIRSTNAME(),
                    feedMetaData.getPOST_CONTENT(),
                    feedMetaData.getPERSON_ID()
                )
            }

            // On profile screens the person id passed is feedMetaData's, which is null when the
            // holder was created without feed data.
            if (screenName == "Own Profile Screen" || screenName == "Other Profile Screen") {
                //CleverTap Click Event
                val viewUserId = defaultPreferences.getValueString("USERID")
                CleverTapUtils.giftersClickOnProfileScreen(
                    "Supported By",
                    "profile_click",
                    viewUserId,
                    feedMetaData?.getPERSON_ID()
                )
            }

            GeneralUtils.openUserProfile(mContext, item.USERID)
        }

        /**
         * Fills giftedIconLayout from VIRTUAL_GIFT_DETAILS. A null or empty list leaves the layout
         * empty, as the caller has already cleared it.
         */
        private fun getTotalPrice(item: VirtualGiftTopUserResponse.Result, position: Int) {
            if (item.VIRTUAL_GIFT_DETAILS != null && item.VIRTUAL_GIFT_DETAILS
                    .isNotEmpty()
            ) {
                item.VIRTUAL_GIFT_DETAILS.forEach { virtualGiftResult ->
                    if (calledFrom == "latest") {
                        // In latest mode every loop pass clears the layout and re-adds gift 0's
                        // icon. With 3 gifts the row ends with one icon, always the first gift's.
                        binding.giftedIconLayout.removeAllViews()
                        val giftedView = LayoutInflater.from(mContext)
                            .inflate(R.layout.gifted_vitual_gift_layout, null)
                        val giftedVGImage =
                            giftedView?.findViewById<SimpleDraweeView>(R.id.giftedVirtualGift)
                        giftedVGImage?.setImageURI(
                            Uri.parse(
                                item.VIRTUAL_GIFT_DETAILS[0].GIFT_ITEM_ICON
                            ), this
                        )
                        binding.giftedIconLayout.addView(giftedView)
                        // The dialog gets the first non-null of feedMetaData, profileDetailsModel
                        // and bookingAndRevenueDetailResult, cast to Parcelable?. When all three
                        // are null it receives null.
                        giftedVGImage?.setOnClickListener {
                            VirtualGiftDetailDialog(
                                mContext, screenName,
                                onPaymentSuccess,
                                item.FIRSTNAME,
                                item.VIRTUAL_GIFT_DETAILS[0],
                                paymentSuccessOnGiftDetailDialog,
                                (feedMetaData ?: profileDetailsModel
                                ?: bookingAndRevenueDetailResult) as Parcelable?
                            ).show(
                                (mContext as AppCompatActivity).supportFragmentManager,
                                "giftDetail"
                            )
                        }
                    } else {
                        // The layout is cleared before this call, so this branch appends one icon per gift.
                        val giftedView = LayoutInflater.from(mContext)
                            .inflate(R.layout.gifted_vitual_gift_layout, null)
                        val giftedVGImage =
                            giftedView?.findViewById<SimpleDraweeView>(R.id.giftedVirtualGift)
                        giftedVGImage?.setImageURI(
                            Uri.parse(virtualGiftResult.GIFT_ITEM_ICON), this
                        )
                        logE("myGift${virtualGiftResult.GIFT_ITEM_ICON}")
                        binding.giftedIconLayout.addView(giftedView)
                        // Per-gift icons open the detail dialog only when the adapter has no
                        // booking-and-revenue result. Otherwise the icons show but ignore taps.
                        if(bookingAndRevenueDetailResult == null){
                            giftedVGImage?.setOnClickListener {
                                VirtualGiftDetailDialog(
                                    mContext, screenName,
                                    onPaymentSuccess,
                                    item.FIRSTNAME,
                                    virtualGiftResult,
                                    paymentSuccessOnGiftDetailDialog,
                                    (feedMetaData
                                    ?: profileDetailsModel ?: bookingAndRevenueDetailResult) as Parcelable?
                                ).show(
                                    (mContext as AppCompatActivity).supportFragmentManager,
                                    "giftDetail"
                                )
                            }
                        }
                    }

                }

            }
        }

/**
 * The button is shown only when the row's user is neither the signed-in user (USERID preference)
 * nor already followed (IS_FOLLOWED == "Y"). Every other case hides it.
 */
private fun initFollowUnFollowButton(
    item: VirtualGiftTopUserResponse.Result,
    followButton: LiveShowFollowButton
) {
    if (item.USERID != defaultPreferences.getValueString("USERID")
        && item.IS_FOLLOWED != "Y"
    ){
        followButton.getVisible()
        followButton.isFollowBtnWithRedRing = true
        followButton.setFollowButton(true)
    }

    else
        followButton.getGone()

    // The listener is attached even when the button is hidden, so it only matters once the button
    // is visible.
    followButton.setOnClickListener {

        if (screenName == "Own Profile Screen" || screenName == "Other Profile Screen") {
            //CleverTap Click Event
            CleverTapUtils.followClickOnSupportedScreen(
                "Supported By",
                "Follow",
                feedMetaData?.getPERSON_ID(),
                defaultPreferences.getValueString("USERID")
            )
        }

        // Progress is shown before the request starts. The ArraySet callback then switches the
        // button back or hides it.
        followButton.setProgressButton(true)
        BackgroundTask(mContext, object : SimpleSet {
            override fun ArraySet(value: ArrayList<String>?) {
                if (value != null) {
                    // The first result entry is compared case-insensitively. "unfollow" marks the
                    // item as not followed and keeps the button, and any other first entry marks
                    // it followed and hides the button. A null result leaves both unchanged.
                    if (value[0].equals("unfollow", true)) {
                        // item is the object held in list, so the new flag is seen on later binds
                        // of this row and decides the button's visibility there.
                        item.IS_FOLLOWED = "N"

                        followButton.setFollowButton(true)
                    } else {
                        item.IS_FOLLOWED = "Y"
                        followButton.isVisible = false
                    }
                }
            }

            override fun simpleSet(value: String?) {
            }
        }).liveFollowUnFollow(
            followButton,
            "portfolioId", item.USERID, item.FIRSTNAME
        )


    }
}
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by view
     * type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
