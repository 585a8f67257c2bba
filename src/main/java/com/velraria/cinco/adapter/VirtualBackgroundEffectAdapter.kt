/*
 * Displays up to nine virtual background choices from a SearchImageModel list. onCreateViewHolder
 * inflates a row and hands the holder the onItemClick callback, so the callback must be assigned
 * before the first row is created. Each holder picks an icon and a label for the None, Blur, More
 * and Add types. For any other type it loads RESOURCE_THUMB_URL into bgWall through Fresco. A tap
 * reports the item and the position it was bound at.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.velraria.cinco.R
import com.velraria.cinco.databinding.VirtualBackgroundEffectItemBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.SearchImageModel
import java.util.Objects

class VirtualBackgroundEffectAdapter(
    val ctx: Context,
    val list: List<SearchImageModel>
) : RecyclerView.Adapter<VirtualBackgroundEffectAdapter.VBGEffectViewHolder>() {

    /**
     * Overwritten on every create. Each holder keeps the instance that was passed to it.
     */
    lateinit var binding: VirtualBackgroundEffectItemBinding
    /**
     * Read in onCreateViewHolder; if it is still unassigned there, accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: ((SearchImageModel, Int) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VBGEffectViewHolder {
        binding = VirtualBackgroundEffectItemBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        return VBGEffectViewHolder(ctx, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: VBGEffectViewHolder, position: Int) {
        holder.onBind(list[position], position)
    }

    /**
     * Caps the count at nine. A list of 12 shows its first 9 entries, and a list of 4 shows all 4.
     */
    override fun getItemCount(): Int = if (list.size >= 9) {
        9
    } else {
        list.size
    }

    /**
     * The id comes from the item's hashCode, so equal items share an id.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hashCode(list[position]).toLong()
    }

    /**
     * Using the position as the view type puts every position in its own type. A recycled view is
     * therefore only reused at the same position, so visibility set for one type is not carried to
     * another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class VBGEffectViewHolder(
        val ctx: Context,
        val binding: VirtualBackgroundEffectItemBinding,
        val onItemClick: ((SearchImageModel, Int) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: SearchImageModel, position: Int) {
            when (item.type) {
                SearchImageModel.ThumbnailType.TYPE_NONE -> {
                    binding.actionIcon.visible
                    binding.itemTitle.visible
                    binding.actionIcon.setImageResource(R.drawable.no_filter_inactive)
                    binding.itemTitle.text = "None"
                }
                SearchImageModel.ThumbnailType.TYPE_BLUR -> {
                    binding.actionIcon.visible
                    binding.itemTitle.visible
                    binding.actionIcon.setImageResource(R.drawable.blur_on_icon)
                    binding.itemTitle.text = "Blur"
                }
                // Unlike None and Blur, this branch and Add also switch bgWall off.
                SearchImageModel.ThumbnailType.TYPE_SEARCH -> {
                    binding.bgWall.gone
                    binding.actionIcon.visible
                    binding.itemTitle.visible
                    binding.actionIcon.setImageResource(R.drawable.virtual_bg_add_more)
                    binding.itemTitle.text = "More"
                }
                SearchImageModel.ThumbnailType.TYPE_CHOOSE -> {
                    binding.bgWall.gone
                    binding.actionIcon.visible
                    binding.itemTitle.visible
                    binding.actionIcon.setImageResource(R.drawable.vector_add_from_gallery_vb)
                    binding.itemTitle.text = "Add"
                }
                else -> {
                    binding.actionIcon.gone
                    binding.itemTitle.gone
                    binding.bgWall.visible
                    // With a null or empty URL nothing is loaded, and bgWall keeps its current
                    // controller.
                    if (!TextUtils.isEmpty(item.RESOURCE_THUMB_URL)) {
                        // Asks Fresco for a thumbnail decoded at about 100 by 100 pixels, held in
                        // the small image cache and rendered progressively.
                        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.RESOURCE_THUMB_URL))
                            .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                            .setResizeOptions(ResizeOptions(100, 100))
                            .setProgressiveRenderingEnabled(true)
                            .build()
                        val controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setAutoPlayAnimations(true)
                            .setOldController(binding.bgWall.controller)
                            .build()
                        binding.bgWall.controller = controller
                    }
                }
            }
            // The position captured at bind time is the one reported, not a value read when the
            // tap happens.
            binding.root.setOnClickListener {
                onItemClick(item, position)
            }
        }
    }
}
