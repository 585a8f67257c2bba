/*
 * Shows withdrawal amounts as selectable tiles, with one tile highlighted. onBindViewHolder sets
 * each tile's amount and styling. A tap passes the position to the listItemClicked callback and
 * paints that tile as selected right away. resetOthers marks exactly one model as checked and
 * rebinds every row. The defaultSelected flag lets the first bind of row 0 show it as selected
 * before any model is checked.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.R
import com.velraria.cinco.interfaces.listItemClicked
import com.velraria.cinco.model.WithdrawMoneyListModel
import com.velraria.cinco.preferences.DefaultPreferences

class WithdrawMoneyAdapter(
    var mContext: Context,
    private val withdrawMoneyListModels: List<WithdrawMoneyListModel>,
    private val itemClicked: listItemClicked
) : RecyclerView.Adapter<WithdrawMoneyAdapter.SimpleViewHolder>() {
    private val inflater: LayoutInflater
    private var defaultSelected = false
    var defaultPreferences: DefaultPreferences

    fun getItem(position: Int): WithdrawMoneyListModel {
        return withdrawMoneyListModels[position]
    }

    override fun getItemCount(): Int {
        return withdrawMoneyListModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view: View = inflater.inflate(R.layout.withdraw_money_item, parent, false)
        return SimpleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val pos = getItem(position)
        holder.amountTxt.text = pos.amount
        // Until row 0 has been bound once, only row 0 gets styling: it is painted as selected and
        // sets defaultSelected. Other rows get just their amount.
        if (!defaultSelected) {
            if (position == 0) {
                holder.root.isActivated = true
                holder.amountTxt.setTextColor(ContextCompat.getColor(holder.itemView.context,
                    R.color.white))
                holder.root.setBackgroundResource(R.drawable.round_corner_with_redbg_gray_storke)
                defaultSelected = true
            }
        } else {
            // From then on the look follows isChecked: white text on the red drawable when
            // checked, black text on the gray stroke drawable otherwise.
            holder.root.isActivated = pos.isChecked
            holder.amountTxt.setTextColor(ResourcesCompat.getColor(mContext.resources, if(!pos.isChecked) R.color.black else R.color.white,null))
            holder.root.background = ResourcesCompat.getDrawable(mContext.resources, if(!pos.isChecked) R.drawable.round_corner_with_gray_storke else R.drawable.round_corner_with_redbg_gray_storke, null)
        }
        // Reports the position captured at bind time and highlights this tile without changing
        // isChecked.
        holder.root.setOnClickListener {
            itemClicked.onItemSelected(position)
            holder.amountTxt.setTextColor(ContextCompat.getColor(holder.itemView.context,
                R.color.white))
            holder.root.setBackgroundResource(R.drawable.round_corner_with_redbg_gray_storke)
        }

    }

    /**
     * Example: with three amounts and pos 1, isChecked becomes false, true, false and all three
     * rows are notified.
     */
    fun resetOthers(pos: Int) {
        for (i in 0 until withdrawMoneyListModels.size) {
            // The list holds the caller's model objects, so this changes them in place.
            withdrawMoneyListModels[i].isChecked = i == pos
            notifyItemChanged(i)
        }
    }

    inner class SimpleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val root: ConstraintLayout
        var amountTxt: AppCompatTextView

        init {
           root = v.findViewById(R.id.root)
            amountTxt = v.findViewById(R.id.event_price_amount)
        }
    }

    init {
        inflater = LayoutInflater.from(mContext)
        defaultPreferences = DefaultPreferences(mContext)
    }
}
