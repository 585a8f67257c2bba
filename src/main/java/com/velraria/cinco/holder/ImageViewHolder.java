/*
 * Binds one feed post into a list row: author name and avatar, elapsed time, caption, like,
 * comment and share counts, an image or YouTube thumbnail, a follow label and, for ad posts, an
 * animated call-to-action button. onBind copies the first attachment's fields into instance
 * fields, and the root single-tap and CTA handlers read those fields when tapped. Images go
 * through the two LoadImage overloads, whose Fresco listeners call updateViewSize to fit the
 * drawee to the decoded image. Likes go through loveAction, which changes the model and views at
 * once, sends a GET request, then applies the server's count or calls restoreLike to put back the
 * earlier state.
 */
package com.velraria.cinco.holder;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.android.volley.Request;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.listeners.FeedCommentStatusUpdated;
import com.velraria.cinco.model.ActionDataFeedModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.Validate;
import com.velraria.cinco.widget.ExpandableTextView;

import iknow.android.utils.DeviceUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Recycled view holder for a FeedMetaData item; one instance is re-bound to different posts, so
 * every bind must set each view's state explicitly.
 */
public class ImageViewHolder extends BaseViewHolder<FeedMetaData> {

    private static final String TAG = "ImageViewHolder";

    @BindView(R.id.timepost)
    public TextView timepost;
    @BindView(R.id.sub_caption)
    public TextView userNameLabel;
    @BindView(R.id.lay_awsm)
    public RelativeLayout lay_awsm;
    @BindView(R.id.awsmcount_details)
    public TextView awsmcount;
    @BindView(R.id.comentcount_details)
    public TextView comentcount;
    @BindView(R.id.awsme_icon)
    public SparkButton heartIcon;
    @BindView(R.id.awsme_btn)
    public TextView awsme_btn;
    @BindView(R.id.cmnt_icon)
    public AppCompatImageView commentIcon;
    @BindView(R.id.cmnt_btn)
    public TextView cmnt_btn;
    @BindView(R.id.postcontent)
    public SocialTextView postContentTextView;
    @BindView(R.id.more)
    public LinearLayout popmenu_button;
    @BindView(R.id.lay_cmnt)
    public LinearLayout lay_cmnt;
    @BindView(R.id.source_photo_drawee)
    public SimpleDraweeView simpleDraweeView;
    @BindView(R.id.youtubePlayIcon)
    public AppCompatImageView youtubePlayIcon;
    @BindView(R.id.feed_root)
    public RelativeLayout feed_root;
    @BindView(R.id.doubleTapLove)
    public AppCompatImageView doubleTapLoveIcon;
    @BindView(R.id.CTA_buttonlay)
    public RelativeLayout ctaLayout;
    @BindView(R.id.btnBgTransition)
    public AppCompatTextView ctaAppCompatTextView;
    @BindView(R.id.expendableView)
    public ExpandableTextView expandTextView;
    @BindView(R.id.avatar)
    public ImageView Avatar;
    @BindView(R.id.share_count_details)
    public AppCompatTextView sharecount;
    @BindView(R.id.followTextView)
    public TextView followTextView;
    @BindView(R.id.love_click_view)
    public View loveClickView;
    @BindView(R.id.resIcon)
    public AppCompatImageView resIcon;
    @BindView(R.id.resBackground)
    public AppCompatImageView resBackground;
    @BindView(R.id.resource_icon_click)
    public View resActionButton;

