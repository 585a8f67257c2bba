/*
 * Shows a recorded clip for final editing before upload, or a cover image for audio recordings
 * while the recording plays underneath. The user can add background music, a colour filter, a
 * pitch-shifting voice, and text and emoji stickers. onResume builds a looping video player
 * wrapped in a GL view, plus a second player for the music track when one is chosen; onPause and
 * onDestroy tear them down. The music, filter and voice fragments, the voice balloon and the music
 * store all report choices back into fields here (music path, music volume, colour filter, voice
 * filter). Next turns those fields into filter, mux and overlay helpers, renders stickers and the
 * username watermark to image files, and opens the upload screen, whose finish reply closes this
 * screen too.
 */
package com.velraria.cinco.camera;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.epf.EPlayerView;
import com.daasuu.epf.PlayerScaleType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.MusicStore;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;
import com.velraria.cinco.camera.helper.VoiceFilter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.model.FilterType;
import com.velraria.cinco.model.PodcastMixerAudioModel;
import com.velraria.cinco.model.ResourceActionModel;
import com.velraria.cinco.photoeditor.OnPhotoEditorListener;
import com.velraria.cinco.photoeditor.PhotoEditor;
import com.velraria.cinco.photoeditor.PhotoEditorView;
import com.velraria.cinco.photoeditor.SpannableStringConfig;
import com.velraria.cinco.photoeditor.ViewType;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.transformations.CropCircleTransformation;
import com.velraria.cinco.utils.BitmapUtils;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.NonSwipeableViewPager;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import iknow.android.utils.DeviceUtil;
import iknow.android.utils.UnitConverter;

import java.io.File;

/**
 * Implements the callbacks of the music, filter, voice and emoji fragments and of the photo
 * editor, so each of them reports straight back to this activity, which holds all the edit state.
 */
