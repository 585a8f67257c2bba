/*
 * Binds a list of reward records into grid tiles, each showing the formatted reward amount above
 * the title, an icon loaded through Fresco, a scratch cover while the reward is unscratched, and a
 * greyed expired or used state. The adapter keeps the caller's list object, so `add` and `addAll`
 * append to it and notify each insert, while `updateList` redraws everything after the list is
 * changed elsewhere. Tapping an active tile opens a `RewardDialog` whose callback marks the model
 * scratched, copies the revealed amount and refreshes that row. Expired or used tiles only show a
 * toast.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.RewardDialog;
import com.velraria.cinco.interfaces.OnFeedClickListener;
import com.velraria.cinco.model.RewardDetailModel;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.SquareLayout;

import java.util.Date;
import java.util.List;

public class RewardGridAdapter extends RecyclerView.Adapter<RewardGridAdapter.SpannedGridViewHolder> {

    private final FrescoImageLoader frescoImageLoader;
    private final LayoutInflater layoutInflater;
    private final List<RewardDetailModel> data;
    private final Context mContext;
    private OnFeedClickListener onFeedClickListener;
    private final boolean showUserPhoto = true;

    public RewardGridAdapter(List<RewardDetailModel> data, Context context) {
        // The list is stored by reference, not copied, so later appends here also change the
        // caller's list.
        this.data = data;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        frescoImageLoader = new FrescoImageLoader(context);
        // This is a process-wide AppCompat switch that lets vector drawables be loaded from
        // resources, not a setting local to this adapter.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public SpannedGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.reward_item,
                parent, false);
        return new SpannedGridViewHolder(itemView);
    }

    public void add(RewardDetailModel r) {
        data.add(r);
        // The item was appended, so its index is the new size minus one; with three items already
        // present the insert is reported at index 3.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Sends one insert notification per item rather than a single range notification.
     */
    public void addAll(List<RewardDetailModel> rewardList) {
        for (RewardDetailModel r : rewardList) {
            add(r);
        }
    }

    /**
     * Use this after the shared list was changed directly, since no finer notification is sent.
     */
    public void updateList(){
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(SpannedGridViewHolder holder, final int position) {
        final RewardDetailModel model = data.get(position);
        if(model!= null){
            // Only 0 counts as unscratched; any other value hides the cover. Both branches set
            // visibility because recycled holders keep the state of their previous tile.
            if(model.getIS_SCRATCH() == 0){
                holder.scratchCover.setVisibility(View.VISIBLE);
            } else {
                holder.scratchCover.setVisibility(View.GONE);
            }

            SpannableString s =  new SpannableString(model.getREWARD_TITLE_COPY());
            // `FLAT` (any case) puts the rupee sign and a space before the formatted amount; every
            // other type puts a percent sign after it.
            String prefix = model.getREWARD_VALUE_TYPE().equalsIgnoreCase("FLAT")? "\u20B9 "+ GeneralUtils.formatDecimalNumber(model.getREWARD_AMOUNT())
                    :GeneralUtils.formatDecimalNumber(model.getREWARD_AMOUNT())+"%";
            SpannableString p =  new SpannableString(prefix);

            // The title is drawn at 0.90 and the amount at 1.20 of the base size, so the amount
            // stands out on its own line above the title.
            s.setSpan(new RelativeSizeSpan(0.90f), 0,model.getREWARD_TITLE_COPY().length(), 0);
            p.setSpan(new RelativeSizeSpan(1.20f), 0,prefix.length(), 0);

            holder.title.setText(TextUtils.concat(p,"\n",s));

            new FrescoImageLoader(mContext).LoadImage(holder.rewardIcon,Uri.parse(model.getREWARD_IMAGE()),false);
        }

        // The gap is measured in seconds from now to the expiry time, and the code treats any
        // positive value as already expired.
        int dateDiff = DateTimeUtils.getDateDiff(new Date(), GeneralUtils.dateFormat(model.getREWARD_EXPIRE_DATETIME()), DateTimeUnits.SECONDS);
        String rewardStatus = model.getREWARD_STATUS_CODE();
        // Expired and used tiles are both greyed. Used tiles get the layout's original label back.
        if(dateDiff > 0 || rewardStatus.equals("USED")){
            // When a reward is both expired and used, the expired label wins.
            if(dateDiff > 0){
                holder.expiredUsed.setText(mContext.getResources().getString(R.string.expired));
            } else {
                holder.expiredUsed.setText(holder.usedLabel);
            }
            holder.expiredUsedLayout.setVisibility(View.VISIBLE);
            // Colour and background are reset in both branches because a recycled holder may still
            // carry the greyed look.
            holder.title.setTextColor(mContext.getResources().getColor(R.color.dull_black));
            holder.rewardOfferDetailText.setBackgroundResource(R.drawable.pop_background);
        } else {
            holder.expiredUsedLayout.setVisibility(View.GONE);
            holder.title.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.rewardOfferDetailText.setBackgroundResource(R.drawable.gradient_color_start_bg_promo);
        }

        // The listener captures `dateDiff` and the status as they were at bind time, so a tile
        // that expires while on screen keeps its old behaviour until it is bound again.
        holder.root.setOnClickListener(view -> {
            if(dateDiff > 0){
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.this_reward_has_expired));
                holder.expiredUsed.setVisibility(View.VISIBLE);
            } else if(rewardStatus.equals("USED")){
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.this_reward_has_been_used));
            } else{
                CleverTapUtils.buttonClick("Offer Reward Screen","Reward");
                // The callback sets `IS_SCRATCH` to 1 so the next bind hides the cover, and takes
                // the amount from the scratched model before refreshing the position the dialog
                // reports back.
                RewardDialog rewardDialog = new RewardDialog(mContext,model,(scratchedPosition, scratchedModel) -> {
                    model.setIS_SCRATCH(1);
                    model.setREWARD_AMOUNT(scratchedModel.getREWARD_AMOUNT());
                    notifyItemChanged(scratchedPosition);
                }, position);
                rewardDialog.show();
            }

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /*
     * ViewHolder class
     */
    public static class SpannedGridViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title,expiredUsed;
        LinearLayout expiredUsedLayout;
        SquareLayout root;
        SimpleDraweeView rewardIcon;
        AppCompatTextView rewardOfferDetailText;
        AppCompatImageView scratchCover;
        CharSequence usedLabel;

        /**
         * Finds the tile's views once so that binds can reuse them without further lookups.
         */
        public SpannedGridViewHolder(View itemView) {
            super(itemView);
            expiredUsed = itemView.findViewById(R.id.expired_used);
            // This is read straight after inflation, before any bind changes the text, so it keeps
            // the layout's own used label for restoring on recycled tiles.
            usedLabel = expiredUsed.getText();
            expiredUsedLayout = itemView.findViewById(R.id.expired_used_ll);
            rewardIcon = itemView.findViewById(R.id.reward_icon);
            title = (AppCompatTextView) itemView.findViewById(R.id.sub1);
            root = itemView.findViewById(R.id.root);
            rewardOfferDetailText = itemView.findViewById(R.id.rewardOfferDetailText);
            scratchCover = itemView.findViewById(R.id.scratchCover);
        }
    }


    /**
     * Uses the constructor without a callback, so nothing in the grid is updated after the dialog
     * closes.
     */
    public static void openRewardDialog(Context mContext, RewardDetailModel model){
        new RewardDialog(mContext, model).show();
    }
}
