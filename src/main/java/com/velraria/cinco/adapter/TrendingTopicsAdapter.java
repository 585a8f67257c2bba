/*
 * Fills a RecyclerView with post previews for a trending topic, choosing per row between an image
 * loaded through FrescoImageLoader and plain text, based on the post's attachment type. The final
 * row is always redrawn as a "Tap to View more Content" cell. A tap first checks connectivity,
 * then opens the topic screen for the final row, the video screen for VIDEO posts, or the
 * full-screen feed view for anything else. topicId is set by a constructor or setTopicId and is
 * read only when the final row is tapped.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.activity.VideoFeedDetailsActivity;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.model.InspirationsDataModel;
import com.velraria.cinco.widget.AutoResizeTextView;
import com.velraria.cinco.widget.SquareLayout;

import java.util.ArrayList;
import java.util.List;

public class TrendingTopicsAdapter extends RecyclerView.Adapter<TrendingTopicsAdapter.viewHolderInspiration> {
    /**
     * Both constructors replace this empty ArrayList with the caller's list, which is held by
     * reference.
     */
    List<InspirationsDataModel> inspirationsDataModels = new ArrayList<>();
    private Context mContext;
    /**
     * Stays null after the two-argument constructor until setTopicId is called; it becomes the
     * TOPIC_ID extra.
     */
    private String topicId;

    public TrendingTopicsAdapter(List<InspirationsDataModel> inspirationsDataModels,Context mContext) {
        this.inspirationsDataModels = inspirationsDataModels;
        this.mContext = mContext;
    }

    public TrendingTopicsAdapter(List<InspirationsDataModel> inspirationsDataModels,Context mContext,String topicId)
    {
        this.inspirationsDataModels = inspirationsDataModels;
        this.mContext = mContext;
        this.topicId = topicId;
    }

    /**
     * Click listeners read this field at tap time, not at bind time, so a new value also applies
     * to rows already on screen.
     */
    public void setTopicId(String topicId)
    {
        this.topicId = topicId;
    }

    @Override
    public TrendingTopicsAdapter.viewHolderInspiration onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context rather than mContext; attachToRoot is false because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.challenge_inspiration_row2, parent, false);
        return new TrendingTopicsAdapter.viewHolderInspiration(v);
    }

    @Override
    public void onBindViewHolder(final TrendingTopicsAdapter.viewHolderInspiration holder, final int position) {

        final InspirationsDataModel inspirationsDataModel = inspirationsDataModels.get(position);
        String type = inspirationsDataModel.getPOST_ATTACHMENT_TYPE();
        String url = inspirationsDataModel.getPOST_ATTACHMENT_URL();
        String post_content = inspirationsDataModel.getPOST_CONTENT();
        String is_post_attachment_thumb = inspirationsDataModel.getIS_POST_ATTACHMENT_THUMB_SM();
        String post_attachment_thumb_sm = inspirationsDataModel.getPOST_ATTACHMENT_THUMB_SM_URL();

        // Types are matched exactly and case-sensitively against IMAGE, LINK, TEXT and VIDEO; each
        // branch sets the visibility of the drawee, the text view and the GIF badge, because
        // holders are reused across different posts.
        if(type.equals("IMAGE"))
        {
            // With a null URL nothing is loaded, yet the drawee is still made visible below.
            if(url!=null){
                // The small thumbnail goes along with the full URL only when the flag is exactly
                // "Y" and the thumbnail URL is non-empty; otherwise only the full image is
                // requested.
                if(is_post_attachment_thumb.equals("Y")&&post_attachment_thumb_sm.length()>0)
                {
                    new FrescoImageLoader(mContext).LoadImage(holder.simpleDraweeView,
                            Uri.parse(url),
                            Uri.parse(post_attachment_thumb_sm),
                            true,
                            false);
                }else
                {
                    new FrescoImageLoader(mContext).LoadImageOriginalPhoto(holder.simpleDraweeView,
                            Uri.parse(url),
                            true,
                            false);
                }
            }
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setVisibility(View.GONE);

            // The badge shows when the URL contains "GIF" or "gif" anywhere; only those two
            // spellings are checked.
            if (url != null && (url.contains("GIF")|| url.contains("gif"))) {
                holder.gifIcon.setVisibility(View.VISIBLE);
            }else{
                holder.gifIcon.setVisibility(View.GONE);
            }



        }else if(type.equals("LINK"))
        {
            holder.gifIcon.setVisibility(View.GONE);
            // For example, a URL ending in youtube.com/embed/abc123 loses all its slashes and is
            // split on "embed" into the host part and "abc123"; abc123 then becomes the video id
            // in the img.youtube.com mqdefault.jpg thumbnail address.
            if(url.contains("youtube.com/embed")){

                // Build the YouTube thumbnail URL from the video id after "embed"
                url=url.replace("/","");
                String[] arrOfStr = url.split("embed");
                arrOfStr[1]=arrOfStr[1].replace("/","");
                url = "http://img.youtube.com/vi/"+arrOfStr[1]+"/mqdefault.jpg";
                new FrescoImageLoader(mContext).LoadImageOriginalPhoto(holder.simpleDraweeView,Uri.parse(url),true,false);

                holder.simpleDraweeView.setVisibility(View.VISIBLE);
                holder.postOnlyContent.setVisibility(View.GONE);
            }else{
                // Any other link is shown as its raw URL in white text on the black colour
                // resource, with no image.
                holder.simpleDraweeView.setVisibility(View.GONE);
                holder.postOnlyContent.setVisibility(View.VISIBLE);
                holder.postOnlyContent.setText(url);
                holder.postOnlyContent.setTextColor(Color.WHITE);
                holder.postOnlyContent.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.black,null));
            }
        }else if(type.equals("TEXT")){

            // Text posts show POST_CONTENT in the same white-on-black style.
            holder.gifIcon.setVisibility(View.GONE);
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.postOnlyContent.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setText(post_content);
            holder.postOnlyContent.setTextColor(Color.WHITE);
            holder.postOnlyContent.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.black,null));


        }else if(type.equals("VIDEO"))
        {
            // Video rows use POST_ATTACHMENT_THUMB_URL as the main image and follow the same
            // small-thumbnail rule as images; the attachment URL itself is not loaded here.
            String video_thumb_url = inspirationsDataModel.getPOST_ATTACHMENT_THUMB_URL();

            if(is_post_attachment_thumb.equals("Y")&&post_attachment_thumb_sm.length()>0)
            {
                new FrescoImageLoader(mContext).LoadImage(holder.simpleDraweeView,
                        Uri.parse(video_thumb_url),
                        Uri.parse(post_attachment_thumb_sm),
                        true,
                        false);
            }else
            {
                new FrescoImageLoader(mContext).LoadImageOriginalPhoto(holder.simpleDraweeView,
                        Uri.parse(video_thumb_url),
                        true,
                        false);
            }
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setVisibility(View.GONE);
            holder.gifIcon.setVisibility(View.GONE);
        }


        // The last cell acts as a "view more" link to the full topic
        if(position==inspirationsDataModels.size()-1)
        {
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.postOnlyContent.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setText("Tap to View more Content");
            holder.postOnlyContent.setTextColor(Color.BLACK);
            holder.postOnlyContent.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.dull_white,null));
            holder.gifIcon.setVisibility(View.GONE);
        }

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Connectivity is checked on each tap; when offline, only a toast appears and no
                // screen opens.
                if (!new Connection(mContext).isConnectingToInternet()) {
                    Toast.makeText(mContext,"No internet connection.",Toast.LENGTH_LONG).show();
                }else
                {

                    // position is the value captured at bind time, while the list size is read at
                    // tap time.
                    if(position==inspirationsDataModels.size()-1)
                    {
                        Intent intent = new Intent(mContext, TagDetailView.class);
                        intent.putExtra("TOPIC_ID",topicId);
                        mContext.startActivity(intent);
                    }else if(type.equals("VIDEO"))
                    {
                        // Reached only for VIDEO posts that are not the final row; the id is sent
                        // under the upper-case POST_ID key.
                        Intent intent = new Intent(mContext, VideoFeedDetailsActivity.class);
                        intent.putExtra("POST_ID",inspirationsDataModel.getPOST_ID());
                        mContext.startActivity(intent);


                    } else {
                        // All remaining types open the full-screen feed view, and here the id is
                        // sent under the lower-case post_id key.
                        Intent intent = new Intent(mContext, FullScreenFeedDetails.class);
                        intent.putExtra("post_id",inspirationsDataModel.getPOST_ID());
                        mContext.startActivity(intent);
                    }


                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return inspirationsDataModels.size();
    }

    /**
     * gifIcon is filled by ButterKnife through the generated binding class, which assigns it
     * directly and so needs it to be non-private; the other views are looked up by hand.
     */
    public class viewHolderInspiration extends RecyclerView.ViewHolder {

        public SimpleDraweeView simpleDraweeView;
        private SquareLayout rootLayout;
        private AutoResizeTextView postOnlyContent;
        private SimpleDraweeView userAvatar;
        @BindView(R.id.gif_icon)
        public AppCompatImageView gifIcon;


        public viewHolderInspiration(View itemView) {
            super(itemView);
            // bind requires R.id.gif_icon in the row layout and throws if it is missing, whereas
            // the findViewById lookups below return null for an absent id.
            ButterKnife.bind(this,itemView);

            simpleDraweeView = (SimpleDraweeView)itemView.findViewById(R.id.source_photo_drawee);
            userAvatar  = (SimpleDraweeView)itemView.findViewById(R.id.avatar);
            postOnlyContent = (AutoResizeTextView)itemView.findViewById(R.id.postOnlyContent);
            rootLayout = (SquareLayout)itemView.findViewById(R.id.root_layout);
        }
    }
}
