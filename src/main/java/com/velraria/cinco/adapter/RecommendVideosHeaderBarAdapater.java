/*
 * Shows one row per FeedMetaData, with the thumbnail of its first video attachment and a playing
 * Lottie icon. Tapping a row first checks connectivity. It then opens MoreVideoFragment with a
 * copy of the list, reordered so that the tapped entry comes first. The feed list is held by
 * reference, and the adapter only reads it.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.MoreVideoFragment;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;

import java.util.ArrayList;
import java.util.List;

public class RecommendVideosHeaderBarAdapater extends RecyclerView.Adapter<RecommendVideosHeaderBarAdapater.VideoThumbnail> {

    /**
     * The click handler copies this list before reordering, so the adapter's own order never
     * changes.
     */
    private List<FeedMetaData> feedMetaDatas;
    private Context mContext;

    public RecommendVideosHeaderBarAdapater(List<FeedMetaData> feedMetaDatas, Context mContext) {
        this.feedMetaDatas = feedMetaDatas;
        this.mContext = mContext;
    }

    public class VideoThumbnail extends RecyclerView.ViewHolder {

        @BindView(R.id.lottie_animation)
        public LottieAnimationView playIcon;
        @BindView(R.id.videoThumbnail)
        public SimpleDraweeView videoThumbnail;

        public VideoThumbnail(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    @Override
    public VideoThumbnail onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommanded_video_header_row, parent, false);
        return new VideoThumbnail(view);
    }

    @Override
    public void onBindViewHolder(VideoThumbnail holder, final int position) {
        List<PostAttachments> postAttachments=feedMetaDatas.get(position).getPOST_ATTACHMENTS();
        // Clearing the image first keeps a recycled holder from showing the previous row's picture
        // when this row has no video attachment or no URL.
        holder.videoThumbnail.setImageURI((Uri) null);
        // Use the thumbnail of the first video attachment
        for (int i=0;i<postAttachments.size();i++){
            // The type is compared with "VIDEO" case-sensitively.
            if (postAttachments.get(i).getPOST_ATTACHMENT_TYPE().equals("VIDEO")){
                PostAttachments postAttachments1=postAttachments.get(i);
                String smallThumb=postAttachments1.getIS_POST_ATTACHMENT_THUMB_SM();
                String imageThumbUrl=postAttachments1.getPOST_ATTACHMENT_THUMB_SM();
                String imageUrl=postAttachments1.getPOST_ATTACHMENT_THUMB_URL();
                // With a non-empty full URL, a small thumbnail flagged "Y" and non-empty is loaded
                // together with the full URL; otherwise only the full URL is loaded. An empty full
                // URL leaves the view cleared.
                if (imageUrl!=null && imageUrl.length()>0){
                    if (smallThumb.equals("Y") && imageThumbUrl.length()>0) {
                        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
                        frescoImageLoader.LoadImage(holder.videoThumbnail, Uri.parse(imageUrl),Uri.parse(imageThumbUrl),true,false);
                    }
                    else {
                        FrescoImageLoader frescoImageLoader=new FrescoImageLoader(mContext);
                        frescoImageLoader.LoadImageOriginalPhoto(holder.videoThumbnail, Uri.parse(imageUrl), true,false);
                    }
                }
                // The loop stops at the first video attachment, even when that attachment has no
                // usable URL.
                break;
            }

        }

        // The listener uses the position captured at bind time to pick the tapped entry.
        holder.itemView.setOnClickListener(view -> {
                Connection connection = new Connection(mContext);
                // Without a connection, the tap only shows a toast and opens nothing.
                if (!connection.isConnectingToInternet()) {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(mContext, MoreVideoFragment.class);
                    // Move the tapped video to the front of the list
                    ArrayList<FeedMetaData> reordered = new ArrayList<>(feedMetaDatas);
                    FeedMetaData tappedItem  =  reordered.get(position);
                    int idx = reordered.indexOf(tappedItem);
                    reordered.remove(idx);
                    reordered.add(0, tappedItem);
                    // The receiving screen reads the reordered list under the key
                    // "feedserializable".
                    intent.putParcelableArrayListExtra("feedserializable", (ArrayList<? extends Parcelable>) reordered);
                    mContext.startActivity(intent);
                }
        }
    );
        // The play animation is started again on every bind.
        holder.playIcon.playAnimation();
    }

    @Override
    public int getItemCount() {
        return feedMetaDatas.size();
    }

}
