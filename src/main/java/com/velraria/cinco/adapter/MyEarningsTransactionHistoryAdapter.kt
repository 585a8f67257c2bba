/*
 * Shows earnings transactions in a RecyclerView. Each row gets the message, a formatted date and
 * an amount signed by its type. A tap passes that row's transaction to onClick. The adapter owns
 * the backing list, which grows through addAll and is emptied through clearListData. Rows are
 * inflated in onCreateViewHolder into a shared field that the view holder reads when it is built,
 * so inflation must come first.
 */
package com.velraria.cinco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.databinding.MyEarningsTransactionHistoryItemBinding
import com.velraria.cinco.model.MyEarningsTransactionModel
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Objects

class MyEarningsTransactionHistoryAdapter(
    private val list: ArrayList<MyEarningsTransactionModel.MyEarningsTransactionResult>,
    val onClick: (MyEarningsTransactionModel.MyEarningsTransactionResult) -> Unit
) : RecyclerView.Adapter<MyEarningsTransactionHistoryAdapter.MyEarningsViewHolder>() {

    /**
     * Holds the most recently inflated row. Each MyEarningsViewHolder copies it when it is
     * constructed, so it must be assigned before a holder is created.
     */
    private lateinit var binding: MyEarningsTransactionHistoryItemBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyEarningsViewHolder {
        binding = MyEarningsTransactionHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyEarningsViewHolder()
    }

    override fun onBindViewHolder(
        holder: MyEarningsViewHolder,
        position: Int
    ) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // Objects.hash on a single item gives 31 plus the item's hashCode, so equal items give
        // equal ids.
        return Objects.hash(list[position]).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports its own view type, so a holder is reused only for the position
        // that created it.
        return position
    }

    private fun add(feedMetaData: MyEarningsTransactionModel.MyEarningsTransactionResult) {
        list.add(feedMetaData)
        notifyItemInserted(list.size - 1)
    }

    fun addAll(feedMetaData: List<MyEarningsTransactionModel.MyEarningsTransactionResult>) {
        // Inserts items one at a time, each notifying its own position: with 3 items already in
        // the list, adding 2 notifies positions 3 then 4.
        for (feedMetaData in feedMetaData) {
            add(feedMetaData)
        }
    }

    fun clearListData(){
        list.clear()
    }

    private fun setIcons() {
    }

    inner class MyEarningsViewHolder : RecyclerView.ViewHolder(binding.root) {
        private val itemBinding = binding
        fun onBind(transactionResult: MyEarningsTransactionModel.MyEarningsTransactionResult?) {
            // Any exception during binding is printed and swallowed, so the row is left partly
            // filled rather than crashing.
            try {
                if (transactionResult != null) {
                    itemBinding.apply {
                        title.setText(transactionResult.TRANSACTION_MESSAGE.orEmpty())
                        dateTime.setText(
                            transactionResult.TRANSACTION_DATETIME?.let {
                                DateTimeUtils.formatWithPattern(
                                    it,
                                    "dd MMMM yyyy, hh:mm aa",
                                )
                            }.orEmpty()
                        )
                        // Only the exact value "credited" gets a plus sign; any other type,
                        // including null, is shown with a minus.
                        if (transactionResult.TRANSACTION_TYPE == "credited"){
                            transactionAmount.setText("+ "+transactionResult.TRANSACTION_AMOUNT)
                        } else {
                            transactionAmount.setText("- "+transactionResult.TRANSACTION_AMOUNT)
                        }
                        root.setOnClickListener {
                            onClick.invoke(transactionResult)
                        }
                    }
                }
                setIcons()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
