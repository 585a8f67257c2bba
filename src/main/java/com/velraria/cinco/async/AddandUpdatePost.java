/*
 * Sends a new post, or an edit of an existing one, to the feed action endpoint and hands the
 * server's reply to an OnPostAddCallback as a Bundle. Each method shows a CustomProgressLoader,
 * builds a parameter map with action "add" or "update", and posts it through CustomVolleyRequest,
 * whose reply reaches an anonymous ServerResponse handler. That handler dismisses the loader,
 * reads the "result" object only when "success" is "true", takes the URL and type from the first
 * attachment, and passes the post fields on. The isQWM field is shared: a create reply may change
 * it, and a later update on the same instance reads it.
 */
package com.velraria.cinco.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.ThankYouCard;
import com.velraria.cinco.interfaces.OnPostAddCallback;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds a context, a callback and a stored-preferences reader; both methods read the
 * "cid" preference to build the request URL.
 */
public class AddandUpdatePost {
    private Context mContext;
    private OnPostAddCallback onPostAddCallback;
    /**
     * Starts with the constructor value; CreatNewPost's reply handler overwrites it from the first
     * attachment, and UpdatePostContent reads it to decide whether to send videoType.
     */
    private boolean isQWM;
    private DefaultPreferences defaultPreferences;

