/*
 * Shows a strip of share-target apps built from `ResolveInfo` entries, each with the app's label
 * and icon from the package manager. Tapping an icon reports the view and its adapter position to
 * a listener registered with `setOnItemClickListener`, and the caller decides what to share.
 * `shareOnFacebook` is separate: it posts a link with a quote through Facebook's `ShareDialog`,
 * built from the package-visible fields `resourceThumbUrl` and `textContent`. Both fields start
 * empty, so they must be set before that call. It also requires the context passed to the
 * constructor to be an `Activity`.
 */
package com.velraria.cinco.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.dialog.CustomProgressLoader;

import java.util.List;

public class ShareIntentAdapterForCertificate extends RecyclerView.Adapter<ShareIntentAdapterForCertificate.WallpaperViewholder> {

    private static final String TAG = "ShareIntentChooserRecycForCertificate";
    List<ResolveInfo> resolveInfoList;
    LayoutInflater layoutInflater;
    Context mContext;
    /**
     * Holds only the label of the most recently bound item, because each bind overwrites it.
     */
    private String appName = "";
    private onRecyclerViewItemClickListener mItemClickListener;

    String textContent = "",resourceThumbUrl="";
    public ShareIntentAdapterForCertificate(Context context, List<ResolveInfo> resolveInfoList) {
        mContext = context;
        this.resolveInfoList = resolveInfoList;
        customProgressLoader = new CustomProgressLoader(context);
    }


    @Override
    public ShareIntentAdapterForCertificate.WallpaperViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the stored context each time a holder is created.
        layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.share_intent_thumbnail, parent, false);
        return new WallpaperViewholder(itemView);
    }


    @Override
    public void onBindViewHolder(ShareIntentAdapterForCertificate.WallpaperViewholder holder, int position) {

        // Visibility is forced on each bind in case the layout or a recycled holder left these
        // views hidden.
        holder.iconLayout.setVisibility(View.VISIBLE);
        holder.icon_ImageView.setVisibility(View.VISIBLE);
        appName = resolveInfoList.get(position).loadLabel(mContext.getPackageManager()).toString();
        try {
            // The icon is looked up by package name. If the package is not found, the error is
            // printed and the image keeps whatever background it already had.
            Drawable icon = mContext.getPackageManager().getApplicationIcon(resolveInfoList.get(position).activityInfo.packageName);
            holder.icon_ImageView.setBackgroundDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        holder.textName.setVisibility(View.VISIBLE);
        holder.textName.setText(appName);


    }

    @Override
    public int getItemCount() {

        return resolveInfoList.size();

    }

    /**
     * share content on facebook using facebook shareDialog
     */
    public void shareOnFacebook() {
        // The cast throws if the adapter was built with a non-Activity context.
        ShareDialog shareDialog = new ShareDialog((Activity) mContext);
        // If Facebook cannot show link content, the method returns without any fallback or
        // message.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(resourceThumbUrl))
                    .setQuote(textContent)
                    .build();
            shareDialog.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC);
        }
    }

    CustomProgressLoader customProgressLoader;

    public class WallpaperViewholder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public LinearLayout iconLayout;
        public AppCompatTextView textName;
        public AppCompatImageView icon_ImageView;


        public WallpaperViewholder(View itemView) {
            super(itemView);
            iconLayout = (LinearLayout) itemView.findViewById(R.id.icon_layout);
            textName = (AppCompatTextView) itemView.findViewById(R.id.textName);
            icon_ImageView = (AppCompatImageView) itemView.findViewById(R.id.icon_image);
            // Marquee scrolling needs a single line and a selected view; the label scrolls three
            // times and then stops.
            textName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textName.setSingleLine(true);
            textName.setSelected(true);
            textName.setMarqueeRepeatLimit(3);

            // Only the icon responds to taps; the label and the surrounding layout do not.
            icon_ImageView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The position can be `RecyclerView.NO_POSITION` (-1) if the holder is not
                // currently bound, so listeners should check it before indexing.
                mItemClickListener.onItemClickListener(v, getBindingAdapterPosition());

            }
        }


    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setOnItemClickListener(onRecyclerViewItemClickListener mClickListener) {
        this.mItemClickListener = mClickListener;
    }


    /**
     * Callback that receives the tapped icon view and the adapter position of its app.
     */
    public interface onRecyclerViewItemClickListener {
        void onItemClickListener(View v, int position);
    }

}
