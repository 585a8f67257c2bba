/*
 * Generic RecyclerView holder base; each subclass binds one item of type T through onBind.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseInviteFollowViewHolder<T>(rootView: View) : RecyclerView.ViewHolder(rootView) {
    abstract fun onBind(item: T)
}
