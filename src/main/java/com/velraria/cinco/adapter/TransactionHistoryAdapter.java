/*
 * Shows a wallet's transactions in a RecyclerView, one row per TransactionDetail from a list that
 * the caller passes in and keeps sharing. Rows are inflated in onCreateViewHolder, their views are
 * looked up once in SimpleViewHolder, and onBindViewHolder fills them with the title, formatted
 * time, signed amount and closing balance. Tapping a row opens TransactionDetailsActivity with
 * that row's TransactionDetail. add and addAll append to the shared list and notify one inserted
 * row at a time, while updateList rebinds everything after the caller edits the list itself.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.activity.TransactionDetailsActivity;
import com.velraria.cinco.interfaces.itemSelectionListener;
import com.velraria.cinco.model.TransactionDetail;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.datetime.DateTimeUtils;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.SimpleViewHolder> {

    /**
     * Held by reference, not copied, so changes made by the caller or by add show up in both
     * places.
     */
    List<TransactionDetail> data;
    itemSelectionListener selectionListener;
    Context mContext;
    /**
     * Built once from mContext in the constructor and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;

        public AppCompatTextView title;
        public AppCompatTextView dateTime;
        public AppCompatTextView transactionAmount;
        public AppCompatTextView closingAmount;
        public AppCompatImageView transactionTypeIcon;


        /**
         * Each lookup runs once per inflated row; later binds reuse these references instead of
         * searching the view tree again.
         */
        public SimpleViewHolder(View v) {
            super(v);
            root = v.findViewById(R.id.root);
            title = v.findViewById(R.id.title);
            dateTime = v.findViewById(R.id.date_time);
            transactionAmount = v.findViewById(R.id.transaction_amount);
            closingAmount = v.findViewById(R.id.closing_amount);
            transactionTypeIcon = v.findViewById(R.id.transaction_type_icon);
        }
    }
    /**
     * Rebinds every row, which is the only way the adapter learns about changes the caller made
     * directly to the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    public TransactionHistoryAdapter(Context mContext,List<TransactionDetail> data,itemSelectionListener selectionListener) {
        this.mContext = mContext;
        this.selectionListener = selectionListener;
        this.data = data;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only to
        // supply layout params.
        View view = inflater.inflate(R.layout.wallet_transaction_history_item, parent, false);
        return new SimpleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder myHolder, final int position) {

        final TransactionDetail transactionDetail = data.get(position);
        String prefix;
        // Only a type equal to "credited", ignoring case, gets " + "; every other value, such as
        // "debited", gets " - ".
        if(transactionDetail.getTRANSACTION_TYPE().equalsIgnoreCase("credited")){
            prefix=" + ";
        }else{
            prefix=" - ";
        }
        myHolder.title.setText(transactionDetail.getTRANSACTION_TITLE());
        myHolder.dateTime.setText(DateTimeUtils.formatWithPattern(data.get(position).getTRANSACTION_DATETIME(),"dd MMMM yyyy, hh:mm a"));
        myHolder.transactionAmount.setText(prefix+ GeneralUtils.formatRupees(transactionDetail.getTRANSACTION_AMOUNT()));
        myHolder.closingAmount.setText(mContext.getString(R.string.closing_balance)+" "+ GeneralUtils.formatRupees(transactionDetail.getCLOSING_BALANCE()));

        myHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransactionDetailsActivity.class);
                // The whole TransactionDetail is sent under the "transactionDetail" key, so its
                // class must match one of Intent.putExtra's object overloads, such as Serializable
                // or Parcelable.
                intent.putExtra("transactionDetail", transactionDetail);
                mContext.startActivity(intent);

            }
        });

    }



    public void add(TransactionDetail mc) {
        // After the append, the new item's index is size() - 1, so only that row is inserted and
        // bound; with two rows already present, the new row is index 2.
        data.add(mc);
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(List<TransactionDetail> mcList) {
        // A null list is ignored; each item goes through add, so one insert notice is sent per
        // item rather than one range notice.
        if(mcList != null){
            for (TransactionDetail mc : mcList) {
                add(mc);
            }
        }

    }
}
