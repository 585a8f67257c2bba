/*
 * Lists videos with a title and a thumbnail in a RecyclerView. Each row is inflated from
 * youtube_video_row, the holder finds its two views once, and binding sets the title and hands the
 * item's URL to FrescoImageLoader for the image. The item count follows the list passed in, which
 * is kept by reference.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.YoutubeMetaData;

import java.util.List;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.YoutubeViewHolder> {
    private Context mContext;
    private List<YoutubeMetaData> youtubeMetaDatas;


    private LayoutInflater layoutInflater;

    public YoutubeAdapter(List<YoutubeMetaData> youtubeMetaDatas, Context mContext) {
        this.youtubeMetaDatas = youtubeMetaDatas;
        this.mContext = mContext;
        // The inflater is made once from the adapter's context and reused for every row.
        layoutInflater = LayoutInflater.from(mContext);

    }

    @NonNull
    @Override
    public YoutubeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.youtube_video_row, parent, false);
        return new YoutubeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeViewHolder holder, int position) {

        YoutubeMetaData data = youtubeMetaDatas.get(position);
        holder.videName.setText(data.getTitle());

        // getUrl is used as the image address; a FrescoImageLoader is created on every bind rather
        // than kept in a field.
        final Uri imageUri = Uri.parse(data.getUrl());
        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
        frescoImageLoader.LoadImage(holder.simpleDraweeView, imageUri);

    }

    @Override
    public int getItemCount() {
        return youtubeMetaDatas.size();
    }

    public class YoutubeViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView simpleDraweeView;
        public TextView videName;

        /**
         * Views are looked up with findViewById once per holder, so binding does not search the
         * layout again.
         */
        public YoutubeViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.drawee_youtube);
            videName = itemView.findViewById(R.id.videoname);
        }
    }


}
