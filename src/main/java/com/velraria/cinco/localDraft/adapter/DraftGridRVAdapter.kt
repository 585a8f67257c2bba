/*
 * Shows saved drafts as list rows, each with its text, content type, failure date and a preview
 * image loaded from a local file into a Fresco SimpleDraweeView. Each row's Retry and Discard
 * buttons first log an analytics event through CleverTapUtils and then hand that row's DraftModel
 * to the ItemClickListener supplied by the caller. The adapter keeps the list it was constructed
 * with, so getItemCount and onBindViewHolder both read that same list by position.
 */
package com.velraria.cinco.localDraft.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.DraftedItemListBinding
import com.velraria.cinco.localDraft.model.DraftModel
import com.velraria.cinco.utils.CleverTapUtils
import java.io.File

class DraftGridRVAdapter(
    private val draftList: List<DraftModel>,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<DraftGridRVAdapter.ViewHolder>() {
    /**
     * Reassigned from the parent's context in every onCreateViewHolder call; reading it before the
     * first view holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater

    /**
     * Implemented by the hosting screen; both callbacks receive the DraftModel of the row whose
     * button was tapped.
     */
    interface ItemClickListener {
        fun onRetry(draftModel: DraftModel)
        fun onDiscard(draftList: DraftModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up by id on each bind, and both click listeners are replaced, so a
         * recycled row always acts on the draft it currently shows.
         */
        fun onBind(
            draftList: DraftModel,
            itemClickListener: ItemClickListener
        ) {
            itemView.findViewById<AppCompatTextView>(R.id.content).text = draftList.feedContent
            itemView.findViewById<AppCompatTextView>(R.id.postType).text = draftList.contentType
            itemView.findViewById<AppCompatTextView>(R.id.postDate).text =
                draftList.postFailedDate
            // Videos show their generated thumbnail, other drafts show the file itself
            if (draftList.contentType == "VIDEO") {
                // The !! means a VIDEO draft with a null thumbnail path throws
                // NullPointerException while binding.
                itemView.findViewById<SimpleDraweeView>(R.id.simpleDrawee)
                    .setImageURI(
                        Uri.fromFile(File(draftList.filepathThumbnail!!)),
                        itemView.context
                    )
            } else {
                // Every other content type, including null, takes this branch and needs a non-null
                // filepath.
                itemView.findViewById<SimpleDraweeView>(R.id.simpleDrawee)
                    .setImageURI(
                        Uri.fromFile(File(draftList.filepath!!)),
                        itemView.context
                    )
            }

            val retry = itemView.findViewById<AppCompatTextView>(R.id.retry)
            retry.setOnClickListener {
                // The event carries the draft's content type and is logged before the listener
                // runs.
                CleverTapUtils.draftRetry("Draft Screen","draft_retry",draftList.contentType)
                itemClickListener.onRetry(draftList)
            }
            val discard = itemView.findViewById<AppCompatTextView>(R.id.discard)
            discard.setOnClickListener {
                CleverTapUtils.overAllTrackEvent("Draft Screen","draft_discard")
                itemClickListener.onDiscard(draftList)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row to the parent itself.
        val binding = DraftedItemListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        if (draftList.isNotEmpty()) {
            holder.onBind(draftList[position], itemClickListener)
        }

    }

    override fun getItemCount(): Int {
        return draftList.size
    }
}
