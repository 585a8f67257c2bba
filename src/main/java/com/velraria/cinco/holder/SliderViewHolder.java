/*
 * Shows one feed post whose attachments appear as a horizontal, page-snapping image slider inside
 * a recycler row. onBind copies the item into the bound views: author, avatar, text, time, like
 * state and comment state. It also saves the first attachment's fields in holder fields and
 * attaches tap handlers that capture that item and its position. A like tap changes the model and
 * views at once, and the server reply then confirms the change or puts back the earlier values
 * through restoreLike. getAttachmentUrls gives the slider adapter one URL per attachment, and a
 * single PagerSnapHelper per holder snaps it page by page.
 */
package com.velraria.cinco.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.FeedCommentActivity;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.adapter.SliderFeedRecyclerViewAdapter;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.pageindicator.PageIndicator;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The BindView fields are filled from the row layout. The constructor body uses contentTextView
 * right after super(itemView), so the views must already be bound when super returns.
 */
public class SliderViewHolder extends BaseViewHolder<FeedMetaData> {

    /* All text views */
    @BindView(R.id.cmnt_btn)
    public TextView commentLabel;

    /**
     * Receives the comment total through GeneralUtils.setPostCommentsDetails on each bind.
     */
    @BindView(R.id.comentcount_details)
    public TextView commentCount;

    /**
     * Shows the author's first name, and a tap opens that author's profile.
     */
    @BindView(R.id.sub_caption)
    public TextView creatorName;

    /**
     * Its colour follows the like state: colorPrimary when AWSM is "Y" and dull_black otherwise.
     * The bind, a tap, the server reply and restoreLike all set it.
     */
    @BindView(R.id.awsme_btn)
    public TextView loveLabel;

    @BindView(R.id.timepost)
    public TextView timeStamp;

    /**
     * Only GeneralUtils.setPostLikesDetails writes the like total here, whether from the model, a
     * local increment or decrement, or the server's count.
     */
    @BindView(R.id.awsmcount_details)
    public TextView awsmcount;
    /**
     * Hashtags are highlighted and clickable, and a tap anywhere else opens the full-screen
     * details.
     */
    @BindView(R.id.postcontent)
    public SocialTextView contentTextView;


    /* All LinearLayouts */
    @BindView(R.id.lay_cmnt)
    public LinearLayout commentClickLayout;

    /**
     * A tap opens a FeedOpsDialog whose buttons depend on who owns the post.
     */
    @BindView(R.id.more)
    public LinearLayout popupMenuImageview;

    @BindView(R.id.lay_awsm)
    public LinearLayout likeClickLayout;

    @BindView(R.id.layshare)
    public LinearLayout shareClickLayout;

    /**
     * A tap on the row opens FullScreenFeedDetails for this post.
     */
    @BindView(R.id.feed_root)
    public LinearLayout feed_root;


    @BindView(R.id.cmnt_icon)
    public AppCompatImageView commentIcon;

    /**
     * Shows the filled heart for a liked post and the outline heart otherwise, kept in step with
     * loveLabel.
     */
    @BindView(R.id.awsme_icon)
    public AppCompatImageView heartIcon;


    /*Simple Draweee View*/
    @BindView(R.id.avatar)
    public SimpleDraweeView userAvatar;

    /**
     * A horizontal list of the post's attachment images, given a new adapter on each bind.
     */
    @BindView(R.id.sliderImagesRecyclerView)
    public RecyclerView sliderRecyclerView;

    /**
     * Follows the slider's position and is attached again on each bind.
     */
    @BindView(R.id.pageIndicator)
    public PageIndicator pageIndicator;

    private static final String TAG = "ListItem";

    /**
     * Thumb URL of the first attachment. It is set back to a single space when the post has no
     * attachments.
     */
    String attachmentThumb = " ";
    /**
     * View count of the first attachment as a string. It is "0" when there are no attachments.
     */
    private String videoViewsCount = "0";
    private String attachmentId;

    private String viewCountFid;
    /**
     * URL of the first attachment, or null. The share tap passes it to ShareIntent.
     */
    private String attachmenturl;
    private boolean viewCountCalled = false;

    /**
     * The dialog from the latest menu tap. It is kept in a field so the dismiss callback can reach
     * and close it.
     */
    FeedOpsDialog feedOpsDialog = null;
    private FeedDeleteListener feedDeleteListener;

