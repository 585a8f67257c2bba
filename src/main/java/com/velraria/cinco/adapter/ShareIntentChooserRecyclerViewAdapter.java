/*
 * Shows the apps that can receive a share as a list of icon-and-label rows, and when one is
 * tapped, prepares the share and sends it to that exact app. A tap stores the chosen ResolveInfo,
 * its package name and an analytics medium in fields. It then either calls the no-argument
 * downloadFile at once or first replaces resourceThumbUrl with a dynamic link. That method may
 * rebuild textContent from the setUpSharingMessage fields, and downloadFileFirst then downloads
 * the attachment, opens a Facebook link dialog, or sends text only. A downloaded file becomes a
 * FileProvider content URI that an explicit ACTION_SEND intent carries to the chosen app.
 */
package com.velraria.cinco.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.FileDownloadUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;

import java.io.File;
import java.util.List;

/**
 * Adapter whose rows are share targets. The optional setters must be called before a row is
 * tapped, because the click handler and the methods after it read their fields only at that
 * moment.
 */
public class ShareIntentChooserRecyclerViewAdapter extends RecyclerView.Adapter<ShareIntentChooserRecyclerViewAdapter.WallpaperViewholder> {
    private static final String TAG = "ShareIntentChooserRecyc";
    private ClickCallBack clickCallBack;
    BottomSheetDialog bottomSheetDialog;
    Context mContext;
    LayoutInflater layoutInflater;
    List<ResolveInfo> resolveInfoList;
    String textContent;
    String resourceThumbUrl, userProfileImage, userName;
    String localFilePath = "", resourceId = "";
    FrescoImageLoader frescoImageLoader;
    FeedMetaData feedMetaData;
    CustomProgressLoader customProgressLoader;
    private String contentType = "";
    /**
     * These flags choose the download variant for videos sent to a package containing "instagram":
     * the watermark step is skipped when either of the first two is true.
     */
    private boolean isQuoteWithMusic = false, isAudio = false, isUploaded = false;
    private String shareType;
    Uri downloadedFileUri;
    PreparingVideoDialog preparingVideoDialog;
    private BottomSheetDialog sheetDialogFragment;
    /**
     * Each flag sends a tap down its own branch of the click handler: screenshot/download sharing,
     * resource-page sharing, or profile sharing.
     */
    private boolean isScreenShotDownload = false;
    private boolean isResourceShareClick = false, isShareOnUserProfile = false;
    private String screenName, eventTitle = "";
    private String screenShareType;
    /**
     * Left empty by default; the no-argument downloadFile rebuilds textContent only when
     * setUpSharingMessage has set at least one of these to non-empty text.
     */
    private String attachmentType = "", postContent = "", sharingType = "";
    private String postCreatorName = "";

    /*
    New Share Parameters
     */
    private ResolveInfo resolveInfo;
    /**
     * Created in downloadFileFirst and used by openSharingApp and the download callback to copy
     * text to the clipboard, so those paths only run after downloadFileFirst has set it.
     */
    ShareIntent shareIntent;
    private final String attachmentShareurl;
    private String packageName;

    private String medium;
    /**
     * Overwritten on every bind, so it holds the label of the row bound most recently, which need
     * not be the row that was tapped; it is only written to logs.
     */
    private String appName= "";

    /**
     * Every constructor stores the share list and text and creates the progress loader. Fields a
     * constructor does not take keep their defaults; here userName and userProfileImage stay null,
     * and the music and audio flags stay false.
     */
    public ShareIntentChooserRecyclerViewAdapter(Context context, List<ResolveInfo> resolveInfoList, String textContent,
                                                 String resourceThumbUrl, String attachmentShareurl,
                                                 String shareType, String screen_name) {

        this.mContext = context;
        this.resolveInfoList = resolveInfoList;
        this.textContent = textContent;
        this.resourceThumbUrl = resourceThumbUrl;
        this.attachmentShareurl = attachmentShareurl;
        this.shareType = shareType;
        this.screenName = screen_name;
        customProgressLoader = new CustomProgressLoader(context);
    }

