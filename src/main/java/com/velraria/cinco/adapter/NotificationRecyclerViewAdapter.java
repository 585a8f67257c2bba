/*
 * Binds notification records to rows inflated from new_notification_layout, with one
 * NotificationViewHolder per row. onBindViewHolder passes the record at the given position and the
 * adapter's click listener to the holder's onBind. onBind picks the message HTML and action icon
 * from the resource and action type strings, loads the avatar and optional media, and shows either
 * a follow button or a media thumbnail. The adapter stores the caller's list by reference. add and
 * addAll append to that list and then post insert notifications; a caller that edits the list
 * directly needs updateList afterwards.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velraria.cinco.R;
import com.velraria.cinco.model.NotificationItems;
import com.velraria.cinco.utils.PicassoImageGetter;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.FollowButtonSmall;

import java.util.List;
import java.util.Objects;

public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<NotificationRecyclerViewAdapter.NotificationViewHolder> {
    private static final String TAG = "NotificationRecyclerVie";
    /**
     * Stored as passed, not copied: add and addAll change it, and getItemCount reads its size.
     */
    private final List<NotificationItems> notificationItems;
    private final Context mContext;
    private final OnRecyclerViewItemClickListener itemClickListener;
    private final LayoutInflater layoutInflater;

    public NotificationRecyclerViewAdapter(Context mContext, List<NotificationItems> ntItemses, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mContext = mContext;
        this.notificationItems = ntItemses;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.itemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public NotificationRecyclerViewAdapter.NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.new_notification_layout, parent, false);
        return new NotificationRecyclerViewAdapter.NotificationViewHolder(view, mContext);
    }

    /**
     * The first argument is the tapped view (root layout, avatar, name or follow button); the
     * third is always the row's root layout, whichever view was tapped.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, NotificationItems ntItems, ConstraintLayout notification_layout);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        private final TextView message, username, time;
        private final SimpleDraweeView userImageView, notificationMedia;
        private final ImageView actionImageView;
        private final ConstraintLayout root_layout;
        private final Context mContext;
        private final FollowButtonSmall followButtonSmall;


        NotificationViewHolder(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            this.message = itemView.findViewById(R.id.message);
            this.username = itemView.findViewById(R.id.user_name);
            this.time = itemView.findViewById(R.id.time);
            this.userImageView = itemView.findViewById(R.id.user_profile);
            this.actionImageView = itemView.findViewById(R.id.action_img);
            this.root_layout = itemView.findViewById(R.id.root_layout);
            this.followButtonSmall = itemView.findViewById(R.id.followbtn);
            this.notificationMedia = itemView.findViewById(R.id.notification_media);
        }

        /**
         * Works in two passes: the IS_SHOW_NAME flag first sets the message, then the resource and
         * action types choose the icon and may replace the message with the bare HTML. Follow
         * button and media visibility are set in each of the three branches below, because holders
         * are recycled and would otherwise keep another row's state.
         */
        void onBind(final NotificationItems ntItems, final OnRecyclerViewItemClickListener itemClickListener) {

            String firstname = ntItems.getFIRSTNAME();
            String action_TYPE = ntItems.getACTION_TYPE();
            String resource_TYPE = ntItems.getRESOURCE_TYPE();
            String photo = ntItems.getPHOTO();
            String textMessage = "";
            // Star icon stays when no branch below matches, for example a FEED row whose action
            // type is not listed.
            int resActionId = R.drawable.ic_fab_star;
            // Example: IS_SHOW_NAME "y", first name Kim and HTML "liked your post" give
            // "<b>Kim</b> liked your post"; a flag other than Y or N leaves the message empty.
            boolean is_show = "Y".equalsIgnoreCase(ntItems.getIS_SHOW_NAME());
            if (is_show) {
                textMessage = "<b>" + firstname + "</b> " + ntItems.getMessageHtml();
            } else if ("N".equalsIgnoreCase(ntItems.getIS_SHOW_NAME())) {
                textMessage = ntItems.getMessageHtml();
            }


            // COLLECTION keeps the name-prefixed message and only changes the icon; LEADERBOARD
            // keeps the star icon and drops the name prefix.
            if ("COLLECTION".equals(resource_TYPE)) {
                resActionId = R.drawable.suitcase_w;
            } else if ("LEADERBOARD".equals(resource_TYPE)) {
                textMessage = ntItems.getMessageHtml();
            } else {
                // && binds tighter than ||, so this reads as FEED with AWSM, or FEED with
                // COMMENT_AWSM.
                if ("FEED".equals(resource_TYPE) && "AWSM".equals(action_TYPE) || "FEED".equals(resource_TYPE) && "COMMENT_AWSM".equals(action_TYPE)) {
                    resActionId = R.drawable.ic_action_icons8_like_filled_96;
                } else if ("FEED".equals(resource_TYPE) && "ADDBEST".equals(action_TYPE)) {
                    resActionId = R.drawable.hands;
                    textMessage = ntItems.getMessageHtml();
                } else if ("FEED".equals(resource_TYPE) && "COMMENT".equals(action_TYPE)) {
                    resActionId = R.drawable.ic_action_icons8_speech_bubble_96_1;
                } else if ("PORTFOLIO".equals(resource_TYPE) && "FOLLOW".equals(action_TYPE)) {
                    resActionId = R.drawable.ic_action_checked_user_filled_100px;
                } else if ("FEED".equals(resource_TYPE) && "INSIGHT".equals(action_TYPE)) {
                    resActionId = R.drawable.insight_graph;
                    textMessage = ntItems.getMessageHtml();
                } else if ("CHALLENGE".equals(resource_TYPE)) {
                    switch (action_TYPE) {
                        case "CHALLENGE_TOP":
                        case "CHALLENGE_TOP_3":
                        case "EXPIRE_SOON_TODAY":
                        case "EXPIRED":
                            textMessage = ntItems.getMessageHtml();
                            break;
                    }
                    resActionId = R.drawable.ic_action_icons8_goal_filled_100;
                } else if ("FEED".equals(resource_TYPE)) {

                    if ("CHALLENGE".equals(action_TYPE)) {
                        textMessage = ntItems.getMessageHtml();
                        resActionId = R.drawable.ic_action_icons8_goal_filled_100;
                    }
                } else if ("PORTFOLIO".equals(resource_TYPE)) {
                    resActionId = R.drawable.ic_action_white_group_96;
                    if ("MILESTONE_STORY".equals(action_TYPE)) {
                        textMessage = ntItems.getMessageHtml();
                    } else if ("MILESTONE_FOLLOW".equals(action_TYPE)) {
                        textMessage = ntItems.getMessageHtml();
                    }
                }
            }
            // PicassoImageGetter resolves any img tags in the HTML. If parsing throws, the
            // exception is printed and setText is skipped, so the view keeps the text it already
            // had.
            try {
                this.message.setText(Html.fromHtml(textMessage, new PicassoImageGetter(this.message, mContext), null));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The name view is hidden but still gets the text and, below, a click listener.
            this.username.setVisibility(View.GONE);
            this.username.setText(firstname);
            // INSIGHT rows replace the time-ago text with a fixed label in a different colour.
            if ("FEED".equals(resource_TYPE) && "INSIGHT".equals(action_TYPE)) {
                this.time.setText("View Insights");
                this.time.setTextColor(ContextCompat.getColor(mContext, R.color.semi_black_lil));
            } else {
                this.time.setText(ntItems.getTIME_AGO());
            }

            // Gift rows (FEED with LIVEEVENT_VIRTUALGIFT or VIRTUALGIFT, PORTFOLIO with
            // VIRTUALGIFT) load their icon from the gift URL with Glide; all other rows use the
            // drawable chosen above.
            if (("FEED".equals(resource_TYPE) && "LIVEEVENT_VIRTUALGIFT".equals(action_TYPE)) || ("FEED".equals(resource_TYPE) && "VIRTUALGIFT".equals(action_TYPE))) {
                Glide.with(mContext).load(ntItems.getGIFT_ITEM_ICON()).into(actionImageView);
            } else if ("PORTFOLIO".equals(resource_TYPE) && "VIRTUALGIFT".equals(action_TYPE)) {
                Glide.with(mContext).load(ntItems.getGIFT_ITEM_ICON()).into(actionImageView);
            } else {
                this.actionImageView.setImageResource(resActionId);
            }
            // Decodes the avatar at 100x100. If building the request throws, for example on an
            // unparsable photo value, the exception is printed and the avatar keeps its current
            // image.
            try {
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photo))
                        .setProgressiveRenderingEnabled(true)
                        .setResizeOptions(new ResizeOptions(100, 100)).build();
                this.userImageView.setImageRequest(request);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A visible follow button takes precedence: media is hidden even if IS_MEDIA is also
            // Y. These flag checks are case-sensitive, unlike the IS_SHOW_NAME and STATUS checks.
            if ("Y".equals(ntItems.getIS_FOLLOW_VISIBLE())) {
                this.followButtonSmall.setVisibility(View.VISIBLE);
                this.notificationMedia.setVisibility(View.GONE);
                if ("Y".equals(ntItems.getIS_FOLLOWED())) {
                    this.followButtonSmall.setFollowing(true);
                } else {
                    this.followButtonSmall.setFollow(true);
                }
            } else if ("Y".equals(ntItems.getIS_MEDIA())) {
                this.followButtonSmall.setVisibility(View.GONE);
                this.notificationMedia.setVisibility(View.VISIBLE);
                // A media URL of 4 characters or fewer, such as an empty string, leaves the media
                // view visible without a new request.
                if (ntItems.getMEDIA_URL().length() > 4) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ntItems.getMEDIA_URL()))
                            .setProgressiveRenderingEnabled(true)
                            .setResizeOptions(new ResizeOptions(100, 100)).build();
                    this.notificationMedia.setImageRequest(request);
                }
            } else {
                this.followButtonSmall.setVisibility(View.GONE);
                this.notificationMedia.setVisibility(View.GONE);
            }
            // R gives a white background and U a light primary colour; any other status leaves
            // whatever background the recycled row already had.
            if ("R".equalsIgnoreCase(ntItems.getSTATUS())) {
                root_layout.setBackgroundColor(Color.WHITE);
            } else if ("U".equalsIgnoreCase(ntItems.getSTATUS())) {
                root_layout.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.SemicolorPrimaryLight, null));
            }
            // Each lambda captures this bind's record, so rebinding replaces the listeners. With a
            // null listener, nothing is attached and earlier listeners stay in place.
            if (itemClickListener != null) {
                root_layout.setOnClickListener(view -> itemClickListener.onItemClickListener(root_layout, ntItems, root_layout));
                userImageView.setOnClickListener(view -> itemClickListener.onItemClickListener(userImageView, ntItems, root_layout));
                username.setOnClickListener(view -> itemClickListener.onItemClickListener(username, ntItems, root_layout));
                followButtonSmall.setOnClickListener(view -> itemClickListener.onItemClickListener(followButtonSmall, ntItems, root_layout));
            }

        }
    }

    public void updateList() {
        this.notifyDataSetChanged();
    }

    public void add(NotificationItems nt) {
        notificationItems.add(nt);
        // After the add, the new item sits at size - 1.
        notifyItemInserted(notificationItems.size() - 1);
    }

    /**
     * start is read before the append. For example, 10 existing items plus 5 new ones post
     * notifyItemRangeInserted(10, 5) on the UI thread of the activity resolved from the context;
     * requireNonNull throws if no activity is found.
     */
    public synchronized void addAll(List<NotificationItems> feedMetaData) {
        final int start = notificationItems.size();
        notificationItems.addAll(feedMetaData);
        Objects.requireNonNull(Utils.getActivity(mContext)).runOnUiThread(() -> notifyItemRangeInserted(start, feedMetaData.size()));

    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationViewHolder holder, int position) {
        // The position argument, not the holder's adapter position, which is -1 while adapter
        // updates are pending.
        holder.onBind(notificationItems.get(position), this.itemClickListener);
    }

    @Override
    public int getItemCount() {
        return this.notificationItems.size();
    }

}