    /**
     * A scale animation loaded once per holder and shared by the like and comment taps.
     */
    private Animation animation;
    private GeneralUtils generalUtils = new GeneralUtils();
    /**
     * One snap helper per holder, attached to the slider on every bind.
     */
    PagerSnapHelper pagerSnapHelper;

    DefaultPreferences defaultPreferences;

    /**
     * Replaced on each bind, so it always holds the current post's attachment URLs.
     */
    private SliderFeedRecyclerViewAdapter sliderFeedRecyclerViewAdapter;

    private static final boolean SHOW_LOGS = false;

    private PreparingVideoDialog preparingVideoDialog;

    public SliderViewHolder(View itemView) {
        super(itemView);
        defaultPreferences = new DefaultPreferences(itemView.getContext());
        new AnimationUtils();
        // Loaded from the row's context, so every holder has its own Animation instance.
        animation = AnimationUtils.loadAnimation(itemView.getContext(),
                R.anim.scale);
        // Hashtags are drawn white, and mention detection is off. Tagged users are passed to
        // Utils().highLightCommentUser at the end of onBind.
        contentTextView.setHashtagColor(Color.parseColor("#FFFFFF"));
        contentTextView.setHashtagEnabled(true);
        contentTextView.setMentionEnabled(false);
        // Created once here and not in onBind, so rebinding reuses the same helper.
        pagerSnapHelper = new PagerSnapHelper();
    }

