/*
 * Fills a RecyclerView with PeoplesMetaData rows, each showing a photo, a first name and a
 * green-tinted "Invite to Live" button; tapping the button passes the row's FIRSTNAME and USERID
 * to the optional OnClickAddUserToVideo callback. The adapter shows the caller's own mutable list,
 * which addAll grows one item at a time. onCreateViewHolder stores each freshly inflated binding
 * in a shared field, and the inner holder copies that field when it is constructed, so the holder
 * has to be created right after the inflate.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CoHostListItemBinding
import com.velraria.cinco.interfaces.OnClickAddUserToVideo
import com.velraria.cinco.model.PeoplesMetaData
import java.util.Objects

class InvitePeopleToCoHostAdapter(val mContext: Context, val list: MutableList<PeoplesMetaData>, val onClick: OnClickAddUserToVideo?) : RecyclerView.Adapter<InvitePeopleToCoHostAdapter.InvitePeopleToCoHostViewHolder>() {

    /**
     * Holds only the most recently inflated row; later inflates overwrite it, while each holder
     * already created keeps its own copy.
     */
    private lateinit var binding: CoHostListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitePeopleToCoHostViewHolder {
        binding = CoHostListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)

        return InvitePeopleToCoHostViewHolder()
    }

    override fun onBindViewHolder(holder: InvitePeopleToCoHostViewHolder, position: Int) {
        holder.onBind(list.get(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // Objects.hash wraps the position in an array and returns 31 plus the position, so 0 maps
        // to 31; the ids follow positions, not particular people.
        return Objects.hash(position).toLong()
    }

    private fun addItem(peoplesMetaData: PeoplesMetaData?) {
        peoplesMetaData?.let {
            this.list.add(it)
            // After adding to a list of 2 items the size is 3, so index 2 is announced as
            // inserted.
            notifyItemInserted(this.list.size - 1)
        }
    }

    fun addAll(peoplesMetaData: List<PeoplesMetaData>) {
        peoplesMetaData?.forEach {
            addItem(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position
    }

    inner class InvitePeopleToCoHostViewHolder : RecyclerView.ViewHolder(binding.root) {

        // Binding of the row this holder was created for
        private val itemBinding = binding

        fun onBind(item: PeoplesMetaData) {

            itemBinding.apply {
                userPhoto.setImageURI(item.PHOTO)
                userName.text = item.FIRSTNAME

                moveToAudience.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_add_red_plus_24dp), null, null, null)
                moveToAudience.background = null
                moveToAudience.background = ContextCompat.getDrawable(mContext, R.drawable.red_button)
                moveToAudience.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.green_my_revenue))
                moveToAudience.text = "Invite to Live"

                moveToAudience.setOnClickListener {
                    // Nothing happens when the adapter was built with a null callback.
                    onClick?.onClickAddUser(item.FIRSTNAME, item.USERID)
                }
            }
        }

    }

}
