/*
 * Shows a bottom sheet of actions for one feed post: a horizontal share-app chooser, copy link,
 * download with watermark, edit, delete, report, comment on/off, and resource shortcuts. The
 * constructors store the context and callbacks, and the FeedMetaData-based ones copy post fields
 * through getDataFromFeedModel. onCreate then binds views, lets initView set button visibility and
 * listeners, and has showDialog build the share adapter. A download runs downloadFile, then the
 * callback made in onDownloadComplete, then openScreenShotDialog, then getDynamicOneLink, and
 * finally openScreenShot. Several steps share the postUrl field, which holds the post URL until a
 * dynamic link replaces it and is what gets copied to the clipboard.
 */
package com.velraria.cinco.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.velraria.cinco.AddNewPost;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.ResourceDetailPage;
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.listeners.FeedCommentStatusUpdated;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.FileDownloadUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getDynamicOneLink does not use this class's own FetchDynamicLink methods; it passes an anonymous
 * listener with its own success and failure handling.
 */
public class FeedOpsDialog extends BottomSheetDialog implements View.OnClickListener, FetchDynamicLink {

    private static final String TAG = "FeedOpsDialog";
    /**
     * Set in fileDownloadSuccess to the FileProvider URI of the downloaded file, which is then
     * used to read the bitmap for watermarking.
     */
    Uri downloadedFileUri;
    String textToBeCopy;
    /**
     * After a successful delete, deleteNjtFeed passes "DELETE_POST" to this callback.
     */
    SimpleSet simpleSet;
    dismissDialogInterface dialogInterface;
    @BindView(R.id.btn_cancel)
    public CustomTextView cancel;
    @BindView(R.id.layout_download)
    public DoubleVectorButton downloadButton;
    @BindView(R.id.layout_related_stories)
    public DoubleVectorButton resourceDetails;
    @BindView(R.id.new_badge_use_background)
    public TextView useThisWallpaperBadge;
    @BindView(R.id.layout_use_background)
    public RelativeLayout useThisResourceButton;
    @BindView(R.id.layout_comment_off)
    public DoubleVectorButton layoutCommentOff;
    @BindView(R.id.layout_comment_on)
    public DoubleVectorButton layoutCommentOn;
    @BindView(R.id.progress)
    public ProgressBar progressBar;
    @BindView(R.id.shareTitle)
    CustomTextView shareTitle;
    @BindView(R.id.intent_share_chooser_rv)
    public RecyclerView intentChooserRecyclerView;
    @BindView(R.id.action_ist)
    HorizontalScrollView feedOperationLayout;
    /**
     * Receives "1" or "0" once the server confirms a comment-setting change; in the shown code
     * only the eight-argument constructor assigns it.
     */
    FeedCommentStatusUpdated feedCommentStatusUpdated;
    /**
     * Post id, either read from FeedMetaData or passed in by the id/URL constructors; used for
     * share counts, delete, report, edit and the comment flag.
     */
    String feedId;
    /**
     * Starts as the post URL and is replaced by the dynamic link when one is fetched;
     * copyToClipBoard copies this field.
     */
    private String postUrl;
    private CustomProgressLoader customProgressLoader;
    private Context mContext;
    private DoubleVectorButton editPostButtom;
    private DoubleVectorButton deletePostButton;
    private DoubleVectorButton reportPostButton;
    private DoubleVectorButton copyShareButton;
    /**
     * Parsed from the first attachment with 0 as the default; a value above 0 enables the
     * resource-specific branches in initView and the quote edit path in onClick.
     */
    private int resourceId;
    private String resourceType;
    private String isPublic;
    /**
     * Download URL of the first attachment, falling back to its display URL; with no attachment it
     * is a fixed image URL built from a system property.
     */
    private String attachmentShareurl;
    private String userName;
    private String userProfileImage;
    private String attachmentUrl = "";
    private String attachmentType;


    private Activity activity;

    private String postContent;
    private String postCreatorName;
    private String hiddentPostContent;
    private String isCommentAllowed = "";
    private String screenName = "";
    private FeedMetaData feedMetaData;
    private boolean mIsAfterOnSaveInstanceState = false;
    private ScreenShotShareDialog screenShotShareDialog;
    /**
     * elapsedRealtime of the last accepted openScreenShotDialog call, used for a one-second guard
     * against repeated opens.
     */
    private long timestampLastScreen = 0;
    private PreparingVideoDialog preparingVideoDialog;
    private String postSubAttachmentType = "";
    /**
     * Stays -1 until an attachment supplies a type id; showDialog treats id 4 as audio.
     */
    private int postAttachmentTypeId = -1;
    /**
     * Stays -1 until an attachment is read; showDialog treats the value 2 as uploaded.
     */
    private int postCreationType = -1;
    /**
     * Report reason code sent to ReportPostDialog; it stays "F" unless the long constructor
     * receives a non-null value.
     */
    private String reportReasonOf = "F";
    /**
     * Built in onDownloadComplete during initView, so downloadFile must not run before the dialog
     * has been created.
     */
    private DownloadFileCallback downloadFileCallback;
    private String postType;
    /**
     * "share" makes share tracking use the "share_button" label; any other value uses "td_button".
     */
    private String buttonClickType = "more";
    private DefaultPreferences defaultPreferences;
    /**
     * isQWM, isAudio and isUploaded are computed in showDialog and decide which download path
     * downloadFile takes.
     */
    private boolean isQWM = false;
    private boolean isAudio = false;
    private boolean isUploaded = false;

