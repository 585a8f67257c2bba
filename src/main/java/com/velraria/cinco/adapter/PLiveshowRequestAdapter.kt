/*
 * Shows a list of people as rows that each carry an "Accept Request" button. Rows come from the
 * caller's mutable list, and add and addAll append to it, announcing each insertion. A tap on a
 * row's button logs a button click through CleverTapUtils. It then hands that row's FIRSTNAME and
 * USERID to the listener given at construction.
 */
package com.velraria.cinco.adapter

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.LiveVideoPeopleListItemBinding
import com.velraria.cinco.interfaces.OnClickAddUserToVideo
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.utils.CleverTapUtils

/**
 * The list is held by reference, so add and addAll also grow the caller's own list.
 */
class PLiveshowRequestAdapter(
    private val peopleList: MutableList<PeoplesMetaData>,
    onclick: OnClickAddUserToVideo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onClickListener: OnClickAddUserToVideo? = null
    private var binding: LiveVideoPeopleListItemBinding? = null

    init {
        // The listener may be null; taps are then still logged but reach no listener.
        onClickListener = onclick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LiveVideoPeopleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeopleListVH(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PeopleListVH).bind(peopleList[position])
    }

    /**
     * A null entry is skipped. Otherwise the entry goes at the end and only that row is announced:
     * a list of 3 becomes 4, and index 3 is reported inserted.
     */
    fun add(feedMetaData: PeoplesMetaData?) {
        feedMetaData?.let {
            peopleList.add(it)
            notifyItemInserted(peopleList.size - 1)
        }
    }

    /**
     * Adding one item at a time gives each item its own insert notification.
     */
    fun addAll(feedMetaData: List<PeoplesMetaData>) {
        for (feed in feedMetaData) {
            add(feed)
        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return peopleList.size
    }

    interface OnClickListener {
        fun onClickAddToVideo(userName: String, userId: String)
    }


    inner class PeopleListVH(private val plView: LiveVideoPeopleListItemBinding) :
        RecyclerView.ViewHolder(plView.root) {

        fun bind(peoplesMetaData: PeoplesMetaData) {
            // the view holder itself is passed as the image request's caller context
            plView.avatar.setImageURI(Uri.parse(peoplesMetaData.PHOTO), this)
            plView.userName.text = peoplesMetaData.FIRSTNAME
            plView.customfollowbtn.setInitText("Accept Request")
            plView.customfollowbtn.setIcon(R.drawable.ic_check_tick_white_24dp)
            plView.customfollowbtn.getViewTextView().setTextColor(Color.WHITE)
            // The click lambda captures this row's item, and each rebind replaces it with the
            // current person.
            plView.customfollowbtn.setOnClickListener {
                CleverTapUtils.buttonClick("Live Show Screen", "AddUser")
                onClickListener?.onClickAddUser(peoplesMetaData.FIRSTNAME, peoplesMetaData.USERID)
            }
        }
    }
}
