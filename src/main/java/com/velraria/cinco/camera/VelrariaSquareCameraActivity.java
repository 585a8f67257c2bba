/*
 * Runs a full-screen screen that gates the recording tool behind runtime permissions and then
 * hosts VelrariaCameraFragment in R.id.container. Which permissions are needed depends on the API
 * level: from TIRAMISU on, the media read permissions are required, and below it write storage is.
 * onCreate reads the intent extras, then either requests permissions through Dexter right away
 * when they are already held or shows an allow button and waits. Once every permission is granted,
 * proceedAfterPermission either adds a fresh fragment or loads a resource: setOpenResource fetches
 * its details, downloadFiles finds or downloads the local file, and only then is the fragment
 * added. The fragment reports its record mode and resource model back through the shared listener,
 * and the re-shoot path reuses those values to rebuild the fragment.
 */
package com.velraria.cinco.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.interfaces.isRecordVideoChangeListener;
import com.velraria.cinco.model.ResourceActionModel;
import com.velraria.cinco.model.ResourceDetails;
import com.velraria.cinco.model.ResourceDetailsReponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ResourceRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.FileDownloader;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CircularProgressBar;

import java.io.File;
import java.util.List;

public class VelrariaSquareCameraActivity extends VelrariaBaseActivity {

    private static final String TAG = "VelrariaCameraActivity";
    /**
     * Permission set used below TIRAMISU; every permission check in this class picks between this
     * array and the next by the same SDK test.
     */
    String[] permissionsRequired = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Used on TIRAMISU and later, where the media read permissions take the place of write
     * storage.
     */
    String[] permissionsRequiredForAndroid13 = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Bound by ButterKnife.bind in onCreate; shown while a resource is fetched or downloaded, and
     * handed to FileDownloader for progress.
     */
    @BindView(R.id.progress_bar)
    public CircularProgressBar circularProgressBar;

    @BindView(R.id.title_label)
    public AppCompatTextView loadingMedia;
    String filePath;
    /**
     * One instance is given to every fragment created here, so whichever fragment is current can
     * update isReordVideo, resourceActionModel and localFilePath.
     */
    isRecordVideoChangeListener isRecordVideoChangeListener;
    private String resName;
    private String resThumbnail;
    /**
     * Set by the fragment through the listener or built in fileDownloadSuccess when still null;
     * when non-null, re-shooting passes the resource extras on.
     */
    private ResourceActionModel resourceActionModel;
    private String resourceType;
    private String postContent = "";
    private String resourceId;
    /**
     * Starts true, then is overwritten by the intent extra and by the fragment; it also picks the
     * analytics screen name, video or audio.
     */
    private boolean isReordVideo = true;
    /**
     * When true, proceedAfterPermission skips the plain fragment and takes the resource-loading
     * path.
     */
    private boolean openResource;
    private boolean isOpenPrompt = false;
    private final boolean isRationaleShouldBeShown = false;
    private DefaultPreferences defaultPreferences;
    private boolean openWriteScreenForVoiceFilter = false;

    private String filterType = "";
    private String openTool = "record";
    /**
     * Target of the download and value of the RESOURCE_FILE argument; the listener can replace it
     * with the selected music path.
     */
    private String localFilePath;
    private String resHashtag;

