/*
 * Feeds a RecyclerView grid from a shared list of feed items, choosing per position between an
 * ordinary post card and a creation tile that invites the user to record, write or go live.
 * onBindViewHolder hands each item to its holder; the post holder fills image, title, count and
 * call-to-action views, then wires taps on the card, love button and CTA. Taps either go to the
 * listener set by setOnFeedClickListener or open screens directly, and a love toggle updates the
 * item in place before a GET request and its reply adjust it again. The holders are inner classes
 * and read the adapter's context, eventType, listener and preferences.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.interfaces.OnFeedClickListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.model.ActionDataFeedModel;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The list passed to the constructor is stored as is, so add and addAll also change the caller's
 * list, and both holders index into it by position.
 */
public class SpannedGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SpannedGridAdapter";
    /**
     * Read by getItemCount, the view-type decision, the love reply and the card-tap helper, all by
     * position.
     */
    private final List<FeedMetaData> feedMetaDatas;
    private final LayoutInflater layoutInflater;
    private final Context mContext;
    private final FrescoImageLoader frescoImageLoader;
    private boolean showUserPhoto = true;
    /**
     * Set to true by SpannedGridViewHolder.onBind when eventType is CURRENT_LIVE_SHOWS; onBind
     * does not set it back to false.
     */
    public boolean showWatchNowBtn = false;
    /**
     * Passed to analytics when a post is opened through the listener; empty until
     * setPreviousScreenName is called.
     */
    private String previousScreenName = "";
    /**
     * Overwritten with the item each time a post holder binds, so it holds whichever post was
     * bound last, not one per row.
     */
    private FeedMetaData feedMetaData;
    private final DefaultPreferences defaultPreferences;


    /**
     * May stay null; when it does, taps on a post open the video list or post details directly
     * instead of calling back.
     */
    private OnFeedClickListener onFeedClickListener;

    /**
     * View types are the layout resource IDs themselves, so getItemViewType returns one of these
     * two values and onCreateViewHolder compares against them.
     */
    private static final int TYPE_REGULAR = R.layout.following_grid_list_items;

    private static final int TYPE_NEW_CREATION = R.layout.new_user_tiles_profile_layout;

    /**
     * CURRENT_LIVE_SHOWS switches cards to live-show behavior: the watch flag is raised and taps
     * on other people's shows enter the show directly. An empty value turns on the love analytics
     * call. Compared with equals, so it must not be null.
     */
    String eventType = "";


    public SpannedGridAdapter(List<FeedMetaData> feedMetaDatas, Context mContext, String eventType) {
        this.feedMetaDatas = feedMetaDatas;
        this.mContext = mContext;
        this.eventType = eventType;
        layoutInflater = LayoutInflater.from(mContext);
        frescoImageLoader = new FrescoImageLoader(mContext);
        // setCompatVectorFromResourcesEnabled is a process-wide AppCompat switch, so creating this
        // adapter turns on vector drawables from resources for the whole app.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public void setPreviousScreenName(String previousScreenName) {
        this.previousScreenName = previousScreenName;
    }

    public void setOnFeedClickListener(OnFeedClickListener onFeedClickListener) {
        this.onFeedClickListener = onFeedClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_REGULAR gets a creation tile, so getItemViewType must only ever
        // return these two values.
        if (viewType == TYPE_REGULAR) {
            return new SpannedGridViewHolder(layoutInflater.inflate(R.layout.following_grid_list_items, parent, false));
        }else{
            return new NewCreationProfileViewHolder(layoutInflater.inflate(R.layout.new_user_tiles_profile_layout, parent, false));
        }
    }

    /**
     * Appends to the end and notifies just that slot; for example a list of 5 items becomes 6 and
     * position 5 is announced as inserted.
     */
    public void add(FeedMetaData feedMetaData) {
        feedMetaDatas.add(feedMetaData);
        notifyItemInserted(feedMetaDatas.size() - 1);
    }

    public void addAll(List<FeedMetaData> feedMetaData) {
        // Adds one item at a time, so each new item gets its own insert notification rather than
        // one range notification.
        for (FeedMetaData feedMetaDatas : feedMetaData) {
            add(feedMetaDatas);
        }
    }

    /**
     * Tells the RecyclerView every row may have changed; use it after editing the list without the
     * item-level notifications.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the item, decides which onBind runs; it matches getItemViewType
        // because onCreateViewHolder built the holder for that type.
        if (holder instanceof SpannedGridViewHolder) {
            ((SpannedGridViewHolder) holder).onBind(position, feedMetaDatas.get(position), mContext, onFeedClickListener, feedMetaDatas);
        }else{
            ((NewCreationProfileViewHolder) holder).onBind(mContext, position, feedMetaDatas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return feedMetaDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // Objects.hash with one argument gives 31 plus the item's hashCode, so the ID depends on
        // how FeedMetaData defines hashCode; a hash of 100 gives 131.
        return Objects.hash(feedMetaDatas.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // GeneralUtils.isNeedToShowCreateTiles receives the whole list and the position, and its
        // answer picks the layout ID returned as the type.
        if (GeneralUtils.isNeedToShowCreateTiles(feedMetaDatas, position)) {
            return TYPE_NEW_CREATION;
        } else {
            return TYPE_REGULAR;
        }
    }



    /**
     * Shows one of three creation tiles chosen by the item's getViewType value: 0 for video, 1 for
     * a written quote, 2 for a live show.
     */
    public class NewCreationProfileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.toolImage)
        AppCompatImageView toolImage;
        @BindView(R.id.toolText)
        AppCompatTextView toolText;
        @BindView(R.id.newUserProfileTilesLayout)
        ConstraintLayout newUserProfileTilesLayout;
        @BindView(R.id.imageRootLayout)
        ConstraintLayout imageRootLayout;
        @BindView(R.id.btn)
        AppCompatTextView btn;
        @BindView(R.id.titleIcon)
        SimpleDraweeView titleIcon;

        public NewCreationProfileViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before onBind touches the annotated fields; it fills them
            // through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        public void onBind(Context mContext, int position, FeedMetaData feedMetaData) {
            // Values other than 0, 1 and 2 skip all styling, but the click listener below is still
            // attached and then does nothing on tap.
            switch (feedMetaData.getViewType()){

                case 0:
                    imageRootLayout.setBackgroundResource(R.drawable.blue_bg);
                    toolImage.setImageResource(R.drawable.ic_video_record_icon);
                    //use the tile data when it is complete, otherwise show the default texts
                    if (feedMetaData.getCreationTilesModel() != null && feedMetaData.getCreationTilesModel().getTILE_CTA() != null && !feedMetaData.getCreationTilesModel().getTILE_CTA().isEmpty()
                            && feedMetaData.getCreationTilesModel().getTILE_TITLE() != null && !feedMetaData.getCreationTilesModel().getTILE_TITLE().isEmpty()
                            && feedMetaData.getCreationTilesModel().getTILE_ICON() != null && !feedMetaData.getCreationTilesModel().getTILE_ICON().isEmpty()) {
                        new FrescoImageLoader(mContext).LoadImageOriginalPhoto(titleIcon, Uri.parse(feedMetaData.getCreationTilesModel().getTILE_ICON()), true, true);
                        toolText.setText(feedMetaData.getCreationTilesModel().getTILE_TITLE());
                        btn.setText(feedMetaData.getCreationTilesModel().getTILE_CTA());
                    } else {
                        titleIcon.setImageResource(R.drawable.ic_next_arrow);
                        toolText.setText(mContext.getString(R.string.create_first_video));
                        // The fallback label is fixed English text, not a string resource.
                        btn.setText("Record Video");
                    }
                    // Background and tint are applied after either branch, so the button color
                    // depends only on the tile type, never on server data.
                    btn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_drark_stroke_bg));
                    btn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.video_tile_btn_color)));
                    break;
                case 1:
                    imageRootLayout.setBackgroundResource(R.drawable.yellow_bg);
                    toolImage.setImageResource(R.drawable.ic_write_icon);
                    //use the tile data when it is complete, otherwise show the default texts
                    if (feedMetaData.getCreationTilesModel() != null && feedMetaData.getCreationTilesModel().getTILE_CTA() != null && !feedMetaData.getCreationTilesModel().getTILE_CTA().isEmpty()
                            && feedMetaData.getCreationTilesModel().getTILE_TITLE() != null && !feedMetaData.getCreationTilesModel().getTILE_TITLE().isEmpty()
                            && feedMetaData.getCreationTilesModel().getTILE_ICON() != null && !feedMetaData.getCreationTilesModel().getTILE_ICON().isEmpty()) {
                        new FrescoImageLoader(mContext).LoadImageOriginalPhoto(titleIcon, Uri.parse(feedMetaData.getCreationTilesModel().getTILE_ICON()), true, true);
                        toolText.setText(feedMetaData.getCreationTilesModel().getTILE_TITLE());
                        btn.setText(feedMetaData.getCreationTilesModel().getTILE_CTA());
                    } else {
                        titleIcon.setImageResource(R.drawable.ic_next_arrow);
                        toolText.setText(mContext.getString(R.string.create_first_thought));
                        btn.setText("Write Quote");
                    }
                    btn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_drark_stroke_bg));
                    btn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.write_tile_btn_color)));
                    break;
                case 2:
                    imageRootLayout.setBackgroundResource(R.drawable.pink_bg);
                    toolImage.setImageResource(R.drawable.ic_live_icon_new);
                    // Only the live tile tints toolImage's background white.
                    toolImage.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white)));
                    //use the tile data when it is complete, otherwise show the default texts
                    if (feedMetaData.getCreationTilesModel() != null && feedMetaData.getCreationTilesModel().getTILE_CTA() != null && !feedMetaData.getCreationTilesModel().getTILE_CTA().isEmpty()
                            && feedMetaData.getCreationTilesModel().getTILE_TITLE() != null && !feedMetaData.getCreationTilesModel().getTILE_TITLE().isEmpty()
                            && feedMetaData.getCreationTilesModel().getTILE_ICON() != null && !feedMetaData.getCreationTilesModel().getTILE_ICON().isEmpty()) {
                        new FrescoImageLoader(mContext).LoadImageOriginalPhoto(titleIcon, Uri.parse(feedMetaData.getCreationTilesModel().getTILE_ICON()), true, true);
                        toolText.setText(feedMetaData.getCreationTilesModel().getTILE_TITLE());
                        btn.setText(feedMetaData.getCreationTilesModel().getTILE_CTA());
                    } else {
                        titleIcon.setImageResource(R.drawable.ic_next_arrow);
                        toolText.setText(mContext.getString(R.string.create_first_live_show));
                        btn.setText("Go Live");
                    }
                    btn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_drark_stroke_bg));
                    btn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.live_tile_btn_color)));
                    break;

            }


            // The handler reads getViewType again when tapped, so it follows the item as it is at
            // tap time, not at bind time.
            newUserProfileTilesLayout.setOnClickListener(view -> {

                switch (feedMetaData.getViewType()) {

                    case 0:
                        // Each tile logs its own button name under the Profile Screen label before
                        // launching its screen.
                        CleverTapUtils.buttonClickedNew("Profile Screen", "create_your_first_video");
                        mContext.startActivity(new Intent(mContext, VelrariaSquareCameraActivity.class));
                        break;
                    case 1:
                        CleverTapUtils.buttonClickedNew("Profile Screen", "write_your_first_thoughts");
                        mContext.startActivity(new Intent(mContext, CreateQuote2.class));
                        break;
                    case 2:
                        CleverTapUtils.buttonClickedNew("Profile Screen", "create_your_first_live_show");
                        // Dialog fragments need an AppCompatActivity; when the context does not
                        // resolve to one, a toast is shown and nothing launches.
                        if (Utils.getAppCompatActivity(mContext) != null) {
                            // The callback receives a list: null leads to the instant live-show
                            // creation dialog, anything else to a permission toast.
                            PermissionFragment mtFragment = PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), list ->{

                                     if(list==null){
                                         InstantLiveShowCreationFragment instantLiveShowCreationFragment = InstantLiveShowCreationFragment.newInstance(mContext, value -> null);
                                         CommonExtensionsKt.launchDialogFragment(Utils.getAppCompatActivity(mContext), instantLiveShowCreationFragment);
                                     }else{
                                         // Exactly one entry gives the singular message; two or
                                         // more give the plural one.
                                         if(list.size()==1){
                                             Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                                         }else{
                                             Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                                         }
                                     }

                                     return null;

                            });
                            CommonExtensionsKt.launchDialogFragment(Utils.getAppCompatActivity(mContext), mtFragment);
                        }else{
                            Toast.makeText(mContext, "Something went wrong.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }

            });
        }
    }

    /**
     * Post card holder; its onBind and helpers read the adapter's eventType, context, listener,
     * preferences and list through the enclosing instance.
     */
    public class SpannedGridViewHolder extends RecyclerView.ViewHolder {

        /**
         * These three views are found with findViewById in the constructor rather than bound, so
         * the generated binding never clears them.
         */
        private final CardView rootLayout;
        public SimpleDraweeView simpleDraweeView;
        /**
         * Shows the HTML-rendered text of posts with no attachments; hidden whenever an attachment
         * exists.
         */
        private final AutoResizeTextView postOnlyContent;
        @BindView(R.id.gif_icon)
        public AppCompatImageView gifIcon;

        @BindView(R.id.play_icon)
        public AppCompatImageView playIcon;

        @BindView(R.id.likeButton)
        public SparkButton loveSparkButton;

        @BindView(R.id.views_count)
        public AppCompatTextView viewsCount;

        @BindView(R.id.playAndCountGroup)
        public Group viewCountLayout;

        @BindView(R.id.title)
        AppCompatTextView liveShowTitle;
        @BindView(R.id.watch_now_txt)
        AppCompatTextView watchNowTxt;
        @BindView(R.id.userAvatar)
        SimpleDraweeView userAvatar;

        @BindView(R.id.userName)
        AppCompatTextView userName;

        @BindView(R.id.constraintLayout)
        ConstraintLayout constraintLayout;

        @BindView(R.id.viewsOrBookingCount)
        AppCompatTextView viewsOrBookingCount;

        @BindView(R.id.bookedAnimation)
        LottieAnimationView bookedAnimation;

        @BindView(R.id.watch_now_gif)
        SimpleDraweeView watchNowGif;

        public SpannedGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            simpleDraweeView = itemView.findViewById(R.id.source_photo_drawee);
            postOnlyContent = itemView.findViewById(R.id.postOnlyContent);
            rootLayout = itemView.findViewById(R.id.root_layout);
            // This styling is applied once when the holder is created, not on each bind.
            rootLayout.setBackgroundResource(R.drawable.comment_activity_background);
            liveShowTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            viewsOrBookingCount.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            userName.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            // Avatar and name are hidden and the top margin removed once per holder when the
            // adapter's context is a MainActivity or UserProfile; other contexts keep them.
            if (mContext instanceof MainActivity || mContext instanceof UserProfile) {
                userAvatar.setVisibility(View.GONE);
                userName.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
                layoutParams.topMargin = 0;
                constraintLayout.setLayoutParams(layoutParams);
            }
        }

        /**
         * The parameters mContext and onFeedClickListener shadow the adapter fields of the same
         * names; the card-tap helper below reads the fields instead.
         */
        public void onBind(int position, FeedMetaData currentFeedItems, Context mContext, OnFeedClickListener onFeedClickListener, List<FeedMetaData> feedMetaDatas) {
            // Writes the adapter-level field shared by all holders.
            feedMetaData = currentFeedItems;
            // Stays null for text-only posts, so their card tap takes the non-video path below.
            String attachmentType = null;
            if (!eventType.equals("")) {
                if (eventType.equals("CURRENT_LIVE_SHOWS")) {
                    //Live show screen
                    showWatchNowBtn = true;
                }
            }

            // Only posts with attachments get a title, count and CTA set. Text-only posts clear
            // the title and count and hide the CTA.
            if (currentFeedItems.getPOST_ATTACHMENTS() != null && currentFeedItems.getPOST_ATTACHMENTS().size() > 0) {
                // setUpPostDetails and setCTAButton run only here, so title, count and CTA are
                // refreshed only for posts with attachments.
                setUpPostDetails(currentFeedItems);
                setCTAButton(currentFeedItems);
                // Only the first attachment is used for the card.
                PostAttachments postAttachments = currentFeedItems.getPOST_ATTACHMENTS().get(0);
                String postAttachmentThumbUrl = postAttachments.getPOST_ATTACHMENT_THUMB_URL();
                String postAttachmentUrl = postAttachments.getPOST_ATTACHMENT_URL();
                String postAttachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
                attachmentType = postAttachmentType;
                String is_meta_info = postAttachments.getIS_META_INFO();
                String meta_image = postAttachments.getMETA_IMAGE();
                String is_post_attachment_thumb_sm = postAttachments.getIS_POST_ATTACHMENT_THUMB_SM();
                String post_attachment_thumb_sm_url = postAttachments.getPOST_ATTACHMENT_THUMB_SM_URL();
                List<String> imageSize = postAttachments.getIMAGE_SIZES();
                String image_base_url = postAttachments.getPOST_ATTACHMENT_BASE_URL();
                String image_extension = postAttachments.getIMAGE_EXTENSION();
                String view_count = postAttachments.getVIEW_COUNT();
                postOnlyContent.setVisibility(View.GONE);

                // The URL must have five or more characters and the type must be IMAGE; a
                // 4-character URL falls to the else branch and just hides the count.
                if (postAttachmentUrl != null && postAttachmentUrl.length() > 4 && postAttachmentType.equals("IMAGE")) {
                    loveSparkButton.setVisibility(View.VISIBLE);
                    viewCountLayout.setVisibility(View.GONE);
                    // With sizes, base URL and extension all present, Utils builds a grid-sized
                    // path that replaces the full URL when it is non-empty.
                    if (imageSize.size() > 0 && !TextUtils.isEmpty(image_base_url) && !TextUtils.isEmpty(image_extension)) {
                        String imagePathGridLayout = Utils.getImagePathGridLayout(imageSize, image_base_url, image_extension);
                        if (!TextUtils.isEmpty(imagePathGridLayout)) {
                            postAttachmentUrl = imagePathGridLayout;
                        }
                    }

                    Uri postAttachmentMediaUri = Uri.parse(postAttachmentUrl);
                    try {
                        // When the small-thumbnail flag is Y and its URL is non-empty, that URL is
                        // passed as the second image; otherwise the main URI is passed twice. Any
                        // exception here, including one from a null flag or URL, is caught and
                        // only printed.
                        if (is_post_attachment_thumb_sm.equals("Y") && post_attachment_thumb_sm_url.length() > 0) {
                            Uri thumbMediaUri = Uri.parse(post_attachment_thumb_sm_url);
                            new FrescoImageLoader(mContext).LoadImageWithResize(simpleDraweeView, postAttachmentMediaUri, thumbMediaUri, false, false);
                        } else {
                            new FrescoImageLoader(mContext).LoadImageWithResize(simpleDraweeView, postAttachmentMediaUri, postAttachmentMediaUri, false, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A case-sensitive substring check for gif or GIF anywhere in the URL, so a
                    // form such as Gif does not show the icon.
                    if (postAttachmentUrl.contains("gif") || postAttachmentUrl.contains("GIF")) {
                        gifIcon.setVisibility(View.VISIBLE);
                    } else {
                        gifIcon.setVisibility(View.GONE);
                    }
                } else {
                    viewCountLayout.setVisibility(View.GONE);
                }

                // This chain is separate from the IMAGE check above; an IMAGE attachment reaches
                // its final else, which sets the same love and count visibility again.
                if (postAttachmentUrl != null && postAttachmentUrl.length() > 4 && postAttachmentType.equals("LINK")) {
                    Log.e(TAG, "onBind: link");
                    gifIcon.setVisibility(View.GONE);
                    // Hosts are matched by substring in order, and the first match wins.
                    if (postAttachmentUrl.contains("youtube.com")) {
                        loveSparkButton.setVisibility(View.VISIBLE);
                        viewCountLayout.setVisibility(View.VISIBLE);

                        // The helper turns the link into a thumbnail image URL, loaded with fixed
                        // true so the view keeps its size.
                        String videoId = GeneralUtils.getVideoYoutubeThumbnail(postAttachmentUrl);
                        Uri youtubeLinkUri = Uri.parse(videoId);
                        LoadImage(simpleDraweeView, youtubeLinkUri, true);
                    } else if (postAttachmentUrl.contains("vimeo")) {
                        viewCountLayout.setVisibility(View.GONE);
                        // A link ending in video/12345 gives urlParts[1] = 12345 and an image URL
                        // ending in 12345.jpg; without a video/ segment the default link icon is
                        // used.
                        String[] urlParts = postAttachmentUrl.split("video/");
                        if (urlParts.length > 1) {
                            String extension = urlParts[1];
                            Uri videoUri = Uri.parse("http://res.cloudinary.com/demo/image/vimeo/" + extension + ".jpg");
                            LoadImage(simpleDraweeView, videoUri, true);
                        } else {
                            //default link image
                            simpleDraweeView.setImageResource(R.drawable.ic_action_link);
                        }
                    } else {
                        // Other links load their meta image only when IS_META_INFO is Y, and the
                        // meta image must be longer than 3 characters; with any other flag no
                        // image is set here.
                        if (postAttachmentType.equals("LINK") && is_meta_info.equals("Y")) {
                            viewCountLayout.setVisibility(View.GONE);
                            if (meta_image != null && meta_image.length() > 3) {
                                Uri image = Uri.parse(meta_image);
                                LoadImage(simpleDraweeView, image, true);
                            } else {
                                //default link image
                                simpleDraweeView.setImageResource(R.drawable.ic_action_link);
                            }
                        }
                    }
                } else if (postAttachmentUrl != null && postAttachmentUrl.length() > 4 && postAttachmentType.equals("VIDEO")) {
                    Log.e(TAG, "onBind: Video");
                    loveSparkButton.setVisibility(View.VISIBLE);
                    viewCountLayout.setVisibility(View.VISIBLE);
                    gifIcon.setVisibility(View.GONE);
                    // Video cards load the thumbnail URL, never the video URL itself; the small
                    // thumbnail is preferred when flagged Y and non-empty.
                    if (is_post_attachment_thumb_sm.equals("Y") && post_attachment_thumb_sm_url.length() > 0) {
                        new FrescoImageLoader(mContext).LoadImageWithResize(simpleDraweeView, Uri.parse(postAttachmentThumbUrl), Uri.parse(post_attachment_thumb_sm_url), false, false);
                    } else {
                        new FrescoImageLoader(mContext).LoadImageWithResize(simpleDraweeView, Uri.parse(postAttachmentThumbUrl), Uri.parse(postAttachmentThumbUrl), false, false);
                    }
                } else {
                    // Attachments with a short URL or an unmatched type keep the love button and
                    // hide the count.
                    loveSparkButton.setVisibility(View.VISIBLE);
                    viewCountLayout.setVisibility(View.GONE);
                }


            } else {
                gifIcon.setVisibility(View.GONE);
                postOnlyContent.setVisibility(View.VISIBLE);
                liveShowTitle.setText("");
                viewsOrBookingCount.setText("");
                watchNowTxt.setVisibility(View.INVISIBLE);
                watchNowGif.setVisibility(View.GONE);
                try {
                    // Newlines become <br> so Html.fromHtml keeps line breaks; if the content is
                    // null the call throws inside the try and the previous text stays.
                    postOnlyContent.setText(Html.fromHtml(currentFeedItems.getPOST_CONTENT().replace("\n", "<br>")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //SET LOVE WHETHER POST IS LOVED OR LOVED BY ME BUTTON
            try {
                // Y checks the button and N unchecks it, case-insensitively; any other non-empty
                // value leaves it as it was. Only Resources.NotFoundException is caught here.
                if (!currentFeedItems.getAWSM().isEmpty() && currentFeedItems.getAWSM().equalsIgnoreCase("Y")) {
                    loveSparkButton.setChecked(true);
                }
                if (!currentFeedItems.getAWSM().isEmpty() && currentFeedItems.getAWSM().equalsIgnoreCase("N")) {
                    loveSparkButton.setChecked(false);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

            // VIDEO picks the video path on card taps; every other type, and text-only posts, take
            // the non-video path. The purchase flag is always false for card taps.
            String finalAttachmentType = attachmentType;
            if ("VIDEO".equals(finalAttachmentType)) {
                rootLayout.setOnClickListener(view -> postAttachmentVideoNonVideoClick(currentFeedItems, position, true, false));
            } else {
                rootLayout.setOnClickListener(view -> postAttachmentVideoNonVideoClick(currentFeedItems, position, false, false));
            }


            // The connectivity check runs before the toggle and count change are applied locally.
            // When offline nothing changes, and no request is sent.
            loveSparkButton.setOnClickListener(view -> {
                // Invalid items are ignored silently, before any toast or change.
                if (!GeneralUtils.isValidFeedData(currentFeedItems)) {
                    return;
                }
                if (!new Connection(mContext).isConnectingToInternet()) {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                // Worked example: a count of 12 with AWSM N becomes checked, AWSM Y and count 13,
                // and the animation plays; tapping again gives N and 12.
                int loves = Integer.parseInt(currentFeedItems.getAWESOME_COUNT());
                if (currentFeedItems.getAWSM().equalsIgnoreCase("Y")) {
                    loveSparkButton.setChecked(false);
                    currentFeedItems.setAWSM("N");
                    loves = loves - 1;
                    currentFeedItems.setAWESOME_COUNT(String.valueOf(loves));
                } else {
                    loveSparkButton.setChecked(true);
                    currentFeedItems.setAWSM("Y");
                    loves = loves + 1;
                    currentFeedItems.setAWESOME_COUNT(String.valueOf(loves));
                    loveSparkButton.playAnimation();
                }

                // Love analytics fire only when the adapter was created with an empty eventType.
                if (eventType.equals("")) {
                    CleverTapUtils.shareLoveOnIxtelin("Profile Screen", "Love");
                }

                // Logged for both love and unlove, with the post content in the label.
                VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Click Love/UnLove '" + currentFeedItems.getPOST_CONTENT() + "' post.");

                // Reply handler: the stored count and AWSM flag are replaced with the server's
                // values, whatever the local toggle did.
                ServerResponse followServerResponse = new ServerResponse() {
                    @Override
                    public void ServerReponse(String output) {
                        try {
                            if (output != null && output.length() > 0) {

                                JSONObject jsonObject = new JSONObject(output);
                                // success is compared as the string true, case-insensitively; any
                                // other reply leaves the local toggle as it is.
                                if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                                    JSONObject resultJsonObject = jsonObject.optJSONObject("result");
                                    String lovesCount = resultJsonObject.optString("awsmCount");
                                    // getAdapterPosition is -1 once the holder is unbound, and the
                                    // identity check catches a holder recycled for a different
                                    // item; in those cases the button is left alone while the
                                    // model is still updated.
                                    int boundPosition = getAdapterPosition();
                                    boolean stillBound = boundPosition != -1 && feedMetaDatas.get(boundPosition) == currentFeedItems;
                                    // unawsm sets the unchecked state and awsm the checked one;
                                    // any other action value changes nothing.
                                    if (resultJsonObject.optString("action").equalsIgnoreCase("unawsm")) {
                                        currentFeedItems.setAWESOME_COUNT(lovesCount);
                                        if (stillBound)
                                            loveSparkButton.setChecked(false);
                                        currentFeedItems.setAWSM("N");
                                    }
                                    if (resultJsonObject.optString("action").equalsIgnoreCase("awsm")) {
                                        currentFeedItems.setAWESOME_COUNT(lovesCount);
                                        if (stillBound)
                                            loveSparkButton.setChecked(true);
                                        currentFeedItems.setAWSM("Y");
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                };

                // The reply is delivered to followServerResponse; the URL combines the stored cid
                // preference, the post ID and the literal feedId.
                CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
                // request method 0 (GET)
                customVolleyRequest.simpleStringRquestion(0, new Config().getAWSMUrl(new DefaultPreferences(mContext).getValueString("cid"), currentFeedItems.getPOST_ID(), "feedId"), null);
            });

            // The CTA tap has three outcomes: book a free event in place, open the post with a
            // purchase flag, or open it plainly when there is no event data.
            watchNowTxt.setOnClickListener(v -> {
                CleverTapUtils.buttonClick("Current Live Show Screen", "WatchNow");
                if (currentFeedItems != null) {
                    List<FeedEventData> eventData = currentFeedItems.getEVENT_DATA();

                    if (eventData != null && !currentFeedItems.getEVENT_DATA().isEmpty()) {
                        FeedEventData feedEventData = currentFeedItems.getEVENT_DATA().get(0);
                        // Free booking needs a price of exactly 0.00 and the label currently
                        // reading the book-now string, so the label text itself acts as state.
                        if (!feedEventData.getORDER_PRICE_PER_TICKET().isEmpty() && feedEventData.getORDER_PRICE_PER_TICKET().equals("0.00") && watchNowTxt.getText().toString().equals(mContext.getString(R.string.book_now))) {
                            PaymentOptionsRepository.subscribeLiveEvent(mContext, feedEventData.getLIVE_EVENT_ID(), result -> {
                                // The saved-list toast shows only on the first successful booking;
                                // the preference defaults to true and is then stored as false.
                                if(defaultPreferences.getValueBoolean("is_need_to_show_saved_list_dialog", true)){
                                    defaultPreferences.SavePreferencesBoolean("is_need_to_show_saved_list_dialog", false);
                                    GeneralUtils.showSaveEventToItemToast(mContext, 1000);
                                }
                                feedEventData.setIS_EVENT_SUBSCRIBED(1);
                                // For example, 4 booked becomes 5 and the count reads 5 followed
                                // by the booking string; parseInt needs a numeric count.
                                int totalTicket = Integer.parseInt(feedEventData.getTOTAL_TICKET_BOOKED());
                                totalTicket = totalTicket + 1;
                                feedEventData.setTOTAL_TICKET_BOOKED(String.valueOf(totalTicket));
                                viewsOrBookingCount.setText(feedEventData.getTOTAL_TICKET_BOOKED() + " " + mContext.getString(R.string.booking));
                                watchNowTxt.setText("Booked");
                                watchNowTxt.setTextColor(ContextCompat.getColor(mContext, R.color.lighter_green));
                                bookedAnimation.setVisibility(View.VISIBLE);
                                bookedAnimation.bringToFront();
                                bookedAnimation.playAnimation();

                                // After one second the row is rebound at the position captured at
                                // bind time, so setCTAButton redraws the CTA from the
                                // now-subscribed event data.
                                new Handler().postDelayed(() -> notifyItemChanged(position), 1000);

                            });
                        } else {

                            boolean isVideo = "VIDEO".equals(currentFeedItems.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE()) ? true : false;
                            // The purchase flag starts true only for non-gold members whose label
                            // still reads book now; the helper then also checks the price.
                            postAttachmentVideoNonVideoClick(currentFeedItems, position, isVideo, feedEventData.getIS_GOLD_MEMBER() != 1 && watchNowTxt.getText().toString().equals(mContext.getString(R.string.book_now)));
                        }

                    } else {

                        // Without event data, the first attachment decides video versus non-video
                        // and no purchase flag is passed.
                        boolean isVideo = "VIDEO".equals(currentFeedItems.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE()) ? true : false;
                        postAttachmentVideoNonVideoClick(currentFeedItems, position, isVideo, false);
                    }

                }

            });

        }



        /**
         * Opens a post in one of three ways: direct live entry, a listener callback, or a screen
         * started here.
         */
        private void postAttachmentVideoNonVideoClick(FeedMetaData currentFeedItems, int position, boolean isVideeo, boolean isNeedToShowPurchasePlan) {

            // On the live-shows screen, other people's shows are entered directly as a viewer
            // using the first event's ID, with no connectivity check; the user's own shows fall
            // through to the normal path.
            if (eventType.equals("CURRENT_LIVE_SHOWS") && !GeneralUtils.isOwnSession(mContext, currentFeedItems.getPERSON_ID())) {
                //Live show
                FeedEventData feedEventData = currentFeedItems.getEVENT_DATA().get(0);
                GeneralUtils.directEnterInLiveShow(mContext, "consume", feedEventData.getLIVE_EVENT_ID(), currentFeedItems.getFIRSTNAME(), currentFeedItems.getPHOTO(), null, null, currentFeedItems, "Current Live Show Screen", false);
            } else {
                // The offline check applies only to this normal path.
                if (!new Connection(mContext).isConnectingToInternet()) {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                if (onFeedClickListener != null) {

                    // Analytics use the item at the position captured at bind time: VideoPlayed
                    // for VIDEO attachments and ImageClicked for any other type, skipped when the
                    // item has no attachment.
                    if (FeedMetaData.getPostAttachment(feedMetaDatas.get(position)) != null) {
                        String attachmentTye = FeedMetaData.getPostAttachment(feedMetaDatas.get(position)).getPOST_ATTACHMENT_TYPE().equals("VIDEO") ? "VideoPlayed" : "ImageClicked";
                        CleverTapUtils.ixtelinEventsPreviousScreen(attachmentTye, previousScreenName);
                    }


                    if (isNeedToShowPurchasePlan) {
                        // The final flag is true only when event data exists, the first event's
                        // user is not a gold member and the price is not 0.00; a non-gold member
                        // at 99.00 passes true, at 0.00 false.
                        onFeedClickListener.onFeedClickListener(feedMetaDatas, position, currentFeedItems.getEVENT_DATA() != null && currentFeedItems.getEVENT_DATA().size() > 0 && currentFeedItems.getEVENT_DATA().get(0).getIS_GOLD_MEMBER() != 1 && !currentFeedItems.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00") ? true : false);
                    } else {
                        onFeedClickListener.onFeedClickListener(feedMetaDatas, position, false);
                    }

                } else {
                    // Without a listener, videos open the dark video list and everything else
                    // opens post details with related stories.
                    if (isVideeo) {
                        GeneralUtils.openVideoListDark(mContext, currentFeedItems);
                    } else {
                        GeneralUtils.openPostDetailsWithRelatedStories(mContext, currentFeedItems, currentFeedItems.getPOST_ID());
                    }
                }
            }
        }

        /**
         * Sets avatar and name, then title and count by post type; types not listed leave title
         * and count as they were.
         */
        private void setUpPostDetails(FeedMetaData feedMetaData) {
            if (feedMetaData != null) {
                userAvatar.setImageURI(feedMetaData.getPHOTO());
                userName.setText(feedMetaData.getFIRSTNAME());
                switch (feedMetaData.getPOST_TYPE()) {
                    case "FEED":
                    case "ADFEED":
                        // FEED and ADFEED read the first attachment; LINK and other attachment
                        // types leave title and count unchanged.
                        PostAttachments attachments = feedMetaData.getPOST_ATTACHMENTS().get(0);
                        if (attachments != null) {
                            switch (attachments.getPOST_ATTACHMENT_TYPE()) {
                                case "AUDIO":
                                case "VIDEO":
                                    if (feedMetaData.getPOST_CONTENT() != null && !feedMetaData.getPOST_CONTENT().isEmpty()) {
                                        liveShowTitle.setText(feedMetaData.getPOST_CONTENT());
                                    } else {
                                        liveShowTitle.setText("");
                                    }
                                    String viewCount = attachments.getVIEW_COUNT();
                                    try {
                                        // For a positive count the label always ends as views,
                                        // because the Love text set in the inner else is replaced
                                        // right after. 15000 lies strictly between 9999 and 99999,
                                        // so its total is re-run through getIndianCurrencyFormat;
                                        // 1 keeps the first total and reads View. A zero, negative
                                        // or default-mapped count shows the love count; numbers
                                        // too large for parseInt throw, are caught and leave the
                                        // label as it was.
                                        if (GeneralUtils.parseWithDefault(viewCount, 0) > 0) {
                                            String total = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(viewCount));
                                            if (Long.parseLong(viewCount) > 9999 && Long.parseLong(viewCount) < 99999) {
                                                if (GeneralUtils.parseWithDefault(viewCount, 0) > 0) {
                                                    total = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(viewCount)));
                                                    viewsOrBookingCount.setText(Integer.parseInt(viewCount) > 1 ? total + " Views" : total + " View");
                                                    viewsOrBookingCount.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                viewsOrBookingCount.setText(feedMetaData.getAWESOME_COUNT() + " Love");
                                            }

                                            viewsOrBookingCount.setText(Integer.parseInt(viewCount) > 1 ? total + " Views" : total + " View");
                                            viewsOrBookingCount.setVisibility(View.VISIBLE);
                                        } else {
                                            viewsOrBookingCount.setText(feedMetaData.getAWESOME_COUNT() + " Love");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "IMAGE":

                                    if (feedMetaData.getPOST_CONTENT() != null && !feedMetaData.getPOST_CONTENT().isEmpty()) {
                                        liveShowTitle.setText(feedMetaData.getPOST_CONTENT());
                                    } else {
                                        liveShowTitle.setText("");
                                    }
                                    // Image posts show the love count, such as 7 Love, even for a
                                    // count of one.
                                    viewsOrBookingCount.setText(feedMetaData.getAWESOME_COUNT() + " Love");
                                    break;
                            }


                        }
                        break;
                    case "PRIVATE_CALL":
                        // Private calls reuse the title and count views for the call title and
                        // description; without call data both keep their old text.
                        if (feedMetaData.getCallData() != null) {
                            liveShowTitle.setText(feedMetaData.getCallData().getCALL_TITLE());
                            viewsOrBookingCount.setText(feedMetaData.getCallData().getCALL_DESC());
                        }
                        break;
                    case "EVENT":

                        if (feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                            FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
                            liveShowTitle.setText(feedEventData.getEVENT_TITLE());
                            // Shows the booked total followed by the booking string; without event
                            // data nothing changes.
                            viewsOrBookingCount.setText(feedEventData.getTOTAL_TICKET_BOOKED() + " " + mContext.getString(R.string.booking));
                        }

                        break;

                }
            }

        }

        /**
         * Decides the CTA's visibility, text and style. Events use the first event entry, ADFEED
         * posts with action data show the action's button name, and anything else hides the CTA
         * and its animated image.
         */
        private void setCTAButton(FeedMetaData feedMetaData) {
            if (feedMetaData != null) {
                if (feedMetaData.getPOST_TYPE().equals("EVENT")) {
                    if (feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                        FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
                        // Seconds between now and an end time: the actual show end for the user's
                        // own session, the scheduled end for others. A positive result hides the
                        // CTA.
                        int d = DateTimeUtils.getDateDiff(new Date(), GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID()) ? GeneralUtils.dateFormat(feedEventData.getSHOW_ACTUAL_END_DATETIME()) : GeneralUtils.dateFormat(feedEventData.getEVENT_END_DATETIME()), DateTimeUnits.SECONDS);


                        watchNowTxt.setVisibility(View.VISIBLE);
                        // changeCTAButtonColor reads the current label, so this first call sees
                        // the text left from the previous bind; later calls, made after setText,
                        // see the new label.
                        changeCTAButtonColor(false);
                        Date date = GeneralUtils.dateFormat(feedEventData.getEVENT_START_DATETIME());
                        // Time-to-start text for the start time, compared below with the go-live
                        // string.
                        String timesTo = DateTimeUtils.getTimesTo(mContext, date);
                        if (d > 0) {
                            watchNowTxt.setVisibility(View.INVISIBLE);
                            watchNowGif.setVisibility(View.GONE);
                        } else {
                            if (GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                                // Own sessions show the countdown text until it equals the go-live
                                // string, which then gets a transparent background, the animated
                                // button image and white text.
                                if (!timesTo.equals(mContext.getString(R.string.time_to_go_live))) {
                                    watchNowTxt.setText(timesTo);
                                    changeCTAButtonColor(false);
                                } else {
                                    watchNowTxt.setText(mContext.getString(R.string.time_to_go_live));
                                    watchNowTxt.setVisibility(View.VISIBLE);
                                    watchNowTxt.setBackgroundResource(R.color.transparent);
                                    watchNowGif.setVisibility(View.VISIBLE);
                                    new FrescoImageLoader(mContext).LoadImage(watchNowGif, GeneralUtils.getUriFromDrawable(R.drawable.watch_now_bt_round), false);
                                    watchNowTxt.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                }
                            } else {
                                // Subscribed viewers see watch now only while the event is live
                                // and its status ID is not 2; otherwise the CTA is hidden with an
                                // empty label. Either way the subscribed style is applied.
                                if (feedEventData.getIS_EVENT_SUBSCRIBED() == 1) {
                                    if(GeneralUtils.checkIfEventIsLive(feedEventData) && !feedEventData.getEVENT_STATUS_ID().equals("2")){
                                        watchNowTxt.setText(mContext.getString(R.string.watch_now));
                                    }else{
                                        watchNowTxt.setVisibility(View.INVISIBLE);
                                        watchNowGif.setVisibility(View.GONE);
                                        watchNowTxt.setText("");
                                    }

                                    changeCTAButtonColor(true);
                                } else {
                                    // Unsubscribed viewers get watch now in the subscribed style
                                    // while the event is live, otherwise book now in the plain
                                    // style, the label the CTA tap checks before booking a free
                                    // event.
                                    if(GeneralUtils.checkIfEventIsLive(feedEventData) && !feedEventData.getEVENT_STATUS_ID().equals("2")){
                                        watchNowTxt.setText(mContext.getString(R.string.watch_now));
                                        changeCTAButtonColor(true);
                                    }else{
                                        watchNowTxt.setText(mContext.getString(R.string.book_now));
                                        changeCTAButtonColor(false);
                                    }
                                }
                            }
                        }

                    } else {
                        watchNowTxt.setVisibility(View.INVISIBLE);
                        watchNowGif.setVisibility(View.GONE);
                    }
                } else {
                    if (feedMetaData.getACTION_DATA() != null && !feedMetaData.getACTION_DATA().isEmpty() && "ADFEED".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                        ActionDataFeedModel actionDataFeedModel = feedMetaData.getACTION_DATA().get(0);
                        // The action's button name is rendered as HTML.
                        watchNowTxt.setText(Html.fromHtml(actionDataFeedModel.getACTION_BUTTON_NAME()));
                        watchNowTxt.setVisibility(View.VISIBLE);
                        changeCTAButtonColor(false);
                    } else {
                        watchNowTxt.setVisibility(View.INVISIBLE);
                        watchNowGif.setVisibility(View.GONE);
                    }
                }
            }

        }

        /**
         * The subscribed style is a gradient with white text; the other is a light outlined button
         * with red text.
         */
        private void changeCTAButtonColor(boolean isEventSubscribe) {
            int bgColor;
            int textColor;
            if (isEventSubscribe) {
                bgColor = R.drawable.gradient_rounded_button;
                textColor = R.color.white;
            } else {
                bgColor = R.drawable.round_corner_light_white_button_stoke;
                textColor = R.color.red;
            }

            // A watch-now label shows the animated image behind a transparent background instead
            // of the drawable; any other label hides that image.
            if(watchNowTxt.getText().toString().equals(mContext.getString(R.string.watch_now))){
                watchNowTxt.setBackgroundResource(R.color.transparent);
                watchNowGif.setVisibility(View.VISIBLE);
                new FrescoImageLoader(mContext).LoadImage(watchNowGif, GeneralUtils.getUriFromDrawable(R.drawable.watch_now_bt_round), false);
            }else {
                watchNowGif.setVisibility(View.GONE);
                watchNowTxt.setBackground(ContextCompat.getDrawable(mContext, bgColor));
            }
            watchNowTxt.setTextColor(ContextCompat.getColor(mContext, textColor));
        }



    }


    public void isShowUserPhoto(boolean showUserPhoto) {
        this.showUserPhoto = showUserPhoto;
    }

    /**
     * Loads a URI with autoplaying animations, tap-to-retry and reuse of the old controller. With
     * fixed false, each intermediate and final image resizes the view to its own ratio; with fixed
     * true the layout is untouched. Errors while building are printed and the view keeps its old
     * controller.
     */
    public static void LoadImage(final SimpleDraweeView mSimpleDraweeView, Uri uri, boolean fixed) {
        try {
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (!fixed) {
                        updateViewSize((ImageInfo) imageInfo, mSimpleDraweeView);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!fixed) {
                        updateViewSize((ImageInfo) imageInfo, mSimpleDraweeView);
                    }
                }
            };
            DraweeController mDraweeController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setOldController(mSimpleDraweeView.getController()).setTapToRetryEnabled(true).setControllerListener(controllerListener).setUri(uri).build();
            mSimpleDraweeView.setController(mDraweeController);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets width to match parent and height to wrap content, then the aspect ratio width over
     * height; a 1200 by 800 image gives 1.5, so a 300-pixel-wide view becomes 200 tall. A null
     * info is ignored.
     */
    public static void updateViewSize(ImageInfo imageInfo, SimpleDraweeView simpleDraweeView) {
        if (imageInfo != null) {
            try {
                simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
