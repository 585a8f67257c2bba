/*
 * Lets the user edit an existing collection's name, description and cover image, starting from
 * values passed in the launching intent's extras. Saving posts the edited name and description
 * with the collection id through CustomVolleyRequest, and the screen closes once the server
 * answers success. Changing the cover runs a chain: a storage-permission check, the Crop picker, a
 * crop to a fixed wide aspect, then an upload handed to Utils.uploadPhoto. UploadPhoto and the
 * RequestObserver set up in onCreate share customProgressLoader: UploadPhoto creates it, and the
 * observer fills and dismisses it. A successful upload stores the new image URL in preferences and
 * reloads the cover through setCoverPhoto.
 */
package com.velraria.cinco;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.crop.Crop;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.ClubsMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import org.json.JSONObject;

public class EditCollection extends VelrariaBaseActivity implements View.OnClickListener {
    LinearLayout choosephoto, close, save;
    FeedImageView CollectionCover;
    EditText CollectionName;
    /**
     * These start as the intent extras; on save, collectionName and collectionDescription are
     * overwritten with the EditText contents before updateCollectionDetails sends them.
     */
    String collectionCoverPhoto, collectionDescription, collectionName;
    EditText CollectionDescription;
    DefaultPreferences defaultPreferences;
    /**
     * Holds the last bitmap loaded by setCoverPhoto and is written only on the main thread.
     */
    private Bitmap coverBitmap;
    /**
     * Stays null until the first UploadPhoto call, which is why every observer callback checks it
     * before use.
     */
    public CustomProgressLoader customProgressLoader;
    /**
     * Sent as collectionId both in the cover upload and in the details update.
     */
    String collectionId;
    List<ClubsMetaData> clubsMetaDatas;
    private GeneralUtils generalUtils;
    public SimpleSet set;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_collection);
        generalUtils = new GeneralUtils();
        CollectionCover = findViewById(R.id.coverphoto);
        CollectionName = findViewById(R.id.collectionname);
        CollectionDescription = findViewById(R.id.collectiondescription);
        close = findViewById(R.id.close_);
        save = findViewById(R.id.save_lay);
        defaultPreferences = new DefaultPreferences(this);
        choosephoto = findViewById(R.id.choosecover);
        collectionCoverPhoto = getIntent().getStringExtra("COLLECTION_PHOTOGRAPH");
        collectionDescription = getIntent().getStringExtra("COLLECTION_DESCRIPTION");
        collectionName = getIntent().getStringExtra("COLLECTION_NAME");
        collectionId = getIntent().getStringExtra("COLLECTION_ID");
        // Html.fromHtml turns the stored text, which may carry markup or entities, into styled
        // text for editing; any exception here is only logged.
        try {
            CollectionDescription.setText(Html.fromHtml(getIntent().getStringExtra("COLLECTION_DESCRIPTION")));
            CollectionName.setText(Html.fromHtml(getIntent().getStringExtra("COLLECTION_NAME")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        choosephoto.setOnClickListener(this);
        close.setOnClickListener(this);
        save.setOnClickListener(this);
        // A cover URL that is null or empty falls back to the default collection header image.
        if (collectionCoverPhoto != null && collectionCoverPhoto.length() > 0) {
            setCoverPhoto(collectionCoverPhoto);
        } else {
            setCoverPhoto("http://app.example/resources/images/default_collection_header.jpg");
        }

        // Its callbacks run against this activity: they drive the progress dialog created by
        // UploadPhoto and react to the server's reply to the upload.
        RequestObserver requestObserver = new RequestObserver(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(Context context, UploadInfo uploadInfo) {

                // Progress is shown only for uploads whose id contains "content"; for any other
                // upload the loader is left unchanged.
                if (uploadInfo.getUploadId().contains("content")) {
                    if (customProgressLoader != null) {
                        customProgressLoader.getCircularProgressBar()
                                .setProgress(uploadInfo.getProgressPercent());
                    }
                }


            }

            @Override
            public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                try {
                    // The reply should be an object whose "success" is the text true in any case
                    // and whose "result" holds "imageUrl". A body that isn't JSON lands in the
                    // catch and shows the same toast as a failure.
                    JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                    String success = jsonObject.optString("success");
                    if (success != null && success.equalsIgnoreCase("true")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                        String imageUrl = jsonObject1.optString("imageUrl");
                        DefaultPreferences defaultPreferences = new DefaultPreferences(EditCollection.this);
                        // The new URL is kept in preferences under tem_image_collection as well as
                        // being shown at once.
                        defaultPreferences.SavePreferences("tem_image_collection", imageUrl);
                        setCoverPhoto(imageUrl);
                    } else {
                        Toast.makeText(EditCollection.this, "Something goes wrong, please try again", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(EditCollection.this, "Something goes wrong, please try again", Toast.LENGTH_LONG).show();
                }

                // This runs after both the success and failure branches, so the dialog closes
                // whatever the reply was.
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
            }

            @Override
            public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                Toast.makeText(EditCollection.this, "Something goes wrong, please try again", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCompleted(Context context, UploadInfo uploadInfo) {
            }

            @Override
            public void onCompletedWhileNotObserving() {

            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.choosecover:
                CheckRunTimePermission();
                break;

            case R.id.close_:
                finish();
                break;

            case R.id.save_lay:
                collectionName = CollectionName.getText().toString();
                collectionDescription = CollectionDescription.getText().toString();
                // getText().toString() never yields null, so the length is the real test. An empty
                // name only marks the field with an error and nothing is sent; an empty
                // description is allowed.
                if (collectionName != null && collectionName.length() > 0) {
                    updateCollectionDetails();
                } else {
                    CollectionName.setError("Can't be empty");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 9162: image picked, 6709: crop finished
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            // A picked image goes straight into the crop screen; a cancelled pick is ignored.
            beginCrop(intent.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            // The crop result is passed on whatever its result code, since handleCrop tells
            // success from error itself.
            handleCrop(resultCode, intent);
        }
    }

    /**
     * The parameters mark the upload as a collection cover and carry the collection id and the
     * local file path. The progress dialog is built after the upload is handed to
     * Utils.uploadPhoto. It is switched from its indeterminate bar to the circular bar that
     * onProgress fills.
     */
    public void UploadPhoto(String filepath, boolean isImage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "collection");
        params.put("collectionId", collectionId);
        params.put("image", filepath);

        Utils.uploadPhoto(this, params);

        customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.show();
        customProgressLoader.getInderminateProgressBar().setVisibility(View.GONE);
        customProgressLoader.getCircularProgressBar().setVisibility(View.VISIBLE);
        customProgressLoader.setLoaderMessage(getString(R.string.please_wait));
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same file, named cropped, in the app cache directory, replacing
        // the one before.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // The aspect 500:162 is about 3.09 units wide for each unit of height, so the crop frame
        // is a wide strip.
        Crop.of(source, destination).withAspect(500, 162).start(EditCollection.this);
    }

    private void handleCrop(int resultCode, Intent result) {
        try {
            if (resultCode == RESULT_OK) {
                Uri resulturi = Crop.getOutput(result);
                // The cropped image is decoded fully into memory, and the finally block closes the
                // stream even if decoding throws.
                InputStream inputStream = this.getContentResolver().openInputStream(resulturi);
                final Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
                // The Handler is created on the main thread. After the 220 ms delay the bitmap is
                // turned into a URI by getImageUri, then into a file path, and is uploaded from
                // the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Uri uri = new GeneralUtils().getImageUri(EditCollection.this, bitmap);
                        // Get the real file path from the URI
                        String path = new GeneralUtils().getRealPathFromURI(EditCollection.this, uri);
                        UploadPhoto(path, true);

                    }
                }, 220);

            } else if (resultCode == Crop.RESULT_ERROR) {
                // Crop.RESULT_ERROR carries the failure, whose message is shown; a plain cancel
                // matches neither branch and does nothing.
                Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Failures opening or decoding the cropped file are only logged: no upload starts and
            // no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * If storage permission is granted, the picker opens at once. If it is not and the system says
     * no rationale is due, the OK/Cancel dialog is shown and its OK sends the request. If a
     * rationale is due, the request is sent directly. Either request ends in
     * onRequestPermissionsResult.
     */
    public void CheckRunTimePermission() {
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(EditCollection.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EditCollection.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel("You need to allow access to storage. \n" + "Go to App permission and allow.");
                return;
            }
            ShowCallForPermission();
            return;
        } else {
            Crop.pickImage(this);
        }
    }

    private void showMessageOKCancel(String messgae) {


        // OK sends the permission request again; Cancel has no listener and only closes the
        // dialog.
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this)
                .setMessage(messgae)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShowCallForPermission();
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        // The buttons are recoloured in the show listener because getButton returns them only once
        // the dialog has been shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        });

        alertDialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        switch (requestCode) {
            // 121 is the request code ShowCallForPermission uses. Only a grant of the first
            // permission opens the picker; a denial or an empty result array does nothing.
            case 121:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Crop.pickImage(EditCollection.this);
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }


    }

    public void ShowCallForPermission() {
        ActivityCompat.requestPermissions(EditCollection.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                121);
    }

    /**
     * The cid from preferences is sent both as a parameter and inside the URL built by Config.
     */
    public void updateCollectionDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", defaultPreferences.getValueString("cid"));
        params.put("collectionId", collectionId);
        params.put("collectionName", collectionName);
        params.put("collectionDesc", collectionDescription);
        params.put("action", "update");
        String url = new Config().getUpdateCollectionDetails(defaultPreferences.getValueString("cid"));
        com.velraria.cinco.interfaces.ServerResponse serverResponse = new com.velraria.cinco.interfaces.ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    System.err.println(response + "??");
                    // Only a non-empty reply whose success is true, in any case, sets
                    // refresh_collection and closes the screen. Any other reply, or JSON without
                    // success, which makes getString throw, leaves the user on the form with no
                    // message.
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.getString("success");
                        if (success != null && success.equalsIgnoreCase("true")) {

                            defaultPreferences.SavePreferencesBoolean("refresh_collection", true);
                            finish();


                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, serverResponse);

        customVolleyRequest.simpleStringRquestion(Request.Method.POST, url, params);
    }

    /**
     * Called from onCreate and from the upload's onSuccess. The image is fetched on a background
     * thread, as the main thread may not use the network; when it arrives it replaces coverBitmap
     * on the main thread.
     */
    public void setCoverPhoto(String imageurl) {
        new Thread(() -> {
            Bitmap bitmap = GeneralUtils.getBitmapFromURL(imageurl);
            runOnUiThread(() -> {
                coverBitmap = bitmap;
                CollectionCover.setImageBitmap(coverBitmap);
            });
        }).start();
    }

}
