/*
 * Shows a dialog pinned to the right edge that lists current live shows other than the one in
 * feedData. On create it asks FeedDataRepository for the "CURRENT_LIVE_SHOWS" feed using fixed
 * arguments. On success it removes feedData from the returned list and hands the rest to the
 * nested adapter. Each row shows a poster and a viewer count, and tapping the poster passes that
 * entry to the OnClickEventItem given to the dialog. The close control or a tap on the root view
 * dismisses it.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.R
import com.velraria.cinco.databinding.MoreLiveShowDialogBinding
import com.velraria.cinco.databinding.MoreLiveShowItemBinding
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.repositories.FeedDataRepository

class MoreLiveShowsDialog(
        context: Context,
        var onClickEvent: OnClickEventItem,
        var feedData: FeedMetaData
) : Dialog(context, R.style.myCustomdialogstyleTransparent) {
    interface OnClickEventItem {
        fun onSelectEvent(feedMetaData: FeedMetaData)
    }

    lateinit var binding: MoreLiveShowDialogBinding

    override fun onStart() {
        super.onStart()

        // Gravity RIGHT places the dialog against the right edge; the dim bit is cleared here only
        // to be set again just below, so in the end it is on.
        window?.attributes?.apply {
            gravity = Gravity.RIGHT
            flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }

        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.5f)
        // Reassigning the same attributes object makes the window apply the gravity change made in
        // place above.
        window?.attributes = window?.attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreLiveShowDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeMoreOption.setOnClickListener {
            dismiss()
        }
        // A tap anywhere on the root, including blank space around the list, also closes the
        // dialog.
        binding.root.setOnClickListener {
            dismiss()
        }

        fetchAllLiveShow()

    }

    private fun fetchAllLiveShow() {

        FeedDataRepository.fetchLiveShowWithCategoryId(
                context,
                "CURRENT_LIVE_SHOWS",
                "0",
                20,
                "2",
                0,
                "0",
                "",
                { it ->
                    if (it?.success == true) {
                        binding.moreLiveShowRecyclerView.layoutManager = LinearLayoutManager(context)
                        val entries: MutableList<FeedMetaData> =it?.result as MutableList<FeedMetaData>
                        // Removes the first entry equal to feedData by FeedMetaData equality; if
                        // none matches, the list is shown unchanged.
                        entries.remove(feedData)
                        binding.moreLiveShowRecyclerView.adapter =
                                MoreLiveShowAdapter(context, entries, onClickEvent)

                    }
                })
    }

    /**
     * Binds each FeedMetaData to a row and forwards poster taps to the shared onClickEvent
     * callback.
     */
    class MoreLiveShowAdapter(
            context: Context,
            mList: List<FeedMetaData>,
            var onClickEvent: OnClickEventItem
    ) :
            RecyclerView.Adapter<MoreLiveShowAdapter.MLiveShowHolder>() {

        var eventList = mList

        inner class MLiveShowHolder(val b: MoreLiveShowItemBinding) :
                RecyclerView.ViewHolder(b.root) {

            fun bind(f: FeedMetaData, onClickEvent: OnClickEventItem) {

                val postAttachment = FeedMetaData.getPostAttachment(f)
                b.eventPoster.setImageURI(postAttachment.POST_ATTACHMENT_URL)

                // Reads the first EVENT_DATA element, so every entry is expected to carry at least
                // one.
                b.moreLiveViewer.text = f.EVENT_DATA[0].TOTAL_VIEWER.toString()
                b.eventPoster.setOnClickListener {
                    onClickEvent.onSelectEvent(f)
                }

            }
        }

        /**
         * Holds only the most recently inflated row binding; each holder keeps its own binding in
         * b.
         */
        lateinit var adBinding: MoreLiveShowItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MLiveShowHolder {
            adBinding =
                    MoreLiveShowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MLiveShowHolder(adBinding)
        }

        override fun getItemCount(): Int = eventList.size

        override fun onBindViewHolder(holder: MLiveShowHolder, position: Int) {

            holder.bind(eventList[position], onClickEvent)
        }
    }
}