    private static final long CLICK_TIME_INTERVAL = 300;
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Display URL of the first attachment; a non-empty path from Utils.getImagePath replaces it.
     * This field and the other attachment fields below are assigned only when the item has at
     * least one attachment, so otherwise they keep the values from an earlier bind of this holder.
     */
    private String attachmenturl = null;
    /**
     * Attachment type such as "IMAGE" or "LINK"; it picks the image branch in onBind and the
     * single-tap action on the root.
     */
    private String post_attachment_type = null;
    private String isThumbSm = null;
    private String thumbnail_Sm_Url = null;
    /**
     * Defaults to true. When false, onBind skips the resource action button and records false for
     * the row's position in mCollapsedStatus before the caption is set.
     */
    private boolean isRootClickable = true;
    /**
     * Download URL of the attachment, or the original display URL when the download URL is empty.
     */
    private String attachmentShareurl;
    /**
     * The cast assumes ctaLayout's background is an AnimationDrawable; it is started only for ad
     * posts and only when not already running.
     */
    private AnimationDrawable ctaAnimation;
    private String screenName = null;
    FeedOpsDialog feedOpsDialog = null;
    /**
     * Per-position flags passed to ExpandableTextView together with the adapter position, so the
     * caption state is tracked by row position rather than by post.
     */
    private SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
    private String userAvatarUrl;
    private int attachmentResourceId;
    private String attachmentResourceType;
    private GeneralUtils generalUtils = new GeneralUtils();
    /**
     * Replaced on each menu tap; it writes the dialog's comment-allowed value back into the bound
     * item.
     */
    FeedCommentStatusUpdated feedCommentStatusUpdated;
    private DefaultPreferences defaultPreferences;
    private FrescoImageLoader frescoImageLoader;
    /**
     * Scale animation loaded once in the constructor from R.anim.scale and reused by every
     * comment-button tap.
     */
    private Animation animation;

    /**
     * The bound view fields must be set by the time super returns, because postContentTextView is
     * configured right after it.
     */
    public ImageViewHolder(View mImageView) {
        super(mImageView);
        defaultPreferences = new DefaultPreferences(itemView.getContext());
        AnimationUtils utils = new AnimationUtils();
        animation = android.view.animation.AnimationUtils.loadAnimation(itemView.getContext(), R.anim.scale);
        // Hashtags are drawn in white and made clickable; mentions are not parsed. Tagged users
        // are coloured separately in onBind.
        postContentTextView.setHashtagColor(Color.parseColor("#FFFFFF"));
        postContentTextView.setHashtagEnabled(true);
        postContentTextView.setMentionEnabled(false);
        frescoImageLoader = new FrescoImageLoader(itemView.getContext());
    }

    /**
     * Used only by the CTA click handler; while it is null the analytics call for the CTA is
     * skipped.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Takes effect on the next onBind, because the flag is read only while binding.
     */
    public void setRootClickable(boolean isClickable) {
        this.isRootClickable = isClickable;
    }