    /**
     * Shown only while permissions are missing; a tap runs the request again.
     */
    @BindView(R.id.allowPermissionButton)
    AppCompatButton allowButton;
    @BindView(R.id.permissionText)
    AppCompatTextView permissionMesaage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which throws if a feature is
        // requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.velraria_camera_activity_portrait);
        defaultPreferences = new DefaultPreferences(this);
        // Created before any fragment exists, so the first fragment and every rebuilt one share
        // this same callback.
        isRecordVideoChangeListener = new isRecordVideoChangeListener() {
            @Override
            public void updateIsRecordVideo(boolean isRecordVideo) {
                isReordVideo = isRecordVideo;
            }

            @Override
            public void updateResourceActionModel(
                    ResourceActionModel resourceActionModel,
                    String selectedMusicFilePath
            ) {
                VelrariaSquareCameraActivity.this.resourceActionModel = resourceActionModel;
                localFilePath = selectedMusicFilePath;
            }
        };
        // Binding follows setContentView so the views exist, and precedes checkIfPermissionNeeded,
        // which touches allowButton and permissionMesaage.
        ButterKnife.bind(this);
        try {
            // getStringExtra returns null for an absent key, so a missing extra replaces the ""
            // and "record" defaults with null.
            postContent = getIntent().getStringExtra("POST_CONTENT");
            isReordVideo = getIntent().getBooleanExtra("IS_RECORD_VIDEO", true);
            openResource = getIntent().getBooleanExtra("OPEN_RESOURCE", false);
            resourceType = getIntent().getStringExtra("resourceType");
            resourceId = getIntent().getStringExtra("resourceId");
            isOpenPrompt = getIntent().getBooleanExtra("isOpenPrompt", false);
            openTool = getIntent().getStringExtra("toolToOpen");
            filterType = getIntent().getStringExtra(Variables.FinalFilterValue);
            openWriteScreenForVoiceFilter = getIntent().getBooleanExtra(Variables.openWriteScreenForVoiceFilter,false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The saved state is passed along so proceedAfterPermission can tell a first start from a
        // recreation.
        checkIfPermissionNeeded(savedInstanceState);

        // The lambda keeps the savedInstanceState from onCreate, so a later tap routes the same
        // way a first start would.
        allowButton.setOnClickListener((view) -> {
            checkRunTimePermission(savedInstanceState);
        });


    }

    /**
     * No system prompt appears at launch: Dexter runs here only when every permission is already
     * held, in which case it reports all granted and proceeds; otherwise the allow button and
     * message wait for a tap.
     */
    public void checkIfPermissionNeeded(Bundle savedInstanceState) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (GeneralUtils.hasPermissions(this, permissionsRequiredForAndroid13)) {
                checkRunTimePermission(savedInstanceState);
            } else {
                allowButton.setVisibility(View.VISIBLE);
                permissionMesaage.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (GeneralUtils.hasPermissions(this, permissionsRequired)) {
                checkRunTimePermission(savedInstanceState);
            } else {
                allowButton.setVisibility(View.VISIBLE);
                permissionMesaage.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code openSettings uses. The full per-API-level set is checked on return.
        // Passing null makes proceedAfterPermission treat this as a first start.
        if (requestCode == 101) {
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? permissionsRequiredForAndroid13 : permissionsRequired;
            if (GeneralUtils.hasPermissions(this, permissions)) {
                allowButton.setVisibility(View.GONE);
                permissionMesaage.setVisibility(View.GONE);
                proceedAfterPermission(null);


            }

        } else if (requestCode == 9) {
            // Request code 9 returns RESULT_OK to this activity's caller and closes it.
            setResult(RESULT_OK);
            finish();
        }
    }

    public void checkRunTimePermission(Bundle savedInstanceState) {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = permissionsRequiredForAndroid13;
        } else {
            permissions = permissionsRequired;
        }

        // Dexter checks the whole set and reports through this listener; onSameThread delivers the
        // callbacks on the calling thread, the main thread here.
        Dexter.withContext(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                // Only logs; denied permissions leave the allow button and message visible for
                // another try.
                for (PermissionDeniedResponse deniedPermission : multiplePermissionsReport.getDeniedPermissionResponses()) {
                    CommonExtensionsKt.logE(this, "onPermissionsChecked: " + deniedPermission.getPermissionName());
                }

                // The two checks are independent: all granted hides the prompt and proceeds, a
                // permanent denial offers Settings, and an ordinary denial does neither.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    allowButton.setVisibility(View.GONE);
                    permissionMesaage.setVisibility(View.GONE);
                    proceedAfterPermission(savedInstanceState);
                }

                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // The Continue button resumes the paused request; it uses dismiss, not cancel, so
                // the cancel listener below does not also fire and cancel the request.
                AlertDialog.Builder builder = new AlertDialog.Builder(VelrariaSquareCameraActivity.this);
                builder.setTitle("Need Permissions");
                builder.setMessage("This app needs permission to use this feature.");
                builder.setPositiveButton("Continue", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    permissionToken.continuePermissionRequest();
                });
                builder.setOnCancelListener(dialogInterface -> permissionToken.cancelPermissionRequest());
                builder.show();
            }
        }).withErrorListener(dexterError -> {
        }).onSameThread()
                .check();
    }


    /**
     * Its GOTO SETTINGS button leads through openSettings, so the result comes back to
     * onActivityResult with code 101.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this package's app-details screen in system Settings, where the user can grant
        // what was permanently denied.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /**
     * A new camera fragment is added only on a first start that has no resource to open. Otherwise
     * the resource path runs when the container holds no restored fragment, and it does nothing
     * when the type or id extra is null.
     */
    public void proceedAfterPermission(Bundle savedInstanceState) {

        if (savedInstanceState == null && !openResource) {
            VelrariaCameraFragment fragment = new VelrariaCameraFragment(isRecordVideoChangeListener);
            Bundle bundle = new Bundle();
            bundle.putString("POST_CONTENT", postContent);
            bundle.putString("toolToOpen", openTool);
            bundle.putBoolean("IS_RECORD_VIDEO", isReordVideo);
            bundle.putBoolean("isOpenPrompt", isOpenPrompt);
            bundle.putString(Variables.FinalFilterValue, filterType);
            bundle.putBoolean(Variables.openWriteScreenForVoiceFilter, openWriteScreenForVoiceFilter);
            // This first fragment starts with the switch on its record mode, as a rebuild does.
            bundle.putBoolean("isVideoSelected", isReordVideo);
            fragment.setArguments(bundle);

            // commitAllowingStateLoss lets the add go through even when this runs after state was
            // saved, for example from the Settings result.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commitAllowingStateLoss();

        } else if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            setOpenResource(resourceType, resourceId);
        }
    }

    /**
     * Go Back logs and finishes, Cancel only closes the dialog, and Re-Shoot rebuilds the fragment
     * with the current mode, model and filter.
     */
    public void showCloseAlert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.going_back_discard_changes));

        builder.setPositiveButton(
                getString(R.string.go_back),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        CleverTapUtils.buttonClick(isReordVideo == true ? "Record Video Screen" : "Record Audio Screen", "Go Back");
                        dialog.cancel();
                        finish();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.setNeutralButton(
                getString(R.string.re_shoot),
                (dialog, id) -> {
                    CleverTapUtils.buttonClick(isReordVideo == true ? "Record Video Screen" : "Record Audio Screen", "Re-Shoot");
                    dialog.cancel();
                    // isReordVideo is passed both as the record flag and as the selected-switch
                    // flag, so the new fragment opens in the mode last reported.
                    switchAudioVideoRecordingTool(isReordVideo, postContent, resourceActionModel, isReordVideo, filterType);
                });

        builder.show();
    }

    public void switchAudioVideoRecordingTool(
            boolean isRecordVideoo,
            String postContent,
            ResourceActionModel resourceActionModel,
            boolean isVideoSelected,
            String filterType
    ) {
        // Only the post content, the two mode flags, the filter value and, when a model exists,
        // the resource extras reach the new fragment.
        VelrariaCameraFragment fragment = new VelrariaCameraFragment(isRecordVideoChangeListener);
        Bundle bundle = new Bundle();
        bundle.putString("POST_CONTENT", postContent);
        bundle.putBoolean("IS_RECORD_VIDEO", isRecordVideoo);
        bundle.putBoolean("isVideoSelected", isVideoSelected);
        bundle.putString(Variables.FinalFilterValue, filterType);
        if (resourceActionModel != null) {
            bundle.putBoolean("OPEN_RESOURCE", true);
            bundle.putString("RESOURCE_FILE", localFilePath);
            bundle.putParcelable("RESOURCE_ACTION_MODEL", resourceActionModel);
        }

        fragment.setArguments(bundle);
        // replace, unlike the add used elsewhere, removes the current fragment so only the rebuilt
        // one stays in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely here, without calling super: with permissions held the close
        // dialog asks first, and without them the activity just finishes.
        CleverTapUtils.buttonClick(isReordVideo == true ? "Record Video Screen" : "Record Audio Screen", "Back Button");
        // same permission set that was requested for this API level
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? permissionsRequiredForAndroid13 : permissionsRequired;
        if (GeneralUtils.hasPermissions(this, permissions)) {
            showCloseAlert();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared FullScreenVideoViewHolder flag on every resume, including the return
        // from Settings.
        FullScreenVideoViewHolder.setInVideoViewHolder(true);
    }

    public void setOpenResource(String ResourceType, String ResourceId) {
        // Both values must be non-null; otherwise nothing is shown and no request is made.
        if (ResourceId != null && ResourceType != null) {
            circularProgressBar.setVisibility(View.VISIBLE);
            loadingMedia.setVisibility(View.VISIBLE);
            loadingMedia.setText(getString(R.string.loading_media, resourceType));
            // The URL is the Config resource URL for the stored "cid" and the type, followed by
            // the id; an id of 42 appends "&resourceId=42".
            ResourceRepository.getResDetails(
                    this,
                    new Config().getResourceUrl(defaultPreferences.getValueString("cid"), ResourceType) + "&resourceId=" + ResourceId,
                    (ResourceDetailsReponse file) -> {
                        // A null response or a null result ends in the failure toast and finish;
                        // otherwise the details are stored and the download starts from the
                        // resource URL.
                        if (file != null) {
                            ResourceDetails result = file.getResult();
                            if (result != null) {
                                filePath = result.getRESOURCE_URL();
                                resName = result.getRESOURCE_NAME();
                                resThumbnail = result.getRESOURCE_THUMB_URL();
                                resHashtag = result.getHASHTAG();
                                downloadFiles(filePath, ResourceType);
                            } else {
                                showResourceLoadFailed("Unable to load media. Please try again.");
                            }
                        } else {
                            showResourceLoadFailed("Unable to load media. Please try again.");
                        }
                    });

        }
    }

    /**
     * Every load failure ends here, so a failed fetch or download closes the activity instead of
     * leaving an empty container.
     */
    private void showResourceLoadFailed(String message) {
        circularProgressBar.setVisibility(View.GONE);
        loadingMedia.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    public void downloadFiles(String filepath, String resourceType) {
        // Keeps the text after the last slash, so "a/b/clip.mp4" gives "clip.mp4"; with no slash
        // lastIndexOf is -1 and the whole string is kept.
        String name = filepath.substring(filepath.lastIndexOf('/') + 1);

        // Types are matched ignoring case; any type other than video, wallpaper or music fails
        // before a download starts.
        if ("video".equalsIgnoreCase(resourceType)) {
            localFilePath = new GeneralUtils().getVideoSharableFileName(name);
        } else if ("wallpaper".equalsIgnoreCase(resourceType)) {
            localFilePath = new GeneralUtils().getImageSharableFileName(name);
        } else if ("music".equalsIgnoreCase(resourceType)) {
            localFilePath = new GeneralUtils().getMusicAudioFileName(name);
        } else {
            showResourceLoadFailed("Unable to load media. Please try again.");
            return;
        }

        // On success the fragment is added only now, once the file is on disk; the resource extras
        // are attached only when openResource is set.
        DownloadFileCallback onCallBack = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String copyFileToMediaStoreFilePath) {
                VelrariaCameraFragment fragment = new VelrariaCameraFragment(isRecordVideoChangeListener);
                Bundle bundle = new Bundle();
                bundle.putString("POST_CONTENT", postContent);
                bundle.putBoolean("IS_RECORD_VIDEO", isReordVideo);
                bundle.putBoolean("isVideoSelected", isReordVideo);

                if (openResource) {
                    // A model already reported by the fragment is kept; otherwise one is built
                    // from the downloaded path and the stored details.
                    if (resourceActionModel == null) {
                        resourceActionModel = new ResourceActionModel(Uri.parse(localFilePath), resourceType, resourceId, Uri.parse(resThumbnail), resName, resHashtag);
                    }
                    bundle.putBoolean("OPEN_RESOURCE", true);
                    bundle.putString("RESOURCE_FILE", localFilePath);
                    bundle.putParcelable("RESOURCE_ACTION_MODEL", resourceActionModel);
                }

                fragment.setArguments(bundle);

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment)
                        .commitAllowingStateLoss();
                // The loading views are hidden only after the commit, so they cover the gap until
                // the fragment appears.
                circularProgressBar.setVisibility(View.GONE);
                loadingMedia.setVisibility(View.GONE);
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                showResourceLoadFailed(errorMessage);
            }
        };


        if (localFilePath != null) {
            File file = new File(localFilePath);

            // An existing file skips the download and calls the success path directly, before this
            // method returns.
            if (file.exists()) {

                onCallBack.fileDownloadSuccess(localFilePath);
            } else {
                circularProgressBar.setVisibility(View.VISIBLE);
                loadingMedia.setVisibility(View.VISIBLE);
                // FileDownloader reports back through onCallBack, so the fragment is added or the
                // activity closed later, when the download ends.
                new FileDownloader(
                        localFilePath,
                        circularProgressBar,
                        VelrariaSquareCameraActivity.this,
                        onCallBack
                ).init(filePath);

            }

        } else {
            // Reached when no local path was produced for the name; the activity closes.
            Toast.makeText(this,
                    "Music file not found. Please try again.",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
    }

}
