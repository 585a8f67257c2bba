/*
 * Extends the video caption screen and overrides its hooks. getIntentData reads the extras and
 * sets initial state. fetchVideoThumbnail picks a preview for each type. The Publish listener
 * checks for a saved language and a chosen category. onClickNext then sends the post to
 * FfmpegService, CompressUploadVideoService, Utils.uploadFinalFile or AddandUpdatePost. Selections
 * made in dialogs (language, collection, category chip, wallpaper visibility, advance features)
 * are kept in fields and read when the post is sent.
 */
package com.velraria.cinco.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;


import com.velraria.cinco.ChooseLanguage;
import com.velraria.cinco.R;
import com.velraria.cinco.async.AddandUpdatePost;
import com.velraria.cinco.dialog.WhoCanUseMyWallPaperPermissionDialog;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.interfaces.OnPostAddCallback;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.PublishAdvanceFeatureModel;
import com.velraria.cinco.model.RecommandationCategoryModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.CompressUploadVideoService;
import com.velraria.cinco.service.FfmpegService;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomListItems;
import com.velraria.cinco.widget.tagview.ChipCloud;
import com.velraria.cinco.widget.tagview.ChipListener;
import com.velraria.cinco.widget.tagview.FlowLayout;

import java.util.List;

/**
 * Final caption screen for posts made outside the video recorder: a photo ("IMAGE"), a voice
 * post ("AUDIO"), a video from the gallery ("Uploaded"), a text post ("TEXT") or an edited post
 * ("EDITSTORUE"). The caption, mentions, hashtags, language, category and collection work as on
 * VideoUploadActivity; Publish hands the post to the upload that fits its type and returns
 * FINISH = true. A wallpaper resource also asks who may use it.
 */
public class FinalContentUploadActivity extends VideoUploadActivity {

    /**
     * Shown only for an IMAGE post with a resourceId; its counter text mirrors isPublic.
     */
    public CustomListItems whoCanUseMyWallpaper;

    private DefaultPreferences preferences;
    private String type;
    private String filePath;
    /**
     * Stays empty unless an "Uploaded" video yields a frame; that value is what the uploads
     * receive.
     */
    private String thumbnailPath = "";
    private String feedHidden;
    private String feedHiddenMeta;
    private String resourceId;
    private String resourceType;
    private String musicId;
    private String audioCoverPath;
    private String languageId;
    /**
     * Empty strings mean no collection chosen.
     */
    private String collectionId = "";
    private String collectionName = "";
    private String categoryId;
    private String topicId;
    /**
     * Set by setUpHashTag; once chips exist, Publish is blocked until one is selected.
     */
    private boolean categoryRequired;
    private boolean categorySelected;
    /**
     * "Y" for everyone, "N" for only me.
     */
    private String isPublic = "Y";
    /**
     * Null until the user sets advance features; onClickNext substitutes noAdvanceFeatures.
     */
    private PublishAdvanceFeatureModel advanceFeatures;