    /**
     * Called again each time the row is recycled, so every visual state is set in both directions
     * and every listener is replaced. The lambdas capture iItem and position from this call and
     * act on them even after the model changes.
     */
    @Override
    public void onBind(final int position, final FeedMetaData iItem,
                       final FeedDeleteListener feedDeleteListener,
                       RecyclerViewFollowButtonListener followListener) {

        this.feedDeleteListener = feedDeleteListener;
        // Only the first attachment feeds the cached fields, while getAttachmentUrls lists them
        // all. For example, with three attachments attachmenturl holds the first URL and the
        // slider shows three pages.
        if (iItem.getPOST_ATTACHMENTS() != null && iItem.getPOST_ATTACHMENTS().size() > 0) {
            PostAttachments postAttachments = iItem.getPOST_ATTACHMENTS().get(0);
            attachmenturl = postAttachments.getPOST_ATTACHMENT_URL();
            attachmentThumb = postAttachments.getPOST_ATTACHMENT_THUMB_URL();
            videoViewsCount =   postAttachments.getVIEW_COUNT();
            viewCountFid =postAttachments.getVIEW_COUNT_FID();
            attachmentId = postAttachments.getPOST_ATTACHMENT_ID();
            postAttachments.getPOST_ATTACHMENT_TYPE();
            postAttachments.getIS_PREVIEW();
            postAttachments.getIS_META_INFO();
            postAttachments.getMETA_TITLE();
            postAttachments.getMETA_DESCRIPTION();
            postAttachments.getMETA_IMAGE();
        } else {
            // A recycled holder must not keep the previous post's attachment. A text-only post
            // therefore shares with a null attachment URL and reports a view count of "0".
            attachmenturl = null;
            attachmentThumb = " ";
            videoViewsCount = "0";
            viewCountFid = null;
            attachmentId = null;
        }

        try {
            // Errors from setText are caught and printed, so one bad field does not stop the rest
            // of the bind.
            creatorName.setText(iItem.getFIRSTNAME());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Content is shown only if it is at least two characters long and is not the literal
        // "false". Html.fromHtml treats raw newlines as spaces, so each "\n" becomes "<br>" to
        // keep line breaks. For example, "Hi\nall" is shown on two lines.
        if(iItem.getPOST_CONTENT()!=null &&iItem.getPOST_CONTENT().length()>1 && !iItem.getPOST_CONTENT().equalsIgnoreCase("false")){
            try {
                contentTextView.setText(Html.fromHtml(iItem.getPOST_CONTENT().replace("\n", "<br>")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /****DP Uri****/

        if (iItem.getPHOTO() != null && iItem.getPHOTO().length() > 1) {
            try {
                Uri uri = Uri.parse(iItem.getPHOTO());
                // The author's photo is loaded at 100 by 100, and a malformed URI is caught and
                // printed.
                new FrescoImageLoader(itemView.getContext()).loadSmallImages(userAvatar, 100, 100, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A photo that is null or only one character long falls back to a fixed default
            // avatar, loaded at the same size.
            Uri defaultUri = Uri.parse("https://assets.example/resources/images/other/avatar_icon.png");
            new FrescoImageLoader(itemView.getContext()).loadSmallImages(userAvatar, 100, 100, defaultUri);
        }

        try {
            // The elapsed-time text comes ready-made from the model.
            timeStamp.setText(iItem.getTIME_ELAPSED_STRING());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // AWSM is matched ignoring case. Any value other than "Y" shows the unliked icon and
        // label. getAWSM must not be null.
        if (iItem.getAWSM().equalsIgnoreCase("Y")) {
            heartIcon.setImageResource(R.drawable.ic_love_icon_vector);
            loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
        }

        // Together with the check above, this sets exactly one icon and colour on every bind,
        // replacing whatever the row showed for its previous post.
        if (!iItem.getAWSM().equalsIgnoreCase("Y")) {
            heartIcon.setImageResource(R.drawable.ic_love_icon_outline_vector);
            loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
        }

        // The two helpers take their arguments in a different order. The likes helper is static
        // and takes the view before the count, while the comments helper is an instance call and
        // takes the count before the view.
        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, iItem.getAWESOME_COUNT());
        generalUtils.setPostCommentsDetails(itemView.getContext(), iItem.getCOMMENT_COUNT(), commentCount);

        // COMMENT "Y" marks the post as commented, shown with the primary colour and the filled
        // comment icon. Any other value resets both to the outline style.
        if (iItem.getCOMMENT().equalsIgnoreCase("Y")) {
            commentLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            commentIcon.setImageResource(R.drawable.ic_comment_icon_vector);
        } else {
            commentLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
            commentIcon.setImageResource(R.drawable.ic_comment_icon_outline_vector);
        }

        // The tap is applied optimistically. Icon, label colour, count and the model's AWSM flag
        // all flip before the request is sent. For example, a liked post showing 12 drops to 11
        // with AWSM set to "N". When offline, nothing changes and no request is sent.
        likeClickLayout.setOnClickListener(v -> {
            if (!(new Connection(itemView.getContext()).isConnectingToInternet())) {
                Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                return;
            }
            // AWESOME_COUNT must parse as an int. A value such as "" or "1k" throws
            // NumberFormatException before anything has changed.
            int lcount = Integer.parseInt(iItem.getAWESOME_COUNT());
            // Holds the state from before the tap so that restoreLike can put it back if the
            // request fails.
            String prevAwsm = iItem.getAWSM(), prevCount = iItem.getAWESOME_COUNT();

            // Unliking lowers the count by one and liking raises it by one. For example, an
            // unliked post at 0 becomes liked at 1, and the new count is written to both the view
            // and the model.
            if (iItem.getAWSM().equalsIgnoreCase("Y")) {
                heartIcon.setImageResource(R.drawable.ic_love_icon_outline_vector);
                lcount = lcount - 1;
                GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, lcount + "");
                iItem.setAWSM("N");
                iItem.setAWESOME_COUNT(lcount + "");
                loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
            } else {
                heartIcon.setImageResource(R.drawable.ic_love_icon_vector);
                lcount = lcount + 1;
                GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, lcount + "");
                iItem.setAWSM("Y");
                iItem.setAWESOME_COUNT(lcount + "");
                loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            }

            // Offline taps skip tracking, the request and the animation.
            if (!(new Connection(itemView.getContext()).isConnectingToInternet())) {
                Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            } else {

                // The analytics event names the post by its URL.
                VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Event to Love/UnLove '" + iItem.getPOST_URL() + "' post.");

                // The server reply is authoritative. Only a reply whose success is "true" is
                // applied. The "action" field decides the final liked state, and "awsmCount"
                // replaces the local count. An unknown action leaves the optimistic state from the
                // tap in place; no reply, a failed reply or a parse exception restores the values
                // from before the tap.
                ServerResponse iServerResponse = new ServerResponse() {
                    // Runs when the request completes. A success reply returns early, and every
                    // other path falls through to restoreLike.
                    @Override
                    public void ServerReponse(String response) {
                        try {
                            if (response != null && response.length() > 0) {
                                JSONObject j = new JSONObject(response);
                                if (j.optString("success").equalsIgnoreCase("true")) {
                                    // A success reply with no result object leaves jsonObject
                                    // null. The NullPointerException on the next line is caught
                                    // below and leads to restoreLike.
                                    JSONObject jsonObject = j.optJSONObject("result");
                                    String count = jsonObject.optString("awsmCount");
                                    // The two action checks are independent and match ignoring
                                    // case. For example, action "AWSM" with awsmCount "13" sets
                                    // the count to 13 and marks the post liked, whatever the tap
                                    // predicted.
                                    if (jsonObject.optString("action").equalsIgnoreCase("unawsm")) {
                                        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
                                        iItem.setAWESOME_COUNT(count);
                                        heartIcon.setImageResource(R.drawable.ic_love_icon_outline_vector);
                                        iItem.setAWSM("N");
                                        loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
                                    }
                                    if (jsonObject.optString("action").equalsIgnoreCase("awsm")) {
                                        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
                                        iItem.setAWESOME_COUNT(count);
                                        heartIcon.setImageResource(R.drawable.ic_love_icon_vector);

                                        iItem.setAWSM("Y");
                                        loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));

                                    }
                                    // Returning here skips restoreLike for any success reply,
                                    // including one whose action matched neither check.
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }
                        restoreLike(iItem, prevAwsm, prevCount);
                    }
                };
                // Each tap makes a new request bound to its own callback, so overlapping taps each
                // confirm or revert on their own.
                CustomVolleyRequest con = new CustomVolleyRequest(itemView.getContext(), iServerResponse);
                DefaultPreferences dp = new DefaultPreferences(itemView.getContext());
                // 0 is a GET request
                con.simpleStringRquestion(0, new Config().getAWSMUrl(dp.getValueString("cid"), iItem.getPOST_ID(), "feedId"), null);

                // The animation runs only once the request has been sent.
                v.startAnimation(animation);
            }
        });

        // The dialog reports the chosen action as a string. Only "DELETE_POST" is handled, and it
        // asks the listener to remove the position captured when this row was bound.
        SimpleSet iSimpleSet = new SimpleSet() {
            @Override
            public void simpleSet(String string) {
                if (string.equals("DELETE_POST")) {
                    feedDeleteListener.deleteAt(position);
                }
            }

            @Override
            public void ArraySet(ArrayList<String> setStringArray) {

            }

        };

        popupMenuImageview.setOnClickListener(v -> {
            if (!(new Connection(itemView.getContext())).isConnectingToInternet()) {
                Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            } else {
                // Each tap builds a new dialog and overwrites feedOpsDialog. The dismiss callback
                // closes whichever dialog the field holds at that moment, and only if it is
                // showing.
                feedOpsDialog = new FeedOpsDialog(itemView.getContext(), iSimpleSet, iItem, new dismissDialogInterface() {
                    @Override
                    public void dismissDialogInterface() {
                        if (feedOpsDialog != null) {
                            if (feedOpsDialog.isShowing()) {
                                feedOpsDialog.dismiss();
                            }
                        }
                    }
                });
                feedOpsDialog.show();
                // If the post is the user's own, Report is hidden. Own posts of type "EVENT" also
                // hide Delete and Edit, while other own posts show both. On anyone else's post
                // only Report is shown. For example, the user's own "EVENT" post opens a dialog
                // with none of the three.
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
            }
        });

        commentClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation starts before the connectivity check, so an offline tap still
                // animates and then shows the toast.
                v.startAnimation(animation);
                if (!(new Connection(itemView.getContext())).isConnectingToInternet()) {
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                } else {
                    // The comment screen opens 200 ms after the animation starts, on a Handler
                    // bound to the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            final Intent i = new Intent(itemView.getContext(), FeedCommentActivity.class);
                            i.putExtra("post_id", iItem.getPOST_ID());
                            i.putExtra("username", iItem.getFIRSTNAME());
                            i.putExtra("desc", iItem.getUSER_DESC());
                            i.putExtra("photo", iItem.getPHOTO());
                            i.putExtra("time", iItem.getTIME_ELAPSED_STRING());
                            i.putExtra("awsm", iItem.getAWSM());
                            i.putExtra("cmt", iItem.getCOMMENT());
                            i.putExtra("USERID", iItem.getPERSON_ID());
                            // The position is sent as a String, not an int.
                            i.putExtra("POSITION", String.valueOf(position));
                            i.putExtra("NAME", iItem.getFIRSTNAME());
                            i.putExtra("PEOPLE_FOLLOWED", iItem.getPEOPLE_FOLLOWED());
                            i.putExtra("PHOTO", iItem.getPHOTO());
                            i.putExtra("USERID",iItem.getPERSON_ID());
                            i.putExtra("isCommentAllow",iItem.getIS_COMMENT_ALLOW());
                            i.putExtra("IS_USER_COMMENT_ALLOW",iItem.getIS_USER_COMMENT_ALLOW());
                            // The cast on the next line needs the row's context to be an Activity.
                            // Any other context throws ClassCastException after the comment screen
                            // has already started.
                            itemView.getContext().startActivity(i);
                            ((Activity) itemView.getContext()).overridePendingTransition(R.anim.bottom_in, R.anim.top_out);

                        }
                    }, 200);

                }

            }
        });

