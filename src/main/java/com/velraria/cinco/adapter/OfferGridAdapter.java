/*
 * Shows offers as reward_item cells in a grid. Each cell has a value line above a smaller offer
 * title, plus an icon loaded through FrescoImageLoader. Tapping a cell records a button click and
 * opens a RewardDialog for that offer. The caller's list is stored by reference, and add and
 * addAll append to it with one insert notification per item.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.RewardDialog;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.SquareLayout;

import java.util.List;

public class OfferGridAdapter extends RecyclerView.Adapter<OfferGridAdapter.SpannedGridViewHolder> {

    private List<OfferDetailModel> data;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private FrescoImageLoader frescoImageLoader;
    private boolean showUserPhoto = true;

    public OfferGridAdapter(List<OfferDetailModel> data, Context context) {
        this.data = data;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        this.frescoImageLoader = new FrescoImageLoader(this.mContext);
        // Lets vector drawables be loaded from resources through AppCompat; it is a process-wide
        // switch, set again each time an adapter is built.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public SpannedGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.reward_item, parent, false);
        return new SpannedGridViewHolder(view);
    }

    public void add(OfferDetailModel cp) {
        data.add(cp);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Goes through add, so each item posts its own notifyItemInserted; an empty list posts
     * nothing.
     */
    public void addAll(List<OfferDetailModel> offerDetailModelList) {
        for (OfferDetailModel cp : offerDetailModelList) {
            add(cp);
        }
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SpannedGridViewHolder holder, final int position) {
        holder.onBind(position, mContext, data);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public static class SpannedGridViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView expiredUsed;
        LinearLayout expiredUsedLayout;
        SimpleDraweeView rewardIcon;
        AppCompatTextView title;
        SquareLayout root;

        public SpannedGridViewHolder(View v) {
            super(v);
            expiredUsed = v.findViewById(R.id.expired_used);
            expiredUsedLayout = v.findViewById(R.id.expired_used_ll);
            rewardIcon = v.findViewById(R.id.reward_icon);
            title = v.findViewById(R.id.sub1);
            root = v.findViewById(R.id.root);
        }

        /**
         * Hides the expired/used badge on every bind, so a recycled cell never shows it.
         */
        public void onBind(int position, final Context mContext, List<OfferDetailModel> offerDetailModelList) {

            expiredUsedLayout.setVisibility(View.GONE);
            OfferDetailModel item = offerDetailModelList.get(position);
            if (item != null) {
                SpannableString span1 = new SpannableString(item.getOFFER_TITLE_COPY());
                // OFFER_VALUE_TYPE "1" shows a rupee sign followed by the formatted
                // OFFER_VALUE_MAX; any other type shows the formatted OFFER_VALUE followed by a
                // percent sign.
                String value = item.getOFFER_VALUE_TYPE().equalsIgnoreCase("1") ? "\u20B9 " + GeneralUtils.formatDecimalNumber(item.getOFFER_VALUE_MAX()) : GeneralUtils.formatDecimalNumber(item.getOFFER_VALUE()) + "%";
                SpannableString span2 = new SpannableString(value);
                // The title is drawn at 0.9x and the value at 1.2x, and the value comes first,
                // with a line break before the title.
                span1.setSpan(new RelativeSizeSpan(0.9f), 0, item.getOFFER_TITLE_COPY().length(), 0);
                span2.setSpan(new RelativeSizeSpan(1.2f), 0, value.length(), 0);
                CharSequence finalText = TextUtils.concat(span2, "\n", span1);
                title.setText(finalText);
                // A new loader is created on each bind instead of using the adapter's field,
                // because this holder is static and only receives the context.
                FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
                frescoImageLoader.LoadImage(rewardIcon, Uri.parse(item.getOFFER_IMAGE()), false);
            }


            // Attached whether or not the item was null, and passes this bind's item to the
            // dialog.
            root.setOnClickListener(view -> {
                CleverTapUtils.buttonClick("Offer Reward Screen", "Offer");
                openOfferDialog(mContext, item);
            });
        }
    }

    /**
     * Static so the static holder can call it without an adapter instance.
     */
    public static void openOfferDialog(Context mContext, OfferDetailModel item) {
        new RewardDialog(mContext, item).show();
    }

}
