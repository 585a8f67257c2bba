/*
 * Helper routines for an Android client: theme and screen measurements, multipart uploads with
 * progress notifications, JSON upload descriptions, clickable text spans, size-based image paths,
 * and tab, window and status bar styling. For a post, uploadFinalFile serializes its arguments
 * through getUploadServiceConfig, stores that JSON under a random upload ID, then builds a request
 * whose notifications come from getNotificationConfig and uploadNotificationConfig. getImagePath,
 * getImagePathGridLayout and setUserProfile pick a size label, getSizePri applies a fallback, and
 * imagePath joins the parts. makeTextViewResizable and its click span call each other to toggle a
 * text view, keeping the full text in the view's tag.
 */
package com.velraria.cinco.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dbhelper.AsyncStoreDb;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.spanview.SocialTextView;

import iknow.android.utils.BaseUtils;
import iknow.android.utils.DeviceUtil;

import im.ene.toro.widget.Container;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.gotev.uploadservice.data.UploadNotificationAction;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.data.UploadNotificationStatusConfig;
import net.gotev.uploadservice.extensions.ContextExtensionsKt;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers mixed with instance methods: generateResultPerPage, uploadFinalFile,
 * syncAndUploadWallpaper, rateUs and highLightCommentUser need a Utils instance, and since the
 * class has no instance fields any instance serves.
 */
public class Utils {


    /**
     * Resolves the theme's actionBarSize attribute in pixels; getDimension returns a float that
     * the cast truncates, and 0 comes back when the theme leaves the attribute unset.
     */
    public static int getToolbarHeight(Context mContext) {
        final TypedArray styledAttributes = mContext.getTheme().obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray returns to a shared pool on recycle, so it is read before this call and
        // never after.
        styledAttributes.recycle();

        return toolbarHeight;
    }



    /**
     * The masked size bits order small, normal, large, xlarge, so the comparison counts both large
     * and xlarge screens as tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Turns each string of the color resource array into an ARGB int in the same order; an empty
     * array yields null rather than an empty array, and an entry Color.parseColor cannot read
     * throws IllegalArgumentException to the caller.
     */
    public static int[] colorChoice(Context mContext){
        String []colorChoice=mContext.getResources().getStringArray(R.array.default_color_choice_values);
        int[] choice = null;
        if (colorChoice!=null && colorChoice.length>0){
            choice=new int[colorChoice.length];
            for (int i=0;i<colorChoice.length;i++){
                choice[i]=Color.parseColor(colorChoice[i]);
            }
        }
        return choice;
    }



    /**
     * Maps a bandwidth value onto the three Config thresholds: up to POOR gives 1, up to AVERAGE
     * gives 3, and anything above AVERAGE gives 10. Zero or a negative value falls through every
     * branch and returns 0. For example a value just above POOR_BANDWIDTH but not above
     * AVERAGE_BANDWIDTH returns 3.
     */
    public int generateResultPerPage(int downloadBandwidth)
    {
        int resultPerPage = 0;

        if (downloadBandwidth > 0 && downloadBandwidth <= Config.POOR_BANDWIDTH)
            resultPerPage = 1;
        else if (downloadBandwidth > Config.POOR_BANDWIDTH &&  downloadBandwidth <= Config.AVERAGE_BANDWIDTH)
            resultPerPage = 3;
        else if (downloadBandwidth > Config.AVERAGE_BANDWIDTH &&  downloadBandwidth <= Config.GOOD_BANDWIDTH)
            resultPerPage = 10;
        else if (downloadBandwidth > Config.GOOD_BANDWIDTH)
            resultPerPage = 10;
        return resultPerPage;
    }

