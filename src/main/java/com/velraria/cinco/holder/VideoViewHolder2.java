/*
 * Binds one feed post that carries a video attachment into a list row. onBind reads the first
 * attachment, sizes the player and the cover image from the stored dimensions, fills in the
 * author, text and counts, and attaches every tap handler. As a ToroPlayer, the holder lets a Toro
 * container drive playback through an ExoPlayerViewHelper that initialize creates from the
 * mediaUri saved by the last onBind, so onBind must run first. Liking is optimistic: loveAction
 * updates the item and views at once, then the server reply either confirms them or restoreLike
 * puts back the earlier values.
 */
package com.velraria.cinco.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.velraria.cinco.FeedCommentActivity;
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
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.interfaces.DoubleClick;
import com.velraria.cinco.interfaces.DownloadFileCallback;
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
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.VelrariaPlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class VideoViewHolder2 extends BaseViewHolder<FeedMetaData> implements ToroPlayer {

  private static final String TAG = "VideoViewHolder2";

  @BindView(R.id.feed_root) public LinearLayout feed_root;

  /**
   * Surface returned by getPlayerView and wrapped by the helper; a single tap toggles mute and a
   * double tap likes the post.
   */
  @BindView(R.id.fb_video_player) VelrariaPlayerView playerView;
  /**
   * Thumbnail laid over the player. Each bind makes it fully opaque, and the event listener fades
   * it once playback starts, pauses or completes.
   */
  @BindView(R.id.video_cover) public ImageView videoCover;

  @BindView(R.id.more) public LinearLayout popupMenuImageview;
  /**
   * Status label written by the event listener; the constructor hides it, so it never shows by
   * default.
   */
  @BindView(R.id.playing_status) public TextView playingStatus;
  @BindView(R.id.avatar) public SimpleDraweeView userAvatar;
  @BindView(R.id.sub_caption) public TextView creatorName;
  @BindView(R.id.timepost) public TextView timeStamp;
  @BindView(R.id.awsmcount_details) public TextView awsmcount;
  @BindView(R.id.comentcount_details) public TextView commentCount;
  @BindView(R.id.share_count_details) AppCompatTextView sharecount;
  @BindView(R.id.views_details) public TextView videoViews;
  @BindView(R.id.lay_awsm) public RelativeLayout likeClickLayout;
  @BindView(R.id.awsme_icon) public SparkButton heartIcon;
  @BindView(R.id.awsme_btn) public TextView loveLabel;

  @BindView(R.id.lay_cmnt) public LinearLayout commentClickLayout;
  @BindView(R.id.cmnt_icon) public AppCompatImageView commentIcon;
  @BindView(R.id.cmnt_btn) public TextView commentLabel;
  @BindView(R.id.postcontent) public SocialTextView contentTextView;
  @BindView(R.id.bufferingProgressBar) ProgressBar bufferingProgressBar;
  /**
   * Heart shown over the video on a double tap. Each bind hides it again.
   */
  @BindView(R.id.doubleTapLove) public AppCompatImageView doubleTapLoveIcon;
  /**
   * Shows the mute state. Its image follows IS_VIDEO_MUTE in play and in the single-tap toggle,
   * and it is visible only while the player controller is.
   */
  @BindView(R.id.mute_unmute_ImageView) public AppCompatImageView videoMuteControlImageView;
  /**
   * Post text with expand and collapse, keyed by the adapter position in mCollapsedStatus.
   */
  @BindView(R.id.expendableView) public ExpandableTextView expandableTextView;
  /**
   * The actual tap target for likes, since onBind disables heartIcon itself.
   */
  @BindView(R.id.love_click_view) public View loveClickView;
  @BindView(R.id.resIcon) public AppCompatImageView resIcon;
  @BindView(R.id.resBackground) public AppCompatImageView resBackground;
  @BindView(R.id.resource_icon_click) public View resActionButton;
  @BindView(R.id.followTextView) public TextView followTextView;

  /**
   * For ADFEED posts its background must be an AnimationDrawable, because onBind casts it without
   * a check.
   */
  @BindView(R.id.CTA_buttonlay) public RelativeLayout ctaLayout;

  @BindView(R.id.txtView_buttonName) public AppCompatTextView ctaAppCompatTextView;
  private AnimationDrawable ctaAnimation;
  Bitmap bitmap;
  FeedCommentStatusUpdated feedCommentStatusUpdated;
  /**
   * feedId and feedAttachmentId are set in onBind and sent by pause along with the watched
   * position.
   */
  private String feedId, feedAttachmentId, attachmenturl, attachmentShareurl;
  private int attachmentResourceId;
  private String attachmentId, attachmentResourceType;
  private int sizeWidth, sizeHeight;
  /**
   * URL of the full cover image that Glide loads into videoCover.
   */
  String attachmentThumb = " ";
  /**
   * The value "Y" here, together with a non-empty thumbnailSmUrl, makes Glide show the small
   * thumbnail first.
   */
  String isThumbnailSm = null;
  String thumbnailSmUrl = null;
  /**
   * View count passed to setPostViews. It starts as "0" and is replaced by the first attachment's
   * count.
   */
  private String videoViewsCount = "0";
  private String viewCountFid;
  private boolean viewCountCalled = false;
  /**
   * When false, onBind skips the resource action button and records false as this position's
   * collapsed status before setting the text. It must be set before onBind to take effect.
   */
  private boolean isRootClickable = true;
  /**
   * CTA taps are reported to CleverTapUtils only when this is non-null.
   */
  private String screenName = null;
  /**
   * Created in initialize and set to null by release. getCurrentPlaybackInfo, play, pause,
   * isPlaying and release all check it for null.
   */
  ExoPlayerViewHelper helper;
  /**
   * Read only when initialize builds a new helper. A rebind after that does not change the playing
   * source until release clears the helper.
   */
  private Uri mediaUri;
  private PreparingVideoDialog preparingVideoDialog;
  private boolean isShowingController = false;

  /**
   * Kept in a field so the dismiss callback can reach the dialog built in the same menu tap.
   */
  FeedOpsDialog feedOpsDialog = null;

  private String isCommentAllow = "";

  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }

  /**
   * Read during onBind, so it should be called before binding.
   */
  public void setRootClickable(boolean rootClickable) {
    isRootClickable = rootClickable;
  }

  private void cancelAlphaAnimate(View view) {
    ViewCompat.animate(view).cancel();
  }

  public VideoViewHolder2(View itemView) {
    // The bound views are used right after this call, so the base constructor must already have
    // injected the @BindView fields.
    super(itemView);

    playerView.setVisibility(View.VISIBLE);
    generalUtils = new GeneralUtils();
    defaultPreferences = new DefaultPreferences(itemView.getContext());
    AnimationUtils animationUtils = new AnimationUtils();
    // Scale animation played on the comment button before the comment screen opens.
    animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.scale);

    // Hashtags show in white and become clickable. Mentions stay off here; tagged users are
    // highlighted separately in onBind.
    contentTextView.setHashtagColor(Color.parseColor("#FFFFFF"));
    contentTextView.setHashtagEnabled(true);
    contentTextView.setMentionEnabled(false);

    playingStatus.setVisibility(View.GONE);
  }

  /**
   * Registered on the helper in initialize and removed in release. It turns player state into
   * status text, the cover fade and the buffering spinner.
   */
  ToroPlayer.EventListener listener = new ToroPlayer.EventListener() {
    @Override public void onBuffering() {
      playingStatus.setText("Buffering");

      bufferingProgressBar.setVisibility(View.VISIBLE);
      // Alpha goes back to 1 along with visibility, so a spinner that was faded before reappears
      // fully opaque.
      bufferingProgressBar.setAlpha(1);
    }

    @Override public void onPlaying() {
      playingStatus.setText("playing");
      VelrariaAnimationUtils.hideAnimation(videoCover, 300);
      VelrariaAnimationUtils.hideAnimation(bufferingProgressBar, 300);
    }

    @Override public void onPaused() {
      playingStatus.setText("Paused");
      // The cover is also hidden on pause, so the paused frame stays on screen instead of the
      // thumbnail.
      VelrariaAnimationUtils.hideAnimation(videoCover, 300);
      VelrariaAnimationUtils.hideAnimation(bufferingProgressBar, 300);
    }

    @Override public void onCompleted() {
      playingStatus.setText("completed");
      VelrariaAnimationUtils.hideAnimation(videoCover, 300);
      VelrariaAnimationUtils.hideAnimation(bufferingProgressBar, 300);
    }

    @Override public void onFirstFrameRendered() {

    }
  };
  private Animation animation;
  /**
   * Collapsed state per adapter position. It belongs to this holder only, not to the whole list.
   */
  private SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
  private GeneralUtils generalUtils;
  /**
   * Stores the USERID used for owner checks and the IS_VIDEO_MUTE flag shared between single taps
   * and play.
   */
  DefaultPreferences defaultPreferences;

  /**
   * The listeners attached here capture iItem and position, so they act on the post bound last to
   * this reused holder.
   */
  @Override public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener,
      RecyclerViewFollowButtonListener followListener) {

    // Kept for pause, which reports watch time against this post id.
    feedId = iItem.getPOST_ID();

    if (isRootClickable) {
      GeneralUtils.showResAction(itemView.getContext(), iItem, resActionButton, resBackground,
          resIcon);
    }

    // Read the details of the first attachment
    String attachmentType = null;
    if (iItem.getPOST_ATTACHMENTS() != null && iItem.getPOST_ATTACHMENTS().size() > 0) {
      PostAttachments itemPostAttachment = iItem.getPOST_ATTACHMENTS().get(0);
      feedAttachmentId = itemPostAttachment.getPOST_ATTACHMENT_ID();
      attachmenturl = itemPostAttachment.getPOST_ATTACHMENT_URL();
      attachmentShareurl = itemPostAttachment.getDOWNLOAD_POST_ATTACHMENT_URL();
      // An empty download URL falls back to the display URL.
      if (TextUtils.isEmpty(attachmentShareurl) || (attachmentShareurl == null)) {
        attachmentShareurl = attachmenturl;
      }
      attachmentThumb = itemPostAttachment.getPOST_ATTACHMENT_THUMB_URL();
      isThumbnailSm = itemPostAttachment.getIS_POST_ATTACHMENT_THUMB_SM();
      thumbnailSmUrl = itemPostAttachment.getPOST_ATTACHMENT_THUMB_SM_URL();
      videoViewsCount = itemPostAttachment.getVIEW_COUNT();
      viewCountFid = itemPostAttachment.getVIEW_COUNT_FID();
      attachmentId = itemPostAttachment.getPOST_ATTACHMENT_ID();
      mediaUri = Uri.parse(attachmenturl);
      attachmentType = itemPostAttachment.getPOST_ATTACHMENT_TYPE();
      // Non-numeric or missing dimensions become 0, which sends layout to the fill-parent branch
      // below.
      sizeHeight = GeneralUtils.parseWithDefault(itemPostAttachment.getHEIGHT(), 0);
      sizeWidth = GeneralUtils.parseWithDefault(itemPostAttachment.getWIDTH(), 0);

      attachmentResourceType = itemPostAttachment.getRESOURCE_TYPE();
      attachmentResourceId = GeneralUtils.parseWithDefault(itemPostAttachment.getRESOURCE_ID(), 0);
    }

    // Example: a 1920x1080 video on a 1080x2340 screen gives heightView = 1080*1080/1920 = 607, a
    // landscape box of 607 px. A 720x1280 portrait video takes the first branch, giving a square
    // box 1080 px high. A heightView at or above the screen height is replaced by the screen
    // width.
    if (sizeWidth != 0 && sizeHeight != 0) {
      DisplayMetrics displaymetrics = new DisplayMetrics();
      ((Activity) itemView.getContext()).getWindowManager()
          .getDefaultDisplay()
          .getMetrics(displaymetrics);
      int winWidth = displaymetrics.widthPixels;
      int winHeight = displaymetrics.heightPixels;
      int heightView = (sizeHeight * winWidth) / sizeWidth;
      Log.e("VideoHolder** ", heightView + "," + winWidth + "," + winHeight);
      if (heightView >= winHeight) {
        heightView = winWidth;
      }
      ViewGroup.LayoutParams lp = playerView.getLayoutParams();
      if (sizeHeight >= sizeWidth) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = winWidth;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
      } else {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = heightView;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
      }
      playerView.setLayoutParams(lp);
      // The same LayoutParams object goes to the cover, so the thumbnail always matches the
      // player's size.
      videoCover.setLayoutParams(lp);
    } else {
      ViewGroup.LayoutParams lp = playerView.getLayoutParams();
      // Without both dimensions the player and cover fill their parent.
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
      playerView.setLayoutParams(lp);
      videoCover.setLayoutParams(lp);
    }


    // Failures while binding a field are printed and ignored, so one bad value does not stop the
    // rest of the row from binding.
    try {
      creatorName.setText(iItem.getFIRSTNAME());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Text shows only when it is longer than one character and is not the literal "false".
    if (iItem.getPOST_CONTENT() != null
        && iItem.getPOST_CONTENT().length() > 1
        && !iItem.getPOST_CONTENT().equalsIgnoreCase("false")) {

      try {
        if (!isRootClickable) {
          mCollapsedStatus.put(position, false);
        }
        // Newlines become <br> before Html.fromHtml, because HTML parsing would otherwise fold
        // them into spaces.
        expandableTextView.setText(Html.fromHtml(iItem.getPOST_CONTENT().replace("\n", "<br>")),
            mCollapsedStatus, position);
        expandableTextView.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      expandableTextView.setVisibility(View.GONE);
    }

    // A missing or one-character photo value loads a fixed default avatar instead. Both paths
    // request a 100x100 image.
    if (iItem.getPHOTO() != null && iItem.getPHOTO().length() > 1) {
      try {
        Uri imageUri = Uri.parse(iItem.getPHOTO());
        new FrescoImageLoader(itemView.getContext()).loadSmallImages(userAvatar, 100, 100, imageUri);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      new FrescoImageLoader(itemView.getContext()).loadSmallImages(userAvatar, 100, 100, Uri.parse(
          "https://cdn.example/resources/images/other/avatar_icon.png"));
    }

    try {
      timeStamp.setText(iItem.getTIME_ELAPSED_STRING());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The heart itself is disabled; likes go through loveClickView. Any AWSM value other than Y
    // shows the unliked heart.
    heartIcon.setEnabled(false);
    if (iItem.getAWSM().equalsIgnoreCase("Y")) {
      heartIcon.setChecked(true);
      loveLabel.setTextColor(
          itemView.getContext().getResources().getColor(R.color.colorPrimary));
    }
    if (!iItem.getAWSM().equalsIgnoreCase("Y")) {
      heartIcon.setChecked(false);
      loveLabel.setTextColor(
          itemView.getContext().getResources().getColor(R.color.dull_black));
    }

    // Likes, comments and shares are formatted from the item's counts, while views come from the
    // first attachment's count read above.
    GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, iItem.getAWESOME_COUNT());
    generalUtils.setPostCommentsDetails(itemView.getContext(), iItem.getCOMMENT_COUNT(),
        commentCount);

    generalUtils.setPostShareDetails(itemView.getContext(), iItem.getSHARE_COUNT(), sharecount);
    GeneralUtils.setPostViews(itemView.getContext(), videoViews, videoViewsCount);

    // Reset needed because the listener may have faded the cover while this holder showed an
    // earlier post.
    videoCover.setVisibility(View.VISIBLE);
    videoCover.setAlpha(1f);

    // With a small thumbnail, Glide shows it while the full cover loads. Both paths use a light
    // grey placeholder and cache the decoded resource on disk.
    if ("Y".equals(isThumbnailSm) && !TextUtils.isEmpty(thumbnailSmUrl)) {
      Glide.with(itemView.getContext()).load(attachmentThumb)
          .placeholder(new ColorDrawable(0xffdcdcdc))
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .thumbnail(Glide.with(itemView.getContext()).load(thumbnailSmUrl))
          .into(videoCover);
    } else {
      Glide.with(itemView.getContext()).load(attachmentThumb)
          .placeholder(new ColorDrawable(0xffdcdcdc))
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .into(videoCover);
    }

    heartIcon.pressOnTouch(false);

    loveClickView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A plain tap may like or unlike. The double-tap path passes true, which makes loveAction
        // return early for a post that is already liked.
        loveAction(iItem, false);
      }
    });

    popupMenuImageview.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The menu works only online. A new FeedOpsDialog is built on each tap.
        if (new Connection(itemView.getContext()).isConnectingToInternet()) {
          SimpleSet simpleSetCallback = new SimpleSet() {
            @Override public void simpleSet(String type) {
              // Deletion is reported with the position captured at bind time.
              if (type.equals("DELETE_POST")) feedDeleteListener.deleteAt(position);
            }

            @Override public void ArraySet(ArrayList<String> type) {

            }
          };


          feedCommentStatusUpdated = new FeedCommentStatusUpdated() {
            @Override public void updateFeedCommentStatus(String commentOnorOff) {
              // The new comment setting is written back into the item, so the comment screen
              // opened later receives it as isCommentAllow.
              iItem.setIS_COMMENT_ALLOW(commentOnorOff);
            }
          };

          feedOpsDialog = new FeedOpsDialog(itemView.getContext(), simpleSetCallback, iItem,
              new dismissDialogInterface() {
                @Override public void dismissDialogInterface() {
                  if (feedOpsDialog != null
                      && feedOpsDialog.isShowing()) feedOpsDialog.dismiss();
                }
              }, feedCommentStatusUpdated, "", null, "");

          feedOpsDialog.show();

          String userId = new DefaultPreferences(itemView.getContext()).getValueString("USERID");
          // The owner, matched by PERSON_ID against the stored USERID, gets delete and edit
          // (except on events) but no report button. Everyone else gets only report.
          if (iItem.getPERSON_ID().equals(userId)) {

            feedOpsDialog.setVisibilityReportButton(false);
            if (iItem.getPOST_TYPE().equals("EVENT")) {
              // DONT SHOW BUTTONS DELETE AND EDIT FOR EVENTS .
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
        } else {
          Toast.makeText(itemView.getContext(), "No internet connection.",
              Toast.LENGTH_LONG).show();
        }
      }
    });

    commentCount.setOnClickListener(view -> {
      if (new Connection(itemView.getContext()).isConnectingToInternet()) {
        GeneralUtils.openFeedCommentScreen(itemView.getContext(), iItem, helper, null);
      } else {
        Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG)
            .show();
      }
    });

    //MOVE TO ANOTHER SCREEN FOR COMMENTS
    commentClickLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        // The scale animation starts right away, and the screen opens 200 ms later from the posted
        // runnable.
        v.startAnimation(animation);
        if (new Connection(itemView.getContext()).isConnectingToInternet()) {
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              Intent it = new Intent(itemView.getContext(), FeedCommentActivity.class);
              it.putExtra("post_id", iItem.getPOST_ID());
              it.putExtra("username", iItem.getFIRSTNAME());
              it.putExtra("desc", iItem.getUSER_DESC());
              it.putExtra("photo", iItem.getPHOTO());
              it.putExtra("time", iItem.getTIME_ELAPSED_STRING());
              it.putExtra("awsm", iItem.getAWSM());
              it.putExtra("cmt", iItem.getCOMMENT());
              it.putExtra("USERID", iItem.getPERSON_ID());
              it.putExtra("POSITION", String.valueOf(position));
              it.putExtra("NAME", iItem.getFIRSTNAME());
              it.putExtra("PEOPLE_FOLLOWED", iItem.getPEOPLE_FOLLOWED());
              it.putExtra("PHOTO", iItem.getPHOTO());
              it.putExtra("USERID", iItem.getPERSON_ID());
              it.putExtra("isCommentAllow", iItem.getIS_COMMENT_ALLOW());
              it.putExtra("IS_USER_COMMENT_ALLOW", iItem.getIS_USER_COMMENT_ALLOW());
              itemView.getContext().startActivity(it);
              // Playback pauses after the comment screen starts, so the video does not keep
              // playing behind it.
              if (helper != null) {
                helper.pause();
              }
              ((Activity) itemView.getContext()).overridePendingTransition(R.anim.bottom_in,
                  R.anim.top_out);
            }
          }, 200);
        } else {
          Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG)
              .show();
        }
      }
    });

    creatorName.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (helper != null) helper.pause();

        // The comparison ignores case. A match opens the profile with otherUser false, anything
        // else with otherUser true. Unlike the avatar handler, this path does not check
        // connectivity.
        if (iItem.getPERSON_ID().equalsIgnoreCase(
            new DefaultPreferences(
                itemView.getContext()).getValueString("USERID"))) {
          Intent profilePage = new Intent(itemView.getContext(), UserProfile.class);
          profilePage.putExtra("USERID", iItem.getPERSON_ID());
          profilePage.putExtra("otherUser", false);
          itemView.getContext().startActivity(profilePage);
        } else {
          Intent inte = new Intent(itemView.getContext(), UserProfile.class);
          inte.putExtra("USERID", iItem.getPERSON_ID());
          inte.putExtra("otherUser", true);
          itemView.getContext().startActivity(inte);
        }
      }
    });

    userAvatar.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Same profile routing as the name tap, but it requires a connection and logs an analytics
        // event first.
        if (new Connection(itemView.getContext()).isConnectingToInternet()) {

          if (helper != null) helper.pause();

          if (iItem.getPERSON_ID().equalsIgnoreCase(
              new DefaultPreferences(
                  itemView.getContext()).getValueString("USERID"))) {

            VelrariaApplication.getInstance()
                .trackEvent("Profile Screen", "Open Screen",
                    "Event to open " + iItem.getUSERNAME() + "'s profile screen");

            Intent profilePage = new Intent(itemView.getContext(), UserProfile.class);
            profilePage.putExtra("USERID", iItem.getPERSON_ID());
            profilePage.putExtra("otherUser", false);
            itemView.getContext().startActivity(profilePage);
          } else {

            VelrariaApplication.getInstance()
                .trackEvent("Profile Screen", "Open Screen",
                    "Event to open " + iItem.getUSERNAME() + "'s profile screen");

            Intent inte = new Intent(itemView.getContext(), UserProfile.class);
            inte.putExtra("USERID", iItem.getPERSON_ID());
            inte.putExtra("otherUser", true);
            itemView.getContext().startActivity(inte);
          }
        } else {
          Toast.makeText(itemView.getContext(), "No internet connection.",
              Toast.LENGTH_LONG).show();
        }
      }
    });
    doubleTapLoveIcon.setVisibility(View.GONE);
    // DoubleClick tells single taps from double taps on the player view.
    playerView.setOnClickListener(
        new DoubleClick(new DoubleClick.DoubleClickListener() {
          @Override public void onDoubleClick(View v) {
            // The heart appears and animates on every double tap, even when loveAction then
            // returns without a change because the post is already liked.
            doubleTapLoveIcon.setVisibility(View.VISIBLE);
            VelrariaAnimationUtils.animateHeart(doubleTapLoveIcon);
            loveAction(iItem, true);
          }

          @Override public void onSingleClick(View v) {
            // A single tap shows the controller and toggles volume between 0 and 1. It saves
            // IS_VIDEO_MUTE, so the next play on any row applies the same mute state.
            playerView.showController();
            if (playerView != null && playerView.getPlayer() != null) {
              if (helper.getVolume() == 0) {
                helper.setVolume(1);
                videoMuteControlImageView.setImageResource(R.drawable.ic_unmute_vector);
                defaultPreferences.SavePreferencesBoolean("IS_VIDEO_MUTE", false);
              } else {
                helper.setVolume(0);
                videoMuteControlImageView.setImageResource(R.drawable.ic_mute_vector);
                defaultPreferences.SavePreferencesBoolean("IS_VIDEO_MUTE", true);
              }
            }
          }
        }));
    // The mute icon appears with the controller and fades out when the controller hides.
    playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
      @Override public void onVisibilityChange(int visibility) {
        if (visibility == View.VISIBLE) {
          videoMuteControlImageView.setAlpha(1f);
          videoMuteControlImageView.setVisibility(View.VISIBLE);
        } else {
          videoMuteControlImageView.setAlpha(1f);
          VelrariaAnimationUtils.hideAnimation(videoMuteControlImageView);
        }
      }
    });
    DownloadFileCallback callback = new DownloadFileCallback() {
      @Override public void fileDownloadSuccess(String filePath) {
        preparingVideoDialog.dismiss();
        String feedText = new GeneralUtils().generateSharableText(itemView.getContext(), "VIDEO",
            iItem.getPOST_CONTENT(), iItem.getFIRSTNAME(), iItem.getPOST_URL());
        ShareIntent intentShare = new ShareIntent(itemView.getContext(),
            "https://media.example/resources/images/other/invite-friends_18.png",
            feedText);
        Uri path = Uri.fromFile(new File(filePath));
        intentShare.setMimeType("video");
        intentShare.ShowDialog(path);
        intentShare.copyToClipBoard(feedText);
      }

      @Override public void fileDownloadFailed(String errorMessage) {
        preparingVideoDialog.dismiss();
        Toast.makeText(itemView.getContext(), "Error while Prepraing video, please try again.",
            Toast.LENGTH_SHORT).show();
      }
    };

    awsmcount.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The likes list opens only when the count is not the string "0".
        if (!iItem.getAWESOME_COUNT().equals("0")) {
          generalUtils.openPostLikes(itemView.getContext(), iItem.getPOST_ID());
        }
      }
    });

    contentTextView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View view) {
        // Returning true marks the long press as handled, so nothing else reacts to it.
        return true;
      }
    });

    // The tapped tag loses its '#' and is matched against topic names without regard to case. Each
    // matching topic opens its own TagDetailView. The listener's return value is null.
    contentTextView.setOnHashtagClickListener((view, hashTag) -> {
      if (iItem.getPOST_TAG_TOPIC().size() > 0){
        for (TagViewMetaData tagViewMetaData : iItem.getPOST_TAG_TOPIC()) {
          if (tagViewMetaData.getTOPIC_NAME().equalsIgnoreCase(hashTag.replace("#", ""))) {
            String tagId = tagViewMetaData.getTOPIC_ID();
            Intent intent = new Intent(itemView.getContext(), TagDetailView.class);
            intent.putExtra("TOPIC_ID", tagId);
            itemView.getContext().startActivity(intent);
          }
        }
      }
      return null;
    });
    Utils utils = new Utils();
    // Users tagged in the post text are highlighted in blue.
    utils.highLightCommentUser(itemView.getContext(), iItem.getPOST_CONTENT(),
        iItem.getUSER_TAGGED(), contentTextView, ContextCompat.getColor(itemView.getContext(),
            R.color.blue));
    String shareMessage = new GeneralUtils().generateSharableText(itemView.getContext(), attachmentType,
        iItem.getPOST_CONTENT(), iItem.getFIRSTNAME(), iItem.getPOST_URL());
    String currentUserId = defaultPreferences.getValueString("USERID");

    // The follow button shows only for an unfollowed author who is not the current user, and only
    // on FEED posts.
    if (iItem.getPEOPLE_FOLLOWED().equals("N")
        && !iItem.getPERSON_ID().equals(currentUserId)
        && "FEED".equalsIgnoreCase(iItem.getPOST_TYPE())) {
      followTextView.setVisibility(View.VISIBLE);
    } else {
      followTextView.setVisibility(View.GONE);
    }

    followTextView.setOnClickListener(view -> {
      // 1.UI - Make progress
      // 2.HOLDER DATA - FEED DATA UPDATE
      // 3.CALL FOLLOW - RECEIVE - SYNC BTN
      if (iItem.getPEOPLE_FOLLOWED().equals("N")) {
        followTextView.setText(itemView.getContext().getString(R.string.top_tab_following));
        VelrariaAnimationUtils.hideAnimation(followTextView);
        iItem.setPEOPLE_FOLLOWED("Y");
      } else {
        iItem.setPEOPLE_FOLLOWED("N");
      }
      new BackgroundTask(itemView.getContext(), new SimpleSet() {
        @Override public void simpleSet(String value) {
          if (value.equalsIgnoreCase("unfollow")) {
            iItem.setPEOPLE_FOLLOWED("N");
            followListener.FollowCallBack(iItem.getPERSON_ID(), "N");
          }
          if (value.equalsIgnoreCase("follow")) {
            iItem.setPEOPLE_FOLLOWED("Y");
            followListener.FollowCallBack(iItem.getPERSON_ID(), "Y");
          }
        }

        @Override public void ArraySet(ArrayList<String> type) {

        }
      }).followUnFollow(followTextView, "portfolioId",
          iItem.getPERSON_ID());
    });

    // Ad posts show the CTA and start its background animation only if it is not already running.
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

    // Only the first action entry is used. The click handler is attached even when the CTA stays
    // hidden, and getACTION_DATA must not return null.
    if (iItem.getACTION_DATA().size() > 0) {
      final ActionDataFeedModel actionDataFeedModel = iItem.getACTION_DATA().get(0);
      ctaAppCompatTextView.setText(actionDataFeedModel.getACTION_BUTTON_NAME());
      ctaLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (screenName != null) {
            CleverTapUtils.promptCTAButton(screenName,
                actionDataFeedModel.getACTION_BUTTON_NAME(),
                actionDataFeedModel.getACTION_BUTTON_CODE(), iItem.getPOST_ID());
          }
          // Routing uses the action's resource type, code and link together with the attachment's
          // resource type and id read during binding.
          GeneralUtils.adFeedDetails(itemView.getContext(),
              actionDataFeedModel.getACTION_RESOURCE_TYPE(),
              actionDataFeedModel.getACTION_BUTTON_CODE(),
              actionDataFeedModel.getACTION_RESOURCE_LINK(),
              attachmentResourceType, attachmentResourceId, false);
        }
      });
    }
  }

  /**
   * Toro measures this view to decide visibility and hands it to the helper.
   */
  @Override public View getPlayerView() {
    return playerView;
  }

  @Override public PlaybackInfo getCurrentPlaybackInfo() {
    // Before initialize or after release, an empty PlaybackInfo is returned.
    return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
  }

  @Override
  public void initialize(Container container, PlaybackInfo playbackInfo) {
    // The helper is built only once per initialize–release cycle, with the mediaUri from the
    // latest bind, and the state listener is attached to it.
    if (helper == null) {
      helper = new ExoPlayerViewHelper(this, mediaUri, null, VelrariaApplication.getInstance().exoCreator);
      helper.addPlayerEventListener(listener);
    }
    // Restores the playback position that the container passes in.
    helper.initialize(container, playbackInfo);
  }

  @Override public void play() {
    if (helper != null) {
      helper.play();
      if (playerView.getPlayer() != null) {
        // The saved mute preference is applied on each play call, and the icon is set to match.
        if (defaultPreferences.getValueBoolean("IS_VIDEO_MUTE")) {
          helper.setVolume(0f);
          videoMuteControlImageView.setImageResource(R.drawable.ic_mute_vector);
        } else {
          helper.setVolume(1f);
          videoMuteControlImageView.setImageResource(R.drawable.ic_unmute_vector);
        }
        // Seeks to position 1, so each play call starts near the beginning.
        playerView.getPlayer().seekTo(1);
      }
    }
  }

  @Override public void pause() {
    if (helper != null) helper.pause();

    // The current position is sent as a string with the post and attachment ids and the type
    // VIDEO. This happens only when a player is attached.
    if (playerView.getPlayer() != null) {
      BackgroundTask.updateVideoTimeSpent(itemView.getContext(),
          String.valueOf(playerView.getPlayer().getCurrentPosition()),
          feedId, feedAttachmentId, "VIDEO");
    }
  }

  @Override public boolean isPlaying() {
    return helper != null && helper.isPlaying();
  }

  @Override public void release() {
    if (helper != null) {
      // The listener is removed before release, so no state callbacks reach the views of a helper
      // that is gone.
      helper.removePlayerEventListener(listener);
      helper.release();
      helper = null;
    }
    helper = null;
  }

  @Override public boolean wantsToPlay() {
    // Playback is requested only when at least 85% of the item view is visible inside its parent.
    return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
  }

  @Override public int getPlayerOrder() {
    // Toro orders candidate players by this value, which here is the adapter position.
    return getAdapterPosition();
  }

  @Override public void setVolumeTozero() {

  }

  /**
   * When online, toggles the like locally first, then lets the server response overwrite the
   * count and state. When offline, only a toast is shown.
   * Example: a liked post with count "12" shows 11 and AWSM "N" immediately. AWESOME_COUNT must be
   * a numeric string or parseInt throws.
   */
  public void loveAction(FeedMetaData iItem, boolean isDoubleTaped) {

    // A double tap never unlikes. It has an effect only when the post is not already liked.
    if ((iItem.getAWSM().equalsIgnoreCase("Y")) && isDoubleTaped) {
      return;
    }
    if (!new Connection(itemView.getContext()).isConnectingToInternet()) {
      Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
      return;
    }
    // Parsed before the item changes. A non-numeric count throws here, before any state is
    // touched.
    int total = Integer.parseInt(iItem.getAWESOME_COUNT());
    // These two values are snapshotted so restoreLike can undo the optimistic change.
    String prevAwsm = iItem.getAWSM(), prevCount = iItem.getAWESOME_COUNT();

    if (iItem.getAWSM().equalsIgnoreCase("Y")) {
      heartIcon.setChecked(false);
      GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, (total - 1) + "");
      iItem.setAWSM("N");
      iItem.setAWESOME_COUNT((total - 1) + "");
      loveLabel.setTextColor(
          itemView.getContext().getResources().getColor(R.color.dull_black));
    } else {
      heartIcon.setChecked(true);
      heartIcon.playAnimation();
      GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, (total + 1) + "");
      iItem.setAWSM("Y");
      iItem.setAWESOME_COUNT((total + 1) + "");
      loveLabel.setTextColor(
          itemView.getContext().getResources().getColor(R.color.colorPrimary));
    }
    if (new Connection(itemView.getContext()).isConnectingToInternet()) {
      VelrariaApplication.getInstance()
          .trackEvent("awsm", "Click Love",
              "Event to Love/UnLove '" + iItem.getPOST_URL() + "' post.");

      // The reply handler runs after the optimistic update and either confirms it with the server
      // count or restores the snapshot.
      ServerResponse ServerResponse = new ServerResponse() {
        @Override public void ServerReponse(String response) {
          try {
            // Only a successful response with action "awsm" or "unawsm" changes state. Unknown
            // actions leave the optimistic state in place; empty or failed responses and any
            // parse exception restore the values from before the tap.
            if (response != null && response.length() > 0) {
              JSONObject jobj = new JSONObject(response);
              String res = jobj.optString("success");
              if (res.equalsIgnoreCase("true")) {
                JSONObject resultJSON = jobj.optJSONObject("result");
                // The server's count replaces the locally computed one, so likes made elsewhere in
                // the meantime show up here.
                String count = resultJSON.optString("awsmCount");

                if (resultJSON.optString("action").equalsIgnoreCase("unawsm")) {
                  GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
                  iItem.setAWESOME_COUNT(count);
                  heartIcon.setChecked(false);
                  iItem.setAWSM("N");
                  loveLabel.setTextColor(
                      itemView.getContext().getResources().getColor(R.color.dull_black));
                }

                if (resultJSON.optString("action").equalsIgnoreCase("awsm")) {
                  GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
                  iItem.setAWESOME_COUNT(count);
                  heartIcon.setChecked(true);
                  iItem.setAWSM("Y");
                  loveLabel.setTextColor(
                      itemView.getContext()
                          .getResources()
                          .getColor(R.color.colorPrimary));
                }
                return;
              }
            }
          } catch (Exception e) {
          }
          restoreLike(iItem, prevAwsm, prevCount);
        }
      };
      CustomVolleyRequest webServiceRequest = new CustomVolleyRequest(itemView.getContext(),
          ServerResponse);
      // GET request built from the stored cid, the post id and the "feedId" label. Its reply goes
      // to the handler above.
      webServiceRequest.simpleStringRquestion(Request.Method.GET,
          new Config().getAWSMUrl(
              new DefaultPreferences(
                  itemView.getContext()).getValueString("cid"),
              iItem.getPOST_ID(), "feedId"), null);
    } else {
      Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * Puts back the item's like flag and count and redraws the heart, label color and count to
   * match. Example: awsm "Y" with count "12" shows a checked heart, primary color and 12.
   */
  private void restoreLike(FeedMetaData item, String awsm, String count) {
    item.setAWSM(awsm);
    item.setAWESOME_COUNT(count);
    GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
    boolean liked = awsm.equalsIgnoreCase("Y");
    heartIcon.setChecked(liked);
    loveLabel.setTextColor(itemView.getContext().getResources()
        .getColor(liked ? R.color.colorPrimary : R.color.dull_black));
  }
}
