/*
 * Lets a new user fill in a profile (name, description, website, city and photo), posts it to the
 * profile update endpoint, and on success opens MainActivity as a fresh task. onCreate first fills
 * the fields from DefaultPreferences, then fetchProfileDetails loads the server profile into the
 * activity's fields and updateUI shows it, replacing the stored values. A photo goes through
 * CheckRunTimePermission, Crop.pickImage, onActivityResult, beginCrop, handleCrop and then
 * UploadPhoto. The city and place_id fields are written by the fetch and by the suggestion picker,
 * and submitDetails reads them, so the city sent is whichever of those wrote last.
 */
package com.velraria.cinco.tourscreens;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.PlacesAutoCompleteAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.circularbutton.CircularProgressButton;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.crop.Crop;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.Places;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.io.File;
import java.util.HashMap;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a introduction activity for the User
 * At last of this activity, the user will be redirect to the MainHome screen
 */
public class OnBoardProfileSetup extends VelrariaBaseActivity implements View.OnClickListener {

	EditText usernameEditText;
	AutoCompleteTextView cityAutoCompleteTextView;
	SimpleDraweeView profilePhoto;
	RelativeLayout relativeLayout;
	private EditText userWebsiteEditText;
	EditText edit_passion;

	/**
	 * year, month and day are posted by submitDetails exactly as they stand here. place_id is sent
	 * with city and comes either from the fetched GOOGLE_PLACE_UNIQUE_ID or from a picked
	 * suggestion.
	 */
	private String year = "", month = "", day = "", place_id = "";
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;
    DefaultPreferences defaultPreferences;
    private ServerResponse serverReponse,profileServerReponse;
    public CustomProgressLoader customProgressLoader;
    private FrescoImageLoader frescoImageLoader;
    JSONArray languagePreference;
	/**
	 * Filled by the profile fetch. getJsonString turns missing keys into "", so after a successful
	 * fetch these are non-null even when the server leaves them out.
	 */
	private String userid, username, firstname, photo, user_desc, gender, dob, country,
	city, email1, google_place_unique_id, userWebsiteString;

    String profile_photo;