public class PreviewActivity extends VelrariaBaseActivity implements AddMusicFragment.AddMusicFragmentCallback,
        ViewPager.OnPageChangeListener, AddFilterFragment.OnSelectFilterCallBack, OnPhotoEditorListener, VoiceFilterFragment.VoiceChangeListener, EmojiBSFragment.EmojiListener {

    private static final String TAG = "PreviewActivity";
    /**
     * Request code for the upload screen; a RESULT_OK reply carrying FINISH=true closes this
     * screen as well.
     */
    public static final int FINISHCODE = 9;

    /**
     * Request code for the music store; its reply carries the chosen resource, a local file path
     * and an index used for analytics.
     */
    private static final int REQUEST_CODE_CHOOSE_MUSIC = 24;

    /**
     * Filesystem path of the clip, taken from the path part of the "filepath" intent Uri; the
     * preview players, the size probes and the upload intent all read it.
     */
    public String videoPathLocal;

    @BindView(R.id.viewpager)
    public NonSwipeableViewPager nonSwipeableViewPager;

    @BindView(R.id.editViewMotion)
    public PhotoEditorView mPhotoEditorView;

    @BindView(R.id.add_smiley_AppCompatImageView)
    public CustomTextView addSmileyImageView;

    @BindView(R.id.add_text_AppCompatImageView)
    public CustomTextView addTextImageView;

    @BindView(R.id.next_ImageButton)
    public Button mNextButton;

    @BindView(R.id.squareLayout)
    public RelativeLayout mSquareLayout;

    @BindView(R.id.copyrightsAppCompatTextView) // for copy rights video
    public CustomTextView enableCopyrights;

    @BindView(R.id.editTextDoneButton)
    public Button editTextDoneButton;

    @BindView(R.id.tabs)
    public TabLayout controlTabs;

    @BindView(R.id.voice_filters)
    public CustomTextView voice_filters;

    /**
     * Row of music and volume controls; set INVISIBLE, so it keeps its space, while a filter or
     * volume panel fills the bottom frame, and resized by setBottomControlls to fill the leftover
     * screen height.
     */
    @BindView(R.id.musicAndVolumeLayout)
    public LinearLayout musicAndVolumneLayout;

    @BindView(R.id.user_details_layout1)
    LinearLayout userWaterMarkView;

    @BindView(R.id.userName)
    AppCompatTextView userNameWaterMark;

    @BindView(R.id.musicName)
    AppCompatTextView selectedMusicName;

    @BindView(R.id.selectMusicThumb)
    AppCompatImageView selectedMusicThumbnail;

    /**
     * Container that the filter and volume fragments are swapped into; shown only while one of
     * those panels is open.
     */
    @BindView(R.id.bottomFrameLayout)
    FrameLayout bottomFrameLayout;

    private boolean isMusicPlayerReady;

    private VideoOverLayHelper videoOverLayHelper;

    /**
     * Bitmap of the username watermark view captured by saveUserWaterMark; its width and height
     * set the watermark layer size sent to the upload screen.
     */
    private Bitmap waterMarkBitmap;

    /**
     * Volume of the music track, from 0 to 1, passed to the mux helper on Next. Picking the child
     * or horror voice lowers it to 0.2, normal restores 1.0, and the music volume slider
     * overwrites it through setAudioVolume.
     */
    private float audioVolume = 1.0f;

    private AddMusicFragment addMusicFragment;
    private AddFilterFragment addFilterFragment;

    /**
     * Created on the first initAudioPlayer call, together with the data source factory, and reused
     * for every later music source.
     */
    private TrackSelector trackSelector;

    private DefaultDataSourceFactory dataSourceFactory;

    /**
     * Player for the background music, kept separate from the looping video player so the two
     * volumes can be set independently.
     */
    private SimpleExoPlayer audioMediaPlayer;

    private ExoPlayer exoPlayer;

    private DefaultRenderersFactory defaultRenderersFactory;

    private Mp4Composer mp4Composer;

    private Typeface selectedTypeFace;

    private String musicFilePath;
    private String resourceId;

    /**
     * Colour filter for the video; DEFAULT means no filter pass is requested on upload. It is kept
     * here so onResume can reapply it to the freshly built GL view.
     */
    private FilterType filterType = FilterType.DEFAULT;

    private final String finalVideoPath = "";

    private boolean isShowWaterMark = true;
    /**
     * File that the watermark bitmap is saved to; the upload screen receives it inside the overlay
     * helper.
     */
    private String waterMarkFilePath;

    /**
     * Caption passed in by the caller; on Next the resource hashtag may be appended to it.
     */
    private String postContent ="";
    /**
     * Text pulled out of the editor's text stickers on Next and sent as feedContentHidden.
     */
    private String postContentHidden = "";

    private final boolean isCopyRight = true;
    private final String resourceType = "music";


    private FrescoImageLoader frescoImageLoader;
    private final boolean selectFromGallery = false;

    /**
     * True for video recordings and false for audio recordings shown over a cover photo. It is
     * read from IS_RECORD_VIDEO and decides filter tab visibility, how the preview size is
     * measured and the analytics screen names.
     */
    private boolean isRecordingVideo = true;

    /**
     * True while the child or horror voice is chosen; it is forwarded to the volume fragment when
     * that panel opens.
     */
    boolean isVoiceFilterSelected = false;

    int isVoiceButtonClickedCount;

    /**
     * Metadata passed through unchanged from the caller to the upload screen when it is non-empty.
     */
    private String feedContentHiddenMeta = null;

    private DefaultPreferences defaultPreferences;

    /**
     * Set in onResume when the screen was opened with a music resource. From then on,
     * auto-selected tracks are ignored and a null selection falls back to that resource.
     */
    private boolean isAlreadySelectedResource =  false;

    private PhotoEditor mPhotoEditor;

    private boolean isTextAdded = false;

    /**
     * Minimum drop in visible height, in pixels, that counts as the soft keyboard opening;
     * keyboardEvents uses its own constant with the same value.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    /**
     * Pixel size of the clip's first decoded frame, or of the cover photo for audio recordings; 0
     * when it cannot be read, in which case addWaterMark sizes the overlay from the bitmap
     * instead.
     */
    private int videoWidth;
    private int videoHeight;

    private VoiceFilterFragment voiceFilterFragment;

    private EmojiBSFragment mEmojiBSFragment;

    /**
     * False when the screen was opened with a music resource, so the music store cannot replace
     * that track.
     */
    boolean enableSelectMusic = true ;
    /**
     * Track which panel currently fills the bottom frame; set when a panel opens and cleared by
     * the matching dismiss callback.
     */
    boolean isFilterLayoutShowing=false;
    boolean isVolumeLayoutShowing=false;

    /**
     * Resource the clip is based on; it comes from the intent, is replaced by the music store's
     * reply, and is null when there is none.
     */
    private ResourceActionModel selectResourceActionModel;
    /**
     * Cover photo path for audio recordings; it is used as the preview image and to measure the
     * output size.
     */
    private String velrariaVoiceConverPhotoPath;

    private CustomProgressLoader customProgressLoader;
    /**
     * Guards the voice balloon toggle; every dismissal path clears it.
     */
    private boolean isBalloonIsShowing = false;
    Balloon balloon;

    DoubleVectorButton childButton;
    DoubleVectorButton horrorButton;
    DoubleVectorButton noneButton;
    private Drawable drawable;

    /**
     * Drawable of the voice last chosen in the balloon.
     */
    int resId;
    private Drawable micImg;

    /**
     * Voice filter sent to the upload screen through the overlay helper; only onSelectVoice
     * changes it.
     */
    private VoiceFilter selectedVoiceFilterType = VoiceFilter.NORMAL;

    /**
     * Voice filter code: "1" is child, "2" is horror, and anything else is normal. Null means none
     * was passed in, and the button is then labelled "Voice change".
     */
    private String filterTypeValue = "";
    private boolean userSelectedVoiceFilter = false;

    /**
     * Opens the music store for a result unless the track is locked to an incoming music resource,
     * in which case it shows a toast instead. The store is told not to show the music resource,
     * and the screen name tells it whether a video or an audio is being recorded.
     */
    @OnClick(R.id.selectMusicLayout)
    public void onClickSelectMusic(View view) {
        if(enableSelectMusic) {
            String screenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
            CleverTapUtils.buttonClickedNew(screenName, "AddMusic");
            String videoScreenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
            // The same tap is also sent to a second analytics service under the same screen name.
            VelrariaApplication.getInstance().trackCustomMoEngageEvents(videoScreenName,"AddMusic");
            Intent musicStore = new Intent(this, MusicStore.class);
            musicStore.putExtra("SHOW_MUSIC_RESOURCE", false);
            String musicStoreScreenName = isRecordingVideo ? "Record Video Screen" : "Record Audio Screen";
            musicStore.putExtra("SCREENNAME", musicStoreScreenName);
            // The reply is handled in onActivityResult under REQUEST_CODE_CHOOSE_MUSIC.
            startActivityForResult(musicStore, REQUEST_CODE_CHOOSE_MUSIC);
        }else{
            Toast.makeText(this, R.string.sound_cannot_be_changed,Toast.LENGTH_SHORT).show();
            // A blocked tap is recorded as a separate analytics event.
            String screenName = !isRecordingVideo ? "Audio Music Filter Screen" : "Video Music Filter Screen";
            CleverTapUtils.buttonClickedNew(screenName, "UnhighlightedAddMusic");
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is read before the layout is inflated, because isRecordingVideo and the cover
        // path must be known before the size probes and the view pager are set up.
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getIntentData();
        setContentView(R.layout.velraria_camera_clip_preview);
        // Binds the annotated view fields; every view access below depends on this.
        ButterKnife.bind(this);

        defaultPreferences = new DefaultPreferences(this);

        frescoImageLoader = new FrescoImageLoader(this);

        // The clip size is read once here; addWaterMark uses it to scale the sticker overlay and
        // passes it on to the upload screen.
        videoWidth = getVideoWidth(videoPathLocal);
        videoHeight = getVideoHeight(videoPathLocal);

        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        mPhotoEditor.setOnPhotoEditorListener(this);

        mEmojiBSFragment = new EmojiBSFragment();
        mEmojiBSFragment.setEmojiListener(this);

        // Voice filter code picked on the previous screen, possibly null; setMicImage applies it
        // after a delay.
        filterTypeValue = getIntent().getStringExtra(Variables.FinalFilterValue);

        // Only the single-click callback proceeds to the upload flow; the double-click callback
        // does nothing.
        mNextButton.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
                onClickNextButton();
                String screenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
                CleverTapUtils.buttonClick(screenName, "Next Button");
            }

            @Override
            public void onDoubleClick() {
            }
        });

        // Reads the saved name from defaultPreferences, so it must run after defaultPreferences is
        // created.
        userProfileWaterMark();

        clickCount =0;

        // The Done button, shown while typing, hides the keyboard and brings Next back; a failure
        // to get the input service is only logged.
        editTextDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNextButton.setVisibility(View.VISIBLE);
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // setupViewPager builds fragments for the tabs; initFragments then creates new instances
        // that the bottom-frame buttons swap in, and these replace the field references.
        setupViewPager();
        initFragments();


        // The voice balloon opens by itself only until it has appeared once, because
        // setVoiceFilterLayout stores that flag.
        if (!defaultPreferences.getValueBoolean(Variables.BALLOON_APPEARED)) {

            setVoiceFilterLayout();
        }

        // Labels the voice button and applies the incoming voice filter after 250 ms.
        setMicImage();
    }

    /**
     * Creates the fragments that the filter, volume and voice buttons swap into the bottom frame;
     * the filter button is shown only in video mode. The music fragment built here always gets
     * IS_AUDIO_AUTOSELECT false, unlike the tab instance built in setupViewPager.
     */
    public void initFragments() {

        if (isRecordingVideo) {
            findViewById(R.id.filterAppCompatTextView).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.filterAppCompatTextView).setVisibility(View.GONE);
        }

        voiceFilterFragment = new VoiceFilterFragment();
        voiceFilterFragment.setVoiceChangeListener(this);

        addFilterFragment = new AddFilterFragment();
        addFilterFragment.setSelectFilterListener(this);

        addMusicFragment = new AddMusicFragment();

        addMusicFragment.setMusicSelectionListener(this);

        Bundle args = new Bundle();
        args.putParcelable("RESOURCE_ACTION_MODEL", selectResourceActionModel);
        args.putBoolean("IS_AUDIO_AUTOSELECT",false);
        addMusicFragment.setArguments(args);
    }

    /**
     * Posts a 200 ms delayed task through the voice button that builds the voice balloon and shows
     * it above the button. The task highlights the option matching the current label, then wires
     * the three options. Each option sets the code and music volume, applies the pitch, updates
     * the button's icon and label, records the choice and dismisses the balloon.
     */
    private void setVoiceFilterLayout() {

        voice_filters.postDelayed(() -> {

            balloon = new Balloon.Builder(this)
                    .setLayout(R.layout.voice_changer_option)
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPosition(0.5f)
                    .setHeight(110)
                    .setCornerRadius(30f)
                    .setMarginBottom(20)
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setLifecycleOwner(this)
                    .build();

                            // Any dismissal clears the toggle flag, so the next tap on the voice
                            // button opens the balloon again.
                            balloon.setOnBalloonDismissListener(() -> {
                                isBalloonIsShowing = false;
                            });

                            balloon.showAlignTop(voice_filters);

                            // The option buttons live inside the balloon's inflated layout, so
                            // they can only be looked up after the balloon has been built.
                            childButton = (DoubleVectorButton)balloon.getContentView().findViewById(R.id.filter_child);
                            noneButton = (DoubleVectorButton)balloon.getContentView().findViewById(R.id.filter_none);
                            horrorButton = (DoubleVectorButton)balloon.getContentView().findViewById(R.id.filter_horror);

                            setMicImage();

                            // Highlights the option matching the button's current label, which
                            // setMicImage or an earlier pick set. The "Voice change" label matches
                            // none, so nothing is highlighted.
                            if(voice_filters.getText().equals("Child")) {
                                isVoiceFilterSelected = true;
                                drawable = AppCompatResources.getDrawable(this, R.drawable.voice_child2);
                                childButton.setMainImage(drawable);
                            }else if(voice_filters.getText().equals("Horror")){
                                isVoiceFilterSelected = true;
                                drawable = AppCompatResources.getDrawable(this, R.drawable.voice_ghost);
                                horrorButton.setMainImage(drawable);
                            }else if(voice_filters.getText().equals("Normal")){
                                isVoiceFilterSelected = false;
                                drawable = AppCompatResources.getDrawable(this, R.drawable.no_filter_24);
                                noneButton.setMainImage(drawable);
                            }

                            // Child: code "1", music at 0.2, and pitch raised to 1.5 on the
                            // preview player.
                            childButton.setOnClickListener(view -> {

                                filterTypeValue = "1";
                                audioVolume = 0.2f;
                                isVoiceFilterSelected = true;
                                onSelectVoice(VoiceFilter.CHILD);

                                resId = R.drawable.voice_child2;

                                drawable = AppCompatResources.getDrawable(this, R.drawable.voice_child2);
                                childButton.setMainImage(drawable);

                                micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_child2);
                                voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                                voice_filters.setText("Child");

                                isBalloonIsShowing = false;

                                CleverTapUtils.voiceFilterEvent("Video Music Filter Screen", "Voice_mod_select", "child");

                                defaultPreferences.SavePreferences(Variables.VOICE_FILTER_EVENT, "child");
                                balloon.dismiss();

                            });

                            // Horror: code "2", music at 0.2, and pitch lowered to 0.8.
                            horrorButton.setOnClickListener(view -> {

                                filterTypeValue = "2";
                                isVoiceFilterSelected = true;
                                audioVolume = 0.2f;
                                onSelectVoice(VoiceFilter.HORROR);

                                resId = R.drawable.voice_ghost;

                                drawable = AppCompatResources.getDrawable(this, R.drawable.voice_ghost);
                                horrorButton.setMainImage(drawable);

                                micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_ghost);
                                voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                                voice_filters.setText("Horror");

                                CleverTapUtils.voiceFilterEvent("Video Music Filter Screen", "Voice_mod_select", " horror");

                                defaultPreferences.SavePreferences(Variables.VOICE_FILTER_EVENT, " horror");
                                isBalloonIsShowing = false;
                                balloon.dismiss();

                            });

                            // None: code "3", which every reader here treats as normal; music back
                            // at full volume and pitch at 1. Only this option also stores whether
                            // a voice filter is selected.
                            noneButton.setOnClickListener(view -> {

                                filterTypeValue = "3";
                                audioVolume = 1.0f;
                                isVoiceFilterSelected = false;
                                onSelectVoice(VoiceFilter.NORMAL);

                                resId = R.drawable.no_filter_24;

                                drawable = AppCompatResources.getDrawable(this, R.drawable.no_filter_24);
                                noneButton.setMainImage(drawable);

                                micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_change_icon);
                                voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                                voice_filters.setText("Normal");
                                CleverTapUtils.voiceFilterEvent("Video Music Filter Screen", "Voice_mod_select", "none");
                                defaultPreferences.SavePreferences(Variables.VOICE_FILTER_EVENT, " none");
                                isBalloonIsShowing = false;
                                defaultPreferences.SavePreferencesBoolean(Variables.IS_VOICE_FILTER_SELECTED, isVoiceFilterSelected);
                                balloon.dismiss();

                            });


                            // Stored as soon as the balloon has been shown, so onCreate will not
                            // pop it up again on later visits.
                            defaultPreferences.SavePreferencesBoolean(Variables.BALLOON_APPEARED, true);


        }, 200);

    }

    /**
     * After 250 ms, maps filterTypeValue to a voice: null gives normal labelled "Voice change",
     * "1" gives child, "2" gives horror, and anything else gives normal labelled "Normal". It sets
     * the music volume to match (0.2 for child or horror, 1.0 otherwise) and applies the pitch
     * through onSelectVoice, which changes the preview only if the video player exists by then.
     */
    private void setMicImage() {

        new Handler().postDelayed(() -> {

            // The null case must be tested first, because calling equals on a null code would
            // throw.
            if (filterTypeValue==null){
                onSelectVoice(VoiceFilter.NORMAL);
                isVoiceFilterSelected = false;
                audioVolume = 1.0f;
                micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_change_icon);
                voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                voice_filters.setText("Voice change");

            }else if (filterTypeValue.equals("1")) {
                onSelectVoice(VoiceFilter.CHILD);
                audioVolume = 0.2f;
                isVoiceFilterSelected = true;
                micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_child2);
                voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                voice_filters.setText("Child");
            } else {
                if (filterTypeValue.equals("2")) {
                    onSelectVoice(VoiceFilter.HORROR);
                    isVoiceFilterSelected = true;
                    audioVolume = 0.2f;
                    micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_ghost);
                    voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                    voice_filters.setText("Horror");
                } else {
                    audioVolume = 1.0f;
                    isVoiceFilterSelected = false;
                    onSelectVoice(VoiceFilter.NORMAL);
                    micImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.voice_change_icon);
                    voice_filters.setCompoundDrawablesWithIntrinsicBounds(null, micImg, null, null);
                    voice_filters.setText("Normal");
                }
            }

        },250);

    }

    /**
     * Toggles the balloon: it opens the balloon when the flag is clear, and otherwise dismisses it
     * if it is still showing.
     */
    @OnClick(R.id.voice_filters)
    public void onClickVoiceFilters() {

        if (!isBalloonIsShowing) {
            isBalloonIsShowing = true;
            CleverTapUtils.voiceFilterEvent("Video Music Filter Screen", "Voice_mod", "");
            setVoiceFilterLayout();

        } else {
            if (balloon != null) {
                if (balloon.isShowing()) {
                    isBalloonIsShowing = false;
                    balloon.dismiss();
                }
            }
        }
    }

    /**
     * Swaps the filter fragment into the bottom frame as a back-stack entry and hides the music
     * row; onDismissFilterLayout restores the row.
     */
    @OnClick(R.id.filterAppCompatTextView)
    public void onClickFilter(View view) {

        String screenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
        CleverTapUtils.buttonClickedNew(screenName, "Filter_selected");

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.bottomFrameLayout, addFilterFragment);
        transaction.addToBackStack(null);
        transaction.commit();

        bottomFrameLayout.setVisibility(View.VISIBLE);
        musicAndVolumneLayout.setVisibility(View.INVISIBLE);

        isFilterLayoutShowing=true;

        CleverTapUtils.ixtelinEvents("Filter_clicked", null, null);

    }

    /**
     * Swaps the volume fragment into the bottom frame and hides the music row. It also tells the
     * fragment whether a voice filter is active.
     */
    @OnClick(R.id.updateAudioLevelLayout)
    public void onClickVolume(View view) {

        String screenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
        CleverTapUtils.buttonClickedNew(screenName, "Equelizer_selected");

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.bottomFrameLayout, addMusicFragment);
        transaction.addToBackStack(null);
        transaction.commit();

        bottomFrameLayout.setVisibility(View.VISIBLE);
        musicAndVolumneLayout.setVisibility(View.INVISIBLE);

        isVolumeLayoutShowing = true;
        addMusicFragment.isClicked(isVoiceFilterSelected);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        setBottomControlls();

    }

    /**
     * Gives the music row all the screen height not taken by the square preview and the 58 dp
     * tabs. Example: a 2000 px screen, a 1080 px square and 58 dp at density 3 (174 px) leave 2000
     * - 1254 = 746 px.
     */
    public void setBottomControlls() {

        int controlTabsHeight = UnitConverter.dpToPx(58);
        int squareLayoutHeight = mSquareLayout.getHeight();
        int totalItemHeight = squareLayoutHeight + controlTabsHeight;
        int screenHeight = DeviceUtil.getDeviceHeight();
        int remainingHeight = screenHeight - totalItemHeight;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, remainingHeight);
        params.gravity = Gravity.CENTER;
        musicAndVolumneLayout.setLayoutParams(params);

    }

    @OnClick(R.id.copyrightsAppCompatTextView)
    public void onClickCopyRight(View editTextViewImageView) {
        VelrariaAnimationUtils velrariaAnimationUtils;
        velrariaAnimationUtils = new VelrariaAnimationUtils();
        velrariaAnimationUtils.scaleUpAnim(this, editTextViewImageView);
    }

    /**
     * Reads the clip path, caption, mode, watermark flag, hidden metadata and resource from the
     * intent. Any exception is logged, and fields not yet read keep their defaults.
     */
    public void getIntentData() {
        try {
            Log.e("CameraFragment", "PreviewActivity: " + getIntent().getStringExtra("filepath"));
            Uri uri = Uri.parse(getIntent().getStringExtra("filepath"));
            postContent = getIntent().getStringExtra("POST_CONTENT");
            videoPathLocal = uri.getPath();
            isRecordingVideo = getIntent().getBooleanExtra("IS_RECORD_VIDEO", true);
            isShowWaterMark = getIntent().getBooleanExtra("IS_SHOW_WATERMARK",true);
            feedContentHiddenMeta = getIntent().getStringExtra("feedContentHiddenMeta");

            selectResourceActionModel = getIntent().getParcelableExtra("RESOURCE_ACTION_MODEL");

            // A music resource locks the track, so the music store is disabled.
            if (selectResourceActionModel!=null && "music".equalsIgnoreCase(selectResourceActionModel.getResType())){
                enableSelectMusic = false;
            }

            if (!isRecordingVideo) {
                // The cover photo is only read for audio recordings; video mode leaves the path
                // null.
                velrariaVoiceConverPhotoPath = getIntent().getStringExtra("AUDIOCOVERPATH");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows "@" followed by the saved name on the watermark view; a failure is only logged.
     */
    public void userProfileWaterMark(){
        try {
            String userNameFlair = defaultPreferences.getValueString("NAME");
            userNameWaterMark.setText("@" + userNameFlair);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Captures the watermark view through its drawing cache and writes it to a file. The cache
     * must be enabled and built before getDrawingCache, and the bitmap stays in waterMarkBitmap
     * for sizing in addWaterMark.
     */
    public void saveUserWaterMark() {

        userWaterMarkView.setDrawingCacheEnabled(true);
        userWaterMarkView.buildDrawingCache();
        waterMarkBitmap = userWaterMarkView.getDrawingCache();
        // save water mark image
        GeneralUtils generalUtils = new GeneralUtils();
        waterMarkFilePath = generalUtils.getWaterMarkAndVideoThumbnailPath(waterMarkBitmap);
    }

    /**
     * Height that keeps the bitmap's aspect ratio at the given width. Example: a 300x60 bitmap at
     * width 486 gives 486 * 60 / 300 = 97 (integer division); a null bitmap gives 0.
     */
    public int getHeightWaterMark(Bitmap bmp, int screenwidth) {
        if (bmp != null) {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            return (screenwidth * height) / width;
        } else {
            return 0;
        }
    }

    /**
     * Builds the tab pager with the music tab always and the filter tab only in video mode. With a
     * music resource, the music fragment gets the resource and auto-select off; otherwise
     * auto-select is on.
     */
    public void setupViewPager() {
        addMusicFragment = new AddMusicFragment();
        Bundle args = new Bundle();
        if(selectResourceActionModel!=null && "music".equalsIgnoreCase(selectResourceActionModel.getResType())) {
            args.putParcelable("RESOURCE_ACTION_MODEL", selectResourceActionModel);
            args.putBoolean("IS_AUDIO_AUTOSELECT",false);
        }else{
            args.putBoolean("IS_AUDIO_AUTOSELECT",true);
        }
        addMusicFragment.setArguments(args);
        addMusicFragment.setMusicSelectionListener(this);
        addFilterFragment = new AddFilterFragment();
        addFilterFragment.setSelectFilterListener(this);
        GeneralPreferencesTabAdapter generalPreferencesTabAdapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        generalPreferencesTabAdapter.addFrag(addMusicFragment, getString(R.string.add_music_tab));
        if (isRecordingVideo) {
            generalPreferencesTabAdapter.addFrag(addFilterFragment, getString(R.string.filter_tab));
        }

        nonSwipeableViewPager.setAdapter(generalPreferencesTabAdapter);
        // Links the tabs to the pager so the tab titles come from the adapter.
        controlTabs.setupWithViewPager(nonSwipeableViewPager);
        nonSwipeableViewPager.addOnPageChangeListener(this);

    }

    // On selection of resource , change the audio track
    @Override
    public void selectedItem(PodcastMixerAudioModel podcastMixerAudioModel) {
        // A null model after a music resource was preselected means "use that resource", so its
        // local path and id are taken instead.
        if (isAlreadySelectedResource && podcastMixerAudioModel == null) {
            musicFilePath = selectResourceActionModel.getResourceLocalPath().getPath();
            resourceId = selectResourceActionModel.getResId();
        } else {
             musicFilePath = podcastMixerAudioModel.getLOCAL_URI();
             resourceId = podcastMixerAudioModel.getMUSIC_ID();
        }
        // Any current playback is stopped before the new track is prepared.
        if (exoPlayer != null) {
            stopExoSound();
        }
        if (audioMediaPlayer != null) {
            audioMediaPlayer.stop();
        }
        initAudioPlayer(musicFilePath);

    }

    @Override
    public void autoSelectedItem(PodcastMixerAudioModel podcastMixerAudioModel) {
        // Ignored once a music resource is preselected, so an automatic pick cannot replace it.
        if (!isAlreadySelectedResource) {
            musicFilePath = podcastMixerAudioModel.getLOCAL_URI();
            resourceId = podcastMixerAudioModel.getMUSIC_ID();

            if (exoPlayer != null) {
                stopExoSound();
            }
            if (audioMediaPlayer != null) {
                audioMediaPlayer.stop();
            }
            initAudioPlayer(musicFilePath);
        }
    }

    @Override
    public void unselectedItem() {
        // An empty path makes onClickNextButton skip the music mux and makes onResume skip
        // restarting the music.
        musicFilePath = "";
        if (exoPlayer != null) {
            stopExoSound();
        }
        if (audioMediaPlayer != null) {
            audioMediaPlayer.stop();
        }
    }

    @Override
    public void selectedOriginalVolume(float level) {
        // Sets the volume of the clip's own audio on the video player; there is nothing to set
        // while the player is released.
        if (player!=null) {
            player.setVolume(level);
        }
    }

    @Override
    public void selectedMusicVolume(float level) {
        if (audioMediaPlayer!=null) {
            // Goes through setAudioVolume so the mux on Next uses the same level the user hears.
            setAudioVolume(level);
        }
    }

    @Override
    public void onDismissVolumeLayout() {

        // Closes the panel and restores the row hidden by onClickVolume.
        bottomFrameLayout.setVisibility(View.GONE);
        musicAndVolumneLayout.setVisibility(View.VISIBLE);
        isVolumeLayoutShowing = false;

    }

    @Override
    public void onDismissFilterLayout() {
        bottomFrameLayout.setVisibility(View.GONE);
        musicAndVolumneLayout.setVisibility(View.VISIBLE);
        isFilterLayoutShowing=false;

    }

    @Override
    public void onSelectFilter(FilterType filterType) {

        // Stored so that Next requests the same filter and onResume can reapply it; it is also
        // applied live to the GL view.
        this.filterType = filterType;

        ePlayerView.setGlFilter(FilterType.createGlFilter(filterType, getApplicationContext()));
    }

    public void addNewTextView() {
        isTextAdded = true;
    }

    /**
     * On the first call, creates the music player, track selector and data source factory; later
     * calls stop the existing player and reuse it. Each call prepares a new extractor source from
     * the path, with play-when-ready on. The resource thumbnail and name are then updated, and any
     * exception is logged.
     */
    public void initAudioPlayer(String musicfilePath) {
        try {
            if (audioMediaPlayer == null) {
                trackSelector = new DefaultTrackSelector();
                // Produces DataSource instances through which media data is loaded.
                dataSourceFactory = new DefaultDataSourceFactory(
                        this, Util.getUserAgent(this, "ExampleApp"));
                // Creates the player used for the music track.
                audioMediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
            } else {
                if (audioMediaPlayer != null) {
                    audioMediaPlayer.stop();
                }
            }

            // This is the MediaSource representing the media to be played.
            ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(
                    dataSourceFactory).
                    createMediaSource(Uri.parse(musicfilePath));
            // Set the SimpleExoPlayer to be played when ready.
            audioMediaPlayer.setPlayWhenReady(true);
            // Prepare the player with the source.
            audioMediaPlayer.prepare(audioSource);
            // Marks that the music player has been prepared with a source.
            isMusicPlayerReady = true;

            // Posted to the main thread queue, so the labels update after this call returns. Only
            // a resource model fills them; a track chosen without one leaves the previous labels
            // in place.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (selectResourceActionModel!=null) {
                        Picasso.get().load(selectResourceActionModel.getResourceThumb()).placeholder(R.drawable.circular_shape_gray).transform(new CropCircleTransformation()).into(selectedMusicThumbnail,
                                new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.d(TAG, "onSuccess: ");
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        e.printStackTrace();
                                    }
                                });

                        // The name is parsed as HTML, so markup in it is rendered rather than
                        // shown as raw text.
                        selectedMusicName.setText(Html.fromHtml(selectResourceActionModel.getResourceName()));

                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    protected void onDestroy() {
        // Frees the music player; the video player and GL view were already released by onPause,
        // which runs before onDestroy.
        super.onDestroy();
        stopExoSound();
        releaseExoPlayer();
        if (audioMediaPlayer != null) {
            audioMediaPlayer.stop();
            audioMediaPlayer.release();
            audioMediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopExoSound();
        releasePlayer();
        if (audioMediaPlayer != null) {
            audioMediaPlayer.stop();
        }
    }

    /**
     * Both helpers log any exception instead of passing it on.
     */
    public void stopExoSound() {
        try {
            if (exoPlayer != null) {
                exoPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseExoPlayer() {
        try {
            if (exoPlayer != null) {
                exoPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires audioMediaPlayer to exist; selectedMusicVolume checks this before calling.
     */
    public void setAudioVolume(float volume){
        audioVolume = volume;
        audioMediaPlayer.setVolume(audioVolume);
    }

    /**
     * The pager listener is registered in setupViewPager, but page changes need no handling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Returning true reports a single tap as handled to any GestureDetector built with this
     * listener.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Watches the visible window height to detect the soft keyboard. Example: if the height drops
     * from 2000 to 1200, a drop of more than 150, Done is shown and Next hidden. When the height
     * grows back by more than 150, the buttons swap back.
     */
    public void keyboardEvents() {
        final View activityRootView = getWindow().getDecorView();
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int MIN_KEYBOARD_HEIGHT_PX = 150;
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                activityRootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // The first layout pass only records a baseline height.
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        final int currentVisibleDecorViewHeight = (activityRootView.getHeight());
                        int windowVisibleDisplayFrameBottom = (windowVisibleDisplayFrame.bottom);
                        editTextDoneButton.setVisibility(View.VISIBLE);
                        mNextButton.setVisibility(View.GONE);
                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        editTextDoneButton.setVisibility(View.GONE);
                        mNextButton.setVisibility(View.VISIBLE);
                    }
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    /**
     * Builds the preview player for the clip with an adaptive track selector and an extractor
     * source, then starts playback at once. Nothing is built when no clip path was read. A new
     * player is created on every onResume because onPause releases the previous one.
     */
    private void setUpSimpleExoPlayer() {

        if (videoPathLocal != null) {

            BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
            //Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"), bandwidthMeterA);
            //Produces Extractor instances for parsing the media data.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            //This is the MediaSource representing the media to be played.
                MediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoPathLocal),
                dataSourceFactory, extractorsFactory, null, null);

            // Plays the clip 20 times in a row, after which playback ends.
            final LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource, 20);

            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
            //Prepare the player with the source.
            player.prepare(loopingSource);
            player.setPlayWhenReady(true);
        }

    }

    /**
     * Wraps the video player in a GL view so colour filters can be applied while previewing. In
     * video mode that view is shown; in audio mode the cover photo is shown instead while the
     * player keeps playing the recording.
     */
    private void setUoGlPlayerView() {

        try {
            ePlayerView = new EPlayerView(this);
            if (player!=null) {
                ePlayerView.setSimpleExoPlayer(player);
                ePlayerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                if (!isRecordingVideo) {
                    AppCompatImageView audioCoverView = new AppCompatImageView(this);
                    if (getIntent()!=null) {
                        velrariaVoiceConverPhotoPath = getIntent().getStringExtra("AUDIOCOVERPATH");
                    }

                    // The cover fills the movie wrapper in place of the GL view.
                    Picasso.get().load(new File(velrariaVoiceConverPhotoPath)).into(audioCoverView);
                    audioCoverView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ((FrameLayout) findViewById(R.id.layout_movie_wrapper)).addView(audioCoverView);
                } else {
                    ((FrameLayout) findViewById(R.id.layout_movie_wrapper)).addView(ePlayerView);
                }
                // Resumes rendering in the GL view; releasePlayer calls the matching onPause.
                ePlayerView.onResume();
                setUpPlayerScaleType();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the clip with a throwaway MediaPlayer only to confirm it can be read;
     * MediaPlayer.create returns null on failure, and the scale type is then left unset. When it
     * succeeds, the preview is scaled to fit the view's width and the MediaPlayer is released
     * right away.
     */
    public void setUpPlayerScaleType() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(videoPathLocal));
        if (mediaPlayer!=null) {
            try {
                ePlayerView.setPlayerScaleType(PlayerScaleType.RESIZE_FIT_WIDTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
        }
    }


     /**
      * Rebuilt in onResume and released in onPause.
      */
     private SimpleExoPlayer player;
     private EPlayerView ePlayerView;

    @Override
    protected void onResume() {
        super.onResume();

        // handle the case where the audio is a resource audio
        setUpSimpleExoPlayer();
        // A music resource is replayed on each resume, and its thumbnail and name are drawn at
        // half opacity.
        if(selectResourceActionModel!=null && "music".equalsIgnoreCase(selectResourceActionModel.getResType())) {
            isAlreadySelectedResource = true;
            musicFilePath = selectResourceActionModel.getResourceLocalPath().getPath();
            initAudioPlayer(musicFilePath);
            try {
                selectedMusicThumbnail.setAlpha((float) 0.5);
                selectedMusicName.setAlpha((float) 0.5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setUoGlPlayerView();

        if (audioMediaPlayer != null) {
            // An idle music player has been stopped by onPause or by a new selection, so it is
            // prepared again from the saved path; an empty path leaves it idle.
            if (audioMediaPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE && !TextUtils.isEmpty(musicFilePath)) {
                initAudioPlayer(musicFilePath);
            }
            audioMediaPlayer.setPlayWhenReady(true);
        }
        if (ePlayerView!=null) {
            if (this.filterType!=null)
                ePlayerView.setGlFilter(FilterType.createGlFilter(this.filterType, getApplicationContext()));
        }
    }

    /**
     * Pauses the GL view, empties the movie wrapper (which also removes the cover image) and frees
     * the video player. It expects ePlayerView to be set, as setUoGlPlayerView does on each
     * resume.
     */
    private void releasePlayer() {
        ePlayerView.onPause();
        ((FrameLayout) findViewById(R.id.layout_movie_wrapper)).removeAllViews();
        ePlayerView = null;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * In video mode, decodes a frame from the clip and returns its width; any failure, such as a
     * bad path or no frame, returns 0. In audio mode, returns the cover photo's width. The
     * retriever is released in every case.
     */
    public int getVideoWidth(String videoPathLocal) {
        if (isRecordingVideo) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(videoPathLocal);
                // getFrameAtTime() with no argument returns a representative frame or null; a null
                // frame makes getWidth throw, and the catch turns that into 0.
                Bitmap bmp1 = mmr.getFrameAtTime();
                return bmp1.getWidth();
            } catch (Exception e) {
                return 0;
            } finally {
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            return BitmapUtils.getBitmapWidth(velrariaVoiceConverPhotoPath);
        }
    }



    /**
     * Same as getVideoWidth, but returns the height of the decoded frame or of the cover photo.
     */
    public int getVideoHeight(String videoPathLocal) {
        if (isRecordingVideo) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(videoPathLocal);
                Bitmap bmp = mmr.getFrameAtTime();
                return bmp.getHeight();
            } catch (Exception e) {
                return 0;
            } finally {
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            return BitmapUtils.getBitmapHeight(velrariaVoiceConverPhotoPath);
        }
    }

    /**
     * Stops playback, then decides which post-processing steps to request. A non-default colour
     * filter adds a filter helper, and a non-empty music path adds a mux helper carrying the
     * current music volume. addWaterMark then builds the overlay and opens the upload screen.
     */
    public void onClickNextButton() {

        if (exoPlayer != null
                && player!=null) {
            exoPlayer.stop();
            player.stop();
        }

        VideoFilterHelper videoFilterHelper = null;
        VideoMuxHelper videoMuxHelper = null;
        boolean isVideoMux = false;
        boolean isVideoFiler = false;

        if (filterType != null
                && filterType != FilterType.DEFAULT) {
            isVideoFiler = true;
            videoFilterHelper = new VideoFilterHelper(videoPathLocal, filterType);
        }

        if (musicFilePath != null && musicFilePath.length() > 0) {
            videoMuxHelper = new VideoMuxHelper(videoPathLocal,musicFilePath,audioVolume);
            isVideoMux = true;
        }

        addWaterMark(videoPathLocal,isVideoFiler,isVideoMux,videoMuxHelper,videoFilterHelper);
    }



    /**
     * Builds the overlay helper from the sticker layer, if any, and the username watermark. It
     * then opens the upload screen with the clip, the helpers, the caption, the resource details
     * and the mode.
     */
    public void addWaterMark(String videoPath,boolean isVideoFiler, boolean isVideoMux,VideoMuxHelper videoMuxHelper, VideoFilterHelper videoFilterHelper){

        videoOverLayHelper = new VideoOverLayHelper();

        int count = mPhotoEditorView.getChildCount();

        // A sticker layer is built only when the editor holds more than two child views; with two
        // or fewer, no text or emoji overlay is sent.
        if (count > 2) {
            try {
                // Text is pulled out of the stickers before the helper boxes are cleared and the
                // view is captured.
                postContentHidden = mPhotoEditor.getTextForContent();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPhotoEditor.clearTextHelperBox();
            mPhotoEditorView.setDrawingCacheEnabled(true);
            mPhotoEditorView.buildDrawingCache();
            Bitmap smileyAndTextViewBitmap = mPhotoEditorView.getDrawingCache();
            int width = 486;
            // Scales the overlay to a fixed width of 486 while keeping the video's aspect ratio.
            // Example: a 720x1280 video gives 1280 * 486 / 720 = 864. This is integer division.
            // When the video size could not be read, the overlay bitmap's own aspect ratio is
            // used instead.
            int height = (videoWidth > 0 && videoHeight > 0)
                    ? (videoHeight * 486) / videoWidth
                    : (smileyAndTextViewBitmap.getHeight() * 486) / smileyAndTextViewBitmap.getWidth();
            Bitmap scaledBmp = Bitmap.createScaledBitmap(smileyAndTextViewBitmap, width, height, false);
            GeneralUtils generalUtils = new GeneralUtils();
            String smileBitMapPath = generalUtils.getWaterMarkAndVideoThumbnailPath(scaledBmp);
            videoOverLayHelper.setSmileyAndTextBitmapPath(smileBitMapPath);
            videoOverLayHelper.setRootLayoutChildCount(mPhotoEditorView.getChildCount());
            // The layer size sent matches the scaled bitmap written above.
            videoOverLayHelper.setSmileyLayerHeight(height);
            videoOverLayHelper.setSmileyLayerWidh(width);
        }

        // The watermark is captured on every Next, whether or not any stickers were added.
        saveUserWaterMark();

        if (waterMarkBitmap !=null ) {

            int width = 486;
            // Keeps the watermark's aspect ratio at width 486. Example: a 300x60 watermark becomes
            // 486x97 (60 * 486 / 300 = 97.2, truncated).
            int height = (waterMarkBitmap.getHeight() * 486) /waterMarkBitmap.getWidth();


            videoOverLayHelper.setWaterMarkLayerHeight(height);
            videoOverLayHelper.setWaterMarkLayerWidth(width);
        }

        videoOverLayHelper.setWaterMarkBitMapPath(waterMarkFilePath);

        videoOverLayHelper.setVideoHeight(videoHeight);
        videoOverLayHelper.setVideoWidth(videoWidth);
        videoOverLayHelper.setVoiceFilter(selectedVoiceFilterType);

        Log.e(TAG, "addWaterMark: " + selectedVoiceFilterType);

        // The helpers travel as intent extras, so they must be Parcelable or Serializable for
        // these putExtra calls to compile.
        Intent intent = new Intent(this, VideoUploadActivity.class);
        intent.putExtra("videoPath", videoPathLocal);
        intent.putExtra("isVideoFiler", isVideoFiler);
        intent.putExtra("isVideoMux", isVideoMux);
        intent.putExtra("isWaterMark", true);
        intent.putExtra("videoBitmapOverLay",videoOverLayHelper);
        intent.putExtra("POST_CONTENT", postContent);
        intent.putExtra("feedContentHidden", postContentHidden);

        // With a resource, its hashtag is added to the caption unless already present. Example:
        // the caption "My clip " with hashtag "#tune" becomes "My clip #tune"; an empty or null
        // caption becomes just "#tune".
        if (selectResourceActionModel!=null) {
            resourceId = selectResourceActionModel.getResId();
            if (postContent!=null
                    && !postContent.isEmpty() ) {
                if(!postContent.contains(selectResourceActionModel.getResourceHashTag()))
                intent.putExtra("POST_CONTENT", postContent + selectResourceActionModel.getResourceHashTag());
            }
            else
                intent.putExtra("POST_CONTENT", selectResourceActionModel.getResourceHashTag());
        }

        intent.putExtra("resourceId", resourceId);

        // A video resource is flagged as such; every other case, including no resource, is sent as
        // music.
        if (selectResourceActionModel!=null && "video".equalsIgnoreCase(selectResourceActionModel.getResType())) {
            intent.putExtra("resourceType", "video");
            intent.putExtra("resourceId", selectResourceActionModel.getResId());
        }else{
            intent.putExtra("resourceType", "music");
        }

        intent.putExtra("IS_SELECTED_FROM_GALLERY", false);

        if (isVideoFiler) {
            intent.putExtra("videoFilter", videoFilterHelper);
        }

        if (isVideoMux) {
            intent.putExtra("videoMux", videoMuxHelper);
        }

        if (isRecordingVideo) {
            intent.putExtra("IS_RECORD_VIDEO", true);
        } else {
            intent.putExtra("IS_RECORD_VIDEO", false);
            intent.putExtra("AUDIOCOVERPATH", velrariaVoiceConverPhotoPath);
        }

        if(!TextUtils.isEmpty(feedContentHiddenMeta)){
            intent.putExtra("feedContentHiddenMeta",feedContentHiddenMeta);
        }

        if(!TextUtils.isEmpty(getIntent().getStringExtra("contentAttachMethod"))) {
            intent.putExtra("contentAttachMethod", getIntent().getStringExtra("contentAttachMethod"));
        }

        // The FINISHCODE reply is handled in onActivityResult.
        startActivityForResult(intent, FINISHCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FINISHCODE){
            if (resultCode==RESULT_OK){
                boolean isFinish = data.getBooleanExtra("FINISH", false);

                if (isFinish) finishAfter();
            }
        }else if (requestCode== REQUEST_CODE_CHOOSE_MUSIC){
            if (resultCode == RESULT_OK) {

                // The voice filter is reapplied 300 ms after returning from the store, using the
                // code in filterTypeValue; a null or empty code skips this.
                new Handler().postDelayed(() -> {

                    if (filterTypeValue!=null && !filterTypeValue.equals("")) {

                        if (filterTypeValue.equals("1")) {
                            audioVolume = 0.2f;
                            isVoiceFilterSelected = true;
                            onSelectVoice(VoiceFilter.CHILD);
                            defaultPreferences.SavePreferences(Variables.VOICE_FILTER_EVENT, " child");

                        } else {
                            if (filterTypeValue.equals("2")) {
                                audioVolume = 0.2f;
                                isVoiceFilterSelected = true;
                                onSelectVoice(VoiceFilter.HORROR);
                                defaultPreferences.SavePreferences(Variables.VOICE_FILTER_EVENT, " horror");

                            } else {
                                audioVolume = 1.0f;
                                isVoiceFilterSelected = false;
                                onSelectVoice(VoiceFilter.NORMAL);
                                defaultPreferences.SavePreferences(Variables.VOICE_FILTER_EVENT, " none");
                            }
                        }

                    }

                }, 300);

                // The store's chosen resource replaces the incoming one, so its thumbnail, name
                // and hashtag are used from here on.
                selectResourceActionModel = (ResourceActionModel) data.getParcelableExtra("SELECTED_MUSIC_RESOURCE");

                int indexNo = data.getIntExtra("indexNo",0);

                String screenName = isRecordingVideo ? "Record Video Music Store" : "Record Audio Music Store";
                CleverTapUtils.selectedMusic(screenName, "OK", selectResourceActionModel.getResId(),selectResourceActionModel.getResourceName(),selectResourceActionModel.getResourceHashTag(),indexNo);
                // The new track starts playing at once; initAudioPlayer also updates the thumbnail
                // and name from the new resource.
                musicFilePath = data.getStringExtra("filepath");

                initAudioPlayer(musicFilePath);
            }
        }

    }

    /**
     * Passes FINISH=true back to the caller, so a chain of screens started for a result can close
     * together.
     */
    public void finishAfter() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("FINISH", true);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    /**
     * Asks before leaving: "go back" finishes the screen without a result, and cancel only closes
     * the dialog.
     */
    public void backpressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.music_text_added_will_be_discarded));
        builder.setPositiveButton(getString(R.string.go_back), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Back never leaves directly; it opens the discard dialog, which finishes the screen only on
     * confirmation.
     */
    @Override
    public void onBackPressed(){
        backpressDialog();
    }

    @OnClick(R.id.imgEmoji)
    public void onEmojiDialogClick(View view){
        // The isAdded check keeps the sheet from being shown a second time while it is already
        // attached.
        if (mEmojiBSFragment!=null
                &&!mEmojiBSFragment.isAdded()){
            mEmojiBSFragment.show(getSupportFragmentManager(),mEmojiBSFragment.getTag());
        }
        new VelrariaAnimationUtils().scaleUpAnim(this,view);
        CleverTapUtils.ixtelinEvents("Stickers_clicked", null, null);
        String screenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
        CleverTapUtils.buttonClickedNew(screenName, "Sticker_selected");

    }

    @OnClick(R.id.imgAddText)
    public void onClickAddText(View view) {

        CleverTapUtils.ixtelinEvents("AddText_clicked", null, null);
        String screenName = isRecordingVideo ? "Video Music Filter Screen" : "Audio Music Filter Screen";
        CleverTapUtils.buttonClickedNew(screenName, "Text_selected");

        new VelrariaAnimationUtils().scaleUpAnim(this, view);

        // Only the styled callback is used; the plain-text onDone is left empty.
        TextEditorDialogFragment.show(this).setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
            }

            @Override
            public void onDoneWithConfig(SpannableStringConfig spanned, boolean enableBackGroundColor) {
                mPhotoEditor.addText(spanned, enableBackGroundColor);
            }
        });

    }

    /**
     * The editor's add, remove and drag events need no handling here.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    /**
     * Tapping an existing text sticker reopens the editor prefilled with its styling, and the
     * result replaces the content of that same view.
     */
    @Override
    public void onEditTextChangeListener(View rootView, SpannableStringConfig spanned, boolean mEnableBackGroundClor) {

        TextEditorDialogFragment.show(this, spanned, mEnableBackGroundClor).setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {

            }

            @Override
            public void onDoneWithConfig(SpannableStringConfig spanned, boolean mEnableBackGroundClor) {
                mPhotoEditor.editText(rootView, spanned, mEnableBackGroundClor);
            }
        });

    }

    /**
     * Adds the chosen emoji as a sticker in the editor.
     */
    @Override
    public void onEmojiClick(String emojiUnicode) {
        mPhotoEditor.addEmoji(emojiUnicode);
    }

    int clickCount;
    /**
     * Maps a voice to playback parameters with speed 1 and a pitch factor: 1.5 for child, 1 for
     * normal and 0.8 for horror, so tempo is unchanged and only pitch shifts. The choice is stored
     * for the upload screen, and the preview changes only when the video player exists. The music
     * player is not affected.
     */
    @Override
    public void onSelectVoice(VoiceFilter voiceFilterType) {
        PlaybackParameters parameters = null;
        switch (voiceFilterType) {
            case CHILD:
                parameters = new PlaybackParameters(1, 1.5f);
                selectedVoiceFilterType = VoiceFilter.CHILD;
                break;
            case NORMAL:
                parameters = new PlaybackParameters(1, 1f);
                selectedVoiceFilterType = VoiceFilter.NORMAL;
                break;
            case HORROR:
                parameters = new PlaybackParameters(1, 0.8f);
                selectedVoiceFilterType = VoiceFilter.HORROR;
                break;
        }

        if (player != null) {
            player.setPlaybackParameters(parameters);
        }
    }


    @Override
    public void dismissVoiceFilter() {
        bottomFrameLayout.setVisibility(View.GONE);
        musicAndVolumneLayout.setVisibility(View.VISIBLE);
        isVolumeLayoutShowing = false;
    }

    /**
     * Declares a pair of voice callbacks, applying a chosen voice and closing its panel, with the
     * same shape as the ones this activity implements.
     */
    interface VoiceChangeListener{
        void onSelectVoice(VoiceFilter voiceFilter);
        void dismissVoiceFilter();
    }

}
