/*
 * Feeds a RecyclerView of prompts in which the first attachment of each FeedMetaData picks the row
 * kind. Video rows play through Toro and ExoPlayer, and image rows load through Fresco. Null
 * entries, and entries without a recognised attachment, show a loading card. The adapter keeps the
 * caller's list by reference, and its add, delete and null-sentinel methods change that list and
 * send matching notify events. For video rows, the Toro container drives the player after onBind:
 * onBind sets the cover and mediaUri, initialize builds the helper, then play, pause and release
 * follow, with a mute flag in DefaultPreferences shared by all video rows.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.velraria.cinco.R;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.databinding.NewCreationWithPromptRvImageBinding;
import com.velraria.cinco.databinding.NewCreationWithPromptRvVideoBinding;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.interfaces.DoubleClick;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.ActionDataFeedModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.VelrariaPlayerView;

import im.ene.toro.CacheManager;
import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.List;

/**
 * RecyclerView adapter for the prompt list, showing image, video and loader rows.
 */

public class PromptListRecyclerviewAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>> implements CacheManager {

    /**
     * The caller's own list is kept by reference, so changes made here and by the caller are seen
     * by both; null entries stand for loader rows.
     */
    private final List<FeedMetaData> feedMetaData;
    private final Context mContext;
    private LayoutInflater inflater;
    private int position;
    /**
     * Every video holder's constructor reassigns this field, so all holders read and write the
     * mute flag through the instance created last.
     */
    DefaultPreferences defaultPreferences;
    /**
     * Holds only the binding of the row of this type inflated most recently; each
     * onCreateViewHolder call for that type overwrites it.
     */
    private NewCreationWithPromptRvVideoBinding videoBinding;
    private NewCreationWithPromptRvImageBinding imageBinding;
    /**
     * Static, so the flag is shared by every adapter instance; it is true between addNullData and
     * removeNull.
     */
    public static boolean null_added =false;
    int type =0;


    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_LOADER = 3;

    public PromptListRecyclerviewAdapter(List<FeedMetaData> feedMetaData, Context mContext) {
        this.feedMetaData = feedMetaData;
        this.mContext = mContext;
    }

    /**
     * Appends at the end and reports an insertion at the new last index; for example, a list of 4
     * becomes 5 and index 4 is announced.
     */
    public void add(FeedMetaData fData) {
        feedMetaData.add(fData);
        notifyItemInserted(feedMetaData.size() - 1);
    }

    /**
     * Adds items one at a time, so RecyclerView gets one insertion event per element rather than a
     * single range event.
     */
    public void addAll(List<FeedMetaData> fData) {

        for (FeedMetaData result : fData) {
            add(result);
        }
    }