    /**
     * Sets no data fields, so everything stays at its declared defaults.
     */
    public FeedOpsDialog(Context context) {
        super(context);
    }

    /**
     * Uses the default bottom sheet theme; getDataFromFeedModel reads the model straight away, so
     * feedMetaData must be non-null.
     */
    public FeedOpsDialog(Context context, SimpleSet simpleSet,
                         FeedMetaData feedMetaData, dismissDialogInterface dialogInterface) {

        super(context);
        this.feedMetaData = feedMetaData;
        this.mContext = context;
        this.simpleSet = simpleSet;
        this.dialogInterface = dialogInterface;
        this.defaultPreferences = new DefaultPreferences(mContext);
        this.feedMetaData = feedMetaData;
        getDataFromFeedModel(feedMetaData);
    }

    /**
     * The only constructor that stores a comment-status listener, post type and screen name; it
     * also needs a non-null feedMetaData.
     */
    public FeedOpsDialog(Context context, SimpleSet simpleSet,
                         FeedMetaData feedMetaData, dismissDialogInterface dialogInterface,
                         FeedCommentStatusUpdated feedCommentStatusUpdated, String postType, String reportReasonOf, String screenName) {
        super(context);
        this.mContext = context;
        this.simpleSet = simpleSet;
        this.dialogInterface = dialogInterface;
        this.defaultPreferences = new DefaultPreferences(mContext);
        this.feedCommentStatusUpdated = feedCommentStatusUpdated;
        this.feedMetaData = feedMetaData;
        this.postType = postType;
        this.screenName = screenName;
        // A null reason keeps the default "F".
        if (reportReasonOf != null) {
            this.reportReasonOf = reportReasonOf;
        }
        getDataFromFeedModel(feedMetaData);
    }

    /**
     * Uses the custom dialog style and reads no FeedMetaData, so the attachment fields stay at
     * their defaults and feedMetaData stays null.
     */
    public FeedOpsDialog(Context mContext, SimpleSet simpleSet, String feedId, String postUrl) {
        super(mContext, R.style.myCustomdialogstyle);
        this.simpleSet = simpleSet;
        this.feedId = feedId;
        this.mContext = mContext;
        this.postUrl = postUrl;
    }

    /**
     * Same as the previous constructor, but it also keeps an explicit attachment URL.
     */
    public FeedOpsDialog(Context mContext, SimpleSet simpleSet, String feedId, String attachmentUrl, String postUrl) {
        super(mContext, R.style.myCustomdialogstyle);
        this.simpleSet = simpleSet;
        this.feedId = feedId;
        this.mContext = mContext;
        this.attachmentUrl = attachmentUrl;
        this.postUrl = postUrl;
    }

