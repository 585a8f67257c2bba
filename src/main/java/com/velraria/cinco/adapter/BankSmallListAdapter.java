/*
 * Lists the banks of one payment method as small tiles showing a short name and a logo. A tap
 * finds the bank's index in the parent's first payment method's bank list and reports it to both
 * the nested selection listener and the BankItemClick callback. The reported index is therefore a
 * position in that full list, not the adapter position.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.interfaces.NestedSelectionListener;
import com.velraria.cinco.model.PaymentMethodBank;
import com.velraria.cinco.model.PaymentMethods;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.widget.CustomButton;

import java.util.List;

public class BankSmallListAdapter extends RecyclerView.Adapter<BankSmallListAdapter.SimpleViewHolder> {

    Context mContext;
    List<PaymentMethodBank> data;

    PaymentMethodsParent paymentMethodsParent;
    NestedSelectionListener nestedSelectionListener;
    BankItemClick bankItemClick;
    private LayoutInflater inflater;
    public BankSmallListAdapter(Context mContext, PaymentMethodsParent paymentMethodsParent, List<PaymentMethodBank> data, NestedSelectionListener nestedSelectionListener, BankItemClick bankItemClick) {
        this.mContext = mContext;
        this.paymentMethodsParent = paymentMethodsParent;
        this.data = data;
        this.nestedSelectionListener = nestedSelectionListener;
        inflater= LayoutInflater.from(mContext);
        this.bankItemClick = bankItemClick;
    }

    public void updateList() {
        this.notifyDataSetChanged();
    }

    public PaymentMethodBank getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = inflater.inflate(R.layout.payment_option_item_netbanking, parent, false);
        // create ViewHolder
        SimpleViewHolder viewHolder = new SimpleViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {


        PaymentMethodBank paymentMethodBank = data.get(position);

        // The label is a fixed abbreviation for one exact full name (case ignored), else the first
        // space-separated word, e.g. Example Savings Bank becomes Example.
        String name = paymentMethodBank.getBANK_NAME();
        String finalNameLabel = name;

        if (name.equalsIgnoreCase("Punjab National Bank - Retail Banking")) {
            finalNameLabel = "PNB";
        } else {
            String[] bankName = name.split(" ");
            finalNameLabel = bankName[0];
        }

        holder.bankName.setText(finalNameLabel);

        // The logo loads only for a non-null, non-empty URL; any error while parsing or loading is
        // printed and the tile keeps whatever image it had.
        try {
            if (paymentMethodBank.getBANK_LOGO() != null && !paymentMethodBank.getBANK_LOGO().isEmpty()) {
                Uri imageUri = Uri.parse(paymentMethodBank.getBANK_LOGO());
                FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
                frescoImageLoader.LoadImageOriginalPhoto(holder.icon, imageUri, true, true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bank is captured at bind time but matched again at tap time, so the index follows
        // the parent list's contents when tapped.
        holder.root.setOnClickListener(v -> {

            int pos = getActualPosInList(paymentMethodBank);

            // Method index 0 matches getActualPosInList, which searches only the first payment
            // method's banks.
            nestedSelectionListener.onSelectPaymentOption(paymentMethodsParent, 0,pos);
            bankItemClick.onBankItemClick(paymentMethodsParent,pos);

        });
    }

    /**
     * Compares with equals and keeps scanning, so with duplicates the last match wins, e.g. a bank
     * equal to the third entry yields 2. Returns -1 when the parent has no payment methods or the
     * bank isn't found.
     */
    private int getActualPosInList(PaymentMethodBank paymentMethodBank) {
        int pos = -1;
        if (paymentMethodsParent.getPAYMENT_METHODS().size() > 0) {
            List<PaymentMethodBank> paymentMethodBanks = paymentMethodsParent.getPAYMENT_METHODS().get(0).getPAYMENT_METHOD_BANKS();

            for (int i = 0; i < paymentMethodBanks.size(); i++) {
                if (paymentMethodBanks.get(i).equals(paymentMethodBank)) {
                    pos = i;
                }
            }
        }
        return pos;
    }

    /**
     * Holds the tile's root, logo and name views; the name view id comes from the library's R
     * class rather than the app's.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView icon;
        public AppCompatTextView bankName;
        public CustomButton viewDetails;
        public ConstraintLayout root;


        public SimpleViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            root = (ConstraintLayout) itemLayoutView.findViewById(R.id.root);
            icon = itemLayoutView.findViewById(R.id.icon);
            bankName = itemLayoutView.findViewById(com.anymind.anysdk.R.id.name);

        }

    }

    /**
     * Receives the parent method group and the bank's index in its first payment method's list, or
     * -1 when not found.
     */
    public interface BankItemClick{
        void onBankItemClick(PaymentMethodsParent paymentMethodsParent,int pos);
    }

}
