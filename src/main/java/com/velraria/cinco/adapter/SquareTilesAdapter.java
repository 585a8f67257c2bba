/*
 * Binds post entries into tiles that show an image, a thumbnail with a play icon, or plain text,
 * chosen by the entry's attachment type. Because holders are recycled, onBindViewHolder sets the
 * visibility of the image, the play icon and the text view in every branch it handles. It also
 * installs a click listener that checks connectivity at tap time before opening the post's details
 * by its id.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.model.InspirationsDataModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.util.List;

public class SquareTilesAdapter extends RecyclerView.Adapter<SquareTilesAdapter.viewHolderInspiration> {

    List<InspirationsDataModel> inspirationsDataModels;
    private Context mContext;
    private DefaultPreferences defaultPreferences;

    public SquareTilesAdapter(List<InspirationsDataModel> inspirationsDataModels, Context mContext) {
        this.inspirationsDataModels = inspirationsDataModels;
        this.mContext = mContext;
    }

    @Override
    public SquareTilesAdapter.viewHolderInspiration onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spannedgrid_layout_row_best_of_njt, parent, false);
        return new SquareTilesAdapter.viewHolderInspiration(view);
    }

    @Override
    public void onBindViewHolder(SquareTilesAdapter.viewHolderInspiration holder, int position) {
        final InspirationsDataModel inspirationsDataModel = inspirationsDataModels.get(position);

        String post_ATTACHMENT_TYPE = inspirationsDataModel.getPOST_ATTACHMENT_TYPE();
        String post_ATTACHMENT_URL = inspirationsDataModel.getPOST_ATTACHMENT_URL();
        String post_CONTENT = inspirationsDataModel.getPOST_CONTENT();


        // post_ATTACHMENT_TYPE must be non-null, since equals is called on it. Any type other than
        // IMAGE, LINK, TEXT or VIDEO matches no branch, and the tile keeps the content and
        // visibility the recycled holder last had.
        if (post_ATTACHMENT_TYPE.equals("IMAGE")) {
            // A null image URL clears the view, which is still made visible.
            if (post_ATTACHMENT_URL != null) {
                holder.simpleDraweeView.setImageURI(Uri.parse(post_ATTACHMENT_URL));
            } else {
                holder.simpleDraweeView.setImageURI((Uri) null);
            }
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setVisibility(View.GONE);
            holder.youtubePlayButton.setVisibility(View.GONE);
        } else if (post_ATTACHMENT_TYPE.equals("LINK")) {
            if (post_ATTACHMENT_URL.contains("youtube.com")) {
                String youtubeThumbnail = GeneralUtils.getVideoYoutubeThumbnail(post_ATTACHMENT_URL);
                //load thumbnail which is in youtubeThumbnail
                holder.simpleDraweeView.setImageURI(Uri.parse(youtubeThumbnail));
                holder.youtubePlayButton.setVisibility(View.VISIBLE);
                holder.simpleDraweeView.setVisibility(View.VISIBLE);
                holder.postOnlyContent.setVisibility(View.GONE);
            } else {
                holder.simpleDraweeView.setVisibility(View.GONE);
                holder.youtubePlayButton.setVisibility(View.GONE);
                holder.postOnlyContent.setVisibility(View.VISIBLE);
                holder.postOnlyContent.setText(post_ATTACHMENT_URL);
            }
        } else if (post_ATTACHMENT_TYPE.equals("TEXT")) {
            holder.simpleDraweeView.setVisibility(View.GONE);
            holder.youtubePlayButton.setVisibility(View.GONE);
            holder.postOnlyContent.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setText(post_CONTENT);
        } else if (post_ATTACHMENT_TYPE.equals("VIDEO")) {
            // VIDEO tiles load the separate thumbnail URL rather than the attachment URL, with the
            // play icon shown over it.
            String post_ATTACHMENT_THUMB_URL = inspirationsDataModel.getPOST_ATTACHMENT_THUMB_URL();
            holder.simpleDraweeView.setImageURI(Uri.parse(post_ATTACHMENT_THUMB_URL));
            holder.youtubePlayButton.setVisibility(View.VISIBLE);
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            holder.postOnlyContent.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and replaces the one from the holder's previous
        // position, so a tap always opens the post that is bound now.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked when tapped, not when bound; with no connection a long
                // toast is shown and nothing opens.
                boolean isConnectingToInternet = new Connection(mContext).isConnectingToInternet();
                if (!isConnectingToInternet) {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                // null is passed as the second argument, so only the post id tells the call which
                // post to open.
                GeneralUtils.openPostDetailsWithRelatedStories(mContext, null, inspirationsDataModel.getPOST_ID());
            }
        });


    }

    @Override
    public int getItemCount() {
        return inspirationsDataModels.size();
    }

    /**
     * Looks up the tile views by id once per inflated row, so onBindViewHolder can reuse them on
     * every bind.
     */
    public class viewHolderInspiration extends RecyclerView.ViewHolder {

        public SimpleDraweeView simpleDraweeView;
        private ImageView youtubePlayButton;
        private AutoResizeTextView postOnlyContent;
        private SimpleDraweeView userAvatar;
        private RelativeLayout rootLayout;

        public viewHolderInspiration(View itemView) {
            super(itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.source_photo_drawee);
            userAvatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
            postOnlyContent = (AutoResizeTextView) itemView.findViewById(R.id.postOnlyContent);
            youtubePlayButton = (ImageView) itemView.findViewById(R.id.play_icon);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
        }

    }

}