        // Unlike the avatar tap, this handler does not check connectivity or log an analytics
        // event. It passes otherUser false only when PERSON_ID equals the stored "USERID",
        // ignoring case.
        creatorName.setOnClickListener(v -> {
            if (iItem.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))){
                final Intent i = new Intent(itemView.getContext(), UserProfile.class);
                i.putExtra("USERID", iItem.getPERSON_ID());
                i.putExtra("otherUser", false);
                itemView.getContext().startActivity(i);
            }else {
                final Intent i = new Intent(itemView.getContext(), UserProfile.class);
                i.putExtra("USERID", iItem.getPERSON_ID());
                i.putExtra("otherUser", true);
                itemView.getContext().startActivity(i);

            }
        });
        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(new Connection(itemView.getContext())).isConnectingToInternet()) {
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                } else {
                    // Both branches log the same event and open UserProfile. They differ only in
                    // the otherUser flag, which is false for the signed-in user.
                    if (iItem.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {

                        VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + iItem.getUSERNAME() + "'s profile screen");
                        final Intent i = new Intent(itemView.getContext(), UserProfile.class);
                        i.putExtra("USERID", iItem.getPERSON_ID());
                        i.putExtra("otherUser", false);
                        itemView.getContext().startActivity(i);

                    } else {
                        VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + iItem.getUSERNAME() + "'s profile screen");
                        final Intent i = new Intent(itemView.getContext(), UserProfile.class);
                        i.putExtra("USERID", iItem.getPERSON_ID());
                        i.putExtra("otherUser", true);

                        itemView.getContext().startActivity(i);
                    }
                }
            }
        });
        feed_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(new Connection(itemView.getContext())).isConnectingToInternet()) {
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                } else {


                    // REPORT_REASON goes with the post's basic fields so the details screen can
                    // use the report state.
                    final Intent i = new Intent(itemView.getContext(), FullScreenFeedDetails.class);
                    i.putExtra("post_id", iItem.getPOST_ID());
                    i.putExtra("username", iItem.getFIRSTNAME());
                    i.putExtra("desc", iItem.getUSER_DESC());
                    i.putExtra("photo", iItem.getPHOTO());
                    i.putExtra("time", iItem.getTIME_ELAPSED_STRING());
                    i.putExtra("awsm", iItem.getAWSM());
                    i.putExtra("cmt", iItem.getCOMMENT());
                    i.putExtra("USERID", iItem.getPERSON_ID());
                    i.putExtra("POSITION", String.valueOf(position));
                    i.putExtra("REPORT_REASON", iItem.getREPORT());
                    itemView.getContext().startActivity(i);
                }
            }
        });

       contentTextView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (!(new Connection(itemView.getContext())).isConnectingToInternet()) {
                   Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
               } else {

                   // A tap on the text opens the same screen with the same extras as a tap on the
                   // row. Hashtag taps are handled by their own listener below.
                   final Intent i = new Intent(itemView.getContext(), FullScreenFeedDetails.class);
                   i.putExtra("post_id", iItem.getPOST_ID());
                   i.putExtra("username", iItem.getFIRSTNAME());
                   i.putExtra("desc", iItem.getUSER_DESC());
                   i.putExtra("photo", iItem.getPHOTO());
                   i.putExtra("time", iItem.getTIME_ELAPSED_STRING());
                   i.putExtra("awsm", iItem.getAWSM());
                   i.putExtra("cmt", iItem.getCOMMENT());
                   i.putExtra("USERID", iItem.getPERSON_ID());
                   i.putExtra("POSITION", String.valueOf(position));
                   i.putExtra("REPORT_REASON", iItem.getREPORT());
                   itemView.getContext().startActivity(i);

               }

           }
       });

        shareClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share text joins the content, the author's first name and the post URL with
                // HTML "<br>" breaks. The first attachment's URL, or null, is passed as the media.
                new ShareIntent(itemView.getContext(), attachmenturl, iItem.getPOST_CONTENT() + "<br><br> Follow more such stories by " + iItem.getFIRSTNAME() + "<br><br> " + iItem.getPOST_URL() + " @Velraria").getUriOfPhoto();
                // The share is counted on the server as soon as it starts, without waiting for the
                // share to finish.
                new BackgroundTask(itemView.getContext()).shareCount(iItem.getPOST_ID(), null);
            }
        });

        // A hashtag is matched to the post's topics by name, ignoring case. Each matching topic
        // opens its own TagDetailView, so two topics with the same name open two screens.
        contentTextView.setOnHashtagClickListener((view, hashtag) -> {
            if (iItem != null) {
                // POST_TAG_TOPIC must not be null, since size() is called on it directly.
                if (iItem.getPOST_TAG_TOPIC().size() > 0) {
                    for (TagViewMetaData userTaggingMetaData : iItem.getPOST_TAG_TOPIC()) {
                        if (userTaggingMetaData.getTOPIC_NAME().equalsIgnoreCase(hashtag)) {

                            String id = userTaggingMetaData.getTOPIC_ID();
                            Intent intent = new Intent(itemView.getContext(), TagDetailView.class);
                            intent.putExtra("TOPIC_ID", id);
                            itemView.getContext().startActivity(intent);
                        }
                    }
                }
            }
            return null;
        });



        // A new adapter is built from all attachment URLs on every bind, so the slider never shows
        // the previous post's images.
        sliderFeedRecyclerViewAdapter = new SliderFeedRecyclerViewAdapter(itemView.getContext(),getAttachmentUrls(iItem));
        sliderRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        sliderRecyclerView.setAdapter(sliderFeedRecyclerViewAdapter);
        // Attaching the same recycler view again is ignored by the library, so repeated binds do
        // not stack snap behaviour.
        pagerSnapHelper.attachToRecyclerView(sliderRecyclerView);
        pageIndicator.attachTo(sliderRecyclerView);
        // Tagged users in the post text are highlighted in blue.
        new Utils().highLightCommentUser(itemView.getContext(),iItem.getPOST_CONTENT(),iItem.getUSER_TAGGED(),contentTextView,ContextCompat
                .getColor(itemView.getContext(), R.color.blue));

    }

    /**
     * Returns one URL per attachment, in list order, and keeps null URLs. A null item, a null
     * attachment list or an empty one gives an empty list, and the slider then shows no pages.
     */
    public ArrayList<String> getAttachmentUrls(FeedMetaData iItem){
        ArrayList<String> urlList = new ArrayList<>();
        if (iItem != null && iItem.getPOST_ATTACHMENTS() != null && iItem.getPOST_ATTACHMENTS().size() > 0) {
            List<PostAttachments> postAttachments = iItem.getPOST_ATTACHMENTS();

            for (int i = 0; i < postAttachments.size(); i++) {
                urlList.add(postAttachments.get(i).getPOST_ATTACHMENT_URL());
            }
        }
        return urlList;
    }

    /**
     * Writes the saved like state back to the model and redraws the count, heart and label from
     * it. awsm must not be null. For example, restoring "Y" and "12" shows 12 with the filled
     * heart in the primary colour.
     */
    private void restoreLike(FeedMetaData item, String awsm, String count) {
        item.setAWSM(awsm);
        item.setAWESOME_COUNT(count);
        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
        boolean liked = awsm.equalsIgnoreCase("Y");
        heartIcon.setImageResource(liked ? R.drawable.ic_love_icon_vector : R.drawable.ic_love_icon_outline_vector);
        loveLabel.setTextColor(itemView.getContext().getResources().getColor(liked ? R.color.colorPrimary : R.color.dull_black));
    }
}