    /**
     * Fills every view from iItem and attaches click handlers. The handlers capture iItem,
     * position and both listeners, so a tap acts on the post from the latest bind of that handler.
     */
    @Override
    public void onBind(int position, FeedMetaData iItem, FeedDeleteListener listener, RecyclerViewFollowButtonListener followButtonListener) {

        // Runs only for clickable rows.
        if (isRootClickable) {
            GeneralUtils.showResAction(itemView.getContext(), iItem, resActionButton, resBackground, resIcon);
        }

        // The post type is compared without regard to case: "adfeed" counts as an ad post too.
        if ("ADFEED".equalsIgnoreCase(iItem.getPOST_TYPE())) {
            ctaAppCompatTextView.setVisibility(View.VISIBLE);
            ctaLayout.setVisibility(View.VISIBLE);
            ctaAnimation = (AnimationDrawable) ctaLayout.getBackground();

            if (ctaAnimation != null && !ctaAnimation.isRunning()) {
                ctaAnimation.start();
            }
        } else {
            ctaAppCompatTextView.setVisibility(View.GONE);
            ctaLayout.setVisibility(View.GONE);
        }

        // Only the first attachment is read; any further attachments are not shown.
        if (iItem.getPOST_ATTACHMENTS() != null && iItem.getPOST_ATTACHMENTS().size() > 0) {
            PostAttachments attachments = iItem.getPOST_ATTACHMENTS().get(0);
            this.attachmenturl = attachments.getPOST_ATTACHMENT_URL();
            this.attachmentShareurl = attachments.getDOWNLOAD_POST_ATTACHMENT_URL();

            // The share URL falls back to the raw attachment URL, captured before the sized image
            // path can replace attachmenturl below.
            if (TextUtils.isEmpty(this.attachmentShareurl) || this.attachmentShareurl == null) {
                this.attachmentShareurl = this.attachmenturl;
            }
            this.post_attachment_type = attachments.getPOST_ATTACHMENT_TYPE();
            this.isThumbSm = attachments.getIS_POST_ATTACHMENT_THUMB_SM();
            this.thumbnail_Sm_Url = attachments.getPOST_ATTACHMENT_THUMB_SM_URL();
            this.attachmentResourceType = attachments.getRESOURCE_TYPE();
            // A resource id that cannot be parsed becomes 0; it is passed on to the CTA handler.
            this.attachmentResourceId = GeneralUtils.parseWithDefault(attachments.getRESOURCE_ID(),
                    0);


            // Builds a URL for a specific image size from the sizes, base URL and extension. When
            // that result is empty, the attachment URL read above stays in use.
            String imageSizes = Utils.getImagePath(attachments.getIMAGE_SIZES(),
                    attachments.getPOST_ATTACHMENT_BASE_URL(), attachments.getIMAGE_EXTENSION());

            if (!TextUtils.isEmpty(imageSizes)) {
                attachmenturl = imageSizes;
            }
        }

        userNameLabel.setText(iItem.getFIRSTNAME());

        String postContent=iItem.getPOST_CONTENT();

        // An empty or null caption hides the expandable view completely.
        if (!TextUtils.isEmpty(postContent)) {
            if (!isRootClickable) {
                mCollapsedStatus.put(position, false);
            }
            expandTextView.setVisibility(View.VISIBLE);
            expandTextView.setText(postContent, mCollapsedStatus, position);
        } else {
            expandTextView.setVisibility(View.GONE);
        }

        // The type check is case-sensitive. With an empty URL, or a type other than "IMAGE" or
        // "LINK", neither branch runs, and the drawee and play icon keep whatever an earlier bind
        // left.
        if (!TextUtils.isEmpty(attachmenturl)
                && "IMAGE".equals(post_attachment_type)) {
            String path = attachmenturl;
            youtubePlayIcon.setVisibility(View.GONE);
            Uri uri = Uri.parse(path);
            try {
                // A low-resolution preview is used only when the flag is exactly "Y" and a
                // small-thumbnail URL exists. Any exception in this block is printed and binding
                // goes on.
                if (isThumbSm.equals("Y") && !TextUtils.isEmpty(thumbnail_Sm_Url)) {
                    Uri lowResUri = Uri.parse(thumbnail_Sm_Url);
                    LoadImage(simpleDraweeView, uri, lowResUri, false);
                } else {
                    LoadImage(simpleDraweeView, uri, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(attachmenturl)
                && "LINK".equals(post_attachment_type)) {
            // Only links whose URL contains "youtube" get the play icon and a thumbnail. Other
            // links hide the icon and clear the image view.
            if (attachmenturl.contains("youtube")) {
                youtubePlayIcon.setVisibility(View.VISIBLE);
                GeneralUtils youtubeUtils = new GeneralUtils();
                String thumbnailUrl = youtubeUtils.getVideoYoutubeThumbnail(attachmenturl);
                // If no thumbnail can be derived, the play icon still shows, but the drawee is not
                // reloaded.
                if (thumbnailUrl != null && thumbnailUrl.length() > 0) {
                    Uri uri = Uri.parse(thumbnailUrl);
                    LoadImage(simpleDraweeView, uri, false);

                }
            } else {
                youtubePlayIcon.setVisibility(View.GONE);
                // Setting a null URI clears the image left over from an earlier post.
                simpleDraweeView.setImageURI((Uri) null);
            }
        }

        // The avatar is requested at 100 by 100. With no photo URL the default avatar drawable is
        // shown, so a recycled row does not keep another user's face.
        userAvatarUrl = iItem.getPHOTO();
        if (!TextUtils.isEmpty(userAvatarUrl)) {
            frescoImageLoader.loadSmallImages(Avatar, 100, 100, Uri.parse(userAvatarUrl));
        } else {
            Avatar.setImageResource(R.drawable.defaultavatar);
        }
        {
            timepost.setText(iItem.getTIME_ELAPSED_STRING());

            // The avatar goes through openUserProfileScreen, which checks connectivity first. The
            // name-label listener set here is replaced by the one set further down, because a view
            // keeps only its last click listener.
            Avatar.setOnClickListener(view -> openUserProfileScreen(iItem.getPERSON_ID()));
            userNameLabel.setOnClickListener(view -> openUserProfileScreen(iItem.getPERSON_ID()));


            // Likes, comments and shares are formatted by GeneralUtils helpers from the model's
            // count strings.
            GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, iItem.getAWESOME_COUNT());
            generalUtils.setPostCommentsDetails(itemView.getContext(), iItem.getCOMMENT_COUNT(), comentcount);
            generalUtils.setPostShareDetails(itemView.getContext(), iItem.getSHARE_COUNT(), sharecount);


            try {
                // "Y" shows the liked heart and label colour; any other value, empty included,
                // shows the unliked one.
                if (!iItem.getAWSM().isEmpty()) {
                    if (iItem.getAWSM().equalsIgnoreCase("Y")) {
                        awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                        heartIcon.setChecked(true);
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // This second check applies the unliked look. Because rows are recycled, both states
            // must be set on every bind, or a heart from an earlier post would stay checked.
            if (!iItem.getAWSM().equalsIgnoreCase("Y")) {
                awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
                heartIcon.setChecked(false);
            }


            awsmcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count is compared as a string, so only the exact text "0" blocks opening
                    // the likes list.
                    if (!iItem.getAWESOME_COUNT().equals("0")) {
                        GeneralUtils.openPostLikes(itemView.getContext(), iItem.getPOST_ID());
                    }
                }
            });


            loveClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // A plain tap on the heart area toggles the like, removing it when it is already
                  // set.
                  loveAction(iItem,false);
                }
            });

            // This listener replaces the one set above and opens the profile without a
            // connectivity check. otherUser is false when the poster's id matches the stored
            // USERID, ignoring case.
            userNameLabel.setOnClickListener(view -> {
                if (iItem.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                    Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                    intent.putExtra("USERID", iItem.getPERSON_ID());
                    intent.putExtra("otherUser", false);
                    itemView.getContext().startActivity(intent);
                } else {

                    Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                    intent.putExtra("USERID", iItem.getPERSON_ID());
                    intent.putExtra("otherUser", true);
                    itemView.getContext().startActivity(intent);
                }
            });


            // The options menu opens only when online. The dialog is shown first, and its buttons
            // are configured afterwards according to who owns the post.
            popmenu_button.setOnClickListener(view -> {
                Connection connection = new Connection(itemView.getContext());
                if (!connection.isConnectingToInternet()) {
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                SimpleSet simpleSet = new SimpleSet() {
                    @Override
                    public void simpleSet(String operation) {
                        // Deleting goes through the adapter's listener using the position captured
                        // at bind time.
                        if (operation.equals("DELETE_POST")) {
                            listener.deleteAt(position);
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> values) {

                    }
                };

                this.feedCommentStatusUpdated = new FeedCommentStatusUpdated() {
                    @Override
                    public void updateFeedCommentStatus(String iscommentAllow) {
                        iItem.setIS_COMMENT_ALLOW(iscommentAllow);
                    }
                };
                feedOpsDialog = new FeedOpsDialog(itemView.getContext(), simpleSet, iItem, new dismissDialogInterface() {
                    @Override
                    public void dismissDialogInterface() {
                        if (feedOpsDialog != null && feedOpsDialog.isShowing()) {
                            feedOpsDialog.dismiss();
                        }
                    }
                }, feedCommentStatusUpdated, "", null, "");
                feedOpsDialog.show();

                // Here the id match is case-sensitive, unlike the profile check above. The owner
                // never sees Report; the owner of an "EVENT" post sees neither Delete nor Edit,
                // while the owner of any other post sees both. Other users see only Report.
                if (iItem.getPERSON_ID().equals(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                    feedOpsDialog.setVisibilityReportButton(false);
                    if (iItem.getPOST_TYPE().equals("EVENT")) {
                        feedOpsDialog.setVisibilityDeleteButton(false);
                        feedOpsDialog.setVisibilityEditButton(false);
                    } else {
                        feedOpsDialog.setVisibilityDeleteButton(true);
                        feedOpsDialog.setVisibilityEditButton(true);
                    }
                } else {
                    feedOpsDialog.setVisibilityReportButton(true);
                    feedOpsDialog.setVisibilityDeleteButton(false);
                    feedOpsDialog.setVisibilityEditButton(false);
                }
            });

            // Tapping the comment count opens the comment screen at once, without the animation
            // and delay used by the comment button.
            comentcount.setOnClickListener(view -> {
                Connection connection = new Connection(itemView.getContext());
                if (!connection.isConnectingToInternet()) {
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                GeneralUtils.openFeedCommentScreen(itemView.getContext(), iItem, null, null);
            });

            // The scale animation starts before the connectivity check, so it plays even when
            // offline. The comment screen opens 200 ms later, giving the animation time to run.
            lay_cmnt.setOnClickListener(view -> {
                view.startAnimation(animation);
                Connection connection = new Connection(itemView.getContext());
                if (!connection.isConnectingToInternet()) {
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GeneralUtils.openFeedCommentScreen(itemView.getContext(), iItem, null, null);
                    }
                }, 200);
            });

             // Tagged users in the caption are coloured blue on the post-content view.
             new Utils().highLightCommentUser(itemView.getContext(), iItem.getPOST_CONTENT(), iItem.getUSER_TAGGED(), postContentTextView,
                    ContextCompat.getColor(itemView.getContext(),R.color.blue));
            postContentTextView.setHyperlinkEnabled(true);

            // Only links that pass Validate.isValideUrl open in a browser tab; other link taps do
            // nothing.
            postContentTextView.setOnHyperlinkClickListener((view, s) -> {
                new Validate();
                if (Validate.isValideUrl(s)) {
                    GeneralUtils.chromeTabs(itemView.getContext(), s);
                }
                return null;
            });

            // The double-tap heart is hidden on every bind so that a recycled row does not keep a
            // heart from an earlier post.
            doubleTapLoveIcon.setVisibility(View.GONE);

            // A double tap shows and animates the heart and calls loveAction in double-tap mode,
            // which only adds a like. A single tap opens the attachment only for "LINK" posts, and
            // it reads the fields as they are at tap time.
            feed_root.setOnClickListener(new DoubleClickListener() {

                @Override
                public void onDoubleClick() {
                    doubleTapLoveIcon.setVisibility(View.VISIBLE);
                    VelrariaAnimationUtils.animateHeart(doubleTapLoveIcon);
                    loveAction(iItem,true);

                }

                @Override
                public void onSingleClick() {
                    if (post_attachment_type.equalsIgnoreCase("LINK")) {
                        GeneralUtils.chromeTabs(itemView.getContext(), attachmenturl);
                    }
                }
            });

            // The Follow label appears only when the author is not followed ("N"), the post is not
            // the user's own, and the type is "FEED", ignoring case. In every other case it is
            // hidden.
            String userId = defaultPreferences.getValueString("USERID");
            if (iItem.getPEOPLE_FOLLOWED().equals("N") && !iItem.getPERSON_ID().equals(userId) && "FEED".equalsIgnoreCase(iItem.getPOST_TYPE())) {
                followTextView.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorPrimary, null));
                followTextView.setText(itemView.getContext().getString(R.string.follow_label));
                followTextView.setVisibility(View.VISIBLE);
            } else {
                followTextView.setVisibility(View.GONE);
            }
            // Returning true marks the long press as handled, so no default long-click action runs
            // on the caption.
            postContentTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });


            // The tapped tag has every "#" removed and is matched against the post's topics,
            // ignoring case. Each matching topic starts its own TagDetailView, so two topics with
            // the same name open two screens; no match opens nothing.
            postContentTextView.setOnHashtagClickListener((view, s) -> {

                String id = null;
                String hashTagTopic = s;

                if (iItem.getPOST_TAG_TOPIC().size() > 0) {
                    for (TagViewMetaData data : iItem.getPOST_TAG_TOPIC()) {
                        if (data.getTOPIC_NAME().equalsIgnoreCase(hashTagTopic.replace("#", ""))) {
                            id = data.getTOPIC_ID();
                            Intent intent = new Intent(itemView.getContext(), TagDetailView.class);
                            intent.putExtra("TOPIC_ID", id);
                            itemView.getContext().startActivity(intent);
                        }

                    }
                }
                return null;
            });

            // The model is flipped before the request. Going from "N" to "Y" also switches the
            // label to "following" and hides it with an animation. BackgroundTask's "follow" or
            // "unfollow" callback then sets the model again and reports the result to the
            // adapter's follow listener.
            followTextView.setOnClickListener(view -> {
                if (iItem.getPEOPLE_FOLLOWED().equals("N")) {
                    iItem.setPEOPLE_FOLLOWED("Y");
                    followTextView.setText(itemView.getContext().getString(R.string.top_tab_following));
                    VelrariaAnimationUtils.hideAnimation(followTextView);

                } else {
                    iItem.setPEOPLE_FOLLOWED("N");
                }
                BackgroundTask backgroundTask = new BackgroundTask(itemView.getContext(), new SimpleSet() {
                    @Override
                    public void simpleSet(String operation) {
                        if (operation.equalsIgnoreCase("unfollow")) {
                            iItem.setPEOPLE_FOLLOWED("N");
                            followButtonListener.FollowCallBack(iItem.getPERSON_ID(), "N");
                        }
                        if (operation.equalsIgnoreCase("follow")) {
                            iItem.setPEOPLE_FOLLOWED("Y");
                            followButtonListener.FollowCallBack(iItem.getPERSON_ID(), "Y");
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> values) {
                    }
                });
                backgroundTask.followUnFollow(followTextView, "portfolioId", iItem.getPERSON_ID());
            });

            // Only the first action entry is used. With no action data, the button label and click
            // handler are not set here.
            if (iItem.getACTION_DATA().size() > 0) {
                ActionDataFeedModel actionDataFeedModel = iItem.getACTION_DATA().get(0);
                ctaAppCompatTextView.setText(actionDataFeedModel.getACTION_BUTTON_NAME());
                ctaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The analytics prompt is sent only when a screen name was set; the ad
                        // details open either way.
                        if (screenName != null) {
                            CleverTapUtils.promptCTAButton(screenName, actionDataFeedModel.getACTION_BUTTON_NAME(),
                                    actionDataFeedModel.getACTION_BUTTON_CODE(), iItem.getPOST_ID());
                        }
                        GeneralUtils.adFeedDetails(itemView.getContext(), actionDataFeedModel.getACTION_RESOURCE_TYPE(),
                                actionDataFeedModel.getACTION_BUTTON_CODE(), actionDataFeedModel.getACTION_RESOURCE_LINK(), attachmentResourceType, attachmentResourceId, false);
                    }
                });
            }

        }
    }


    /**
     * Opens the profile screen for userId only when online. otherUser is false when userId matches
     * the stored USERID, ignoring case, so the own profile opens in self mode.
     */
    public void openUserProfileScreen(String userId) {
        Connection connection = new Connection(itemView.getContext());
        if (!connection.isConnectingToInternet()) {
            Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            return;
        }
        final Intent intent = new Intent(itemView.getContext(), UserProfile.class);
        intent.putExtra("USERID", userId);
        if (userId.equalsIgnoreCase(defaultPreferences.getValueString("USERID"))) {
            intent.putExtra("otherUser", false);
        } else {
            intent.putExtra("otherUser", true);
        }
        itemView.getContext().startActivity(intent);
    }


    /**
     * Loads uri into the drawee with a circular progress bar. Unless isShareSheet is set, both
     * intermediate (progressive) and final images resize the view through updateViewSize. Any
     * exception while building the request or controller is printed, and the drawee keeps its
     * current controller.
     */
    public void LoadImage(final SimpleDraweeView simpleDraweeView, Uri uri, boolean isShareSheet) {
        try {
            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (!isShareSheet)
                        updateViewSize(imageInfo, simpleDraweeView);
                }

                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!isShareSheet)
                        updateViewSize(imageInfo, simpleDraweeView);
                }
            };


            // The decode size is capped at a square of half the device width as a resize hint. For
            // example, a 1080-pixel-wide screen gives ResizeOptions(540, 540), so a 4000-pixel
            // photo is decoded near 540 pixels instead of at full size.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new ResizeOptions(DeviceUtil.getDeviceWidth() / 2, DeviceUtil.getDeviceWidth() / 2))
                    .build();

            // Passing the current controller lets Fresco reuse it for the new request.
            // Tap-to-retry lets a failed load be retried by tapping the image.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setOldController(simpleDraweeView.getController())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(listener)
                    .setImageRequest(request)
                    .build();
            simpleDraweeView.setController(controller);

            // The progress bar is drawn semi-white on a transparent background and is set on the
            // drawee's hierarchy after the controller is attached.
            CircleProgressBarDrawable progressBarDrawable = new CircleProgressBarDrawable();
            progressBarDrawable.setColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.semi_white, null));
            progressBarDrawable.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.transparent, null));

            GenericDraweeHierarchy simpleDraweeViewHierarchy = simpleDraweeView.getHierarchy();
            simpleDraweeViewHierarchy.setProgressBarImage(progressBarDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Loads the image with a low-resolution preview shown first
    public void LoadImage(SimpleDraweeView simpleDraweeView, Uri uri, Uri lowResUri, boolean isShareSheet) {
        try {
            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (!isShareSheet)
                        updateViewSize(imageInfo, simpleDraweeView);
                }

                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!isShareSheet)
                        updateViewSize(imageInfo, simpleDraweeView);
                }
            };


            // Same request settings as the single-URI overload: progressive rendering, local
            // thumbnail previews and a half-device-width resize hint.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new ResizeOptions(DeviceUtil.getDeviceWidth() / 2, DeviceUtil.getDeviceWidth() / 2))
                    .build();

            // The low-resolution request is shown until the full image arrives. It is built
            // straight from lowResUri, without the resize options used for the main request.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .setOldController(simpleDraweeView.getController())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(listener)
                    .setLowResImageRequest(ImageRequest.fromUri(lowResUri))
                    .build();
            simpleDraweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fits the drawee to the decoded image's shape; a null imageInfo changes nothing.
     * Wider-than-tall images fill the width and take their height from the ratio: 1200×800 gives
     * 1.5. Square and tall images fill the height instead: 800×1200 gives about 0.667, and
     * 1000×1000 gives 1.0 through the else branch. Layout params are changed in place on the
     * drawee.
     */
    public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView simpleDraweeView) {

        try {
            if (imageInfo != null) {
                if (imageInfo.getWidth() > imageInfo.getHeight()) {
                    simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
                } else {
                    simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When online, toggles the like locally first, then asks the server. A double tap never
     * removes an existing like.
     */
    public void loveAction(FeedMetaData iItem,boolean isDoubleTap){

        //Do nothing if post already loved on double tap
        if (iItem.getAWSM().equalsIgnoreCase("Y") &&  isDoubleTap) {
            return;
        }

        //Check internet connection
        Connection connection = new Connection(itemView.getContext());
        // Offline, nothing is toggled and no request is sent.
        if (!connection.isConnectingToInternet()) {
            Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            return;
        }

        // The count must be a decimal integer string; parseInt throws on anything else, before any
        // view or model change. For example, a liked post with "12" shows 11 and becomes "N" at
        // once.
        int awesomeCount = Integer.parseInt(iItem.getAWESOME_COUNT());
        // The state from before the tap is captured here so that restoreLike can put it back if
        // the request fails.
        String prevAwsm = iItem.getAWSM(), prevCount = iItem.getAWESOME_COUNT();
        if (iItem.getAWSM().equalsIgnoreCase("Y")) {
            awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
            heartIcon.setChecked(false);
            GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, "" + (awesomeCount - 1));
            iItem.setAWSM("N");
            iItem.setAWESOME_COUNT("" + (awesomeCount - 1));

        } else {
            awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            heartIcon.setChecked(true);
            GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, "" + (awesomeCount + 1));
            iItem.setAWSM("Y");
            iItem.setAWESOME_COUNT("" + (awesomeCount + 1));
            heartIcon.playAnimation();
        }

        // Sends an analytics event that includes the post's caption text.
        VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Click Love/UnLove '" + iItem.getPOST_CONTENT() + "' post.");

        ServerResponse res = new ServerResponse() {
            @Override
            public void ServerReponse(String result) {
                try {

                    // Only a response with success "true" and action "awsm" or "unawsm" updates
                    // the UI and model, and then with the server's count. Empty, failed or
                    // unparsable responses restore the values from before the tap.
                    if (result != null && result.length() > 0) {
                        JSONObject resObj = new JSONObject(result);
                        String success = resObj.optString("success");
                        if (success.equalsIgnoreCase("true")) {
                            JSONObject resultobj = resObj.optJSONObject("result");
                            // The server's count string is applied exactly as it arrives,
                            // replacing the locally adjusted count.
                            String awsmCount = resultobj.optString("awsmCount");

                            if (resultobj.optString("action").equalsIgnoreCase("unawsm")) {
                                GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, awsmCount);
                                iItem.setAWESOME_COUNT(awsmCount);
                                awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
                                heartIcon.setChecked(false);
                                iItem.setAWSM("N");
                            }
                            if (resultobj.optString("action").equalsIgnoreCase("awsm")) {
                                GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, awsmCount);
                                iItem.setAWESOME_COUNT(awsmCount);
                                awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                                heartIcon.setChecked(true);
                                iItem.setAWSM("Y");
                            }
                            // A successful response with any other action also returns here, which
                            // leaves the locally toggled values in place.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                // Reached on an empty result, a success value other than "true", or any exception
                // while reading the JSON, such as a missing result object.
                restoreLike(iItem, prevAwsm, prevCount);
            }
        };

        // A GET request with no body, built from the stored "cid", the post id and the literal
        // "feedId"; the response goes to the callback above.
        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(itemView.getContext(), res);
        DefaultPreferences defaultPreferences = new DefaultPreferences(itemView.getContext());
        Config config = new Config();
        volleyRequest.simpleStringRquestion(Request.Method.GET,
                config.getAWSMUrl(defaultPreferences.getValueString("cid"),
                        iItem.getPOST_ID(),
                        "feedId"), null);
    }

    /**
     * Writes the saved like flag and count back into the model and onto the count, label colour
     * and heart. awsm must not be null; loveAction has already called methods on the same value by
     * the time it is saved.
     */
    private void restoreLike(FeedMetaData item, String awsm, String count) {
        item.setAWSM(awsm);
        item.setAWESOME_COUNT(count);
        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
        boolean liked = awsm.equalsIgnoreCase("Y");
        awsme_btn.setTextColor(itemView.getContext().getResources().getColor(liked ? R.color.colorPrimary : R.color.dull_black));
        heartIcon.setChecked(liked);
    }

}
