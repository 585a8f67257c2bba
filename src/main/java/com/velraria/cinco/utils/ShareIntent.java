/*
 * Shares a post's caption, with an optional image or video, through Android send intents, either
 * in a system chooser or aimed at one app. Most shareOn* entry points pass the stored photo URL to
 * downloadFile. downloadFile turns it into a local file path: it reuses a file already on disk, or
 * shows a PreparingVideoDialog that fetches it, first asking for storage permission below API
 * level 33. It then hands the path to a DownloadFileCallback, which dismisses the dialog and calls
 * the matching open* method. Local files are wrapped in FileProvider content URIs under one
 * authority, and the intents grant read access to them. Most open* methods also copy the caption
 * to the clipboard with a toast, using shared state set by the constructors.
 */
package com.velraria.cinco.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.ActivityInviteFriends;
import com.velraria.cinco.R;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance is bound to one Context. That context starts every intent, so a non-Activity
 * context limits which of these methods can run, such as those needing Utils.getActivity.
 */
public class ShareIntent {
    private static final String TAG = "ShareIntent";
    /**
     * Set only by the three-argument constructor. It is either a remote URL or a local path, and
     * downloadFile tells the two apart.
     */
    private String photoUrl;
    /**
     * Holds the caption after HTML decoding. It stays null with the shorter constructors, or when
     * the conversion in the three-argument constructor throws.
     */
    private String textContent;
    private Context mContext;
    private final String downloadedFileName = "";
    private final Uri uri = null;
    Toast toast;
    /**
     * May be supplied by the caller or replaced by downloadFile when a fetch starts. The callbacks
     * dismiss whatever instance this field holds when they run.
     */
    PreparingVideoDialog preparingVideoDialog = null;
    DefaultPreferences defaultPreferences;
    /**
     * Every constructor sets this, so copyToClipBoard works whichever constructor built the
     * object.
     */
    ClipboardManager clipboard;
    CustomProgressLoader customProgressLoader;
    private String mimeType = "image";

    /**
     * With this constructor, photoUrl and textContent stay null, so it suits the methods that take
     * their text as an argument.
     */
    public ShareIntent() {
        // With no context given, the application's own serves.
        mContext = VelrariaApplication.getInstance();
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    public ShareIntent(Context mContext) {
        this.mContext = mContext;
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    /**
     * Takes a dialog the caller already shows, so a finished or failed download can dismiss it.
     */
    public ShareIntent(Context mContext, PreparingVideoDialog preparingVideoDialog) {
        this.mContext = mContext;
        this.preparingVideoDialog = preparingVideoDialog;
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    /**
     * The only constructor that sets photoUrl and textContent, which the shareOn* methods need.
     */
    public ShareIntent(Context context, String photoUrl, String textContent) {
        this.mContext = context;
        this.photoUrl = photoUrl;
      try {
            // Newlines become <br> so fromHtml keeps them as line breaks. For example, "Hi &amp;
            // bye\nnext" becomes "Hi & bye" and "next" on two lines. A null argument throws inside
            // the try, so the field stays null.
            this.textContent = Html.fromHtml(textContent.replaceAll("\n", "<br>")).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        defaultPreferences = new DefaultPreferences(context);
        customProgressLoader = new CustomProgressLoader(mContext);
        clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        toast = new Toast(context);
    }

    /**
     * Shares only the caption as plain text through a system chooser, with no file attached.
     */
    public void showDialog() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Velraria");
        sendIntent.putExtra(Intent.EXTRA_TEXT, textContent);
        mContext.startActivity(Intent.createChooser(sendIntent, mContext.getString(R.string.share)));
    }

    public void showSharingDialog(String filePath) {
        Log.e(TAG, "showDialog: " + filePath + " message: -> " + textContent);
        Uri uri = null;
        if (filePath != null) {
            uri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(Uri.parse(filePath).getPath()));
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textContent);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share Data");
        // setDataAndType sets both in one call, because setData and setType each clear the other.
        // The intent is started directly, with no createChooser wrapper.
        shareIntent.setDataAndType(uri, "image/*, text/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(shareIntent);
    }

    public void showSharingDialogNew(String filePath) {
        Log.e(TAG, "showDialog: " + filePath + " message: -> " + textContent);
        Uri uri = null;
        if (filePath != null) {
            uri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(Uri.parse(filePath).getPath()));
        }

        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.putExtra(Intent.EXTRA_TEXT, textContent);
        mIntent.setDataAndType(uri, "text/*");
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(mIntent);

    }


    /**
     * Fetches dp_url through downloadFile. On success it opens showSharingDialog with the local
     * path, then copies the caption. On failure it dismisses the dialog and shows the error toast.
     */
    public void downloadTheFile(String dp_url) {
        Log.e(TAG, "downloadTheFile: " + textContent);
        downloadFile(dp_url, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                Log.e(TAG, "fileDownloadSuccess: " + textContent);
                showSharingDialog(filePath);
                copyToClipBoard(textContent);
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });


    }
    public void downloadTheFileNew(String dp_url) {
        Log.e(TAG, "downloadTheFile: " + textContent);
        downloadFile(dp_url, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                Log.e(TAG, "fileDownloadSuccess: " + textContent);
                showSharingDialogNew(filePath);
                copyToClipBoard(textContent);
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });


    }


