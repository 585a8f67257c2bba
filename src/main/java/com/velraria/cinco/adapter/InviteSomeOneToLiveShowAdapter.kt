/*
 * Lists people who can be invited to a live show, each row showing a photo, a first name, either
 * an active marker or a timeout label, and an Invite button. Tapping the photo or the name reports
 * the USERID to the dialog's listener. Tapping Invite logs an analytics event chosen by
 * adapterType, marks the row as invited and sends the invitation through
 * StartEventVerificationRepo, with a HOST or AUDIENCE role taken from isBroadCaser. The USERID is
 * appended to the comma-separated "savedPeople" preference only when that request answers through
 * SimpleSet.simpleSet. The invited flag lives on each PeoplesMetaData, so rebinding keeps a row
 * shown as "Invited".
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.InviteSomeoneToLiveshowItemBinding
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import java.util.ArrayList

class InviteSomeOneToLiveShowAdapter(private var mContext: Context,
                                     private val peopleList: MutableList<PeoplesMetaData>,
                                     private val eventId: String,
                                     private val adapterType: String,
                                     private val isBroadCaser : Boolean,
                                     var onInviteClick : InviteSomeOneToLiveShowDialog.OnInviteUserclickListener)
    : RecyclerView.Adapter<InviteSomeOneToLiveShowAdapter.RViewHolder>() {

    /**
     * Last inflated row binding; each holder gets its own binding through its constructor.
     */
    private lateinit var binding: InviteSomeoneToLiveshowItemBinding
    /**
     * Created on first use from the adapter's context and used to read the current user's USERID
     * for analytics.
     */
    private val defaultPreferences by lazy { DefaultPreferences(mContext) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RViewHolder {
        binding = InviteSomeoneToLiveshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding)
    }

    fun clearList() {
        peopleList.clear()
        // This also empties the caller's list, since the adapter holds that same list object.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RViewHolder, position: Int) {
        holder.onBind(peopleList.get(position))
        val data = peopleList[position]

        val button = holder.itemView.findViewById<Button>(R.id.inviteButton)
        // The label and background follow isInvited, so a rebound row shows the state set by an
        // earlier tap.
        button.text = if (data.isInvited) "Invited" else "Invite"
        button.setBackgroundResource(if (data.isInvited) R.drawable.red_button_light else R.drawable.red_button)

        val userPhoto = holder.itemView.findViewById<SimpleDraweeView>(R.id.userPhoto)
        userPhoto.setOnClickListener {
            if (onInviteClick != null) {
                onInviteClick?.onUserClick(data.USERID)
            }
        }
        val userName = holder.itemView.findViewById<AppCompatTextView>(R.id.userName)
        userName.setOnClickListener {
            if (onInviteClick != null) {
                onInviteClick?.onUserClick(data.USERID)
            }
        }

        val inviteButton = holder.itemView.findViewById<Button>(R.id.inviteButton)
        inviteButton.setOnClickListener {
            // The analytics event is sent before the "Invited" check, so taps on an
            // already-invited row are still logged; any other adapterType logs nothing.
            if (adapterType == "inviteSearchList") {
                CleverTapUtils.inviteSearchedUserFromLiveShow("Invite Friend Live Show Screen", "invite_button", if(!isBroadCaser) "Audience" else "Host", defaultPreferences.getValueString("USERID"), data.USERID)
            } else if (adapterType == "inviteList") {
                CleverTapUtils.inviteUserFromLiveShow("Invite Friend Live Show Screen", "invite_button", if(!isBroadCaser) "Audience" else "Host")
            }
            // An already-invited row stops here, so this button sends at most one invitation while
            // its text reads "Invited".
            if (inviteButton.text == "Invited") {
                return@setOnClickListener
            }
            inviteButton.text = "Invited"
            // The model and the button change before the request is sent, and nothing in this
            // handler changes them back.
            data.isInvited = true
            inviteButton.setBackgroundResource(R.drawable.red_button_light)

            holder.sendInvitation(data.USERID, binding.inviteButton.context, eventId, object : SimpleSet {
                override fun simpleSet(value: String) {
                    // Here it is the tapped button, so the preferences are opened with that view's
                    // context.
                    saveInvitedPeople(data.USERID, it.context)
                }

                override fun ArraySet(value: ArrayList<String>) {
                    TODO("Not yet implemented")
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return peopleList.size
    }

    private fun add(feedMetaData: PeoplesMetaData) {
        peopleList.add(feedMetaData)
        // Each added item triggers a redraw of the whole list.
        notifyDataSetChanged()
    }

    fun addAll(feedMetaData: List<PeoplesMetaData>) {
        feedMetaData.forEach {
            add(it)
        }
    }

    /**
     * Appends uid to a comma-separated list, so an empty value becomes "u1" and "u1" then becomes
     * "u1,u2"; duplicates are not filtered out.
     */
    fun saveInvitedPeople(uid: String, ct: Context) {
        val defaultPreferences = DefaultPreferences(ct)
        val saved = defaultPreferences.getValueString("savedPeople")
        if (saved.isNotEmpty())
            defaultPreferences.SavePreferences("savedPeople", TextUtils.concat(saved, ",", uid).toString())
        else
            defaultPreferences.SavePreferences("savedPeople", uid)

    }

    override fun getItemId(position: Int): Long {
        // The ids equal positions, so they are not tied to a particular person.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class RViewHolder(private val binding: InviteSomeoneToLiveshowItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(p: PeoplesMetaData) {
            val fv = FrescoImageLoader(mContext)
            fv.loadSmallImages(binding.userPhoto, 50, 50, Uri.parse(p.PHOTO))
            binding.apply {
                userName.text = p.FIRSTNAME
            }
            // Only the exact string "Y" counts as active; any other value, including null, puts
            // TIMEOUT in the inactive label.
            if (p.IS_ACTIVE == "Y") {
                binding.active.getVisible()
            } else {
                binding.inActive.getVisible()
                binding.inActive.text = p.TIMEOUT
            }
        }

        fun sendInvitation(uid: String, context: Context, evntId: String, c: SimpleSet) {
            // The request uses the adapter's eventId and maps isBroadCaser to "HOST" or
            // "AUDIENCE"; the result comes back through c.
            StartEventVerificationRepo.pingSomeOneInLiveShow(context, eventId, uid,
                    if(isBroadCaser) "HOST" else "AUDIENCE", c)
        }
    }

}