    public ShareIntentChooserRecyclerViewAdapter(Context context,
                                                 List<ResolveInfo> resolveInfoList,
                                                 String textContent,
                                                 String resourceThumbUrl,
                                                 String userName,
                                                 String userProfileImage,
                                                 String shareType,
                                                 String attachmentShareurl,
                                                 String eventTitle, String screenName) {
        this.mContext = context;
        this.resolveInfoList = resolveInfoList;
        this.textContent = textContent;
        this.resourceThumbUrl = resourceThumbUrl;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
        this.shareType = shareType;
        this.attachmentShareurl = attachmentShareurl;
        this.eventTitle = eventTitle;
        this.screenName = screenName;
        customProgressLoader = new CustomProgressLoader(context);

    }

    public ShareIntentChooserRecyclerViewAdapter(Context context,
                                                 List<ResolveInfo> resolveInfoList,
                                                 String textContent,
                                                 String resourceThumbUrl,
                                                 String userName,
                                                 String userProfileImage,
                                                 String shareType,
                                                 String attachmentShareurl,
                                                 boolean isQuoteWithMusic, String screenName) {
        this.mContext = context;
        this.resolveInfoList = resolveInfoList;
        this.textContent = textContent;
        this.resourceThumbUrl = resourceThumbUrl;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
        this.shareType = shareType;
        this.attachmentShareurl = attachmentShareurl;
        this.isQuoteWithMusic = isQuoteWithMusic;
        this.screenName = screenName;
        customProgressLoader = new CustomProgressLoader(context);
    }

    public ShareIntentChooserRecyclerViewAdapter(Context context,
                                                 List<ResolveInfo> resolveInfoList,
                                                 String textContent,
                                                 String resourceThumbUrl,
                                                 String userName,
                                                 String userProfileImage,
                                                 String shareType,
                                                 String attachmentShareurl,
                                                 boolean isQuoteWithMusic,
                                                 boolean isAudio, String screenName) {
        this.mContext = context;
        this.resolveInfoList = resolveInfoList;
        this.textContent = textContent;
        this.resourceThumbUrl = resourceThumbUrl;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
        this.shareType = shareType;
        this.attachmentShareurl = attachmentShareurl;
        this.isQuoteWithMusic = isQuoteWithMusic;
        this.isAudio = isAudio;
        this.screenName = screenName;
        customProgressLoader = new CustomProgressLoader(context);
    }

    public ShareIntentChooserRecyclerViewAdapter(Context context,
                                                 List<ResolveInfo> resolveInfoList,
                                                 String textContent,
                                                 String resourceThumbUrl,
                                                 String userName,
                                                 String userProfileImage,
                                                 String shareType,
                                                 String attachmentShareurl,
                                                 boolean isQuoteWithMusic,
                                                 boolean isAudio, boolean isUploaded, String screenName) {
        this.mContext = context;
        this.resolveInfoList = resolveInfoList;
        this.textContent = textContent;
        this.resourceThumbUrl = resourceThumbUrl;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
        this.shareType = shareType;
        this.attachmentShareurl = attachmentShareurl;
        this.isQuoteWithMusic = isQuoteWithMusic;
        this.isAudio = isAudio;
        this.screenName = screenName;
        this.isUploaded = isUploaded;
        customProgressLoader = new CustomProgressLoader(context);
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    // If you want to dismiss the new bottom Sheet Fragment Dialog
    public void setBottomSheetFragmentDialog(BottomSheetDialog sheetDialogFragment) {
        this.sheetDialogFragment = sheetDialogFragment;
    }

    /**
     * The content value is logged with the share event at tap time; downloadFileFirst later
     * overwrites the same contentType field with "image" or "video".
     */
    public void setScreenshotOrDownloadSharing(boolean isScreenShotDownload, String screenName, String content, String screenShareType) {
        this.isScreenShotDownload = isScreenShotDownload;
        this.screenName = screenName;
        this.contentType = content;
        this.screenShareType = screenShareType;
    }

    public void setResourcePageShareItemClick(boolean isResourceShareClick, String screenName) {
        this.isResourceShareClick = isResourceShareClick;
        this.screenName = screenName;
    }

    public void setShareClickOnUserProfile(boolean isShareOnUserProfile, String screenName) {
        this.isShareOnUserProfile = isShareOnUserProfile;
        this.screenName = screenName;
    }

    public void setPostCreatorName(String postCreatorName) {
        this.postCreatorName = postCreatorName;
    }

    @Override
    public WallpaperViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflate the layout for the view, and then return new a WallpaperViewholder using that inflated view
        layoutInflater = LayoutInflater.from(mContext);
        View wallView = layoutInflater.inflate(R.layout.share_intent_thumbnail, viewGroup, false);
        return new WallpaperViewholder(wallView);

    }


