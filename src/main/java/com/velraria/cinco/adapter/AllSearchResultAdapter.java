/*
 * Drives a RecyclerView of search results from one FeedMetaData list. When showPeopleList is set,
 * positions 0 and 1 show a people row and a tag row built from separate lists, and every later
 * position shows a feed card. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching inner holder, and onBindViewHolder hands it data.get(position) along with this adapter.
 * The holders are inner classes, so they read the adapter's mContext, lists, screenName and
 * callback fields directly. Taps open screens, log analytics events, call the optional tab-switch
 * callbacks, or send like and follow requests through app helpers.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtelin.androidsdk.core.Attributes;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.interfaces.DownloadFeedListener;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnFeedClickListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.model.ActionDataFeedModel;
import com.velraria.cinco.model.BadgeModel;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.AutoResizeTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

import im.ene.toro.CacheManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AllSearchResultAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>> implements
        CacheManager, RecyclerViewFollowButtonListener {

    GeneralUtils generalUtils = new GeneralUtils();
    /**
     * Held by reference, not copied, so add and addAll grow the caller's own list. When
     * showPeopleList is true, its first two entries only fill the header and tag slots, because
     * those holders never read the item they are given.
     */
    List<FeedMetaData> data;
    Context mContext;
    /**
     * Sources for the people and tag rows; updatePplList and updateTagList swap them out whole.
     */
    List<PeoplesMetaData> peopleList;
    List<TagViewMetaData> tagList;
    FeedMetaData currentFeedItems;
    int type = 0;
    private String shareableMessage;
    private OnFeedClickListener onFeedClickListener;
    private FrescoImageLoader frescoImageLoader;
    private DefaultPreferences defaultPreferences;

    private FeedDeleteListener feedDeleteListener;
    private DownloadFeedListener downloadFeedListener;
    /**
     * When true, getItemViewType turns positions 0 and 1 into the people and tag rows; when false,
     * every position is a feed card.
     */
    private boolean showPeopleList;
    /**
     * Passed as the screen argument of every analytics event logged from a tap; it stays null
     * until setScreenName is called.
     */
    private String screenName;

    /**
     * Only stores references and builds the image loader and preferences helper from context;
     * nothing is loaded or notified here, so the lists must already hold what the first layout
     * pass should show.
     */
    public AllSearchResultAdapter(List<FeedMetaData> feedMetaData, List<TagViewMetaData> tagList, List<PeoplesMetaData> peopleList, Context context, FeedDeleteListener feedDeleteListener, boolean showPeopleList) {
        this.feedDeleteListener = feedDeleteListener;
        this.data = feedMetaData;
        this.mContext = context;
        this.peopleList = peopleList;
        this.tagList = tagList;
        this.frescoImageLoader = new FrescoImageLoader(context);
        this.showPeopleList = showPeopleList;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setOnFeedClickListener(OnFeedClickListener feedClickListener) {
        this.onFeedClickListener = feedClickListener;
    }

    /**
     * Replaces the reference instead of merging, then redraws every row, since the tag row
     * rebuilds its chips from tagList on each bind.
     */
    public void updateTagList(List<TagViewMetaData> tagList) {
        this.tagList = tagList;
        notifyDataSetChanged();
    }

    /**
     * Same pattern for the people row, whose entries HeaderTitle.onBind re-inflates from
     * peopleList.
     */
    public void updatePplList(List<PeoplesMetaData> peopleList) {
        this.peopleList = peopleList;
        notifyDataSetChanged();
    }

    /**
     * getItemViewType returns only TYPE_HEADER, TYPE_TAG and TYPE_ITEM, and onCreateViewHolder
     * matches on those three values.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAG = 2;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_TEXT = 3;

    /**
     * Optional callbacks fired by the moreResults arrows; while one is null, its arrow does
     * nothing.
     */
    private SwitchToPeople switchToPeople;
    private SwitchToTags switchToTags;

    public void setSwitchToPeople(SwitchToPeople switchToPeople) {
        this.switchToPeople = switchToPeople;
    }
    public void setSwitchToTags(SwitchToTags switchToTags) {
        this.switchToTags = switchToTags;
    }

    public interface SwitchToTags{
        void switchToTagsTab();
    }

    public interface SwitchToPeople{
        void switchToPeopleTab();
    }

    /**
     * Only notifies the view; the caller must already have removed the entry from the shared data
     * list, or RecyclerView's count and the list will disagree.
     */
    public void notifyRemovedPosition(int position) {
        notifyItemRemoved(position);
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list and announces only the new last index: a list of 5 becomes 6, and
     * position 5 is reported as inserted.
     */
    public void add(FeedMetaData r) {
        data.add(r);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Inserts one item at a time, so each item gets its own notifyItemInserted call rather than
     * one range notification.
     */
    public void addAll(List<FeedMetaData> moveResults) {
        for (FeedMetaData result : moveResults) {
            add(result);
        }
    }

    /**
     * Delegates to RecyclerView's default, which returns NO_ID, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return (data.size());
    }

    /**
     * Unlike data.get, an out-of-range position is caught, logged, and answered with a new empty
     * FeedMetaData instead of throwing; only the cache mapping calls this.
     */
    private FeedMetaData getItem(int position) {
        FeedMetaData item = new FeedMetaData();
        try {
            item = data.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return item;
    }

    /**
     * The header test comes first. With showPeopleList true, the order is 0 header, 1 tag, then 2
     * and up items; with it false, every position is TYPE_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else if (isPositionTag(position))
            return TYPE_TAG;

        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0 && showPeopleList;
    }

    private boolean isPositionTag(int position) {
        return position == 1 && showPeopleList;
    }

    @Override
    public BaseViewHolder<? extends FeedMetaData> onCreateViewHolder(ViewGroup parent, int viewType) {


        // Stays null only for a view type other than the three that getItemViewType produces.
        BaseViewHolder<?> baseViewHolder = null;

        if (viewType == TYPE_HEADER) {
            // Each row is inflated with attachToRoot false, because RecyclerView attaches the row
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_search_result_people_row, parent, false);
            baseViewHolder = new HeaderTitle(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.following_grid_list_items, parent, false);
            baseViewHolder = new SpannedGridViewHolder(view);
        } else if (viewType == TYPE_TAG){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_short_details, parent, false);
            baseViewHolder = new TagViewHolder(view);
        }

        return baseViewHolder;
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {

        // All three branches make the same call and differ only in the holder type. data.get
        // throws past the end of data, so the list must also cover the header and tag slots.
        if(holder instanceof HeaderTitle) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);

        } else if (holder instanceof SpannedGridViewHolder){
            holder.onBind(position, data.get(position), feedDeleteListener, this);

        } else if (holder instanceof TagViewHolder){
            holder.onBind(position, data.get(position), feedDeleteListener, this);
        }
    }

    /**
     * The tag id travels as the TOPIC_ID extra, and the screen is started from the constructor's
     * context.
     */
    private void openTagDetailView(String tagId) {
        Intent intent = new Intent(mContext, TagDetailView.class);
        intent.putExtra("TOPIC_ID", tagId);

        mContext.startActivity(intent);
    }



    @Override
    public void FollowCallBack(String portfolioId, String followType) {


    }

    /**
     * Looks only at the first attachment of the item at index cover, which must be a valid index
     * whenever the list is non-empty. By Java precedence the test reads (VIDEO and .mp4) or .wav,
     * so a URL containing .wav counts whatever the type. For example, VIDEO with a.mp4 gives true,
     * and IMAGE with a.jpg gives false.
     */
    public boolean isVideo(List<FeedMetaData> toroContents, int cover) {

        boolean isVideo = false;

        if (toroContents != null && toroContents.size() > 0) {

            FeedMetaData guidelinesdata = toroContents.get(cover);
            if (guidelinesdata.getPOST_ATTACHMENTS() != null && guidelinesdata.getPOST_ATTACHMENTS().size() > 0) {
                PostAttachments postAttachments = guidelinesdata.getPOST_ATTACHMENTS().get(0);
                String type = postAttachments.getPOST_ATTACHMENT_TYPE();
                if ((type.equals("VIDEO")) && postAttachments.getPOST_ATTACHMENT_URL().contains(".mp4")
                        || postAttachments.getPOST_ATTACHMENT_URL().contains(".wav")) {
                    isVideo = true;
                }
            }
        }

        return isVideo;
    }

    /**
     * Toro uses this pair to map a list order to a cache key and back. The keys are the feed items
     * themselves, so the reverse lookup depends on FeedMetaData equality through indexOf.
     */
    @Override
    public Object getKeyForOrder(int order) {
        return getItem(order);
    }

    @Override
    public Integer getOrderForKey(Object key) {
        // Returns null for a key that is not a FeedMetaData, and -1 for an item no longer in data.
        return key instanceof FeedMetaData ? data.indexOf(key) : null;
    }

    /**
     * Reuses the view's current controller through setOldController, autoplays animated images,
     * and lets a failed load be retried by tapping. With updateSize1 false, both the intermediate
     * and the final image resize the view to the image's ratio; with true, the layout stays as
     * set. Any exception while building the controller is only logged.
     */
    public void LoadImage(final SimpleDraweeView simpleDraweeView, Uri uri, final boolean updateSize1) {

        try {
            BaseControllerListener controllerListener = new BaseControllerListener() {

                @Override
                public void onFinalImageSet(
                        String id,
                        Object imageInfo,
                        Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (updateSize1 == false) {
                        updateViewSize((ImageInfo) imageInfo, simpleDraweeView);
                    }
                }


                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (updateSize1 == false) {
                        updateViewSize((ImageInfo) imageInfo, simpleDraweeView);
                    }
                }
            };

            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setOldController(simpleDraweeView.getController())
                    .setTapToRetryEnabled(true);

            simpleDraweeView.setController(controller
                    .setControllerListener(controllerListener)
                    .setUri(uri).build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes the view full width and lets Fresco's aspect ratio set the height. For example, a 1080
     * by 1920 image gives 1080/1920 = 0.5625, so the view becomes about 1.78 times as tall as it
     * is wide. The division is in float, so a zero height gives an infinite ratio rather than an
     * ArithmeticException.
     */
    public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView simpleDraweeView) {
        if (imageInfo != null) {

            try {
                simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Feed card for every position after the header and tag slots. It binds the media preview,
     * like state, title, counts and call-to-action text, and sets the card's tap behaviour.
     */
    public class SpannedGridViewHolder extends BaseViewHolder {

        /**
         * Not annotated, so ButterKnife does not set it; the constructor looks it up by id, as it
         * does for postOnlyContent.
         */
        public SimpleDraweeView simpleDraweeView;
        @BindView(R.id.gif_icon)
        public AppCompatImageView gifIcon;
        @BindView(R.id.likeButton)
        public SparkButton loveSparkButton;
        @BindView(R.id.play_icon)
        public AppCompatImageView playIcon;
        private AutoResizeTextView postOnlyContent;
        /**
         * Bound through butterknife.R.id.title, which is the same id the ViewBinding class uses
         * for this field.
         */
        @BindView(butterknife.R.id.title)
        AppCompatTextView liveShowTitle;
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
        @BindView(R.id.watch_now_txt)
        AppCompatTextView watchNowTxt;
        @BindView(R.id.root_layout)
        CardView rootLayout;

        /**
         * ButterKnife.bind must run before the styling lines below, which dereference rootLayout
         * and the bound text views. mContext comes from the enclosing adapter instance.
         */
        public SpannedGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.source_photo_drawee);
            postOnlyContent = (AutoResizeTextView) itemView.findViewById(R.id.postOnlyContent);
            rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.comment_activity_background));
            liveShowTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            viewsOrBookingCount.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            userName.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        }

        @Override
        public void onBind(final int position, FeedMetaData baseItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {

            FeedMetaData currentFeedItems = baseItem;
            String attachmentUrl = null;
            String thumbUrl = "";
            String gridUrl = null;
            String type = null;
            String isMetaInfo = null;
            String metaImage = null;
            String thumbSmall = null;
            String smallThumbUrl = null;
            List<String> imageSizes = null;
            String imageBasePath = null;
            String extension = null;

            // Values from the first attachment are copied into locals only when attachments exist;
            // otherwise they stay null and the text-only branch runs. setUpPostDetails and
            // setCTAButton are also called only in this case.
            if (currentFeedItems.getPOST_ATTACHMENTS() != null && currentFeedItems.getPOST_ATTACHMENTS().size() > 0) {

                setUpPostDetails(currentFeedItems);
                setCTAButton(currentFeedItems);
                PostAttachments postAttachments = currentFeedItems.getPOST_ATTACHMENTS().get(0);
                thumbUrl = postAttachments.getPOST_ATTACHMENT_THUMB_URL();
                attachmentUrl = postAttachments.getPOST_ATTACHMENT_URL();
                type = postAttachments.getPOST_ATTACHMENT_TYPE();
                isMetaInfo = postAttachments.getIS_META_INFO();
                metaImage = postAttachments.getMETA_IMAGE();
                thumbSmall = postAttachments.getIS_POST_ATTACHMENT_THUMB_SM();
                smallThumbUrl = postAttachments.getPOST_ATTACHMENT_THUMB_SM_URL();
                imageSizes = postAttachments.getIMAGE_SIZES();
                imageBasePath = postAttachments.getPOST_ATTACHMENT_BASE_URL();
                extension = postAttachments.getIMAGE_EXTENSION();
                postAttachments.getVIEW_COUNT();
            }

            if (currentFeedItems != null && currentFeedItems.getPOST_ATTACHMENTS() != null && currentFeedItems.getPOST_ATTACHMENTS().size() > 0) {

                // Media cards hide the text-only view, which a recycled card may still be showing
                // from a text post.
                postOnlyContent.setVisibility(View.GONE);
                if (attachmentUrl != null && attachmentUrl.length() > 4 && type.equals("IMAGE")) {

                    loveSparkButton.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);
                    // The grid-sized URL is tried only when sizes, base path and extension are all
                    // present. It replaces the full attachment URL only when it comes back
                    // non-empty.
                    if (imageSizes.size() > 0 && !TextUtils.isEmpty(imageBasePath) && !TextUtils.isEmpty(extension)) {
                        gridUrl = Utils.getImagePathGridLayout(imageSizes, imageBasePath, extension);
                        if(!TextUtils.isEmpty(gridUrl)) {
                            attachmentUrl = gridUrl;
                        }
                    }
                    Uri uri = Uri.parse(attachmentUrl);
                    try {
                        // When flagged Y with a non-empty URL, the small thumbnail is passed to
                        // FrescoImageLoader along with the full image URI. Otherwise LoadImage
                        // loads the full image and resizes the card to its ratio. Any exception
                        // thrown here is only logged.
                        if (thumbSmall.equals("Y") && smallThumbUrl.length() > 0) {
                            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
                            frescoImageLoader.LoadImage(simpleDraweeView, uri, Uri.parse(smallThumbUrl), false, false);
                        } else {

                            LoadImage(simpleDraweeView, uri, false);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    // GIF detection is a plain substring test on the URL actually loaded, so a
                    // grid URL without gif in it shows no GIF badge.
                    if (attachmentUrl.contains("gif") || attachmentUrl.contains("GIF")) {
                        gifIcon.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.GONE);
                    } else {
                        gifIcon.setVisibility(View.GONE);
                    }

                } else {
                    playIcon.setVisibility(View.GONE);
                }


                // This test is separate from the IMAGE test above, so an IMAGE card also reaches
                // the final else below, which keeps the like button shown and the play icon
                // hidden.
                if (attachmentUrl != null && attachmentUrl.length() > 4 && type.equals("LINK")) {
                    Uri uri;

                    gifIcon.setVisibility(View.GONE);
                    // YouTube links get a play icon and a thumbnail URL from GeneralUtils; passing
                    // true keeps the card's layout size instead of resizing it to the thumbnail.
                    if (attachmentUrl.contains("youtube.com")) {
                        playIcon.setVisibility(View.VISIBLE);
                        String thumbUrl2 = GeneralUtils.getVideoYoutubeThumbnail(attachmentUrl);


                        LoadImage(simpleDraweeView, Uri.parse(thumbUrl2), true);

                    } else if (attachmentUrl.contains("vimeo")) {

                        uri = Uri.parse("http://res.cloudinary.com/demo/image/vimeo/" + attachmentUrl.split("video/")[1] + ".jpg");

                    } else if (type.equals("LINK") && isMetaInfo.equals("Y")) {

                        // Only LINK posts with meta info that are neither YouTube nor Vimeo reach
                        // here. A meta image of 3 characters or fewer falls back to the link icon
                        // drawable.
                        playIcon.setVisibility(View.GONE);

                        if (metaImage != null && metaImage.length() > 3) {

                            LoadImage(simpleDraweeView, Uri.parse(metaImage), true);

                        } else {
                            simpleDraweeView.setImageResource(R.drawable.ic_action_link);

                        }

                    }

                } else if (attachmentUrl != null && attachmentUrl.length() > 4 && type.equals("VIDEO")) {
                    // Video cards load the thumbnail rather than the video URL and hide the like
                    // button here. The post-type check at the end of onBind shows the button again
                    // for non-event posts.
                    loveSparkButton.setVisibility(View.GONE);
                    gifIcon.setVisibility(View.GONE);
                    playIcon.setVisibility(View.VISIBLE);
                    if (thumbSmall.equals("Y") && smallThumbUrl.length() > 0) {

                        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);

                        frescoImageLoader.LoadImage(simpleDraweeView, Uri.parse(thumbUrl), Uri.parse(smallThumbUrl), false, false);

                    } else {
                        LoadImage(simpleDraweeView, Uri.parse(thumbUrl), false);
                    }

                } else {

                    loveSparkButton.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);

                }


            } else {
                // Text-only post: newlines are turned into <br>, since Html.fromHtml does not keep
                // raw line breaks. If the content cannot be read or parsed, the exception is only
                // logged.
                gifIcon.setVisibility(View.GONE);
                postOnlyContent.setVisibility(View.VISIBLE);
                try {
                    postOnlyContent.setText(Html.fromHtml(currentFeedItems.getPOST_CONTENT().replace("\n", "<br>")));
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            try {
                // Only Y or N, in any case, sets the checked state; any other non-empty value
                // leaves whatever state the recycled button last had.
                if (!currentFeedItems.getAWSM().isEmpty() && currentFeedItems.getAWSM().equalsIgnoreCase("Y")) {

                    loveSparkButton.setChecked(true);

                }

                if (!currentFeedItems.getAWSM().isEmpty() && currentFeedItems.getAWSM().equalsIgnoreCase("N")) {

                    loveSparkButton.setChecked(false);

                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // The tap updates the model and the button before any network call: with AWESOME_COUNT
            // 5 and AWSM Y, it sets N and 4. The count must parse as an int, or the tap throws.
            // When offline, only a toast follows and the local change stays.
            loveSparkButton.setOnClickListener(view -> {

                int count = Integer.parseInt(currentFeedItems.getAWESOME_COUNT());

                if (currentFeedItems.getAWSM().equalsIgnoreCase("Y")) {
                    loveSparkButton.setChecked(false);
                    currentFeedItems.setAWSM("N");

                    currentFeedItems.setAWESOME_COUNT((count - 1) + "");
                } else {
                    loveSparkButton.setChecked(true);
                    currentFeedItems.setAWSM("Y");
                    currentFeedItems.setAWESOME_COUNT((count + 1) + "");
                    loveSparkButton.playAnimation();
                }

                Connection connection = new Connection(mContext);

                if (!connection.isConnectingToInternet()) {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG)
                            .show();
                } else {

                    VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Click Love/UnLove '" + currentFeedItems.getPOST_CONTENT() + "' post.");

                    // On success, the server's action and awsmCount overwrite the values set by
                    // the tap: an awsm reply with count 7 sets Y and 7 even if the local count
                    // differed. Any other reply, or a JSON error, leaves the local toggle as it
                    // is.
                    ServerResponse serverResponse = new ServerResponse() {

                        @Override
                        public void ServerReponse(String response) {
                            try {

                                JSONObject jsonObject = new JSONObject(response);

                                if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                                    JSONObject resultObject = jsonObject.optJSONObject("result");
                                    String awsmCount = resultObject.optString("awsmCount");
                                    if (resultObject.optString("action").equalsIgnoreCase("unawsm")) {
                                        currentFeedItems.setAWESOME_COUNT(awsmCount);

                                        loveSparkButton.setChecked(false);
                                        currentFeedItems.setAWSM("N");

                                    }

                                    if (resultObject.optString("action").equalsIgnoreCase("awsm")) {
                                        currentFeedItems.setAWESOME_COUNT(awsmCount);

                                        loveSparkButton.setChecked(true);
                                        currentFeedItems.setAWSM("Y");
                                    }

                                }
                            } catch (Exception e) {
                            }


                        }
                    };

                    CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, serverResponse);
                    // The request URL is built by Config from the stored cid preference and this
                    // post's id.
                    customVolleyRequest.simpleStringRquestion(0, new Config().getAWSMUrl(new DefaultPreferences(mContext).getValueString("cid"), currentFeedItems.getPOST_ID(), "feedId"), null);
                }

            });

            // Video cards log a StoryClicked event before the connection check and fall back to
            // the dark video list. Other cards log nothing and fall back to post details. Both
            // hand the listener the position captured when the card was bound.
            if ("VIDEO".equals(type)) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                                Attributes attributes = new Attributes();
                                attributes.putAttribute("videoId", currentFeedItems.getPOST_ID());
                                attributes.putAttribute("videoName", currentFeedItems.getPOST_CONTENT());
                                attributes.putAttribute("creatorName", currentFeedItems.getPERSON_ID());
                                CleverTapUtils.ixtelinEvents("StoryClicked", screenName, attributes);

                                Connection connection = new Connection(mContext);

                                if (!connection.isConnectingToInternet()) {
                                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG)
                                            .show();
                                } else {
                                    if (onFeedClickListener != null) {
                                        if (data != null) {
                                            // true only for paid events of non-gold members
                                            onFeedClickListener.onFeedClickListener(data, position, currentFeedItems.getEVENT_DATA() == null ||
                                                    currentFeedItems.getEVENT_DATA().size() <= 0 ||
                                                    currentFeedItems.getEVENT_DATA().get(0).getIS_GOLD_MEMBER() == 1 ||
                                                    currentFeedItems.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00") ? false : true);
                                        }
                                    } else {
                                        GeneralUtils.openVideoListDark(mContext, currentFeedItems);
                                    }
                                }

                            }

                    });

            } else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                                Connection connection = new Connection(mContext);

                                if (!connection.isConnectingToInternet()) {
                                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG)
                                            .show();
                                } else {
                                    if (onFeedClickListener != null) {
                                        if (data != null) {
                                            onFeedClickListener.onFeedClickListener(data, position, currentFeedItems.getEVENT_DATA() == null ||
                                                    currentFeedItems.getEVENT_DATA().size() <= 0 ||
                                                    currentFeedItems.getEVENT_DATA().get(0).getIS_GOLD_MEMBER() == 1 ||
                                                    currentFeedItems.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00") ? false : true);
                                        }
                                    } else {
                                        GeneralUtils.openPostDetailsWithRelatedStories(mContext, currentFeedItems, currentFeedItems.getPOST_ID());
                                    }
                                }

                            }

                    });
            }

            // Runs last in onBind, so it decides the like button's visibility for every card:
            // hidden for events, shown otherwise, overriding the VIDEO branch above. Events with
            // event data also replace the title with the HTML-rendered event title.
            if(currentFeedItems.getPOST_TYPE().equalsIgnoreCase("EVENT")) {
                loveSparkButton.setVisibility(View.GONE);
                if (currentFeedItems.getEVENT_DATA() != null && currentFeedItems.getEVENT_DATA().size() > 0) {
                    FeedEventData eventData = currentFeedItems.getEVENT_DATA().get(0);
                    liveShowTitle.setVisibility(View.VISIBLE);
                    liveShowTitle.setText(Html.fromHtml(eventData.getEVENT_TITLE()));
                }
            }
            else
                loveSparkButton.setVisibility(View.VISIBLE);

        }

        /**
         * Title and count text depend on the post type and, for FEED and ADFEED, on the first
         * attachment's type; other attachment types such as LINK leave both views unchanged.
         * postType must be non-null, because a switch on a null String throws
         * NullPointerException.
         */
        private void setUpPostDetails(FeedMetaData feedResult) {
            if (feedResult != null) {
                userAvatar.setImageURI(feedResult.getPHOTO());
                userName.setText(feedResult.getFIRSTNAME());
                String postType = feedResult.getPOST_TYPE();
                PostAttachments postAttachments = null;
                switch (postType) {
                    case "FEED":
                    case "ADFEED":
                        postAttachments = feedResult.getPOST_ATTACHMENTS().get(0);
                        if (postAttachments != null) {
                            String attachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
                            switch (attachmentType) {
                                case "AUDIO":
                                case "VIDEO":
                                    if (feedResult.getPOST_CONTENT() != null && !feedResult.getPOST_CONTENT().isEmpty())
                                        liveShowTitle.setText(feedResult.getPOST_CONTENT());
                                    else
                                        liveShowTitle.setText(feedResult.getPOST_CONTENT_HIDDEN());
                                    String viewCount = postAttachments.getVIEW_COUNT();
                                    try {
                                        // parseWithDefault turns a missing or non-numeric view
                                        // count into 0, which falls through to the love count. A
                                        // positive count is formatted by formatNumberInLacAndCr,
                                        // with View for 1 and Views above 1.
                                        if (GeneralUtils.parseWithDefault(viewCount, 0) > 0) {
                                            String viewsCountToShow = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(viewCount));
                                            viewsOrBookingCount.setText(Integer.parseInt(viewCount) > 1 ? viewsCountToShow + " Views" : viewsCountToShow + " View");
                                            viewsOrBookingCount.setVisibility(View.VISIBLE);
                                        } else {
                                            // Both branches append Love, so counts of 1 and 3 read
                                            // 1 Love and 3 Love.
                                            viewsOrBookingCount.setText(Integer.parseInt(feedResult.getAWESOME_COUNT()) > 1 ? feedResult.getAWESOME_COUNT() + " Love" : feedResult.getAWESOME_COUNT() + " Love");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "IMAGE":
                                    if (feedResult.getPOST_CONTENT() != null && !feedResult.getPOST_CONTENT().isEmpty())
                                        liveShowTitle.setText(feedResult.getPOST_CONTENT());
                                    else
                                        liveShowTitle.setText(feedResult.getPOST_CONTENT_HIDDEN());
                                    // There is no try here, so AWESOME_COUNT must be numeric for
                                    // image posts, or onBind throws.
                                    viewsOrBookingCount.setText(Integer.parseInt(feedResult.getAWESOME_COUNT()) > 1 ? feedResult.getAWESOME_COUNT() + " Love" : feedResult.getAWESOME_COUNT() + " Love");
                                    break;
                            }


                        }
                        break;
                    case "EVENT":
                        if (feedResult.getEVENT_DATA() != null && !feedResult.getEVENT_DATA().isEmpty()) {
                            FeedEventData feedEventData = feedResult.getEVENT_DATA().get(0);
                            liveShowTitle.setText(feedEventData.getEVENT_TITLE());
                            // TOTAL_TICKET_BOOKED must parse as an int, and the booking string
                            // follows the number for every value.
                            viewsOrBookingCount.setText(Integer.parseInt(feedEventData.getTOTAL_TICKET_BOOKED()) > 1 ? feedEventData.getTOTAL_TICKET_BOOKED() + " " + mContext.getString(R.string.booking) : feedEventData.getTOTAL_TICKET_BOOKED() + " " + mContext.getString(R.string.booking));
                        }
                        break;
                }

            }
        }

        /**
         * For events, resets the button to visible with red text on the light outline, then
         * chooses the text and colour from ownership, subscription and two DateTimeUtils date
         * differences. The owner is measured against the show's actual end time and everyone else
         * against the event end time. ADFEED posts with action data show the first action's button
         * name; all other cases use INVISIBLE, which keeps the button's space.
         */
        private void setCTAButton(FeedMetaData feedMetaData) {
            if(feedMetaData != null) {
                if (feedMetaData.getPOST_TYPE().equals("EVENT")) {
                    if (feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                        FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
                        int deadline_date_diff = DateTimeUtils.getDateDiff(new Date(), GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID()) ? GeneralUtils.dateFormat(feedEventData.getSHOW_ACTUAL_END_DATETIME()) : GeneralUtils.dateFormat(feedEventData.getEVENT_END_DATETIME()), DateTimeUnits.SECONDS);
                        watchNowTxt.setVisibility(View.VISIBLE);
                        watchNowTxt.setBackgroundResource(R.drawable.round_corner_light_white_button_stoke);
                        watchNowTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red));

                        Date reminderDate = GeneralUtils.dateFormat(feedEventData.getEVENT_START_DATETIME());
                        String timeToGo = DateTimeUtils.getTimesTo(mContext, reminderDate);
                        // A positive difference to the end time leaves a button only for the
                        // owner, who gets the gradient style.
                        if (deadline_date_diff > 0) {
                            if (GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                                watchNowTxt.setText(mContext.getString(R.string.view_booking_and_revenue_without_rupee));
                                changeCTAButtonColor(true);
                            } else {
                                watchNowTxt.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // For the owner, a timeToGo equal to the time_to_go_live string is
                            // replaced by the bookings and revenue label; any other value is shown
                            // as it is.
                            if (GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID()))
                                if (timeToGo.equals(mContext.getString(R.string.time_to_go_live)))
                                    watchNowTxt.setText(mContext.getString(R.string.view_booking_and_revenue_without_rupee));
                                else
                                    watchNowTxt.setText(timeToGo);
                            else {
                                // Subscribed viewers see Watch now only once the difference from
                                // the start date is zero or less. Unsubscribed viewers always see
                                // Book now in the default outline style.
                                if (feedEventData.getIS_EVENT_SUBSCRIBED() == 1) {
                                    //check is upcoming event started
                                    if (DateTimeUtils.getDateDiff(reminderDate, new Date(), DateTimeUnits.SECONDS) <= 0) {
                                        watchNowTxt.setText(mContext.getString(R.string.watch_now));
                                        changeCTAButtonColor(false);
                                    }else
                                        watchNowTxt.setVisibility(View.INVISIBLE);
                                } else {
                                    watchNowTxt.setText(mContext.getString(R.string.book_now));
                                }
                            }
                        }
                    } else
                        watchNowTxt.setVisibility(View.INVISIBLE);
                } else if (feedMetaData.getACTION_DATA() != null && !feedMetaData.getACTION_DATA().isEmpty() && "ADFEED".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                    changeCTAButtonColor(false);
                    ActionDataFeedModel actionData = feedMetaData.getACTION_DATA().get(0);
                    watchNowTxt.setText(Html.fromHtml(actionData.getACTION_BUTTON_NAME()));
                } else {
                    watchNowTxt.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * true gives the gradient background with white text; false gives the light outline with
         * red text.
         */
        private void changeCTAButtonColor(boolean isOwnSession) {
            int drawable = isOwnSession ? R.drawable.gradient_rounded_button : R.drawable.round_corner_light_white_button_stoke;
            int textColor = isOwnSession ? R.color.white : R.color.red;
            watchNowTxt.setBackground(ContextCompat.getDrawable(mContext, drawable));
            watchNowTxt.setTextColor(ContextCompat.getColor(mContext, textColor));
        }

    }

    /**
     * Row at position 1 that lists tag chips built from tagList; it never reads the feed item it
     * is given.
     */
    public class TagViewHolder extends BaseViewHolder {

        @BindView(R.id.tags_parent)
        public LinearLayout parentLayout;

        @BindView(R.id.view_separator)
        public View separator;

        @BindView(R.id.moreResults)
        public AppCompatImageView moreResults;

        @BindView(R.id.tag_title_layout)
        public ConstraintLayout tagTitleLayout;

        @BindView(R.id.stories_layout)
        public ConstraintLayout storiesTitleLayout;

        public TagViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onBind(int position, FeedMetaData baseItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {

            // A null tagList is not treated as empty here, so the section stays visible, but the
            // chip loop below adds nothing.
            if(tagList != null && tagList.size() == 0) {
                separator.setVisibility(View.GONE);
                tagTitleLayout.setVisibility(View.GONE);
                parentLayout.setVisibility(View.GONE);
            } else {
                separator.setVisibility(View.VISIBLE);
                tagTitleLayout.setVisibility(View.VISIBLE);
                parentLayout.setVisibility(View.VISIBLE);
            }

            // data includes the header and tag slots, so a size of 3 or more means at least one
            // feed card follows and the stories heading shows; a size of 2 hides it.
            if(data.size() > 2) {
                storiesTitleLayout.setVisibility(View.VISIBLE);
            } else {
                storiesTitleLayout.setVisibility(View.GONE);
            }

            if (tagList != null && tagList.size() > 0) {
                // Chips are rebuilt from scratch on every bind, and clearing first stops a rebind
                // from stacking duplicates.
                parentLayout.removeAllViews();
                for (int i = 0; i < tagList.size(); i++) {

                    final TagViewMetaData tagViewMetaData = tagList.get(i);
                    // Inflated with no parent, so the layout's own params are dropped and set
                    // explicitly below; the margins are raw pixels, not dp.
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.tag_short_details_item, null);


                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(20, 2, 20, 2);
                    view.setLayoutParams(params);
                    AppCompatTextView tagName = view.findViewById(R.id.tag_nm);
                    AppCompatTextView storyCount = view.findViewById(R.id.story_count);
                    tagName.setText("# " + Html.fromHtml(tagViewMetaData.getTOPIC_NAME()).toString());

                    // TOPIC_POST_COUNT must be an integer string. Counts of 0 and 1 read story,
                    // and 2 and up read Stories.
                    int storyCount1 = Integer.parseInt(tagViewMetaData.getTOPIC_POST_COUNT());
                    if (storyCount1 > 1)
                        storyCount.setText(storyCount1 + " Stories");
                    else
                        storyCount.setText(storyCount1 + " story");

                    // Logs TagClicked with the tag's name and id, then opens that tag's detail
                    // screen.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Attributes attributes = new Attributes();
                            attributes.putAttribute("TagName", tagViewMetaData.getTOPIC_NAME());
                            attributes.putAttribute("TagId", tagViewMetaData.getTOPIC_ID());
                            CleverTapUtils.ixtelinEvents("TagClicked", screenName, attributes);
                            openTagDetailView(tagViewMetaData.getTOPIC_ID());
                        }
                    });

                    parentLayout.addView(view);
                }
            }

            // Set again on every bind; it does nothing until setSwitchToTags has been called.
            moreResults.setOnClickListener(v -> {
                if(switchToTags != null){
                    switchToTags.switchToTagsTab();
                }
            });
        }

    }

    /**
     * Row at position 0 that lists people from peopleList with follow buttons; it never reads the
     * feed item it is given.
     */
    public class HeaderTitle extends BaseViewHolder {
        TextView hometitle;

        @BindView(butterknife.R.id.title)
        public AppCompatTextView peopleListTitle;

        @BindView(R.id.people_list_layout)
        public LinearLayout peopleListLinearLayout;

        @BindView(R.id.moreResults)
        public AppCompatImageView moreResults;

        @BindView(R.id.rootLayout)
        public LinearLayout rootLayout;

        public HeaderTitle(View v) {
            super(v);
        }

        @Override
        public void onBind(int position, FeedMetaData baseItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {
            // A null or empty peopleList hides the whole section. Otherwise every row is inflated
            // fresh, so each row's views start from their layout defaults and only ever need
            // hiding.
            if (peopleList != null && peopleList.size() > 0) {

                rootLayout.setVisibility(View.VISIBLE);
                peopleListLinearLayout.removeAllViews();
                for (int i = 0; i < peopleList.size(); i++) {
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.search_peoples_row, null);
                    SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
                    CustomTextView username = (CustomTextView) view.findViewById(R.id.username);
                    CustomTextView location = (CustomTextView) view.findViewById(R.id.location);
                    CustomTextView userDescription = (CustomTextView) view.findViewById(R.id.user_description);
                    LinearLayout root = (LinearLayout) view.findViewById(R.id.root);
                    FollowButton followButton = (FollowButton) view.findViewById(R.id.customfollowbtn);
                    SimpleDraweeView userBadge = (SimpleDraweeView) view.findViewById(R.id.userBadge);

                    // Single line plus selected is what lets a marquee scroll, and it repeats
                    // three times.
                    username.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    username.setSingleLine(true);
                    username.setSelected(true);
                    username.setMarqueeRepeatLimit(3);


                    final PeoplesMetaData peoplesMetaData = peopleList.get(i);

                    username.setText(peoplesMetaData.getFIRSTNAME());

                    /*set follow button and status*/
                    followButton.setVisibility(View.VISIBLE);

                    /*set location*/
                    location.setText(Html.fromHtml(peoplesMetaData.getCITY_NAME()));

                    // Location is hidden when empty or when it contains Awesome City; CITY_NAME is
                    // read with no null check, so it must be non-null.
                    if (peoplesMetaData.getCITY_NAME().length() < 1) {

                        location.setVisibility(View.GONE);

                    }

                    if (peoplesMetaData.getCITY_NAME().contains("Awesome City")) {

                        location.setVisibility(View.GONE);

                    }

                    // Only a flag of exactly 1 with at least one badge is considered, and only the
                    // first badge is used. A non-GOLD badge is made visible, and its icon loads at
                    // the _20sdp size with a tap opening BadgeDialog only when APPROVAL is 1.
                    if (peoplesMetaData.getIS_BADGES_ASSIGNED() == 1) {

                        int badgeSize = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);
                        List<BadgeModel> badgeDetails = peoplesMetaData.getBADGE_DETAILS();
                        if (badgeDetails.size() > 0) {
                            BadgeModel badgeModel = badgeDetails.get(0);
                            if (!badgeModel.getBADGE_TYPE().equals("GOLD")) {
                                userBadge.setVisibility(View.VISIBLE);
                                if (badgeModel.getAPPROVAL().equals("1")) {
                                    new FrescoImageLoader(mContext).loadSmallImages(userBadge, badgeSize, badgeSize, Uri.parse(badgeModel.getBADGE_ICON()));
                                    userBadge.setOnClickListener(v -> {
                                        new BadgeDialog(v.getContext(), badgeDetails.get(0), peoplesMetaData.getFIRSTNAME(), false).show();
                                    });
                                }
                            }
                        }

                    } else
                        userBadge.setVisibility(View.GONE);


                    if (peoplesMetaData.getUSER_DESC() != null && peoplesMetaData.getUSER_DESC().length() > 0) {

                        userDescription.setVisibility(View.VISIBLE);
                        try {
                            userDescription.setText(Html.fromHtml(peoplesMetaData.getUSER_DESC()));
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    } else {
                        userDescription.setVisibility(View.GONE);
                    }
                    // The logged-in user, matched case-insensitively against the stored USERID,
                    // gets no follow button.
                    if (peoplesMetaData.getUSERID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                        followButton.setVisibility(View.GONE);
                    }

                    if (!(peoplesMetaData.getPHOTO() == null || peoplesMetaData.getPHOTO().length() <= 0)) {
                        frescoImageLoader.loadSmallImages(avatar, 100, 100, Uri.parse(peoplesMetaData.getPHOTO()));
                    } else {
                        avatar.setImageResource(R.drawable.defaultavatar);

                    }

                    // Only Y and N change the button; any other value leaves it in its layout
                    // default.
                    String val = peoplesMetaData.getIS_FOLLOWED();
                    if (val.equals("Y")) {

                        followButton.SetFollowing(true);
                    }

                    if (val.equals("N")) {

                        followButton.SetFollow(true);
                    }

                    followButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The progress state shows while BackgroundTask sends the follow or
                            // unfollow request for this user.
                            followButton.SetProgress(true);

                            BackgroundTask backgroundTask = new BackgroundTask(mContext, new SimpleSet() {

                                @Override
                                public void simpleSet(String value) {

                                    // The callback stores N when followButton.isFollow() is true
                                    // at that moment, and Y otherwise, so the next bind of this
                                    // row starts from the new state.
                                    if (followButton.isFollow()) {

                                        peoplesMetaData.setIS_FOLLOWED("N");
                                    } else {
                                        peoplesMetaData.setIS_FOLLOWED("Y");

                                    }
                                }

                                @Override
                                public void ArraySet(ArrayList<String> value) {

                                }
                            });


                            backgroundTask.followUnFollow(followButton, "portfolioId", peoplesMetaData.getUSERID(), peoplesMetaData.getFIRSTNAME());


                        }
                    });


                    // Logs ProfileClicked, then opens UserProfile with otherUser false for the
                    // logged-in user and true for anyone else.
                    root.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Attributes attributes = new Attributes();
                            attributes.putAttribute("ProfileName", peoplesMetaData.getFIRSTNAME());
                            attributes.putAttribute("ProfileUserId", peoplesMetaData.getUSERID());
                            CleverTapUtils.ixtelinEvents("ProfileClicked", screenName, attributes);

                            /*Move To User Profile Here*/
                            if (peoplesMetaData.getUSERID().equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {

                                Intent i = new Intent(mContext, UserProfile.class);

                                i.putExtra("USERID", peoplesMetaData.getUSERID());
                                i.putExtra("otherUser", false);
                                mContext.startActivity(i);

                            } else {
                                Intent i = new Intent(mContext, UserProfile.class);
                                i.putExtra("USERID", peoplesMetaData.getUSERID());
                                i.putExtra("otherUser", true);
                                mContext.startActivity(i);
                            }

                        }
                    });


                    peopleListLinearLayout.addView(view);
                }
            }
            else {
                rootLayout.setVisibility(View.GONE);
            }

            // Set again on every bind; it does nothing until setSwitchToPeople has been called.
            moreResults.setOnClickListener(v -> {
                if(switchToPeople != null){
                    switchToPeople.switchToPeopleTab();
                }
            });
        }
    }
}