    public void setButtonClickType(String type) {
        buttonClickType = type;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * This and the other view setters use views bound in onCreate, so they only work once the
     * dialog has been created.
     */
    public void setVisibleFeedOperationLayout(int flag) {
        feedOperationLayout.setVisibility(flag);
    }

    public void setVisibleShareOptions(int flag) {
        intentChooserRecyclerView.setVisibility(flag);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * An empty title hides the header; title must be non-null because isEmpty is called on it.
     */
    public void setTitle(String title) {
        if (!title.isEmpty()) {
            shareTitle.setText(title);
            shareTitle.setVisibility(View.VISIBLE);
        } else
            shareTitle.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stretches the window to match the parent in both directions and clears its background,
        // so only the layout's own drawing shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_menu_operation_dialog);
        // Binding must come before initView and showDialog, because both touch the bound views.
        ButterKnife.bind(this);
        // Kept for openScreenShot, which checks whether this activity is finishing before it shows
        // the share dialog.
        activity = Utils.getActivity(mContext);
		// The progress bar shown here is hidden again at the start of showDialog, which runs a few
		// lines later.
		progressBar.setVisibility(View.VISIBLE);
		customProgressLoader = new CustomProgressLoader(mContext);

        initView();
        showDialog();
    }

    public void showDialog() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Lists the apps that can take a share of the attachment share URL; these become the
        // chooser items.
        List<ResolveInfo> resolveInfoList = GeneralUtils.getResolveInfoList(mContext, attachmentShareurl, true);
        // The model's URL overrides any URL passed to a constructor.
        if (feedMetaData != null) {
            postUrl = feedMetaData.getPOST_URL();
        }
        // True only when the sub-attachment type is exactly "QWM".
        isQWM = postSubAttachmentType != null && !postSubAttachmentType.isEmpty() && postSubAttachmentType.equals("QWM");
        isAudio = postAttachmentTypeId != -1 && postAttachmentTypeId == 4;
        isUploaded = 2 == postCreationType;
        //Setting intentRecyclerView adapter
        ShareIntentChooserRecyclerViewAdapter mAdapter;
        // Live shows build their text with sharingMessage and pass the first event's title, so
        // EVENT_DATA must hold at least one entry.
        if ("LIVE_SHOW".equals(postType)) {
            String sharableText = sharingMessage(postUrl);
            mAdapter = new ShareIntentChooserRecyclerViewAdapter(mContext, resolveInfoList, sharableText, postUrl, userName, userProfileImage, postType,
                    attachmentShareurl, feedMetaData.getEVENT_DATA().get(0).getEVENT_TITLE(), screenName);
        } else {
            // Other posts get HTML-formatted text from GeneralUtils, which Html.fromHtml turns
            // into plain text.
            String sharableText = Html.fromHtml(new GeneralUtils().generateSharableText(mContext, attachmentType, postContent, postCreatorName, postUrl)).toString();

            mAdapter = new ShareIntentChooserRecyclerViewAdapter(mContext, resolveInfoList, sharableText, postUrl, userName, userProfileImage, "",
                    attachmentShareurl, isQWM, isAudio, isUploaded, screenName);
        }
        mAdapter.setUpSharingMessage(attachmentType, postContent, postCreatorName);
        mAdapter.setBottomSheetDialog(this);
        // Maps the chosen app string to a channel by substring, checked in order: a string
        // containing both "facebook" and "whatsapp" gives "FB", and one containing none of the
        // three gives "OTHER".
        mAdapter.setClickCallBack(activityList -> {
            String shareChannel;
            if (activityList.contains("facebook")) {
                shareChannel = "FB";
            } else if (activityList.contains("whatsapp")) {
                shareChannel = "WA";
            } else if (activityList.contains("instagram")) {
                shareChannel = "INSTAGRAM";
            } else {
                shareChannel = "OTHER";
            }
            // Adds 1 to the lifetime content-share counter on the analytics people profile before
            // the event is logged.
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_CONTENT_SHARE", 1);
            if (buttonClickType.equals("share")) {
                CleverTapUtils.buttonClickContentShare("Post Detail Screen", "ContentShare", shareChannel,
                        attachmentType, postType, screenName, "share_button", feedMetaData.getPOST_ID(), "", feedMetaData.getPERSON_ID());
            } else {
                CleverTapUtils.buttonClickContentShare("Post Detail Screen", "ContentShare", shareChannel,
                        attachmentType, postType, screenName, "td_button", feedMetaData.getPOST_ID(), "", feedMetaData.getPERSON_ID());
            }
            // Reports the share and its channel to the server for this feedId.
            BackgroundTask backgroundTask = new BackgroundTask(mContext);
            backgroundTask.shareCount(feedId, shareChannel);
        });
        // Shows the share targets as a single horizontal row.
        intentChooserRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        intentChooserRecyclerView.setAdapter(mAdapter);
    }

    public void initView() {
        // These four buttons are looked up by hand, not bound by ButterKnife, so they exist only
        // once setContentView has run.
        editPostButtom = (DoubleVectorButton) findViewById(R.id.layout_edit);
        deletePostButton = (DoubleVectorButton) findViewById(R.id.layout_delete);
        reportPostButton = (DoubleVectorButton) findViewById(R.id.layout_report_abuse);
        copyShareButton = (DoubleVectorButton) findViewById(R.id.layout_copy_link);

        // The download button appears only for a non-empty share URL; a model without attachments
        // still gets the fallback image URL, so the button shows.
        if (attachmentShareurl != null && attachmentShareurl.length() > 0) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }
        //CheckPlagiarize Button Visible-Invisible Code
        boolean shouldVisibleFlag = ((!TextUtils.isEmpty(postContent) || !TextUtils.isEmpty(hiddentPostContent)) && !"AUDIO".equalsIgnoreCase(attachmentType) && !"VIDEO".equalsIgnoreCase(attachmentType));
        // The flag needs visible or hidden content and an attachment type other than audio or
        // video, but the setter it feeds does nothing.
        setVisibilityCheckPlagiarism(shouldVisibleFlag);
        // Only builds the download callback; no download starts here.
        onDownloadComplete();

        initListeners();
		if (resourceId > 0) {
			if (!TextUtils.isEmpty(resourceType) && isPublic.equalsIgnoreCase("Y") && !"music".equalsIgnoreCase(resourceType)) {
				useThisResourceButton.setVisibility(View.GONE);
				if (defaultPreferences.getIntValue("IS_USE_WALLPAPER_CLICKED", 0) < 50) {
					useThisWallpaperBadge.setVisibility(View.GONE);
				} else {
					useThisWallpaperBadge.setVisibility(View.GONE);
				}
			} else if (resourceType.equals("music")) {
				useThisResourceButton.setVisibility(View.GONE);
				useThisWallpaperBadge.setVisibility(View.GONE);
			} else {
				useThisResourceButton.setVisibility(View.GONE);
				useThisWallpaperBadge.setVisibility(View.GONE);
			}

		} else {
			useThisWallpaperBadge.setVisibility(View.GONE);
			useThisResourceButton.setVisibility(View.GONE);
		}

        // EVENT and PRIVATE_CALL posts show delete and hide edit; other post types keep the layout
        // defaults and whatever callers set later.
        if (feedMetaData != null && feedMetaData.getPOST_TYPE().equals("EVENT")) {
            // Delete Button for LIVE_SHOW_POST
            Log.d(TAG, "initView: here in lin no 401");
            setVisibilityDeleteButton(true);
            setVisibilityEditButton(false);
        } else if (feedMetaData != null && feedMetaData.getPOST_TYPE().equals("PRIVATE_CALL")) {
            // Delete Button for private call
            setVisibilityDeleteButton(true);
            setVisibilityEditButton(false);
        }

    }