    @Override
    public void onBindViewHolder(final WallpaperViewholder holder, final int position) {

        // Bind the app icon and label of the share target at this position
        holder.iconLayout.setVisibility(View.VISIBLE);
        holder.icon_ImageView.setVisibility(View.VISIBLE);

        // Label and icon both come from the PackageManager for the target activity at this
        // position.
        appName = resolveInfoList.get(position).loadLabel(mContext.getPackageManager()).toString();
        Drawable icond;
        try {
            // If the package is no longer installed, the exception is only printed, and the image
            // view keeps whatever background a recycled row already had.
            icond = mContext.getPackageManager().getApplicationIcon(resolveInfoList.get(position).activityInfo.packageName);
            holder.icon_ImageView.setBackgroundDrawable(icond);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        holder.textName.setVisibility(View.VISIBLE);
        holder.textName.setText(appName);


        holder.iconLayout.setOnClickListener(v -> {

            // Captured now because the download and dynamic-link callbacks run later and read
            // these fields rather than the position.
            resolveInfo = resolveInfoList.get(position);
            packageName = resolveInfoList.get(position).activityInfo.packageName;
            medium=getMedium(packageName);
            // Every branch below dismisses this loader before the download starts or once the
            // dynamic-link lookup returns; the shared bottom sheets are closed right away.
            customProgressLoader.show();

            if (bottomSheetDialog!=null){
                bottomSheetDialog.dismiss();
            }

            if (sheetDialogFragment != null) {
                sheetDialogFragment.dismiss();
            }

            if (isScreenShotDownload) {
                medium = getMedium(packageName);
                CleverTapUtils.commonCleverTapMethodForShare(screenName, "SD_content_shared", contentType, screenShareType, medium);
                // Only when the thumbnail URL already contains one of these two link hosts does
                // the screenshot path skip link generation. Otherwise it falls through to the
                // later checks.
                if (resourceThumbUrl.contains("cutt.ly") || resourceThumbUrl.contains("sharely.example")) {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    downloadFile();
                    return;
                }
            }

            // Only logs the event and does not return, so resource shares continue into the
            // ThankYou check or link generation.
            if (isResourceShareClick) {
                CleverTapUtils.commonCleverTapMethodForShare(screenName, "Resource_shared", null, null, medium);
            }

            if (isShareOnUserProfile) {
                CleverTapUtils.commonCleverTapMethodForShare(screenName, "Profile_shared", null, null, medium);
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                downloadFile();
                return;
            }

            // Matched without regard to case here. ThankYou shares skip rebuilding the message and
            // go straight to downloadFileFirst with the text given to the constructor.
            if ("ThankYou".equalsIgnoreCase(shareType)) {
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                downloadFileFirst(packageName, resolveInfo);
                return;
            }
            if (attachmentShareurl.contains(".mp4")) {
                sharingType = "Video_share";
            } else {
                sharingType = "Image_share";
            }

            // The UTM-tagged URL is used only as input to the dynamic-link request and is not
            // stored in any field.
            String url = GeneralUtils.getUtmUrlLink(resourceThumbUrl,
                    "App_Share", medium, "Content_share", sharingType, screenName);

            GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
                @Override
                public void onSuccess(String dynamicLinkUri) {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    // The short link replaces the thumbnail URL so that the rebuilt share text and
                    // the Facebook link dialog both use it.
                    ShareIntentChooserRecyclerViewAdapter.this.resourceThumbUrl = dynamicLinkUri;
                    downloadFile();
                }

                @Override
                public void onFailure(String failureMsg) {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    // On failure, resourceThumbUrl keeps its original value without UTM tags, and
                    // sharing goes on with it.
                    downloadFile();
                }
            });
        });
    }

    /**
     * Decides by attachment URL and target package whether to download a file first or share text
     * or a link only. It sets shareIntent, which the later steps need.
     */
    private void downloadFileFirst(String packageName, ResolveInfo resolveInfo) {
        Log.e(TAG, "downloadFileFirst: " + resolveInfo.activityInfo.name + " packageName: " + packageName);
        Log.e("checkmyTag","appName:"+appName+" packageName:"+packageName+" position -> adapter 296");
        shareIntent = new ShareIntent(mContext, null);
        if (attachmentShareurl != null && attachmentShareurl.length() > 4 && (attachmentShareurl.toLowerCase().contains(".jpg")
                || attachmentShareurl.toLowerCase().contains(".jpeg")
                || attachmentShareurl.toLowerCase().contains(".png")
                || attachmentShareurl.toLowerCase().contains(".gif")
                || attachmentShareurl.toLowerCase().contains("mp3")
                || attachmentShareurl.toLowerCase().contains(".webp"))) {
            contentType = "image";
            // URLs containing "pending" are first reduced by
            // GeneralUtils.getSpecialFileNameFromUrl before being downloaded.
            downloadFile(attachmentShareurl.contains("pending") ? GeneralUtils.getSpecialFileNameFromUrl(attachmentShareurl)
                    : attachmentShareurl, packageName, resolveInfo);
        }
         else {//Show the Video
            contentType = "video";
            // Any non-image attachment is downloaded only for ThankYou, ssDownload, a package
            // containing "instagram", or a quote with music. For other targets the attachment URL
            // is not fetched at all.
            if (shareType.equals("ThankYou") || shareType.equals("ssDownload") || packageName.contains("instagram") || isQuoteWithMusic) {
                downloadFile(attachmentShareurl, packageName, resolveInfo);
            } else {
                if (packageName.contains("facebook")) {
                    shareOnFacebook();
                } else {
                    // Passing "text" makes openSharingApp send only EXTRA_TEXT and attach no
                    // stream.
                    openSharingApp(resolveInfo, packageName, "text");
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return resolveInfoList.size();
    }

    /**
     * Holds one row's views. The label is made a single selected line with marquee ellipsizing,
     * because a marquee only scrolls when the text is single-line and selected; it repeats three
     * times.
     */
    public class WallpaperViewholder extends RecyclerView.ViewHolder {

        public AppCompatImageView icon_ImageView;
        public AppCompatTextView textName;
        public LinearLayout iconLayout;

        public WallpaperViewholder(View wallpaperView) {
            super(wallpaperView);

            iconLayout = wallpaperView.findViewById(R.id.icon_layout);
            textName = wallpaperView.findViewById(R.id.textName);
            icon_ImageView = wallpaperView.findViewById(R.id.icon_image);
            textName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textName.setSingleLine(true);
            textName.setSelected(true);
            textName.setMarqueeRepeatLimit(3);
        }

    }


    /**
     * Called from openSharingApp with the target package just before the intent is started; the
     * video branch for packages containing "instagram" does not call it.
     */
    public interface ClickCallBack {
        void onClickShareIntent(String packageName);
    }

    /**
     * The ResolveInfo argument is ignored. The result is true exactly when the package name
     * contains "instagram".
     */
    public static boolean isSelectInstagram(String packageName, ResolveInfo resolveInfo) {
        if (packageName.contains("instagram")) {
            return true;
        }
        return false;
    }


    /**
     * Builds an ACTION_SEND intent aimed at the exact activity from resolveInfo. The contentType
     * parameter hides the field of the same name and is "image", "video" or "text".
     */
    private void openSharingApp(ResolveInfo resolveInfo, String packageName, String contentType) {

        String popupMessage = textContent;
        Intent intent = new Intent(Intent.ACTION_SEND);
        ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                resolveInfo.activityInfo.name);
        Log.e(TAG, "openSharingApp: componentName -> " + componentName.getClassName() + " packageName -> " + componentName.getPackageName());
        intent.setComponent(componentName);
        if (packageName.contains("facebook")) {


            intent.setType(contentType + "/*");
        } else if (packageName.contains("com.instagram.android")) {

            // Hashtags from the insta_tags resource are appended to the message, which is the text
            // this app receives and copies to the clipboard.
            intent.setType(contentType + "/*");
            // Add Insta Tag here
            String instagram_tags = mContext.getString(R.string.insta_tags);
            // Instagram gets the tags appended after a line break.
            popupMessage = popupMessage + "\n" + instagram_tags;
        } else if (packageName.contains("whatsapp")) {

            intent.setType(contentType + "/*");
            // Removes literal "<br>" markers from the message for this app.
            popupMessage = popupMessage.replaceAll("<br>", "");
        } else if (packageName.contains("youtube")) {


            // Always typed as video and given the downloaded URI, even for the "text" type, whose
            // branch below attaches nothing.
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, downloadedFileUri);
        } else if (packageName.contains("com.google.android.gms.SHARE_NEARBY")) {

            intent.setType(contentType + "/*");

        } else if (packageName.contains("com.google.android" + ".gm")) {


            intent.setType(contentType + "/*");

        }
        if (clickCallBack != null) {
            clickCallBack.onClickShareIntent(packageName);
        }

        //method to copy message text
        if (!textContent.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, popupMessage);
            shareIntent.copyToClipBoard(popupMessage);
        }

        // downloadedFileUri is whatever the last successful download set; on the "text" path no
        // download has run in this share.
        if (!contentType.equals("text")) {
            intent.putExtra(Intent.EXTRA_STREAM, downloadedFileUri);
        }

        // Needed so the target app can read the FileProvider content URI that this app owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Any component whose package contains "com.google.android.gms" gets a toast instead of
        // the share, so no activity is started for it.
        if (componentName.getPackageName().contains("com.google.android.gms")) {
            Toast.makeText(mContext, "Please share on other social media", Toast.LENGTH_SHORT).show();
        } else{
            mContext.startActivity(intent);
        }
    }

    /**
     * Casts mContext to Activity, so the adapter must be built with an Activity context on this
     * path. When ShareDialog.canShow is false, nothing is shown and the user gets no message.
     */
    public void shareOnFacebook() {
        ShareDialog shareDialog = new ShareDialog((Activity) mContext);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(resourceThumbUrl))
                    .setQuote(textContent)
                    .build();
            shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
        }
    }


    /**
     * Starts an asynchronous download of the attachment. Its callback turns the local file into a
     * content URI and shares it, so the target app opens only after the download finishes.
     */
    private void downloadFile(String attachment_url, String packageName, ResolveInfo resolveInfo) {
        String url = attachment_url;
        String fileName = Utils.getSpecialFileNameFromUrl(attachment_url);
        Log.e("checkmyTag","appName:"+appName+" packageName:"+packageName+" position -> adapter 398");
        DownloadFileCallback callback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String localFilePath) {
                // The authority string must match the provider declared for this app, or
                // getUriForFile throws.
                downloadedFileUri = FileProvider.getUriForFile(mContext,
                        "com.velraria.cinco.fileprovider", new File(localFilePath));
                // Only the file name taken from the URI path is kept, and it is tested by
                // substring, for example ".../clip.mp4" contains "mp4".
                String downloadedFileUriPath = Utils.getSpecialFileNameFromUrl(downloadedFileUri.getPath());
                // Videos for a package containing "instagram" skip openSharingApp. The text is
                // only copied to the clipboard, and the intent carries the stream alone.
                if (isSelectInstagram(packageName, resolveInfo) && downloadedFileUriPath.contains("mp4")) {
                    ActivityInfo activity = resolveInfo.activityInfo;
                    String instagram_tags = mContext.getString(R.string.insta_tags);
                    // Unlike openSharingApp, this joins the hashtags with a literal "<br>", and
                    // that joined string is what lands on the clipboard.
                    String popupMessage = textContent + "<br>" + instagram_tags;
                    shareIntent.copyToClipBoard(popupMessage);
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setComponent(name);
                    // Sets both the component and the package, so only that package can resolve
                    // the intent.
                    share.setPackage("com.instagram.android");
                    share.putExtra(Intent.EXTRA_STREAM, downloadedFileUri);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("video/*");
                    mContext.startActivity(share);
                } else {
                    // Anything without "mp4" in its name, GIFs included, is shared as an image.
                    String typeMediaCode = "image";
                    if (downloadedFileUriPath.contains("mp4")) {
                        typeMediaCode = "video";

                    }else if (downloadedFileUriPath.contains(".gif")){
                        typeMediaCode = "image";
                    }

                    if (preparingVideoDialog != null && preparingVideoDialog.isShowing()) {
                        preparingVideoDialog.dismiss();
                    }
                    openSharingApp(resolveInfo, packageName, typeMediaCode);
                }
            }

            @Override
            public void fileDownloadFailed(String error) {
                // On failure the preparing dialog is closed and the user is told. No app is
                // started.
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                Toast.makeText(mContext, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            }
        };

        // Only videos bound for a package containing "instagram" can get a watermark. Quotes with
        // music and audio are downloaded plain, while other videos are watermarked with userName
        // and userProfileImage.
        if (isSelectInstagram(packageName, resolveInfo) && fileName.contains("mp4")) {
            //Add Watermark
            if (isQuoteWithMusic || isAudio) {
                FileDownloadUtils.downloadFile(mContext, url, callback);
            } else {
                FileDownloadUtils.downloadFileAndAddWaterMark(mContext, url, userName, userProfileImage, callback,isQuoteWithMusic,isAudio,isUploaded);
            }
        } else {
            FileDownloadUtils.downloadFile(mContext, url, callback);
        }
    }



    /**
     * The first matching substring wins, for example "com.instagram.android" gives "Instagram",
     * and any package matching none of them gives "Other".
     */
    private String getMedium(String packageName) {
        if (packageName.contains("facebook")) {
            return "Facebook";
        } else if (packageName.contains("whatsapp")) {
            return "WhatsApp";
        } else if (packageName.contains("instagram")) {
            return "Instagram";
        } else if (packageName.contains("twitter")) {
            return "Twitter";
        } else {
            return "Other";
        }
    }
    /**
     * Supplies the parts the no-argument downloadFile uses to rebuild the share text; passing
     * three empty strings keeps the constructor's text.
     */
    public void setUpSharingMessage(String attachmentType, String postContent, String postCreatorName) {
        this.attachmentType = attachmentType;
        this.postContent = postContent;
        this.postCreatorName = postCreatorName;
    }

    /**
     * Runs after the tap with the fields captured there. It may rebuild textContent first, then
     * hands over to downloadFileFirst.
     */
    private void downloadFile(){

        if (attachmentType != null && postContent != null && postCreatorName != null) {
            // The text is rebuilt unless all three are empty. For example ("image", "", "")
            // rebuilds it, while ("", "", "") keeps it; a null in any of them also keeps it.
            if (!(attachmentType.isEmpty() && postContent.isEmpty() && postCreatorName.isEmpty())) {
                // LIVE_SHOW shares use the fixed live-show template. All others use
                // generateSharableText, converted from HTML to plain text.
                if (!shareType.isEmpty() && shareType.equals("LIVE_SHOW")) {
                    textContent = sharingMessage(resourceThumbUrl);
                } else {

                    textContent = Html.fromHtml(new GeneralUtils().generateSharableText(mContext, attachmentType, postContent, postCreatorName, resourceThumbUrl)).toString();

                }
            }
        }

        Log.e(TAG, "downloadFile: " + textContent);
        downloadFileFirst(packageName, resolveInfo);

    }

    /**
     * Builds the live-show message around eventTitle, userName and the given link, with asterisks
     * around the title, the host name and the call to join.
     */
    private String sharingMessage(String videoThumbUrl) {
        String originalmsg = mContext.getString(R.string.live_show_sharing_message);
        String msg = "Watch Live Show *" + eventTitle + "* by *" + userName + "* on Sharely \u2764\ufe0f\n\n" + originalmsg + "\n\n*" + "Join Now \ud83d\ude0d" + ":*" + "\n" + " \ud83d\udc49 " + videoThumbUrl;
        // Newlines are turned into "<br>" first, because Html.fromHtml treats raw newlines as
        // whitespace and would lose the line breaks.
        msg = msg.replace("\n", "<br>");
        return Html.fromHtml(msg).toString();
    }

}
