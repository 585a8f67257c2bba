/*
 * Binds one FeedMetaData post to a feed row and attaches its tap handlers. onBind fills in the
 * author, avatar, expandable text, counts, like state, ad button and follow button. It then sets
 * listeners that open profiles, the likes list, comments, tag pages, links and an options dialog.
 * The like and follow handlers write back into the bound item, so its AWSM, AWESOME_COUNT and
 * PEOPLE_FOLLOWED fields follow the latest tap and server reply. The like handler keeps the
 * earlier values so restoreLike can roll back, and setRootClickable must be called before onBind
 * to affect the collapse state that onBind writes.
 */
package com.velraria.cinco.holder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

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
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.listeners.FeedCommentStatusUpdated;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.Validate;
import com.velraria.cinco.widget.ExpandableTextView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Each holder owns its collapse map, preference reader, image loader and scale animation. All four
 * are created once in the constructor and reused on every bind.
 */
public class TextViewHolder extends BaseViewHolder<FeedMetaData> {
    @BindView(R.id.feed_root)
    RelativeLayout feed_root;
    @BindView(R.id.more)
    LinearLayout popmenu_button;
    @BindView(R.id.cmnt_icon)
    AppCompatImageView commentIcon;
    @BindView(R.id.lay_cmnt)
    LinearLayout lay_cmnt;
    @BindView(R.id.lay_awsm)
    RelativeLayout lay_awsm;
    @BindView(R.id.awsme_btn)
    TextView awsme_btn;
    @BindView(R.id.awsmcount_details)
    TextView awsmcount;
    @BindView(R.id.cmnt_btn)
    TextView cmnt_btn;
    @BindView(R.id.comentcount_details)
    TextView comentcount;
    @BindView(R.id.share_count_details)
    AppCompatTextView sharecount;
    @BindView(R.id.awsme_icon)
    SparkButton heartIcon;
    @BindView(R.id.sub_caption)
    public TextView subCaption;
    @BindView(R.id.timepost)
    public TextView timepost;
    @BindView(R.id.postcontent)
    public SocialTextView postContentTextView;
    @BindView(R.id.expendableView)
    public ExpandableTextView expandTextView;
    @BindView(R.id.avatar)
    ImageView Avatar;
    @BindView(R.id.love_click_view)
    public View loveClickView;
    @BindView(R.id.followTextView)
    public  TextView followTextView;
    /**
     * Holds the latest options dialog opened from this row. The dismiss callback reads this field
     * when it runs, so it acts on whichever dialog the field holds at that moment.
     */
    FeedOpsDialog feedOpsDialog = null;

    /**
     * Collapse state keyed by adapter position and passed to ExpandableTextView.setText. It
     * belongs to this holder instance only.
     */
    private SparseBooleanArray mCollapsedStatus;
    /**
     * Instance used for the comment and share counts; the like count goes through the static
     * GeneralUtils method instead.
     */
    private GeneralUtils generalUtils = new GeneralUtils();
    /**
     * Scale animation, loaded once and replayed on the comment area at each tap.
     */
    private Animation animation;
    private DefaultPreferences defaultPreferences;
    private FrescoImageLoader frescoImageLoader;
    @BindView(R.id.ctaAppCompatTextView)
    public AppCompatTextView ctaAppCompatTextView;

   /**
    * Replaced at each options tap. The listener writes the dialog's comment on/off value into the
    * item captured at that bind.
    */
   FeedCommentStatusUpdated feedCommentStatusUpdated;

