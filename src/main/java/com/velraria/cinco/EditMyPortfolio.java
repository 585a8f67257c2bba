/*
 * Lets the user edit their profile: name, description, website, city, gender, birthday and photo.
 * On start the form is filled from cached preferences, and then a server fetch overwrites both the
 * form and the cache. A photo goes through an optional storage-permission check, a picker, a
 * square crop and a rotation, and is then handed to Utils.uploadPhoto; a RequestObserver
 * registered in onCreate drives a circular progress loader and, on success, shows the new image
 * and sets isProfilePhotoUploading. Save validates the name and website, then POSTs the form and
 * finishes on success. The fields gender, city, place_id and birthday_date are written by the
 * server fetch and the pickers, and read by submitDetails.
 */
package com.velraria.cinco;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.PlacesAutoCompleteAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.crop.Crop;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.BirthdayAndGenderSelectorFragment;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.model.Places;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.EmojiExcludeFilter;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.Validate;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick switch serves the close, save, avatar and advanced-settings views, because this
 * activity is their shared click listener.
 */
public class EditMyPortfolio extends VelrariaBaseActivity implements
        View.OnClickListener,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * The only id for which onCreateDialog builds a date picker; any other id gets null.
     */
    private static final int DIALOG_ID = 0;
    private static final String TAG = "EditMyPortfolio";
    private final boolean openAdvance = false;
    /**
     * These stay empty strings, so submitDetails always sends empty year, month and day values;
     * the birthday is sent in dob instead.
     */
    private final String year = "";
    private final String month = "";
    private final String day = "";
    /**
     * Public and replaced on each photo upload. The upload observer reads this field when it
     * fires, so it updates and dismisses whichever loader UploadPhoto created last. submitDetails
     * uses its own local loader and does not touch this field.
     */
    public CustomProgressLoader customProgressLoader;
    Bitmap compressed;
    int ACTIVITY_PICK_PHOTO = 1;
    int CAMERA_CAPTURE = 3;
    final int CROP_PIC = 2;
    String NAME, PHOTO, DESCRIPTIPN, LOCATION;
    ServerResponse profileServerResponse;
    private ServerResponse serverResponse;
    SimpleSet set;
    DefaultPreferences defaultPreferences;
    VolleyStringResponse response;
    Bitmap thePic;
    SimpleDraweeView profile_photo;
    EditText ProfileName;
    EditText description;
    private LinearLayout close;
    private EditText userWebsiteEditText;
    private LinearLayout detailProfile;
    private EditText emailEditText;
    private EditText birthdate;
    private EditText genderAutoCompleteTextView;
    private AutoCompleteTextView cityAutoCompleteTextView;
    private LinearLayout save;
    private LinearLayout advance_settingsLinearLayout;
    private TextView advance_settingsTextView;
    private RelativeLayout pro_avatarlay;
    private GoogleApiClient mGoogleApiClient;
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;
    /**
     * Stays empty until a city suggestion is picked; submitDetails treats an empty value as the
     * sign to leave the city out of the request.
     */
    private String place_id = "";
    private String dob, city, country, username;
    /**
     * gender holds the raw code from the server or from the gender picker (for example M), not the
     * label shown in the box.
     */
    private String firstname, photo, user_desc, gender = "";
    /**
     * birthday_date is set only by the birthday pickers and is sent as dob. The server's DOB goes
     * into the separate dob field, so a save without picking a date sends an empty dob.
     */
    private String birthday_date = "", userid, email1, followers, following, noStories, phone, userWebsite, noCollections, phoneNumber;
    private FrescoImageLoader frescoImageLoader;
    private Uri picUri;
    private int day_x, month_x, year_x;
    /**
     * Turns true only after an upload reply reports success. The close button, the back key and a
     * successful save then return RESULT_OK, provided the needToOpenProfileImageSelector extra is
     * true.
     */
    private boolean isProfilePhotoUploading = false;

    /**
     * Bound by ButterKnife.bind in onCreate; the field is null before that call.
     */
    @BindView(R.id.activity_editprofile_et_phone)
    public EditText editTextPhoneNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarColor();
        setContentView(R.layout.editportfolio);

        ButterKnife.bind(this);


        frescoImageLoader = new FrescoImageLoader(this);
        defaultPreferences = new DefaultPreferences(this);



        profile_photo = (SimpleDraweeView) findViewById(R.id.pro_avatar);
        ProfileName = (EditText) findViewById(R.id.editTextName);
        ProfileName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        description = (EditText) findViewById(R.id.editTextDesc);
        close = (LinearLayout) findViewById(R.id.close_feedback);
        userWebsiteEditText=(EditText) findViewById(R.id.editTextWebsite);
        save = (LinearLayout) findViewById(R.id.save_lay);
        cityAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.auto_city);
        detailProfile = (LinearLayout) findViewById(R.id.detail_profile);
        emailEditText = (EditText) findViewById(R.id.activity_editprofile_et_email);
        birthdate = (EditText) findViewById(R.id.activity_editprofile_et_birthday);
        genderAutoCompleteTextView = (EditText) findViewById(R.id.activity_editprofile_et_gender);

        NAME = getIntent().getStringExtra("USERNAME");
        DESCRIPTIPN = getIntent().getStringExtra("USER_DES");
        PHOTO = getIntent().getStringExtra("PHOTO");
        LOCATION = getIntent().getStringExtra("CITY_NAME");

        close.setOnClickListener(this);


        advance_settingsLinearLayout = (LinearLayout) findViewById(R.id.advance_setting_layout);
        advance_settingsTextView = (TextView) findViewById(R.id.advancetab);

            pro_avatarlay = (RelativeLayout) findViewById(R.id.pro_avatarlay);

        save.setOnClickListener(this);
        profile_photo.setOnClickListener(this);

        // performClick runs the avatar branch of onClick at once, so the picker or permission flow
        // starts while the activity is still being created. It works only because the avatar's
        // click listener was set just above.
        if (getIntent().hasExtra("needToOpenProfileImageSelector") && getIntent().getBooleanExtra("needToOpenProfileImageSelector", false)) {
            profile_photo.performClick();
        }

        customProgressLoader = new CustomProgressLoader(this);


        // Built with this activity as both context and lifecycle owner, so these callbacks report
        // the uploads started by UploadPhoto for as long as the activity is alive.
        new RequestObserver(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(final Context context, final UploadInfo uploadInfo) {
                // Progress is applied only to uploads whose id contains "content", and only while
                // a loader with a circular bar exists.
                if (uploadInfo.getUploadId().contains("content") && customProgressLoader != null && customProgressLoader.getCircularProgressBar() != null) {
                    customProgressLoader.getCircularProgressBar().setProgress(uploadInfo.getProgressPercent());
                }
            }

            @Override
            public void onSuccess(final Context context, final UploadInfo uploadInfo, final net.gotev.uploadservice.network.ServerResponse serverResponse) {
                try {
                    CommonExtensionsKt.logE(this, "Final " + serverResponse.getBodyString());
                    // The reply body is parsed as JSON. Only a success value of "true" (in any
                    // letter case) counts as an uploaded photo.
                    JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                    final String success=jsonObject.optString("success");
                    if(success!=null&&success.equalsIgnoreCase("true")){
                        CleverTapUtils.profileStepComplete("EDIT_PORFOLIO_SCREEN_DETAIL", "Add_Profile_Photo");
                        // optJSONObject returns null when "result" is missing. The optString call
                        // on it then throws, and the catch below turns that into the error toast.
                        String imagePath= jsonObject.optJSONObject("result").optString("imageUrl");
                        DefaultPreferences defaultPreferences=new DefaultPreferences(EditMyPortfolio.this);
                        // The new URL is kept under "tem_image"; the "PHOTO" key is rewritten only
                        // by saveUpdatedDetails after the next profile fetch.
                        defaultPreferences.SavePreferences("tem_image", imagePath);
                        frescoImageLoader.loadSmallImages(profile_photo, Uri.parse(imagePath));
                        isProfilePhotoUploading=true;
                    }else{
                        Toast.makeText(EditMyPortfolio.this, "Something goes wrong, please try again", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(EditMyPortfolio.this, "Something goes wrong, please try again", Toast.LENGTH_LONG).show();
                }


                // Runs after both the success and the failure branch, so the loader closes
                // whatever the reply said.
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
            }

            @Override
            public void onError(final Context context, final UploadInfo uploadInfo, final Throwable exception) {
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                Toast.makeText(EditMyPortfolio.this, "Something goes wrong, please try again", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCompleted(final Context context, final UploadInfo uploadInfo) {

            }

            @Override
            public void onCompletedWhileNotObserving() {

            }
        });



        ProfileName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        // initListeners needs the views found above. getSaveDetails fills the form from the cache
        // at once, and fetchProfileDetails then starts a request whose reply overwrites the same
        // views.
        initListeners();
        setLocationAdapter();
        setGenderAdapter();
        showPrivateInformation();

        getSaveDetails();
        fetchProfileDetails();
        showdialogonClick();
    }

    /**
     * The translucent-status flag is cleared and the system-bar drawing flag is added before
     * setStatusBarColor, because the status bar colour only takes effect with both in place.
     */
    public void changeStatusBarColor() {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(getResources()
                .getColor(R.color.colorPrimaryDark_Red));
    }

    @Override
    public void onClick(View v) {
        // Click ids are matched against the views wired in onCreate and initListeners; an id not
        // listed here is ignored.
        switch (v.getId()) {

            case R.id.advancetab:
                advance_settingsLinearLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.close_feedback:

                // RESULT_OK is returned only when the screen was opened to pick a photo and an
                // upload succeeded. Otherwise no result is set, so the caller sees
                // RESULT_CANCELED.
                if (isProfilePhotoUploading && getIntent().hasExtra("needToOpenProfileImageSelector") && getIntent().getBooleanExtra("needToOpenProfileImageSelector", false)) {
                    setResult(Activity.RESULT_OK, new Intent());
                }
                finish();

                break;

            case R.id.pro_avatarlay:
            case R.id.pro_avatar:
                // From Android 13 (TIRAMISU) on, the picker opens without asking for storage
                // permission. Older versions go through the WRITE_EXTERNAL_STORAGE check first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Crop.pickImage(this);
                } else {
                    CheckRunTimePermission();
                }
                break;

            case R.id.save_lay:
                submitDetails();
                break;

        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                beginCrop(data.getData());
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            // The crop result is passed on for any result code, so handleCrop can show a crop
            // error. Only a null intent is dropped here.
            if (data != null) {
                handleCrop(resultCode, data);
            }
        }
    }

    /**
     * Starts the profile-photo upload for a local file path. The isImage flag is not read.
     */
    public void UploadPhoto(String filepath, boolean isImage) {

        // A null or empty path does nothing: there is no upload and no loader.
        if (filepath != null && filepath.length() > 0) {
            HashMap<String, String> mapString = new HashMap<String, String>();
            mapString.put("type", "profile");
            mapString.put("image", filepath);



            Utils.uploadPhoto(this, mapString);

            // A fresh loader replaces the field so the observer callbacks reach this one. The
            // indeterminate bar is hidden because onProgress fills the circular bar; for example,
            // a progressPercent of 40 sets the bar to 40.
            customProgressLoader = new CustomProgressLoader(this);
            customProgressLoader.show();
            customProgressLoader.getInderminateProgressBar().setVisibility(View.GONE);
            customProgressLoader.getCircularProgressBar().setVisibility(View.VISIBLE);

            customProgressLoader.setLoaderMessage(getString(R.string.please_wait));



        }
    }

    private void beginCrop(Uri source) {
        // The square crop is written to a file named "cropped" in the app cache directory; every
        // crop uses this same path.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * Only RESULT_OK leads to an upload. Any exception while reading or rotating the output is
     * printed and dropped, leaving the old photo on screen.
     */
    private void handleCrop(int resultCode, Intent result) {
        try {
            if (resultCode == RESULT_OK) {
                CommonExtensionsKt.logE(this, "FilePath: " + Crop.getOutput(result).getPath());
                // The cropped file is loaded as a bitmap and rotated by GeneralUtils before it is
                // uploaded.
                final Bitmap roratedBitmap = GeneralUtils.rotateBitmap(Crop.getOutput(result).getPath());
                // The upload is deferred by 220 ms on a Handler for the calling thread. The bitmap
                // is turned into a content Uri and then into a file path, because UploadPhoto
                // needs a non-empty path string.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Uri uri = new GeneralUtils().getImageUri(EditMyPortfolio.this, roratedBitmap);
                        String imageUniqueName = new GeneralUtils().getRealPathFromURI(EditMyPortfolio.this, uri);
                        UploadPhoto(imageUniqueName, true);

                    }
                }, 220);
            } else if (resultCode == Crop.RESULT_ERROR) {
                // Only RESULT_ERROR shows the crop's error message; any other non-OK code, such as
                // a cancel, does nothing.
                Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the picker directly when storage permission is already granted.
     * shouldShowRequestPermissionRationale is false both before the first request and after the
     * user has chosen not to be asked again, so in those cases the explanation dialog comes first.
     * When it is true, the request goes straight out.
     */
    public void CheckRunTimePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without a rationale to show, explain first and request from the dialog
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel("You need to allow access to storage. \nGo to App permission and allow.");
                return;
            }
            ShowCallForPermission();
            return;
        } else {
            Crop.pickImage(this);
        }
    }

    /**
     * OK sends the permission request; Cancel only closes the dialog, and no request is made.
     */
    private void showMessageOKCancel(String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShowCallForPermission();
                        return;
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();

        // The button colours are set in onShow because an AlertDialog's buttons exist only once it
        // is shown; getButton returns null before that.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 121 matches ShowCallForPermission. The picker opens only when the first
        // result is a grant; a denial or an empty result leaves the screen as it is.
        switch (requestCode) {
            case 121: {
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Crop.pickImage(this);
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Uses request code 121, which onRequestPermissionsResult looks for to open the picker after a
     * grant.
     */
    public void ShowCallForPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                121);
    }

    /**
     * Adds the advanced tab and the avatar container to the shared onClick; the close button, save
     * button and avatar image were wired in onCreate.
     */
    public void initListeners() {
        advance_settingsTextView.setOnClickListener(this);
        pro_avatarlay.setOnClickListener(this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public void setLocationAdapter() {
        // Suggestions come from PlacesAutoCompleteAdapter, with rows drawn from spinner_bgplaces.
        // Each item is a Places carrying a description and a place id.
        placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this, R.layout.spinner_bgplaces);
        cityAutoCompleteTextView.setAdapter(placesAutoCompleteAdapter);
        cityAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // city and place_id change only when a suggestion is picked. Typed text leaves
                // them at their last values.
                Places selected_location = (Places) adapterView.getAdapter().getItem(position);
                // The box shows the full suggestion text, and that same text is what gets sent as
                // city.
                cityAutoCompleteTextView.setText(selected_location.getDescription());
                city = selected_location.getDescription();
                place_id = selected_location.getPlace_id();
            }
        });
    }

    public void setGenderAdapter() {
        // Tapping the gender box opens the shared birthday/gender selector fragment in gender
        // mode. Its callback receives the chosen code.
        genderAutoCompleteTextView.setOnClickListener(view -> CommonExtensionsKt.launchDialogFragment(EditMyPortfolio.this, BirthdayAndGenderSelectorFragment.Companion.newInstance(this, true, "Gender", "EditMyPortfilio", (isMale,selectedGender) -> {

            // Only "M" shows Male; any other code, including an empty one, shows Female. The
            // gender field keeps the raw code for submitDetails.
            if (selectedGender.equals("M")) {
                genderAutoCompleteTextView.setText("Male");
            } else {
                genderAutoCompleteTextView.setText("Female");
            }

            gender = selectedGender;

            return null;
        })));
    }

    /**
     * Checks the inputs, builds the update form and POSTs it. The screen closes only on a reply
     * whose success is "true"; every other outcome shows a toast and keeps the screen open.
     */
    public void submitDetails() {
        // A local loader that shadows the field, so a save never closes or reuses the upload
        // loader.
        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);
        final String enteredname = ProfileName.getText().toString().trim();
        // The description is sent untrimmed, unlike the name and the website.
        String enteredDescription = description.getText().toString();

        if (enteredname != null && enteredname.length() > 0) {
            HashMap<String, String> map = new HashMap<String, String>();

            // An empty website is allowed and sent as "". A non-empty one must pass
            // Validate.isValideUrl; if it fails, the field shows an error and nothing is sent.
            if(userWebsiteEditText.getText().toString().trim().length()>0){
                Validate validate=new Validate();
                boolean isValide= validate.isValideUrl(userWebsiteEditText.getText().toString().trim());
                if(!isValide){
                    userWebsiteEditText.setError("Please provide valid Url");
                    return;

                }

            }


            map.put("name", enteredname);
            map.put("year", year);
            map.put("month", month);
            map.put("day", day);
            map.put("action", "update");
            map.put("description", enteredDescription);

            // gender and dob carry whatever the server fetch or the pickers last left: gender may
            // still be the server's code, and dob is empty unless a birthday was picked.
            map.put("gender", gender);
            map.put("dob", birthday_date);
            map.put("cid", defaultPreferences.getValueString("cid"));
            map.put("website",userWebsiteEditText.getText().toString().trim());
            // The city is sent only once a suggestion was picked; else the saved one stays.
            if (!place_id.isEmpty()) {
                map.put("city", city);
                map.put("place_id", place_id);
            }



            String url = new Config().getProfileUpdateUrl();
            // The loader is made non-cancelable, so the user can't close it while the request is
            // pending.
            customProgressLoader.show();
            customProgressLoader.setCancelable(false);

            serverResponse = new ServerResponse() {

                @Override
                public void ServerReponse(String response) {
                    try {
                        if (response != null && response.length() > 0) {
                            JSONObject jsonObject = new JSONObject(response);
                            String val = jsonObject.optString("success");
                            if (val != null && val.equals("true")) {
                                // Each dismiss is skipped once the activity is finishing or
                                // destroyed, or when the loader is no longer showing.
                                if (!isFinishing() && customProgressLoader.isShowing() && !EditMyPortfolio.this.isDestroyed())
                                    customProgressLoader.dismiss();

                                // The birthday-synced step is reported only when a date was picked
                                // during this visit.
                                if (!birthday_date.isEmpty()) {
                                    CleverTapUtils.profileStepComplete("EDIT_PORFOLIO_SCREEN_DETAIL", "DOB Synced");
                                }
                                Toast.makeText(EditMyPortfolio.this, "Profile updated successfully", Toast.LENGTH_LONG).show();


                                // This uses the same RESULT_OK rule as the close button, so a
                                // caller that opened the photo selector learns of a successful
                                // upload.
                                if (isProfilePhotoUploading && getIntent().hasExtra("needToOpenProfileImageSelector") && getIntent().getBooleanExtra("needToOpenProfileImageSelector", false)) {
                                    setResult(Activity.RESULT_OK, new Intent());
                                }
                                finish();


                            } else {
                                if (!isFinishing() && customProgressLoader.isShowing() && !EditMyPortfolio.this.isDestroyed())
                                    customProgressLoader.dismiss();
                                Toast.makeText(EditMyPortfolio.this, "Something goes wrong, while updating profile.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!isFinishing() && customProgressLoader.isShowing() && !EditMyPortfolio.this.isDestroyed())
                                customProgressLoader.dismiss();
                            Toast.makeText(EditMyPortfolio.this, "Something goes wrong, while updating profile.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (!isFinishing() && customProgressLoader.isShowing() && !EditMyPortfolio.this.isDestroyed())
                            customProgressLoader.dismiss();
                        Toast.makeText(EditMyPortfolio.this, "Something goes wrong, while updating profile.", Toast.LENGTH_SHORT).show();

                    }
                }
            };

            // CustomVolleyRequest sends the POST and hands the reply text to serverResponse above.
            CustomVolleyRequest volleyRequest = new CustomVolleyRequest(this, serverResponse);
            volleyRequest.simpleStringRquestion(Request.Method.POST, url, map);
        } else {
            // A name that is empty after trimming stops the save, with an error on the name field.
            ProfileName.setError("Name can't be empty");
        }
    }

    public void showPrivateInformation() {

        // The private-detail section is shown only when the SHOWDETAILS extra is true; updateUI
        // can hide it again later.
        boolean toShow = getIntent().getBooleanExtra("SHOWDETAILS", false);
        if (toShow) {
            detailProfile.setVisibility(View.VISIBLE);
        } else {
            detailProfile.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the form from the preference cache before the server replies. The city box shows CITY
     * and COUNTRY joined by a comma; for example, Lyon and France give "Lyon, France".
     */
    public void getSaveDetails() {

        ProfileName.setText(defaultPreferences.getValueString("NAME"));
        // The name box is forced to a left-to-right layout.
        ProfileName.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        cityAutoCompleteTextView.setText(defaultPreferences.getValueString("CITY") + ", " + defaultPreferences.getValueString("COUNTRY"));
        description.setText(defaultPreferences.getValueString("USER_DESC"));

        // If parsing or loading the cached photo throws, the default avatar is shown instead.
        try {
            Uri uri = Uri.parse(defaultPreferences.getValueString("PHOTO"));
            frescoImageLoader.loadSmallImages(profile_photo, uri);
        } catch (Exception e) {
            profile_photo.setImageResource(R.drawable.defaultavatar);
            e.printStackTrace();
        }

    }


    /**
     * Asks the server for the current profile with the cached cid and USERID, then refreshes the
     * form and the cache from the reply.
     */
    public void fetchProfileDetails() {

        profileServerResponse = new ServerResponse() {

            @Override
            public void ServerReponse(String response) {
                try {
                    // An empty reply, a success other than "true", or a parse error leaves the
                    // cached values on screen with no message.
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String val = jsonObject.optString("success");
                        if (val != null && val.equals("true")) {

                            JSONObject resultObject = jsonObject.optJSONObject("result");
                            userid = getJsonString(resultObject, "USERID");
                            // username and email1 both come from the same EMAIL key.
                            username = getJsonString(resultObject, "EMAIL");
                            firstname = getJsonString(resultObject, "FIRSTNAME");
                            photo = getJsonString(resultObject, "PHOTO");
                            user_desc = getJsonString(resultObject, "USER_DESC");
                            gender = getJsonString(resultObject, "GENDER");
                            dob = getJsonString(resultObject, "DOB");
                            country = getJsonString(resultObject, "COUNTRY_NAME");
                            city = getJsonString(resultObject, "CITY_NAME");
                            email1 = getJsonString(resultObject, "EMAIL");
                            followers = getJsonString(resultObject, "TOTAL_FOLLOWER");
                            following = getJsonString(resultObject, "TOTAL_FOLLOWING");
                            noStories = getJsonString(resultObject, "TOTAL_STORIES");
                            noCollections = getJsonString(resultObject, "TOTAL_COLLECTIONS");
                            userWebsite = getJsonString(resultObject, "WEBSITE");
                            phoneNumber = getJsonString(resultObject, "MOBILE_NUMBER");

                            // These run only when success is "true".
                            updateUI();
                            saveUpdatedDetails();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        String profileDetails = new Config().getProfileDetailsUrl(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("USERID"));
        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(this, profileServerResponse);
        volleyRequest.simpleStringRquestion(Request.Method.GET, profileDetails, null);
    }

    /**
     * optString gives an empty string for a missing key. A null jsonObject throws inside the try,
     * and that case also ends in an empty string.
     */
    public String getJsonString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Copies the fetched fields into the form, then hides the birthday and gender boxes that
     * already hold a value.
     */
    public void updateUI() {
        try {
            ProfileName.setText(Html.fromHtml(firstname));
        } catch (Exception e) {
            e.printStackTrace();
        }

        cityAutoCompleteTextView.setText(city + ", " + country);
        description.setText(user_desc);
        // The email and phone boxes are hidden whether or not a value came back; the value is
        // still written into them.
        if (username != null && !TextUtils.isEmpty(username) && username.length() > 0) {
            emailEditText.setVisibility(View.GONE);
            emailEditText.setText(username);
        } else
            emailEditText.setVisibility(View.GONE);


        if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
            editTextPhoneNumber.setVisibility(View.GONE);
            editTextPhoneNumber.setText(phoneNumber);
        } else
            editTextPhoneNumber.setVisibility(View.GONE);


        try {
            // A dob equal to the text "null" clears the birthday box and shows it. Any other value
            // goes to setBirthdayDateTextView, where an unparsable one, such as an empty string,
            // leaves the box text unchanged.
            if (!dob.equals("null") && dob != null) {
                setBirthdayDateTextView(dob);
            } else {
                birthdate.setVisibility(View.VISIBLE);
                birthdate.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!gender.equals("null") && gender != null) {
                // The box shows the raw gender code from the server, not the Male or Female label
                // that the gender picker writes.
                genderAutoCompleteTextView.setText(gender);
            } else {
                genderAutoCompleteTextView.setVisibility(View.VISIBLE);
                genderAutoCompleteTextView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A birthday or gender box that now holds text is hidden, so only missing details stay
        // editable.
        if (!birthdate.getText().toString().equals("")) {

            birthdate.setVisibility(View.GONE);

        }
        if (!genderAutoCompleteTextView.getText().toString().equals("")) {

            genderAutoCompleteTextView.setVisibility(View.GONE);

        }

        // The detail section is hidden once both boxes are hidden, even if SHOWDETAILS asked for
        // it to be shown.
        if (birthdate.getVisibility() == View.GONE && genderAutoCompleteTextView.getVisibility() == View.GONE) {
            detailProfile.setVisibility(View.GONE);
        }


        // The website is set inside the same try as the photo. If parsing or loading the photo
        // throws, the website box keeps its old text and the default avatar is shown.
        try {
            Uri uri = Uri.parse(photo);
            frescoImageLoader.loadSmallImages(profile_photo, uri);

            if(userWebsite!=null&&userWebsite.length()>0){
                userWebsiteEditText.setText(userWebsite);
            }else{
                userWebsiteEditText.setText("");
            }

        } catch (Exception e) {
            profile_photo.setImageResource(R.drawable.defaultavatar);
            e.printStackTrace();
        }

    }

    /**
     * Writes the fetched values back so that the next getSaveDetails shows them; CITY, COUNTRY and
     * USER_DESC are read there too. Gender and phone number are not stored.
     */
    public void saveUpdatedDetails() {

        // Name and photo are stored under the "NAME" and "PHOTO" keys that getSaveDetails reads.
        defaultPreferences.SavePreferences("NAME", firstname);
        defaultPreferences.SavePreferences("PHOTO", photo);
        defaultPreferences.SavePreferences("USERNAME", username);
        defaultPreferences.SavePreferences("DOB", dob);
        defaultPreferences.SavePreferences("CITY", city);
        defaultPreferences.SavePreferences("COUNTRY", country);
        defaultPreferences.SavePreferences("follower", followers);
        defaultPreferences.SavePreferences("following", following);
        defaultPreferences.SavePreferences("EMAIL2", email1);
        defaultPreferences.SavePreferences("USER_DESC", user_desc);
        defaultPreferences.SavePreferences("USERID", userid);
        defaultPreferences.SavePreferences("WEBSITE", userWebsite);
    }

    public void showdialogonClick() {

        // The birthday box opens the shared selector fragment in birthday mode. The date string it
        // returns becomes birthday_date, which is sent as dob and shown through
        // setBirthdayDateTextView.
        birthdate.setOnClickListener(view -> CommonExtensionsKt.launchDialogFragment(EditMyPortfolio.this, BirthdayAndGenderSelectorFragment.Companion.newInstance(this, true, "Birthday", "EditMyPortfolio", (isSelected,_birthday_date) -> {

            birthday_date = _birthday_date;
            setBirthdayDateTextView(birthday_date);

            return null;

        })));


    }

    /**
     * Each call resets year_x, month_x and day_x to today, so the date picker always opens on the
     * current date.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar cal = Calendar.getInstance();
        month_x = cal.get(Calendar.MONTH);
        year_x = cal.get(Calendar.YEAR);
        day_x = cal.get(Calendar.DAY_OF_MONTH);

        if (id == DIALOG_ID) {
            return new DatePickerDialog(EditMyPortfolio.this, birthdatePickerListner, year_x, month_x, day_x);
        }

        return null;
    }

    /**
     * Stores the picked date and rebuilds birthday_date from it.
     */
    private final DatePickerDialog.OnDateSetListener birthdatePickerListner = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int mYear, int mMonth, int mDay) {

            year_x = mYear;
            month_x = mMonth;
            day_x = mDay;
            // The picker's month is zero-based, so one is added. Picking 5 March 1990 gives mMonth
            // 2 and the string "1990-3-5", without zero padding.
            birthday_date = year_x + "-" + (month_x + 1) + "-" + mDay;

            setBirthdayDateTextView(birthday_date);
        }

    };

    /**
     * Parses a year-month-day string and shows it in the device's default date style; for example,
     * "1990-3-5" shows as "Mar 5, 1990" under US English. A string that fails to parse is only
     * printed, and the box keeps its old text.
     */
    public void setBirthdayDateTextView(String date) {
        try {
            Date dateSt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            String date_str = DateFormat.getDateInstance().format(dateSt);
            // set seleted date into textview
            birthdate.setText(date_str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before finish, so a caller that opened the photo selector still
        // gets RESULT_OK after a successful upload.
        if (isProfilePhotoUploading && getIntent().hasExtra("needToOpenProfileImageSelector") && getIntent().getBooleanExtra("needToOpenProfileImageSelector", false)) {
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
        super.onBackPressed();
    }
}
