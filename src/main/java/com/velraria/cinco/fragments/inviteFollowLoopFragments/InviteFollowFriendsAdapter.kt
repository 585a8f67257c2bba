/*
 * Shows a list of people rows and picks one row layout and view holder for the whole adapter from
 * openViewType. "Invite" gives invite rows bound to referral contacts, "Follow" gives follow rows
 * bound to people metadata, and any other value gives invite rows bound to local contacts. Items
 * are kept untyped in list and cast when bound. addAll appends them one at a time, with an insert
 * notification for each.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.databinding.FollowPeopleRowBinding
import com.velraria.cinco.databinding.InvitePeopleRowBinding
import com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders.BaseInviteFollowViewHolder
import com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders.FollowFriendsViewHolder
import com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders.InviteFriendsViewHolder
import com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders.LocalInviteFriendsViewHolder
import com.velraria.cinco.interfaces.InviteParticularUserForReferral
import com.velraria.cinco.model.LocalContactsModel
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.model.ReferralContactListModel

/**
 * Every element of list must have the type that the chosen holder binds. onBindViewHolder casts
 * without checking, so a mismatch throws ClassCastException.
 */
class InviteFollowFriendsAdapter(
    val list:MutableList<Any>,
    private val openViewType:String = "Follow",
    private var inviteParticularUserForReferral: InviteParticularUserForReferral,
    private val click: () -> Unit
) : RecyclerView.Adapter<BaseInviteFollowViewHolder<*>>(){

    /**
     * These hold the most recently inflated row bindings. Each onCreateViewHolder overwrites one
     * of them.
     */
    private lateinit var bindingInvite:InvitePeopleRowBinding
    private lateinit var bindingFollow:FollowPeopleRowBinding

    /**
     * viewType is ignored, so all rows in one adapter share a single holder kind. Each holder gets
     * the click callback wrapped in a lambda.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseInviteFollowViewHolder<*> {
        return when {
            openViewType == "Invite" -> {
                bindingInvite = InvitePeopleRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                InviteFriendsViewHolder(bindingInvite,inviteParticularUserForReferral){click()}
            }
            openViewType == "Follow" -> {
                bindingFollow = FollowPeopleRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                FollowFriendsViewHolder(bindingFollow){click()}
            }
            else -> {
                bindingInvite = InvitePeopleRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                LocalInviteFriendsViewHolder(bindingInvite,inviteParticularUserForReferral){click()}
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseInviteFollowViewHolder<*>, position: Int) {
        when (holder) {
            is InviteFriendsViewHolder -> {
                holder.onBind(list[position] as ReferralContactListModel)
            }
            is LocalInviteFriendsViewHolder -> {
                holder.onBind(list[position] as LocalContactsModel)
            }
            is FollowFriendsViewHolder -> {
                holder.onBind(list[position] as PeoplesMetaData)
            }
        }
    }

    /**
     * Notifies the new last position. For example, a list of 3 grows to 4 and position 3 is
     * reported as inserted.
     */
    private fun add(item:Any){
        list.add(item)
        notifyItemInserted(list.size -1 )
    }

    /**
     * A null entry makes !! throw. Entries before it stay added and notified.
     */
    fun addAll(ContactList:List<Any?>){
        for (contact in ContactList){
            add(contact!!)
        }
    }

}