    /**
     * Builds the notification setup for a post or photo upload: a tap opens MainActivity and the
     * progress notification carries a cancel action for uploadId; the per-state texts and colors
     * come from uploadNotificationConfig.
     */
    public static UploadNotificationConfig getNotificationConfig(@NonNull Context context, @NonNull String uploadId,
                                                                 @StringRes int title, boolean autoClear) {

        // Request code 1 with FLAG_UPDATE_CURRENT makes every call reuse the same pending intent
        // slot; FLAG_IMMUTABLE keeps it valid on Android versions that demand an explicit
        // mutability flag.
        final PendingIntent clickIntent = PendingIntent.getActivity(context, 1,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final UploadNotificationAction cancelAction = new
                UploadNotificationAction(
                R.drawable.ic_cancelled,
                context.getString(R.string.cancel_upload),
                ContextExtensionsKt.getCancelUploadIntent(context, uploadId));

        // Passed to the success, error and cancelled states, which therefore offer no buttons.
        final ArrayList<UploadNotificationAction> emptyActionList = new ArrayList<>(1);
        return uploadNotificationConfig(context, title, clickIntent, emptyActionList, cancelAction,autoClear);
    }


    /**
     * Same layout as getNotificationConfig but with wallpaper sync texts, a gray icon color in
     * every state, and auto clear always on; only the progress state carries the cancel action.
     */
    public static UploadNotificationConfig getWallpaperSyncConfig(@NonNull Context context, @NonNull String uploadId) {

        final PendingIntent clickIntent = PendingIntent.getActivity(context, 1,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final UploadNotificationAction cancelAction = new
                UploadNotificationAction(
                R.drawable.ic_cancelled,
                context.getString(R.string.cancel_upload),
                ContextExtensionsKt.getCancelUploadIntent(context, uploadId));

        // list carries the cancel action for the progress state; emptyActionList, with nothing
        // added, is shared by the three final states.
        ArrayList<UploadNotificationAction> list = new ArrayList<>(1);
        final ArrayList<UploadNotificationAction> emptyActionList = new ArrayList<>(1);
        list.add(cancelAction);

        final UploadNotificationStatusConfig progress = new UploadNotificationStatusConfig(
                context.getString(R.string.multipart_upload),
                context.getString(R.string.wallpaper_syncing),
                R.drawable.ic_stat_velraria_logo,
                Color.GRAY,
                null,
                clickIntent,
                list, true, true);


        final UploadNotificationStatusConfig success = new UploadNotificationStatusConfig(
                context.getString(R.string.multipart_upload),
                context.getString(R.string.wallpaper_sync_success),
                R.drawable.ic_upload_success,
                Color.GRAY,
                null,
                clickIntent,
                emptyActionList, true, true);


        final UploadNotificationStatusConfig error = new UploadNotificationStatusConfig(
                context.getString(R.string.multipart_upload),
                context.getString(R.string.wallpaper_sync_error),
                R.drawable.ic_upload_error,
                Color.GRAY,
                null,
                clickIntent,
                emptyActionList, true, true);

        final UploadNotificationStatusConfig cancelled = new UploadNotificationStatusConfig(
                context.getString(R.string.multipart_upload),
                context.getString(R.string.wallpaper_sync_cancelled),
                R.drawable.ic_cancelled,
                Color.GRAY,
                null,
                clickIntent,
                emptyActionList, true, true);

        // All four states are posted under the "PostUpload" notification channel ID, the same one
        // uploadNotificationConfig uses.
        return new UploadNotificationConfig("PostUpload", true, progress, success, error, cancelled);
    }


    /**
     * Sends a multipart POST to the photo URL built from the stored "cid" and "xtoken" values. An
     * entry whose key equals "image" in any case becomes a file part named by that key, holding
     * the file at its value path; every other entry becomes a form field. A null map builds the
     * request but never starts it, and a missing image file returns before startUpload, so nothing
     * is sent.
     */
    public static void uploadPhoto(Context mContext , HashMap<String,String> outPutParmas) {
        String url = Config.getPhotoUploadUrl(new DefaultPreferences(mContext).getValueString("cid"))+"&xtoken="+new DefaultPreferences(mContext).getValueString("xtoken");
        // The same ID goes to setUploadID and into the notification lambda, so the cancel action
        // targets this upload.
        final String uploadID = "content_" + UUID.randomUUID().toString();
        try {

            MultipartUploadRequest multipartUploadRequest=   new MultipartUploadRequest(mContext,url).setMethod("POST")
                    .setNotificationConfig((context, uploadId) -> Utils.getNotificationConfig(mContext, uploadID, R.string.multipart_upload,true))
                    .setMaxRetries(0)
                    .setUsesFixedLengthStreamingMode(true);

            multipartUploadRequest.setUploadID(uploadID);
            if (outPutParmas!=null){
                // HashMap iteration order is unspecified, so the order of parts in the body
                // follows no rule.
                for (Map.Entry<String,String> entry : outPutParmas.entrySet()){
                    if (entry.getKey().equalsIgnoreCase("image")){
                        try {
                            multipartUploadRequest.addFileToUpload(entry.getValue(), entry.getKey());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                    }else
                   multipartUploadRequest.addParameter(entry.getKey(),entry.getValue());
                }
                multipartUploadRequest.startUpload();
            }

        }  catch (Exception exc) {

            // Any other exception while building or starting the request is printed and the method
            // returns normally.
            exc.printStackTrace();
        }
    }

    /**
     * Posts a feed item: the serialized arguments are stored under a fresh upload ID, then a
     * multipart request is built with optional fields sent only when set, and the media is
     * attached as an image or as a video with thumbnail and metadata. collectionName must be
     * non-null, since its trim runs before any try block; a null selectMusicid is caught by the
     * outer handler and shows the failure toast.
     */
    public void uploadFinalFile(Context mContext, String av, String avthumb, String feedContent, String collectionId,
                                String collectionName, String isMediaDirect, String type,
                                String action, String hiddenContent, String taggingIds,String selectedLanguageId,String contentType,
                                String selectMusicid,String resId,String resType,String isPublic,
                                int isFeedSchedule, String feedScheduleDate, String feedScheduleTime,int isAdDateRange,String adEndDate,String adEndTime,
                                String actionButtonId,String actionTypeId,String actionResourceLink,String feedContentHiddenMeta,boolean isEditQuote,
                                String postId,String categoryId,String topicId,String isCommentAllow,String contentAttachMethod,
                                String showName,String postTypeCode,String showEventTime,String showOrderPricePerTicket,String showEventStartDateTime) {

        // Unlike uploadPhoto, the token is passed to Config as its own argument rather than
        // appended here.
        String url = new Config().getFeedActionUrl_V1(new DefaultPreferences(mContext).getValueString("cid"), new DefaultPreferences(mContext).getValueString("xtoken"));
        final String uploadID = "mediaContent_" + UUID.randomUUID().toString();


        // Builds the JSON copy of this upload from the same arguments; the argument order differs
        // from this method's, so a new field must be inserted at matching positions in both.
        String ffmPegServiceRequest  = getUploadServiceConfig(av,avthumb,collectionId
                ,collectionName.trim(),feedContent,hiddenContent,selectedLanguageId,taggingIds,contentType,selectMusicid,resType,resId,isPublic,
                isFeedSchedule,feedScheduleDate,feedScheduleTime,isAdDateRange,adEndDate,adEndTime,actionButtonId,actionTypeId,actionResourceLink,
                feedContentHiddenMeta,isEditQuote,postId,categoryId,topicId,isCommentAllow,contentAttachMethod,showName,postTypeCode,showEventTime,showOrderPricePerTicket
                ,showEventStartDateTime);
        // The JSON is stored under uploadID before the request is built, so the record exists even
        // when building fails below and no upload starts.
        new AsyncStoreDb(true,false).execute(uploadID,ffmPegServiceRequest);


        try {

            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(mContext, url).setMethod("POST")
                    .setNotificationConfig((context, uploadId) -> Utils.getNotificationConfig(mContext, uploadID, R.string.multipart_upload, false))
                    .setMaxRetries(0)
                    .setUsesFixedLengthStreamingMode(true);

            multipartUploadRequest.setUploadID(uploadID);
            // This inner catch keeps a null hiddenContent from stopping the upload; feedContent is
            // already added by then when it is non-empty.
            try{
                if (feedContent!=null && !feedContent.isEmpty())
                    multipartUploadRequest.addParameter("feedContent",feedContent);
                if (!hiddenContent.isEmpty())
                    multipartUploadRequest.addParameter("feedContentHidden",hiddenContent);
            }catch (Exception e){
                e.printStackTrace();
            }


            // feedId names the existing post being edited and is sent only for quote edits.
            if(isEditQuote)
            {
                multipartUploadRequest.addParameter("feedId",postId);
            }

            multipartUploadRequest.addParameter("collectionId",collectionId);
            multipartUploadRequest.addParameter("collectionName",collectionName.trim());
            multipartUploadRequest.addParameter("isMediaDirect",isMediaDirect);
            multipartUploadRequest.addParameter("type",type);
            multipartUploadRequest.addParameter("action",action);
            multipartUploadRequest.addParameter("languageId",selectedLanguageId);
            multipartUploadRequest.addParameter("taggingIds",taggingIds);
            // isAttachment is always "Y"; every path that reaches startUpload below has attached
            // at least one file.
            multipartUploadRequest.addParameter("isAttachment", "Y");

            // A value of "0" leaves musicId out of the request.
            if (!selectMusicid.equals("0"))
                multipartUploadRequest.addParameter("musicId",selectMusicid);

            // The three resource fields travel together and only when resId has text; resType and
            // isPublic are never sent alone.
            if (!TextUtils.isEmpty(resId)){
                multipartUploadRequest.addParameter("resourceId",resId);
                multipartUploadRequest.addParameter("resourceType",resType);
                multipartUploadRequest.addParameter("isPublic",isPublic);
            }
            if(!TextUtils.isEmpty(feedContentHiddenMeta)){
                multipartUploadRequest.addParameter("feedContentHiddenMeta",feedContentHiddenMeta);
            }
            // isFeedSchedule is always sent as the decimal string of the int, while the schedule
            // date and time are sent only when non-empty; isAdDateRange goes only into the stored
            // JSON, not into this request.
            multipartUploadRequest.addParameter("isFeedSchedule",String.valueOf(isFeedSchedule));
            if(!TextUtils.isEmpty(feedScheduleDate)) {
                multipartUploadRequest.addParameter("feedScheduleDate", feedScheduleDate);
            }
            if(!TextUtils.isEmpty(feedScheduleTime)) {
                multipartUploadRequest.addParameter("feedScheduleTime", feedScheduleTime);
            }
            if(!TextUtils.isEmpty(adEndDate)) {
                multipartUploadRequest.addParameter("adEndDate", adEndDate);
            }
            if(!TextUtils.isEmpty(adEndTime)) {
                multipartUploadRequest.addParameter("adEndTime", adEndTime);
            }
            if(!TextUtils.isEmpty(actionButtonId)){
                multipartUploadRequest.addParameter("actionButtonId",actionButtonId);
            }
            if(!TextUtils.isEmpty(actionTypeId)){
                multipartUploadRequest.addParameter("actionTypeId",actionTypeId);
            }
            if(!TextUtils.isEmpty(actionResourceLink)){
                multipartUploadRequest.addParameter("actionResourceLink",actionResourceLink);
            }
            // isAddAdFeedResource is "1" when an action button is set and either hiddenContent or
            // resId is empty or the literal text "null". For example hiddenContent "abc", resId
            // "null" and actionButtonId "7" send it; hiddenContent "abc" with resId "12" does not.
            if(TextUtils.isEmpty(hiddenContent) || TextUtils.isEmpty(resId) || hiddenContent.equalsIgnoreCase("null") || resId.equalsIgnoreCase("null")){
                if(!TextUtils.isEmpty(actionButtonId)){
                    multipartUploadRequest.addParameter("isAddAdFeedResource","1");
                }
            }
            if(!TextUtils.isEmpty(categoryId)){
                multipartUploadRequest.addParameter("categoryId",categoryId);
            }
            if(!TextUtils.isEmpty(topicId)){
                multipartUploadRequest.addParameter("topicId",topicId);
            }

            try {
                // The constants sit on the left, so a null contentType takes the video branch.
                // Images and quote edits attach av as one part named "image"; everything else is
                // treated as video.
                if ("IMAGE".equalsIgnoreCase(contentType) || "FEED_TYPE_EDIT_QUOTE".equalsIgnoreCase(contentType)) {
                    multipartUploadRequest.addFileToUpload(av, "image");
                } else {
                    // Video sends the file as "av" and its thumbnail as "avthumb", then reads
                    // size, duration and bitrate from the local file at av and sends them as
                    // decimal strings.
                    multipartUploadRequest.addFileToUpload(av, "av");
                    multipartUploadRequest.addFileToUpload(avthumb, "avthumb");
                    int bitrate = VideoUtils.getBitRate(av);
                    int width = VideoUtils.getVideoWidth(av);
                    int height = VideoUtils.getVideoHeight(av);
                    long duration = VideoUtils.getDuration(av);

                    multipartUploadRequest.addParameter("height",String.valueOf(height));
                    multipartUploadRequest.addParameter("width",String.valueOf(width));
                    multipartUploadRequest.addParameter("duration",String.valueOf(duration));
                    multipartUploadRequest.addParameter("bitrate",String.valueOf(bitrate));
                }
            } catch (FileNotFoundException e) {
                // A missing file shows the toast and returns before startUpload; the record stored
                // above is left in place.
                e.printStackTrace();
                Toast.makeText(mContext,
                        "Something goes wrong while Uploading! Try again.",
                        Toast.LENGTH_SHORT).show();
                return;
            }


            // startUpload hands the request to the library's upload service, which runs it and
            // posts the notifications; this method returns without waiting.
            multipartUploadRequest.startUpload();
        } catch (Exception exc) {
            exc.printStackTrace();
            Toast.makeText(mContext,
                    "Something goes wrong while Uploading! Try again.",
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uploads one wallpaper file to the resource URL, which is built from "cid" alone. "wallpaper"
     * is both the resourceType value and the file part name, notifications use the wallpaper sync
     * texts, and a missing file returns before startUpload.
     */
    public void syncAndUploadWallpaper(Context mContext,String selectedWallpaper){

        String url = new Config().getResourceUrl(new DefaultPreferences(mContext).getValueString("cid"));

        final String uploadID = "wallpaper_" + UUID.randomUUID().toString();
        String filterName="wallpaper";
        try {

            MultipartUploadRequest multipartUploadRequest=   new MultipartUploadRequest(mContext,url).setMethod("POST")
                    .setNotificationConfig((context, uploadId) ->Utils.getWallpaperSyncConfig(mContext, uploadID))
                    .setMaxRetries(0)
                    .setUsesFixedLengthStreamingMode(true);

            multipartUploadRequest.setUploadID(uploadID);
            multipartUploadRequest.addParameter("resourceType",filterName);
            try {
                multipartUploadRequest.addFileToUpload(selectedWallpaper, filterName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            multipartUploadRequest.startUpload();
        }  catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Divides the screen width in dp by 140 dp per column and truncates. For example 1080 px at
     * density 3.0 is 360 dp, giving 2 columns; a screen narrower than 140 dp gives 0, so callers
     * that need at least one column must clamp.
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int scalingFactor = 140;
        int noOfColumns = (int) (dpWidth / scalingFactor);
        return noOfColumns;
    }

    /**
     * optString returns "" for a missing key; the catch covers a null jsonObject, which also ends
     * with "".
     */
    public static String getJsonString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens the app's own listing through the store's market URI and, when no app handles that
     * scheme, opens the web listing instead; the fallback intent carries none of the flags.
     */
    public void rateUs(Context mContext) {
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Keep the store page out of the app's back stack.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            mContext.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    /**
     * Joins the last two path segments with an underscore: "a/b/c.jpg" gives "b_c.jpg", and
     * "b/c.jpg" gives "b_c.jpg" too, since the inner lastIndexOf returns -1 and the +1 starts at
     * 0. The input needs at least one "/", or substring is called with -1 and throws.
     */
    public static String getSpecialFileNameFromUrl(String original) {
        String toSplit = original.substring(0, original.lastIndexOf("/"));
        String part1 = toSplit.substring(toSplit.lastIndexOf("/") + 1);
        String part2 = original.substring(original.lastIndexOf("/") + 1);
        return part1 + "_" + part2;
    }

    /**
     * Marks each tagged person in actualText bold in the given color and makes it tappable to open
     * that profile. Each model's offset, parsed from a string, is the start and the trimmed tagged
     * name's length sets the end: offset 4 and name "Ann" cover 4 to 7, which fits "hi, Ann!" of
     * length 8. Mentions with offset -1 or running past the text are logged and skipped.
     */
    public void highLightCommentUser(final Context mContext, String actualText, List<CommentReplyTagModel> person, TextView txtDetail,int color){
        try {
            if (actualText != null && person != null) {
                if (!person.isEmpty() && person.size()>0) {
                    String str = actualText;
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(str);
                    for(final CommentReplyTagModel mentionDetails : person) {
                        final String name = mentionDetails.getTAGGED_NAME().trim();
                        // A non-numeric offset throws NumberFormatException, caught outside the
                        // loop, so later mentions get no spans while earlier ones stay on the
                        // view.
                        int startIndexOfNextMention = Integer.parseInt(mentionDetails.getOFF_SET());
                        int startIndexOfLink = startIndexOfNextMention;
                        int endIndexOfLink = startIndexOfLink + name.length();
                        final String userId=mentionDetails.getPERSON_ID();

                        if (startIndexOfNextMention != -1) {
                            if (str.length() >= endIndexOfLink) {

                                // One empty state set matches every view state, so the span color
                                // applies whether the text is pressed or not.
                                ColorStateList myColor = new ColorStateList(
                                        new int[][]{
                                                new int[]{
                                                }
                                        },
                                        new int[]{
                                                color
                                        }
                                );
                                // A null family and size -1 keep the view's font and size,
                                // changing only weight and color.
                                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, myColor, null);

                                ClickableSpan clickableSpan = new ClickableSpan() {

                                    @Override
                                    public void onClick(final View textView) {
                                        // Taps do nothing unless the user is logged in; the
                                        // profile opens with otherUser false only when the tapped
                                        // ID equals the stored "USERID", ignoring case.
                                        if (new DefaultPreferences(mContext).isLoggedIn()) {
                                            if (userId != null){

                                                    if(userId.equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))){
                                                        Intent intent = new Intent(mContext, UserProfile.class);
                                                        intent.putExtra("USERID",userId);
                                                        intent.putExtra("otherUser", false);
                                                        mContext.startActivity(intent);
                                                    }else {
                                                        Intent intent = new Intent(mContext, UserProfile.class);
                                                        intent.putExtra("USERID",userId);
                                                        intent.putExtra("otherUser",true);
                                                        mContext.startActivity(intent);
                                                    }

                                                }
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(false); // set to false to remove underline
                                    }
                                };

                                spannableBuilder.setSpan(clickableSpan, startIndexOfNextMention, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableBuilder.setSpan(highlightSpan, startIndexOfNextMention, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The same builder gathers spans across iterations, so each
                                // setText shows every mention so far and the last shows all;
                                // LinkMovementMethod is what routes taps to the ClickableSpan.
                                txtDetail.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
                                txtDetail.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                Log.w("Mentions Sample", "Mention lost. [" + mentionDetails + "]");
                            }
                        } else {
                            Log.w("Mentions @ -1", "Mention lost. [" + mentionDetails + "]");
                        }
                    }
                }
            }
        } catch (NumberFormatException nfe){
            nfe.printStackTrace();
        }
    }


    /**
     * Serializes a processing request into a JSON string. The mux, filter and overlay helpers go
     * through Gson and are reparsed into JSONObject so they nest as objects rather than quoted
     * strings, each added only when its flag is true; the voice cover photo is added only when not
     * recording. org.json drops a key whose value is null, so null arguments are absent, and on
     * JSONException the fields put so far are returned.
     */
    public static String getFfmpegServiceConfig(String av, String collectionId,String collectionName,String feedContent,String hiddenContent,
                                                String feedContentHiddenMeta,String languageId,String taggedId,boolean isVideoMux,boolean isVideoFilter,
                                                boolean isVideoOverlay,VideoMuxHelper videoMux,VideoFilterHelper videoFilter,
                                                VideoOverLayHelper videoWaterMark,String resType,String resId,String isPublic,boolean isRecordingVideo,
                                                String velrariaVoiceCoverPhoto,int isFeedSchedule, String feedScheduleDate, String feedScheduleTime,int isAdDateRange,String adEndDate,String adEndTime,
                                                String actionButtonId,String actionTypeId,String actionResourceLink,String categoryId,String topicId,String isCommentAllowed,String contentAttachedMethod) {
        Gson gson = new Gson();
        JSONObject uploadContentJson=new JSONObject();
        try {
            uploadContentJson.put("filepath",av);
            uploadContentJson.put("collectionName",collectionName);
            uploadContentJson.put("collectionId",collectionId);
            uploadContentJson.put("feedContent",feedContent);
            uploadContentJson.put("feedContentHidden",hiddenContent);
            uploadContentJson.put("languageId",languageId);
            uploadContentJson.put("taggingIds",taggedId);
            uploadContentJson.put("isVideoMux",isVideoMux);
            uploadContentJson.put("isVideoFilter",isVideoFilter);
            uploadContentJson.put("isVideoOverlay",isVideoOverlay);
            uploadContentJson.put("resourceType",resType);
            uploadContentJson.put("resourceId",resId);
            uploadContentJson.put("isPublic",isPublic);
            uploadContentJson.put("isFeedSchedule",isFeedSchedule);
            uploadContentJson.put("feedScheduleDate",feedScheduleDate);
            uploadContentJson.put("feedScheduleTime",feedScheduleTime);
            uploadContentJson.put("isAdDateRange",isAdDateRange);
            uploadContentJson.put("adEndDate",adEndDate);
            uploadContentJson.put("adEndTime",adEndTime);
            uploadContentJson.put("actionButtonId",actionButtonId);
            uploadContentJson.put("actionTypeId",actionTypeId);
            uploadContentJson.put("actionResourceLink",actionResourceLink);
            uploadContentJson.put("feedContentHiddenMeta",feedContentHiddenMeta);
            uploadContentJson.put("categoryId",categoryId);
            uploadContentJson.put("topicId",topicId);


            if (isVideoMux){
                // A Gson result that is not a JSON object, such as "null" for a null helper, makes
                // the JSONObject constructor throw JSONException, which ends the puts here.
                uploadContentJson.put("mux",new JSONObject(gson.toJson(videoMux)));
            }
            if (isVideoFilter){
                uploadContentJson.put("filter",new JSONObject(gson.toJson(videoFilter)));
            }
            if (isVideoOverlay){
                uploadContentJson.put("waterMark",new JSONObject(gson.toJson(videoWaterMark)));
            }
            if (!isRecordingVideo){
                uploadContentJson.put("velrariaVoiceCoverPhoto",velrariaVoiceCoverPhoto);
            }
            uploadContentJson.put("isCommentAllow",isCommentAllowed);
            uploadContentJson.put("contentAttachMethod",contentAttachedMethod);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadContentJson.toString();
    }

    /**
     * Flat JSON copy of the uploadFinalFile arguments, stored by it under the upload ID. Most keys
     * echo parameter names, but showName becomes "eventTitle", showEventTime "showTime",
     * showOrderPricePerTicket "orderPricePerTicket", showEventStartDateTime "eventStartDateTime",
     * and selectedMusicId "selectMusicId". Null values are left out and a JSONException returns
     * the fields put so far.
     */
    public static String getUploadServiceConfig(String filePath,String filePathThumbnail,String collectionId,String collectionName,String feedContent,String hiddenContent,
                                                String languageId,String taggedId,String contentType,String selectedMusicId,
                                                String resType,String resId,String isPublic,
                                                int isFeedSchedule, String feedScheduleDate, String feedScheduleTime,
                                                int isAdDateRange,String adEndDate,String adEndTime,String actionButtonId,String actionTypeId,String actionResourceLink,
                                                String feedContentHiddenMeta,boolean isEditQuote,String postId,String categoryId,String topicId,String isCommentAllow,
                                                String contentAttachMethod,String showName,String postTypeCode,String showEventTime,String showOrderPricePerTicket
                                                ,String showEventStartDateTime) {
        JSONObject uploadContentJson=new JSONObject();
        try {
            uploadContentJson.put("filepath",filePath);
            uploadContentJson.put("filepathThumbnail",filePathThumbnail);
            uploadContentJson.put("collectionName",collectionName);
            uploadContentJson.put("collectionId",collectionId);
            uploadContentJson.put("feedContent",feedContent);
            uploadContentJson.put("feedContentHidden",hiddenContent);
            uploadContentJson.put("languageId",languageId);
            uploadContentJson.put("taggingIds",taggedId);
            uploadContentJson.put("contentType",contentType);
            uploadContentJson.put("selectMusicId",selectedMusicId);
            uploadContentJson.put("resourceType",resType);
            uploadContentJson.put("resourceId",resId);
            uploadContentJson.put("isPublic",isPublic);
            uploadContentJson.put("isFeedSchedule",isFeedSchedule);
            uploadContentJson.put("feedScheduleDate",feedScheduleDate);
            uploadContentJson.put("feedScheduleTime",feedScheduleTime);
            uploadContentJson.put("isAdDateRange",isAdDateRange);
            uploadContentJson.put("adEndDate",adEndDate);
            uploadContentJson.put("adEndTime",adEndTime);
            uploadContentJson.put("actionButtonId",actionButtonId);
            uploadContentJson.put("actionTypeId",actionTypeId);
            uploadContentJson.put("actionResourceLink",actionResourceLink);
            uploadContentJson.put("feedContentHiddenMeta",feedContentHiddenMeta);
            uploadContentJson.put("isEditQuote",isEditQuote);
            uploadContentJson.put("postId",postId);
            uploadContentJson.put("categoryId",categoryId);
            uploadContentJson.put("topicId",topicId);
            uploadContentJson.put("isCommentAllow",isCommentAllow);
            uploadContentJson.put("contentAttachMethod",contentAttachMethod);
            uploadContentJson.put("eventTitle",showName);
            uploadContentJson.put("postTypeCode",postTypeCode);
            uploadContentJson.put("showTime",showEventTime);
            uploadContentJson.put("orderPricePerTicket",showOrderPricePerTicket);
            uploadContentJson.put("eventStartDateTime",showEventStartDateTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadContentJson.toString();
    }

    /**
     * Walks the base context chain and returns the first Activity. Activity is itself a
     * ContextWrapper, so the check inside the loop sees it; an application context or a chain
     * without an Activity ends with null.
     */
    public static Activity getActivity(Context context) {
        try {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity)context;
                }
                context = ((ContextWrapper)context).getBaseContext();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same walk, but a plain Activity is unwrapped past, so the result is null unless an
     * AppCompatActivity sits in the chain.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }

        return null;
    }

    /**
     * Holds a fixed white color and a copy of the outer colorChoice, returning the same ints or
     * null.
     */
    public static class ColorUtils {
        public static int parseWhiteColor() {
            return Color.parseColor("#FFFFFF");
        }
        public static int[] colorChoice(Context mContext){
            String []colorChoice=mContext.getResources().getStringArray(R.array.default_color_choice_values);
            int[] choice = null;
            if (colorChoice!=null && colorChoice.length>0){
                choice=new int[colorChoice.length];
                for (int i=0;i<colorChoice.length;i++){
                    choice[i]=Color.parseColor(colorChoice[i]);
                }
            }
            return choice;
        }
    }

    /**
     * Takes a package name and reports whether the package manager finds it, using the
     * process-wide context from BaseUtils; the returned PackageInfo is not read, only whether the
     * lookup throws. On Android versions with package visibility rules, a package this app cannot
     * see also returns false.
     */
    public static boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = BaseUtils.getContext().getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Shrinks tv to maxLine lines followed by a tappable expandText label, or with maxLine -1
     * shows the full text and the label. The full text is saved in the tag only on the first call,
     * so every later toggle restores from it. The work waits for a layout pass, since line ends
     * come from the view's Layout.
     */
    public static void makeTextViewResizable(final SocialTextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }

        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removing the listener first keeps it to one run; the setText calls below trigger
                // more layouts that would otherwise call it again.
                obs.removeGlobalOnLayoutListener(this);

                // 0 cuts at the end of the first line, as maxLine 1 would.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    // The label replaces the tail of the line: a line ending at 40 with "View
                    // More" of 9 keeps characters 0 to 31, then adds a space and the label, 42
                    // characters in all.
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The plain string is copied as is, so tags or entities in it stay literal
                    // before the label link is added.
                    tv.setText(
                            addClickablePartTextViewResizable(new SpannableStringBuilder(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // Reached when the text has at least maxLine lines, equal included; getLineEnd
                    // takes a zero-based line, so maxLine 3 cuts at the end of line index 2.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(new SpannableStringBuilder(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Fewer lines than maxLine, or a negative maxLine, keep all the text and
                    // append the label, which the expand path uses for "View Less".
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(new SpannableStringBuilder(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Wraps the first occurrence of the label in str with a ClickableSpan. A tap restores the
     * tagged full text and reruns makeTextViewResizable: from the "more" state with -1 and "View
     * Less", otherwise with 3 lines and "View More". If the label is not found, the text comes
     * back with no span.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final SocialTextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    if (viewMore) {
                        // Setting the same layout params requests a new layout, which fires the
                        // listener that the following makeTextViewResizable call registers.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "View More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }


    /**
     * True only when the last laid-out line is ellipsized; before the first layout getLayout is
     * null and the result is false.
     */
    public static boolean isTextViewEllipsized(SocialTextView paramTextView) {
        Layout layout = paramTextView.getLayout();
        if (layout != null) {
            int i = layout.getLineCount();
            if ((i > 0) && (layout.getEllipsisCount(i - 1) > 0))
                return true;
        }
        return false;
    }


    /**
     * Builds a StateListDrawable with the selected image for the selected state and a
     * semi-transparent copy of the normal image for the enabled state. normal must resolve to a
     * BitmapDrawable or the cast throws ClassCastException. States match in the order added, so a
     * view both selected and enabled shows the selected image, and one that is neither matches no
     * entry.
     */
    public static Drawable setDrawableSelector(Context context, int normal, int selected) {

        Drawable normalDrawable = ContextCompat.getDrawable(context, normal);
        Drawable selectedDrawable = ContextCompat.getDrawable(context, selected);

        Bitmap bitmap = ((BitmapDrawable) normalDrawable).getBitmap();
        // Sized by the drawable's intrinsic size; the bitmap is drawn at 0,0 without scaling.
        Bitmap disabledBitmap = Bitmap.createBitmap(normalDrawable.getIntrinsicWidth(),
                normalDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(disabledBitmap);

        Paint paint = new Paint();
        paint.setAlpha(126); // about half opacity
        canvas.drawBitmap(bitmap, 0, 0, paint);

        Drawable disabledDrawable = new BitmapDrawable(context.getResources(), disabledBitmap);

        StateListDrawable sld = new StateListDrawable();
        sld.addState(
                new int[]{android.R.attr.state_selected},
                selectedDrawable
        );
        sld.addState(
                new int[]{android.R.attr.state_enabled},
                disabledDrawable
        );
        return sld;
    }

    /**
     * Picks a size label from the Config width bands, small, medium, large and xlarge from narrow
     * to wide, then lets getSizePri fall back and imagePath join base, label and extension. An
     * empty size list, empty basePath or extension, or a width of 0 or less returns null. For a
     * medium-band width and sizes ["small","large"], getSizePri gives "large".
     */
    public static String getImagePath(List<String> size, String basePath, String originalImgExt) {
        String imgPath = null;
        String resPath = null;
        if (size.size() > 0 && basePath.length() > 0 && originalImgExt.length() > 0) {
            int width = DeviceUtil.getDeviceWidth();

            if (width > 0 && width <= Config.FEED_SMALL) {
                resPath = getSizePri(size, "small");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            } else if (width > Config.FEED_SMALL && width <= Config.FEED_MEDIUM) {
                resPath = getSizePri(size, "medium");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            } else if (width > Config.FEED_MEDIUM && width <= Config.FEED_LARGE) {
                resPath = getSizePri(size, "large");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            } else if (width > Config.FEED_LARGE) {
                resPath = getSizePri(size, "xlarge");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            }

        }

        return imgPath;
    }

    /**
     * Returns ownSize when listed, else the first of large, medium and small that is listed, else
     * null. For sizes ["xlarge","small"] and "medium" the result is "small"; "xlarge" and "xsmall"
     * are picked only when asked for directly.
     */
    public static String getSizePri(List<String> sizes, String ownSize) {

        String size = "";
        if (sizes.contains(ownSize))
            size = ownSize;
        else if (sizes.contains("large"))
            size = "large";
        else if (sizes.contains("medium"))
            size = "medium";
        else if (sizes.contains("small"))
            size = "small";
        else
            size = null;
        return size;
    }

    /**
     * Plain concatenation with a dot before the extension, so basePath must already end where the
     * label begins: "img/p_", "small" and "jpg" give "img/p_small.jpg".
     */
    public static String imagePath(String basePath, String resolution, String fileExt) {
        String toReturn;
        toReturn = basePath + resolution + "." + fileExt;
        return toReturn;
    }

    /**
     * Same bands as getImagePath, each asking for a smaller label for grid cells: xsmall, small,
     * small and medium from narrow to wide.
     */
    public static String getImagePathGridLayout(List<String> size, String basePath, String originalImgExt) {
        String imgPath = null;
        String resPath = null;
        if (size.size() > 0 && basePath.length() > 0 && originalImgExt.length() > 0) {
            int width = DeviceUtil.getDeviceWidth();

            if (width > 0 && width <= Config.FEED_SMALL) {
                resPath = getSizePri(size, "xsmall");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            } else if (width > Config.FEED_SMALL && width <= Config.FEED_MEDIUM) {
                resPath = getSizePri(size, "small");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            } else if (width > Config.FEED_MEDIUM && width <= Config.FEED_LARGE) {
                resPath = getSizePri(size, "small");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            } else if (width > Config.FEED_LARGE) {
                resPath = getSizePri(size, "medium");
                imgPath = imagePath(basePath, resPath, originalImgExt);
            }

        }

        return imgPath;
    }

    /**
     * photo is a JSON array of size labels. The medium image, or its fallback, loads into the view
     * through FrescoImageLoader, and the xlarge path, under the same fallback rules, is returned
     * for a larger view. A null or empty array or malformed JSON returns null without loading
     * anything.
     */
    public static String setUserProfile(Context mContext, SimpleDraweeView profileImageView, String photo, String profPicBaseUrl, String prof_img_ext){

        try{
            Type listType = new TypeToken<List<String>>() {}.getType();
            // The empty list is replaced by Gson's result; Gson returns null for null input, which
            // the check below handles.
            List<String> imageResolution = new ArrayList<>();
            Gson gson = new Gson();
            imageResolution = gson.fromJson(photo,listType);
            if (imageResolution!=null && imageResolution.size()>0){
                String imagePath = imagePath(profPicBaseUrl,getSizePri(imageResolution,"medium"),prof_img_ext);
                FrescoImageLoader frescoImageLoader=new FrescoImageLoader(mContext);
                frescoImageLoader.LoadImage(profileImageView, Uri.parse(imagePath),false);
                imagePath = imagePath(profPicBaseUrl,getSizePri(imageResolution,"xlarge"),prof_img_ext);
                return imagePath;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Inflates the tab layout with no parent, so the layout's root params apply only once the tab
     * attaches it. The title starts in dull_black, the unselected color setSelectTab also uses.
     */
    public static View getCustomView(Context mContext,String title,int icon) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item_bottom, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_title);
        AppCompatImageView img = (AppCompatImageView) v.findViewById(R.id.tab_icon);
        tv.setText(title);
        img.setImageResource(icon);
        img.setVisibility(View.VISIBLE);
        tv.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.dull_black, null));
        return v;
    }

    /**
     * The tab must carry a view from getCustomView; a tab without a custom view throws
     * NullPointerException. SRC_IN paints the icon's visible pixels in one color, primary when
     * selected and dull_black otherwise.
     */
    public static void setSelectTab(Context mContext,TabLayout.Tab tab,boolean isSelect){
        int selectedColor = ContextCompat.getColor(mContext,R.color.colorPrimary);
        int whiteColor = ContextCompat.getColor(mContext,R.color.dull_black);
        TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
        AppCompatImageView img = (AppCompatImageView) tab.getCustomView().findViewById(R.id.tab_icon);
        if (isSelect){
            tabTitle.setTextColor(selectedColor);
            img.setColorFilter(selectedColor, android.graphics.PorterDuff.Mode.SRC_IN);
        }else {
            tabTitle.setTextColor(whiteColor);
            img.setColorFilter(whiteColor, android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Loads a drawable resolved with the given context's theme through the two-argument
     * getDrawable, which needs API level 21.
     */
    public static Drawable setVectorForPreLollipop(int resourceId, Context activity) {
        return activity.getResources().getDrawable(resourceId, activity.getTheme());
    }

    /**
     * color is a color resource ID, resolved here; the filter tints the indeterminate drawable.
     */
    public static void tintProgressBar(ProgressBar mProgressBar,Context mContext,int color){
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext,color), PorterDuff.Mode.SRC_IN);
    }

    public static void moveRecyclerViewToNextPosition(Container mRecyclerView, int position) {
        // delay runs on RxJava's computation scheduler by default, so the scroll call is posted
        // back to the view's UI thread 250 ms later. The subscription is not kept and cannot be
        // disposed.
        Observable.just(mRecyclerView)
                .delay(250, TimeUnit.MILLISECONDS)
                .filter(recyclerView -> recyclerView != null)
                .subscribe(recyclerView -> recyclerView.post(() -> recyclerView.smoothScrollToPosition(position)));
    }

    /**
     * Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable with the given corner
     * radius in pixels before setting it on the image.
     */
    public static BitmapImageViewTarget getRoundedImageTarget(final Context context, final AppCompatImageView image,final float radius){
        return new BitmapImageViewTarget(image) {
            @Override
            protected void setResource(final Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(radius);
                image.setImageDrawable(circularBitmapDrawable);
            }
        };
    }

    /**
     * Lets content draw under a transparent status bar. The translucent flag is cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because setStatusBarColor only takes effect when the
     * window draws bar backgrounds and has no translucent status; the layout flags extend content
     * under the bar while keeping insets stable.
     */
    public static void hideWindowStatusBar(Window window) {

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Reads the framework's status_bar_height dimen by name; getIdentifier returns 0 when no such
     * resource exists, and the method then returns 0.
     */
    public static int getSystemStatusBarHeight(Context context){
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Copies from is to os in 1024-byte chunks until read returns -1. Neither stream is flushed or
     * closed, so the caller owns both; an exception from either side ends the copy and the method
     * returns normally.
     */
    public static void CopyStream(InputStream is, OutputStream os)
    {
        final int buffer_size=1024;
        try
        {
            byte[] bytes=new byte[buffer_size];
            for(;;)
            {
                int count=is.read(bytes, 0, buffer_size);
                if(count==-1)
                    break;
                os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){}
    }

    private static final String LOG_FOLDER_NAME = "log";
    /**
     * Name of the file placed in the log folder by initializeLogFile.
     */
    private static final String LOG_FILE_NAME = "agora-rtc.log";

    /**
     * Returns a path to agora-rtc.log under external storage, then the package name, then "log".
     * mkdirs also creates a missing package folder. If creation fails, logFile stays null.
     */
    public static String initializeLogFile(Context context){
        String filePath = "";
        File logFile = null;
        File logFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + context.getPackageName()
                + File.separator + LOG_FOLDER_NAME);
        if (!logFolder.exists()) {
            if (logFolder.mkdirs()) {
                logFile = logFolder;
            }
        } else {
            logFile = logFolder;
        }

        // logFile is set only after the folder exists or mkdirs succeeded, so this mkdir runs only
        // if the folder vanishes in between; an empty string comes back only when it then fails.
        if (logFile != null) {
            if (!logFile.exists()) {
                if (!logFile.mkdir()) {
                    return filePath;
                }
            }
        }
        // Without a folder the file name alone is resolved to an absolute path.
        filePath = new File(logFile, LOG_FILE_NAME).getAbsolutePath();
        return filePath;
    }

    /**
     * Shared builder behind getNotificationConfig. Each state's title is the caller's title
     * string; progress uses the primary color with the cancel action, success green, error red and
     * cancelled yellow, and the three final states share the empty action list. autoClear is
     * passed to all four states.
     */
    private static UploadNotificationConfig uploadNotificationConfig(Context context, int title, PendingIntent clickIntent,
                                                                     ArrayList<UploadNotificationAction> emptyActionList, UploadNotificationAction cancelAction,
                                                                     boolean autoClear) {
        // A fresh list per call, so configs for different uploads never share a cancel action.
        ArrayList<UploadNotificationAction> list = new ArrayList<>(1);
        list.add(cancelAction);
        final UploadNotificationStatusConfig progress = new UploadNotificationStatusConfig(
                context.getString(title),
                context.getString(R.string.uploading),
                R.drawable.ic_stat_velraria_logo,
                ContextCompat.getColor(context, R.color.colorPrimary),
                null,
                clickIntent,
                list, true, autoClear);


        final UploadNotificationStatusConfig success = new UploadNotificationStatusConfig(
                context.getString(title),
                context.getString(R.string.upload_success),
                R.drawable.ic_upload_success,
                Color.GREEN,
                null,
                clickIntent,
                emptyActionList, true, autoClear);


        final UploadNotificationStatusConfig error = new UploadNotificationStatusConfig(
                context.getString(title),
                context.getString(R.string.upload_error),
                R.drawable.ic_upload_error,
                Color.RED,
                null,
                clickIntent,
                emptyActionList, true, autoClear);

        final UploadNotificationStatusConfig cancelled = new UploadNotificationStatusConfig(
                context.getString(title),
                context.getString(R.string.upload_cancelled),
                R.drawable.ic_cancelled,
                Color.YELLOW,
                null,
                clickIntent,
                emptyActionList, true, autoClear);
        return new UploadNotificationConfig("PostUpload", true, progress, success, error, cancelled);

    }

}
