/*
 * Shows up to itemToShow top gifters, each as an avatar and a first name, and a tap on an avatar
 * is handled by TopUserProfileClickListener. The optional feed metadata held by the adapter is
 * passed to every holder at bind time. All holders share one DefaultPreferences instance, which is
 * created lazily. The secondary constructors apply the default cap of five, and the two-argument
 * form also passes null metadata.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.databinding.VirtualGiftTopUsersListBinding
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.VirtualGiftTopUserResponse
import com.velraria.cinco.preferences.DefaultPreferences

class VirtualGiftTopUserListRVAdapter(
    val mContext: Context,
    val feedMetadata: FeedMetaData? = null,
    private val itemToShow: Int = 5,
    val list: List<VirtualGiftTopUserResponse.Result>
) :
    RecyclerView.Adapter<VirtualGiftTopUserListRVAdapter.VirtualGiftTopListViewHolder>() {

    private lateinit var binding: VirtualGiftTopUsersListBinding

    companion object {
        /**
         * Shared by every instance and read by TopUserProfileClickListener to choose which
         * profile-screen event to log, so callers set it before any avatar is tapped.
         */
        @JvmStatic
        var screenName: String = ""
    }

    constructor(mContext: Context, data: FeedMetaData?, list: List<VirtualGiftTopUserResponse.Result>) : this(mContext = mContext, feedMetadata = data, list = list)

    constructor(mContext: Context, list: List<VirtualGiftTopUserResponse.Result>) : this(mContext = mContext, feedMetadata = null, list = list)

    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualGiftTopListViewHolder {
        binding = VirtualGiftTopUsersListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VirtualGiftTopListViewHolder(mContext, binding, defaultPreferences)

    }

    override fun onBindViewHolder(holder: VirtualGiftTopListViewHolder, position: Int) {

        val item = list[position]

        item?.let {
            holder.onBind(it, feedMetadata)
        }
    }

    override fun getItemCount(): Int {
        // The count is capped at list.size, so a shorter list shows all of its entries.
        return minOf(itemToShow, list.size)
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type keeps each holder tied to a single row.
        return position
    }


    class VirtualGiftTopListViewHolder(
        val mContext: Context,
        val binding: VirtualGiftTopUsersListBinding,
        val defaultPreferences: DefaultPreferences
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: VirtualGiftTopUserResponse.Result, feedMetadata: FeedMetaData?) {
            binding.icon.setImageURI(item.PHOTO)
            binding.userName.setText(item.FIRSTNAME)
            binding.icon.setOnClickListener(TopUserProfileClickListener(feedMetadata, item, this))

        }

    }

}
