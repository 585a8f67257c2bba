/*
 * Runs the caption-and-publish screen that follows video or audio capture, then hands the finished
 * post to a background service. onCreate reads the media path and optional filter, mux and overlay
 * helpers from the launching intent, shows a thumbnail, and wires the caption field, language
 * picker, category chips, collection picker and friend tagging. While the caption is edited, the
 * mentions library reports queries: a query starting with "#" runs a tag search whose results fill
 * hashTagListRecycler, and any other query runs a paged people search whose results fill
 * peopleListRecycler. Publishing goes from the button through a language check, a category check
 * and an optional advanced-features dialog to UploadVideo and onClickNext. onClickNext packs every
 * selected field into one config extra for FfmpegService, starts it and finishes with RESULT_OK.
 */
package com.velraria.cinco.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.velraria.cinco.ChooseLanguage;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.HashTagSuggestionAdapter;
import com.velraria.cinco.adapter.PeopleSuggestionAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.ChooseCollectionDialog;
import com.velraria.cinco.dialog.ChooseFriendsDialog;
import com.velraria.cinco.dialog.PublishAdvanceFeature;
import com.velraria.cinco.dialog.SelectLanguageDialog;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.interfaces.OnSelectCollectionListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.showHashtagHintList;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.model.CategoryApiResponse;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.Mention;
import com.velraria.cinco.model.PublishAdvanceFeatureModel;
import com.velraria.cinco.model.RecommandationCategoryModel;
import com.velraria.cinco.model.TagApiResponse;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.CategoryRepository;
import com.velraria.cinco.repositories.TagDataRepository;
import com.velraria.cinco.service.FfmpegService;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.tagview.ChipCloud;
import com.velraria.cinco.widget.tagview.ChipListener;
import com.velraria.cinco.widget.tagview.FlowLayout;
import com.percolate.mentions.Mentionable;
import com.percolate.mentions.Mentions;
import com.percolate.mentions.QueryListener;
import com.percolate.mentions.SuggestionsListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, collection and language dialogs, mention queries, advanced
 * publish options and tag search responses, so all of that state lives in the fields below.
 */
