/*
 * Uploads one image file to a collection as a multipart POST on a background thread, showing a
 * horizontal progress dialog driven by the bytes written. The dialog is built in onPreExecute, and
 * progress is published from the entity's transfer callback. onPostExecute hands the reply body or
 * an error string to the SimpleSet and closes the dialog. The constructor must supply a usable
 * Context and file path, as both are used without checks; the execute arguments are not read.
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

public class UploadCollectionPhoto extends AsyncTask<String, Integer, String> {
	Context mContext;
	String collection_id;
	boolean IsImage = false;
	String filePath = null;
	long totalSize = 0;
	ProgressDialog progressAlertDialog;
	SimpleSet set;

	@Override
	protected void onPostExecute(String result) {
		// The result goes to the callback before the dialog closes; both run on the UI thread.
		set.simpleSet(result);
		progressAlertDialog.dismiss();
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		progressAlertDialog = new ProgressDialog(mContext);
		progressAlertDialog.setMessage("Uploading photo...");
		progressAlertDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressAlertDialog.setIndeterminate(false);
		progressAlertDialog.setProgress(0);
		// Progress starts at 0 and counts up to 100, the dialog's default maximum.
		progressAlertDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		progressAlertDialog.setProgress(progress[0]);
		super.onProgressUpdate(progress);
	}

	/**
	 * Stores everything the task needs; none of it is read until execute runs onPreExecute.
	 */
	public UploadCollectionPhoto(String filePath, boolean IsImage, Context mContext, SimpleSet set, String collection_id) {
		this.filePath = filePath;
		this.IsImage = IsImage;
		this.mContext = mContext;
		this.set = set;
		this.collection_id = collection_id;
	}

	@Override
	protected String doInBackground(String... arg0) {
		String result = "Default";
		DefaultHttpClient httpClient = new DefaultHttpClient();
		Config mConfig = new Config();
		// The cid from preferences selects the upload URL, while the collection id travels as a
		// form field below.
		String cid = new DefaultPreferences(mContext).getValueString("cid");
		String urlString = mConfig.getCollectionPhotoUploadUrl(cid);
		HttpPost post = new HttpPost(urlString);
		try {
			AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
					new AndroidMultiPartEntity.ProgressListener() {
						@Override
						public void transferred(long num) {
							// Gives the percent of the body written so far: 512 of 2048 bytes
							// gives 25. totalSize is set below before the request starts, so it
							// holds the full length by the time bytes are sent.
							publishProgress((int) ((num / (float) totalSize) * 100));
						}
					});
			File sourceFile = new File(filePath);

			// Adding file data to http body
			entity.addPart("image", new FileBody(sourceFile));
			entity.addPart("type", new StringBody("collection"));
			entity.addPart("collectionId", new StringBody(collection_id));

			totalSize = entity.getContentLength();
			post.setEntity(entity);

			// Making server call
			HttpResponse response = FirebasePerfHttpClient.execute(httpClient, post);
			HttpEntity r_entity = response.getEntity();

			int statusCode = response.getStatusLine().getStatusCode();
			// Only status 200 returns the body; any other code becomes a message such as "Error
			// occurred! Http Status Code: 500".
			if (statusCode == 200) {
				// Server response
				result = EntityUtils.toString(r_entity);
			} else {
				result = "Error occurred! Http Status Code: "
						+ statusCode;
			}

		} catch (ClientProtocolException e) {
			// Network and protocol failures come back as the exception's text rather than being
			// thrown.
			result = e.toString();
		} catch (IOException e) {
			result = e.toString();
		} finally {
			// Shutting down the connection manager in finally releases the client's connections
			// whether the call succeeded or not.
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}

	private String uploadFile() {
		String responseString = "Default";

		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("https://uploads.example/appapi/add_collection_photo.php");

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
			entity.addPart("cid", new StringBody(new DefaultPreferences(mContext).getValueString("cid")));
			entity.addPart("collection_id", new StringBody(collection_id));

			httpPost.setEntity(entity);

			// Making server call
			HttpResponse response = FirebasePerfHttpClient.execute(httpClient, httpPost);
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
}