    @Override
    public void getIntentData() {
        // Later handlers read preferences, so this must run before them.
        preferences = new DefaultPreferences(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        filePath = intent.getStringExtra("filepath");
        feedHidden = intent.getStringExtra("feedContentHidden");
        feedHiddenMeta = intent.getStringExtra("feedContentHiddenMeta");
        resourceId = intent.getStringExtra("resourceId");
        resourceType = intent.getStringExtra("resourceType");
        musicId = intent.getStringExtra("musicId");
        audioCoverPath = intent.getStringExtra("AUDIOCOVERPATH");
        String savedLanguage = preferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID");
        // "0" stands for no content language chosen yet.
        languageId = TextUtils.isEmpty(savedLanguage) ? "0" : savedLanguage;
        // Comments start allowed, as the upload defaults assume.
        switchAllowComments.setChecked(true);

        String caption = intent.getStringExtra("POST_CONTENT");
        if (!TextUtils.isEmpty(caption)) {
            // The passed caption is appended with a trailing space, then the cursor is put at the
            // start and the field focused.
            videoCaptionEdittext.append(caption);
            videoCaptionEdittext.append(" ");
            videoCaptionEdittext.setSelection(0);
            videoCaptionEdittext.requestFocus();
        }
        boolean wallpaper = "IMAGE".equals(type) && !TextUtils.isEmpty(resourceId);
        whoCanUseMyWallpaper.setVisibility(wallpaper ? View.VISIBLE : View.GONE);
        whoCanUseMyWallpaper.setCounter(getString(R.string.everyone));
    }

    @Override
    public void fetchVideoThumbnail() {
        // Hidden by default and turned on only for audio and gallery videos.
        playIcon.setVisibility(View.GONE);
        if ("IMAGE".equals(type)) {
            videoThumbnail.setImageURI("file://" + filePath);
        } else if ("AUDIO".equals(type)) {
            playIcon.setVisibility(View.VISIBLE);
            videoThumbnail.setImageURI("file://" + audioCoverPath);
        } else if ("Uploaded".equals(type)) {
            // A null frame leaves thumbnailPath empty and the thumbnail view unchanged.
            Bitmap frame = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
            if (frame != null) {
                thumbnailPath = new GeneralUtils().getVideoThumbnailPath(frame);
                videoThumbnail.setImageURI("file://" + thumbnailPath);
            }
            playIcon.setVisibility(View.VISIBLE);
        } else {
            String thumb = getIntent().getStringExtra("avthumb");
            if (!TextUtils.isEmpty(thumb)) {
                videoThumbnail.setImageURI(thumb);
            } else {
                videoThumbnail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListeners() {
        // The superclass wires its listeners first; the Publish listener set next replaces
        // whatever it put on nextButton.
        super.initListeners();
        // Same checks as the video screen, with the category rule kept here.
        nextButton.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
                CleverTapUtils.buttonClick("Add Caption Screen", "Publish");
                // A missing saved language name opens the single-choice language picker,
                // preselecting languageId, and stops this publish attempt.
                if (TextUtils.isEmpty(preferences.getValueString("CAPTION_CONTENT_LANGUAGE"))) {
                    ChooseLanguage chooseLanguage = new ChooseLanguage(FinalContentUploadActivity.this, "Single",
                            getString(R.string.choose_content_language), languageId);
                    chooseLanguage.setOnSelectLanguage(FinalContentUploadActivity.this);
                    chooseLanguage.show();
                } else if (categoryRequired && !categorySelected) {
                    Toast.makeText(FinalContentUploadActivity.this, getString(R.string.please_select_a_category), Toast.LENGTH_SHORT).show();
                } else {
                    // The permission check is done in the superclass.
                    checkPostStoriesPermissions();
                }
            }

            @Override
            public void onDoubleClick() {
            }
        });
    }

    /** Opened from the "who can use my wallpaper" row: everyone (PUBLIC) or only me (PRIVATE). */
    public void onSelectWhoCanUseWallpaper() {
        // The dialog opens on the current choice.
        WhoCanUseMyWallPaperPermissionDialog dialog =
                new WhoCanUseMyWallPaperPermissionDialog(this, "Y".equals(isPublic) ? "PUBLIC" : "PRIVATE");
        dialog.setChooseLisener(choice -> {
            // Any choice other than "PUBLIC" counts as private.
            isPublic = "PUBLIC".equals(choice) ? "Y" : "N";
            whoCanUseMyWallpaper.setCounter(getString("PUBLIC".equals(choice) ? R.string.everyone : R.string.only_me));
        });
        dialog.show();
    }

    @Override
    public void setUpHashTag(String[] allItems, List<RecommandationCategoryModel> allCategoryItems) {
        // Building the chips resets the selection, so a rebuilt list needs a fresh pick before
        // Publish.
        categoryRequired = true;
        categorySelected = false;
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
                        // The chip index is used directly on allCategoryItems, so labels and
                        // categories must be in the same order and length.
                        RecommandationCategoryModel category = allCategoryItems.get(index);
                        categorySelected = true;
                        categoryId = category.getCATEGORY_ID();
                        topicId = category.getTOPIC_ID();
                        CleverTapUtils.selectCategory("Add Caption Screen", "Select Hashtag", category.getCATEGORY_NAME(),
                                categoryId, selectLanguage.getText().toString(), languageId);
                        // Stores the category name under this key.
                        preferences.SavePreferences("LAST_SELECT_CAT_ID_CONTENT_CREATION", category.getCATEGORY_NAME());
                    }

                    @Override
                    public void chipDeselected(int index) {
                        // Deselecting blocks Publish again and clears the ids that would be sent.
                        categorySelected = false;
                        categoryId = null;
                        topicId = null;
                    }
                }).build();
    }

    @Override
    public void onSelectCollectionId(String CollectionId) {
        super.onSelectCollectionId(CollectionId);
        // The id is passed through parseWithDefault with 0 as default and kept as a string.
        collectionId = String.valueOf(GeneralUtils.parseWithDefault(CollectionId, 0));
    }

    @Override
    public void onSelectCollectionName(String CollectionName) {
        super.onSelectCollectionName(CollectionName);
        // An empty name keeps the previously chosen name.
        if (!TextUtils.isEmpty(CollectionName)) collectionName = CollectionName;
    }

    @Override
    public void onSelectCollectionItem(AllCollectionMetaData allCollectionMetaData) {
        super.onSelectCollectionItem(allCollectionMetaData);
        // A null item leaves the current collection as is.
        if (allCollectionMetaData != null) {
            collectionId = String.valueOf(GeneralUtils.parseWithDefault(allCollectionMetaData.getCOLLECTION_ID(), 0));
            collectionName = allCollectionMetaData.getCOLLECTION_NAME();
        }
    }

    @Override
    public void getSelectedLanguages(LanguageModel languageModel) {
        // Kept locally for the uploads and as the preselection when the language picker reopens.
        languageId = languageModel.getLANGUAGE_ID();
        super.getSelectedLanguages(languageModel);
    }

    @Override
    public void onDismissLanguageDialog(LanguageModel languageModel) {
        languageId = languageModel.getLANGUAGE_ID();
        super.onDismissLanguageDialog(languageModel);
    }

    @Override
    public void onSelectAdvanceFeatures(PublishAdvanceFeatureModel publishAdvanceFeatureModel) {
        advanceFeatures = publishAdvanceFeatureModel;
        super.onSelectAdvanceFeatures(publishAdvanceFeatureModel);
    }

    /** Sends the post to the upload of its type. */
    @Override
    public void onClickNext(String feedCon) {
        String mentions = getMentions();
        // Comment permission is sent as "1" or "0".
        String commentAllowed = switchAllowComments.isChecked() ? "1" : "0";
        PublishAdvanceFeatureModel advance = advanceFeatures != null ? advanceFeatures : noAdvanceFeatures();
        // A null hidden content becomes ""; feedHiddenMeta is passed unchanged.
        String hidden = feedHidden == null ? "" : feedHidden;
        // Text and edited posts return here; they finish only on the success callback, not through
        // the finishAfter below.
        if ("TEXT".equals(type) || "EDITSTORUE".equals(type)) {
            publishText(feedCon, hidden, mentions, commentAllowed, advance);
            return;
        }
        if ("AUDIO".equals(type)) {
            Intent intent = new Intent(this, FfmpegService.class);
            // Audio goes through FfmpegService with a config that includes the cover image,
            // wallpaper visibility and advance feature fields.
            intent.putExtra("ffmpeg_service_config", Utils.getFfmpegServiceConfig(filePath, collectionId, collectionName,
                    feedCon, hidden, feedHiddenMeta, languageId, mentions, false, false, false, null, null, null,
                    resourceType, resourceId, isPublic, false, audioCoverPath, advance.getIsFeedSchedule(),
                    advance.getFeedScheduleDate(), advance.getFeedScheduleTime(), advance.getIsAdDateRange(),
                    advance.getAdEndDate(), advance.getAdEndTime(), advance.getActionButtonId(), advance.getActionTypeId(),
                    advance.getActionResourceLink(), categoryId, topicId, commentAllowed,
                    getIntent().getStringExtra("contentAttachMethod")));
            startService(intent);
        } else if ("Uploaded".equals(type)) {
            // A gallery video goes to the compress service. These extras carry no schedule, action
            // button or wallpaper visibility fields.
            Intent intent = new Intent(this, CompressUploadVideoService.class);
            intent.putExtra("filepath", filePath);
            intent.putExtra("type", "VIDEO");
            intent.putExtra("Thumbnail", thumbnailPath);
            intent.putExtra("feedContent", feedCon);
            intent.putExtra("feedContentHidden", hidden);
            intent.putExtra("feedContentHiddenMeta", feedHiddenMeta);
            intent.putExtra("IS_USER_COMMENT_ALLOW", commentAllowed);
            intent.putExtra("MENTIONARRAYLIST", mentions);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("topicId", topicId);
            intent.putExtra("languageId", languageId);
            intent.putExtra("collectionId", collectionId);
            intent.putExtra("collectionName", collectionName);
            startService(intent);
        } else {
            // IMAGE and any unrecognised type go here as media of type "IMAGE"; an empty musicId
            // is sent as "0".
            new Utils().uploadFinalFile(this, filePath, thumbnailPath, feedCon, collectionId, collectionName, "Y",
                    "media", "add", hidden, mentions, languageId, "IMAGE", TextUtils.isEmpty(musicId) ? "0" : musicId,
                    resourceId, resourceType, isPublic, advance.getIsFeedSchedule(), advance.getFeedScheduleDate(),
                    advance.getFeedScheduleTime(), advance.getIsAdDateRange(), advance.getAdEndDate(), advance.getAdEndTime(),
                    advance.getActionButtonId(), advance.getActionTypeId(), advance.getActionResourceLink(), feedHiddenMeta,
                    false, "", categoryId, topicId, commentAllowed, getIntent().getStringExtra("contentAttachMethod"),
                    null, null, null, null, null);
        }
        // Service and file uploads finish the screen straight away, without waiting for the
        // upload.
        finishAfter();
    }

    /** No schedule, ad range or action button, as the video screen sends by default. */
    private static PublishAdvanceFeatureModel noAdvanceFeatures() {
        // Date, time, button and link fields become empty strings; the schedule and ad range flags
        // keep the model's defaults.
        PublishAdvanceFeatureModel model = new PublishAdvanceFeatureModel();
        model.setFeedScheduleDate("");
        model.setFeedScheduleTime("");
        model.setAdEndDate("");
        model.setAdEndTime("");
        model.setActionButtonId("");
        model.setActionTypeId("");
        model.setActionResourceLink("");
        return model;
    }

    /** A text post is created, an edited post updated, through the feed action API. */
    private void publishText(String feedCon, String hidden, String mentions, String commentAllowed, PublishAdvanceFeatureModel advance) {
        // Attachments come from the launching intent and are sent for both create and update.
        String attachments = getIntent().getStringExtra("POST_ATTACHMENTS");
        OnPostAddCallback callback = new OnPostAddCallback() {
            @Override
            public void onPostAddCallback(Bundle onData) {
                finishAfter();
            }

            @Override
            public void onError(String errorMessage) {
                // On error the message is shown and the Publish button made visible again.
                Toast.makeText(FinalContentUploadActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                nextButton.setVisibility(View.VISIBLE);
            }
        };
        // The "is_qwm" flag defaults to false.
        AddandUpdatePost post = new AddandUpdatePost(this, callback, getIntent().getBooleanExtra("is_qwm", false));
        if ("EDITSTORUE".equals(type)) {
            // An update needs POST_ID and sends schedule and resource fields. A new post sends
            // collectionId, category and topic instead.
            post.UpdatePostContent(feedCon, attachments, hidden, getIntent().getStringExtra("POST_ID"),
                    TextUtils.isEmpty(musicId) ? "0" : musicId, collectionName, mentions, advance.getIsFeedSchedule(),
                    advance.getFeedScheduleDate(), advance.getFeedScheduleTime(), advance.getAdEndDate(), advance.getAdEndTime(),
                    advance.getActionButtonId(), advance.getActionTypeId(), advance.getActionResourceLink(), resourceId,
                    languageId, feedHiddenMeta, commentAllowed);
        } else {
            post.CreatNewPost(collectionId, feedCon, attachments, hidden, collectionName, mentions, languageId, feedHiddenMeta,
                    categoryId, topicId);
        }
    }
}