    /**
     * The hashtag and mention setup below needs postContentTextView to be bound by the time super
     * returns. Hashtags are white and mentions are off; links are switched on later, in onBind.
     */
    public TextViewHolder(View itemView) {
        super(itemView);
        mCollapsedStatus = new SparseBooleanArray();
        defaultPreferences  =new DefaultPreferences(itemView.getContext());
        animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.scale);
        postContentTextView.setHashtagColor(Color.parseColor("#FFFFFF"));
        postContentTextView.setHashtagEnabled(true);
        postContentTextView.setMentionEnabled(false);
        frescoImageLoader = new FrescoImageLoader(itemView.getContext());
    }

    /**
     * Defaults to true. When it is false, onBind stores false in the collapse map for the row's
     * position before setting the text.
     */
    private boolean isRootClickable = true;

    public void setRootClickable(boolean rootClickable) {
        this.isRootClickable = rootClickable;
    }

    /**
     * Rows are reused, so each visibility, colour and checked state is set in both branches. Every
     * listener captures position and item from this call, so a tap acts on the values of the last
     * bind.
     */
    @Override
    public void onBind(int position, FeedMetaData item, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener followButtonListener) {

        // Each bind restores the call-to-action background, then posts a swap to the gradient
        // background 2000 ms later on the current thread's looper.
        ctaAppCompatTextView.setBackgroundResource(R.drawable.cta_button_background);

        Handler handler =new Handler();
        handler.postDelayed(() ->
                ctaAppCompatTextView.setBackgroundResource(R.drawable.gradient_color_start_bg),2000);

        // The constant is on the left, so a null POST_TYPE compares false and hides the button.
        if("ADFEED".equalsIgnoreCase(item.getPOST_TYPE())){
            ctaAppCompatTextView.setVisibility(View.VISIBLE);
        }
        else{
            ctaAppCompatTextView.setVisibility(View.GONE);
        }


        subCaption.setText(item.getFIRSTNAME());

        String postContent = item.getPOST_CONTENT();
        if (!TextUtils.isEmpty(postContent)) {
            if (!isRootClickable) {
                mCollapsedStatus.put(position, false);
            }
            expandTextView.setVisibility(View.VISIBLE);
            expandTextView.setText(postContent, mCollapsedStatus, position);
        } else {
            expandTextView.setVisibility(View.GONE);
        }



        String photoURL = item.getPHOTO();
        // A null or empty photo falls back to the bundled default avatar. Otherwise the URL goes
        // to the Fresco loader with the size arguments 100 and 100.
        if(!TextUtils.isEmpty(photoURL)){
            frescoImageLoader.loadSmallImages(Avatar,100,100,Uri.parse(photoURL));
        }
        else{
            Avatar.setImageResource(R.drawable.defaultavatar);
        }

        timepost.setText(item.getTIME_ELAPSED_STRING());

        Avatar.setOnClickListener(view -> {
            openUserProfileScreen(item.getPERSON_ID());
        });

        subCaption.setOnClickListener(view -> openUserProfileScreen(item.getPERSON_ID()));


        // The like, comment and share labels are formatted by GeneralUtils from the raw count
        // strings on the item.
        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, item.getAWESOME_COUNT());
        generalUtils.setPostCommentsDetails(itemView.getContext(), item.getCOMMENT_COUNT(), comentcount);
        generalUtils.setPostShareDetails(itemView.getContext(), item.getSHARE_COUNT(), sharecount);

        try {
            // "Y" shows the liked heart; any other value, empty included, shows the unliked one.
            // The catch covers only a missing colour resource.
            if (!item.getAWSM().isEmpty()) {
                if (item.getAWSM().equalsIgnoreCase("Y")) {
                    awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                    heartIcon.setChecked(true);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Together with the block above, this writes both the liked and the unliked state on each
        // bind. A reused row needs both, or it could keep the heart of a post it showed before.
        if (!item.getAWSM().equalsIgnoreCase("Y")) {
            awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
            heartIcon.setChecked(false);
        }

        awsmcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The likes list opens only when the count string is not exactly "0". There is no
                // connectivity check on this path.
                if (!item.getAWESOME_COUNT().equals("0")) {
                    GeneralUtils.openPostLikes(itemView.getContext(), item.getPOST_ID());
                }
            }
        });

        // After the connectivity check, this opens the comment screen through GeneralUtils, with
        // none of the animation or delay used by the comment area below.
        comentcount.setOnClickListener(view -> {
            Connection cd = new Connection(itemView.getContext());
            if (!cd.isConnectingToInternet()) {
                // Internet Connection is not present
                Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                return;
            }
            GeneralUtils.openFeedCommentScreen(itemView.getContext(), item, null, null);

        });

        // Optimistic toggle. An offline tap shows a toast and changes nothing. Otherwise the
        // heart, the count and the item change before the request is sent. For example,
        // count "12" with AWSM "Y" becomes "11" and "N". A count that is not numeric makes
        // parseInt throw here.
        loveClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Connection cd = new Connection(itemView.getContext());
                    if (!cd.isConnectingToInternet()) {
                        // Internet Connection is not present
                        Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Captured before any change, so restoreLike can put the item and views back
                    // if the request fails.
                    String prevAwsm = item.getAWSM();
                    String prevCount = item.getAWESOME_COUNT();
                    int longCount = Integer.parseInt(item.getAWESOME_COUNT());
                    if (item.getAWSM().equalsIgnoreCase("Y")) {
                        awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
                        heartIcon.setChecked(false);
                        longCount -= 1;
                        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, "" + longCount);
                        item.setAWSM("N");
                        item.setAWESOME_COUNT("" + longCount);
                    } else {
                        awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                        heartIcon.setChecked(true);
                        longCount += 1;
                        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, "" + longCount);
                        item.setAWSM("Y");
                        item.setAWESOME_COUNT("" + longCount);
                        // The spark animation plays only when liking, not when unliking.
                        heartIcon.playAnimation();
                    }

                    // The analytics label embeds the full post text.
                    VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Click Love/UnLove '" + item.getPOST_CONTENT() + "' post.");

                    // The server reply overrides the optimistic values: "unawsm" forces the
                    // unliked state and "awsm" forces the liked state, using the server's count. A
                    // failure, no reply, a missing "result" object or invalid JSON restores the
                    // values from before the tap.
                    ServerResponse serverResponseListener = new ServerResponse() {
                        @Override
                        public void ServerReponse(String response) {
                            // After this restore, the null and length checks below skip parsing,
                            // so an empty reply is rolled back only once.
                            if (TextUtils.isEmpty(response)) {
                                restoreLike(item, prevAwsm, prevCount);
                            }
                            try {
                                if (response != null) {
                                    if (response.length() > 0) {
                                        JSONObject mainObject = new JSONObject(response);
                                        // optString returns "" for a missing key, so a reply
                                        // without "success" takes the restore branch.
                                        if (mainObject.optString("success").equalsIgnoreCase("true")) {
                                            JSONObject resultObject = mainObject.optJSONObject("result");
                                            String m_awsmcount = resultObject.optString("awsmCount");
                                            // An action other than "unawsm" or "awsm" matches
                                            // neither block and leaves the optimistic values in
                                            // place.
                                            if (resultObject.optString("action").equalsIgnoreCase("unawsm")) {
                                                GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, m_awsmcount);
                                                item.setAWESOME_COUNT(m_awsmcount);
                                                awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.dull_black));
                                                heartIcon.setChecked(false);
                                                item.setAWSM("N");
                                            }
                                            if (resultObject.optString("action").equalsIgnoreCase("awsm")) {
                                                GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, m_awsmcount);
                                                item.setAWESOME_COUNT(m_awsmcount);
                                                awsme_btn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                                                heartIcon.setChecked(true);
                                                item.setAWSM("Y");
                                            }
                                        } else {
                                            restoreLike(item, prevAwsm, prevCount);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                restoreLike(item, prevAwsm, prevCount);
                            }
                        }
                    };

                    // The URL is built from the stored "cid" preference, the post id and the
                    // literal "feedId"; the listener above receives the reply.
                    CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(itemView.getContext(), serverResponseListener);
                    DefaultPreferences prefs = new DefaultPreferences(itemView.getContext());
                    String reqString = new Config().getAWSMUrl(prefs.getValueString("cid"), item.getPOST_ID(), "feedId");
                    customVolleyRequest.simpleStringRquestion(0, reqString, null);
            }
        });

        // Opens UserProfile directly, with no connectivity check. otherUser is false only when the
        // person id matches the stored USERID, ignoring case.
        subCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                    Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                    intent.putExtra("USERID", item.getPERSON_ID());
                    intent.putExtra("otherUser", false);
                    itemView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                    intent.putExtra("USERID", item.getPERSON_ID());
                    intent.putExtra("otherUser", true);
                    itemView.getContext().startActivity(intent);
                }
            }
        });

        // Opens the options dialog after a connectivity check. Which of its buttons show depends
        // on who owns the post and on the post type.
        popmenu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Connection cd = new Connection(itemView.getContext());
                if (!cd.isConnectingToInternet()) {
                    // Internet Connection is not present
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                SimpleSet simpleSetListener = new SimpleSet() {
                    @Override
                    public void simpleSet(String value) {
                        // After deletePost
                        if (value.equals("DELETE_POST")) {
                            // Uses the position captured at bind time, so the delete listener
                            // receives the index this row had when it was last bound.
                            feedDeleteListener.deleteAt(position);
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> value) {

                    }
                };

                feedCommentStatusUpdated = new FeedCommentStatusUpdated() {
                    @Override
                    public void updateFeedCommentStatus(String commentOnorOff) {
                        item.setIS_COMMENT_ALLOW(commentOnorOff);
                    }
                };

                // The dismiss callback closes the dialog only if it is still showing; a later call
                // does nothing.
                feedOpsDialog = new FeedOpsDialog(itemView.getContext(), simpleSetListener, item, new dismissDialogInterface() {
                    @Override
                    public void dismissDialogInterface() {
                        if ((feedOpsDialog != null) && feedOpsDialog.isShowing()) {
                            feedOpsDialog.dismiss();
                        }
                    }
                }, feedCommentStatusUpdated,
                        "",
                        null,
                        "");
                feedOpsDialog.show();
                // Button visibility is set after show(). On your own posts Report is hidden, and
                // on your own EVENT posts Delete and Edit are hidden too. Other users' posts show
                // only Report of the three. Ownership here is an exact, case-sensitive match on
                // USERID.
                if (item.getPERSON_ID().equals(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                    feedOpsDialog.setVisibilityReportButton(false);
                    if (item.getPOST_TYPE().equals("EVENT")) {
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

        lay_cmnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scale animation starts before the connectivity check, so it plays even when
                // the device is offline.
                view.startAnimation(animation);

                Connection cd = new Connection(itemView.getContext());
                if (!cd.isConnectingToInternet()) {
                    // Internet Connection is not present
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                Handler handler = new Handler();
                // The screen opens 200 ms after the tap. The transition override after
                // startActivity casts the context, so this row must be inflated with an Activity
                // context.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent in = new Intent(itemView.getContext(), FeedCommentActivity.class);
                        in.putExtra("post_id", item.getPOST_ID());
                        in.putExtra("username", item.getFIRSTNAME());
                        in.putExtra("desc", item.getUSER_DESC());
                        in.putExtra("photo", item.getPHOTO());
                        in.putExtra("time", item.getTIME_ELAPSED_STRING());
                        in.putExtra("awsm", item.getAWSM());
                        in.putExtra("cmt", item.getCOMMENT());
                        in.putExtra("USERID", item.getPERSON_ID());
                        // The position is sent as a String, not an int.
                        in.putExtra("POSITION", String.valueOf(position));
                        in.putExtra("NAME", item.getFIRSTNAME());
                        in.putExtra("PEOPLE_FOLLOWED", item.getPEOPLE_FOLLOWED());
                        in.putExtra("PHOTO", item.getPHOTO());
                        in.putExtra("USERID", item.getPERSON_ID());
                        in.putExtra("isCommentAllow", item.getIS_COMMENT_ALLOW());
                        in.putExtra("IS_USER_COMMENT_ALLOW", item.getIS_USER_COMMENT_ALLOW());


                        itemView.getContext().startActivity(in);
                        ((Activity) itemView.getContext()).overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                    }
                }, 200);
            }
        });

        // Returning true consumes the long press, so no other long-press handling runs on the post
        // text.
        postContentTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        postContentTextView.setOnHashtagClickListener((view, s) -> {
            // The tapped tag has "#" removed and is matched against the post's topic names,
            // ignoring case. Every matching topic starts TagDetailView; a tag with no match, or an
            // empty topic list, does nothing.
            if (item != null && item.getPOST_TAG_TOPIC().size() > 0) {
                for (TagViewMetaData tags : item.getPOST_TAG_TOPIC()) {
                    if (tags.getTOPIC_NAME().equalsIgnoreCase(s.replace("#", ""))) {
                        String TOPIC_ID = tags.getTOPIC_ID();
                        Intent intent = new Intent(itemView.getContext(), TagDetailView.class);
                        intent.putExtra("TOPIC_ID", TOPIC_ID);
                        itemView.getContext().startActivity(intent);
                    }

                }
            }
            return null;
        });

        postContentTextView.setOnHyperlinkClickListener((view, s) -> {
            if (Validate.isValideUrl(s)) {
                GeneralUtils.chromeTabs(itemView.getContext(), s);
            }
            return null;
        });

        Utils utils = new Utils();
        // Users tagged in the post text are coloured blue.
        utils.highLightCommentUser(itemView.getContext(), item.getPOST_CONTENT(), item.getUSER_TAGGED()
                , postContentTextView, ContextCompat.getColor(itemView.getContext(), R.color.blue));


        // Links are drawn red. Only strings that pass Validate.isValideUrl are opened, through
        // GeneralUtils.chromeTabs; other strings are ignored.
        postContentTextView.setHyperlinkEnabled(true);
        postContentTextView.setHyperlinkColor(Color.RED);
        postContentTextView.setOnHyperlinkClickListener((view, s) -> {
            if (Validate.isValideUrl(s)) {
                GeneralUtils.chromeTabs(itemView.getContext(), s);
            }
            return null;
        });
        String USER_ID = defaultPreferences.getValueString("USERID");
        // The follow button shows only for an author who is not yet followed, is not the current
        // user, and posted a FEED-type post. Both id and flag checks use exact equals.
        if (item.getPEOPLE_FOLLOWED().equals("N")
                && !item.getPERSON_ID().equals(USER_ID)
            &&     "FEED".equalsIgnoreCase(item.getPOST_TYPE()) ) {
            followTextView.setVisibility(View.VISIBLE);
        } else {
            followTextView.setVisibility(View.GONE);
        }

        followTextView.setOnClickListener(view -> {
            // The tap flips the local flag first and hides the button when following. The
            // BackgroundTask reply then sets the final flag and reports it to
            // followButtonListener.
            if (item.getPEOPLE_FOLLOWED().equals("N")) {
                item.setPEOPLE_FOLLOWED("Y");
                followTextView.setVisibility(View.GONE);
            } else {
                item.setPEOPLE_FOLLOWED("N");
            }

            SimpleSet set = new SimpleSet() {
                @Override
                public void simpleSet(String value) {
                    // A reply other than "follow" or "unfollow" leaves the flag as the tap set it
                    // and notifies nobody.
                    if (value.equalsIgnoreCase("unfollow")) {
                        item.setPEOPLE_FOLLOWED("N");
                        followButtonListener.FollowCallBack(item.getPERSON_ID(), "N");
                    }
                    if (value.equalsIgnoreCase("follow")) {
                        item.setPEOPLE_FOLLOWED("Y");
                        followButtonListener.FollowCallBack(item.getPERSON_ID(), "Y");
                    }
                }

                @Override
                public void ArraySet(ArrayList<String> value) {

                }
            };
            new BackgroundTask(itemView.getContext(), set).followUnFollow(followTextView, "portfolioId", item.getPERSON_ID());

        });
    }


    /**
     * Used by avatar taps. When offline it shows a toast and stops; otherwise otherUser is false
     * only when personId matches the stored USERID, ignoring case.
     */
    public void openUserProfileScreen(String personId) {
        Connection cd = new Connection(itemView.getContext());
        if (!cd.isConnectingToInternet()) {
            // Internet Connection is not present
            Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(itemView.getContext(), UserProfile.class);
        intent.putExtra("USERID", personId);
        if (personId.equalsIgnoreCase(defaultPreferences.getValueString("USERID"))) {
            intent.putExtra("otherUser", false);
        } else {
            intent.putExtra("otherUser", true);
        }
        itemView.getContext().startActivity(intent);
    }

    /**
     * Writes the saved like flag and count back into the item, then redraws the count, colour and
     * heart from them without the animation. Any flag other than "Y", ignoring case, shows as
     * unliked.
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