    public void initListeners() {
        editPostButtom.setOnClickListener(this);
        deletePostButton.setOnClickListener(this);
        reportPostButton.setOnClickListener(this);
        copyShareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        cancel.setOnClickListener(this);
        layoutCommentOff.setOnClickListener(this);
        layoutCommentOn.setOnClickListener(this);
    }

    public void setVisibilityCommentOn(boolean isVisible) {
        if (isVisible)
            layoutCommentOn.setVisibility(View.VISIBLE);
        else
            layoutCommentOn.setVisibility(View.GONE);
    }

    public void setVisibilityCommentOff(boolean isVisible) {
        if (isVisible)
            layoutCommentOff.setVisibility(View.VISIBLE);
        else
            layoutCommentOff.setVisibility(View.GONE);
    }

    /**
     * Only hides both comment buttons; passing true changes nothing and leaves showing to the
     * single setters.
     */
    public void setVisibilityCommentOnOffButton(boolean isVisible) {
        if (!isVisible) {
            layoutCommentOn.setVisibility(View.GONE);
            layoutCommentOff.setVisibility(View.GONE);
        }
    }

    public void setVisibilityCheckPlagiarism(boolean isVisible) {
        // Intentionally does nothing.
    }

    public void setVisibilityEditButton(boolean isVisible) {
        if (isVisible)
            editPostButtom.setVisibility(View.VISIBLE);
        else
            editPostButtom.setVisibility(View.GONE);
    }

    public void setVisibilityDeleteButton(boolean isVisible) {
        if (isVisible)
            deletePostButton.setVisibility(View.VISIBLE);
        else
            deletePostButton.setVisibility(View.GONE);
    }

    /**
     * Logged-out users never see the report button, whatever isVisible says.
     */
    public void setVisibilityReportButton(boolean isVisible) {
        if (!defaultPreferences.isLoggedIn()) {
            reportPostButton.setVisibility(View.GONE);
        } else {
            if (isVisible)
                reportPostButton.setVisibility(View.VISIBLE);
            else
                reportPostButton.setVisibility(View.GONE);
        }
    }

    public void setVisibilityCopyURLButton(boolean isVisible) {
        if (isVisible)
            copyShareButton.setVisibility(View.VISIBLE);
        else
            copyShareButton.setVisibility(View.GONE);
    }

    public void setVisibilityDownloadButton(boolean isVisible) {
        if (isVisible)
            downloadButton.setVisibility(View.VISIBLE);
        else
            downloadButton.setVisibility(View.GONE);
    }

    /**
     * A null or empty label keeps the layout's text.
     */
    public void setReportLabel(String labelTxt) {
        if (labelTxt != null && labelTxt.length() > 0) reportPostButton.setText(labelTxt);
    }

    @Override
    public void onClick(View v) {
        // Every case dismisses the sheet except copy link, which keeps it open while the link is
        // fetched.
        switch (v.getId()) {
            case R.id.layout_delete:
                // A boost status of 1 blocks deletion with a message; the sheet is dismissed
                // either way.
                if (feedMetaData.getBOOST_STATUS() == 1) {
                    Toast.makeText(mContext, "Post can't be deleted until boost is Completed.", Toast.LENGTH_SHORT).show();
                } else {
                    // Private-call posts cannot be deleted; every other post goes through the
                    // confirmation alert, which is a separate dialog and stays up after this sheet
                    // closes.
                    if ("PRIVATE_CALL".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                        Toast.makeText(mContext, "You can not delete private call post", Toast.LENGTH_SHORT).show();
                    } else
                        showDeletePostAlert();
                }
                dismiss();
                break;
            case R.id.layout_report_abuse:
                reportNjtFeed();
                dismiss();
                break;
            case R.id.layout_edit:
                // The quote editor is used only for an IMAGE attachment with a positive resource
                // id and non-empty hidden content; every other post goes to the normal editor.
                if (resourceId > 0 && !TextUtils.isEmpty(hiddentPostContent) && attachmentType.equals("IMAGE")) {
                    editCoreQuote();
                } else {
                    editNjtFeed();
                }
                dismiss();
                break;
            case R.id.layout_copy_link:
                CleverTapUtils.overAllTrackEvent(screenName,"td_copy_link");
                // The loader stays up until either getDynamicOneLink callback dismisses it.
                customProgressLoader.show();
                CommonExtensionsKt.logE(this, "layout_copy_link");
                // Uses the model's URL, not the postUrl field, so this needs feedMetaData to be
                // non-null.
                getDynamicOneLink(feedMetaData.getPOST_URL(), "copy", false, "", "");
                break;
            case R.id.layout_download: {
                CleverTapUtils.threeDotDownloadButtonClicked(screenName, "td_download", postType, screenName);
                // For a logged-out user the login dialog opens, and the download runs only if
                // login succeeds; mContext is cast to AppCompatActivity, so it must be one.
                if (!defaultPreferences.isLoggedIn()) {
                    GeneralUtils.showLoginSignUpDialog(isLoggedIn -> {
                        if (isLoggedIn)
                            downloadFile(attachmentShareurl);
                    }, (AppCompatActivity) mContext);
                    dismiss();
                    return;
                }
                downloadFile(attachmentShareurl);
                dismiss();
            }
            break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.layout_comment_on:
                // "1" turns comments on and "0" turns them off; the listener receives the same
                // string once the server agrees.
                setCommentOnOff(feedId, "1");
                dismiss();
                break;
            case R.id.layout_comment_off:
                setCommentOnOff(feedId, "0");
                dismiss();
                break;
        }
    }

