/*
 * Shows background choices: the first three positions are fixed action tiles with an icon and a
 * label, and each later position shows a thumbnail loaded from the string in thumbnails at the
 * same index. The item count is the thumbnails list size, so the list must hold three leading
 * entries that stand for the fixed tiles; their strings are never loaded as images.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.util.List;

public class PhotoFrameWallpapersAdapter extends RecyclerView.Adapter<PhotoFrameWallpapersAdapter.WallpaperViewholder> {

    List<String> thumbnails;
    Context mContext;
    LayoutInflater layoutInflater;
    FrescoImageLoader frescoImageLoader;

    public PhotoFrameWallpapersAdapter(List<String> thumbnails, Context mContext) {
        this.thumbnails = thumbnails;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(this.mContext);
        frescoImageLoader = new FrescoImageLoader(mContext);

    }

    @Override
    public WallpaperViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.add_quote_thumbnail, parent, false);
        return new WallpaperViewholder(v);
    }

    @Override
    public void onBindViewHolder(final WallpaperViewholder holder, int position) {

        // Fixed tiles by position: 0 adds a background, 1 chooses a colour, 2 searches images.
        // Every branch sets the visibility of all three views because rows are recycled between
        // tile kinds.
        if (position == 0) {
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.icon_ImageView.setVisibility(View.VISIBLE);
            holder.icon_ImageView.setImageResource(R.drawable.ic_photography_frame_vector);
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText("Add Background");
        } else if (position == 1) {
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.icon_ImageView.setVisibility(View.VISIBLE);
            holder.icon_ImageView.setImageResource(R.drawable.ic_color_icon_vector);
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText("Choose Color");
        } else if (position == 2) {
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.icon_ImageView.setVisibility(View.VISIBLE);
            holder.icon_ImageView.setImageResource(R.drawable.ic_web_search_vector);
            holder.textName.setVisibility(View.VISIBLE);
            holder.textName.setText("Image Search");
        } else {
            holder.icon_ImageView.setVisibility(View.GONE);
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            // The index is not offset, so position 3 loads thumbnails.get(3); the image is
            // requested at 100 by 100.
            frescoImageLoader.loadSmallImages(holder.simpleDraweeView, 100, 100, Uri.parse(thumbnails.get(position)));
            holder.textName.setVisibility(View.GONE);
            holder.textName.setText("Add Background");
        }

    }

    @Override
    public int getItemCount() {
        // With fewer than three entries only some fixed tiles appear; for example, a two-element
        // list shows just the background and colour tiles.
        return thumbnails.size();
    }

    public class WallpaperViewholder extends RecyclerView.ViewHolder {
        public SimpleDraweeView simpleDraweeView;
        public AutoResizeTextView textName;
        public AppCompatImageView icon_ImageView;

        public WallpaperViewholder(View itemView) {
            super(itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.source_photo_drawee);
            textName = (AutoResizeTextView) itemView.findViewById(R.id.textName);
            icon_ImageView = (AppCompatImageView) itemView.findViewById(R.id.icon_image);
        }
    }
}
