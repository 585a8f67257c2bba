/*
 * Fills a thumbnail strip for choosing a quote background. Each SearchImageModel's type chooses
 * how its row looks. Three fixed tiles (add photo, colors, store) show an icon and a label inside
 * iconLayout. Any other type shows its thumbnail image through Fresco. Because holders are
 * recycled, the branches set view visibilities explicitly instead of relying on the inflated
 * defaults. The store tile also reads and writes a boolean preference so that its "new" badge
 * appears only once.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.SearchImageModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.util.List;

public class QuoteWallpaperAdapter extends RecyclerView.Adapter<QuoteWallpaperAdapter.WallpaperViewholder> {

    List<SearchImageModel> thumbnails;
    Context mContext;
    LayoutInflater layoutInflater;
    FrescoImageLoader frescoImageLoader;
    DefaultPreferences defaultPreferences;

    public QuoteWallpaperAdapter(List<SearchImageModel> thumbnails, Context context) {
        this.thumbnails = thumbnails;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(mContext);
        defaultPreferences = new DefaultPreferences(context);
    }

    @NonNull
    @Override
    public WallpaperViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.add_quote_thumbnail, parent, false);
        return new WallpaperViewholder(view);
    }

    @Override
    public void onBindViewHolder(WallpaperViewholder holder, int position) {

        SearchImageModel searchImageModel = thumbnails.get(position);
        Log.e("TAG", "onBindViewHolder:  adapter pos" + searchImageModel);
        // Add-photo tile: the icon and label are visible, and the image view and the badge are
        // hidden.
        if (searchImageModel.getType() == SearchImageModel.ThumbnailType.TYPE_CHOOSE) {
            holder.iconLayout.setVisibility(View.VISIBLE);
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.icon_ImageView.setVisibility(View.VISIBLE);
            holder.icon_ImageView.setImageResource(R.drawable.ic_add_photo_vector);
            holder.newStoreIcon.setVisibility(View.GONE);
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText(mContext.getString(R.string.add_photo));
        } else if (searchImageModel.getType() == SearchImageModel.ThumbnailType.TYPE_COLOR) {
            holder.iconLayout.setVisibility(View.VISIBLE);
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.icon_ImageView.setVisibility(View.VISIBLE);
            holder.icon_ImageView.setImageResource(R.drawable.ic_paint_vector);
            holder.newStoreIcon.setVisibility(View.GONE);
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText(mContext.getString(R.string.colors));
        } else if (searchImageModel.getType() == SearchImageModel.ThumbnailType.TYPE_SEARCH) {
            holder.iconLayout.setVisibility(View.VISIBLE);
            holder.simpleDraweeView.setVisibility(View.GONE);
            Log.e("TAG", "onBindViewHolder: here 76" );
            holder.icon_ImageView.setVisibility(View.VISIBLE);
            // Show the "new" badge on the store only once
            if(defaultPreferences.getValueBoolean("needToShowNewTag",true)){
                holder.newStoreIcon.setVisibility(View.VISIBLE);
                defaultPreferences.SavePreferencesBoolean("needToShowNewTag",false);
            }

            holder.icon_ImageView.setImageResource(R.drawable.ic_apps_black_24dp);
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText(mContext.getString(R.string.store));
        } else {
            // Any other type is a photo thumbnail. A null or empty URL clears the drawee instead
            // of loading, so a recycled view does not keep the previous picture.
            String imageUrl = searchImageModel.getRESOURCE_THUMB_URL();
            if (!TextUtils.isEmpty(imageUrl)) {
                // Fresco is asked for the thumbnail at 100 by 100.
                frescoImageLoader.loadSmallImages(holder.simpleDraweeView, 100, 100, Uri.parse(imageUrl));
            } else {
                holder.simpleDraweeView.setImageURI((Uri) null);
            }
            holder.newStoreIcon.setVisibility(View.GONE);
            holder.iconLayout.setVisibility(View.GONE);
            holder.icon_ImageView.setVisibility(View.GONE);
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            holder.textName.setVisibility(View.GONE);
            holder.textName.setText("Background");

        }
    }


    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public class WallpaperViewholder extends RecyclerView.ViewHolder {

        public SimpleDraweeView simpleDraweeView;
        public LinearLayout iconLayout;
        public AutoResizeTextView textName;
        public AppCompatImageView icon_ImageView,newStoreIcon;


        /**
         * The holder looks up its views once, so each bind only changes visibility, images and
         * text.
         */
        public WallpaperViewholder(View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.source_photo_drawee);
            iconLayout = itemView.findViewById(R.id.icon_layout);
            textName = itemView.findViewById(R.id.textName);
            icon_ImageView = itemView.findViewById(R.id.icon_image);
            newStoreIcon=itemView.findViewById(R.id.newStoreIcon);
            // The label is a single-line marquee. setSelected(true) is what lets the marquee run,
            // and it repeats three times.
            textName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textName.setSingleLine(true);
            textName.setSelected(true);
            textName.setMarqueeRepeatLimit(3);
        }
    }
}
