/*
 * Shows a bottom bar of creation tools, each a text view with a name and a start icon, and reports
 * taps to a CreationToolBottomListItemSelection listener. The click handler is set once per holder
 * in onCreateViewHolder. It looks up the tool from the holder's adapter position at tap time, so a
 * recycled holder reports the row it currently shows. Binding highlights the row at position 1 and
 * restores the others. clearMess drops the listener, and taps are ignored after that.
 */
package com.velraria.cinco.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.interfaces.CreationToolBottomListItemSelection
import com.velraria.cinco.model.CreateToolNameIconModel

class CreationToolBottomListAdapter(val data: List<CreateToolNameIconModel>, private var itemSelectionListener: CreationToolBottomListItemSelection?) :
    RecyclerView.Adapter<CreationToolBottomListAdapter.SimpleViewHolder>() {



    override fun getItemCount(): Int {
        return data.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.creation_bottombar_tools, parent, false)
        val holder = SimpleViewHolder(view)



        // A tool with an empty name is never reported, and nothing is reported while the listener
        // is null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).setOnClickListener {
            val adapterPosition = holder.adapterPosition

            val s = data[adapterPosition].toolName

            if (s.isNotEmpty()) {
                itemSelectionListener?.itemSelected(holder,s)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val simple = data[position]
        holder.onBind(simple, position)
    }

    class SimpleViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Captured when the holder is created, before any bind, so it keeps the inflated
         * background that non-highlighted rows restore.
         */
        private val defaultBackground = v.findViewById<AppCompatTextView>(R.id.name).background

        /**
         * position is the bind position passed from onBindViewHolder, so the highlight follows
         * list index 1, not a particular tool name.
         */
        fun onBind(value: CreateToolNameIconModel, position: Int) {
            v.findViewById<AppCompatTextView>(R.id.name).text = value.toolName
            v.findViewById<AppCompatTextView>(R.id.name).setCompoundDrawablesRelativeWithIntrinsicBounds(value.toolIcon,0,0,0)

            // The item at position 1 is shown highlighted
            if(position == 1){
                // The highlight consists of white text, a white icon tint and the light tab
                // background.
                v.findViewById<AppCompatTextView>(com.velraria.cinco.R.id.name).setTextColor(ContextCompat.getColor(v.context,com.velraria.cinco.R.color.white))
                TextViewCompat.setCompoundDrawableTintList(
                    v.findViewById<AppCompatTextView>(com.velraria.cinco.R.id.name),
                    ColorStateList.valueOf(ContextCompat.getColor(v.context,R.color.white))
                )
                v.findViewById<AppCompatTextView>(com.velraria.cinco.R.id.name).background = ContextCompat.getDrawable(v.context,R.drawable.tab_background_light)
            }else{
                // Non-highlighted items reset the tint and text colour to gray and restore the default
                // background, because a recycled
                // holder may have been the highlighted one.
                TextViewCompat.setCompoundDrawableTintList(
                    v.findViewById<AppCompatTextView>(com.velraria.cinco.R.id.name),
                    ColorStateList.valueOf(ContextCompat.getColor(v.context,R.color.darker_gray))
                )
                v.findViewById<AppCompatTextView>(com.velraria.cinco.R.id.name).setTextColor(ContextCompat.getColor(v.context,R.color.darker_gray))
                v.findViewById<AppCompatTextView>(com.velraria.cinco.R.id.name).background = defaultBackground
            }
        }
    }

    /**
     * After this, the null check in the click handler skips every tap, and nothing in this class
     * sets the listener again.
     */
    fun clearMess() {
        if (itemSelectionListener != null) {
            itemSelectionListener = null
        }

    }
}