public class VideoUploadActivity extends VelrariaBaseActivity implements View.OnClickListener,
        OnSelectCollectionListener, SelectLanguageDialog.onDismissLanguage, QueryListener, SuggestionsListener, PublishAdvanceFeature.AdvanceFeatureSelection, ChooseLanguage.OnSelectLanguage, TagDataRepository.TagApiResponseCallBack {

    @BindView(R.id.close_layout)
    public LinearLayout closeLinearLayout;
    @BindView(R.id.select_collection)
    public CustomTextView selectCollectionList;
    @BindView(R.id.select_language)
    public CustomTextView selectLanguage;
    @BindView(R.id.selectMention)
    public CustomTextView chooseFriends;
    @BindView(R.id.button_next)
    public Button nextButton;
    @BindView(R.id.play_icon)
    public AppCompatImageView playIcon;
    @BindView(R.id.hasTagTextView)
    public CustomTextView selectHashTagLabel;
    @BindView(R.id.thirdTopView)
    public View selectHashTagLineView;
    @BindView(R.id.topic_list_loading_progressbar)
    public ProgressBar topicListLoadingProgressbar;
    @BindView(R.id.hashtagCountAlert)
    public AppCompatTextView hashtagCountAlert;
    @BindView(R.id.rv_search_hashtag_hint)
    public RecyclerView hashTagListRecycler;
    @BindView(R.id.layout_topic_list)
    public RelativeLayout layoutTopicList;
    @BindView(R.id.low_part)
    public RelativeLayout lowPart;

    @BindView(R.id.toolbar_title)
    public TextView titleTextView;
    public ImageView interestDefaultIcon;
    @BindView(R.id.tagView)
    public ChipCloud tagView;
    @BindView(R.id.videothumbnail)
    public SimpleDraweeView videoThumbnail;
    @BindView(R.id.videoCaptionEditTextView)
    public TextInputEditText videoCaptionEdittext;
    @BindView(R.id.switch_allow_comments)
    public SwitchCompat switchAllowComments;
    @BindView(R.id.peopleListRecycler)
    RecyclerView peopleListRecycler;
    @BindView(R.id.peopleListLoadingProgressbar)
    ProgressBar peopleListLoadingProgressbar;
    @BindView(R.id.peopleListLayout)
    RelativeLayout peopleListLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView rootNestedScrollView;

    HashTagSuggestionAdapter hashTagSuggestionAdapter;

    private List<String> hashTagArray;
    private ChooseLanguage chooseLanguage;
    /**
     * Request code for the friend picker started in onClick; onActivityResult acts only when the
     * result carries this same code.
     */
    final int FRIENDS_SELECT = 100;
    /**
     * Minimum change in visible window height, in pixels, that counts as the keyboard opening or
     * closing. A drop from 1800 to 1100 (700 > 150) counts as opening, while a 100-pixel change is
     * ignored.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    /**
     * Set to 20 by FetchTopics and appended to the tag search URL as the page size.
     */
    public int feedPerPage = 0;
    /**
     * Pointer value taken from the latest tag search response.
     */
    int currentPointer = 0;
    /**
     * Latest query from the mentions library; displaySuggestions checks its "#" prefix to decide
     * which suggestion panel to show.
     */
    String currentQuery = "";
    boolean isloading;
    /**
     * Kept across queries, so a query of "#" alone reuses the URL from the previous tag search, or
     * this empty value if no search has run yet.
     */
    String topicsUrl = "";

    /**
     * Shared with HashTagSuggestionAdapter, so taps on tag rows and panel show/hide requests from
     * both sides go through this one callback object.
     */
    showHashtagHintList showTagList;
    private DefaultPreferences defaultPreferences;
    private VideoOverLayHelper videoOverLayHelper;
    private VideoFilterHelper videoFilterHelper;
    private VideoMuxHelper videoMuxHelper;
    /**
     * Media file from the "videoPath" extra; used for the thumbnail and passed unchanged into the
     * service config.
     */
    private String finalFilePath = "";
    private String thumbnailPath = "";
    private String resourceId;
    private String feedContentHiddenMeta;
    GradientDrawable grayGradientDrawable;
    private String feedHiddenContent;
    /**
     * -1 until a collection is chosen; String.valueOf sends it as "-1" in the config. Collection
     * ids that cannot be parsed become 0.
     */
    private int selectedCollectionId = -1;
    private String selectedCollectionName = "";
    /**
     * Kept as a string; UploadVideo refuses to publish when it parses to 0, which includes "0",
     * null and non-numeric text.
     */
    private String selectedLanguageId;
    private String selectedLanguageStringLocal = " ";
    private String resourceType;
    private final int selectedItemPosition = 0;
    /**
     * These three flags come from the intent and decide which helper parcelables getIntentData
     * reads; a helper whose flag is false stays null in the config.
     */
    private boolean isVideoFiler = false;
    private boolean isVideoMux = false;
    private boolean isWaterMark = false;
    private PublishAdvanceFeature publishAdvanceFeature;
    private Mentions mentions;
    /**
     * Reset to 0 for each new people query and incremented before each request, so the first
     * request asks for page 1.
     */
    private int peopleSearchPageNo = 0;
    /**
     * Rows tapped in peopleListRecycler are looked up here by adapter position, so the list must
     * be the one the current adapter was built from.
     */
    private List<CommentReplyTagModel> peopleSearchList;
    private PeopleSuggestionAdapter peopleSuggestionAdapter;
    private ServerResponse peopleSearchServerResponse;
    private String peopleSearchKey;

    private final String isResourcePublic = "Y";
    /**
     * False means an audio post; the cover photo replaces the video frame as thumbnail.
     */
    private boolean isRecordingVideo = true;
    private String velrariaVoiceCoverPhoto;

    /**
     * These scheduling and promotion values keep their defaults unless the advanced-features
     * dialog returns a model.
     */
    private int isFeedSchedule = 0;
    private String feedScheduleDate = "";
    private String feedScheduleTime = "";
    private int isAdDateRange = 0;
    private String adEndDate = "";
    private String adEndTime = "";
    private String actionButtonId = "";
    private String actionTypeId = "";
    private String actionResourceLink = "";
    /**
     * Set only by chip selection and reset to null on deselection; both go into the config as they
     * are.
     */
    private String selectCategoryId = null;
    private String selectTopicId = null;
    private String isCommentAllowedLocal = "1"; //0=comment Off,1=comment On
    private final int nextPointer = 0;
    private SelectLanguageDialog selectLanguageDialog;
    /**
     * Latest tag search results; showList(true) opens the panel only when this holds at least one
     * item.
     */
    private List<TagViewMetaData> hashtagSearchList;
    private String contentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Later steps read views, so ButterKnife.bind must run before setDefaultLanguage writes
        // the language label.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_video_upload_activity);
        defaultPreferences = new DefaultPreferences(this);
        ButterKnife.bind(this);
        setDefaultLanguage();
        // getIntentData must come before fetchVideoThumbnail, which needs finalFilePath,
        // isRecordingVideo and the cover path it sets.
        getIntentData();
        fetchVideoThumbnail();
        initViews();
        initListeners();
        // Any caption from the intent is already in the field here, so the watcher registered now
        // does not see that first insert.
        detectHashTag();
        setUpSearchListInterfaces();
        // Built after showTagList exists, because onQueryReceived and displaySuggestions call into
        // it as soon as the user types.
        mentions = new Mentions.Builder(this, videoCaptionEdittext)
                .suggestionsListener(this)
                .queryListener(this)
                .build();
        setupCommentOnOffSwitch();
        keyboardEvents();
        setRecyclerViewClickListerner();
    }

    /**
     * Creates the callback that swaps the lower form for the tag suggestion panel and inserts a
     * chosen tag into the caption.
     */
    private void setUpSearchListInterfaces() {
        showTagList = new showHashtagHintList() {

            @Override
            public void showList(boolean val) {
                if (val) {
                    // Without results the panel stays as it is, so an empty search never hides the
                    // form.
                    if (hashtagSearchList != null && hashtagSearchList.size() > 0) {
                        lowPart.setVisibility(View.GONE);
                        topicListLoadingProgressbar.setVisibility(View.GONE);
                        layoutTopicList.setVisibility(View.VISIBLE);
                    }
                } else {
                    lowPart.setVisibility(View.VISIBLE);
                    layoutTopicList.setVisibility(View.GONE);
                }
            }

            @Override
            public void getSelectedItem(String item, boolean value) {
                // The panel closes and the form comes back before the tag is written into the
                // caption.
                showList(false);

                GeneralUtils.insertHashTagInEditBox(videoCaptionEdittext, item);

                CleverTapUtils.trackHashTags("Add Caption Screen", "hashtag_autosuggestion", item, defaultPreferences.getValueString("USERID"));
            }
        };
    }

    /**
     * Shows the stored caption language name and takes its id from preferences, falling back to
     * "0" so publishing is blocked until a language is chosen.
     */
    private void setDefaultLanguage() {

        if (!TextUtils.isEmpty(defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE"))) {
            selectLanguage.setText(defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE"));
        }
        if (!TextUtils.isEmpty(defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID"))) {
            // getLanguage may also load the category chips; the next line then sets the id again
            // from the same preference.
            getLanguage();
            selectedLanguageId = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID");
        } else {
            selectedLanguageId = "0";
        }
    }

    public void setupCommentOnOffSwitch() {

        // Each toggle stores the choice in preferences and sets isCommentAllowedLocal to "1" or
        // "0", and that value is what goes into the service config.
        switchAllowComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    defaultPreferences.SavePreferencesBoolean("isCommentAllow", true);
                    Drawable img = getResources().getDrawable(R.drawable.ic_comment_off);
                    switchAllowComments.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    isCommentAllowedLocal = "1";
                } else {
                    defaultPreferences.SavePreferencesBoolean("isCommentAllow", false);
                    Drawable img = getResources().getDrawable(R.drawable.ic_comment_on);
                    switchAllowComments.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    isCommentAllowedLocal = "0";
                }
            }
        });
    }

    /**
     * Copies the launch extras into fields. Every later step reads these fields, so this must run
     * before the thumbnail, view setup and publishing.
     */
    public void getIntentData() {
        // Defaults to true, so a launch without this extra is handled as a recorded video.
        isRecordingVideo = getIntent().getBooleanExtra("IS_RECORD_VIDEO", true);
        if (!isRecordingVideo) {
            // The cover path is read only for audio posts; for recorded video it stays null.
            velrariaVoiceCoverPhoto = getIntent().getStringExtra("AUDIOCOVERPATH");
        }
        finalFilePath = getIntent().getStringExtra("videoPath");
        isVideoFiler = getIntent().getBooleanExtra("isVideoFiler", false);
        isVideoMux = getIntent().getBooleanExtra("isVideoMux", false);
        isWaterMark = getIntent().getBooleanExtra("isWaterMark", false);
        resourceId = getIntent().getStringExtra("resourceId");
        resourceType = getIntent().getStringExtra("resourceType");
        feedContentHiddenMeta = getIntent().getStringExtra("feedContentHiddenMeta");

        // The fixed video tag is appended only to non-empty meta. For example, "#a" becomes
        // "#a,#VelrariaVideo", while null or empty meta stays as it is.
        if (!TextUtils.isEmpty(feedContentHiddenMeta))
            feedContentHiddenMeta = feedContentHiddenMeta + ",#VelrariaVideo";

        // A failed read is logged and feedHiddenContent stays null.
        try {
            feedHiddenContent = getIntent().getStringExtra("feedContentHidden");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A prefilled caption gets a trailing space, and the cursor is put back at the start
            // with focus on the field.
            String videoCaption = getIntent().getStringExtra("POST_CONTENT");
            if (videoCaption != null && !videoCaption.isEmpty()){
                videoCaptionEdittext.append(videoCaption);
                videoCaptionEdittext.append(" ");
                videoCaptionEdittext.setSelection(0);
                videoCaptionEdittext.requestFocus();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Each helper is read only when its flag is set; if reading fails the helper stays null
        // and the flag stays true.
        if (isVideoMux) {
            try {
                videoMuxHelper = getIntent().getParcelableExtra("videoMux");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (isVideoFiler) {
            try {
                videoFilterHelper = getIntent().getParcelableExtra("videoFilter");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (isWaterMark) {
            try {
                videoOverLayHelper = getIntent().getParcelableExtra("videoBitmapOverLay");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void fetchVideoThumbnail() {
        if (isRecordingVideo) {
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(finalFilePath, MediaStore.Images.Thumbnails.MINI_KIND);
            GeneralUtils generalUtils = new GeneralUtils();
            thumbnailPath = generalUtils.getWaterMarkAndVideoThumbnailPath(thumbnail);
            playIcon.setVisibility(View.VISIBLE);
            videoThumbnail.setImageURI("file://" + thumbnailPath);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            videoThumbnail.setImageURI("file://" + velrariaVoiceCoverPhoto);
        }

    }

    /**
     * The cast requires the button background to be a GradientDrawable. The stored drawable is
     * what setNextEnable and setNextDisable recolor.
     */
    public void initViews() {
        nextButton.setText(getString(R.string.publish));
        grayGradientDrawable = (GradientDrawable) nextButton.getBackground();
        setNextEnable();

    }

    public void initListeners() {
        // All publish logic is in onSingleClick; a double tap does nothing.
        nextButton.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
                if (!selectLanguage.getText().equals(getResources().getString(R.string.select_language))){
                    CleverTapUtils.adjustContentCreated("Video",defaultPreferences.getValueString("USERID"),selectLanguage.getText().toString());
                }

                CleverTapUtils.buttonClick("Add Caption Screen", "Publish");
                // With no stored caption language, the tap opens the language chooser and
                // publishes nothing. getSelectedLanguages stores the choice, and the user must tap
                // again.
                if (TextUtils.isEmpty(defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE"))) {
                    chooseLanguage = new ChooseLanguage(VideoUploadActivity.this, "Single", getString(R.string.choose_content_language), selectedLanguageId);
                    chooseLanguage.setOnSelectLanguage(VideoUploadActivity.this);
                    chooseLanguage.show();
                } else {
                    // A category chip is required unless fetchHashTags found no categories, since
                    // that case sets isHashTagSelected to true.
                    if (!isHashTagSelected)
                        Toast.makeText(VideoUploadActivity.this, getString(R.string.please_select_a_category), Toast.LENGTH_SHORT).show();
                    else
                        checkPostStoriesPermissions();
                }
            }

            @Override
            public void onDoubleClick() {

            }
        });

        closeLinearLayout.setOnClickListener(this);
        selectCollectionList.setOnClickListener(this);
        closeLinearLayout.setOnClickListener(this);
        selectLanguage.setOnClickListener(this);
        chooseFriends.setOnClickListener(this);

    }

    /**
     * Enables the button and gives its background the primary color; called on start, after a
     * collection is picked and while the caption has at most ten hashtags.
     */
    public void setNextEnable() {
        nextButton.setEnabled(true);
        nextButton.setClickable(true);
        grayGradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
    }

    /**
     * Greys out and disables the button; the caption watcher calls this when the caption has more
     * than ten hashtags.
     */
    public void setNextDisable() {
        nextButton.setEnabled(false);
        nextButton.setClickable(false);
        grayGradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));
    }

    @Override
    public void onClick(View v) {
        // Handles taps on the mention, close, collection and language controls, all registered in
        // initListeners.
        switch (v.getId()) {
            case R.id.selectMention: {
                CleverTapUtils.buttonClickedNew("Add Caption Screen",
                        "TAG_FRIENDS");
                Intent intent = new Intent(this, ChooseFriendsDialog.class);
                intent.putExtra("screenName", "Add Caption Screen");
                // The picked friends come back through onActivityResult under FRIENDS_SELECT.
                startActivityForResult(intent, FRIENDS_SELECT);
                break;
            }
            case R.id.close_layout:
                CleverTapUtils.buttonClick("Add Caption Screen", "Back Button");
                finish();
                break;
            case R.id.select_collection:
                // The dialog reports the choice through the onSelectCollection callbacks below.
                ChooseCollectionDialog chooseCollectionDialog = new ChooseCollectionDialog(this, this);
                chooseCollectionDialog.show();
                break;
            case R.id.select_language:
                CleverTapUtils.buttonClick("Add Caption Screen", "Select Language");
                chooseLanguage = new ChooseLanguage(VideoUploadActivity.this, "Single", getString(R.string.choose_content_language), selectedLanguageId);
                chooseLanguage.setOnSelectLanguage(VideoUploadActivity.this);
                chooseLanguage.show();
                break;
        }
    }

    /**
     * When the scheduler or ad-feed preference is on, the advanced-features dialog opens and its
     * onSelectAdvanceFeatures result goes on to UploadVideo. Otherwise the upload starts at once.
     */
    public void checkPostStoriesPermissions() {

        boolean showAdFeed = defaultPreferences.getValueBoolean("ADFEED");
        boolean postStoriesSchedule = defaultPreferences.getValueBoolean("SCHEDULER");

        if (postStoriesSchedule || showAdFeed) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_SCHEDULER", postStoriesSchedule);
            // The promote option is offered only for recorded video; audio posts get the scheduler
            // flag alone.
            if (isRecordingVideo)
                bundle.putBoolean("SHOW_PROMOTE", showAdFeed);

            publishAdvanceFeature = new PublishAdvanceFeature();
            publishAdvanceFeature.setArguments(bundle);
            publishAdvanceFeature.show(getSupportFragmentManager(), publishAdvanceFeature.getTag());
            publishAdvanceFeature.setAdvanceFeatureSelectionListener(this);
        } else {
            UploadVideo();
        }
    }

    /**
     * Stops with a toast and a red language label when the language id parses to 0. Otherwise it
     * hides the publish button and passes the caption text on to onClickNext.
     */
    public void UploadVideo() {
        int languageId = GeneralUtils.parseWithDefault(selectedLanguageId, 0);
        if (languageId == 0) {
            Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show();
            selectLanguage.setTextColor(Color.RED);
            return;
        }

        // An INVISIBLE view takes no clicks, so the button cannot start a second upload once this
        // line has run.
        nextButton.setVisibility(View.INVISIBLE);

        String feedCon = videoCaptionEdittext.getText().toString();
        feedCon = feedCon.isEmpty() ? "" : feedCon;
        onClickNext(feedCon);
    }

    @Override
    public void onSelectCollectionId(String CollectionId) {
        // Input that cannot be parsed becomes 0 instead of throwing.
        selectedCollectionId = GeneralUtils.parseWithDefault(CollectionId, 0);
    }

    @Override
    public void onSelectCollectionName(String CollectionName) {
        // A null or empty name is ignored and the label keeps the previous collection.
        if (CollectionName != null && CollectionName.length() > 0) {
            selectedCollectionName = CollectionName;
            selectCollectionList.setText(getString(R.string.add_to_collection) + " - " + selectedCollectionName);
        }
    }

    @Override
    public void onSelectCollectionItem(AllCollectionMetaData allCollectionMetaData) {
        // Takes the id and name from the picked item, relabels the button and enables publishing
        // again; a null item changes nothing.
        if (allCollectionMetaData != null) {

            selectedCollectionId = GeneralUtils.parseWithDefault(allCollectionMetaData.getCOLLECTION_ID(), 0);
            selectedCollectionName = allCollectionMetaData.getCOLLECTION_NAME();
            selectCollectionList.setText(getString(R.string.add_to_collection) + " - " + selectedCollectionName);
            setNextEnable();
        }
    }

    /**
     * Packs the file path, caption, hidden content, language, mentions, helpers, resource data,
     * schedule, ad and action values, category, topic and comment flag into one
     * "ffmpeg_service_config" extra. The trim flag is forwarded from the launching intent. The
     * service is started before the activity finishes.
     */
    public void onClickNext(String feedCon) {

        // Builds the mention data from what the mentions library has inserted into the caption.
        String mentions = getMentions();

        Intent intent = new Intent(this, FfmpegService.class);
        intent.putExtra("ffmpeg_service_config",
                Utils.getFfmpegServiceConfig(finalFilePath, String.valueOf(selectedCollectionId),
                        selectedCollectionName.trim(), feedCon, feedHiddenContent, feedContentHiddenMeta,
                        selectedLanguageId, mentions, isVideoMux, isVideoFiler, isWaterMark, videoMuxHelper,
                        videoFilterHelper, videoOverLayHelper, resourceType, resourceId, isResourcePublic,
                        isRecordingVideo, velrariaVoiceCoverPhoto, isFeedSchedule, feedScheduleDate,
                        feedScheduleTime, isAdDateRange, adEndDate, adEndTime, actionButtonId,
                        actionTypeId, actionResourceLink, selectCategoryId, selectTopicId, isCommentAllowedLocal,
                        getIntent().getStringExtra("contentAttachMethod")));

        intent.putExtra("isNeedToTrimVideo", getIntent().getBooleanExtra("isNeedToTrimVideo", false));

        startService(intent);
        finishAfter();
    }

    /**
     * The caller gets RESULT_OK with a FINISH extra of true when this screen closes after
     * publishing.
     */
    public void finishAfter() {
        Intent intent = new Intent();
        intent.putExtra("FINISH", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the caption language, falling back to the general preferred language when the caption
     * name is empty. A nonzero id loads the category chips; otherwise the label is reset to the
     * prompt. For example, an id of "" parses to 0 and only resets the label.
     */
    public void getLanguage() {
        selectedLanguageStringLocal = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE");

        selectedLanguageId = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID");

        if (selectedLanguageStringLocal == null || TextUtils.isEmpty(selectedLanguageStringLocal) || selectedLanguageStringLocal.equalsIgnoreCase("")) {
            selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE");
            selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
        }
        int languageId = GeneralUtils.parseWithDefault(selectedLanguageId, 0);
        if (languageId != 0) {
            fetchHashTags();
        } else {
            selectLanguage.setText(getString(R.string.select_language));
        }
    }


    /**
     * Requests the "caption" categories for the selected language. A non-empty result shows the
     * chip section and fills it. An empty result hides it and marks the category step done. A null
     * response changes nothing.
     */
    public void fetchHashTags() {
        CategoryRepository.getCategory(this, null, "caption",
                selectedLanguageId, new CategoryRepository.CategoryResponseCallback() {
                    @Override
                    public void getResponse(CategoryApiResponse response) {

                        if (response != null) {
                            List<RecommandationCategoryModel> allItems = response.getResult();

                            if (allItems != null && allItems.size() > 0) {
                                selectHashTagLabel.setVisibility(View.VISIBLE);
                                selectHashTagLineView.setVisibility(View.VISIBLE);
                                // Names are copied in list order, so chip index i matches
                                // allItems.get(i) in the chip listener.
                                String[] allCity = new String[allItems.size()];
                                for (int i = 0; i < allItems.size(); i++) {
                                    allCity[i] = allItems.get(i).getCATEGORY_NAME();
                                }
                                setUpHashTag(allCity, allItems);
                            } else {
                                isHashTagSelected = true;
                                selectHashTagLabel.setVisibility(View.GONE);
                                selectHashTagLineView.setVisibility(View.GONE);

                            }

                        }
                    }
                });
    }

    private boolean isHashTagSelected = false;

    /**
     * Builds single-select chips from the category names. The chip index is used directly on
     * allCategoryItems, which relies on both being built in the same order.
     */
    public void setUpHashTag(String[] allItems, List<RecommandationCategoryModel> allCategoryItems) {
        new ChipCloud.Configure()
                .chipCloud(tagView)
                .selectedColor(Color.parseColor("#f4282b"))
                .selectedFontColor(Color.parseColor("#ffffff"))
                .deselectedColor(Color.parseColor("#F4F4F4"))
                .deselectedFontColor(Color.parseColor("#000000"))
                .selectTransitionMS(500)
                .deselectTransitionMS(250)
                .labels(allItems)
                .mode(ChipCloud.Mode.SINGLE)
                .allCaps(false)
                .gravity(FlowLayout.Gravity.CENTER)
                .textSize(getResources().getDimensionPixelSize(R.dimen.default_textsize))
                .verticalSpacing(getResources().getDimensionPixelSize(R.dimen.vertical_spacing))
                .minHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.min_horizontal_spacing))
                .chipListener(new ChipListener() {
                    @Override
                    public void chipSelected(int index) {
                        // Selecting a chip lets publishing go ahead, records the category and
                        // topic ids, and stores the category name under the last-selected
                        // preference key.
                        isHashTagSelected = true;
                        System.out.println(allCategoryItems.get(index).getCATEGORY_NAME());
                        selectCategoryId = allCategoryItems.get(index).getCATEGORY_ID();
                        selectTopicId = allCategoryItems.get(index).getTOPIC_ID();
                        CleverTapUtils.selectCategory("Add Caption Screen", "Select Hashtag", allCategoryItems.get(index).getCATEGORY_NAME(), allCategoryItems.get(index).getCATEGORY_ID(), selectedLanguageStringLocal, selectedLanguageId);
                        defaultPreferences.SavePreferences("LAST_SELECT_CAT_ID_CONTENT_CREATION", allCategoryItems.get(index).getCATEGORY_NAME());
                    }

                    @Override
                    public void chipDeselected(int index) {
                        // Deselecting the only chosen chip blocks publishing again until another
                        // chip is picked.
                        isHashTagSelected = false;
                        selectCategoryId = null;
                        selectTopicId = null;
                    }
                }).build();
    }

    /**
     * Stores the choice under the _CAPTION preference keys, which getLanguage does not read. It
     * then updates the id and label, sets the label color to white (UploadVideo may have turned it
     * red) and reloads the categories for the new language.
     */
    @Override
    public void onDismissLanguageDialog(LanguageModel languageModel) {

        defaultPreferences.SavePreferences("PREFEREDLANGUAGE_CAPTION", languageModel.getLANGUAGE_NAME());
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID_CAPTION", languageModel.getLANGUAGE_ID());

        selectedLanguageId = languageModel.getLANGUAGE_ID();

        selectedLanguageStringLocal = languageModel.getLANGUAGE_NAME();
        selectLanguage.setText(selectedLanguageStringLocal);
        selectLanguage.setTextColor(Color.WHITE);
        CleverTapUtils.trackLanguage("Add Caption Screen", "Story Language", selectedLanguageStringLocal, selectedLanguageId);
        fetchHashTags();

    }

    /**
     * The transform filter returns the matched text unchanged, so each hashtag link target is the
     * fixed prefix followed by the tag. The pattern matches "#" plus word characters, so "#fun2
     * day" yields "#fun2".
     */
    public void detectHashTag() {

        Linkify.TransformFilter filter = new Linkify.TransformFilter() {

            public final String transformUrl(final Matcher match, String url) {
                return (match.group());
            }
        };

        final Pattern basic_hashtag_pattern = Pattern.compile("(#\\w+)");

        videoCaptionEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // The caption's text is Editable, which is Spannable, so the cast lets web URLs be
                // linked before each edit.
                Linkify.addLinks((Spannable) s, Linkify.WEB_URLS);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hashtags are counted on a plain copy so the live text is not changed by the
                // count.
                SpannableString str = new SpannableString(s.toString());
                int count = GeneralUtils.getHashTagCount(str, basic_hashtag_pattern);
                // Eleven hashtags show the alert and disable publishing, while ten keep it
                // enabled. Hashtag links are added only while the count is within the limit.
                if (count > 10) {
                    hashtagCountAlert.setVisibility(View.VISIBLE);
                    setNextDisable();
                } else {
                    setNextEnable();
                    hashtagCountAlert.setVisibility(View.GONE);
                    Linkify.addLinks(s, basic_hashtag_pattern, "content://com.hashtag.jojo/", null, filter);
                }
                // Empty text or a trailing space ends any pending query, so both suggestion panels
                // close and the form returns.
                if (s.toString().length() == 0 || s.toString().endsWith(" ")) {
                    showTagList.showList(false);
                    peopleListLayout.setVisibility(View.GONE);
                    layoutTopicList.setVisibility(View.GONE);
                    lowPart.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called by the mentions library with the text being typed after a trigger. Queries ending in
     * a space are ignored.
     */
    @Override
    public void onQueryReceived(String query) {
        currentQuery = query;
        if (!query.endsWith(" ")) {
            if (query.startsWith("#")) {
                // Tag queries that contain a space start no search.
                if (!query.contains(" ")) {
                    // This is the text after the leading "#", empty for "#" alone. topicsUrl is
                    // rebuilt only when that text is non-empty, and FetchTopics runs either way
                    // with whatever topicsUrl holds.
                    String newQuery = query.split("#", -1)[1];
                    if (newQuery.length() > 0) {
                        Config urls = new Config();
                        topicsUrl = urls.getSearchUrl(defaultPreferences.getValueString("cid"), "tags", Uri.encode(newQuery));
                    }
                    FetchTopics();
                }
            } else {
                // Any query not starting with "#" closes the tag panel and starts a fresh people
                // search.
                showTagList.showList(false);
                setUpPeopleSearchRecylerview(query);
            }
        }
    }

    /**
     * Always asks for the first page (pointer 0) of 20 tags; the result comes back through
     * getResponse because this activity is the callback.
     */
    public void FetchTopics() {
        layoutTopicList.setVisibility(View.VISIBLE);
        topicListLoadingProgressbar.setVisibility(View.VISIBLE);
        feedPerPage = 20;
        TagDataRepository.getTagTopics(this, topicsUrl + "&paginationType=pointer&pointer=0&feedPerPage=" + feedPerPage, this);
    }

    /**
     * Chooses the panel from currentQuery's prefix. When display is false nothing here changes,
     * and other code closes the panels.
     */
    @Override
    public void displaySuggestions(boolean display) {
        if (currentQuery.startsWith("#")) {
            if (display) {
                peopleListLayout.setVisibility(View.GONE);
                showTagList.showList(true);
            }
        } else if (display) {
            peopleListLayout.setVisibility(View.VISIBLE);
            showTagList.showList(false);
        }
    }


    /**
     * Starts a people search from page 0 with an empty list. The results list stays hidden until
     * the response arrives. The key is URL-encoded as UTF-8, so "ana b" becomes "ana+b"; if
     * encoding fails the key is left as "".
     */
    public void setUpPeopleSearchRecylerview(String key) {

        peopleListRecycler.setLayoutManager(new LinearLayoutManager(this));
        peopleListRecycler.setVisibility(View.GONE);
        peopleListLayout.setVisibility(View.VISIBLE);
        peopleListLoadingProgressbar.setVisibility(View.VISIBLE);
        peopleSearchPageNo = 0;
        peopleSearchList = new ArrayList<>();
        if (peopleSearchList.size() > 0) {
            peopleSearchList.clear();
        }
        peopleSearchKey = "";
        try {
            peopleSearchKey = URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getSuggestionResult();
    }

    /**
     * A new adapter is built for each tag response and given showTagList, so tapping a row runs
     * getSelectedItem.
     */
    private void setUpHashtagListAdapter(List<TagViewMetaData> allTagList) {

        hashTagSuggestionAdapter = new HashTagSuggestionAdapter(this, allTagList, showTagList);
        hashTagListRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hashTagListRecycler.setAdapter(hashTagSuggestionAdapter);
    }

    /**
     * Increments the page number and then requests 20 people matching peopleSearchKey. The
     * response is used only when "success" is "true" and "result" is a JSON array. Such a response
     * replaces the list contents, builds a new adapter and shows the panel. An empty array hides
     * the panel. A non-array result leaves the loading bar as it is, and a JSON error hides the
     * panel.
     */
    public void getSuggestionResult() {
        peopleSearchPageNo++;
        String url = new Config().getFeedTagSuggestionUrl(defaultPreferences.getValueString("cid")) + "&list=tagging&searchTagging=" + peopleSearchKey + "&page=" + peopleSearchPageNo + "&feedPerPage=" + 20;
        peopleSearchServerResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {

                try {
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.optString("success");
                        if (status != null && status.equals("true")) {
                            // get throws JSONException when "result" is missing, which sends
                            // control to the catch that hides the panel.
                            Object obj = jsonObject.get("result");
                            if (obj instanceof JSONArray) {
                                JSONArray result = jsonObject.optJSONArray("result");
                                if (result != null && result.length() > 0) {
                                    // Cleared before filling so each response replaces earlier
                                    // rows instead of adding to them.
                                    peopleSearchList.clear();
                                    for (int i = 0; i < result.length(); i++) {
                                        JSONObject jObj = result.optJSONObject(i);
                                        CommentReplyTagModel commentReplyTagModel = new CommentReplyTagModel();
                                        if (jObj != null) {
                                            // Each JSON key is applied through the matching "set<KEY>" setter
                                            Iterator<String> it = jObj.keys();
                                            while (it.hasNext()) {
                                                String keyObj = it.next();
                                                // A key such as "FIRSTNAME" calls
                                                // setFIRSTNAME(String) with the value as text. Keys
                                                // with no matching setter are logged and skipped.
                                                String mname = "set" + keyObj;
                                                try {
                                                    Method m = commentReplyTagModel.getClass().getMethod(mname, String.class);
                                                    m.invoke(commentReplyTagModel, jObj.optString(keyObj));
                                                } catch (NoSuchMethodException noSuchMethodException) {
                                                    noSuchMethodException.printStackTrace();
                                                } catch (IllegalAccessException illegalAccessException) {
                                                    illegalAccessException.printStackTrace();
                                                } catch (InvocationTargetException invocationTargetException) {
                                                    invocationTargetException.printStackTrace();
                                                }
                                            }
                                        }
                                        // A model is added even when the array slot is not an
                                        // object, so list positions stay matched to result
                                        // indices.
                                        peopleSearchList.add(commentReplyTagModel);
                                    }
                                    peopleSuggestionAdapter = new PeopleSuggestionAdapter(peopleSearchList, VideoUploadActivity.this);
                                    peopleListRecycler.setAdapter(peopleSuggestionAdapter);
                                    peopleListRecycler.setVisibility(View.VISIBLE);
                                    peopleListLayout.setVisibility(View.VISIBLE);
                                    peopleListLoadingProgressbar.setVisibility(View.GONE);
                                } else {
                                    peopleListRecycler.setVisibility(View.GONE);
                                    peopleListLayout.setVisibility(View.GONE);
                                    peopleListLoadingProgressbar.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    peopleListLayout.setVisibility(View.GONE);
                    peopleListLoadingProgressbar.setVisibility(View.GONE);
                }
            }
        };
        new CustomVolleyRequest(this, peopleSearchServerResponse).simpleStringRquestion(Request.Method.GET, url, null);
    }


    /**
     * On each layout pass, compares the visible window height with the previous pass. The first
     * pass only records the height. A shrink of more than MIN_KEYBOARD_HEIGHT_PX scrolls the form
     * so the caption's bottom edge is in view. A growth of more than that hides the people panel.
     */
    public void keyboardEvents() {

        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {

                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        final int currentHeight = decorView.getHeight();
                        final int keyboardHeight = currentHeight - windowVisibleDisplayFrame.bottom;
                        rootNestedScrollView.scrollTo(0, videoCaptionEdittext.getBottom());

                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        peopleListRecycler.setVisibility(View.GONE);
                        peopleListLayout.setVisibility(View.GONE);
                        peopleListLoadingProgressbar.setVisibility(View.GONE);
                    }
                }
                // Recorded on every pass, so each comparison is against the pass just before it.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    /**
     * Maps a tap on a people row to peopleSearchList by position, inserts that person as a mention
     * and closes the panel. An error here, such as a stale position, is logged and leaves the
     * panel open.
     */
    public void setRecyclerViewClickListerner() {

        peopleListRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, peopleListRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                try {
                    CommentReplyTagModel model = peopleSearchList.get(position);
                    if (model != null) {
                        Mention mention = new Mention();
                        mention.setMentionName(model.getFIRSTNAME());
                        mention.setMentionId(model.getPERSON_ID());
                        mentions.insertMention(mention);
                    }
                    peopleListRecycler.setVisibility(View.GONE);
                    peopleListLayout.setVisibility(View.GONE);
                    peopleListLoadingProgressbar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * The result comes from GeneralUtils.getMentions over the mentions currently inserted in the
     * caption.
     */
    public String getMentions() {
        List<Mentionable> list = mentions.getInsertedMentions();
        StringBuffer str = new StringBuffer();

        for (int i = 0; i < list.size(); i++) {
            if (str.length() > 0) {
                str.append(",");
            }
            str.append(list.get(i).getMentionId());
        }

        GeneralUtils generalUtils = new GeneralUtils();
        return generalUtils.getMentions(list, 0);

    }

    /**
     * For each friend returned by the picker, adds "@" to the caption and moves the cursor to the
     * end with focus on the field. It then inserts that friend as a mention. The first friend is
     * preceded by a space when the caption already has text. Null entries are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == FRIENDS_SELECT) {
            ArrayList<CommentReplyTagModel> commentReplyTagList = data.getParcelableArrayListExtra("MENTIONARRAYLIST");
            for (int i = 0; i < commentReplyTagList.size(); i++) {
                CommentReplyTagModel model = commentReplyTagList.get(i);
                if (model != null) {
                    if (i == 0 && videoCaptionEdittext.getText().length() > 0) {
                        videoCaptionEdittext.append(" ");
                    }
                    videoCaptionEdittext.append("@");
                    videoCaptionEdittext.setSelection(videoCaptionEdittext.getText().length());
                    videoCaptionEdittext.setCursorVisible(true);
                    videoCaptionEdittext.requestFocus();
                    Mention mention = new Mention();
                    mention.setMentionName(model.getFIRSTNAME());
                    mention.setMentionId(model.getPERSON_ID());
                    mentions.insertMention(mention);
                }
            }

        }
    }

    /**
     * Copies the schedule, ad-range and action values from the dialog and continues to
     * UploadVideo; a null model stops the publish flow here.
     */
    @Override
    public void onSelectAdvanceFeatures(PublishAdvanceFeatureModel publishAdvanceFeatureModel) {

        if (publishAdvanceFeatureModel != null) {

            this.isFeedSchedule = publishAdvanceFeatureModel.getIsFeedSchedule();
            this.feedScheduleDate = publishAdvanceFeatureModel.getFeedScheduleDate();
            this.feedScheduleTime = publishAdvanceFeatureModel.getFeedScheduleTime();
            this.isAdDateRange = publishAdvanceFeatureModel.getIsAdDateRange();
            this.adEndDate = publishAdvanceFeatureModel.getAdEndDate();
            this.adEndTime = publishAdvanceFeatureModel.getAdEndTime();
            this.actionButtonId = publishAdvanceFeatureModel.getActionButtonId();
            this.actionTypeId = publishAdvanceFeatureModel.getActionTypeId();
            this.actionResourceLink = publishAdvanceFeatureModel.getActionResourceLink();
            UploadVideo();
        }
    }

    /**
     * Saves the chosen language under the keys that getLanguage reads, then calls it to refresh
     * the id and reload the categories for that language.
     */
    @Override
    public void getSelectedLanguages(LanguageModel languageModel) {
        selectLanguage.setText(languageModel.getLANGUAGE_NAME());
        selectedLanguageId = languageModel.getLANGUAGE_ID();
        // Save Preferences

        defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE", languageModel.getLANGUAGE_NAME());
        defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", languageModel.getLANGUAGE_ID());
        getLanguage();
    }

    /**
     * Left empty because the chooser is always opened in "Single" mode here.
     */
    @Override
    public void getMultiSelectedLanguage(LanguageModel languageModel, ArrayList<LanguageModel> list) {

    }

    /**
     * On success, stores the pointer and results. A non-empty list gets a new adapter, and an
     * empty list closes the tag panel. Loading state and the progress bar are cleared whether the
     * call succeeded or not.
     */
    @Override
    public void getResponse(TagApiResponse response) {
        if (response != null && response.isSuccess()) {
            currentPointer = GeneralUtils.parseWithDefault(String.valueOf(response.getCurrentPointer()), 0);
            hashtagSearchList = response.getResult();
            try {
                if (hashtagSearchList != null && hashtagSearchList.size() > 0) {
                    setUpHashtagListAdapter(hashtagSearchList);
                } else {
                    if (showTagList != null)
                        showTagList.showList(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isloading = false;
        topicListLoadingProgressbar.setVisibility(View.GONE);
    }
}
