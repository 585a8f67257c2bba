/*
 * Shows one row per ProfileCompletionProgressModel in list. For each row, onCreateViewHolder
 * inflates the layout into the shared binding field and then builds the inner holder, which reads
 * binding.root when it is constructed.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.databinding.ProfileCompeletionItemLayoutBinding
import com.velraria.cinco.model.ProfileCompletionProgressModel

class ProfileCompletionRVAdapter(
    val mContext: Context,
    val list: List<ProfileCompletionProgressModel>
) : RecyclerView.Adapter<ProfileCompletionRVAdapter.ProfileCompletionViewHolder>() {

    /**
     * Holds only the most recently inflated row. The inner holder reads it in its constructor, so
     * it must be assigned before each holder is built.
     */
    private lateinit var binding: ProfileCompeletionItemLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCompletionViewHolder {
        binding = ProfileCompeletionItemLayoutBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        // This must come after the inflate above. Building the holder first would read an
        // unassigned lateinit property and throw.
        return ProfileCompletionViewHolder()
    }

    override fun onBindViewHolder(holder: ProfileCompletionViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ProfileCompletionViewHolder : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ProfileCompletionProgressModel) {
        }
    }
}
