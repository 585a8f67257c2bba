/*
 * Runs the post composer: the user types text, attaches links, photos or media, and is then handed
 * to FinalContentUploadActivity, which does the upload. onCreate checks the login, binds views,
 * reads the launching intent and sets up the keyboard listener. The intent can turn the screen
 * into an edit flow, a share target or a jump to one picker, recorder or quote maker.
 * attachmentLinks, attachedImgMap and hiddenContentPost hold the draft and are read by
 * sendPostContent and by the close and back checks. Chained screens return through
 * onActivityResult, and a FINISH extra closes each screen in turn.
 */
package com.velraria.cinco;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;
import com.velraria.cinco.filepicker.GifSizeFilter;
import com.velraria.cinco.filepicker.Matisse;
import com.velraria.cinco.filepicker.MimeType;
import com.velraria.cinco.filepicker.engine.impl.GlideEngine;
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.UrlMetaDataCallback;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.photofilter.PhotoFilterMainActivity;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.FetchMetaDataFromUrl;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomEditText;
import com.velraria.cinco.widget.DoubleVectorButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives clicks from the close, next, photo, quote, video and voice controls, and images
 * inserted into the editor through CustomEditText.ImageSelectedCallback.
 */
public class AddNewPost
        extends VelrariaBaseActivity
        implements View.OnClickListener, CustomEditText.ImageSelectedCallback {

    /**
     * Request code for every launch of FinalContentUploadActivity. A RESULT_OK reply carrying
     * FINISH=true closes this screen through finishAfter.
     */
    public static final int FINISHCODE = 9;
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private static final String TAG = "AddNewPost";
    private Uri cameraUri;
    /**
     * Passed to getVideoAudioPermission to pick which recorder opens once permissions are granted;
     * it is never used as a request code.
     */
    private static final int OPEN_VIDEO_RECORDER = 1;
    private static final int OPEN_VOICE_RECORDER = 2;
    private static final int RECORDVOICE = 10;
    /**
     * Request code for the quote maker. Its result is read in the RESULT_OK branch of
     * onActivityResult, which wants QUOTEPATH and QUOTE_TEXT extras.
     */
    private static final int CREATEQUOTE = 10;
    /**
     * Request code for AddFramFilters, started after a frame image has been picked from the
     * gallery or camera.
     */
    private static final int FRAMEFILTER = 810;
    /**
     * Request code for YoutubeSearchVideos. Its result must carry a "videoid" extra, which is
     * turned into a preview.
     */
    private static final int YOUTUBESEARCH = 8;

    /**
     * ButterKnife fills the fields from here through sortMenuLayout in onCreate. That binding must
     * happen before initListners, which sets listeners on these buttons.
     */
    @BindView(R.id.add_quote)
    public DoubleVectorButton add_quote;

    @BindView(R.id.add_photo)
    public DoubleVectorButton addPhotoImageButton;

    @BindView(R.id.add_velraria_voice)
    public DoubleVectorButton addVoice;

    @BindView(R.id.add_velraria_video)
    public DoubleVectorButton recordVideoImgButton;

    /**
     * Hidden (made INVISIBLE, so it still takes space) while an edit post loads and when a media
     * preview is shown.
     */
    @BindView(R.id.sort_menu)
    public LinearLayout sortMenuLayout;

    private LinearLayout closeLinearLayout;
    private Button nextButton;
    /**
     * Holds the preview rows. Each row's delete icon removes both the row and its entry in
     * attachmentLinks.
     */
    private LinearLayout attachmentLinearLayout;
    private CustomEditText postContentEditText;
    /**
     * Ordered list of attachment strings: web links, YouTube watch links, photo URIs and media
     * paths. sendPostContent joins them with commas, and the link and YouTube previews refuse to
     * add once it holds anything.
     */
    private ArrayList<String> attachmentLinks;
    /**
     * The next button's own background drawable, so setColor on it recolours the button: grey
     * while posting is disabled, primary colour when enabled.
     */
    GradientDrawable gradientDrawable;
    private UrlMetaDataCallback urlMetaDataCallback;
    /**
     * Request codes for the Matisse picker, the system gallery picker for frames, and the photo
     * filter screen. Each one is matched in onActivityResult.
     */
    private final int ACTIVITY_PICK_PHOTO = 3;
    private final int CAMERA_REQUEST = 2;
    private final int IMAGE_FILTERS = 23;
    private final int ACTIVITY_PICK_FOR_FRAME = 13;
    private final int CAMERA_REQUEST_FOR_FRAME = 12;
    private final Random random = new Random();
    private ArrayList<String> filePath;
    /**
     * Together with isAddQuote, says which action proceedAfterPermission runs once the shared
     * permission check passes. The photo action wins if both are set.
     */
    private boolean showAddPhotoAlert = false;
    private boolean isAddQuote = false;
    /**
     * While either upload flag is true, sendPostContent only shows a wait toast, and the close
     * button asks for confirmation instead of finishing.
     */
    public boolean isUploading = false;
    public boolean isUploadingAudio = false;
    /**
     * Text sent to the upload screen as "feedContentHidden". It is set from a quote result, an
     * incoming audio intent or the loaded edit post, and is empty otherwise.
     */
    private String hiddenContentPost = "";
    /**
     * Its values are appended after attachmentLinks when the post is sent. A non-empty map also
     * makes close and back ask for confirmation.
     */
    public HashMap<String,String> attachedImgMap;
    private DefaultPreferences defaultPreferences;
    /**
     * Set when the screen was opened only to upload a photo, so cancelling the picker closes this
     * screen instead of leaving an empty editor.
     */
    private boolean isChoosePhotoCalledFromOtherScreen = false;
    /**
     * Set for the "Write_On_Photo" entry, which makes addQuotes close this screen as soon as the
     * quote maker starts.
     */
    private boolean isCreateQuoteFromOtherScreen = false;
    /**
     * Read from the OPEN_RESOURCE extra. It starts the permission check at once, and after a grant
     * it opens the quote maker with the resource extras, unless a photo or quote action was chosen
     * first.
     */
    private boolean isOpenResource =  false;
    /**
     * Users tagged on the post being edited, filled from the post details response and sent on as
     * a parcelable list.
     */
    private List<CommentReplyTagModel> taggedUser = new ArrayList<>();
    /**
     * Read from the "is_qwm" extra and passed through unchanged only when an edit is submitted.
     */
    private boolean isQWM = false;


    /**
     * True when the launching intent has UPDATESTORY. The screen then loads the post with postId
     * and forwards it as an edit instead of a new post.
     */
    public boolean isEditPost;
    public String postId;
    private SimpleSet set;
    /**
     * In edit mode, holds the thumbnail URL of the last attachment in the loaded post. It is sent
     * as "avthumb".
     */
    String attachmentThumbnailLink = "";

    /**
     * The login check comes before setContentView, so a signed-out user goes to SplashScreen
     * without this layout being inflated. The return stops the rest of setup from running on a
     * finishing activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultPreferences = new DefaultPreferences(this);
        String xtoken = defaultPreferences.getValueString("xtoken");
        boolean isLogin = defaultPreferences.isLoggedIn();
        // An empty stored token alone sends the user to the splash screen, even if the logged-in
        // flag is set.
        if(xtoken.isEmpty() || !isLogin){
            startActivity(new Intent(this,SplashScreen.class));
            finish();
            return;
        }
        setContentView(R.layout.add_new_post);
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        attachmentLinks = new ArrayList<>();
        attachedImgMap = new HashMap<>();


        // Order matters: views must exist before getIntentData writes shared or edited text into
        // the editor and adds previews. checkFeatures needs the bound buttons.
        initView();
        getIntentData();
        keyboardEvents();
        checkFeatures();
        // The keyboard stays hidden while setup runs and is asked to show once the screen is
        // ready.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    /**
     * Shows or removes the video and voice buttons from two boolean preferences. A missing
     * preference counts as whatever getValueBoolean returns for it.
     */
    public void checkFeatures(){
        boolean isVideoCreationEnabled = defaultPreferences.getValueBoolean("DISPLAY_VIDEO_CREATION");
        boolean isAudioCreationEnabled = defaultPreferences.getValueBoolean("DISPLAY_AUDIO_CREATION");

        if(isVideoCreationEnabled){
            recordVideoImgButton.setVisibility(View.VISIBLE);
        }else{
            recordVideoImgButton.setVisibility(View.GONE);
        }
        if(isAudioCreationEnabled){
            addVoice.setVisibility(View.VISIBLE);
        }else{
            addVoice.setVisibility(View.GONE);
        }
    }
    /**
     * Looks up the views that ButterKnife does not bind, then attaches the listeners. initListners
     * reads nextButton, so this lookup must come first.
     */
    public void initView() {

        closeLinearLayout = findViewById(R.id.activity_add_new_post_linearlayout_close);
        nextButton = findViewById(R.id.activity_add_new_post_button_next);
        attachmentLinearLayout = findViewById(
                R.id.activity_add_new_post_linearlayout_attachment_selection
        );
        postContentEditText = findViewById(R.id.activity_add_new_post_edittext_post_content);
        initListners();

    }

    public void initListners() {
        // The background is cast straight to GradientDrawable, so the layout must give the next
        // button a shape drawable, or this cast throws.
        gradientDrawable = (GradientDrawable) nextButton.getBackground();

        nextButton.setClickable(false);

        gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));

        closeLinearLayout.setOnClickListener(this);

        nextButton.setOnClickListener(this);
        nextButton.setClickable(false);

        addPhotoImageButton.setOnClickListener(this);
        add_quote.setOnClickListener(this);

        // Keeps the matched text as the link target, so a hashtag such as "#news" links to the
        // given scheme prefix followed by "#news".
        Linkify.TransformFilter filter = new Linkify.TransformFilter() {
            public final String transformUrl(final Matcher match, String url) {
                return match.group();
            }
        };
        // Matches a '#' followed by one or more word characters. For "go #team1!" it matches
        // "#team1" and stops at the '!'.
        final Pattern p = Pattern.compile("(#\\w+)");
        postContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Adds web URL spans to the current text before each change. The cast works
                // because an EditText's text is an Editable, which is also a Spannable.
                Linkify.addLinks((Spannable) s, Linkify.WEB_URLS);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String text = editable.toString();

                SpannableString str = new SpannableString(text);

                // Runs after every edit, so hashtag spans keep up with typing. The null match
                // filter links every match of the pattern.
                Linkify.addLinks(editable, p, "content://com.hashtag.jojo/", null, filter);
                int length = editable.toString().length();
                // Posting is enabled only by non-blank text here. A text of only spaces, such as "
                // ", trims to length 0 and turns the button grey again.
                if (editable.toString().trim().length() > 0) {
                    nextButton.setClickable(true);
                    gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));

                } else {
                    nextButton.setClickable(false);
                    gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));

                }
            }
        });

        // Lets CustomEditText report inserted images back to onImageSelected, which adds them as
        // photo previews.
        postContentEditText.setImageSelectedCallback(this);
        addVoice.setOnClickListener(this);
        recordVideoImgButton.setOnClickListener(this);

    }

    /**
     * Photo and quote share one permission flow. The flags set before multiplePermissions decide
     * which action proceedAfterPermission runs. Video and voice use their own check, which needs
     * audio permission too.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_add_new_post_linearlayout_close:

                // The screen closes at once only when there are no attachments, no text and no
                // upload in progress. Otherwise a discard confirmation is shown.
                if ((attachmentLinks.size() <= 0) && (attachedImgMap.size() <= 0)
                        && (postContentEditText.getText().length() <= 0) && (!isUploadingAudio)
                        && (!isUploading)) {
                    finish();
                } else {
                    showBackButtonAlert();
                }
                break;

            case R.id.activity_add_new_post_button_next:
                sendPostContent();
                break;

            case R.id.add_photo:
                showAddPhotoAlert = true;
                isAddQuote = false;
                multiplePermissions();
                break;

            case R.id.add_quote:
                showAddPhotoAlert = false;
                isAddQuote = true;
                multiplePermissions();
                break;
            case R.id.add_velraria_video:
                getVideoAudioPermission(OPEN_VIDEO_RECORDER);
                break;
            case R.id.add_velraria_voice:
                getVideoAudioPermission(OPEN_VOICE_RECORDER);
                break;
        }
    }


    /*
     * Work With photo picker
     * */
    public void AddPhotoAlert() {

        // Opens the in-app picker for a single image with camera capture turned off, limited to
        // portrait. The size filter's third argument, 5 * 1024 * 1024, works out to 5,242,880. The
        // chosen URI comes back under ACTIVITY_PICK_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .showSingleMediaType(true)
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.velraria.cinco"))
                .maxSelectable(1)
                .justSingle()
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(ACTIVITY_PICK_PHOTO);
    }

    /**
     * Uses the system gallery picker. The returned content URI is sent to AddFramFilters from
     * onActivityResult.
     */
    public void AddFrameAlert() {
        Intent photoPickerIntent = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        );
        startActivityForResult(photoPickerIntent, ACTIVITY_PICK_FOR_FRAME);
    }

    /**
     * Starts the quote maker for a result. When the screen was opened for Write_On_Photo, it
     * closes right away, leaving only the quote maker in front.
     */
    public void addQuotes() {
        startActivityForResult(new Intent(this, CreateQuote2.class), CREATEQUOTE);
        if(isCreateQuoteFromOtherScreen){
            finish();
        }
    }

    /**
     * Asks for confirmation before requesting storage permission directly. Cancel only dismisses
     * the dialog.
     */
    private void showMessageOKCancel(String message) {

        final AlertDialog builder = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(
                        "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ShowCallForPermission();

                            }
                        })
                .setNegativeButton("Cancel", null)
                .create();
        // The dialog's buttons exist only once it is shown, so their colours are set in the show
        // listener and not on the builder.
        builder.setOnShowListener(
                new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface arg0) {
                        builder.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                getResources().getColor(R.color.colorPrimary)
                        );
                        builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                                getResources().getColor(R.color.colorPrimary)
                        );
                    }
                }
        );
        builder.show();
    }

    /**
     * Requests write access to external storage with request code 121, outside the Dexter flow
     * used elsewhere.
     */
    public void ShowCallForPermission() {

        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                121
        );

    }

    /**
     * Handles results in three passes: the photo picker (success or cancel), then a RESULT_OK
     * dispatch for the chained screens, then the FINISHCODE check. Every RESULT_OK branch except
     * frame picking reads extras from data without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

             /*
                 *    Add Image >
                 * */
        if (requestCode == ACTIVITY_PICK_PHOTO) {
            if (resultCode == RESULT_OK) {

                try {
                    // Only the first URI is used. The picker is limited to one item, so the list
                    // holds at most one, and an empty list does nothing.
                    List<Uri> imageUri = Matisse.obtainResult(data);
                    if (imageUri.size() > 0) {

                        Intent intent = new Intent(this, PhotoFilterMainActivity.class);
                        intent.putExtra("imageUrl", String.valueOf(imageUri.get(0)));
                        startActivityForResult(intent, IMAGE_FILTERS);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something goes wrong please try again", Toast.LENGTH_LONG).show();
                }

            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled pick closes the screen only in the photo-only entry. Otherwise the
                // user goes back to the editor.
                if(isChoosePhotoCalledFromOtherScreen){
                    finish();
                }
            }
        }

        // Each branch hands a finished image or quote to FinalContentUploadActivity under
        // FINISHCODE, with the typed text attached as POST_CONTENT.
        if (resultCode == RESULT_OK) {

            /*
             * After Phto Filter
             * */
            if (requestCode == IMAGE_FILTERS) {
                // The filtered image is sent to the upload screen, and this screen then ends
                // through finishAfter. So its caller also sees FINISH=true, and no FINISHCODE
                // reply is received here.
                String imageFilteredOuptutPath = data.getStringExtra("filepath");
                Intent intent = new Intent(this, FinalContentUploadActivity.class);
                intent.putExtra("filepath", imageFilteredOuptutPath);
                intent.putExtra("type", "IMAGE");
                // A single space is sent as the hidden content for filtered photos, not
                // hiddenContentPost.
                intent.putExtra("feedContentHidden", " ");
                intent.putExtra("POST_CONTENT", postContentEditText.getText().toString().trim());
                startActivityForResult(intent, FINISHCODE);
                // The frame branches are an else-if chain apart from the IMAGE_FILTERS check
                // above. Both halves can be read for the same result, but the request codes
                // differ, so at most one branch matches.
                finishAfter();
            }
            if (requestCode == ACTIVITY_PICK_FOR_FRAME) {
                try {
                    Uri selectedImage = data.getData();
                    Intent intent = new Intent(this, AddFramFilters.class);
                    intent.putExtra("frameimageuri", selectedImage.toString());
                    startActivityForResult(intent, FRAMEFILTER);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something goes wrong please try again", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == CAMERA_REQUEST_FOR_FRAME) {
                try {
                    Intent intent = new Intent(this, AddFramFilters.class);
                    // Frame images taken with the camera use the URI stored in cameraUri. Any
                    // exception while building the intent is only logged.
                    intent.putExtra("frameimageuri", cameraUri.toString());
                    startActivityForResult(intent, FRAMEFILTER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == YOUTUBESEARCH) {
                // Turns the video id from the search screen into a preview row. The row is added
                // only if no other attachment exists.
                String youtubeVideoId = data.getStringExtra("videoid");
                addYoutubePreview(youtubeVideoId);
            } else if (requestCode == CREATEQUOTE) {
                // Keeps the quote's text as hidden content and forwards the quote image together
                // with the resource extras and the gallery flag from the quote maker.
                String QUOTE_PATH = data.getStringExtra("QUOTEPATH");
                hiddenContentPost = data.getStringExtra("QUOTE_TEXT");
                Intent intent = new Intent(this, FinalContentUploadActivity.class);
                intent.putExtra("filepath", QUOTE_PATH);
                intent.putExtra("type", "IMAGE");
                intent.putExtra("resourceId", data.getStringExtra("resourceId"));
                intent.putExtra("resourceType", data.getStringExtra("resourceType"));
                intent.putExtra("IS_SELECTED_FROM_GALLERY", data.getBooleanExtra("IS_SELECTED_FROM_GALLERY", false));
                intent.putExtra("feedContentHidden", hiddenContentPost);
                intent.putExtra("POST_CONTENT", postContentEditText.getText().toString().trim());
                startActivityForResult(intent, FINISHCODE);
            } else if (requestCode == FRAMEFILTER) {
                // The frame screen also returns its image under the QUOTEPATH key. The frame
                // result is uploaded as a plain IMAGE post.
                String QUOTE_PATH = data.getStringExtra("QUOTEPATH");
                Intent intent = new Intent(this, FinalContentUploadActivity.class);
                intent.putExtra("filepath", QUOTE_PATH);
                intent.putExtra("type", "IMAGE");
                intent.putExtra("POST_CONTENT", postContentEditText.getText().toString().trim());
                startActivityForResult(intent, FINISHCODE);
            }
        }
        // When the upload screen reports FINISH=true, this screen ends with the same result, so
        // the whole chain of screens closes back to the first caller.
        if ((requestCode == FINISHCODE) && (resultCode == RESULT_OK)) {
            Log.e(TAG, "onActivityResult: called");
            boolean finish = data.getBooleanExtra("FINISH", false);
            if (finish) {
                finishAfter();
            }
        }
    }


    /*
     * Work With URL Meta Data Preview
     * */
    public void handleUrlMetaData(String content) {

        // Only getMetaData is used. It turns the fetched title, image, description and final URL
        // into a link preview row.
        urlMetaDataCallback = new UrlMetaDataCallback() {
            @Override
            public void getTitle(String title) {

            }

            @Override
            public void getImageurl(String imageurl) {

            }

            @Override
            public void getDescription(String description) {

            }

            @Override
            public void getMetaData(String imageurl, String title, String description, String finalUrl) {

                addLinkPreview(imageurl, title, description, finalUrl);

            }
        };

        List<String> linkList = new ArrayList<String>();

        // Collects every web URL in the content. Only the last one found is previewed: for "a.com
        // then b.com" the preview is for b.com.
        Matcher m = Patterns.WEB_URL.matcher(content);
        while (m.find()) {
            String urlStr = m.group();
            Log.d("Yo!", "URL extracted: " + urlStr);
            linkList.add(urlStr);
        }
        // This is true whenever at least one URL was found. Nothing is fetched once an attachment
        // already exists, which keeps the post to one link preview.
        if ((linkList.size() > 1) || (linkList.size() == 1)) {
            if (attachmentLinks.size() < 1) {
                String lastLink = linkList.get(linkList.size() - 1);
                // YouTube links go to the video preview when an id can be extracted. A null id, or
                // one of length 1 or less, falls back to the generic metadata fetch.
                if (lastLink.contains("youtube.com") || lastLink.contains("youtu.be/")) {
                    GeneralUtils generalUtils = new GeneralUtils();
                    String youtubeVideoId = generalUtils.getVideoId(lastLink);
                    if ((youtubeVideoId != null) && (youtubeVideoId.length() > 1)) {
                        addYoutubePreview(youtubeVideoId);
                    } else {
                        FetchMetaDataFromUrl fetchMetaDataFromUrl = new FetchMetaDataFromUrl(this);
                        fetchMetaDataFromUrl.fetchMetaData(lastLink, urlMetaDataCallback);
                    }
                } else {
                    FetchMetaDataFromUrl fetchMetaDataFromUrl = new FetchMetaDataFromUrl(this);
                    fetchMetaDataFromUrl.fetchMetaData(lastLink, urlMetaDataCallback);
                }
            }
        }
    }

    /**
     * Builds one link preview row from fetched metadata. It loads the image at 100 by 100 and
     * renders the text fields as HTML.
     */
    public void addLinkPreview(String imgUrl, String titleS, String descS, final String linkS) {

        final View linkPreviewView = LayoutInflater.from(this).inflate(R.layout.link_preview_row, null);
        TextView title = linkPreviewView.findViewById(R.id.title);
        TextView link = linkPreviewView.findViewById(R.id.url);
        TextView description = linkPreviewView.findViewById(R.id.desc);
        ImageView deleteImageView = linkPreviewView.findViewById(R.id.delete_photo);
        final SimpleDraweeView simpleDraweeView = linkPreviewView.findViewById(R.id.source_photo_drawee);

        FrescoImageLoader imageLoader = new FrescoImageLoader(this);
        imageLoader.loadSmallImages(simpleDraweeView, 100, 100, Uri.parse(imgUrl));

        // A failure while parsing the HTML of any field is logged, and the row keeps whatever text
        // was set before the failure.
        try {
            title.setText(Html.fromHtml(titleS));
            link.setText(Html.fromHtml(linkS));
            description.setText(Html.fromHtml(descS));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The row is shown only if this link is new and the list is empty. A second link, or a
        // duplicate, builds a view that is never added.
        if (!attachmentLinks.contains(linkS)) {
            if (attachmentLinks.size() < 1) {
                attachmentLinearLayout.addView(linkPreviewView);
                attachmentLinks.add(linkS);
                nextButton.setClickable(true);

                gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            }
        }

        // Deleting removes the link by value, which lets a new link preview be added afterwards.
        deleteImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attachmentLinks.remove(linkS);
                        attachmentLinearLayout.removeView(linkPreviewView);
                    }
                }
        );
    }

    /*
     * Work With Youtube Video Preview
     * */

    public void addYoutubePreview(String Id) {
        // Builds the standard watch link and the thumbnail address from the video id. The watch
        // link is what is stored and posted.
        final String link = "https://www.youtube.com/watch?v=" + Id;
        String imgVideoThumburl = "http://img.youtube.com/vi/" + Id + "/0.jpg";
        final View linkPreviewView = LayoutInflater.from(this).inflate(R.layout.youtube_link_preview, null);
        SimpleDraweeView simpleDraweeView = linkPreviewView.findViewById(R.id.source_photo_drawee);
        ImageView deleteImageView = linkPreviewView.findViewById(R.id.delete_photo);

        FrescoImageLoader imageLoader = new FrescoImageLoader(this);
        imageLoader.loadSmallImages(simpleDraweeView,Uri.parse(imgVideoThumburl));
        // Same rule as link previews: one link-type attachment at most, and duplicates ignored.
        if (!attachmentLinks.contains(link)) {
            if (attachmentLinks.size() < 1) {
                attachmentLinks.add(link);
                attachmentLinearLayout.addView(linkPreviewView);
                nextButton.setClickable(true);
                gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            }
        }
        deleteImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attachmentLinks.remove(link);
                        attachmentLinearLayout.removeView(linkPreviewView);
                        attachmentLinks.size();
                    }
                }
        );

    }

    /*
     * Work With Add Photo Preview
     * */


    public void addPhotoPreview(final String url) {

        // Adds a photo row without any count limit, unlike link previews. The same URL twice still
        // adds only one row.
        final View linkPreviewView = LayoutInflater.from(this).inflate(R.layout.add_new_post_photo, null);
        SimpleDraweeView simpleDraweeView = linkPreviewView.findViewById(R.id.image_thumbnail);
        // Uses the local Fresco loader below, which adds tap-to-retry and a circular progress
        // indicator.
        LoadImage(simpleDraweeView, Uri.parse(url), true);
        LinearLayout audioThumbnailLayout = linkPreviewView.findViewById(R.id.video_overlay);
        audioThumbnailLayout.setVisibility(View.GONE);
        ImageView deleteImageView = linkPreviewView.findViewById(R.id.delete_photo);
        if (!attachmentLinks.contains(url)) {
            attachmentLinks.add(url);
            attachmentLinearLayout.addView(linkPreviewView);
            nextButton.setClickable(true);
            gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        }
        deleteImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attachmentLinks.remove(url);
                        attachmentLinearLayout.removeView(linkPreviewView);
                        attachmentLinks.size();

                    }
                }
        );
    }

    /**
     * Also used for VIDEO attachments of edited posts. It shows a cover image with a play icon
     * that only shows a toast, and stores the file path as an attachment.
     */
    public void loadAudioPreview(final String filepath, String thumbnail) {

        if (filepath != null && filepath.length() > 0) {

            // Shows the preview and clears isUploadingAudio, so sending is allowed again.
            sortMenuLayout.setVisibility(View.INVISIBLE);
            isUploadingAudio = false;
            GeneralUtils generalUtils = new GeneralUtils();
            String audioFileName = generalUtils.current_date_time();

            final View audioThumbnail = LayoutInflater.from(this).inflate(R.layout.audio_thumbnail, null);
            SimpleDraweeView simpleDraweeView = audioThumbnail.findViewById(R.id.audio_cover_photo);
            ImageView deleteImageView = audioThumbnail.findViewById(R.id.delete_audio);
            LinearLayout audioThumbnailLayout = audioThumbnail.findViewById(R.id.video_overlay);
            audioThumbnailLayout.setVisibility(View.GONE);
            ImageView imageView = audioThumbnail.findViewById(R.id.play_audio_icon);

            imageView.setVisibility(View.VISIBLE);

            // Any failure while parsing or loading the thumbnail is logged, and the preview row is
            // still added.
            try {
                FrescoImageLoader imageLoader = new FrescoImageLoader(this);
                imageLoader.LoadImage(simpleDraweeView, Uri.parse(thumbnail));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Adding the path enables the next button, even if the text is empty.
            if (!attachmentLinks.contains(filepath)) {
                attachmentLinks.add(filepath);
                attachmentLinearLayout.addView(audioThumbnail);
                nextButton.setClickable(true);

                gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            }

            deleteImageView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            attachmentLinks.remove(filepath);
                            attachmentLinearLayout.removeView(audioThumbnail);
                            attachmentLinks.size();
                        }
                    }
            );

            imageView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(AddNewPost.this,"This is a preview, final video will be visible after its posted",Toast.LENGTH_SHORT).show();
                        }
                    }
            );


        } else {
            // A null or empty path adds nothing and only shows an error toast.
            Toast.makeText(this, "Something goes wrong, Please try again", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds the comma-separated attachment string and starts the upload screen. Edit mode sends
     * type EDITSTORUE with the post id, tags and thumbnail. A new post sends type TEXT.
     */
    public void sendPostContent() {
        // Nothing is sent while either upload flag is set. The user gets a wait toast instead.
        if (!isUploading && !isUploadingAudio) {
            String str = postContentEditText.getText().toString().trim();
            //attachmentLinks
            StringBuffer attachments = new StringBuffer();
            // Links keep their list order and come first. For ["x","y"] the string so far is
            // "x,y".
            if (attachmentLinks != null && attachmentLinks.size() > 0) {
                for (int i = 0; i < attachmentLinks.size(); i++) {
                    if (attachments.length() > 0) {
                        attachments.append(",");
                    }
                    attachments.append(attachmentLinks.get(i));
                }
            }
            // Map values follow the links in HashMap iteration order. With links ["x"] and one
            // value "z", the result is "x,z".
            if(attachedImgMap != null && attachedImgMap.size() > 0){
                for (Map.Entry<String, String> map : attachedImgMap.entrySet()) {
                    if (attachments.length() > 0) {
                        attachments.append(",");
                    }
                    attachments.append(map.getValue());
                }

            }
            String postStr = attachments.toString();
            // A post needs either attachments or non-blank text. When both are empty, only a toast
            // is shown.
            if ((postStr.trim().length() > 0) || (str.trim().length() > 0)) {

                Intent intent = new Intent(this, FinalContentUploadActivity.class);

                if (isEditPost) {
                    intent.putExtra("type", "EDITSTORUE");
                    intent.putExtra("POST_CONTENT", str);
                    intent.putExtra("POST_ATTACHMENTS", postStr);
                    intent.putExtra("avthumb", attachmentThumbnailLink);
                    intent.putExtra("feedContentHidden", hiddenContentPost);
                    intent.putExtra("POST_ID", postId);
                    intent.putExtra("is_qwm", isQWM);
                    intent.putParcelableArrayListExtra("TAGGED_USER_EDIT_POST", (ArrayList) taggedUser);
                    startActivityForResult(intent, FINISHCODE);
                    overridePendingTransition(R.anim.right_in, R.anim.stay);
                    // The edit flow closes this screen as soon as the upload screen starts, so no
                    // FINISHCODE reply is received here.
                    finish();
                } else {
                    intent.putExtra("type", "TEXT");
                    intent.putExtra("POST_CONTENT", str);
                    intent.putExtra("POST_ATTACHMENTS", postStr);
                    intent.putExtra("feedContentHidden", hiddenContentPost);
                    // A new post keeps this screen open under the upload screen. A FINISH=true
                    // reply then closes it in onActivityResult.
                    startActivityForResult(intent, FINISHCODE);
                    overridePendingTransition(R.anim.right_in, R.anim.stay);
                }
            } else {
                Toast.makeText(this, "You can not create emmpty post.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "File uploading, please wait.", Toast.LENGTH_SHORT).show();
        }
    }


    /*
     * Receiving Shared or Received content*/
    public void getIntentData() {
        // Reads the launch mode from the intent: edit flags first, then the share actions, the
        // custom AUDIO_FILE type and the OPENSCREEN shortcuts. The branches are checked in that
        // order, and only one of them runs.
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // These flags are read before any branch so that proceedAfterPermission and
        // sendPostContent see them.
        isEditPost = getIntent().getBooleanExtra("UPDATESTORY", false);
        isOpenResource = getIntent().getBooleanExtra("OPEN_RESOURCE",false);
        isQWM = getIntent().getBooleanExtra("is_qwm",false);

        // Starts the permission check at once. After a grant, proceedAfterPermission opens the
        // resource quote maker if no photo or quote flag is set.
        if(isOpenResource){
            multiplePermissions();
        }

        // A missing or empty POST_ID leaves a blank editor with a toast. The post still counts as
        // an edit, because isEditPost stays true.
        if (isEditPost) {
            postId = getIntent().getStringExtra("POST_ID");
            if ((postId != null) && (postId.length() > 0)) {
                this.generateEditLayout();
                sortMenuLayout.setVisibility(View.INVISIBLE);
            } else {
                Toast.makeText(this, "Could not found Post Details, please try again.", Toast.LENGTH_SHORT).show();
            }
        }
        // A shared plain-text item fills the editor. A shared single image goes straight to
        // upload. Other shared types are ignored.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                handleSendMultipleImages(intent);
            }
        } else if (type != null && type.equals("AUDIO_FILE")) {
            // An incoming audio file is forwarded straight to the upload screen as an AUDIO post,
            // with its cover, music id and hidden text.
            String filepath = intent.getStringExtra("filepath");
            String audiocoverpath = intent.getStringExtra("AUDIOCOVERPATH");
            String musicId = intent.getStringExtra("musicId");
            hiddenContentPost = intent.getStringExtra("feedContentHidden");

            Intent intent1 = new Intent(this, FinalContentUploadActivity.class);
            intent1.putExtra("filepath", filepath);
            intent1.putExtra("AUDIOCOVERPATH", audiocoverpath);
            intent1.putExtra("musicId", musicId);
            intent1.putExtra("feedContentHidden", hiddenContentPost);
            intent1.putExtra("type", "AUDIO");
            startActivityForResult(intent1, FINISHCODE);

        }else if("OPENSCREEN".equals(action)){

            // The SCREENNAME value chooses a shortcut. The two picker shortcuts set the same flags
            // as the matching buttons, plus a flag that closes this screen early.
            String screenName = intent.getStringExtra("SCREENNAME");

            if(screenName.equals("Write_On_Photo")){

                isCreateQuoteFromOtherScreen = true;
                showAddPhotoAlert = false;
                isAddQuote = true;
                multiplePermissions();

            }else if(screenName.equals("Upload Photo")){

                isChoosePhotoCalledFromOtherScreen = true;

                showAddPhotoAlert = true;
                isAddQuote = false;
                multiplePermissions();

            } else if(screenName.equals("youtube_video")){
                 // The YouTube search result comes back under YOUTUBESEARCH and becomes a video
                 // preview.
                 Intent youtubeSearchActivity = new Intent(this,YoutubeSearchVideos.class);
                 startActivityForResult(youtubeSearchActivity,YOUTUBESEARCH);
            }else if(screenName.equals("Record Voice")){
                getVideoAudioPermission(OPEN_VOICE_RECORDER);
            }
        }
    }

    /**
     * Fetches the post by id, fills the editor and attachment rows, then calls sendPostContent
     * straight away. In edit mode this screen therefore passes the post on to the upload screen
     * and closes.
     */
    public void generateEditLayout() {
        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.show();
        // A blocking, non-cancellable loader stays up until the response is handled or fails.
        customProgressLoader.setCancelable(false);
        String cid = defaultPreferences.getValueString("cid");
        // The feed details URL is built from the stored "cid" preference and the post id.
        String url = new Config().getFeedDetailsUrl(cid, postId);
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    // An empty response only dismisses the loader. A response without success
                    // "true" closes the screen with the loader still up.
                    if ((response != null) && (response.length() > 0)) {
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.optString("success");
                        if ((success != null) && success.equals("true")) {
                            JSONObject object = jsonObject.optJSONObject("result");
                            Gson gson = new Gson();
                            // Gson maps the result object to read the attachments and tagged
                            // users. The raw object is still used for the text fields.
                            FeedMetaData feedMetaData = gson.fromJson(String.valueOf(object), FeedMetaData.class);
                            try{
                                String postContent = object.optString("POST_CONTENT");
                                // Newlines become <br> before HTML parsing, so line breaks in the
                                // post survive Html.fromHtml.
                                postContent = postContent.replace("\n", "<br>");
                                postContentEditText.setText(Html.fromHtml(postContent));
                                hiddenContentPost = object.optString("POST_CONTENT_HIDDEN");

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // Each attachment is rebuilt as a preview by type. Types other than
                            // IMAGE, VIDEO and LINK are skipped.
                            List<PostAttachments> attachmentsList = feedMetaData.getPOST_ATTACHMENTS();
                            for (int i = 0; i < attachmentsList.size(); i++) {
                                PostAttachments attachments = attachmentsList.get(i);
                                String type = attachments.getPOST_ATTACHMENT_TYPE();
                                String url = attachments.getPOST_ATTACHMENT_URL();
                                // Overwritten on every loop pass, so after the loop it holds the
                                // last attachment's thumbnail.
                                attachmentThumbnailLink = attachments.getPOST_ATTACHMENT_THUMB_URL();
                                if (type.equals("IMAGE")) {
                                    addPhotoPreview(url);
                                } else if (type.equals("VIDEO")) {
                                    loadAudioPreview(url, attachmentThumbnailLink);
                                } else if (type.equals("LINK")) {
                                    // Only YouTube links are rebuilt. Other LINK attachments are
                                    // not shown again and are not resent.
                                    if (url.contains("youtube.com") || (url.contains("youtu.be/"))) {
                                        // Removes every slash and splits on "embed", so a URL
                                        // ending in "/embed/abc123" gives parts[1] "abc123", which
                                        // is used as the video id.
                                        url = url.replace("/", "");
                                        String parts[] = url.split("embed");
                                        if (parts.length > 1) {
                                            parts[1] = parts[1].replace("/", "");
                                            addYoutubePreview(parts[1]);
                                        }
                                    }

                                }
                            }
                            // Tagged users are stored before sendPostContent, which sends them
                            // with the edit.
                            taggedUser = feedMetaData.getUSER_TAGGED();
                            customProgressLoader.dismiss();
                            sendPostContent();
                        }else{
                            finish();
                        }

                    } else {
                        customProgressLoader.dismiss();
                    }
                } catch (JSONException e) {
                    customProgressLoader.dismiss();
                    e.printStackTrace();
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, url, null);

    }

    /**
     * Newlines are turned into <br> first, so line breaks in the shared text survive HTML parsing.
     * Any failure is only logged.
     */
    void handleSendText(Intent intent) {
        try {
            String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);

            if (sharedText != null) {
                sharedText = sharedText.replace("\n", "<br>");
                postContentEditText.setText(Html.fromHtml(sharedText));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves a shared image to a file path and hands it straight to upload as an IMAGE post. Any
     * failure, including a path inside the app's data directory, ends in one error toast.
     */
    void handleSendImage(Intent intent) {
        Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);

        if (imageUri != null) {
            try {
                if (imageUri.toString().contains("file://")) {
                    String filePath = imageUri.getPath();
                    // A path inside the app's private data directory is rejected by throwing. This
                    // jumps to the catch block, so no upload starts.
                    if (isInAppDataDir(filePath)) {
                        throw new IOException("Unsupported file location");
                    }
                    Intent intent1 = new Intent(this, FinalContentUploadActivity.class);
                    intent1.putExtra("filepath", filePath);
                    intent1.putExtra("type", "IMAGE");
                    startActivityForResult(intent1, FINISHCODE);

                } else if (imageUri.toString().contains("content://")) {
                    GeneralUtils g = new GeneralUtils();
                    String path = g.getPath(this, imageUri);
                    if (isInAppDataDir(path)) {
                        throw new IOException("Unsupported file location");
                    }
                    Intent intent1 = new Intent(this, FinalContentUploadActivity.class);
                    intent1.putExtra("filepath", path);
                    intent1.putExtra("type", "IMAGE");
                    startActivityForResult(intent1, FINISHCODE);

                } else {
                    GeneralUtils generalUtils = new GeneralUtils();
                    String path = generalUtils.getRealPathFromURI(this, imageUri);
                    if (isInAppDataDir(path)) {
                        throw new IOException("Unsupported file location");
                    }
                    Intent intent1 = new Intent(this, FinalContentUploadActivity.class);
                    intent1.putExtra("filepath", path);
                    intent1.putExtra("type", "IMAGE");
                    startActivityForResult(intent1, FINISHCODE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed sharing Content on Velraria", Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved before
     * the check. A null path returns false.
     */
    private boolean isInAppDataDir(String path) throws IOException {
        if (path == null) {
            return false;
        }
        String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // The separator is added so that a sibling directory whose name only starts with the data
        // directory's name does not match. For a data dir "/d/app", "/d/app2/x" fails and
        // "/d/app/x" matches.
        return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
    }

    void handleSendMultipleImages(Intent intent) {
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

    }

    /**
     * Only the first URI is used. An empty URI string adds nothing.
     */
    @Override
    public void onImageSelected(Uri uri, String action, Uri image) {
        if (uri != null && uri.toString().length() > 0) {
            addPhotoPreview(String.valueOf(uri));
        }
    }

    /**
     * Reuses the view's old controller, so reloading does not create a new one. Animated images
     * autoplay, and a failed load can be retried with a tap.
     */
    public void LoadImage(final SimpleDraweeView simpleDraweeView, Uri uri, boolean isfromLocal) {
        try {
            DraweeController draweeController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                    .setOldController(simpleDraweeView.getController())
                    .setTapToRetryEnabled(true).setUri(uri).build();

            simpleDraweeView.setController(draweeController);

            // A circular progress bar in the primary colour on white shows while the image loads.
            // Any failure in this setup is only logged.
            CircleProgressBarDrawable circleProgressBarDrawable = new CircleProgressBarDrawable();
            int primaryColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
            circleProgressBarDrawable.setColor(primaryColor);
            int whiteColor = ResourcesCompat.getColor(getResources(), R.color.white, null);
            circleProgressBarDrawable.setBackgroundColor(whiteColor);
            simpleDraweeView.getHierarchy().setProgressBarImage(circleProgressBarDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * Multiple Permission
     * */
    public void multiplePermissions() {
        String per[] = null;
        // From API 33 (Tiramisu) only the camera is requested. Older versions also ask for write
        // access to external storage.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

            per = new String[]{
                    Manifest.permission.CAMERA,
            };
        }else{
            per = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }

        Dexter.withActivity(this)
                .withPermissions(per)
                .withListener(
                        new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {

                                // All granted runs the chosen action, and a permanent denial
                                // offers the settings screen. Any other denial closes this screen.
                                if (report.areAllPermissionsGranted()) {

                                    proceedAfterPermission();

                                } else if (report.isAnyPermissionPermanentlyDenied()) {

                                    showSettingsDialog();

                                } else {
                                    finish();
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(
                                    List<PermissionRequest> permissions, PermissionToken token
                            ) {
                                // No rationale is shown. The system request simply continues.
                                token.continuePermissionRequest();
                            }
                        }
                ).withErrorListener(
                new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // A Dexter error also closes the screen, so a failed check never leaves a
                        // half-started flow.
                        finish();
                    }
                }
        ).onSameThread().check();

    }

    /**
     * Runs after a successful permission check. The flags set by the caller decide the action,
     * checked in this order: photo picker, quote maker, resource quote.
     */
    private void proceedAfterPermission(){

        if (showAddPhotoAlert) {
            AddPhotoAlert();
        } else if (isAddQuote) {
            addQuotes();
        }else if(isOpenResource){
            openCreateQuoteResource();
        }

    }
    /*
     * Keyboard show Hide Detection
     *
     */

    public void keyboardEvents() {

// top-level content view
        final View activityRootView = getWindow().getDecorView();
// register global layout listener
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // the decor view window rect
                    private final Rect windowVisibleDisplayFrame = new Rect();
                    // the last visible decor view height
                    private int lastVisibleDecorViewHeight;

                    // Compares the visible frame height with the height from the previous layout
                    // pass. A drop of more than 150 px counts as the keyboard opening: from 1800
                    // to 1000, 1800 > 1000 + 150 holds. The first pass only records the height.
                    @Override
                    public void onGlobalLayout() {
                        // retrieve visible rect since the last call to onGlobalLayout()
                        activityRootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        // calculate the size of the window
                        int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                        // min keyboard height
                        int minKeyboardHeight = 150;
                        // visible window height changed?
                        if (lastVisibleDecorViewHeight != 0) {
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight +
                                    minKeyboardHeight) {
                                // get screen height
                                final int screenHeight = activityRootView.getHeight();
                                // calculate the keyboard height
                                int keyboardHeight = screenHeight - windowVisibleDisplayFrame
                                        .bottom;
                            }
                        }
                        // save current visible display frame
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }
                }
        );
    }

    /**
     * Unlike the close button, this check ignores the upload flags, so an empty draft goes back
     * even while an upload flag is set.
     */
    @Override
    public void onBackPressed() {

        if ((attachmentLinks.size() <= 0)
                && (attachedImgMap.size() <= 0)
                && (postContentEditText.getText().length() <= 0)
        ) {
            super.onBackPressed();
        } else {
            showBackButtonAlert();
        }
    }

    /**
     * Go Back discards the draft by finishing. Cancel only dismisses the dialog and keeps editing.
     */
    public void showBackButtonAlert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage("Going back will discard the current Story. Are you sure?");
        // add the buttons
        builder.setPositiveButton(
                "Go Back", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();
                    }
                }
        );
        builder.setNegativeButton(
                "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                }
        );

        // create and show the alert dialog

        builder.show();

    }

    /**
     * Audio permission is always requested along with the camera, and write access to external
     * storage only before API 33. A Dexter error is only logged, so the screen stays open.
     */
    public void getVideoAudioPermission(final int openType) {

        Dexter.withActivity(AddNewPost.this)
                .withPermissions(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}
                                : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA}
                )
                .withListener(
                        new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                Log.d(TAG, "onPermissionsChecked: ");
                                // After a grant, openType picks the recorder. A denial that is not
                                // permanent closes this screen, as in multiplePermissions.
                                if (report.areAllPermissionsGranted()) {
                                    Log.d(TAG, "onPermissionsChecked: All");
                                    if (openType == OPEN_VIDEO_RECORDER) {
                                        openRecordVideo();
                                    }
                                    if (openType == OPEN_VOICE_RECORDER) {
                                        openRecordVoiceActivity();
                                    }
                                } else if (report.isAnyPermissionPermanentlyDenied()) {

                                    Log.d(TAG, "onPermissionsChecked: AnyPermaDeny");
                                    showSettingsDialog();

                                } else {
                                    Log.d(TAG, "onPermissionsChecked: Else");
                                    finish();
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(
                                    List<PermissionRequest> permissions, PermissionToken token
                            ) {
                                token.continuePermissionRequest();
                            }
                        }
                ).withErrorListener(
                new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Log.d(TAG, "onError: ");
                    }
                }
        ).onSameThread().check();

    }

    /**
     * Opens the square camera screen in voice mode with the typed text. It uses startActivity, not
     * a result request, and then closes this screen with FINISH=true.
     */
    public void openRecordVoiceActivity() {
        Intent intent = new Intent(this, VelrariaSquareCameraActivity.class);
        intent.putExtra("POST_CONTENT", postContentEditText.getText().toString().trim());
        intent.putExtra("IS_RECORD_VIDEO", false);
        startActivity(intent);
        finishAfter();
    }

    /**
     * Same as the voice entry, but with IS_RECORD_VIDEO set to true.
     */
    public void openRecordVideo() {
        Intent intent = new Intent(this, VelrariaSquareCameraActivity.class);
        intent.putExtra("POST_CONTENT", postContentEditText.getText().toString().trim());
        intent.putExtra("IS_RECORD_VIDEO", true);
        startActivity(intent);
        finishAfter();
    }

    /**
     * Offered after a permanent denial. It either opens the app's system settings or closes this
     * screen.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage(
                "This app needs permission to use this feature. You can grant them in app " +
                        "settings."
        );
        builder.setPositiveButton(
                "GOTO SETTINGS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        openSettings();
                    }
                }
        );
        builder.setNegativeButton(
                "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                }
        );
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // The package URI makes the settings action open this app's own details page, where the
        // user can grant the denied permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Ends with RESULT_OK and FINISH=true, so a caller that listens for that extra can close as
     * well, as this screen does for FINISHCODE.
     */
    public void finishAfter() {
        Intent intent = new Intent();
        intent.putExtra("FINISH", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Passes the resource id, type and post text from this screen's own intent to the quote maker,
     * then closes. The quote result therefore goes to no screen here.
     */
    public void openCreateQuoteResource(){
        String resourceId = getIntent().getStringExtra("resourceId");
        String resourceType = getIntent().getStringExtra("resourceType");
        String postContent = getIntent().getStringExtra("POST_CONTENT");

        Intent intent = new Intent(this,CreateQuote2.class);
        intent.putExtra("OPEN_RESOURCE",true);
        intent.putExtra("resourceId", resourceId);
        intent.putExtra("resourceType", resourceType);
        intent.putExtra("POST_CONTENT", postContent);
        startActivityForResult(intent, CREATEQUOTE);
        finish();
    }

}
