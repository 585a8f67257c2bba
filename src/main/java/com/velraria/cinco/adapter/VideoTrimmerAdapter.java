/*
 * Holds the frames in arrival order in mBitmaps; addBitmaps appends one at a time, and the adapter
 * removes none. Each row is a plain ImageView built in code at TrimVideoUtils' fixed thumbnail
 * size, showing the bitmap at its position.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.videoTrimmer.utils.TrimVideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The trimmer's strip of video frames: thumbnails are appended as the background job extracts
 * them.
 */
public class VideoTrimmerAdapter extends RecyclerView.Adapter<VideoTrimmerAdapter.ThumbViewHolder> {

    private final Context mContext;
    private final List<Bitmap> mBitmaps = new ArrayList<>();

    public VideoTrimmerAdapter(Context context) {
        this.mContext = context;
    }

    public void addBitmaps(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        // Only the new last position is notified, so frames already shown are not rebound; the
        // third bitmap added inserts at position 2.
        notifyItemInserted(mBitmaps.size() - 1);
    }

    @NonNull
    @Override
    public ThumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(TrimVideoUtils.THUMB_WIDTH, TrimVideoUtils.THUMB_HEIGHT));
        // Fills the fixed-size cell, cropping frames whose aspect ratio differs from it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ThumbViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    static class ThumbViewHolder extends RecyclerView.ViewHolder {
        ThumbViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