    @Override
    public BaseViewHolder<? extends FeedMetaData> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                     int viewType) {
        inflater = LayoutInflater.from(parent.getContext());

        // Layouts are inflated through data binding, and the holder constructor then binds its
        // ButterKnife fields onto the same view tree.
        if (viewType == TYPE_VIDEO) {

            videoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_creation_with_prompt_rv_video, parent, false);
            return new promptListVideoHolder(videoBinding.getRoot());

        } else if (viewType == TYPE_IMAGE) {

            imageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_creation_with_prompt_rv_image, parent, false);
            return new promptListViewHolder(imageBinding.getRoot());
        } else if (viewType == TYPE_LOADER) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.blank_progress_card, parent, false);
            return new ProgressViewHolder(view);
        }
        // Any view type other than the three constants falls back to an image row.
        imageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_creation_with_prompt_rv_image, parent, false);

        return new promptListViewHolder(imageBinding.getRoot());
    }

    /**
     * Loader row, used for null entries and for entries whose first attachment is neither VIDEO
     * nor IMAGE.
     */
    class ProgressViewHolder extends BaseViewHolder {
        @BindView(R.id.progress_status_bar)
        ProgressBar progressBar;
        @BindView(R.id.loadingMessage)
        TextView loadingMessage;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener, @Nullable RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {
            // Views are only made visible here and never hidden; onBindViewHolder always passes
            // null, so every loader row shows its message and bar.
            if(iItem==null)
            {
                loadingMessage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Video is tested first, and an item with no attachments, a null entry, or any other
        // attachment type becomes a loader row.
        if (isVideo(feedMetaData, position)) {
            return TYPE_VIDEO;
        } else if (isImage(feedMetaData, position)) {
            return TYPE_IMAGE;
        } else {
            return TYPE_LOADER;
        }
    }

    public boolean isVideo(List<FeedMetaData> feedMetaData, int pos) {
        // An empty list returns false before indexing; otherwise pos must be a valid index. Only
        // the first attachment decides, and the "VIDEO" match is case-sensitive.
        if (feedMetaData == null || feedMetaData.size() <= 0)
            return false;
        FeedMetaData feedItem = feedMetaData.get(pos);
        if (feedItem == null || feedItem.getPOST_ATTACHMENTS() == null || feedItem.getPOST_ATTACHMENTS().size() <= 0)
            return false;
        PostAttachments meta = feedItem.getPOST_ATTACHMENTS().get(0);
        meta.getRESOURCE_TYPE();
        return meta.getPOST_ATTACHMENT_TYPE().equals("VIDEO");
    }

    /**
     * Same checks as isVideo, with a case-sensitive match on "IMAGE".
     */
    public boolean isImage(List<FeedMetaData> feedMetaData, int pos) {
        if (feedMetaData == null || feedMetaData.size() <= 0)
            return false;
        FeedMetaData feedItem = feedMetaData.get(pos);
        if (feedItem == null || feedItem.getPOST_ATTACHMENTS() == null || feedItem.getPOST_ATTACHMENTS().size() <= 0)
            return false;
        return feedItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE().equals("IMAGE");
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        // fMeta is null for the sentinel added by addNullData.
        FeedMetaData fMeta = feedMetaData.get(position);
        Log.e("position","onBindViewHolder: "+position);
        Log.e("AdapterPosition","onBindViewHolder: "+holder.getAdapterPosition());

        // Dispatch goes by holder class rather than view type, and the delete and follow listeners
        // are never supplied from here.
        if (holder instanceof promptListViewHolder) {
            promptListViewHolder imageOrGifHolder = (promptListViewHolder) holder;
            imageOrGifHolder.onBind(position, fMeta, null, null);

        } else if (holder instanceof promptListVideoHolder) {
            promptListVideoHolder exoPlayerHolder = (promptListVideoHolder) holder;
            exoPlayerHolder.onBind(position, fMeta, null, null);
        } else if(holder instanceof ProgressViewHolder){

            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            // The loader row is always bound with a null item, whatever entry sits at this
            // position.
            progressViewHolder.onBind(position,null,null, null);

        }

    }
    public int getItemPosition()
    {
        return this.position;
    }

    /**
     * Appends a null sentinel, which getItemViewType turns into a loader row, and announces it at
     * the new last index.
     */
    public void addNullData() {
        feedMetaData.add(null);
        null_added =true;
        notifyItemInserted(feedMetaData.size() - 1);
    }
    /**
     * Removes the last element whatever it is, so it is meant to follow addNullData. After removal
     * the size equals the old last index: 5 items drop to 4 and index 4 is reported removed.
     */
    public void removeNull(){
        feedMetaData.remove(feedMetaData.size() - 1);
        null_added =false;
        notifyItemRemoved(feedMetaData.size());
    }

    @Override
    public int getItemCount() {
        return feedMetaData.size();
    }


    /**
     * Only an empty list is guarded, so position must still be in range. The range-change call
     * makes the rows after the removed one rebind and pick up their shifted positions.
     */
    public void deleteItem(int position) {
        if (feedMetaData.size() > 0) {
            feedMetaData.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, feedMetaData.size());
            System.out.println("adapter count:" + feedMetaData.size());
        }
    }

    @Override
    public Object getKeyForOrder(int order) {
        return feedMetaData.get(order);
    }

    @Override
    public Integer getOrderForKey(Object key) {
        // indexOf relies on FeedMetaData equality, returning the first match, or -1 when the item
        // is gone; keys that are not FeedMetaData map to null.
        return (key instanceof FeedMetaData) ? feedMetaData.indexOf(key) : null;
    }

    /**
     * Video row acting as a Toro player: the container calls initialize, play, pause and release
     * on it, while onBind only prepares the views and mediaUri.
     */
    public class promptListVideoHolder extends BaseViewHolder implements ToroPlayer {
        @BindView(R.id.fb_video_player)
        public VelrariaPlayerView velrariaPlayerView;
        @BindView(R.id.video_cover)
        public ImageView imageViewVideoCover;
        @BindView(R.id.video_loading_progressbar)
        public ProgressBar progressBar;
        @BindView(R.id.mute_unmute_ImageView)
        public AppCompatImageView muteUnmuteImageView;
        @BindView(R.id.CTA_button_Video)
        Button ctaButton;

        /**
         * Toggles the cover image with playback state: visible while buffering, and hidden once
         * playing, paused or finished.
         */
        ToroPlayer.EventListener listener = new ToroPlayer.EventListener() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onBuffering() {
                imageViewVideoCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlaying() {
                imageViewVideoCover.setVisibility(View.GONE);
            }

            @Override
            public void onPaused() {
                imageViewVideoCover.setVisibility(View.GONE);
            }

            @Override
            public void onCompleted() {
                imageViewVideoCover.setVisibility(View.GONE);
            }
        };

        /**
         * Created in initialize and cleared in release, and null in between, which play, pause and
         * the getters all check.
         */
        ExoPlayerViewHelper helper;
        /**
         * Set by onBind from the first attachment's URL and read only when initialize creates a
         * new helper, so onBind must run before initialize.
         */
        private Uri mediaUri;

        public promptListVideoHolder(@NonNull View itemView) {
            super(itemView);

            defaultPreferences = new DefaultPreferences(itemView.getContext());
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener, @Nullable RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {
            if (iItem == null) return;

            // These stay null or 0 when the item has no attachments, and the CTA handlers below
            // receive them that way.
            String attachmentType = null, attachmentResourceTypeThumb = null, attachmentURLThumb = null;
            Integer attachmentResourceId = 0;
            List<PostAttachments> postAttachments = iItem.getPOST_ATTACHMENTS();
            if (postAttachments != null && postAttachments.size() > 0) {
                PostAttachments attachment = postAttachments.get(0);
                attachment.getPOST_ATTACHMENT_TYPE();
                attachmentType = attachment.getRESOURCE_TYPE();
                attachmentResourceTypeThumb = attachment.getIS_POST_ATTACHMENT_THUMB_SM();
                attachmentURLThumb = attachment.getPOST_ATTACHMENT_THUMB_SM_URL();
                attachmentResourceId = GeneralUtils.parseWithDefault(attachment.getRESOURCE_ID(), 0);
                String postAttachmentUrl = attachment.getPOST_ATTACHMENT_THUMB_URL();
                mediaUri = Uri.parse(attachment.getPOST_ATTACHMENT_URL());

                int thumbActualHeight = 400;
                int thumbActualWidth = GeneralUtils.parseWithDefault(attachment.getWIDTH(), 0);
                int thumbOriginalHeight = GeneralUtils.parseWithDefault(attachment.getHEIGHT(), 0);
                // Missing width falls back to the fit layout
                int effectiveHeight = thumbActualWidth != 0 ? thumbOriginalHeight * thumbActualHeight / thumbActualWidth : 0;

                // The cover is treated as 400 wide with its height scaled to match. For 720x1280
                // that gives 1280*400/720 = 711 after integer division, which reaches 710 and
                // picks crop and zoom. A square 1080x1080 gives 400 and picks fit-centre with
                // fixed width.
                if (effectiveHeight >= 710) {
                    imageViewVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    velrariaPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

                } else {
                    imageViewVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    velrariaPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                }
                // The cover is shown on every bind and hidden again by play() or by the listener
                // once playback starts.
                imageViewVideoCover.setVisibility(View.VISIBLE);

                // When a small thumbnail is flagged "Y" and has a URL, Glide shows it as a
                // low-resolution preview until the full thumbnail loads; otherwise only the grey
                // placeholder comes first.
                if (attachmentResourceTypeThumb.equals("Y") && attachmentURLThumb.length() > 0) {
                    Glide.with(itemView.getContext())
                            .load(postAttachmentUrl)
                            .placeholder(new ColorDrawable(0xFFDCDCDC))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .thumbnail(Glide.with(itemView.getContext()).load(attachmentURLThumb))

                            .into(imageViewVideoCover);
                } else {
                    Glide.with(itemView.getContext())
                            .load(postAttachmentUrl)
                            .placeholder(new ColorDrawable(0xFFDCDCDC))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageViewVideoCover);
                }
                // This re-applies the saved mute state. It runs only when the
                // player view already has a player attached.
                if (velrariaPlayerView != null && velrariaPlayerView.getPlayer() != null && helper != null) {
                    if (defaultPreferences.getValueBoolean("IS_VIDEO_MUTE")) {
                        helper.setVolume(0);
                        muteUnmuteImageView.setImageResource(R.drawable.ic_mute_vector);
                    } else {
                        helper.setVolume(1);
                        muteUnmuteImageView.setImageResource(R.drawable.ic_unmute_vector);
                    }

                }

            }
            // Everything below, including the player view's tap handling, is set up only when the
            // item has action data.
            List<ActionDataFeedModel> actionDataFeedModels = iItem.getACTION_DATA();
            if (actionDataFeedModels != null && actionDataFeedModels.size() > 0) {
                final ActionDataFeedModel adDataModel = actionDataFeedModels.get(0);
                ctaButton.setText(adDataModel.getACTION_BUTTON_NAME());
                // Final copies for the listeners: finalAdUrl carries the attachment's
                // RESOURCE_TYPE and finalAdId its RESOURCE_ID, parsed with a default of 0.
                final String finalAdUrl = attachmentType;
                final int finalAdId = attachmentResourceId;
                final String actionCode = adDataModel.getACTION_BUTTON_CODE();
                // Each branch replaces the button name set above. The two record codes get their
                // own tint and label, and any other code resets the tint to the button's own tint
                // list and shows the write label.
                if ("RECORD_VOICE".equalsIgnoreCase(actionCode)) {
                    DrawableCompat.setTint(ctaButton.getBackground(), ContextCompat.getColor(mContext, R.color.record_voice_button_color));
                    ctaButton.setText(R.string.record_voice);
                } else if ("RECORD_VIDEO".equalsIgnoreCase(actionCode)) {
                    DrawableCompat.setTint(ctaButton.getBackground(), ContextCompat.getColor(mContext, R.color.record_video_button_color));
                    ctaButton.setText(R.string.record_video);
                } else {
                    DrawableCompat.setTintList(ctaButton.getBackground(), ctaButton.getBackgroundTintList());
                    ctaButton.setText(R.string.write_here);
                }

                // DoubleClick splits taps: a double tap does the same as the CTA button, and a
                // single tap flips mute.
                velrariaPlayerView.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
                    @Override
                    public void onDoubleClick(View view) {
                        velrariaPlayerView.showController();
                        CleverTapUtils.promptCTAButton("Add Story Screen Prompt Screen", adDataModel.getACTION_BUTTON_NAME(), adDataModel.getACTION_BUTTON_CODE(), iItem.getPOST_ID());
                        GeneralUtils.adFeedDetails(mContext, adDataModel.getACTION_RESOURCE_TYPE(), adDataModel.getACTION_BUTTON_CODE(), adDataModel.getACTION_RESOURCE_LINK(), finalAdUrl, finalAdId, true);
                    }

                    @Override
                    public void onSingleClick(View view) {

                        velrariaPlayerView.showController();
                        if (velrariaPlayerView != null && velrariaPlayerView.getPlayer() != null) {
                            // Volume 0 counts as muted. The new state is saved in preferences so
                            // that play() on other video rows applies it too.
                            if (helper.getVolume() == 0) {
                                helper.setVolume(1);
                                muteUnmuteImageView.setImageResource(R.drawable.ic_unmute_vector);
                                defaultPreferences.SavePreferencesBoolean("IS_VIDEO_MUTE", false);
                            } else {
                                helper.setVolume(0);
                                muteUnmuteImageView.setImageResource(R.drawable.ic_mute_vector);
                                defaultPreferences.SavePreferencesBoolean("IS_VIDEO_MUTE", true);
                            }

                        }
                    }
                }));

                // The mute icon follows the player controller, shown with it and faded out through
                // hideAnimation when it hides; alpha is reset to 1 in both branches.
                velrariaPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int visibility) {
                        if (visibility == View.VISIBLE) {
                            muteUnmuteImageView.setAlpha((float) 1.0);
                            muteUnmuteImageView.setVisibility(View.VISIBLE);
                        } else {
                            muteUnmuteImageView.setAlpha((float) 1.0);
                            VelrariaAnimationUtils.hideAnimation(muteUnmuteImageView);
                        }
                    }
                });

                // The post id is read once at bind time and captured by the button's listener.
                String id = iItem.getPOST_ID();
                ctaButton.setOnClickListener(view -> {
                    CleverTapUtils.promptCTAButton("Add Story Screen Prompt Screen", adDataModel.getACTION_BUTTON_NAME(), adDataModel.getACTION_BUTTON_CODE(), id);
                    GeneralUtils.adFeedDetails(mContext, adDataModel.getACTION_RESOURCE_TYPE(), adDataModel.getACTION_BUTTON_CODE(), adDataModel.getACTION_RESOURCE_LINK(), finalAdUrl, finalAdId, true);
                });
            }
        }

        @Override
        public View getPlayerView() {
            return velrariaPlayerView;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Without a helper, an empty PlaybackInfo is reported.
            return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
            // The helper is built once between releases, from mediaUri as it is at that moment;
            // later calls only re-initialize it with the container and saved playback info.
            if (helper == null) {
                helper = new ExoPlayerViewHelper(this, mediaUri, null, VelrariaApplication.getInstance().exoCreator);
                helper.addPlayerEventListener(listener);
            }
            helper.initialize(container, playbackInfo);
        }

        @Override
        public void play() {
            // play does nothing until initialize has made a helper. The cover is hidden at once
            // instead of waiting for the listener, and the saved mute flag is applied again on
            // every start.
            if (helper != null) {
                helper.play();
                imageViewVideoCover.setVisibility(View.GONE);
                if (velrariaPlayerView.getPlayer() != null) {
                    if (defaultPreferences.getValueBoolean("IS_VIDEO_MUTE")) {
                        helper.setVolume(0);
                        muteUnmuteImageView.setImageResource(R.drawable.ic_mute_vector);
                    } else {
                        helper.setVolume(1);
                        muteUnmuteImageView.setImageResource(R.drawable.ic_unmute_vector);
                    }
                }
            }
        }

        @Override
        public void pause() {
            if (helper != null) helper.pause();
        }

        @Override
        public boolean isPlaying() {
            return helper != null && helper.isPlaying();
        }

        @Override
        public void setVolumeTozero() {

        }

        @Override
        public void release() {
            if (helper != null) {
                // The listener is removed before release, and helper is nulled so the next
                // initialize builds a fresh helper with the current mediaUri.
                helper.removePlayerEventListener(listener);
                helper.release();
                helper = null;
            }
        }

        @Override
        public boolean wantsToPlay() {
            // Asks to play only when at least 85% of the player view is visible inside its parent
            // container.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // Uses the adapter position as the order, the same index that getKeyForOrder maps back
            // to an item.
            return getAdapterPosition();
        }

    }

    /**
     * Image row loaded through Fresco, where both the image and the CTA button open the item's
     * action.
     */
    public class promptListViewHolder extends BaseViewHolder {
        @BindView(R.id.CTA_button)
        Button ctaButton;
        @BindView(R.id.attachmentSimpleDrawee)
        SimpleDraweeView postAttachmentSimpleDrawee;
        public boolean isSwipeable;

        public promptListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener, @Nullable RecyclerViewFollowButtonListener followListener) {
            if (iItem != null) {

                List<PostAttachments> postAttachments = iItem.getPOST_ATTACHMENTS();
                String postType = null, attachmentType = null, attachmentResourceTypeThumb = null, attachmentURLThumb = null;
                Integer attachmentResourceId = 0;
                if (postAttachments != null && postAttachments.size() > 0) {

                    PostAttachments attachment = postAttachments.get(0);
                    postType = attachment.getPOST_ATTACHMENT_TYPE();
                    attachmentType = attachment.getRESOURCE_TYPE();
                    attachmentResourceTypeThumb = attachment.getIS_POST_ATTACHMENT_THUMB_SM();
                    attachmentURLThumb = attachment.getPOST_ATTACHMENT_THUMB_SM_URL();
                    attachmentResourceId = GeneralUtils.parseWithDefault(attachment.getRESOURCE_ID(), 0);


                    String postAttachmentUrl = null;
                    // The type match here is case-insensitive. Image posts load the full URL,
                    // video posts load the thumbnail, and other types leave the URL null unless it
                    // is overridden below.
                    if ("IMAGE".equalsIgnoreCase(postType)) {
                        postAttachmentUrl = attachment.getPOST_ATTACHMENT_URL();
                        attachment.getPOST_ATTACHMENT_URL();
                    } else if ("VIDEO".equalsIgnoreCase(postType)) {
                        postAttachmentUrl = attachment.getPOST_ATTACHMENT_THUMB_URL();
                        attachment.getPOST_ATTACHMENT_URL();
                    }

                    List<String> imageSizeList = attachment.getIMAGE_SIZES();
                    String baseUrl = attachment.getPOST_ATTACHMENT_BASE_URL();
                    String extension = attachment.getIMAGE_EXTENSION();
                    // When the size list, base URL and extension are all present, a non-empty URL
                    // from Utils.getImagePathGridLayout replaces the one chosen above.
                    if (imageSizeList.size() > 0 && !TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(extension)) {
                        String imagePathGridLayout = Utils.getImagePathGridLayout(imageSizeList, baseUrl, extension);
                        if (!TextUtils.isEmpty(imagePathGridLayout)) {
                            postAttachmentUrl = imagePathGridLayout;
                        }
                        Log.d("G", imagePathGridLayout);
                        Log.d("O", postAttachmentUrl);
                    }

                    // With a flagged small thumbnail, Fresco gets it as a low-resolution preview
                    // alongside the main URL; otherwise only the main URL is loaded.
                    if (attachmentResourceTypeThumb.equals("Y") && !TextUtils.isEmpty(attachmentURLThumb)) {
                        new FrescoImageLoader(mContext)
                                .LoadImage(postAttachmentSimpleDrawee, Uri.parse(postAttachmentUrl), Uri.parse(attachmentURLThumb), false, true);
                    } else {
                        new FrescoImageLoader(mContext)
                                .LoadImageOriginalPhoto(postAttachmentSimpleDrawee, Uri.parse(postAttachmentUrl), false, true);

                    }
                }

                List<ActionDataFeedModel> actionDataFeedModels = iItem.getACTION_DATA();
                if (actionDataFeedModels != null && actionDataFeedModels.size() > 0) {
                    final ActionDataFeedModel adDataModel = actionDataFeedModels.get(0);
                    // Only the WRITE code overrides this text and tint; other codes keep the name
                    // that came with the action data.
                    ctaButton.setText(adDataModel.getACTION_BUTTON_NAME());
                    final String finalAdUrl = attachmentType;
                    final int finalAdId = attachmentResourceId;
                    final String actionCode = adDataModel.getACTION_BUTTON_CODE();
                    if ("WRITE".equalsIgnoreCase(actionCode)) {
                        DrawableCompat.setTint(ctaButton.getBackground(), ContextCompat.getColor(mContext, R.color.write_on_photo_button_color));
                        ctaButton.setText(R.string.write_here);
                    }

                    // Button and image both open the action with false as the last argument, where
                    // the video row passes true.
                    ctaButton.setOnClickListener(view -> {
                        CleverTapUtils.promptCTAButton("Add Story Screen Prompt Screen", adDataModel.getACTION_BUTTON_NAME(), adDataModel.getACTION_BUTTON_CODE(), iItem.getPOST_ID());
                        GeneralUtils.adFeedDetails(mContext, adDataModel.getACTION_RESOURCE_TYPE(), adDataModel.getACTION_BUTTON_CODE(), adDataModel.getACTION_RESOURCE_LINK(), finalAdUrl, finalAdId, false);
                    });
                    postAttachmentSimpleDrawee.setOnClickListener(view -> {
                        CleverTapUtils.promptCTAButton("Add Story Screen Prompt Screen", adDataModel.getACTION_BUTTON_NAME(), adDataModel.getACTION_BUTTON_CODE(), iItem.getPOST_ID());
                        GeneralUtils.adFeedDetails(mContext, adDataModel.getACTION_RESOURCE_TYPE(), adDataModel.getACTION_BUTTON_CODE(), adDataModel.getACTION_RESOURCE_LINK(), finalAdUrl, finalAdId, false);
                    });
                } else {
                    // Listeners are cleared when there is no action data, so a recycled row does
                    // not keep the previous item's handlers.
                    ctaButton.setOnClickListener(null);
                    postAttachmentSimpleDrawee.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Returns the raw entry, which is null at a loader sentinel's position.
     */
    public FeedMetaData getCurrentItemData(int position) {
        return feedMetaData.get(position);
    }

}
