/*
 * Fills a list of contact-matched profiles with avatars. Each holder's binding is inflated once in
 * onCreateViewHolder, and onBindViewHolder passes the item at that position to FriendHolder, which
 * loads PHOTO through Fresco or shows a default avatar.
 */
package com.velraria.cinco.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.FrndProfileBinding
import com.velraria.cinco.model.ShareContactOnVelrariaMetaData

class FriendsFromContactsAdapter(val data: List<ShareContactOnVelrariaMetaData>) : RecyclerView.Adapter<FriendsFromContactsAdapter.FriendHolder>() {
    /**
     * Refers to the most recently inflated binding, while each FriendHolder keeps its own.
     */
    lateinit var binding: FrndProfileBinding

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendHolder {
        // Inflating against the parent with attachToRoot false lets RecyclerView attach the row
        // itself, while the parent's layout params still apply.
        binding = FrndProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendHolder, position: Int) {
        holder.onBind(data[position])
    }

    class FriendHolder(val binding: FrndProfileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ShareContactOnVelrariaMetaData) {
            // A null or empty PHOTO falls back to the vector avatar instead of going to the image
            // loader.
            if (item.PHOTO.isNullOrEmpty()) {
                binding.icon.setImageResource(R.drawable.ic_avatar_icon_vector)
            } else {
                FrescoImageLoader(binding.root.context).LoadImage(binding.icon, Uri.parse(item.PHOTO), false)
            }
        }
    }
}
