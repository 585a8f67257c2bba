/*
 * Wraps the app's one-shot server calls for follows, likes, post deletion and reposts,
 * notifications, share and invite counters, video views, languages and watch time, and also builds
 * the attachment rows of a post. Many instance methods build a URL with Config from the stored
 * "cid" preference. They hand it to CustomVolleyRequest with a ServerResponse callback, then
 * report success through the SimpleSet given to the two-argument constructor, a PostLikeListener,
 * or direct view changes. The static language, repost and watch-time methods need only a Context,
 * and several of them use the Retrofit ApiClient instead. Follow and like callbacks are kept in
 * shared fields and write the last action and count into shared fields, so an instance reflects
 * its most recent reply.
 */
package com.velraria.cinco.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.ExoPlayerCallback;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.listeners.PostLikeListener;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.FollowButton;
import com.velraria.cinco.widget.FollowButtonSmall;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.VelrariaPlayerView;
import com.velraria.cinco.widget.VelrariaTabs;
import com.pierfrancescosoffritti.youtubeplayer.AbstractYouTubeListener;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackgroundTask {
    private static final String TAG="BackgroundTask";
    /**
     * Used for inflating views, toasts, preferences and starting activities; loadPostDetails casts
     * it to Activity for window metrics, runOnUiThread and isFinishing, so callers of that method
     * must pass an Activity.
     */
    Context mContext;

    FrescoImageLoader frescoImageLoader;
    GeneralUtils generalUtils =new GeneralUtils();
    /**
     * Receives results from the follow, like, delete and notify callbacks; only the two-argument
     * constructor assigns it, so methods that report through it need that constructor.
     */
    SimpleSet set;
    VolleyStringResponse response;
    /**
     * Hold the action and follower count from the latest successful follow reply on this instance;
     * each such reply overwrites both.
     */
    String operation,followcounter;
    /**
     * Gains two entries, action then count, for each successful follow reply and is passed whole
     * to SimpleSet.ArraySet; nothing in this class clears it, so after two replies it holds four
     * strings in arrival order.
     */
    private ArrayList<String> operationArray =new ArrayList<>();
    /**
     * Callbacks live in fields, so each follow or like call replaces the previous one; the
     * confirmation dialog's unfollow button reads followServerResponse when clicked and uses
     * whichever callback was stored last.
     */
    private ServerResponse serverResponse,followServerResponse;
    private PostLikeListener postLikeListener;

    /**
     * Guards the three-second view report in loadPostDetails; once true it stays true for this
     * instance, so the polling loop calls videoViews at most once per BackgroundTask.
     */
    private boolean viewCountCalled=false;

    /**
     * Leaves set unassigned, so this form suits only methods that never call set, such as
     * loadPostDetails, the counters, the notification calls and generateUIG.
     */
    public BackgroundTask(Context context){
        this.mContext=context;
    }
    public BackgroundTask(Context context,SimpleSet set){
        this.mContext=context;
        this.set=set;
    }
    /**
     * Follow toggle for FollowButton: a button showing Following asks for confirmation before the
     * request, while any other state sends it at once. The reply decides whether the result was a
     * follow or an unfollow.
     */
    public void followUnFollow(final FollowButton followbtn, String cid, String type, String blogName){
        // Clears progress first; each path that actually sends a request calls SetProgress(true)
        // just before sending, and the cancel path never does.
        followbtn.SetProgress(false);
        // On success it records action and count, gives simpleSet the follower count and ArraySet
        // the accumulated list, then sets the button by action. On failure it toasts the server
        // message and returns the button to Follow. A null or non-JSON body throws inside the try
        // and is only printed.
        followServerResponse=s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String SUCCESS = jsonObject.optString("success");
                String MESSAGE = jsonObject.optString("message");
                if (SUCCESS != null && SUCCESS.equals("true")) {
                    JSONObject jsonResult = jsonObject.optJSONObject("result");
                    operation = jsonResult.optString("action");
                    followcounter = jsonResult.optString("followerCount");
                    operationArray.add(operation);
                    operationArray.add(followcounter);
                    set.simpleSet(followcounter);
                    set.ArraySet(operationArray);
                    // Example: action "unfollow" moves the button to Follow and adds -1 to the
                    // LIFETIME_USER_FOLLOW people counter; "follow" moves it to Following and adds
                    // 1. Matching ignores case, and any other action leaves the button unchanged.
                    if (operation.equalsIgnoreCase("unfollow")) {
                        VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", -1);
                        followbtn.SetFollow(true);
                    }
                    if (operation.equalsIgnoreCase("follow")) {
                        VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", 1);
                        followbtn.SetFollowing(true);
                    }
                } else {
                    Toast.makeText(mContext, MESSAGE, Toast.LENGTH_SHORT).show();
                    followbtn.SetFollow(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        };
        // Confirmation is asked only when the button reports following and not follow.
        if (followbtn.isFollowing() && !followbtn.isFollow()) {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
            View view = LayoutInflater.from(mContext).inflate(R.layout.unfollow_popup_dialog, null);
            AppCompatTextView popupTitle = (AppCompatTextView) view.findViewById(R.id.title);
            Button cancel = (Button) view.findViewById(R.id.cancelButton);

            Button unfollow = (Button) view.findViewById(R.id.unfollowButton);
            alertDialog.setView(view);
            // The blog name is formatted into the string resource and the result rendered as HTML,
            // so markup in the resource shows styled.
            popupTitle.setText(Html.fromHtml(mContext.getString(R.string.unfollow_popup_message, blogName)));
            // Cancelling restores the Following look and sends nothing.
            cancel.setOnClickListener(v -> {
                alertDialog.cancel();
                followbtn.SetFollowing(true);
            });
            // The request is built at click time, not when the dialog opens.
            unfollow.setOnClickListener(v -> {
                followbtn.SetProgress(true);
                CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
                // One URL serves both directions: stored user cid, target cid and type; the
                // server's action field is what tells follow from unfollow.
                String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
                customVolleyRequest.simpleStringRquestion(0, url, null);
                alertDialog.cancel();
            });

            alertDialog.show();
        } else {
            followbtn.SetProgress(true);
            CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
            String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
            customVolleyRequest.simpleStringRquestion(0, url, null);
        }
    }
    /**
     * Sends the notification toggle for the given type and target cid together with the stored
     * user cid; a JSON error in the reply is printed and nothing is reported to the caller.
     */
    public  void turnOnOffNotification(String type,String cid){
        String turnONOFFNotification=new Config().getPostTurnOnNotificaion(new DefaultPreferences(mContext).getValueString("cid"),type,cid);
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, s -> {
            try{
                if (s != null && s.length() > 0) {
                    JSONObject jsonObject = new JSONObject(s);
                    String SUCCESS = GeneralUtils.getJsonString(jsonObject, "success");
                    GeneralUtils.getJsonString(jsonObject, "message");

                    if (SUCCESS.equals("true")) {
                        JSONObject jsonResult = jsonObject.optJSONObject("result");
                        String action=GeneralUtils.getJsonString(jsonResult,"action");
                        if (action.equals("turnOnNotify")){

                        }else if (action.equals("turnOffNotify")){

                        }
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        });
        customVolleyRequest.simpleStringRquestion(0, turnONOFFNotification, null);
    }
    /**
     * TextView variant: success passes the follower count to simpleSet and the action list to
     * ArraySet without touching the view, and failure toasts and resets the text to "Follow" in
     * colorPrimary. No confirmation or progress state is used, and null or empty replies are
     * ignored.
     */
    public  void followUnFollow(final TextView followBtn, String cid, String type){
        followServerResponse= new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s != null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        String message = jsonObject.optString("message");
                        if (SUCCESS != null && SUCCESS.equals("true")) {
                            JSONObject jsonResult = jsonObject.optJSONObject("result");
                            operation = jsonResult.optString("action");
                            followcounter = jsonResult.optString("followerCount");
                            operationArray.add(operation);
                            operationArray.add(followcounter);
                            set.simpleSet(followcounter);
                            set.ArraySet(operationArray);
                        } else {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            followBtn.setText("Follow");
                            followBtn.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorPrimary, null));

                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
        String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
        customVolleyRequest.simpleStringRquestion(0, url, null);
    }
    /**
     * Same request as the follow toggles but bound to no view; simpleSet receives the action
     * string instead of the follower count, so a caller can branch on follow versus unfollow.
     */
    public void followUnFollowNotify(String cid,String type){
        followServerResponse=s -> {
            try {
                if (s != null && s.length() > 0) {
                    JSONObject jsonObject = new JSONObject(s);
                    String SUCCESS = jsonObject.optString("success");
                    jsonObject.optString("message");
                    if (SUCCESS != null && SUCCESS.equals("true")) {
                        JSONObject jsonResult = jsonObject.optJSONObject("result");
                        operation = jsonResult.optString("action");
                        followcounter = jsonResult.optString("followerCount");
                        operationArray.add(operation);
                        operationArray.add(followcounter);
                        set.simpleSet(operation);
                        set.ArraySet(operationArray);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
        String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
        customVolleyRequest.simpleStringRquestion(0, url, null);
    }
    /**
     * Small-button variant: simpleSet gets the action and ArraySet the accumulated list, and the
     * button switches to Follow or Following by action. Failure only toasts, so the button keeps
     * whatever state it had.
     */
    public  void followUnFollow(final FollowButtonSmall followbtn,String cid,String type){
        followServerResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s != null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        String MESSAGE = jsonObject.optString("message");
                        if (SUCCESS != null && SUCCESS.equals("true")) {
                            JSONObject jsonResult = jsonObject.optJSONObject("result");
                            operation = jsonResult.optString("action");
                            followcounter = jsonResult.optString("followerCount");
                            operationArray.add(operation);
                            operationArray.add(followcounter);
                            set.simpleSet(operation);
                            set.ArraySet(operationArray);
                            if (operation.equalsIgnoreCase("unfollow")) {
                                followbtn.setFollow(true);
                            }
                            if (operation.equalsIgnoreCase("follow")) {
                                followbtn.setFollowing(true);
                            }
                        } else {
                            Toast.makeText(mContext, MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
        String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
        customVolleyRequest.simpleStringRquestion(0, url, null);
    }
    /**
     * Like toggle with an optimistic update: colour, spark state, shown count and listener change
     * first, then the request is sent and the reply overwrites count and state from the server.
     */
    public  void AWSMUNSWM(final TextView awsm_btn, final SparkButton like, final TextView AWSM_COUNT, String cid, String param, int params, String awsm_flag, PostLikeListener postLikeListener){
        this.postLikeListener=postLikeListener;
        // A flag of "Y" (any case) is treated as already liked. Example: "Y" with params 5 greys
        // the label, unchecks the spark, shows 4 and reports count 4 and flag "N". "N" with 5
        // shows 6, reports "Y" and plays the animation; every flag other than "Y" takes this
        // second path.
        if (awsm_flag.equalsIgnoreCase("Y")){
            awsm_btn.setTextColor(mContext.getResources().getColor(R.color.dull_black));
            like.setChecked(false);
            int count=params-1;
            generalUtils.setPostLikesDetails(mContext,AWSM_COUNT,""+count);
            postLikeListener.awsmCount(count);
            postLikeListener.awsmFlag("N");
        }else{
            awsm_btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            like.setChecked(true);
            int count=params+1;
            generalUtils.setPostLikesDetails(mContext,AWSM_COUNT,""+count);
            postLikeListener.awsmCount(count);
            postLikeListener.awsmFlag("Y");
            like.playAnimation();
        }

        // On success the whole result object goes to simpleSet as JSON text. An "unawsm" or "awsm"
        // action then sets the awsmCount text and button state to the server's values. Failure
        // only toasts and keeps the optimistic change, and every exception here is swallowed
        // without output.
        serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s!=null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        String MESSAGE = jsonObject.optString("message");
                        if (SUCCESS != null && SUCCESS.equals("true")) {
                            JSONObject jsonResult = jsonObject.optJSONObject("result");
                            operation = jsonResult.optString("action");
                            String count_like=jsonResult.optString("awsmCount");
                            set.simpleSet(jsonResult.toString());
                            if (operation.equalsIgnoreCase("unawsm")) {
                                generalUtils.setPostLikesDetails(mContext,AWSM_COUNT,count_like);
                                awsm_btn.setTextColor(mContext.getResources().getColor(R.color.dull_black));
                                like.setChecked(false);
                            }
                            if (operation.equalsIgnoreCase("awsm")) {
                                generalUtils.setPostLikesDetails(mContext,AWSM_COUNT,count_like);
                                awsm_btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                like.setChecked(true);
                            }
                        } else {
                            Toast.makeText(mContext, MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    }

                }catch (Exception e){}
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        // param goes into the like URL with the stored user cid and target cid; loveOperations
        // uses the same URL builder.
        customVolleyRequest.simpleStringRquestion(0,new Config().getAWSMUrl(new DefaultPreferences(mContext).getValueString("cid"),param,cid),null);

    }

    /**
     * Like toggle with no view of its own: nothing changes until the reply. The listener then
     * receives the server's action string as the flag (for example "awsm", not "Y"). It also
     * receives awsmCount converted by GeneralUtils.parseWithDefault with default 0.
     */
    public  void loveOperations(String cid, String param,PostLikeListener postLikeListener){
        this.postLikeListener=postLikeListener;
        serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s!=null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        String MESSAGE = jsonObject.optString("message");
                        if (SUCCESS != null && SUCCESS.equals("true")) {
                            JSONObject jsonResult = jsonObject.optJSONObject("result");
                            operation = jsonResult.optString("action");
                            String count_like=jsonResult.optString("awsmCount");
                            set.simpleSet(jsonResult.toString());
                            postLikeListener.awsmFlag(operation);
                            postLikeListener.awsmCount(GeneralUtils.parseWithDefault(count_like,0));

                        } else {
                            Toast.makeText(mContext, MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    }

                }catch (Exception e){}
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,new Config().getAWSMUrl(new DefaultPreferences(mContext).getValueString("cid"),param,cid),null);

    }
    /**
     * Posts cid, feedId and action "delete" to feeds.php; the callback is defined inline, so it
     * does not replace the stored follow or like callbacks.
     */
    public void DetelePost(String POST_ID){
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", new DefaultPreferences(mContext).getValueString("cid"));
        params.put("feedId", POST_ID);
        params.put("action", "delete");
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, response -> {
            try {
                if (response != null && response.length() > 0) {
                    JSONObject jsonObject = new JSONObject(response);
                    String SUCCESS_RESPONSE = jsonObject.optString("success");
                    // A "true" success reaches simpleSet as the string "true"; any other value, or
                    // an exception while parsing, shows the retry toast, and an empty reply does
                    // nothing.
                    if (SUCCESS_RESPONSE != null && SUCCESS_RESPONSE.equals("true")) {
                        set.simpleSet(SUCCESS_RESPONSE);
                    } else {
                        Toast.makeText(mContext, "Something goes wrong, Please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(mContext, "Something goes wrong, Please try again", Toast.LENGTH_LONG).show();
            }
        });
        customVolleyRequest.simpleStringRquestion(1, Config.NEETFAST_V1 + "feeds.php", params);
    }
    /**
     * Static, so callers need no instance. It posts cid, mainPostId and action "repost" to
     * feeds.php and passes the result's action string to the given SimpleSet.
     */
    public static void repost(Context mContext, String POST_ID, SimpleSet simpleSet){
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", new DefaultPreferences(mContext).getValueString("cid"));
        params.put("mainPostId", POST_ID);
        params.put("action", "repost");
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, response -> {
            try {
                if (response != null && response.length() > 0) {
                    // Parsed with Gson: a missing success, result or action key makes a get(...)
                    // return null, and the following call throws inside the try, so the error is
                    // only printed and no toast appears.
                    JsonObject jsonResponse = new Gson().fromJson(response, JsonObject.class);
                    String SUCCESS_RESPONSE = jsonResponse.get("success").getAsString();
                    if (SUCCESS_RESPONSE != null && SUCCESS_RESPONSE.equals("true")) {
                        JsonObject jsonResult = jsonResponse.get("result").getAsJsonObject();
                        String action= jsonResult.get("action").getAsString();
                        simpleSet.simpleSet(action);

                    } else {
                        Toast.makeText(mContext, "Something goes wrong, Please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        customVolleyRequest.simpleStringRquestion(1, Config.NEETFAST_V1 + "feeds.php", params);
    }
    /**
     * Turns a JSON array of attachments into rows appended to linear. First each object is mapped
     * onto a PostAttachments; then one post_details_row is inflated per attachment, and its image,
     * YouTube, video and link parts are shown or hidden by type. Video rows start playback, hand
     * their Playable to exoPlayerCallback and start a polling loop that reports one view.
     */
    public void loadPostDetails(TextView videoViewsTextView, JSONArray jsonArray, LinearLayout linear, ExoPlayerCallback exoPlayerCallback){
        frescoImageLoader=new FrescoImageLoader(mContext);
        LayoutInflater mInflater= LayoutInflater.from(mContext);
        List<PostAttachments> postAttachmentsList=new ArrayList<>();
        for (int i=0 ; i < jsonArray.length(); i++) {
            Class attachmentClass = PostAttachments.class;
            PostAttachments postAttachments = new PostAttachments();


            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Iterator<String> stringIterator = jsonObject.keys();

            // each JSON key is applied through the matching "set" + key setter
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                // Example: key "POST_ATTACHMENT_URL" looks up setPOST_ATTACHMENT_URL(String).
                // Values are read with optString, so numbers and booleans arrive as text. A key
                // with no public one-String setter of that exact name throws
                // NoSuchMethodException, which is printed and the key skipped.
                String methodName = "set" + key;
                try {
                    Method method = attachmentClass.getMethod(methodName, String.class);
                    method.invoke(postAttachments, jsonObject.optString(key));

                } catch (NoSuchMethodException e) {
                    e.printStackTrace();

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            // Each array element yields one PostAttachments, even when none of its keys matched a
            // setter.
            postAttachmentsList.add(postAttachments);

        }


        for (int i=0;i< postAttachmentsList.size();i++){
            View view=mInflater.inflate(R.layout.post_details_row, linear, false);
            AppCompatImageView doubleTapLove=(AppCompatImageView) view.findViewById(R.id.doubleTapLove);
            AppCompatImageView postMuteUnMute=(AppCompatImageView) view.findViewById(R.id.mute_unmute_ImageView);
            FrameLayout contentHolder=(FrameLayout) view.findViewById(R.id.video_item_middle);
            final VelrariaPlayerView postExoVideo= (VelrariaPlayerView) view.findViewById(R.id.fb_video_player);
            SimpleDraweeView source_photo_drawee=(SimpleDraweeView) view.findViewById(R.id.source_photo_drawee);
            YouTubePlayerView playerFragment=(YouTubePlayerView) view.findViewById(R.id.youtube_view);
            LinearLayout link_content_layout=(LinearLayout) view.findViewById(R.id.link_content_layout);
            SimpleDraweeView source_photo_drawee_meta=view.findViewById(R.id.source_photo_drawee_meta);
            TextView jsoup_title=(TextView) view.findViewById(R.id.jsoup_title);
            TextView jsoup_desc=(TextView) view.findViewById(R.id.jsoup_desc);
            TextView jsoup_link=(TextView) view.findViewById(R.id.jsoup_link);

            PostAttachments postAttachments=postAttachmentsList.get(i);
            final String POST_ATTACHMENT_URL=postAttachments.getPOST_ATTACHMENT_URL();
            String POST_ATTACHMENT_TYPE=postAttachments.getPOST_ATTACHMENT_TYPE();
            String IS_META_INFO=postAttachments.getIS_META_INFO();
            String META_TITLE=postAttachments.getMETA_TITLE();
            String META_DESCRIPTION=postAttachments.getMETA_DESCRIPTION();
            String META_IMAGE=postAttachments.getMETA_IMAGE();
            String VIEW_COUNT=postAttachments.getVIEW_COUNT();
            final String viewsFId=postAttachments.getVIEW_COUNT_FID();
            final String attachmentId=postAttachments.getPOST_ATTACHMENT_ID();

            // Every row writes into the same videoViewsTextView, so with several attachments the
            // last row's VIEW_COUNT is the one left showing.
            new GeneralUtils().setPostViews(mContext,videoViewsTextView,VIEW_COUNT);
            // Image rows need a non-null URL and the exact type "IMAGE"; other types hide the
            // image view.
            if (POST_ATTACHMENT_URL!=null && POST_ATTACHMENT_TYPE.length() > 3 && POST_ATTACHMENT_TYPE.equals("IMAGE")){
                source_photo_drawee.setVisibility(View.VISIBLE);
                frescoImageLoader.LoadImage(source_photo_drawee, Uri.parse(POST_ATTACHMENT_URL));
            }else{
                source_photo_drawee.setVisibility(View.GONE);
            }

            // The YouTube player is shown only for LINK attachments whose URL contains
            // youtube.com/embed; every other row hides it.
            if (POST_ATTACHMENT_URL!=null && POST_ATTACHMENT_URL.length() > 4  && POST_ATTACHMENT_URL.contains("youtube.com/embed") && POST_ATTACHMENT_TYPE.equals("LINK")){

                playerFragment.setVisibility(View.VISIBLE);
                String videoId = POST_ATTACHMENT_URL.replace("/","").split("embed")[1];

                playerFragment.initialize(new AbstractYouTubeListener() {
                    @Override
                    public void onReady() {
                        // The video is cued at 0 seconds once the player reports ready, not
                        // started.
                        playerFragment.cueVideo(videoId, 0);
                    }
                }, true);

            }else{
                playerFragment.setVisibility(View.GONE);
            }
            // Video rows get screen width at the attachment's aspect ratio when both dimensions
            // parse to non-zero values, and fill the parent both ways otherwise.
            if (POST_ATTACHMENT_URL != null &&  POST_ATTACHMENT_URL.length() > 4 && POST_ATTACHMENT_TYPE.equals("VIDEO")) {
                int height = GeneralUtils.parseWithDefault(postAttachments.getHEIGHT(), 0);
                int width = GeneralUtils.parseWithDefault(postAttachments.getWIDTH(), 0);
                if (height != 0 && width != 0) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int screenWidth = metrics.widthPixels;
                    // Integer math: a 1920x1080 video on a 1080-pixel-wide screen gives
                    // 1080*1080/1920 = 607 pixels high, the fraction dropped.
                    int screenHeight =(screenWidth * height) / width;

                    Log.e("Video Holder",screenHeight + "," + screenWidth);
                    ViewGroup.LayoutParams params = postExoVideo.getLayoutParams();
                    params.width=ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = screenHeight;
                    postExoVideo.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = postExoVideo.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    postExoVideo.setLayoutParams(params);
                }

                contentHolder.setVisibility(View.VISIBLE);
                postExoVideo.setVisibility(View.VISIBLE);

                // A new Playable per row, prepared, bound to this row's player view and then
                // started unless it already reports playing.
                Playable playable = new ExoPlayable(ToroExo.with(mContext).getDefaultCreator(), Uri.parse(POST_ATTACHMENT_URL),null);
                playable.prepare(true);
                playable.setPlayerView(postExoVideo);
                if (!playable.isPlaying()) {
                    playable.play();
                }


                // Initial volume follows the stored IS_VIDEO_MUTE preference: true gives volume 0
                // and the mute icon, false gives volume 1 and the unmute icon; the step is skipped
                // if the view has no player yet.
                if (postExoVideo.getPlayer() != null) {
                    boolean isVideoMuted=new DefaultPreferences(mContext).getValueBoolean("IS_VIDEO_MUTE");
                    if (isVideoMuted){
                        playable.setVolume(0);
                        postMuteUnMute.setImageResource(R.drawable.ic_action_mute_icon);
                    }else{
                        playable.setVolume(1);
                        postMuteUnMute.setImageResource(R.drawable.ic_action_unmute_icon);
                    }

                }
                // Tapping flips between volume 0 and 1 and saves the new state, so rows built
                // afterwards start muted or unmuted to match.
                postMuteUnMute.setOnClickListener( v->{
                    if (postExoVideo.getPlayer() != null) {
                           if (playable.getVolume()==0){
                               playable.setVolume(1);
                               postMuteUnMute.setImageResource(R.drawable.ic_action_unmute_icon);
                               new DefaultPreferences(mContext).SavePreferencesBoolean("IS_VIDEO_MUTE",false);
                           }else{
                               playable.setVolume(0);
                               postMuteUnMute.setImageResource(R.drawable.ic_action_mute_icon);
                               new DefaultPreferences(mContext).SavePreferencesBoolean("IS_VIDEO_MUTE",true);

                           }

                    }
                });

                // The caller receives this row's Playable through exoPlayerCallback; with several
                // video rows it is called once per video.
                exoPlayerCallback.getExoHelper(playable);
                // The Handler is tied to the calling thread's looper. The first run goes through
                // runOnUiThread, and each run reposts itself on the handler after 1000 ms until
                // the activity is finishing.
                final Handler handler=new Handler();
                // polls the playback position every second and reports one view at 00:03
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (postExoVideo.getPlayer() != null) {
                            try {
                                TextView textView = postExoVideo.findViewById(R.id.exo_position);
                                // A view is reported only when the exo_position text is exactly
                                // "00:03". viewCountCalled is set before the call, so later ticks
                                // and other rows on this instance never repeat it.
                                if (!textView.getText().equals("00:00")) {
                                    if (textView.getText().equals("00:03")) {
                                        if (viewCountCalled == false) {
                                            viewCountCalled = true;
                                            // Reports with the attachment's VIEW_COUNT_FID as the
                                            // post id plus its attachment id.
                                            videoViews(viewsFId,  attachmentId);
                                        }
                                    }
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        if (!((Activity)mContext).isFinishing()) {
                            handler.postDelayed(this,1000);
                        }
                    }
                });

            }else{
                contentHolder.setVisibility(View.GONE);
                postExoVideo.setVisibility(View.GONE);
            }

            // The link preview needs type LINK and IS_META_INFO "Y"; a YouTube embed link with
            // meta info therefore shows both the player and the preview.
            if (POST_ATTACHMENT_URL!=null && POST_ATTACHMENT_URL.length() > 4 && POST_ATTACHMENT_TYPE.equals("LINK") && IS_META_INFO.equals("Y")) {
                link_content_layout.setVisibility(View.VISIBLE);
                // A meta image URL shorter than five characters is treated as absent, and the link
                // icon is shown instead.
                if (META_IMAGE!=null && META_IMAGE.length() > 4) {
                    frescoImageLoader.loadSmallImages(source_photo_drawee_meta,60,60, Uri.parse(META_IMAGE));
                }else{
                    source_photo_drawee_meta.setImageResource(R.drawable.ic_action_link);
                }
                try {
                    // Title, description and URL are rendered as HTML; any exception here is
                    // printed and the remaining texts may stay unset.
                    jsoup_title.setText(Html.fromHtml(META_TITLE));
                    jsoup_desc.setText(Html.fromHtml(META_DESCRIPTION));
                    jsoup_link.setText(Html.fromHtml(POST_ATTACHMENT_URL));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Tapping the preview opens the attachment URL with an ACTION_VIEW intent started
                // from mContext.
                link_content_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = POST_ATTACHMENT_URL;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        mContext.startActivity(i);
                    }
                });
            }else {
                link_content_layout.setVisibility(View.GONE);
            }

            // Rows are appended to linear in array order; nothing is removed first, so a second
            // call adds a second set of rows.
            linear.addView(view);
        }
    }
      /**
       * Asks for confirmation with MyDialogTheme; only Yes calls DetelePost. No just closes the
       * dialog, as AlertDialog buttons do on their own.
       */
      public void deletePost(final String post_id){
            AlertDialog.Builder builder=new AlertDialog.Builder(mContext,R.style.MyDialogTheme);
            builder.setMessage("Are you sure,you want to delete this story?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DetelePost(post_id);
                        }
                    });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog=builder.create();
            alertDialog.show();
        }


    /**
     * The badge is only switched on when the count is not "0". This method never clears it;
     * MainActivity hides it when the Alerts tab is shown.
     */
    public void getNotificationCount(String Token, final VelrariaTabs velrariaTabs){
        String Url=new Config().getNofiticationUrl(Token,1);
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s != null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        if (SUCCESS != null && SUCCESS.equals("true")) {
                            // unreadNotifications is read as text and passed to the tabs
                            // unchanged; the value "0" leaves the tabs as they were.
                            String count = jsonObject.optString("unreadNotifications");
                            if (!count.equals("0")) {
                                velrariaTabs.setSetNotify(true);
                                velrariaTabs.setNotification_count(count);
                            }

                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,Url,null);
    }
    /**
     * Sends the mark-read request for one notification id with the token; the reply is parsed for
     * success only and nothing else changes.
     */
    public void markReadNotification(String Token,String notification_id){
        String Url=new Config().markReadNotification(Token,notification_id);
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                if (s!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        if (SUCCESS != null && SUCCESS.equals("true")) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,Url,null);


    }
    /**
     * Shows a progress loader while requesting the given URL; success restarts the app into
     * MainActivity.
     */
    public void generateUIG(String Url){
        CustomProgressLoader customProgressLoader=new CustomProgressLoader(mContext);
        customProgressLoader.show();
        ServerResponse serverResponse= new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s!=null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        if (SUCCESS != null && SUCCESS.equals("true")) {
                            customProgressLoader.dismiss();
                            // NEW_TASK with CLEAR_TASK discards the existing activity stack, so
                            // Back cannot return to earlier screens; NEW_TASK also allows starting
                            // from a non-Activity context.
                            mContext.startActivity(new Intent(mContext, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            // The loader is also dismissed on a false success, an empty reply or a
                            // JSON error.
                            customProgressLoader.dismiss();
                        }

                    } else {
                        customProgressLoader.dismiss();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    customProgressLoader.dismiss();

                }
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,Url,null);
    }
    /**
     * Marks all notifications read for the token; the reply is only parsed for success.
     */
    public void markAllReadNotification(String Token){
        String Url=new Config().getNofiticationMarkReadCountUrl(Token);
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s!=null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String SUCCESS = jsonObject.optString("success");
                        if (SUCCESS != null && SUCCESS.equals("true")) {

                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,Url,null);
    }

    /**
     * Counter request with the stored user cid, post id and type; the callback ignores the reply.
     */
    public void shareCount(String postId,String type){
        String shareUrl=new Config().getShareCount(new DefaultPreferences(mContext).getValueString("cid"),postId,type);
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {


            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,shareUrl,null);

    }
    /**
     * Same as shareCount but built with the challenge share URL.
     */
    public void shareCountChallenge(String postId,String type){
        String shareUrl=new Config().getShareCountChallenge(new DefaultPreferences(mContext).getValueString("cid"),postId,type);
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {


            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,shareUrl,null);

    }
    /**
     * Sends the invite counter with the stored user cid and type; the reply is ignored.
     */
    public void InviteCount(String type){
        String inviteUrl=new Config().getInviteCountVelraria(new DefaultPreferences(mContext).getValueString("cid"),type);
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {


            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,inviteUrl,null);

    }
    /**
     * Records one video view with type "VIDEO" and the stored user cid; the reply is ignored.
     * loadPostDetails calls it from its polling loop.
     */
    public void videoViews(String postId,String attachmentId){
        String videoCountUrl=new Config().getVCUrl(new DefaultPreferences(mContext).getValueString("cid"),postId,attachmentId,"VIDEO");
        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {

            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,videoCountUrl,null);
    }
    
    /**
     * The language id is appended to the Config language URL as given, with no URL encoding, after
     * action=set.
     */
    public static void updateUserLanguage(Context mContext,String languageId){
        String url=new Config().getLanguageUrl(new DefaultPreferences(mContext).getValueString("cid"))
                +"&action=set"+"&languages="+languageId;

        ServerResponse serverResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String s) {

            }
        };
        CustomVolleyRequest customVolleyRequest=new CustomVolleyRequest(mContext,serverResponse);
        customVolleyRequest.simpleStringRquestion(0,url,null);
    }

    public static void updateAppLanguage(Context mContext,String languageId){
        DefaultPreferences preferences=new DefaultPreferences(mContext);
        // Retrofit call with cid, xtoken, "set" and one language id. The body is read once into
        // body, since string() consumes it, and it is logged when success is "true"; errors are
        // dropped and failures logged.
        ApiClient.getmInstance().getApi().setSingleLang(preferences.getValueString("cid"),preferences.getValueString("xtoken"),"set",languageId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body()!=null){
                    try {
                        String body = response.body().string();
                        String message =new JSONObject(body).optString("success");
                            if (message != null && message.equals("true")) {
                                Log.d(TAG, "onResponse: "+body);


                        }
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
            }
        });
    }

    public static void updateContentLanguage(Context mContext, String languageIds) {
        DefaultPreferences preferences=new DefaultPreferences(mContext);
        // Sends several language ids with cid and xtoken; both callbacks are empty, so success and
        // failure look the same to the caller.
        ApiClient.getmInstance().getApi().setMultiLang(
                preferences.getValueString("cid"),
                preferences.getValueString("xtoken")
                ,"set",languageIds).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public static void updateVideoTimeSpent(Context mContext, String timeSpentInSeconds, String contentId, String attachmentId, String contentType) {
        DefaultPreferences preferences=new DefaultPreferences(mContext);
        // Reports watched seconds for a content and attachment with action "contentViewed" and the
        // stored MULTI_LANGUAGE_IDS; the reply is ignored.
        ApiClient.getmInstance().getApi().updateVideoTimeSpent(preferences.getValueString("cid"),preferences.getValueString("xtoken"),"contentViewed",timeSpentInSeconds,contentId,attachmentId,contentType,preferences.getValueString("MULTI_LANGUAGE_IDS"))
                .enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });

    }

    public static void updateVideoTimeSpentWithAdFeed(Context mContext, String timeSpentInSeconds, String contentId, String attachmentId, String contentType,int adId) {
        DefaultPreferences preferences=new DefaultPreferences(mContext);
        // Same report as updateVideoTimeSpent with the literal "ADFEED" and adId added at the end.
        ApiClient.getmInstance().getApi().updateVideoTimeSpentWithAdFeed(preferences.getValueString("cid"),preferences.getValueString("xtoken"),"contentViewed",timeSpentInSeconds,contentId,attachmentId,contentType,preferences.getValueString("MULTI_LANGUAGE_IDS"),"ADFEED",adId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });

    }

    /**
     * Follow toggle for LiveShowFollowButton in the same order as the FollowButton variant. It
     * confirms before unfollowing; on success it reports count and action list and sets the button
     * by action, and on failure it toasts and returns the button to Follow. Unlike that variant,
     * it leaves the LIFETIME_USER_FOLLOW counter alone.
     */
    public  void liveFollowUnFollow(final LiveShowFollowButton followbtn, String cid, String type, String blogName){
        followbtn.setProgressButton(false);
        followServerResponse=s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String SUCCESS = jsonObject.optString("success");
                String MESSAGE = jsonObject.optString("message");
                if (SUCCESS != null && SUCCESS.equals("true")) {
                    JSONObject jsonResult = jsonObject.optJSONObject("result");
                    operation = jsonResult.optString("action");
                    followcounter = jsonResult.optString("followerCount");
                    operationArray.add(operation);
                    operationArray.add(followcounter);
                    set.simpleSet(followcounter);
                    set.ArraySet(operationArray);
                    if (operation.equalsIgnoreCase("unfollow")) {
                        followbtn.setFollowButton(true);
                    }
                    if (operation.equalsIgnoreCase("follow")) {
                        followbtn.setFollowingButton(true);
                    }
                } else {
                    Toast.makeText(mContext, MESSAGE, Toast.LENGTH_SHORT).show();
                    followbtn.setFollowButton(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        };
        // Confirmation is asked only when the button reports following and not follow; any other
        // state sends the request at once.
        if (followbtn.isFollowing() && !followbtn.isFollow()) {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
            View view = LayoutInflater.from(mContext).inflate(R.layout.unfollow_popup_dialog, null);
            AppCompatTextView popupTitle = (AppCompatTextView) view.findViewById(R.id.title);
            Button cancel = (Button) view.findViewById(R.id.cancelButton);

            Button unfollow = (Button) view.findViewById(R.id.unfollowButton);
            alertDialog.setView(view);
            popupTitle.setText(Html.fromHtml(mContext.getString(R.string.unfollow_popup_message, blogName)));
            cancel.setOnClickListener(v -> {
                alertDialog.cancel();
                followbtn.setFollowingButton(true);
            });
            unfollow.setOnClickListener(v -> {
                followbtn.setProgressButton(true);
                CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
                String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
                customVolleyRequest.simpleStringRquestion(0, url, null);
                alertDialog.cancel();
            });

            alertDialog.show();
        } else {
            followbtn.setProgressButton(true);
            CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, followServerResponse);
            String url = new Config().getFollowunfollowUrl(new DefaultPreferences(mContext).getValueString("cid"), cid, type);
            customVolleyRequest.simpleStringRquestion(0, url, null);
        }
    }



}