    public AddandUpdatePost(Context context, OnPostAddCallback onPostAddCallback, boolean isQWM) {
        this.mContext = context;
        this.onPostAddCallback = onPostAddCallback;
        this.isQWM = isQWM;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    /******************************************************************************
     * Create New Post Here
     * *****************************************************************************/
    public void CreatNewPost(String collection_id, String postcontent, final String attachment,
                             String hiddenContent, String collectionName,
                             String taggingIds, String selectedLanguageId, String feedContentHiddenMeta,
                             String categoryId, String topicId) {


        // collectionName, postcontent and hiddenContent are trimmed below and so must not be null;
        // attachment must not be null either, because the reply handler matches on it. The loader
        // is dismissed as soon as any reply reaches the handler, including a null one.
        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(mContext);
        customProgressLoader.show();

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                customProgressLoader.dismiss();
                // A null reply means the request failed, got an error status or had an unreadable
                // body; the handler then does nothing more, and no callback is made.
                if (response != null) {

                    try {
                        if (response.length() > 0) {

                            JSONObject jsonObject = new JSONObject(response);
                            // optString turns a JSON boolean true into "true" as well, while a
                            // missing key gives "" and skips the callback.
                            if (jsonObject.optString("success").equals("true")) {

                                JSONObject jsnobject = jsonObject.optJSONObject("result");
                                String POST_CONTENT = jsnobject.optString("POST_CONTENT");

                                String POST_ATTACHMENTS = null;
                                String imgurl = null;
                                String attachments_type = null;
                                // Attachment data is read only when IS_ATTACHMENT is "Y" and the
                                // array has at least one entry; otherwise POST_IMAGE,
                                // attachments_type and POST_ATTACHMENTS stay null in the bundle.
                                // getJSONArray throws when the flag is "Y" but the array is
                                // absent, and that JSONException is only logged.
                                if (jsnobject.optString("IS_ATTACHMENT").equals("Y")) {
                                    JSONArray jsonArray = jsnobject.getJSONArray("POST_ATTACHMENTS");
                                    if (jsonArray.length() > 0) {
                                        // The whole array is passed on as its JSON text, while the
                                        // image URL and type come from element 0 only.
                                        POST_ATTACHMENTS = String.valueOf(jsonArray);
                                        JSONObject imgobj = jsonArray.getJSONObject(0);

                                        String postSubAttachmentType = imgobj.optString("POST_SUB_ATTACHMENT_TYPE");
                                        // isQWM becomes true only when the first attachment's
                                        // sub-type is exactly "QWM"; "qwm" or an empty sub-type
                                        // sets it to false, and the new value stays on the
                                        // instance for later calls.
                                        isQWM = !postSubAttachmentType.isEmpty() && postSubAttachmentType.equals("QWM");

                                        imgurl = imgobj.optString("POST_ATTACHMENT_URL");
                                        attachments_type = imgobj.optString("POST_ATTACHMENT_TYPE");
                                    }
                                }

                                String VIDEO = jsnobject.optString("POST_VIDEO");
                                String Collection_name = jsnobject.optString("COLLECTION_NAME");
                                String Club_name = jsnobject.optString("CLUB_ID");

                                String Pic = jsnobject.optString("PHOTO");
                                String Fname = jsnobject.optString("FIRSTNAME");
                                String POst_id = jsnobject.optString("POST_ID");
                                Bundle args = new Bundle();
                                Intent intent = new Intent(mContext, ThankYouCard.class);
                                // Newlines become <br> so the content can be shown as HTML; "a\nb"
                                // is passed on as "a<br>b".
                                args.putString("POST_CONTENT", POST_CONTENT.replace("\n", "<br>"));
                                args.putString("POST_IMAGE", imgurl);
                                args.putString("attachments_type", attachments_type);
                                args.putString("POST_ATTACHMENTS", POST_ATTACHMENTS);
                                args.putString("CLUB_NAME", Club_name);
                                args.putString("COLLECTION_NAME", Collection_name);
                                args.putString("PHOTO", Pic);
                                args.putString("FIRSTNAME", Fname);
                                args.putString("POST_ID", POst_id);
                                args.putBoolean("POST_SUB_ATTACHMENT_TYPE", isQWM);

                                // This is a case-insensitive search for "m4a" anywhere in the
                                // attachment text, so "Voice.M4A" also sets the SHOWFEEDPROGESSBAR
                                // flag before the callback runs.
                                if (attachment.matches("(?i:.*m4a.*)")) {
                                    defaultPreferences.SavePreferencesBoolean("SHOWFEEDPROGESSBAR", true);
                                }
                                onPostAddCallback.onPostAddCallback(args);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The endpoint depends on the stored "cid" preference.
        String url = new Config().getFeedActionUrl_V1(defaultPreferences.getValueString("cid"));

        // This same map object is handed to CustomVolleyRequest, which adds xtoken and replaces
        // languageId with the stored preferred language before posting.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("collectionId", collection_id);
        params.put("collectionName", collectionName.trim());
        params.put("feedContent", postcontent.trim());
        params.put("attachments", attachment);
        params.put("feedContentHidden", hiddenContent.trim());
        params.put("languageId", selectedLanguageId);

        if (!TextUtils.isEmpty(feedContentHiddenMeta)) {
            params.put("feedContentHiddenMeta", feedContentHiddenMeta);
        }

        // taggingIds is sent whenever it is non-null, even when empty, unlike the optional fields
        // around it, which need a non-empty value.
        if (taggingIds != null) {
            params.put("taggingIds", taggingIds);
        }

        if (!TextUtils.isEmpty(categoryId)) {
            params.put("categoryId", categoryId);
        }

        if (!TextUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }


        // The "add" action separates this request from UpdatePostContent, which sends "update"
        // with a feedId to the same URL.
        params.put("action", "add");
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, serverResponse);
        // 1 = POST
        customVolleyRequest.simpleStringRquestion(1, url, params);


    }


    /******************************************************************************
     * UpdatePostContent  Here
     * *****************************************************************************/
    public void UpdatePostContent(String postcontent, final String attachment,
                                  String hiddenContent, String feedId, final String selectedMusicId, String selectedCollectionName,
                                  String taggingIds, int isFeedSchedule,
                                  String feedScheduleDate, String feedScheduleTime,
                                  String adEndDate, String adEndTime, String actionButtonId,
                                  String actionTypeId, String actionResourceLink, String resId,
                                  String selectedLanguageId, String feedContentHiddenMeta,
                                  String isCommentAllowedLocal) {

        // The loader is dismissed whenever a reply reaches the handler. Because of the Activity
        // cast below, mContext must be an Activity.
        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(mContext);
        customProgressLoader.show();

        // Unlike the create handler, this one adds POST_URL and POST_VIDEO to the bundle, omits
        // POST_SUB_ATTACHMENT_TYPE and leaves isQWM unchanged.
        ServerResponse serverResponse = new ServerResponse() {
            @Override

            public void ServerReponse(String response) {
                // Once the Activity is finishing, the loader is left alone; otherwise it is
                // dismissed before the reply is parsed.
                if (!((Activity) mContext).isFinishing()) {
                    customProgressLoader.dismiss();
                }

                try {

                    // A null or empty reply falls straight through, so no callback is made and no
                    // flag is set.
                    if (response != null && response.length() > 0) {

                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optString("success").equals("true")) {


                            JSONObject jsnobject = jsonObject.optJSONObject("result");
                            String POST_CONTENT = jsnobject.optString("POST_CONTENT");

                            String POST_ATTACHMENTS = null;
                            String imgurl = null;
                            String attachments_type = null;
                            if (jsnobject.optString("IS_ATTACHMENT").equals("Y")) {
                                JSONArray jsonArray = jsnobject.getJSONArray("POST_ATTACHMENTS");
                                if (jsonArray.length() > 0) {
                                    POST_ATTACHMENTS = String.valueOf(jsonArray);
                                    JSONObject imgobj = jsonArray.getJSONObject(0);
                                    imgurl = imgobj.optString("POST_ATTACHMENT_URL");
                                    attachments_type = imgobj.optString("POST_ATTACHMENT_TYPE");
                                }
                            }
                            String VIDEO = jsnobject.optString("POST_VIDEO");

                            String Collection_name = jsnobject.optString("COLLECTION_NAME");
                            String Club_name = jsnobject.optString("CLUB_ID");

                            String Pic = jsnobject.optString("PHOTO");
                            String Fname = jsnobject.optString("FIRSTNAME");
                            String POst_url = jsnobject.optString("POST_URL");
                            String POst_id = jsnobject.optString("POST_ID");
                            Bundle args = new Bundle();
                            args.putString("POST_URL", POst_url);
                            args.putString("POST_CONTENT", POST_CONTENT.replace("\n", "<br>"));
                            args.putString("POST_IMAGE", imgurl);
                            args.putString("attachments_type", attachments_type);
                            args.putString("POST_VIDEO", VIDEO);

                            args.putString("POST_ATTACHMENTS", POST_ATTACHMENTS);
                            args.putString("CLUB_NAME", Club_name);
                            args.putString("COLLECTION_NAME", Collection_name);
                            args.putString("PHOTO", Pic);
                            args.putString("FIRSTNAME", Fname);
                            args.putString("POST_ID", POst_id);




                            // Unlike the create path, this check is case-sensitive: "clip.m4a"
                            // sets the flag but "clip.M4A" does not.
                            if (attachment.contains("m4a")) {
                                defaultPreferences.SavePreferencesBoolean("SHOWFEEDPROGESSBAR", true);
                            }
                            onPostAddCallback.onPostAddCallback(args);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        String url = new Config().getFeedActionUrl_V1(defaultPreferences.getValueString("cid"));

        HashMap<String, String> params = new HashMap<>();
        // postcontent and hiddenContent are trimmed and must not be null; attachment must not be
        // null either, since the reply handler calls contains on it.
        params.put("feedContent", postcontent.trim());
        params.put("attachments", attachment);

        params.put("action", "update");
        params.put("feedId", feedId);
        params.put("feedContentHidden", hiddenContent.trim());
        // isCommentAllowedLocal, feedId and languageId are put as given, even when null or empty.
        params.put("isCommentAllow", isCommentAllowedLocal);
        params.put("languageId", selectedLanguageId);
        if (!TextUtils.isEmpty(feedContentHiddenMeta)) {
            params.put("feedContentHiddenMeta", feedContentHiddenMeta);
        }

        if (taggingIds != null) {
            params.put("taggingIds", taggingIds);
        }

        // The schedule flag is always sent as text, so 0 becomes "0"; the date and time are added
        // only when non-empty.
        params.put("isFeedSchedule", String.valueOf(isFeedSchedule));
        if (!TextUtils.isEmpty(feedScheduleDate)) {
            params.put("feedScheduleDate", feedScheduleDate);
        }

        if (!TextUtils.isEmpty(feedScheduleTime)) {
            params.put("feedScheduleTime", feedScheduleTime);
        }

        if (!TextUtils.isEmpty(adEndDate)) {
            params.put("adEndDate", adEndDate);
        }

        if (!TextUtils.isEmpty(adEndTime)) {
            params.put("adEndTime", adEndTime);
        }

        if (!TextUtils.isEmpty(actionButtonId)) {
            params.put("actionButtonId", actionButtonId);
        }

        if (!TextUtils.isEmpty(actionTypeId)) {
            params.put("actionTypeId", actionTypeId);
        }

        if (!TextUtils.isEmpty(actionResourceLink)) {
            params.put("actionResourceLink", actionResourceLink);
        }

        // isAddAdFeedResource becomes "1" when either hiddenContent or resId is empty or the text
        // "null" in any case, and an actionButtonId is present. For example, hiddenContent "NULL"
        // with actionButtonId "7" adds it, while two filled values that are not "null" leave it
        // out. isEmpty runs first, so a null resId is caught before equalsIgnoreCase is called on
        // it.
        if (TextUtils.isEmpty(hiddenContent) || TextUtils.isEmpty(resId)
                || hiddenContent.equalsIgnoreCase("null") || resId.equalsIgnoreCase("null")) {
            if (!TextUtils.isEmpty(actionButtonId)) {
                params.put("isAddAdFeedResource", "1");
            }
        }

        // isQWM comes from the constructor or from the most recent create reply on this instance.
        if (isQWM) {
            params.put("videoType", "QWM");
        }

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, serverResponse);
        // 1 = POST
        customVolleyRequest.simpleStringRquestion(1, url, params);
    }
}
