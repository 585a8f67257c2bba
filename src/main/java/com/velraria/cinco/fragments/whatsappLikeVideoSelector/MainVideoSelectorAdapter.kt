/*
 * Declares a RecyclerView adapter over the generic ViewHolder type that keeps the Context it is
 * given, and nests two empty classes, Holder and HeaderHolder, that its methods do not use.
 */
package com.velraria.cinco.fragments.whatsappLikeVideoSelector

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * mContext is a public val, so other code can read the Context back from the adapter.
 */
class MainVideoSelectorAdapter(val mContext: Context):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    class Holder
    class HeaderHolder
}
