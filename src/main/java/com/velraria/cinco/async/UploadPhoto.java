/*
 * Uploads one local image file as a multipart POST while a horizontal progress dialog shows how
 * much of the request body has been sent. onPreExecute shows the dialog on the UI thread.
 * doInBackground builds the URL from stored preferences, sends the file with its type label and
 * turns the outcome into one string. onPostExecute hands that string to the SimpleSet callback and
 * dismisses the dialog. totalSize is written on the worker thread just before sending and read by
 * the progress listener to turn byte counts into percentages.
 */
package com.velraria.cinco.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UploadPhoto extends AsyncTask<String, Integer, String> {
    String type;
    SimpleSet set;
    /**
     * Byte length of the whole multipart body; stays zero until both parts have been added in
     * doInBackground.
     */
    long totalSize = 0;
    boolean IsImage;
    String filePath;
    ProgressDialog progressAlertDialog;
    Context mContext;
    private DefaultPreferences defaultPreferences;

    @Override
    protected void onPostExecute(String result) {
        // The callback runs before the dialog closes and gets one string for every outcome: the
        // body on status 200, an "Error occurred! Http Status Code: ..." message otherwise, or the
        // exception text, so callers must tell them apart by content.
        set.simpleSet(result);
        // Any exception from dismissing is swallowed, and the field is cleared either way.
        try {
            if (progressAlertDialog != null) {
                if (progressAlertDialog.isShowing()) {
                    progressAlertDialog.dismiss();
                }
            }
        } catch (Exception interruptedexception) {
        } finally {
            progressAlertDialog = null;
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        // Built here, before doInBackground starts, because onProgressUpdate uses the dialog
        // without a null check.
        progressAlertDialog = new ProgressDialog(mContext);
        progressAlertDialog.setMessage("Uploading photo...");
        progressAlertDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressAlertDialog.setIndeterminate(false);
        progressAlertDialog.setProgress(0);
        progressAlertDialog.show();
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Receives the percentage from the progress listener, for example 50 when half the body
        // has been written.
        progressAlertDialog.setProgress(progress[0]);
        super.onProgressUpdate(progress);
    }

    public UploadPhoto(String filePath, boolean isImage, Context context, SimpleSet s, String type) {
        super();
        this.filePath = filePath;
        IsImage = isImage;
        this.mContext = context;
        this.set = s;
        this.type = type;
        defaultPreferences=new DefaultPreferences(this.mContext);
    }
    /*============ POST IMAGE TO SERVER API===================== */

    @Override
    protected String doInBackground(String... params) {

        String urlString;
        DefaultHttpClient client = new DefaultHttpClient();
        Config config=new Config();
        // The params given to execute are ignored; the URL comes from Config using the stored cid,
        // and xtoken is joined with "&" rather than "?".
        urlString=config.getPhotoUploadUrl(defaultPreferences.getValueString("cid"));

        urlString=urlString+"&xtoken="+defaultPreferences.getValueString("xtoken");
        HttpPost post = new HttpPost(urlString);
        String responseString = null;
        try {
            AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                    new AndroidMultiPartEntity.ProgressListener() {

                        @Override
                        public void transferred(long num) {
                            // 256000 of 1024000 bytes gives 0.25 * 100 = 25.
                            publishProgress((int) ((num / (float) totalSize) * 100));
                        }
                    });

            File sourceFile = new File(filePath);

            // Adding file data to http body
            entity.addPart("type",new StringBody(type));

            entity.addPart("image", new FileBody(sourceFile));

            // Measured after both parts are added, so the percentage covers the whole body, and
            // set before execute, so listener calls during sending see the real length.
            totalSize = entity.getContentLength();
            post.setEntity(entity);

            HttpResponse response = FirebasePerfHttpClient.execute(client, post);
            HttpEntity r_entity = response.getEntity();

            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == 200) {
                responseString = EntityUtils.toString(r_entity);
            } else {
                responseString = "Error occurred! Http Status Code: "
                        + statusCode;
                if (r_entity != null) {
                    // Drains the unused error body before the connection manager is shut down.
                    r_entity.consumeContent();
                }
            }
        } catch (ClientProtocolException e) {
            responseString = e.toString();
        } catch (IOException e) {
            responseString = e.toString();
        } finally {
            // Runs after success and after either caught exception, closing this per-call client's
            // connections.
            client.getConnectionManager().shutdown();
        }

        return responseString;

    }

    /**
     * Sends only the image part, with no type field, no xtoken and no progress, and returns the
     * same kinds of strings; it blocks, so it cannot run on the UI thread.
     */
    private String uploadFile() {
        String responseString = null;

        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("https://api.example/appapi/addPhoto_adv.php");

        try {
            AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                    new AndroidMultiPartEntity.ProgressListener() {

                        @Override
                        public void transferred(long num) {
                        }
                    });

            File sourceFile = new File(filePath);

            // Adding file data to http body
            entity.addPart("image", new FileBody(sourceFile));

            httppost.setEntity(entity);

            // Making server call
            HttpResponse response = FirebasePerfHttpClient.execute(httpclient, httppost);
            HttpEntity r_entity = response.getEntity();

            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == 200) {
                // Server response
                responseString = EntityUtils.toString(r_entity);
            } else {
                responseString = "Error occurred! Http Status Code: "
                        + statusCode;
            }

        } catch (ClientProtocolException e) {
            responseString = e.toString();
        } catch (IOException e) {
            responseString = e.toString();
        }

        return responseString;
    }
/*============ POST IMAGE TO SERVER API===================== */

}