    private CircularProgressButton circularProgressButton;
    Button contiButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tourscreen_fifth);
		frescoImageLoader = new FrescoImageLoader(this);

		usernameEditText = findViewById(R.id.editTextName);
		cityAutoCompleteTextView = findViewById(R.id.auto_city);
		profilePhoto = findViewById(R.id.pro_avatar);
		relativeLayout = findViewById(R.id.pro_avatarlay);
        userWebsiteEditText = findViewById(R.id.editTextWebsite);
		edit_passion = findViewById(R.id.editTextDesc);
        defaultPreferences = new DefaultPreferences(this);
        contiButton = findViewById(R.id.buttoncontinue);
        circularProgressButton = findViewById(R.id.buttoncontinueCircular);
        // Runs before the listeners are attached and before the fetch, so the stored name, city
        // and photo show at once and the server values replace them when they arrive.
        InitCompo();

		relativeLayout.setOnClickListener(this);
		contiButton.setOnClickListener(this);
		circularProgressButton.setOnClickListener(this);
        // Tapping the city box clears it only when its text contains "Awesome", the same text that
        // updateUI refuses to display as a city.
        cityAutoCompleteTextView.setOnClickListener(v -> {
            if (cityAutoCompleteTextView.getText().toString().contains("Awesome"))
                cityAutoCompleteTextView.setText("");
        });

        new RequestObserver(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(Context context, UploadInfo uploadInfo) {

            }

            @Override
            public void onSuccess(Context context, UploadInfo uploadInfo,
                    net.gotev.uploadservice.network.ServerResponse serverResponse) {

            }

            @Override
            public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {

            }

            @Override
            public void onCompleted(Context context, UploadInfo uploadInfo) {

            }

            @Override
            public void onCompletedWhileNotObserving() {

            }
        });

        // Called last so that every view and defaultPreferences exist before the response callback
        // touches them.
        fetchProfileDetails();
	}

    public void InitCompo() {
        // A null or empty stored photo skips the image load and leaves the avatar view unchanged.
        profile_photo =defaultPreferences.getValueString("PHOTO");
        if (profile_photo != null && profile_photo.length() > 0) {
            frescoImageLoader.loadSmallImages(profilePhoto, Uri.parse(profile_photo));
        }
        usernameEditText.setText(defaultPreferences.getValueString("NAME"));
        cityAutoCompleteTextView.setText(defaultPreferences.getValueString("CITY"));
        // Attaches the places adapter after the stored city has been written into the box.
        setLocationAdapter();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the avatar area either opens the picker or starts the storage permission flow,
		// and logs the choice as an analytics event.
		case R.id.pro_avatarlay:
			CheckRunTimePermission();
			CleverTapUtils.selectPhoto("OnBoarding Profile Screen", "Choose a photo");
			break;
		case R.id.pro_avatar:
			CheckRunTimePermission();
			break;
		case R.id.buttoncontinue:
		case R.id.buttoncontinueCircular:
			CleverTapUtils.buttonClick("OnBoarding Profile Screen", "Continue");
			submitDetails();
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 9162: image picked, 6709: crop finished
		if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
			// A picked image is cropped first; a cancelled pick, which is not RESULT_OK, is
			// ignored.
			beginCrop(data.getData());
		} else if (requestCode == Crop.REQUEST_CROP) {
			// Any crop result code is forwarded, and handleCrop decides between success, error and
			// doing nothing.
			handleCrop(resultCode, data);
		}
	}

	/**
	 * Does nothing for a null or empty path. Otherwise it hands a "profile" type and the file path
	 * to Utils.uploadPhoto, then shows a fresh loader with its circular bar visible and its
	 * indeterminate bar hidden.
	 */
	public void UploadPhoto(String filepath, boolean isImage) {
		if (filepath != null && filepath.length() > 0) {
            HashMap<String,String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("type","profile");
            stringStringHashMap.put("image",filepath);
            Utils.uploadPhoto(this,stringStringHashMap);
            // Each upload builds a new loader and keeps it in the shared public field, replacing
            // any earlier reference.
            customProgressLoader = new CustomProgressLoader(this);
            customProgressLoader.show();
            customProgressLoader.getInderminateProgressBar().setVisibility(View.GONE);
            customProgressLoader.getCircularProgressBar().setVisibility(View.VISIBLE);
            customProgressLoader.setLoaderMessage(getString(R.string.please_wait));
		}
	}

	private void beginCrop(Uri source) {
		// Every crop writes to the same cache file named "cropped", so a new crop overwrites the
		// previous one.
		Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
		// Equal width and height give a square crop, with a 1:1 aspect ratio.
		Crop.of(source, destination).withAspect(136, 136).start(this);
	}

	private void handleCrop(int resultCode, Intent result) {
        try {
            if (resultCode == RESULT_OK) {
                // The cropped file is read back through GeneralUtils.rotateBitmap, and the
                // resulting bitmap is then captured by the delayed task.
                final Bitmap roratedBitmap = GeneralUtils.rotateBitmap(Crop.getOutput(result).getPath());
                // After 220 ms the bitmap is turned into a Uri, then into a file path, and that
                // path is passed to UploadPhoto on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Uri tempUri = new GeneralUtils().getImageUri(OnBoardProfileSetup.this, roratedBitmap);
                        String path = new GeneralUtils().getRealPathFromURI(OnBoardProfileSetup.this, tempUri);
                        UploadPhoto(path, true);
                    }
                }, 220);
            } else if (resultCode == Crop.RESULT_ERROR) {
                // On a crop error the error message is shown; any other result code, such as a
                // cancel, leaves the screen unchanged.
                Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure while reading the crop output or rotating the image is only logged, so
            // the screen stays as it was and nothing is uploaded.
            e.printStackTrace();
        }
	}

	public void CheckRunTimePermission() {

		int PermissionCheck = ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// A value of 0 is PackageManager.PERMISSION_GRANTED, so this branch runs whenever storage
		// write access is missing.
		if (PermissionCheck != 0) {

			// When Android says no rationale is needed, the user sees the explanatory dialog,
			// whose OK button then requests the permission. When a rationale is expected, the
			// permission is requested at once.
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE))
				showMessageOKCancel("You need to allow access to storage."
						+ " \nGo to App permission and allow.");
			else {
				ShowCallForPermission();
				return;
			}
		} else {
			// With the permission already granted, the image picker opens directly.
			Crop.pickImage(this);
		}
	}

	private void showMessageOKCancel(String message) {
		// OK requests the permission through ShowCallForPermission. Cancel only closes the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ShowCallForPermission();
					}
				}).setNegativeButton("Cancel", null).create();

		// Buttons exist only once the dialog is shown, so they are recoloured inside onShow rather
		// than straight after create().
		alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
						.setTextColor(getResources().getColor(R.color.colorPrimary));
				alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
						.setTextColor(getResources().getColor(R.color.colorPrimary));
			}
		});
		alertDialog.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		switch (requestCode) {
		// 121 must match the request code used in ShowCallForPermission. Other codes go to the
		// superclass.
		case 121:
			// An empty result array, as when the request is interrupted, or a denial leaves the
			// picker closed.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				Crop.pickImage(this);
			break;
		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public void ShowCallForPermission() {

		String[] phonePermiission = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

		// The result comes back in onRequestPermissionsResult under the same code, 121.
		ActivityCompat.requestPermissions(this, phonePermiission, 121);

	}

	public void skipLayout(final View view) {
		// Clearing the task makes MainActivity the only activity, so Back cannot return to
		// onboarding. The same navigation runs after a successful update.
		startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK));
		overridePendingTransition(R.anim.stay, R.anim.stay);
	}

	public void setLocationAdapter() {
        // The adapter supplies place suggestions as the user types.
        placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this,
                R.layout.spinner_bgplaces);
        cityAutoCompleteTextView.setAdapter(placesAutoCompleteAdapter);
        cityAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each suggestion is a Places object, which supplies the text for the box and the
                // place id that submitDetails sends.
                Places place = (Places) adapterView.getAdapter()
                        .getItem(i);
                cityAutoCompleteTextView.setText(place.getDescription());
                // Only a picked suggestion changes city and place_id; free-typed text leaves them
                // as they were.
                city = place.getDescription();
                place_id = place.getPlace_id();
            }
        });
	}

    public void submitDetails(){
		String name = usernameEditText.getText().toString();
		String desc = edit_passion.getText().toString();
		// An empty name stops the submit before any request goes out and puts an error on the name
		// field instead.
		if (name != null && name.length() > 0) {
            // Progress 50 in indeterminate mode shows the button as busy until the response resets
            // it.
            circularProgressButton.setIndeterminateProgressMode(true);
            circularProgressButton.setProgress(50);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("name", name);
            params.put("year", year);
            params.put("month", month);
            params.put("day", day);
            params.put("action", "update");
            params.put("description", desc);
            // cid is read from preferences when the user submits, and the same key is used for the
            // profile fetch URL.
            params.put("cid", defaultPreferences.getValueString("cid"));
            params.put("website", userWebsiteEditText.getText().toString().trim());
            // city and place_id hold the server's values or a picked suggestion; with neither
            // yet, no city is sent and the saved one stays.
            if (city != null) {
                params.put("city", city);
                params.put("place_id", place_id);
            }

            String url = new Config().getProfileUpdateUrl();
            serverReponse = new ServerResponse() {
                @Override
                public void ServerReponse(String response) {
                    try {
                        // An empty response, a success value other than "true", and a JSON error
                        // all fall through to the reset and failure toast below.
                        if (response != null && response.length() > 0) {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.optString("success");
                            if (success != null && success.equals("true")) {
                                JSONObject jobject = jsonObject.optJSONObject("result");
                                languagePreference = GeneralUtils.getJsonArray(jobject,"languagePref");
                                Toast.makeText(OnBoardProfileSetup.this,"Profile updated successfully",Toast.LENGTH_LONG).show();
                                // Setting 100 and then 0 in a row leaves the button back at its
                                // idle state before the screen changes.
                                circularProgressButton.setProgress(100);
                                circularProgressButton.setProgress(0);
                                try {
                                    startActivity(new Intent(OnBoardProfileSetup.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_NEW_TASK));
                                    overridePendingTransition(R.anim.stay, R.anim.stay);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // This return keeps the success path from reaching the failure
                                // handling below.
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    circularProgressButton.setProgress(0);
                    Toast.makeText(OnBoardProfileSetup.this,"Profile update failed",Toast.LENGTH_LONG).show();
                }
            };
            // The parameters are posted as a string request, and the outcome arrives in the
            // callback above.
            new CustomVolleyRequest(this, serverReponse).simpleStringRquestion(
                    Request.Method.POST, url, params);
		}else{
			usernameEditText.setError("Name can't be empty");
		}
	}

    public void fetchProfileDetails() {

        // Fills the shared profile fields from the "result" object, then refreshes the views.
        profileServerReponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    // An empty response leaves both fields and views untouched.
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.optString("success");
                        if (success != null && success.equals("true")) {
                            // If "result" is missing this is null, and getJsonString then returns
                            // "" for every key.
                            JSONObject jobject = jsonObject.optJSONObject("result");
                            userid = getJsonString(jobject, "USERID");
                            username = getJsonString(jobject, "USERNAME");
                            firstname = getJsonString(jobject, "FIRSTNAME");
                            photo = getJsonString(jobject, "PHOTO");
                            user_desc = getJsonString(jobject, "USER_DESC");
                            gender = getJsonString(jobject, "GENDER");
                            dob = getJsonString(jobject, "DOB");
                            country = getJsonString(jobject, "COUNTRY_NAME");
                            // This value is the city that submitDetails sends, unchanged, even
                            // though updateUI shows it joined with the country.
                            city = getJsonString(jobject, "CITY_NAME");
                            email1 = getJsonString(jobject, "EMAIL1");
                            google_place_unique_id = getJsonString(jobject, "GOOGLE_PLACE_UNIQUE_ID");
                            // Copying the fetched place id means a later submit sends it with the
                            // fetched city unless the user picks a new suggestion.
                            place_id = google_place_unique_id;
                            userWebsiteString = getJsonString(jobject, "WEBSITE");
                        }
                        // This runs even when success is not "true". In that case fields left null
                        // since onCreate make updateUI clear the city box, and the other views are
                        // set from whatever the fields still hold.
                        updateUI();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Both ids come from preferences, so the fetch needs "cid" and "USERID" to be stored
        // before this screen opens.
        String url = new Config().getProfileDetailsUrl(defaultPreferences
                .getValueString("cid"),defaultPreferences
                .getValueString("USERID"));
        CustomVolleyRequest request = new CustomVolleyRequest(this, profileServerReponse);
        request.simpleStringRquestion(Request.Method.GET, url, null);
    }

    public String getJsonString(JSONObject jobject, String string) {
        try {
            // optString returns "" for a missing key. A null jobject throws, and that is caught
            // below and also turned into "".
            return jobject.optString(string);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        CleverTapUtils.buttonClick("OnBoarding Profile Screen", "Back Button");
        // The back press is reported to both analytics services before the normal back handling
        // runs.
        VelrariaApplication.getInstance().trackCustomMoEngageEvents("OnBoarding Profile Screen","Back Button");
        super.onBackPressed();
    }

    public void updateUI() {
        // For example, a city of "Pune" and a country of "India" show as "Pune,India". A null
        // part, or a city containing "Awesome", empties the box instead.
        if (city != null && country != null && !city.contains("Awesome")) {
            cityAutoCompleteTextView.setText(city + "," + country);
        } else {
            cityAutoCompleteTextView.setText("");
        }
        // A null description sets an empty text here, which clears the field.
        edit_passion.setText(user_desc);
        if (userWebsiteString != null && userWebsiteString.length() > 0)
            userWebsiteEditText.setText(userWebsiteString);
        else
			userWebsiteEditText.setText("");

        // A null photo makes Uri.parse throw, and this catch keeps that failure, or a failed load,
        // from leaving the method.
        try {
            frescoImageLoader
                    .loadSmallImages(profilePhoto, Uri.parse(photo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
