/*
 * Lists promo offers as selectable rows, each with an image, the discount text, the code, the
 * expiry and a radio button. The checked state lives in each OfferDetailModel rather than in the
 * views. resetOthers marks one offer and clears the rest, and onBindViewHolder copies that flag
 * onto the radio button whenever a row is bound. add and addAll append to the shared list and
 * announce each insertion, while updateList redraws every row after outside changes.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.List;

public class PromoCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, used by reference, so add and addAll here also change it for the
     * caller.
     */
    List<OfferDetailModel> data;
    private LayoutInflater inflater;
    Context mContext;
    FrescoImageLoader frescoImageLoader;
    DefaultPreferences defaultPreferences;

    public PromoCodeListAdapter(List<OfferDetailModel> myData, Context context) {
        this.data = myData;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        frescoImageLoader=new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public void updateList(){
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.radioButton)
        RadioButton radioButton;
        @BindView(R.id.plan_nm)
        AppCompatTextView planNm;
        @BindView(R.id.promo_code)
        AppCompatTextView promoCode;
        @BindView(R.id.expiry_date)
        AppCompatTextView expiryDate;
        @BindView(R.id.offer_type)
        AppCompatTextView offerType;
        @BindView(R.id.couponIcon)
        SimpleDraweeView couponIcon;

        public PromoViewHolder(View v) {
            super(v);
            // ButterKnife fills the @BindView fields from v, so every listed id must exist in
            // promocode_item_layout.
            ButterKnife.bind(this, v);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.promocode_item_layout, parent, false);
        PromoViewHolder holder = new PromoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final OfferDetailModel itemList = data.get(position);

        FrescoImageLoader frescoImageLoader1 = new FrescoImageLoader(mContext);
        // The cast holds because onCreateViewHolder only ever creates PromoViewHolder instances; a
        // second view type would need a check here.
        PromoViewHolder viewHolder = (PromoViewHolder) holder;
        frescoImageLoader1.LoadImage(viewHolder.couponIcon, Uri.parse(itemList.getOFFER_IMAGE()), false);

        // Value type "1" is a fixed rupee amount, anything else a percentage
       String  value =  itemList.getOFFER_VALUE_TYPE().equalsIgnoreCase("1")? "\u20b9 "+GeneralUtils.formatDecimalNumber( itemList.getOFFER_VALUE_MAX())  : GeneralUtils.formatDecimalNumber(itemList.getOFFER_VALUE()) + "%";

        // The title line is the formatted amount or percentage, a space, then the offer's title
        // copy.
        viewHolder.planNm.setText(value + " "+itemList.getOFFER_TITLE_COPY());
        viewHolder.promoCode.setText(itemList.getOFFER_CODE());
        viewHolder.radioButton.setChecked(itemList.getChecked());
        // For an end value of the form "<date> <time>", split(" ")[0] keeps only the date part for
        // makeDatePresentable; a value with no space is passed whole.
        viewHolder.expiryDate.setText(mContext.getResources().getString(R.string.expiry) + " " + GeneralUtils.makeDatePresentable(itemList.getOFFER_END_DATETIME().split(" ")[0]));


    }

    /**
     * Sets the offer at pos as checked and every other offer as unchecked, then redraws each row
     * so the radio buttons match; a pos outside the list leaves all offers unchecked.
     */
    public void resetOthers(int pos ){

        for(int i = 0; i<data.size() ;++i){
            OfferDetailModel itemList = data.get(i);

            if(i == pos) {
                itemList.setChecked(true);
            }else{
                itemList.setChecked(false);

            }

            // Every index is notified, including rows whose flag did not change.
            notifyItemChanged(i);
        }

    }

    public void add(OfferDetailModel r) {
        data.add(r);
        // After the add, the new item sits at the end, at index size - 1.
        notifyItemInserted(data.size() - 1);
    }
    /**
     * Appends one item at a time and sends one insertion notice per item; an empty list changes
     * nothing.
     */
    public void addAll(List<OfferDetailModel> offerList) {
        for (OfferDetailModel offer : offerList) {
            add(offer);
        }
    }
}