    /**
     * Adds UTM parameters to postUrl (source "App_Share", the user choice, title "Content_share",
     * the post type or "" without a model, and the screen name) and requests a dynamic link. Both
     * outcomes hide the loader, open the screenshot dialog for downloads, and copy postUrl to the
     * clipboard.
     */
    private void getDynamicOneLink(String postUrl, String userChoice, boolean isFromDownload, String filePath, String contentType) {
        CommonExtensionsKt.logE(this, "getDynamicOneLink");
        String sourceType = "App_Share";
        String title = "Content_share";
        GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils
                .getUtmUrlLink(postUrl, sourceType, userChoice, title, feedMetaData != null ? feedMetaData.getPOST_TYPE() : "", screenName), new FetchDynamicLink() {
            @Override
            public void onSuccess(String dLink) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                // The link is stored on the dialog so that openScreenShot and copyToClipBoard both
                // use it.
                FeedOpsDialog.this.postUrl = dLink;
                if (isFromDownload) {
                    openScreenShot(FeedOpsDialog.this.postUrl, filePath, contentType);
                }
                copyToClipBoard(feedId);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                if (isFromDownload) {
                    // On failure postUrl keeps its earlier value, so the screenshot dialog and the
                    // clipboard get the plain post URL.
                    openScreenShot(FeedOpsDialog.this.postUrl, filePath, contentType);
                }
                copyToClipBoard(feedId);
            }
        });
    }

    /**
     * Sends the cid and xtoken preferences with the action "updateIsAllowComment"; the listener is
     * told only when the body has success set to true.
     */
    private void setCommentOnOff(String feedId, String commentAllow) {
        final String onOffFlag = commentAllow;
        DefaultPreferences sharedPrefs = new DefaultPreferences(mContext);
        ApiClient.getmInstance().getApi().updateFeedCommentFlag(sharedPrefs.getValueString("cid"),
                sharedPrefs.getValueString("xtoken"),
                "updateIsAllowComment", feedId, commentAllow).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject responseJSON = response.body();
                        // The message value is not kept, but a body without "message" throws here,
                        // lands in the catch, and the listener is not told.
                        responseJSON.get("message").getAsString();
                        if (responseJSON.get("success").getAsBoolean()) {
                            feedCommentStatusUpdated.updateFeedCommentStatus(onOffFlag);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is only logged; the comment buttons and the listener are left
                // unchanged.
                Log.d(TAG, "callAPItoChangeUserCommentSettings-failed");
            }
        });
    }

    /**
     * Opens the post composer preloaded with this resource, then adds one to a stored click
     * counter; for example, a stored 3 becomes 4.
     */
    @OnClick(R.id.layout_use_background)
    public void onClickUserThisWallpaper(View view) {
        Intent intent = new Intent(mContext, AddNewPost.class);

        intent.putExtra("OPEN_RESOURCE", true);
        intent.putExtra("resourceId", String.valueOf(resourceId));
        intent.putExtra("resourceType", resourceType);
        mContext.startActivity(intent);

        int currentWallPaperSelection = defaultPreferences.getIntValue("IS_USE_WALLPAPER_CLICKED", 0);
        // The pre-increment means the incremented value is the one saved.
        defaultPreferences.saveIntValue("IS_USE_WALLPAPER_CLICKED", ++currentWallPaperSelection);
        dismiss();
    }

    /**
     * Opens the resource detail page for the same resource id and type.
     */
    @OnClick(R.id.layout_related_stories)
    public void onClickResourceDetails(View view) {
        Intent intent = new Intent(mContext, ResourceDetailPage.class);
        intent.putExtra("OPEN_RESOURCE", true);
        intent.putExtra("resourceId", String.valueOf(resourceId));
        intent.putExtra("resourceType", resourceType);
        mContext.startActivity(intent);
        dismiss();
    }

    /**
     * Without a connection only a toast is shown; otherwise the composer opens in update mode for
     * this post id, carrying the QWM flag.
     */
    public void editNjtFeed() {
        Connection cd = new Connection(getContext());
        if (!cd.isConnectingToInternet()) {
            Toast.makeText(getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(getContext(), AddNewPost.class);
            intent.putExtra("POST_ID", feedId);
            intent.putExtra("UPDATESTORY", true);
            intent.putExtra("is_qwm", isQWM);
            getContext().startActivity(intent);
        }
    }

    /**
     * Logs the delete event, then asks BackgroundTask to delete the post; only a "true" reply, in
     * any letter case, notifies simpleSet and shows the toast.
     */
    public void deleteNjtFeed() {
        CleverTapUtils.deleteContent("Content", "Deleted", attachmentType, feedId);
        new BackgroundTask(getContext(), new SimpleSet() {

            @Override
            public void simpleSet(String s) {
                if (s.equalsIgnoreCase("true")) {
                    simpleSet.simpleSet("DELETE_POST");
                    Toast.makeText(getContext(), "Post deleted", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void ArraySet(ArrayList<String> array) {

            }
        }).DetelePost(feedId);
    }

    /**
     * Uses the first event's live-event id when event data exists, and null otherwise.
     */
    public void reportNjtFeed() {
        String eventId = null;
        if (this.feedMetaData != null && this.feedMetaData.getEVENT_DATA() != null && this.feedMetaData.getEVENT_DATA().size() > 0) {
            eventId = this.feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID();
        }
        Connection cd = new Connection(getContext());
        if (!cd.isConnectingToInternet()) {
            Toast.makeText(getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
        } else {
            // The report callback is empty, so the report dialog handles its own result.
            ReportPostDialog reportPostDialog = new ReportPostDialog(getContext(), feedId, new SimpleSet() {
                @Override
                public void simpleSet(String s) {

                }

                @Override
                public void ArraySet(ArrayList<String> array) {

                }

            }, "reportAbuseFeedId", reportReasonOf, feedMetaData.getPERSON_ID(), eventId, screenName);
            reportPostDialog.show();
        }
    }

    /**
     * On OK, works out a seconds difference to the show's actual end time, or -1 when there is no
     * event data.
     */
    public void showDeletePostAlert() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(getContext());
        alertbox.setMessage(getContext().getString(R.string.delete_story_alert));
        alertbox.setPositiveButton(getContext().getString(R.string.Ok), (dialog, which) -> {
            dialog.cancel();
            int remainingTime = (feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) ? DateTimeUtils.getDateDiff(new Date(), GeneralUtils.dateFormat(feedMetaData.getEVENT_DATA().get(0).getSHOW_ACTUAL_END_DATETIME()), DateTimeUnits.SECONDS) : -1;
            // Blocks deletion only for EVENT posts with event data whose IS_INSTANT_LIVE is "0"
            // and whose difference is below 0; with no event data the -1 default cannot trigger
            // this, because the event-data checks fail first.
            if ("EVENT".equalsIgnoreCase(feedMetaData.getPOST_TYPE()) && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty() && feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE().equals("0") && remainingTime < 0) {
                Toast.makeText(mContext, "You cannot delete the schedule live show before go live time", Toast.LENGTH_SHORT).show();
            } else
                deleteNjtFeed();
        });
        alertbox.setNegativeButton(getContext().getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        alertbox.show();
    }

    /**
     * Copies the postUrl field; the postId argument is not part of the clip. Any exception, for
     * example from the clipboard service, is printed and no toast is shown.
     */
    public void copyToClipBoard(String postId) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Quillo text", postUrl);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "This Story's sharable link has copied into clipboard.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On Android 10 and later the downloaded file is first moved into scoped storage and the
     * returned path is used from then on. The file name then picks the branch: one containing
     * "jpg" is watermarked and saved over the same path, one containing "gif" gets a GIF
     * watermark, and any other name is treated as a ready video.
     */
    public void onDownloadComplete() {
        downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filePath = CommonExtensionsKt.saveFileFromExternalStorageToScopedStorage(mContext, filePath);
                }
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws.
                downloadedFileUri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider",
                        new File(filePath));
                String filename = Utils.getSpecialFileNameFromUrl(downloadedFileUri.getPath());
                String finalFilePath = filePath;
                // A substring test on the file name, so "photo.jpg" takes the image branch.
                if (filename.contains("jpg")) {
                    Bitmap bm = null;
                    try {
                        bm = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), downloadedFileUri);
                        bm = GeneralUtils.generateImageWaterMark(mContext, bm, userName, userProfileImage);
                        GeneralUtils.saveImageToSDCardPermanently(finalFilePath, bm);
                        if (preparingVideoDialog != null) {
                            preparingVideoDialog.dismiss();
                        }
                        openScreenShotDialog(finalFilePath, "Image");


                    } catch (IOException e) {
                        e.printStackTrace();
                        if (preparingVideoDialog != null) {
                            preparingVideoDialog.dismiss();
                        }
                        // Reading or saving the bitmap failed, so the preparing dialog is closed
                        // and an error toast replaces the share dialog.
                        ToastError();
                    }

                } else {
                    if (filename.contains("gif")) {
                        Bitmap bm = null;
                        try {
                            bm = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), downloadedFileUri);
                            new GeneralUtils().generateGifWaterMark(mContext, bm, finalFilePath, userName, userProfileImage);
                            if (preparingVideoDialog != null) {
                                preparingVideoDialog.dismiss();
                            }
                            openScreenShotDialog(finalFilePath, "Gif");
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (preparingVideoDialog != null) {
                                preparingVideoDialog.dismiss();
                            }
                            ToastError();
                        }
                    } else {
                        // Any error while dismissing is printed, and the flow still goes on to
                        // open the share dialog.
                        if (preparingVideoDialog != null) {
                            try {
                                preparingVideoDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        openScreenShotDialog(finalFilePath, "Video");
                    }
                }
            }

            @Override
            public void fileDownloadFailed(String filePath) {
                if (preparingVideoDialog != null) {
                    try {
                        preparingVideoDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ToastError();
            }
        };
    }

    /**
     * QWM and audio posts use a plain download. Other posts split by name: ".mp4" files are
     * downloaded and watermarked by FileDownloadUtils, and anything else goes to a local sharable
     * file name, either reused if it already exists or fetched through PreparingVideoDialog.
     */
    public void downloadFile(String fileURL) {
        String filename = Utils.getSpecialFileNameFromUrl(fileURL);
        if (!isQWM && !isAudio) {
            if (filename.contains(".mp4")) {
                FileDownloadUtils.downloadFileAndAddWaterMark(mContext, fileURL,
                        userName, userProfileImage, downloadFileCallback, isQWM, isAudio, isUploaded);
            } else {
                String finalFilePath = new GeneralUtils().getImageSharableFileName(filename);
                if (new File(finalFilePath).exists()) {
                    // An existing file skips the network and goes straight to the success
                    // callback.
                    downloadFileCallback.fileDownloadSuccess(finalFilePath);
                } else {
                    preparingVideoDialog = new PreparingVideoDialog(mContext,
                            fileURL, finalFilePath, downloadFileCallback);
                    preparingVideoDialog.show();
                    // The preparing dialog downloads into finalFilePath and reports to the same
                    // callback, which dismisses it.
                    preparingVideoDialog.setLoaderMessage(mContext.getString(R.string.preparing));
                }
            }
        } else {
            FileDownloadUtils.downloadFile(mContext, fileURL, downloadFileCallback);
        }
    }

    public void ToastError() {
        Toast toast = Toast.makeText(mContext, "Error while Download File, please try again", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Does nothing when the context does not lead to an activity; otherwise it shows a 3.5-second
     * toast whose Open button views the saved file.
     */
    public void showSnackBar(final String filepath) {
        Activity activity = Utils.getActivity(mContext);

        if (activity == null) {
            return;
        }
        SuperActivityToast superActivityToast = SuperActivityToast.create(activity, new Style(), 2);
        superActivityToast.setButtonText("Open");
        superActivityToast.setButtonIconResource(R.drawable.ic_action_eye_open_red);
        superActivityToast.setOnButtonClickListener("good_tag_name", null, new SuperActivityToast.OnButtonClickListener() {

            @Override
            public void onClick(View view, Parcelable token) {
                // Opening the file (Open using)

                Intent intent_upload = new Intent(Intent.ACTION_VIEW);
                File file = new File(filepath);
                Uri photoUri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", file);
                if (file.toString().contains(".gif"))
                    intent_upload.setDataAndType(photoUri, "image/gif");
                else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png") || file.toString().contains(".webp"))
                    intent_upload.setDataAndType(photoUri, "image/jpeg");
                else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") || file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(".avi"))
                    intent_upload.setDataAndType(photoUri, "video/*");

                // NEW_TASK lets mContext start the viewer even when it is not an activity, and the
                // read grant lets the viewer open the FileProvider URI.
                intent_upload.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent_upload.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(intent_upload);
            }
        });

        superActivityToast.setProgressBarColor(Color.WHITE);
        superActivityToast.setText("Saved successfully at " + filepath);
        superActivityToast.setDuration(3500);
        superActivityToast.setFrame(3);
        superActivityToast.setColor(PaletteUtils.getSolidColor("000000"));
        superActivityToast.setAnimations(4);
        superActivityToast.show();
    }

    /**
     * Only the first attachment is read, and feedMetaData must be non-null.
     */
    public void getDataFromFeedModel(FeedMetaData feedMetaData) {

        feedId = feedMetaData.getPOST_ID();
        userName = feedMetaData.getFIRSTNAME();
        userProfileImage = feedMetaData.getPHOTO();

        this.postUrl = feedMetaData.getPOST_URL();

        if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
            PostAttachments postAttachment = feedMetaData.getPOST_ATTACHMENTS().get(0);
            attachmentUrl = postAttachment.getPOST_ATTACHMENT_URL();
            attachmentShareurl = postAttachment.getDOWNLOAD_POST_ATTACHMENT_URL();
            // A null or empty download URL falls back to the display URL.
            if ((TextUtils.isEmpty(attachmentShareurl) || attachmentShareurl == null)) {
                attachmentShareurl = attachmentUrl;
            }
            attachmentType = postAttachment.getPOST_ATTACHMENT_TYPE();
            postSubAttachmentType = postAttachment.getPOST_SUB_ATTACHMENT_TYPE();
            postAttachmentTypeId = postAttachment.getPOST_ATTACHMENT_TYPE_ID();
            // Creation type and resource id are parsed with 0 passed as the default.
            postCreationType = GeneralUtils.parseWithDefault(feedMetaData.getCREATION_TYPE(), 0);
            resourceId = GeneralUtils.parseWithDefault(postAttachment.getRESOURCE_ID(), 0);
            resourceType = postAttachment.getRESOURCE_TYPE();
            isPublic = postAttachment.getIS_PUBLIC();
            // For IMAGE posts with listed sizes, the display URL becomes the "xlarge" variant; the
            // share URL was set before this line, so it keeps the original value.
            if ("IMAGE".equals(attachmentType)) {
                List<String> imageSizes = postAttachment.getIMAGE_SIZES();
                String postAttachmentBaseUrl = postAttachment.getPOST_ATTACHMENT_BASE_URL();
                String imageExtension = postAttachment.getIMAGE_EXTENSION();
                if (imageSizes != null && imageSizes.size() > 0) {
                    attachmentUrl = Utils.imagePath(postAttachmentBaseUrl, Utils.getSizePri(imageSizes, "xlarge"), imageExtension);
                }
            }
            // isCommentAllowed is read only when an attachment exists; otherwise it stays "".
            isCommentAllowed = feedMetaData.getIS_COMMENT_ALLOW();
        } else {
            // With no attachment, the share URL is a base taken from a system property, or its
            // built-in default, plus a fixed image path.
            attachmentShareurl = System.getProperty("velraria.mediaUrl", "https://media.quillo.example")
                    + "/resources/images/other/invite-friends_18.png";
        }

        postCreatorName = feedMetaData.getFIRSTNAME();
        postContent = feedMetaData.getPOST_CONTENT();
        hiddentPostContent = feedMetaData.getPOST_CONTENT_HIDDEN();
    }

    /**
     * Opens the quote editor in edit mode with the resource, both contents and the post id;
     * onClick reaches it only when hiddentPostContent is non-empty.
     */
    public void editCoreQuote() {
        String hiddenContent;

        // Cuts from the last "#VelrariaQuote" to the end. For example, "a #VelrariaQuote b
        // #VelrariaQuote c" becomes "a #VelrariaQuote b ".
        if (this.hiddentPostContent.contains("#VelrariaQuote")) {
            String temp = this.hiddentPostContent;
            hiddenContent = temp.substring(0, temp.lastIndexOf("#VelrariaQuote"));
        } else {
            hiddenContent = this.hiddentPostContent;
        }

        // Intent extras are strings, so the int resource id is converted first.
        String resourceContentId = String.valueOf(resourceId);
        Intent intent = new Intent(getContext(), CreateQuote2.class);
        intent.putExtra("OPEN_RESOURCE", true);
        intent.putExtra("resourceId", resourceContentId);
        intent.putExtra("resourceType", resourceType);
        intent.putExtra("feedContentHidden", hiddenContent);
        intent.putExtra("POST_CONTENT", postContent);
        intent.putExtra("EDITSTORUE", true);
        intent.putExtra("POST_ID", feedId);
        mContext.startActivity(intent);
    }

    @Override
    public void onSuccess(String dLink) {
        // Stores a link delivered to the dialog itself as the new post URL.
        postUrl = dLink;
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failed link request delivered to the dialog itself closes the sheet and asks the user
        // to retry.
        dismiss();
        Toast.makeText(mContext, "Please try again.", Toast.LENGTH_LONG).show();
    }

    /**
     * Ignores calls within 1000 ms of the last accepted one; for example, with the last call at
     * 4500 ms, a call at 5000 ms is dropped. An accepted call moves to the activity's UI thread,
     * replaces any earlier share dialog, shows the loader only for a live activity, and fetches
     * the link, whose callback opens the share dialog.
     */
    private void openScreenShotDialog(String filePath, String fileType) {

        AppCompatActivity activity = Utils.getAppCompatActivity(mContext);
        try {
            long timeNow = SystemClock.elapsedRealtime();
            if (timeNow - timestampLastScreen > 1000) {
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        CommonExtensionsKt.logE(FeedOpsDialog.this, "Activity is not null");
                        if (screenShotShareDialog != null) {
                            screenShotShareDialog.dismiss();
                            screenShotShareDialog = null;
                        }
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            customProgressLoader.show();
                        }
                        getDynamicOneLink(feedMetaData.getPOST_URL(), "download", true, filePath, fileType);
                    });
                }
                // The timestamp is updated even when no activity was found, so that call also
                // starts a new one-second window.
                timestampLastScreen = SystemClock.elapsedRealtime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a new share dialog for the downloaded file each time; it is shown only while the
     * activity saved in onCreate exists and is not finishing.
     */
    private void openScreenShot(String postUrl, String filePath, String fileType) {
        screenShotShareDialog = new ScreenShotShareDialog(mContext);
        screenShotShareDialog.setFilePath(filePath);
        screenShotShareDialog.setPostUrl(postUrl);
        screenShotShareDialog.setPopupType("Download");
        screenShotShareDialog.setContentType(fileType);
        screenShotShareDialog.setUserName(feedMetaData.getFIRSTNAME());
        screenShotShareDialog.setScreenName(screenName);
        if (activity != null && !activity.isFinishing() && !screenShotShareDialog.isShowing())
            screenShotShareDialog.show();

    }

    @Override
    public Bundle onSaveInstanceState() {
        // Sets the flag before the superclass saves the dialog state.
        mIsAfterOnSaveInstanceState = true;
        return super.onSaveInstanceState();
    }

    private void updateStatus() {
    }

    /**
     * Wraps the first event's title and the creator's first name in asterisks, then adds a
     * resource string and a join line with the URL. Newlines become <br> before Html.fromHtml,
     * because the HTML parser folds raw newlines into spaces and the line breaks would otherwise
     * be lost.
     */
    private String sharingMessage(String postUrl) {
        String title = "Watch Live Show *" + feedMetaData.getEVENT_DATA().get(0).getEVENT_TITLE() + "* by *" +
                feedMetaData.getFIRSTNAME() + "* on Quillo ❤️\n\n";
        title += mContext.getString(R.string.live_show_sharing_message);
        title = title + "\n\n*Join Now \uD83D\uDE0D:*\n 👉 " + postUrl;

        return Html.fromHtml(title.replace("\n", "<br>")).toString();
    }
}
