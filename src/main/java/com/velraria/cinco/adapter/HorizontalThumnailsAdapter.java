package com.velraria.cinco.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;

import java.util.ArrayList;

public class HorizontalThumnailsAdapter extends RecyclerView.Adapter<HorizontalThumnailsAdapter.ThumnailsViewHolder> {


    private Context mContext;
    private LayoutInflater layoutInflater;
    private Cursor cursor;
    private int ColumnIndex;
    ArrayList<String> imgPath;
    FrescoImageLoader frescoImageLoader;

    /**
     * imgPath is set by both constructors, and every bind and count reads it.
     */
    public HorizontalThumnailsAdapter(Context mContext, Cursor cursor, int ColumnIndex) {
        // Reads the string in ColumnIndex from each row into imgPath. A null or empty cursor gives
        // an empty list, and the cursor is left on its last row.
        this.mContext = mContext;
        this.cursor = cursor;
        this.ColumnIndex = ColumnIndex;
        imgPath = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                imgPath.add(cursor.getString(ColumnIndex));
            } while (cursor.moveToNext());
        }
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(this.mContext);
    }

    public HorizontalThumnailsAdapter(Context mContext, ArrayList<String> strings) {
        this.mContext = mContext;
        this.cursor = cursor;
        // The caller's list itself is kept, so later changes to it show after a notify call.
        imgPath = strings;
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(this.mContext);

    }

    @Override
    public ThumnailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.controls_row_add_new_post, parent, false);
        return new ThumnailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumnailsViewHolder holder, int position) {

        try {
            Uri uri = Uri.parse("file://" + imgPath.get(position));
            frescoImageLoader.LoadImage(holder.galleryThumnails, uri,  true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // return total item from List
    @Override
    public int getItemCount() {
        // The count comes from the path list, not the cursor.
        return imgPath.size();
    }


    public class ThumnailsViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView galleryThumnails;


        public ThumnailsViewHolder(View itemView) {
            super(itemView);
            galleryThumnails = (SimpleDraweeView) itemView.findViewById(R.id.gallery_thumnail);
        }
    }
}