    /**
     * Builds a chooser that mixes generic targets with hand-built intents for selected apps. The
     * incoming path is wrapped as a content URI. generateCustomChooserIntent supplies the chooser
     * over every ACTION_SEND handler. Then each handler whose package name contains one of the
     * listed substrings gets its own explicit LabeledIntent, with a type, extras and clipboard
     * behaviour tuned for that app.
     */
    public void ShowDialog(Uri uri) {
        mContext.getResources();
        Uri sendFile = null;
        if (uri != null) {
            sendFile = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(uri.getPath()));
        }

        final Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_SEND);
        mIntent.setType("video/* image/*");

        String pictype[] = {"image/*", "video/*", "text/*"};

        mIntent.putExtra(Intent.EXTRA_TEXT, textContent);

        // The prototype is cloned inside generateCustomChooserIntent at this point, so the clones
        // carry only the caption extra set just above.
        Intent targetedShare = generateCustomChooserIntent(mIntent, new String[]{"com.any.package", "net.other.package"});

        PackageManager pm = mContext.getPackageManager();
        Intent shareCheck = new Intent(Intent.ACTION_SEND);
        shareCheck.setType("video/* image/*");
        // The query uses the same action and type as the prototype. Each result is matched below
        // by substring, and the first matching branch wins.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareCheck, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo info = resInfo.get((i));
            String packageName = info.activityInfo.packageName;
            Log.d(TAG, "ShowDialog: " + packageName + " ** " + info);
            // Any package whose name contains one of these substrings is matched, so several apps
            // can fall into one branch. Email handlers never get a LabeledIntent.
            if (packageName.contains("android.email")) {
                mIntent.setPackage(packageName);
            } else if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("android.gm") || packageName.contains("com.whatsapp") || packageName.contains("com.instagram.android") || packageName.contains("com.google.android.youtube")) {
                // Each matched app gets an explicit component intent. text/plain is only the
                // default, and most branches below override it.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (packageName.contains("twitter")) {
                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }
                } else if (packageName.contains("facebook")) {
                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else if (packageName.contains("mms")) {
                    intent.putExtra(Intent.EXTRA_TEXT, textContent);
                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }
                } else if (packageName.contains("android.gm")) {
                    intent.putExtra(Intent.EXTRA_TEXT, textContent);
                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }
                    // message/rfc822 marks this as an email message for the Gmail handler.
                    intent.setType("message/rfc822");
                } else if (packageName.contains("com.whatsapp")) {
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, textContent);
                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }
                    intent.setType(sendFile != null ? mimeType + "/*" : "text/plain");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else if (packageName.contains("com.instagram.android")) {

                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }
                    intent.setType(mimeType + "/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String tags = mContext.getString(R.string.insta_tags);
                    // This runs while the chooser is being built, before the user picks anything.
                    // If an Instagram handler is installed, it replaces the plain caption that
                    // getUriOfPhoto copied just before, and the <br> separators become line breaks
                    // in copyToClipBoard.
                    copyToClipBoard(mContext.getString(R.string.insta_prefix) + "<br><br>" + textContent + "<br>" + tags);
                } else if (packageName.contains("com.google.android.youtube")) {
                    // setFlags replaces all flags, while the other branches call addFlags.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("video/mp4");
                    // The title is built from whatever GeneralUtils.between returns for the "by"
                    // and "https" markers in the caption.
                    String video_name = GeneralUtils.between(textContent, "by", "https");
                    intent.putExtra(Intent.EXTRA_SUBJECT, textContent);
                    intent.putExtra(Intent.EXTRA_TITLE, video_name + "| #VelrariaVoice | #Velraria");

                    if (sendFile != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, sendFile);
                    }

                }

                // LabeledIntent carries the app's own label and icon, so the chooser shows it like
                // a normal target.
                intentList.add(new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon));
            }
        }

        // putExtra replaces the EXTRA_INITIAL_INTENTS list that generateCustomChooserIntent set.
        // The chooser therefore shows these labeled intents plus that method's single main target.
        targetedShare.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));

        mContext.startActivity(targetedShare);

    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Fetches photoUrl, copies the caption, then opens the mixed chooser in ShowDialog with the
     * local path.
     */
    public void getUriOfPhoto() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                copyToClipBoard(textContent);
                ShowDialog(Uri.parse(filePath));
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });
    }

    public void shareOnWhatsapp() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                openWhatsApp(textContent, Uri.fromFile(new File(filePath)));
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });
    }

    /**
     * openInsta takes its type from mimeType, so call setMimeType("video") beforehand when
     * photoUrl is a video.
     */
    public void shareOnInsta() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                // The content URI is built here, so openInsta receives a shareable URI rather than
                // a file path.
                openInsta(textContent, FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath)));
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });
    }

    public void shareOnInstaStory() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                openInstaStory(textContent, FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath)));
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });
    }

    public void shareOnMessenger() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                openMessenger(textContent, FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath)));
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });
    }

    /**
     * A null or empty photoUrl skips the download and shares text only. Otherwise the downloaded
     * path goes to openFacebookSharePopUp, which chooses the content kind from the file extension.
     */
    public void shareOnFacebook() {
        if (photoUrl != null && photoUrl.length() > 0) {
            downloadFile(photoUrl, new DownloadFileCallback() {
                @Override
                public void fileDownloadSuccess(String filePath) {
                    if (preparingVideoDialog != null) {
                        preparingVideoDialog.dismiss();
                    }
                    openFacebookSharePopUp(filePath);

                }

                @Override
                public void fileDownloadFailed(String errorMessage) {
                    if (preparingVideoDialog != null) {
                        preparingVideoDialog.dismiss();
                    }
                    ToastError();
                }
            });
        } else {
            openFacebookText(textContent);
        }
    }

    /**
     * Targets the Facebook app package directly. The caption is copied even when the app is
     * missing and only the toast appears.
     */
    public void openFacebookImage(Uri photoUri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.facebook.katana");
        sendIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        sendIntent.setType("image/*");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "Facebook is not installed in your device.", Toast.LENGTH_SHORT).show();
        }
        copyToClipBoard(textContent);
    }

    /**
     * Sends only text to the Facebook app and copies the same text to the clipboard, whether or
     * not the start succeeds.
     */
    public void openFacebookText(String content) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.facebook.katana");
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "Facebook is not installed in your device.", Toast.LENGTH_SHORT).show();
        }
        copyToClipBoard(content);
    }

    /**
     * imgUri must carry a file path, because getPath() is turned back into a content URI here. A
     * null imgUri only shows a toast: no intent starts and nothing is copied.
     */
    public void openWhatsApp(String message, Uri imgUri) {
        if (imgUri != null) {

            Uri sendFile = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(imgUri.getPath()));
            Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
            whatsAppIntent.setType("text/plain");

            if (Utils.appInstalledOrNot("com.whatsapp")) {
                whatsAppIntent.setPackage("com.whatsapp");
            } else if (Utils.appInstalledOrNot("com.whatsapp.w4b")) {
                whatsAppIntent.setPackage("com.whatsapp.w4b");
            }
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, message);
            whatsAppIntent.putExtra(Intent.EXTRA_STREAM, sendFile);
            whatsAppIntent.setType("image/*");
            whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                mContext.startActivity(whatsAppIntent);
            } catch (android.content.ActivityNotFoundException ex) {

                Toast.makeText(mContext, "WhatsApp is not been installed in your device", Toast.LENGTH_SHORT).show();


            }

            copyToClipBoard(message);
        } else {
            Toast.makeText(mContext, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public void openWhatsAppIfAvailable(String number, String message) {

        String url = "";
        PackageManager packageManager = mContext.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        // setData below clears this type, so the intent resolves on the URL alone.
        shareIntent.setType("text/plain");

        try {
            if (number != null && !number.isEmpty()) {
                // URLEncoder.encode(String, Charset) is only available from API 33. Older levels
                // use the String-charset overload, whose checked exception the surrounding try
                // catches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    url = "https://wa.me/" + number + "?text=" + URLEncoder.encode(message, StandardCharsets.UTF_8);

                } else {
                    url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode(message, "UTF-8");
                }
                Log.e(TAG, "openWhatsAppIfAvailable: " + url);
                if (Utils.appInstalledOrNot("com.whatsapp")) {
                    shareIntent.setPackage("com.whatsapp");
                } else if (Utils.appInstalledOrNot("com.whatsapp.w4b")) {
                    shareIntent.setPackage("com.whatsapp.w4b");
                }

                shareIntent.setData(Uri.parse(url));
                // Nothing starts, and no toast appears, when no installed app handles the URL.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    mContext.startActivity(shareIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        copyToClipBoard(message);
    }

    /**
     * The number is prefixed with "+", so "15551234567" gives "smsto:+15551234567". A number that
     * already starts with "+" would get two. No clipboard copy is made here.
     */
    public void openSMS(String number, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:+" + number));
        intent.putExtra("sms_body", message);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The intent type follows mimeType. The clipboard gets the prefix, the message and the tags
     * joined by spaces, even when Instagram is missing.
     */
    public void openInsta(String message, Uri imgUri) {
        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
        instagramIntent.setPackage("com.instagram.android");
        instagramIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        instagramIntent.setType(mimeType + "/*");
        instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            mContext.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "Instagram is not installed in your device.", Toast.LENGTH_SHORT).show();
        }
        String insta_tags = mContext.getString(R.string.insta_tags);
        copyToClipBoard(mContext.getString(R.string.insta_prefix) + " " + message + " " + insta_tags);
    }

    /**
     * Uses Instagram's story action with a custom "content_url" extra. Instead of catching
     * ActivityNotFoundException, resolveActivity checks first, so nothing starts if no handler
     * exists. The activity is started for a result with request code 0.
     */
    public void openInstaStory(String message, Uri imgUri) {
        Intent instagramIntent = new Intent("com.instagram.share.ADD_TO_STORY");
        instagramIntent.setDataAndType(imgUri, "jpeg");
        // setFlags replaces any existing flags with the read grant alone.
        instagramIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        instagramIntent.putExtra("content_url", message);

        Activity activity = Utils.getActivity(mContext);
        PackageManager packageManager = activity.getPackageManager();

        if (packageManager.resolveActivity(instagramIntent, 0) != null) {
            activity.startActivityForResult(instagramIntent, 0);
        }

        String insta_tags = mContext.getString(R.string.insta_tags);
        copyToClipBoard(mContext.getString(R.string.insta_prefix) + " " + message + " " + insta_tags);
    }

    /**
     * Targets the Messenger package. If it is not installed, it falls back to shareDialog, the
     * Facebook SDK link share, and the message is copied in both cases.
     */
    public void openMessenger(String message, Uri imgUri) {
        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
        instagramIntent.setPackage("com.facebook.orca");
        instagramIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        instagramIntent.setType("image/*");
        instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            mContext.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            shareDialog();
        }
        copyToClipBoard(message);
    }


    /**
     * ShareDialog.canShow reports whether the Facebook SDK can show link content here. If it
     * can't, nothing is shown and no message appears.
     */
    public void shareDialog() {
        ShareDialog dialog = new ShareDialog(Utils.getActivity(mContext));
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setQuote(mContext.getResources().getString(R.string.velraria_app_invite)
                    )
                    .setContentUrl(Uri.parse("https://fb.me/FACEBOOK_APP_LINK_ID"))
                    .build();

            dialog.show(linkContent);  // Show facebook ShareDialog
        }
    }

    /**
     * Copies a plain-text version of message and shows a toast. For example, "Hi *all*\nbye" ends
     * up as "Hi all" and "bye" on two lines. Any exception, such as a null message, is logged, and
     * no toast is shown.
     */
    public void copyToClipBoard(String message) {
        try {
            Log.e(TAG, "copyToClipBoard: " + message);

            ClipData clip = ClipData.newPlainText("Velraria text",
                    Html.fromHtml(Html.fromHtml(message.replaceAll("\n", "<br>")).toString().replaceAll("\\*", "").replaceAll("\n", "<br>")));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, mContext.getString(R.string.caption_copied), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the context argument rather than mContext, and starts the send intent with no chooser
     * wrapper.
     */
    public void simpleShare(Context context, String message) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");

        context.startActivity(shareIntent);
    }

    /**
     * Produce a customized chooser Intent, allowing for a negative list of
     * activities to ignore for the chooser.
     *
     * @return targeted chooser intent, or standard chooser intent on failure
     */
    public Intent generateCustomChooserIntent(Intent prototype, String[] forbiddenChoices) {
        List<Intent> targetedShareIntents = new ArrayList<>();
        List<HashMap<String, String>> intentMetaInfo = new ArrayList<>();
        Intent chooserIntent;

        // Only the prototype's action and type are copied, so the query ignores its extras,
        // package and component.
        Intent dummy = new Intent(prototype.getAction());
        dummy.setType(prototype.getType());
        List<ResolveInfo> resInfo = mContext.getPackageManager().queryIntentActivities(dummy, 0);

        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                // Exact package matches against forbiddenChoices are skipped, as are entries with
                // no activityInfo.
                if (resolveInfo.activityInfo == null || Arrays.asList(forbiddenChoices).contains(resolveInfo.activityInfo.packageName)) {
                    continue;
                }

                HashMap<String, String> info = new HashMap<>();
                info.put("packageName", resolveInfo.activityInfo.packageName);
                info.put("className", resolveInfo.activityInfo.name);
                info.put("simpleName", String.valueOf(resolveInfo.activityInfo.loadLabel(mContext.getPackageManager())));
                intentMetaInfo.add(info);
            }

            if (!intentMetaInfo.isEmpty()) {
                // sorting for nice readability
                Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> map, HashMap<String, String> map2) {
                        // String.compareTo is case-sensitive, so the labels "Gmail", "Drive" and
                        // "bluetooth" sort as "Drive", "Gmail", "bluetooth".
                        return map.get("simpleName").compareTo(map2.get("simpleName"));
                    }
                });

                // create the custom intent list
                for (HashMap<String, String> metaInfo : intentMetaInfo) {
                    // Each target gets its own clone, so setting a package and class on one
                    // doesn't change the others or the prototype.
                    Intent targetedShareIntent = (Intent) prototype.clone();
                    targetedShareIntent.setPackage(metaInfo.get("packageName"));
                    targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));
                    targetedShareIntents.add(targetedShareIntent);
                }

                // The last sorted target becomes the chooser's main intent and is removed so it
                // isn't listed twice. With targets A, B and C, C is the main intent and A and B
                // become the initial intents.
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), "Share to...");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                return chooserIntent;
            }
        }

        // Falls back to a standard chooser over the prototype when nothing resolves or every
        // handler was filtered out.
        return Intent.createChooser(prototype, "Share to...");
    }


    /**
     * Resolves url to a local file path and reports it through callback. A valid URL is mapped,
     * through GeneralUtils, to a sharable file name, which is reused if the file exists or fetched
     * by a PreparingVideoDialog. Anything else is treated as a local path. A missing local file
     * calls neither callback method, so any dialog the caller shows stays open.
     */
    public void downloadFile(String url, DownloadFileCallback callback) {
        String saveInFileName = "";
        boolean isOnlineUrl = Validate.isValideUrl(url);

        if (isOnlineUrl) {
            String file_name = Utils.getSpecialFileNameFromUrl(url);
            // The check is a substring test, so any name containing ".mp4" anywhere takes the
            // video naming path.
            if (file_name.contains(".mp4")) {
                saveInFileName = new GeneralUtils().getVideoSharableFileName(file_name);
            } else {
                saveInFileName = new GeneralUtils().getImageSharableFileName(file_name);
            }

            try {
                // On API level 33 and above, the file is checked or fetched at once. Below that,
                // this only happens after checkForStoragePermissions obtains write permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    // An empty target name returns without calling the callback.
                    if (TextUtils.isEmpty(saveInFileName))
                        return;

                    File savedFile = new File(saveInFileName);
                    if (savedFile.exists()) {
                        callback.fileDownloadSuccess(saveInFileName);
                        if (preparingVideoDialog != null) {
                            preparingVideoDialog.dismiss();
                        }
                    } else {
                        // The new dialog replaces the field, so the success and failure callbacks
                        // later dismiss this instance. The dialog receives the callback and
                        // reports to it when done.
                        preparingVideoDialog = new PreparingVideoDialog(mContext, url, saveInFileName, callback);
                        preparingVideoDialog.show();
                        preparingVideoDialog.setLoaderMessage(mContext.getString(R.string.preparing));
                    }

                } else {
                    checkForStoragePermissions(mContext, url, saveInFileName, callback);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File savedFile = new File(url);
            if (savedFile.exists()) {
                callback.fileDownloadSuccess(url);
            }
        }
    }

    /**
     * Gets write permission, then runs the same reuse-or-fetch steps as downloadFile. It uses
     * PermissionFragment when the context yields an AppCompatActivity, and Dexter otherwise.
     */
    public void checkForStoragePermissions(Context context, String url, String saveInFileName, DownloadFileCallback callback) {
        AppCompatActivity activity = Utils.getAppCompatActivity(context);
        PermissionFragment permissionFragment = null;
        if (activity != null) {
            permissionFragment = PermissionFragment.newInstance(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissions -> {
                // This code treats a null list as full permission. A non-null list is read as the
                // permissions still missing, and its size picks the toast text.
                if (permissions == null) {
                    if (TextUtils.isEmpty(saveInFileName))
                        return null;

                    File savedFile = new File(saveInFileName);
                    if (savedFile.exists()) {
                        callback.fileDownloadSuccess(saveInFileName);
                        if (preparingVideoDialog != null) {
                            preparingVideoDialog.dismiss();
                        }
                    } else {
                        preparingVideoDialog = new PreparingVideoDialog(context, url, saveInFileName, callback);
                        preparingVideoDialog.show();
                        preparingVideoDialog.setLoaderMessage(context.getString(R.string.preparing));
                    }
                } else {
                    if (permissions.size() == 1) {
                        Toast.makeText(context, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                }

                return null;
            });
            CommonExtensionsKt.launchDialogFragment(activity, permissionFragment);
        } else {
            // Without an AppCompatActivity, Dexter asks for the single permission straight from
            // the context.
            Dexter.withContext(context).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    if (TextUtils.isEmpty(saveInFileName))
                        return;

                    File savedFile = new File(saveInFileName);
                    if (savedFile.exists()) {
                        callback.fileDownloadSuccess(saveInFileName);
                        if (preparingVideoDialog != null) {
                            preparingVideoDialog.dismiss();
                        }
                    } else {
                        preparingVideoDialog = new PreparingVideoDialog(context, url, saveInFileName, callback);
                        preparingVideoDialog.show();
                        preparingVideoDialog.setLoaderMessage(context.getString(R.string.preparing));
                    }
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    // An ordinary denial does nothing and calls no callback. Only a permanent
                    // denial offers the settings dialog.
                    if (response.isPermanentlyDenied()) {
                        showSettingsDialog();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // The request continues without showing any custom rationale first.
                    token.continuePermissionRequest();
                }
            }).check();

        }
    }

    /**
     * Both buttons close the dialog, and only the positive button goes on to the app's settings
     * page.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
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
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts gives "package:" followed by this app's package name, which the app
        // details settings screen expects.
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        mContext.startActivity(intent);
    }

    /**
     * The shared failure message used by every download callback.
     */
    public void ToastError() {
        Toast.makeText(mContext, "Error while preparing, please try again", Toast.LENGTH_SHORT).show();
    }


    /**
     * @param context,           the Activity context
     * @param videoFilePathname, filepath of the video file you want to get its content uri
     */
    public static String getVideoContentUriFromFilePath(Context context, String videoFilePathname) {

        // Looks up a video's MediaStore _ID by its stored DATA path, with the path bound as the ?
        // argument. A match with id 42 returns the external video collection URI followed by
        // "/42". Without a match, it returns null.
        ContentResolver videosProvider = context.getContentResolver();

        Log.d("first log", "Loading file " + videoFilePathname);

        Uri videosUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        Log.d("second log", "videosUri = " + videosUri.toString());
        String[] projection = {MediaStore.Video.VideoColumns._ID};
        String selection = MediaStore.Video.VideoColumns.DATA + " LIKE ?";
        String[] selectionArgs = {videoFilePathname};
        Cursor videoCursor = videosProvider.query(videosUri, projection, selection, selectionArgs, null);

        // -1 when the file is not in the media store
        long videoId = -1;
        // Only the first matching row is read.
        if (videoCursor != null && videoCursor.moveToFirst()) {
            int idCol = videoCursor.getColumnIndex(projection[0]);
            videoId = videoCursor.getLong(idCol);
        }
        Log.d("third log", "Video ID is " + videoId);
        if (videoCursor != null) {
            videoCursor.close();
        }

        if (videoId != -1)
            return videosUri + "/" + videoId;
        else
            return null;

    }

    public void checkSyncContacts() {
        // Opens the invite screen with the SHOWSYNCDIALOG extra set to false.
        Intent intent = new Intent(mContext, ActivityInviteFriends.class);
        intent.putExtra("SHOWSYNCDIALOG", false);
        mContext.startActivity(intent);
    }


    /**
     * Chooses the share form from substrings of the path. A path containing ".mp4" becomes a
     * Facebook SDK video share through a content URI. A path containing ".jpeg", ".jpg" or ".png"
     * is decoded to a Bitmap for a photo share. Everything else goes to the Facebook app through
     * openFacebookImage. The checks are case-sensitive, so "/a.JPG" takes the last branch.
     */
    public void openFacebookSharePopUp(String filePath) {
        if (filePath.contains(".mp4")) {
            Uri videoFileUri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath));

            ShareVideo shareVideo = new ShareVideo.Builder()
                    .setLocalUrl(videoFileUri)
                    .build();

            ShareVideoContent content = new ShareVideoContent.Builder()
                    .setVideo(shareVideo)
                    .build();

            ShareDialog shareDialog = new ShareDialog(Utils.getActivity(mContext));
            shareDialog.show(content);

        } else if (filePath.contains(".jpeg") || filePath.contains(".jpg") || filePath.contains(".png")) {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // decodeFile loads the whole image into memory and returns null if the file cannot be
            // decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(filePath).getAbsolutePath(), bmOptions);
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            ShareDialog shareDialog = new ShareDialog(Utils.getActivity(mContext));
            shareDialog.show(content);
        } else {
            // other file types go straight to the Facebook app
            Uri photoUri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath));
            openFacebookImage(photoUri);
        }

    }

    /**
     * Sends text only, preferring the standard WhatsApp app over the business one. With neither
     * found, the intent stays implicit. The message is copied to the clipboard afterwards.
     */
    public void openWhatsAppWithOutImage(String message) {


        Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
        whatsAppIntent.setType("text/plain");

        if (Utils.appInstalledOrNot("com.whatsapp")) {
            whatsAppIntent.setPackage("com.whatsapp");
        } else if (Utils.appInstalledOrNot("com.whatsapp.w4b")) {
            whatsAppIntent.setPackage("com.whatsapp.w4b");
        }
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, message);
        whatsAppIntent.setType("text/*");
        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        try {
            mContext.startActivity(whatsAppIntent);
        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(mContext, "WhatsApp is not been installed in your device", Toast.LENGTH_SHORT).show();


        }

        copyToClipBoard(message);

    }


    public void shareOnTwitter() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }

                Uri photoUri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath));
                // Only a content URI is passed on, so openTwitter never deals with file paths.
                openTwitter(textContent, photoUri);
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }

                ToastError();

            }
        });

    }

    /**
     * The textContent parameter shadows the field. EXTRA_TEXT uses the parameter, while the
     * clipboard copy below reads this.textContent, so the two differ when a caller passes other
     * text.
     */
    public void openTwitter(String textContent, Uri uri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textContent);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("image/*");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        boolean twitterInstalled = false;
        // MATCH_DEFAULT_ONLY limits the results to activities that accept implicit starts. The
        // first one whose package starts with "com.twitter.android" becomes the explicit target,
        // and if none does, only a toast appears.
        List<android.content.pm.ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resInfo : resInfoList) {
            if (resInfo.activityInfo.packageName.startsWith("com.twitter.android")) {
                sendIntent.setClassName(resInfo.activityInfo.packageName,
                        resInfo.activityInfo.name);
                twitterInstalled = true;
                break;
            }
        }
        if (twitterInstalled) {
            mContext.startActivity(sendIntent);
        } else {
            Toast.makeText(mContext, "Twitter is not been installed in your device", Toast.LENGTH_LONG).show();

        }

        copyToClipBoard(this.textContent);


    }

    public void shareOnTelegram_() {
        downloadFile(photoUrl, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                Uri photoUri = FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(filePath));
                // Like the other download callbacks, this dismisses the dialog before opening the
                // target app with a content URI.
                openTelegram(textContent, photoUri);
            }

            @Override
            public void fileDownloadFailed(String errorMessage) {
                if (preparingVideoDialog != null) {
                    preparingVideoDialog.dismiss();
                }
                ToastError();
            }
        });
    }

    /**
     * Same flow as openTwitter, but it matches the "org.telegram.messenger" package prefix. Here
     * the parameter shadows the field for both the intent and the clipboard copy.
     */
    private void openTelegram(String textContent, Uri photoUri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textContent);
        sendIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        sendIntent.setType("image/*");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        boolean telgramInstalled = false;
        List<android.content.pm.ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resInfo : resInfoList) {
            if (resInfo.activityInfo.packageName.startsWith("org.telegram.messenger")) {
                sendIntent.setClassName(resInfo.activityInfo.packageName,
                        resInfo.activityInfo.name);
                telgramInstalled = true;
                break;
            }
        }
        if (telgramInstalled) {
            mContext.startActivity(sendIntent);
        } else {
            Toast.makeText(mContext, "Telegram is not been installed in your device", Toast.LENGTH_LONG).show();
        }
        copyToClipBoard(textContent);
    }
}
