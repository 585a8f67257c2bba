/*
 * Runs the capture screen for a post, recording either camera video or voice-only audio in
 * segments that can be paused, resumed and trimmed. Each start builds a MediaMuxerWrapper with
 * encoders in record(), and each stop turns the muxer output into a MediaClips entry whose length
 * comes from wall-clock timestamps. The same entries feed the segmented progress bar and the
 * chronometer offset kept in timmerElapsed. On Next, CorrectVideoTrack rewrites track ids on a
 * background thread, EpEditor concatenates the clips into one file, and the result opens
 * PreviewActivity, or is first muxed onto a chosen video when dubbing. Gallery, crop, quote,
 * trimmer and music screens report back through onActivityResult request codes, and every method
 * relies on mContext set in onAttach.
 */
package com.velraria.cinco.camera;

import Jni.FFmpegCmd;
import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.Lists;
import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.ConfirmCropActivity;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.MusicStore;
import com.velraria.cinco.adapter.CreationToolBottomListAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.crop.Crop;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.EligibilityDialog;
import com.velraria.cinco.dialog.HeadphoneRecommendationDialog;
import com.velraria.cinco.encoder.MediaAudioEncoder;
import com.velraria.cinco.encoder.MediaEncoder;
import com.velraria.cinco.encoder.MediaMuxerWrapper;
import com.velraria.cinco.encoder.MediaVideoEncoder;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.filepicker.Matisse;
import com.velraria.cinco.filepicker.MimeType;
import com.velraria.cinco.filepicker.engine.impl.GlideEngine;
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragmentDialog;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.interfaces.CreationToolBottomListItemSelection;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.isRecordVideoChangeListener;
import com.velraria.cinco.interfaces.promptDismissListener;
import com.velraria.cinco.model.CreateToolNameIconModel;
import com.velraria.cinco.model.MediaClips;
import com.velraria.cinco.model.ResourceActionModel;
import com.velraria.cinco.model.ResourceDetails;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.transformations.CropCircleTransformation;
import com.velraria.cinco.transformations.CropSquareTransformation;
import com.velraria.cinco.utils.CenterDecoration;
import com.velraria.cinco.utils.CenterSnapHelper;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.VelrariaCameraUtilsKt;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.videoTrimmer.utils.FileUtils;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ProgressSectionsView;
import com.squareup.picasso.Picasso;

import iknow.android.utils.DeviceUtil;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;
import im.ene.toro.media.VolumeInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import maes.tech.intentanim.CustomIntent;

import org.json.JSONException;
import org.json.JSONObject;

import static com.velraria.cinco.extensions.CommonExtensionsKt.launchDialogFragment;
import static com.velraria.cinco.extensions.CommonExtensionsKt.logE;

/**
 * Acts as the provider for the segmented progress bar: initListerners registers this fragment, and
 * the bar then pulls hasCurrentProgress and getProgressSections to draw one section per saved clip
 * plus the live one.
 */
public class VelrariaCameraFragment extends Fragment implements ProgressSectionsView.ProgressSectionsProvider {

    private static final String TAG = "CameraFragment";

    /**
     * Used for the preview, upload and write screens; when any of them returns RESULT_OK with
     * FINISH set, onActivityResult ends the host activity.
     */
    public static final int FINISHCODE = 9;
    /**
     * Request code for the trimmer; its "filepath" result becomes the video that audio is recorded
     * against.
     */
    public static final int AUDIO_DUB_VIDEO = 10;
    private static final int OPEN_QUOTE_SCREEN = 11;

    private static final long ANIMATION_TRANSLATION_DURATION = 200;

    private final boolean isLossLessMerge = true;

    private final boolean isChronoStoped = false;
    private final ArrayList<String> photoPaths = new ArrayList<>();
    @BindView(R.id.recorder_progress)
    public ProgressSectionsView mProgressSectionsView;
    /**
     * record() refuses to start a segment when the chronometer text equals this value or
     * MAXIMUM_SECOND_STRING.
     */
    private final String SECOND_MAXIMUM_SECOND_STRING = "03:58";
    /**
     * Shared across instances and not assigned anywhere in this class.
     */
    private static String audioSavedFile;
    private static String audioMixedFilePath;
    private static String[] command;
    private static String[] savedFile;
    private final static int REQUEST_CODE_CHOOSE = 23;
    private final static int REQUEST_CODE_CHOOSE_MUSIC = 24;
    private boolean fromMainActivityClick = false;
    @BindView(R.id.cameraView)
    public CameraGLView mCameraView;

    @BindView(R.id.timer)
    public Chronometer mChronometer;
    @BindView(R.id.timerLayout)
    public ConstraintLayout timerLayout;
    @BindView(R.id.minTimeNotification)
    public TextView miniTimeNotification;

    @BindView(R.id.prompt)
    AppCompatTextView prompt;

    @BindView(R.id.count_down)
    public AppCompatTextView tv_startHandfreeCountDown;

    @BindView(R.id.recordAudio)
    AppCompatTextView recordAudio;

    @BindView(R.id.recordVideo)
    AppCompatTextView recordVideo;

    @BindView(R.id.clickToRecord)
    AppCompatTextView clickToRecord;

    @BindView(R.id.recordAudioVideoLayout)
    ConstraintLayout recordAudioVideoLayout;

    @BindView(R.id.selectMusicThumb)
    public AppCompatImageView selectedMusicThumb;

    @BindView(R.id.close_button)
    public AppCompatImageView closeButton;

    @BindView(R.id.musicName)
    public AppCompatTextView selectedMusicName;

    @BindView(R.id.reset)
    public CustomTextView resetBackButton;

    @BindView(R.id.img_reselect)
    public CustomTextView mSwitchCamera;


    @BindView(R.id.img_flash)
    public CustomTextView mFlashControl;

    @BindView(R.id.next_ImageButton)
    public AppCompatButton nextButton;

    @BindView(R.id.picture)
    public AppCompatImageView mRecordVideoButton;

    @BindView(R.id.velraria_voice_cover)
    public AppCompatImageView velrariaVoiceCoverPage;

    @BindView(R.id.squareLayout)
    public RelativeLayout mSquareLayout;

    @BindView(R.id.start_hand_free)
    public CustomButton imgStartHandFree;

    @BindView(R.id.upload_layout)
    LinearLayout uploadLayout;

    @BindView(R.id.addMusicCustomLayout)
    public LinearLayout addMusicButton;

    @BindView(R.id.toolTipLayout)
    public RelativeLayout tooltipLayout;

    @BindView(R.id.gradient_layout)
    public RelativeLayout gradientLayout;

    @BindView(R.id.img_gallery1)
    public CustomButton uploadCover;
    @BindView(R.id.playIconAppCompatImageView)
    public AppCompatImageView playIconAppCompatImageView;

    private StatFs stat;

    /**
     * Recording cap in "mm:ss" form. Each chronometer tick and each record() call compare the
     * timer text against it, and setUpExoPlayer rewrites it to the dub video's length.
     */
    private String MAXIMUM_SECOND_STRING = "03:59";

    Activity activity;
    private Playable playable;
    @BindView(R.id.video_player_exoView)
    public PlayerView simpleExoPlayerView;
    private SimpleExoPlayer audioMediaPlayer;
    /**
     * Rebuilt by mergeUsingFFmpeg and createVideoFromImage; the merge callbacks reach it through
     * this field.
     */
    private CustomProgressLoader customProgressLoader;
    /**
     * Non-null only between a successful record() and the next stopRecording(); stopRecording()
     * relies on null to skip work when nothing is being recorded.
     */
    private MediaMuxerWrapper mMuxer;
    /**
     * Wall-clock stamps; their difference becomes the stored clip length and the live progress
     * section.
     */
    private long startRecordingTime;
    private long endRecordingTime;
    /**
     * One entry per kept segment, in recording order. It is created in onCreateView, so tool,
     * reset and close handlers read it only after the view exists. A non-empty list, or an active
     * dub, makes those handlers ask before discarding work.
     */
    private List<MediaClips> mediaClips;

    private String finalClipPath = "";
    private int fileNameCount = 0;
    /**
     * Video chosen for dubbing; createVideoFromImage takes its picture stream and the merged
     * recording's audio.
     */
    private String dubVideoClipPath;

    private boolean isRecording = false;
    private boolean isActionDown = false;
    /**
     * Zero or negative: chronometer base minus the current elapsed time, saved at each pause.
     * Starting again with base = now + timmerElapsed makes the timer resume from the total so far.
     * For example, after 7 s recorded it holds -7000, so the restarted timer shows 00:07.
     */
    private long timmerElapsed = 0;

    private BottomSheetBehavior<View> mBottomSheetBehavior;

    @BindView(R.id.videoUploadLayout)
    CoordinatorLayout videoUploadLayout;

    @BindView(R.id.name)
    public AppCompatTextView userName;

    @BindView(R.id.velrariaLogo)
    public AppCompatImageView velrariaLogo;
    private String postContent = "";

    private DefaultPreferences defaultPreferences;

    @BindView(R.id.topview)
    public RelativeLayout topViewToolSelection;

    /**
     * Looked up by id in onCreateView rather than bound, and the adapter and snap helper are
     * attached to it.
     */
    public RecyclerView bottomToolList;

    @BindView(R.id.bottom_tool_options)
    public RelativeLayout bottomToolOptions;

    @BindView(R.id.mainRecyclerViewLayout)
    FrameLayout mainRecyclerViewLayout;

    @BindView(R.id.mainRecyclerView)
    RecyclerView mainRecyclerView;

    CreationToolBottomListAdapter creationToolBottomListAdapter;
    LinearLayoutManager layoutManager;
    private CenterSnapHelper snapHelper;
    private List<CreateToolNameIconModel> bottomRVControlList;
    private CreateToolNameIconModel record;
    private String profilePhotoUrl;
    private CreationToolBottomListItemSelection creationToolBottomListItemSelection;
    /**
     * Drawn as the minimum mark on the progress bar; a 5 s value.
     */
    private static final long minimumTimeRecord = 5000L;
    /**
     * Static, so every instance shares it. onCreateView resets it to 240000, and setUpExoPlayer
     * lowers it to the dub video's length.
     */
    public static long maximumTimeRecord = 250000L;
    private Handler handler;
    private Context mContext;
    private View rootView;
    /**
     * isRecordVideo picks the camera path (mp4 with video encoder) versus voice-only (m4a, cover
     * image). isCoverChanged is true once the voice cover is replaced by a picked image or quote.
     */
    private boolean isRecordVideo = true, isCoverChanged = false;
    private boolean isShowChooseGallery = false;
    private String croppedVideoFilpath;
    private String rawVideoPathForDub;
    /**
     * Stored with each clip; showHideFlashIcon updates it on every flip.
     */
    private int cameraFacing = 0;
    private String totalTime;

    private boolean isVideoDub = false;
    /**
     * isRecordingComplete turns the record button into a Next button once the cap stops recording.
     * isClickToRecord separates tap-to-toggle from press-and-hold so that finger-up only ends hold
     * recordings.
     */
    private boolean isRecordingComplete = false, isClickToRecord = false;
    private TrackSelector trackSelector;
    private DefaultDataSourceFactory dataSourceFactory;
    /**
     * Starts true and is only set true in nextButtonClicked. It decides both whether Next proceeds
     * and which branch onClickSelectMusic takes.
     */
    private boolean isNextButtonEnable = true;
    /**
     * Set once setUpMusic has prepared the player; record() then starts playback with each
     * segment.
     */
    private boolean isMusicPlayerReady = false;
    private boolean enableChooseMusic = true;
    /**
     * Set when the music store is opened after clips exist; the music result then presses Next
     * itself.
     */
    private boolean openPreviewAfterSelection = false;
    private ResourceActionModel resourceActionModel;
    private ResourceDetails selectMusicResource;
    private String selectedMusicFilePath = "";
    /**
     * Blocks the write and live-show tools from opening twice while the list settles; each idle
     * scroll clears it 500 ms later.
     */
    private boolean isAlreadyOpen = false;
    /**
     * True when the gallery pick is a plain upload. It forces video-only picking and sends an mp4
     * to the upload screen instead of the trimmer.
     */
    private boolean isActionUpload = false;
    /**
     * Index of the record item in the tool list, or -1 when the preferences left it out.
     */
    private int position = 1;
    private isRecordVideoChangeListener isRecordVideoChangeListener;
    private boolean isVideoButtonClicked = false;
    promptDismissListener promptDismissListener;
    private boolean isUploadSectionOpened = true;
    private boolean isVideoTabSelected = true;
    /**
     * Voice filter code read from the arguments. showVoiceFilterData shows "1" as Child and "2" as
     * Horror, and hides the chip for any other value. Closing the chip sets "3".
     */
    private String filterType = "3";
    @BindView(R.id.playAudioVideoLottie)
    LottieAnimationView playAudioVideoLottie;

    @BindView(R.id.profileBackgroundLottie)
    LottieAnimationView profileBackgroundLottie;

    @BindView(R.id.profileSimpleDrawee)
    public SimpleDraweeView voiceCoverUserPhoto;

    @BindView(R.id.voiceChangeIcon)
    AppCompatTextView voiceChangeIcon;

    @BindView(R.id.voiceChangeIconClose)
    AppCompatTextView voiceChangeIconClose;

    /**
     * Read from the arguments. When set while the video tab is marked, getArgumentData moves
     * straight to the audio tool.
     */
    boolean openWriteScreenForVoiceFilter = false;
    String audioCoverQuote;
    String hiddenQuote;

    public static VelrariaCameraFragment newInstance() {
        return new VelrariaCameraFragment();
    }

    public VelrariaCameraFragment() {

    }

    /**
     * The listener is told about every mode change and every chosen music track; the no-argument
     * constructor leaves it null, and each call site checks for that.
     */
    public VelrariaCameraFragment(isRecordVideoChangeListener isRecordVideoChangeListener) {
        this.isRecordVideoChangeListener = isRecordVideoChangeListener;
    }

    /**
     * With isRight true the view slides back to offset 0, fades in and is enabled. With false it
     * slides left by its own width, fades out and is disabled. A view that is not laid out has
     * width 0 and only fades.
     */
    private static void translateToRight(View imageView, boolean isRight) {
        float translatePx = isRight ? 0 : imageView.getWidth();
        float alpha = isRight ? 1 : 0;
        imageView.animate().translationX(-translatePx).alpha(alpha).setDuration(ANIMATION_TRANSLATION_DURATION);
        imageView.setEnabled(isRight);
    }

    /**
     * Mirror of translateToRight: with false the view slides right by its own width and fades out;
     * with true it returns to 0 at full alpha and is enabled again.
     */
    private static void translateToLeft(View imageView, boolean isLeft) {
        float translatePx = isLeft ? 0 : imageView.getWidth();
        float alpha = isLeft ? 1 : 0;
        imageView.animate().translationX(translatePx).alpha(alpha).setDuration(ANIMATION_TRANSLATION_DURATION);
        imageView.setEnabled(isLeft);
    }

    /**
     * Vertical counterpart: false slides the view down by its own height and fades it; true
     * restores it. The parameter name is only a flag.
     */
    private static void translateToBottom(View imageView, boolean isLeft) {
        float translatePx = isLeft ? 0 : imageView.getHeight();
        float alpha = isLeft ? 1 : 0;
        imageView.animate().translationY(translatePx).alpha(alpha).setDuration(ANIMATION_TRANSLATION_DURATION);
        imageView.setEnabled(isLeft);
    }

    /**
     * Same as translateToBottom but the hidden position is above, at minus the view's height.
     */
    private static void translateToTop(View imageView, boolean isLeft) {
        float translatePx = isLeft ? 0 : imageView.getHeight();
        float alpha = isLeft ? 1 : 0;
        imageView.animate().translationY(-translatePx).alpha(alpha).setDuration(ANIMATION_TRANSLATION_DURATION);
        imageView.setEnabled(isLeft);
    }

    @OnClick(R.id.addMusicCustomLayout)
    public void onClickSelectMusic(View view) {
        // While Next is enabled, a track can be picked only when none is loaded yet. After clips
        // exist, picking one also triggers Next. Otherwise the picker opens only with no clips.
        // Every refusal shows a toast and logs an analytics event.
        if (isNextButtonEnable) {
            if (resourceActionModel == null || selectedMusicFilePath.isEmpty()) {
                // Makes the music result trigger Next automatically once clips exist, see the
                // REQUEST_CODE_CHOOSE_MUSIC branch.
                openPreviewAfterSelection = mediaClips.size() > 0;
                openMusicStore();
            } else {
                Toast.makeText(mContext, R.string.sound_cannot_be_changed, Toast.LENGTH_SHORT).show();
                CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "UnhighlightedAddMusic");
            }
        } else {
            if (mediaClips.size() == 0) {
                openMusicStore();
            } else {
                Toast.makeText(mContext, R.string.sound_cannot_be_changed, Toast.LENGTH_SHORT).show();
                CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "UnhighlightedAddMusic");
            }
        }
    }

    /**
     * The result returns under REQUEST_CODE_CHOOSE_MUSIC with the resource model and a local file
     * path.
     */
    public void openMusicStore() {
        CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "AddMusic");
        Intent intent = new Intent(mContext, MusicStore.class);
        intent.putExtra("SHOW_MUSIC_RESOURCE", true);
        intent.putExtra("SCREENNAME", isRecordVideo ? "Record Video Screen" : "Record Audio Screen");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_MUSIC);
    }

    /**
     * Creates the view; every step below relies on mContext from onAttach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        logE(this, "onCreateView Called");
        rootView = inflater.inflate(R.layout.velraria_camera, container, false);
        bottomToolList = rootView.findViewById(R.id.tool_list);
        handler = new Handler();
        // The record item is created first so that updateFeature can add it and indexOf can find
        // it later.
        record = new CreateToolNameIconModel(R.drawable.ic_velraria_logo_14, mContext.getString(R.string.record));
        bottomRVControlList = new ArrayList<>();
        defaultPreferences = new DefaultPreferences(mContext);

        // Binding must come before updateFeature and every later step, since they touch bound
        // views such as recordAudioVideoLayout.
        ButterKnife.bind(this, rootView);
        updateFeature();
        // One prompt dialog per view; openPromptTool shows it again instead of building a new one.
        dialog = new PromptListRecyclerViewFragmentDialog().newInstance();
        setBottomToolListSelectionListener();
        setUpBottomToolList();
        setRootLayout();
        closeButton.bringToFront();
        activity = Utils.getActivity(mContext);
        setCameraIconListener();
        // Created before getArgumentData, which can reach toolChange or openPromptDialogTool, and
        // both read the list size.
        mediaClips = new ArrayList<>();
        // Restores the static cap to 240 s for this view, undoing a shorter limit a previous dub
        // left behind.
        maximumTimeRecord = 240000;
        getArgumentData("onCreateView");
        animatePrompt();
        initProgressSection();
        initListerners();
        if (isRecordVideo) {
            uploadCover.setVisibility(View.GONE);
        } else {
            uploadCover.setVisibility(View.VISIBLE);
            // Voice mode shows the profile photo saved in preferences on the cover; an empty value
            // leaves the default image.
            profilePhotoUrl = defaultPreferences.getValueString("PHOTO");
            if (!TextUtils.isEmpty(profilePhotoUrl))
                voiceCoverUserPhoto.setImageURI(Uri.parse(profilePhotoUrl));
        }

        try {
            // Keeps the display awake while recording. Any failure, such as a detached activity,
            // is only printed.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showVoiceFilterData();
        // Removing the filter sets the code to "3" and hides the chip. showVoiceFilterData reads
        // the arguments again on each tab switch.
        voiceChangeIconClose.setOnClickListener(v -> {
                    filterType = "3";
                    voiceChangeIcon.setVisibility(View.GONE);
                    voiceChangeIconClose.setVisibility(View.GONE);
                    CleverTapUtils.voiceFilterEvent("Record Video Screen", "Voice_mod_video_cross", "");

                }
        );
        return rootView;
    }

    private void animatePrompt() {
        // The shake animation is loaded once and replayed by each timer cycle.
        final Animation animShake = AnimationUtils.loadAnimation(mContext, R.anim.shake);
        final View root = rootView;

        // onFinish calls start() again while this view is still shown, so the prompt shakes every
        // 5 s until the view is destroyed.
        new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (getView() != root) return;
                prompt.startAnimation(animShake);
                start();
            }
        }.start();
    }

    private void setBottomToolListSelectionListener() {
        // Tapping an item only centres it. The tool itself opens when the scroll settles, in
        // onScrollStateChanged. Holders with position -1 are being removed and are ignored.
        creationToolBottomListItemSelection = (holder, toolName) -> {
            if (holder != null && holder.getAdapterPosition() != -1) {
                snapHelper.scrollTo(holder.getAdapterPosition(), true);
            }
        };
    }

    private void setCameraIconListener() {
        // Each tab reacts only when it is not already marked. It marks itself first and then calls
        // toolChange. If the confirmation dialog is dismissed, its cancel listener puts the mark
        // back on the current mode.
        recordVideo.setOnClickListener(v -> {
            if (!isVideoTabSelected) {
                CleverTapUtils.buttonClick("Add Story Screen", "Record Video");
                recordAudio.setBackground(null);
                recordVideo.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.semitransparent_border_curved));
                recordVideo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.material_black)));
                isVideoTabSelected = true;
                toolChange(true);
                showVoiceFilterData();
            }
        });

        recordAudio.setOnClickListener(v -> {
            if (isVideoTabSelected) {
                CleverTapUtils.buttonClick("Add Story Screen", "Record Voice");
                recordVideo.setBackground(null);
                recordAudio.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.semitransparent_border_curved));
                recordAudio.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.material_black)));
                isVideoTabSelected = false;
                toolChange(false);
                showVoiceFilterData();
            }
        });
    }

    /**
     * Without recorded work it records the new mode, tells the listener and asks the host activity
     * to rebuild the screen. That cast requires the host to be VelrariaSquareCameraActivity. With
     * clips or a dub, it asks first through showPopChangeMedia.
     */
    public void toolChange(boolean isVideo) {
        if ((isVideoDub || mediaClips.size() > 0)) {
            showPopChangeMedia("CHANGE_TOOL");
        } else {
            isRecordVideo = isVideo;
            if (isRecordVideoChangeListener != null) {
                isRecordVideoChangeListener.updateIsRecordVideo(isRecordVideo);
            }

            ((VelrariaSquareCameraActivity) mContext).switchAudioVideoRecordingTool(isRecordVideo, postContent, resourceActionModel, isVideoTabSelected,filterType);
        }
    }

    /**
     * Same guard as toolChange, ending in openPromptTool.
     */
    private void openPromptDialogTool() {
        if ((isVideoDub || mediaClips.size() > 0)) {
            showPopChangeMedia("PROMPT");
        } else {
            openPromptTool();
        }
    }

    /**
     * Marks the pick as an upload before either path, so the later result routes an mp4 to the
     * upload screen.
     */
    private void openMedia() {
        isActionUpload = true;
        if ((isVideoDub || mediaClips.size() > 0)) {
            showPopChangeMedia("media");
        } else {
            selectMediaFromGallery(isActionUpload);
        }
    }

    /**
     * The adapter receives the list that updateFeature already filled. The first scroll to the
     * record item is posted 100 ms later, so the list has laid out. The list is hidden and shown
     * around that jump.
     */
    private void setUpBottomToolList() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        bottomToolList.setLayoutManager(layoutManager);
        creationToolBottomListAdapter = new CreationToolBottomListAdapter(bottomRVControlList, creationToolBottomListItemSelection);
        bottomToolList.setAdapter(creationToolBottomListAdapter);
        snapHelper = new CenterSnapHelper();
        bottomToolList.addItemDecoration(new CenterDecoration(0));
        snapHelper.attachToRecyclerView(bottomToolList);
        position = bottomRVControlList.indexOf(record);
        handler.postDelayed(() -> {
            VelrariaAnimationUtils.hideAnimation(bottomToolList, 50);
            snapHelper.scrollTo(position, true);
            VelrariaAnimationUtils.showAnimation(bottomToolList, 250);
        }, 100);

        // On each settle, the centred view gives the adapter position. Its tool name, compared
        // against localized strings, picks the tool to open. When no snap view is found, pos keeps
        // its value from the previous settle.
        bottomToolList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            View v;
            int pos = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        v = snapHelper.findSnapView(layoutManager);
                        if (v != null) {
                            pos = bottomToolList.getChildAdapterPosition(v);
                        }
                        if (bottomRVControlList.get(pos).getToolName().equals(mContext.getString(R.string.write))) {
                            isUploadSectionOpened = true;
                            isVideoButtonClicked = true;
                            CleverTapUtils.buttonClick("Add Story Screen", "Write On Photo");
                            openWriteOnPhotoTool();
                        } else if (bottomRVControlList.get(pos).getToolName().equals(mContext.getString(R.string.record))) {
                            isUploadSectionOpened = true;
                            if (isVideoButtonClicked) {
                                isVideoButtonClicked = false;
                                CleverTapUtils.buttonClick("Add Story Screen", "Record Video");
                            }

                        } else if (bottomRVControlList.get(pos).getToolName().equals(mContext.getString(R.string.prompt))) {
                            isUploadSectionOpened = true;
                            isVideoButtonClicked = true;
                            CleverTapUtils.buttonClick("Add Story Screen", "Prompt");
                            openPromptDialogTool();
                        } else if (bottomRVControlList.get(pos).getToolName().equals(mContext.getString(R.string.tab_live))) {
                            isUploadSectionOpened = true;
                            isVideoButtonClicked = true;
                            openCreateLiveShowSection();
                        }

                        // A fresh Handler, so this reset is not among the callbacks onDestroyView
                        // removes from the field handler.
                        new Handler().postDelayed(() -> isAlreadyOpen = false, 500);
                        break;
                }
            }
        });
    }

    /**
     * Opens live-show creation only when preferences mark the user for live events or NPP; others
     * see the eligibility dialog. The permission callback gives null when everything was granted,
     * otherwise the list of missing permissions, and its size picks the message. The creation
     * sheet reports false to return to record, or true to close the activity.
     */
    private void openCreateLiveShowSection() {
        CleverTapUtils.createLiveShowFromASS("Add Story Screen", "createliveshow", defaultPreferences.getValueString("USERID"));
        if (!isAlreadyOpen && !(Utils.getAppCompatActivity(mContext)).isFinishing()) {
            isAlreadyOpen = true;
            if (defaultPreferences.getValueString("IS_LIVE_EVENTS").equals("1") || defaultPreferences.getValueString("IS_NPP").equals("1")) {
                launchDialogFragment(this,
                        PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(),
                                permissionResult -> {
                                    if (permissionResult == null) {
                                        launchDialogFragment(this, InstantLiveShowCreationFragment.newInstance(mContext, (LEADER_LIST_CLOSSED) -> {
                                            if (!LEADER_LIST_CLOSSED) {
                                                snapHelper.scrollTo(bottomRVControlList.indexOf(record), true);
                                            } else {
                                                if (getActivity() != null)
                                                    getActivity().finish();
                                            }
                                            return null;
                                        }));
                                    } else if (permissionResult.size() == 1) {
                                        Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                                    }
                                    return null;
                                }));
            } else {
                new EligibilityDialog().show(getChildFragmentManager(), "eligible Dialog");
            }
        }
    }

    /**
     * Clears the adapter and the selection callback, removes pending work on the field handler and
     * detaches the snap helper so nothing scrolls a destroyed list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        creationToolBottomListAdapter.clearMess();
        if (creationToolBottomListItemSelection != null) {
            creationToolBottomListItemSelection = null;
        }

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (snapHelper != null)
            snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Applies the launch arguments. Everything sits in one try, so a missing Bundle or an early
     * failure skips all later steps and is only printed.
     */
    public void getArgumentData(String calledFrom) {
        try {
            logE(this, "Called " + calledFrom);
            postContent = getArguments().getString("POST_CONTENT");
            isRecordVideo = getArguments().getBoolean("IS_RECORD_VIDEO", true);
            isVideoTabSelected = getArguments().getBoolean("isVideoSelected", true);
            filterType = getArguments().getString(Variables.FinalFilterValue);

            // Marks the tab that matches the launch argument; the later write-screen flag can move
            // the mark again.
            if (isVideoTabSelected) {
                recordAudio.setBackground(null);
                recordVideo.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.semitransparent_border_curved));
                recordVideo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.material_black)));
            } else {
                recordVideo.setBackground(null);
                recordAudio.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.semitransparent_border_curved));
                recordAudio.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.material_black)));
            }

            boolean isOpenResource = getArguments().getBoolean("OPEN_RESOURCE", false);
            String toolToOpen = getArguments().getString("toolToOpen");

            // Video mode sizes the camera to a 576:1024 frame at full device width: for a 1080 px
            // wide screen, height = 1080 × 1024 / 576 = 1920. Voice mode hides the camera and
            // shows the cover with the user's first name and watermark.
            if (isRecordVideo) {
                setUpVideoSelection();
                ViewGroup.LayoutParams layoutParams = mCameraView.getLayoutParams();
                layoutParams.width = DeviceUtil.getDeviceWidth();
                layoutParams.height = (DeviceUtil.getDeviceWidth() * 1024) / 576;
                mCameraView.setLayoutParams(layoutParams);
                mCameraView.setVisibility(View.VISIBLE);
                velrariaVoiceCoverPage.setVisibility(View.GONE);
                mSwitchCamera.setVisibility(View.VISIBLE);
                mSwitchCamera.setClickable(true);
                voiceCoverUserPhoto.setVisibility(View.GONE);
                userName.setVisibility(View.GONE);
                velrariaLogo.setVisibility(View.GONE);
                uploadCover.setVisibility(View.GONE);
                if (getArguments().getBoolean("isOpenPrompt")) {
                    openPromptDialogTool();
                }
            } else {
                mFlashControl.setVisibility(View.GONE);
                uploadCover.setVisibility(View.VISIBLE);
                uploadLayout.setVisibility(View.GONE);
                mCameraView.setVisibility(View.GONE);
                velrariaVoiceCoverPage.setVisibility(View.VISIBLE);
                voiceCoverUserPhoto.setVisibility(View.VISIBLE);
                userName.setVisibility(View.VISIBLE);
                velrariaLogo.setVisibility(View.VISIBLE);
                userName.setText("©" + defaultPreferences.getValueString("FIRSTNAME"));
                velrariaLogo.setImageResource(R.drawable.velraria_watermark);
                mSwitchCamera.setVisibility(View.INVISIBLE);
                mSwitchCamera.setClickable(false);
            }

            openWriteScreenForVoiceFilter = getArguments().getBoolean(Variables.openWriteScreenForVoiceFilter);
            // Switches to the audio tool right away and clears the flag so it acts only once.
            if (openWriteScreenForVoiceFilter && isVideoTabSelected) {
                recordVideo.setBackground(null);
                recordAudio.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.semitransparent_border_curved));
                recordAudio.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.material_black)));
                isVideoTabSelected = false;
                toolChange(isVideoTabSelected);
                openWriteScreenForVoiceFilter = false;
            }


            // A music resource is loaded as the backing track. Any other resource, or a bare file
            // argument, goes to mediumFromIntent, which sets a cover image or a dub video.
            if (isOpenResource) {
                resourceActionModel = getArguments().getParcelable("RESOURCE_ACTION_MODEL");
                logE(this, "resourceModel: " + resourceActionModel);
                if (resourceActionModel != null && "music".equalsIgnoreCase(resourceActionModel.getResType())) {
                    selectedMusicFilePath = getArguments().getString("RESOURCE_FILE");
                    setUpMusic();
                } else {
                    String filePath;
                    if (resourceActionModel != null) {
                        filePath = resourceActionModel.getResourceLocalPath().getPath();
                    } else {
                        filePath = getArguments().getString("RESOURCE_FILE");
                    }

                    if (!TextUtils.isEmpty(filePath)) {
                        mediumFromIntent(filePath, true);
                    }
                }
            }

            // Waits 500 ms for the tool list to exist. Indices 0 and 2 follow updateFeature's
            // order of write, record and live, which holds only when both the write and record
            // items were added.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if ("WRITE".equals(toolToOpen))
                    snapHelper.scrollTo(0, true);
                else if ("LIVE_SHOW".equals(toolToOpen))
                    snapHelper.scrollTo(2, true);
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the filter from the arguments on each call, overwriting filterType, and shows the chip
     * only for "1" or "2".
     */
    private void showVoiceFilterData() {

        voiceChangeIconClose.setVisibility(View.GONE);
        filterType = getArguments().getString(Variables.FinalFilterValue);

        if (filterType != null) {
            if (filterType.equals("1")) {
                voiceChangeIcon.setVisibility(View.VISIBLE);
                voiceChangeIconClose.setVisibility(View.VISIBLE);
                voiceChangeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_child2, 0, 0);
                voiceChangeIcon.setText("Child");
            } else if (filterType.equals("2")) {
                voiceChangeIconClose.setVisibility(View.VISIBLE);
                voiceChangeIcon.setVisibility(View.VISIBLE);
                voiceChangeIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_ghost, 0, 0);
                voiceChangeIcon.setText("Horror");
            } else {
                voiceChangeIcon.setVisibility(View.GONE);
                voiceChangeIconClose.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Switches between front and rear camera and shows the flash control only where it applies
     */
    private void showHideFlashIcon(CustomTextView v) {
        // Camera id 0 switches the preview to 1 and hides flash; any other id switches back to 0
        // and shows flash. The facing constant recorded with later clips follows the same choice.
        if (mCameraView.getCameraId() == 0) {
            mCameraView.resetPreview(1);
            mFlashControl.setVisibility(View.GONE);
            if (v != null) changeViewImageResource(v, R.drawable.ic_two_rotate);
            cameraFacing = MediaClips.REARTFACING;
        } else {
            mCameraView.resetPreview(0);
            mFlashControl.setVisibility(View.VISIBLE);
            if (v != null) changeViewImageResource(v, R.drawable.ic_two_rotate);
            cameraFacing = MediaClips.FRONTFACING;
        }

    }

    /**
     * Reads the upload-display preference into isShowChooseGallery, defaulting to false.
     */
    public void checkDirectUpload() {
        isShowChooseGallery = defaultPreferences.getValueBoolean("DISPLAY_VIDEO_UPLOAD", false);
    }


    /**
     * Upload goes through openMedia, so recorded work triggers the discard question first.
     */
    @OnClick(R.id.img_gallery1)
    public void uploadMediaStart(View v) {
        openMedia();
        CleverTapUtils.ixtelinEvents("UploadVideo_clicked", null, null);
        CleverTapUtils.buttonClickedNew("Add Story Screen", "Upload Video");
        VelrariaApplication.getInstance().trackCustomMoEngageEvents("Add Story Screen", "Upload Video");

    }

    /**
     * With isActionUpload false in voice mode, the picker offers images with capture, and the
     * result goes to cropping in getMediaDuration.
     */
    @OnClick(R.id.profileSimpleDrawee)
    public void createAudioCover(View v) {
        CleverTapUtils.buttonClick("Add Story Screen", "Write On Photo");
        isActionUpload = false;
        selectMediaFromGallery(false);
    }

    /**
     * Shows the shared prompt dialog. Dismissing it re-centres the record tool, and choosing an
     * entry scrolls to that position after 50 ms.
     */
    public void openPromptTool() {

        promptDismissListener = new promptDismissListener() {
            @Override
            public void isPromptDismissed() {
                CommonExtensionsKt.logE(this, "isPromptDismissed");
                snapHelper.scrollTo(bottomRVControlList.indexOf(record), true);
            }

            @Override
            public void selectedBottomListPosition(int position) {
                CommonExtensionsKt.logE(this, "selectedBottomListPosition");
                new Handler().postDelayed(() -> snapHelper.scrollTo(position, true), 50);
            }
        };

        try {
            if (dialog != null) {
                // A dialog still tagged "promptDialog" is removed in the same transaction. Pending
                // transactions are run before the isAdded check, so the reused instance is not
                // shown twice. A failure ends in a toast.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                Fragment oldCommentDialogFrag = getChildFragmentManager().findFragmentByTag("promptDialog");
                if (oldCommentDialogFrag != null) {
                    ft.remove(oldCommentDialogFrag);
                }
                ft.addToBackStack(null);
                dialog.setPromptDismissListener(promptDismissListener);
                getChildFragmentManager().executePendingTransactions();
                if (!dialog.isAdded())
                    dialog.show(ft, "promptDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips the mode rather than setting it; the CHANGE_TOOL confirmation calls this and then
     * rebuilds the screen in the flipped mode.
     */
    public void resetCameraIcons() {
        isRecordVideo = !isRecordVideo;

        if (isRecordVideoChangeListener != null) {
            isRecordVideoChangeListener.updateIsRecordVideo(isRecordVideo);
        }
    }

    /**
     * Wires the record, tooltip, Next, hands-free and prompt controls; it must run after binding
     * and after mediaClips exists.
     */
    public void initListerners() {
        mProgressSectionsView.setProvider(this);
        mRecordVideoButton.setOnClickListener(v -> {
            Log.e(TAG, "isRecordingComplete initListerners: " + isRecordingComplete);
            isClickToRecord = true;
            // Once the cap has been hit, a tap proceeds like Next. Otherwise a tap pauses a
            // running segment or starts a new one.
            if (isRecordingComplete) {

                stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                // Free space in MiB is block size × free blocks / 1,048,576: 4096-byte blocks ×
                // 51,200 free = 200 MiB, which passes the above-100 check.
                long sdAvailSize = stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / (1024 * 1024);
                if (sdAvailSize > 100) {
                    nextButtonClicked();
                    CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "Next Button");
                } else {
                    Toast.makeText(mContext, "You must have at least 100mb free in your device to proceed.", Toast.LENGTH_SHORT).show();
                }

            } else {
                if (isRecording) {
                    CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "Click Pause");
                    stopRecording(false);
                } else {
                    onStartRecording();
                    CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "Click Record");
                }
            }
        });

        tooltipLayout.setOnClickListener(v -> {
            v.setVisibility(View.INVISIBLE);
            timerLayout.setVisibility(View.GONE);

        });


        // Only single taps act; the double-tap callback does nothing.
        nextButton.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
                if (isNextButtonEnable) {
                    stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    long sdAvailSize = stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / (1024 * 1024);

                    if (sdAvailSize > 100) {
                        nextButtonClicked();
                        CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "Next Button");

                    } else {
                        Toast.makeText(mContext, "You must have at least 100mb free in your device to proceed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.record_10_sec), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onDoubleClick() {

            }
        });


        // Hold recording: starts a segment when none is running and clears isClickToRecord, so the
        // touch listener stops it on release. Returning true consumes the long press, so the tap
        // listener does not also fire.
        mRecordVideoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isActionDown = true;
                if (isActionDown) {

                    if (!isRecording) {
                        onStartRecording();
                        isClickToRecord = false;
                        CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "Hold Record");
                    }

                }

                return true;
            }
        });

        // On finger-up it ends a hold recording and pauses the dub video and the music. Returning
        // false lets the click and long-click listeners still receive events.
        mRecordVideoButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (isRecording && !isClickToRecord) {
                        stopRecording(false);
                    }
                    if (!isRecordVideo && isVideoDub) {
                        if (playable != null) playable.pause();
                    }

                    if (audioMediaPlayer != null && audioMediaPlayer.getPlaybackState() == Player.STATE_READY) {
                        audioMediaPlayer.setPlayWhenReady(false);
                        audioMediaPlayer.getPlaybackState();
                    }

                }
                return false;
            }
        });

        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer cArg) {
                // The timer text is parsed as "mm:ss". At or past the cap (e.g. "03:59" against
                // "03:59") the timer is pinned to the cap and recording stops by max. That marks
                // completion and merges after 2 s. A parse failure is only printed.
                String myTime = cArg.getText().toString();
                SimpleDateFormat ft = new SimpleDateFormat("mm:ss");
                try {
                    Date d1 = ft.parse(myTime);
                    Date d2 = ft.parse(MAXIMUM_SECOND_STRING);
                    totalTime = d2.toString();
                    if (!d1.before(d2)) {
                        cArg.setText(MAXIMUM_SECOND_STRING);
                        visibleAlloptions();
                        nextButton.setEnabled(false);
                        stopRecording(true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Hands-free recording: a 5 s countdown, then animateTextView starts the segment itself.
        imgStartHandFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "Auto Record");
                animateTextView(5, 0, tv_startHandfreeCountDown);
            }
        });

        prompt.setOnClickListener(v -> {
            CleverTapUtils.buttonClick("Add Story Screen", "Prompt");
            openPromptDialogTool();
        });
    }

    /**
     * Stopping a running segment with stopbymax true queues the merge after 2 s. Otherwise the
     * merge starts at once.
     */
    private void nextButtonClicked() {
        nextButton.setEnabled(true);
        isNextButtonEnable = true;
        if (isRecording) {
            stopRecording(true);
        } else {
            mergeUsingFFmpeg();
        }
        visibleAlloptions();
    }

    /**
     * Starts one segment. record() opens the muxer before the timers begin, and startRecordingTime
     * is stamped after it, so the stored length counts from after muxer start.
     */
    public void onStartRecording() {
        translateToBottom(bottomToolOptions, false);
        mRecordVideoButton.setImageResource(R.drawable.record_pause);
        playAudioVideoLottie.setVisibility(View.VISIBLE);
        playAudioVideoLottie.playAnimation();
        mSwitchCamera.setEnabled(false);
        tooltipLayout.setVisibility(View.INVISIBLE);
        timerLayout.setVisibility(View.VISIBLE);
        fileNameCount++;
        record();
        mChronometer.setVisibility(View.VISIBLE);
        // Resumes the timer from the total so far, using the negative offset saved at the last
        // stop.
        mChronometer.setBase(SystemClock.elapsedRealtime() + timmerElapsed);
        mChronometer.start();
        startRecordingTime = System.currentTimeMillis();
        isRecording = true;
        translateToLeft(topViewToolSelection, false);
        translateToLeft(nextButton, false);
        translateToLeft(resetBackButton, false);
        translateToLeft(uploadLayout, false);
        translateToRight(prompt, false);
        translateToLeft(addMusicButton, false);
        translateToBottom(bottomToolList, false);

        // While dubbing in voice mode, the chosen video plays muted alongside the recording.
        if (!isRecordVideo && isVideoDub && playable != null) {
            playable.play();
            playable.setVolumeInfo(new VolumeInfo(true, 0.0f));
            playIconAppCompatImageView.setVisibility(View.GONE);
        }
        // The controls become invisible and unclickable 300 ms later, after the 200 ms slide
        // animations.
        new Handler().postDelayed(() -> {
            setInvisible(recordAudioVideoLayout);
            setInvisible(addMusicButton);
            setInvisible(uploadLayout);
            setInvisible(bottomToolOptions);
            setInvisible(prompt);
            setInvisible(addMusicButton);
        }, 300);
    }

    private void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
        view.setClickable(false);
    }

    private void setVisibleAndClickable(View view) {
        view.setVisibility(View.VISIBLE);
        view.setClickable(true);

    }

    /**
     * Picks one video when recording video, dubbing or uploading; otherwise one image with capture
     * enabled. The result returns under REQUEST_CODE_CHOOSE.
     */
    public void selectMediaFromGallery(boolean isActionUpload) {
        Matisse.from(this)
                .choose(isRecordVideo || isVideoDub || isActionUpload ? MimeType.ofVideo() : MimeType.ofImage(), true)
                .showSingleMediaType(true)
                .countable(false)
                .capture(false)

                .captureStrategy(
                        new CaptureStrategy(true, "com.velraria.cinco"))
                .maxSelectable(1)
                .justSingle()
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .capture(isRecordVideo || isVideoDub || isActionUpload ? false : true)
                .showAddQuote(false)
                .showCaptureImage(false)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @OnClick(R.id.close_button)
    public void close(View v) {
        // Any recorded clip, an active dub or a running segment asks before the host activity is
        // finished.
        if ((isVideoDub || mediaClips.size() > 0) || isRecording) {
            showPopChangeMedia("CLOSE_RECORDING");
        } else {
            ((VelrariaSquareCameraActivity) mContext).finish();
        }
    }


    /**
     * The bar is scaled to the current maximumTimeRecord, so it must be re-run whenever
     * setUpExoPlayer changes that value.
     */
    public void initProgressSection() {
        mProgressSectionsView.setMinProgress(minimumTimeRecord);
        mProgressSectionsView.setMaxProgress(maximumTimeRecord);
        mProgressSectionsView.setProgressColor(Color.WHITE);
        mProgressSectionsView.setCursorColor(Color.WHITE);
        mProgressSectionsView.setMinProgressColor(Color.WHITE);
    }


    /**
     * Ends the current segment and restores the controls. With stopbymax true it also marks the
     * take complete and merges after 2 s. The timer offset is captured before the chronometer
     * stops.
     */
    public void stopRecording(boolean stopbymax) {
        translateToBottom(bottomToolList, true);
        mSwitchCamera.setEnabled(true);
        mRecordVideoButton.setImageResource(R.drawable.record_play);
        playAudioVideoLottie.setVisibility(View.GONE);
        playAudioVideoLottie.cancelAnimation();
        translateToLeft(resetBackButton, true);
        resetBackButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        translateToLeft(nextButton, true);
        translateToRight(topViewToolSelection, true);
        translateToRight(uploadLayout, true);
        translateToBottom(bottomToolOptions, true);
        translateToRight(prompt, true);
        translateToLeft(addMusicButton, true);
        setVisibleAndClickable(bottomToolOptions);
        setVisibleAndClickable(prompt);
        setVisibleAndClickable(addMusicButton);
        if (isRecordVideo) setVisibleAndClickable(uploadLayout);

        // For example, a base 3 s in the past at resume plus 4 s more recording gives base − now =
        // −7000.
        timmerElapsed = mChronometer.getBase() - SystemClock.elapsedRealtime();
        logE(this, "timmerElapsed: " + timmerElapsed);

        mChronometer.stop();
        isActionDown = false;
        // Stamped before the muxer stop so the clip length covers only the recording time.
        endRecordingTime = System.currentTimeMillis();
        logE(this, "SystemTime: " + SystemClock.elapsedRealtime() + " TimerElapsed: " + timmerElapsed + " endRecordingTime: " + endRecordingTime);
        stopRecording();

        if (stopbymax) {
            isRecordingComplete = true;
        }

        if (mediaClips.size() > 0) {
            resetBackButton.setVisibility(View.VISIBLE);
        }
        // Cleared after the clip is added, so the progress bar stops drawing a live section only
        // once the saved one exists.
        isRecording = false;

        if (stopbymax) {
            new Handler().postDelayed(() -> mergeUsingFFmpeg(), 2000);
        }

    }

    @OnTouch(R.id.img_reselect)
    boolean onTouchFacing(final View v, MotionEvent motionEvent) {
        handleViewTouchFeedback(v, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            CleverTapUtils.buttonClick("Record Video Screen", "Flip");
            showHideFlashIcon((CustomTextView) v);
        }
        return true;
    }

    @OnClick(R.id.reset)
    public void reset() {
        // With recorded work, the first press only shows a one-time warning stored in preferences.
        // Later presses drop the last clip and move the timer back by its length. With nothing
        // recorded, the screen is rebuilt.
        if (isVideoDub || mediaClips.size() > 0) {
            if (defaultPreferences.getValueBoolean("isNeedToShowTrimMessage", true)) {
                SuperActivityToast.create(mContext, new Style(), 2)
                        .setButtonText("")
                        .setText("Last recorded part will get trimmed.")
                        .setFrame(3)
                        .setColor(PaletteUtils.getSolidColor("424242"))
                        .setAnimations(4).setDuration(3500).show();
                defaultPreferences.SavePreferencesBoolean("isNeedToShowTrimMessage", false);
            } else {
                List<MediaClips> mediaClips = this.mediaClips;
                MediaClips clips = mediaClips.isEmpty() ? null : mediaClips.get(mediaClips.size() - 1);
                if (clips != null) {
                    // Worked example: timmerElapsed −9000 with a 4000 ms last clip becomes −5000,
                    // and the base is set so the timer reads 00:05. mediaLength is only logged.
                    long val = clips.getDurationMillis();
                    long mediaLength = SystemClock.elapsedRealtime() - val;
                    logE(this, "base: " + mChronometer.getBase() + " mediaLength: " + mediaLength);
                    mChronometer.setBase(SystemClock.elapsedRealtime() + (timmerElapsed + val));
                    timmerElapsed = timmerElapsed + val;

                    logE(this, "SystemTime: " + timmerElapsed);

                    List<MediaClips> mediaClips1 = this.mediaClips;
                    mediaClips1.remove(mediaClips1.size() - 1);
                }
            }
        } else {
            resetRecordScreen();
        }
    }

    /**
     * Asks the host to rebuild this screen with the current mode, text, resource and filter.
     */
    private void resetRecordScreen() {
        ((VelrariaSquareCameraActivity) mContext).switchAudioVideoRecordingTool(isRecordVideo, postContent, resourceActionModel, isVideoTabSelected, filterType);
    }

    @OnTouch(R.id.img_flash)
    boolean onTouchFlash(View v, MotionEvent motionEvent) {
        handleViewTouchFeedback(v, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Flash toggles between mode 0 and mode 3, swapping the icon to match.
            if (mCameraView.getFlash() == 0) {
                mCameraView.setFlash(3);
                changeViewImageResource((CustomTextView) v, R.drawable.ic_flash_on);
            } else {
                mCameraView.setFlash(0);
                changeViewImageResource((CustomTextView) v, R.drawable.ic_flash);
            }
        }
        return true;
    }

    /**
     * Plays the press or release scale animation and returns true for every action.
     */
    boolean handleViewTouchFeedback(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownAnimation(v);
                return true;
            case MotionEvent.ACTION_UP:
                touchUpAnimation(v);
                return true;
            default:
                return true;
        }

    }

    void touchDownAnimation(View v) {
        v.animate().scaleX(0.88f)
                .scaleY(0.88f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    void touchUpAnimation(View v) {
        v.animate().scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    /**
     * Insert image drawables to CustomTextView
     */
    void changeViewImageResource(final CustomTextView imageView, final int resId) {
        // Rotation is cleared at once; the top drawable is swapped 120 ms later.
        imageView.setRotation(0.0f);
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = AppCompatResources.getDrawable(mContext, resId);
                imageView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
        }, 120);

    }

    @Override
    public boolean hasCurrentProgress() {
        // True only while a segment is running, so the bar draws a live section.
        return isRecording;
    }

    @Override
    public List<Integer> getProgressSections() {
        // One duration per saved clip, plus the running one as now minus startRecordingTime. For
        // example, clips of 3000 and 4500 ms while recording for 1200 ms give [3000, 4500, 1200].
        final List<Integer> sections =
                Lists.newArrayListWithCapacity(mediaClips.size() + (isRecording ? 1 : 0));
        for (MediaClips clips : mediaClips) {
            clips.getDurationMillis();
            sections.add(clips.getDurationMillis());
        }
        if (isRecording) {
            sections.add((int) (System.currentTimeMillis() - startRecordingTime));
        }
        return sections;
    }


    /**
     * Restores the music picker to full opacity and allows choosing music again; stopRecording()
     * does the reverse.
     */
    private void setAlphaOneForAddMusicThumb() {
        enableChooseMusic = true;
        selectedMusicThumb.setAlpha(1.0f);
        selectedMusicName.setAlpha(1.0f);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every other method reaches resources and services through this context, so nothing may
        // run before attach.
        mContext = context;
    }

    /**
     * Opens a muxer and encoders for one segment, unless the timer already shows the cap. In that
     * case it returns with mMuxer left null, and the matching stop adds no clip.
     */
    private void record() {
        String myTime = mChronometer.getText().toString();
        SimpleDateFormat ft = new SimpleDateFormat("mm:ss");
        Date d2;
        try {
            Date d1 = ft.parse(myTime);
            d2 = ft.parse(MAXIMUM_SECOND_STRING);
            if (myTime.equals(MAXIMUM_SECOND_STRING) || myTime.equals(SECOND_MAXIMUM_SECOND_STRING)) {
                return;
            }
            if (!d1.before(d2)) {
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Video mode records mp4 with video and audio encoders; voice mode records m4a with
            // audio only. Each encoder is built around the muxer and not kept here.
            mMuxer = new MediaMuxerWrapper(isRecordVideo ? ".mp4" : ".m4a");
            if (isRecordVideo) {
                int videoWidth, videoHeight;
                // Scale mode 4 records a 480×480 frame; any other mode uses the camera view's
                // video size.
                if (mCameraView.getScaleMode() == 4) {
                    videoWidth = 480;
                    videoHeight = 480;
                } else {
                    videoWidth = mCameraView.getVideoWidth();
                    videoHeight = mCameraView.getVideoHeight();
                }
                new MediaVideoEncoder(mMuxer, mMediaEncoderListener, videoWidth, videoHeight);
            }

            new MediaAudioEncoder(mMuxer, mMediaEncoderListener);
            try {

                // A failure to prepare or start is only printed, and the muxer stays set.
                mMuxer.prepare();
                mMuxer.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A prepared music track plays with the segment at a volume set by the headset state.
            if (isMusicPlayerReady) {
                audioMediaPlayer.setPlayWhenReady(true);
                setAudioVolume();
            }
        } catch (final IOException e) {
            // recording could not be started
            e.printStackTrace();
            mMuxer = null;
            Toast.makeText(mContext, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            handler.post(() -> stopRecording(false));
        }
    }

    /**
     * Stops the muxer and keeps its file as a clip only when the segment lasted over 1000 ms. An
     * 800 ms tap is dropped. A kept clip locks music selection and dims the picker.
     */
    private void stopRecording() {
        if (mMuxer != null) {
            mMuxer.stopRecording();
            long recordedLength = endRecordingTime - startRecordingTime;
            if (recordedLength > 1000) {
                mediaClips.add(new MediaClips(new File(mMuxer.getOutputPath()), (int) recordedLength, cameraFacing));
                enableChooseMusic = false;
                selectedMusicThumb.setAlpha(0.5f);
                selectedMusicName.setAlpha(0.5f);
            }
            mMuxer = null;
        }
    }

    /**
     * Hands the prepared video encoder to the camera view and takes it back when the encoder
     * stops; audio encoders are ignored.
     */
    private final MediaEncoder.MediaEncoderListener mMediaEncoderListener = new MediaEncoder.MediaEncoderListener() {
        @Override
        public void onPrepared(final MediaEncoder encoder) {
            if (encoder instanceof MediaVideoEncoder)
                mCameraView.setVideoEncoder((MediaVideoEncoder) encoder);
        }

        @Override
        public void onStopped(final MediaEncoder encoder) {
            if (encoder instanceof MediaVideoEncoder)
                mCameraView.setVideoEncoder(null);
        }
    };

    /**
     * Created in onCreateView and reused by openPromptTool.
     */
    PromptListRecyclerViewFragmentDialog dialog = null;

    /**
     * Shows a non-cancelable loader, fixes the output path, and starts CorrectVideoTrack over the
     * clips. When it finishes on the main thread, EpEditor concatenates the results into
     * finalClipPath.
     */
    public void mergeUsingFFmpeg() {
        customProgressLoader = new CustomProgressLoader(mContext);
        customProgressLoader.setOwnerActivity(getActivity());
        customProgressLoader.show();
        customProgressLoader.setLoaderMessage(mContext.getResources().getString(R.string.please_wait));
        customProgressLoader.setCancelable(false);  // don't cancel on back press or outside touch
        customProgressLoader.getInderminateProgressBar().setVisibility(View.GONE);
        customProgressLoader.getCircularProgressBar().setVisibility(View.VISIBLE);
        customProgressLoader.getCircularProgressBar().setProgress(0.0f);

        finalClipPath = new GeneralUtils().getVideoSharableFileName("finalClip.mp4");


        ReturnResult result = clips -> {
            // Removes a file left at the same path by an earlier merge before EpEditor writes.
            if (new File(finalClipPath).exists()) {
                new File(finalClipPath).delete();
            }

            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(finalClipPath);

            EpEditor.mergeByLc(mContext, clips, outputOption, new OnEditorListener() {
                @Override

                public void onSuccess() {
                    // Each editor callback checks that the activity is still alive, then switches
                    // to the UI thread before touching views.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(() -> {
                            customProgressLoader.getInderminateProgressBar().setVisibility(View.VISIBLE);
                            customProgressLoader.getCircularProgressBar().setVisibility(View.GONE);
                            // Video goes straight to preview. When a resource is attached, its
                            // hashtag is appended to the post text, or becomes the text when it is
                            // empty.
                            if (isRecordVideo) {
                                defaultPreferences.SavePreferences("creationType", "1");
                                defaultPreferences.SavePreferences("videoType", "VIDEO");
                                Intent intent = new Intent(mContext, PreviewActivity.class);
                                intent.putExtra("filepath", finalClipPath);
                                intent.putExtra("POST_CONTENT", postContent);
                                intent.putExtra("IS_RECORD_VIDEO", true);
                                intent.putExtra(Variables.FinalFilterValue, filterType);
                                intent.putExtra("contentAttachMethod", "Created");
                                if (resourceActionModel != null) {
                                    intent.putExtra("RESOURCE_ACTION_MODEL", resourceActionModel);
                                    if (postContent != null && !postContent.isEmpty()) {
                                        intent.putExtra("POST_CONTENT", postContent + resourceActionModel.getResourceHashTag());
                                    } else {
                                        intent.putExtra("POST_CONTENT", resourceActionModel.getResourceHashTag());
                                    }
                                }
                                if (customProgressLoader.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                                    customProgressLoader.dismiss();
                                }
                                if (isAdded())
                                    startActivityForResult(intent, FINISHCODE);
                            } else {

                                // A dub combines the merged audio with the chosen video first.
                                // Plain voice takes a snapshot of the cover layout as the post
                                // image.
                                if (isVideoDub) {
                                    if (customProgressLoader.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                                        customProgressLoader.dismiss();
                                    }
                                    createVideoFromImage(dubVideoClipPath, finalClipPath);
                                } else {
                                    Log.d(TAG, "onSuccess: ");

                                    topViewToolSelection.setVisibility(View.GONE);
                                    closeButton.setVisibility(View.GONE);

                                    defaultPreferences.SavePreferences("creationType", "1");
                                    defaultPreferences.SavePreferences("videoType", "AUDIO");

                                    // The progress bar is hidden only while the cover layout is
                                    // captured, so it stays out of the image. The top tools and
                                    // close button stay hidden until onResume.
                                    mProgressSectionsView.setVisibility(View.GONE);

                                    Uri audioCoverUri = new GeneralUtils().getBitmapUriFromView(mContext, mSquareLayout);

                                    mProgressSectionsView.setVisibility(View.VISIBLE);

                                    Intent intent = new Intent(mContext, PreviewActivity.class);
                                    intent.putExtra("filepath", finalClipPath);
                                    intent.putExtra(Variables.FinalFilterValue, filterType);
                                    intent.putExtra("POST_CONTENT", postContent);
                                    intent.putExtra("IS_RECORD_VIDEO", false);
                                    intent.putExtra("AUDIOCOVERPATH", audioCoverUri.getPath());
                                    intent.putExtra("contentAttachMethod", "Created");
                                    if (resourceActionModel != null) {
                                        intent.putExtra("RESOURCE_ACTION_MODEL", resourceActionModel);
                                        if (postContent != null && !postContent.isEmpty()) {
                                            intent.putExtra("POST_CONTENT", postContent + resourceActionModel.getResourceHashTag());
                                        } else {
                                            intent.putExtra("POST_CONTENT", resourceActionModel.getResourceHashTag());
                                        }
                                    }

                                    if (customProgressLoader.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                                        customProgressLoader.dismiss();
                                    }

                                    if (isAdded())
                                        startActivityForResult(intent, FINISHCODE);
                                }
                            }
                            nextButton.setEnabled(true);
                        });
                    }
                }

                @Override
                public void onFailure() {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(() -> {
                            customProgressLoader.dismiss();
                            nextButton.setEnabled(true);
                        });
                    }
                }

                @Override
                public void onProgress(final float v) {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // Editor progress is a fraction; 0.42 shows as 42 on the circular bar.
                        activity.runOnUiThread(() -> customProgressLoader.getCircularProgressBar().setProgress(v * 100));
                    }
                }
            });
        };


        // The list is passed as the task argument, but doInBackground reads the field; they are
        // the same object.
        new CorrectVideoTrack(result).execute(mediaClips);
    }

    /**
     * A 5 s countdown ticking every 500 ms. The text shows whole seconds left, so 4500 ms reads
     * "4". When it finishes, a segment starts unless one is running, mirroring onStartRecording
     * without the slide animations.
     */
    public void animateTextView(int initialValue, int finalValue, final TextView textview) {

        new android.os.CountDownTimer(5000, 500) {
            public void onTick(long millisUntilFinished) {
                textview.setVisibility(View.VISIBLE);
                textview.setText(millisUntilFinished / 1000 + "");
                hideAllOptions();

            }

            public void onFinish() {
                textview.setVisibility(View.GONE);
                if (!isRecording) {
                    playAudioVideoLottie.setVisibility(View.VISIBLE);
                    playAudioVideoLottie.playAnimation();
                    mRecordVideoButton.setVisibility(View.GONE);
                    mChronometer.setVisibility(View.VISIBLE);
                    mProgressSectionsView.setVisibility(View.VISIBLE);
                    tooltipLayout.setVisibility(View.INVISIBLE);
                    fileNameCount++;
                    record();
                    timerLayout.setVisibility(View.VISIBLE);

                    mChronometer.setVisibility(View.VISIBLE);
                    mChronometer.setBase(SystemClock.elapsedRealtime() + timmerElapsed);
                    mChronometer.start();
                    startRecordingTime = System.currentTimeMillis();
                    isRecording = true;

                    if (!isRecordVideo && isVideoDub && playable != null) {
                        playable.play();
                        playable.setVolumeInfo(new VolumeInfo(true, 0.0f));
                        playIconAppCompatImageView.setVisibility(View.GONE);
                    }
                }


            }

        }.start();

    }

    /**
     * Clears the screen for the hands-free countdown; the timer and progress bar come back when
     * recording starts.
     */
    public void hideAllOptions() {
        timerLayout.setVisibility(View.GONE);
        tooltipLayout.setVisibility(View.INVISIBLE);
        imgStartHandFree.setVisibility(View.GONE);
        playAudioVideoLottie.setVisibility(View.INVISIBLE);
        mSwitchCamera.setVisibility(View.GONE);
        mFlashControl.setVisibility(View.GONE);
        mChronometer.setVisibility(View.INVISIBLE);
        mProgressSectionsView.setVisibility(View.INVISIBLE);
    }

    public void visibleAlloptions() {
        mRecordVideoButton.setVisibility(View.VISIBLE);
        imgStartHandFree.setVisibility(View.GONE);
    }

    /**
     * Restores the top tools and close button hidden during the voice snapshot. It refills the
     * tool list if empty, re-centres the record item and resumes the camera preview.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (topViewToolSelection.getVisibility() == View.GONE) {
            topViewToolSelection.setVisibility(View.VISIBLE);
        }

        if (closeButton.getVisibility() == View.GONE) {
            closeButton.setVisibility(View.VISIBLE);
        }

        if (bottomRVControlList.isEmpty()) {
            updateFeature();
        }

        if (snapHelper != null) snapHelper.scrollTo(bottomRVControlList.indexOf(record), true);

        if (!isRecordingComplete) {
            isRecordingComplete = false;
        }
        mCameraView.onResume();

    }

    @Override
    public void onPause() {
        // Ends any running segment before the camera pauses. The clip is kept under the usual 1000
        // ms rule, using the last stored end time.
        stopRecording();
        mCameraView.onPause();
        if (audioMediaPlayer != null && audioMediaPlayer.getPlaybackState() == Player.STATE_READY) {
            audioMediaPlayer.setPlayWhenReady(false);
            audioMediaPlayer.getPlaybackState();
        }
        super.onPause();
    }

    /**
     * Routes each returning screen by request code; most branches act only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FINISHCODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("FINISH", false)) {
                    getActivity().finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                // A picked path is handled on the main looper. No path list but WRITE_QUOTE set
                // opens the quote screen instead.
                List<String> list = Matisse.obtainPathResult(data);
                if (list != null) {
                    if (list.size() > 0) {
                        new Handler(mContext.getMainLooper()).post(() -> {
                            getMediaDuration(list.get(0));
                        });
                    }
                } else {
                    boolean isWriteQuote = data.getBooleanExtra("WRITE_QUOTE", false);
                    if (isWriteQuote) {
                        openQuotesScreen();
                    }
                }
            }
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == OPEN_QUOTE_SCREEN) {
            // The quote screen returns an image path that replaces the voice cover and hides the
            // default name, photo and logo.
            audioCoverQuote = data.getStringExtra("QUOTEPATH");
            hiddenQuote = data.getStringExtra("QUOTE_TEXT");
            Picasso.get().load(new File(audioCoverQuote)).into(velrariaVoiceCoverPage);
            isCoverChanged = true;
            voiceCoverUserPhoto.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            velrariaLogo.setVisibility(View.GONE);

        } else if (resultCode == Activity.RESULT_OK && requestCode == AUDIO_DUB_VIDEO) {
            if (data != null) {
                setUpExoPlayer(data.getStringExtra("filepath"));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_MUSIC) {
            // Stores the chosen track and its file, reports both to the listener and prepares
            // looping playback. If the store was opened after recording, it then presses Next.
            resourceActionModel = data.getParcelableExtra("SELECTED_MUSIC_RESOURCE");
            logE(this, "onActivityResult: " + resourceActionModel);
            selectedMusicFilePath = data.getStringExtra("filepath");
            logE(this, "onActivityResult: " + selectedMusicFilePath);
            int indexNo = data.getIntExtra("indexNo", 0);
            if (isRecordVideoChangeListener != null)
                isRecordVideoChangeListener.updateResourceActionModel(resourceActionModel, selectedMusicFilePath);
            CleverTapUtils.selectedMusic(isRecordVideo ? "Record Video Music Store" : "Record Audio Music Store", "OK", resourceActionModel.getResId(), resourceActionModel.getResourceName(), resourceActionModel.getResourceHashTag(), indexNo);

            setUpMusic();

            // When the store was opened from the add-music button after recording, choosing a
            // track goes straight to Next.
            if (openPreviewAfterSelection) {
                nextButton.performClick();
            }
        }
    }

    /**
     * The crop screen's result returns as Crop.REQUEST_CROP and goes to handleCrop.
     */
    private void beginCrop(Uri source) {
        Intent intent = new Intent(mContext, ConfirmCropActivity.class);
        intent.putExtra("Uri", source);
        startActivityForResult(intent, Crop.REQUEST_CROP);
    }

    /**
     * Decodes the cropped image in full and shows it as the voice cover. A crop error shows its
     * message; any exception is only printed.
     */
    private void handleCrop(int resultCode, Intent result) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = Crop.getOutput(result);
                Bitmap bitmap;
                try (InputStream in = mContext.getContentResolver().openInputStream(resultUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                Glide.with(mContext)
                        .load(bitmap)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(velrariaVoiceCoverPage);

                isCoverChanged = true;
                voiceCoverUserPhoto.setVisibility(View.GONE);
                userName.setVisibility(View.GONE);
                velrariaLogo.setVisibility(View.GONE);
            } else if (resultCode == Crop.RESULT_ERROR) {
                Toast.makeText(mContext, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a picked file by MIME type: jpg, jpeg, png and webp images go to cropping through the
     * FileProvider; mp4 videos go on; other types show a toast. A missing MIME type ends in the
     * catch.
     */
    private void getMediaDuration(String uriFile) {

        try {
            String mimeType = FileUtils.getMimeType(mContext, uriFile);
            if (mimeType.startsWith("image/")) {
                if (mimeType.contains("jpg") || mimeType.contains("jpeg") || mimeType.contains("png") || mimeType.contains("webp")) {
                    beginCrop(FileProvider.getUriForFile(mContext, "com.velraria.cinco.fileprovider", new File(uriFile)));
                } else {
                    Toast.makeText(mContext, "File is not supported", Toast.LENGTH_SHORT).show();
                }
            } else if (mimeType.startsWith("video/")) {
                if (mimeType.contains("mp4")) {
                    // The duration is read with a short-lived MediaPlayer that is released at
                    // once.
                    MediaPlayer mp = MediaPlayer.create(mContext, Uri.fromFile(new File(uriFile)));
                    int duration = mp.getDuration();
                    mp.release();
                    defaultPreferences.SavePreferences("creationType", "2");
                    defaultPreferences.SavePreferences("videoType", "VIDEO");
                    Intent intent = new Intent(mContext, FinalContentUploadActivity.class);
                    intent.putExtra("feedContentHidden", "#VelrariaVideoUpload");
                    intent.putExtra("filepath", uriFile);
                    intent.putExtra("type", "Uploaded");
                    intent.putExtra("is_compressed_video", true);

                    // In audio mode, a chosen video that is not an upload is trimmed first; the
                    // trimmed clip comes back under AUDIO_DUB_VIDEO as the dub target. Otherwise it
                    // goes to the upload screen.
                    if (!isRecordVideo && !isActionUpload) {
                        startActivityForResult(new Intent(mContext, com.velraria.cinco.activity.TrimmerActivity.class).putExtra("EXTRA_VIDEO_PATH", uriFile).putExtra("IS_VCICE_DUB", true), AUDIO_DUB_VIDEO);
                    } else {
                        startActivityForResult(intent, FINISHCODE);
                    }
                } else {
                    Toast.makeText(mContext, "File is not supported", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides by file extension: images become the voice cover, square-cropped when isTransform is
     * set, and mp4 becomes the dub video. Other extensions are ignored.
     */
    public void mediumFromIntent(String returnvalue, boolean isTransform) {
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(returnvalue);
        if (
                fileExtension.equalsIgnoreCase("jpg") ||
                        fileExtension.equalsIgnoreCase("jpeg") ||
                        fileExtension.equalsIgnoreCase("png") ||
                        fileExtension.equalsIgnoreCase("webp")
        ) {

            try {
                if (isTransform)
                    Picasso.get().load(new File(returnvalue)).transform(new CropSquareTransformation()).into(velrariaVoiceCoverPage);
                else
                    Picasso.get().load(new File(returnvalue)).into(velrariaVoiceCoverPage);

                isCoverChanged = true;
                voiceCoverUserPhoto.setVisibility(View.GONE);
                userName.setVisibility(View.GONE);
                velrariaLogo.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fileExtension.equalsIgnoreCase("mp4")) {
            setUpExoPlayer(returnvalue);
        }
    }

    /**
     * Rebuilds a clip so its video track has id 1 and its audio track id 2, writing a new file. It
     * applies when the clip carries video at id 2 and audio at id 1. Any video or audio track with
     * another id returns the input path unchanged, as do parse and write failures.
     */
    public String checkVideoClip(String file) {
        Movie movie = new Movie();
        Movie mp3 = null;
        List<Track> videoTracks = new LinkedList<>();
        List<Track> audioTracks = new LinkedList<>();
        try {
            mp3 = MovieCreator.build(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mp3 != null) {
            for (Track track : mp3.getTracks()) {
                // "vide" and "soun" are the MP4 handler types for video and sound; other tracks
                // are skipped.
                if (track.getHandler().equals("vide")) {
                    if (track.getTrackMetaData().getTrackId() == 2) {
                        track.getTrackMetaData().setTrackId(1);
                        videoTracks.add(track);
                    } else {
                        return file;
                    }
                } else if (track.getHandler().equals("soun")) {
                    if (track.getTrackMetaData().getTrackId() == 1) {
                        track.getTrackMetaData().setTrackId(2);
                        audioTracks.add(track);
                    } else {
                        return file;
                    }
                }

            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext, "Please try again by clicking next button", Toast.LENGTH_LONG).show());
            return file;
        }

        try {
            if (videoTracks.size() > 0) {
                movie.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }
            if (audioTracks.size() > 0) {
                movie.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            // The nanoTime prefix gives each rewritten clip its own file name.
            String path = new GeneralUtils().getVideoFfmpeg(mContext, System.nanoTime() + "_TrackIdChanged.mp4");
            File f = new File(path);
            try (FileOutputStream fos = new FileOutputStream(f)) {
                BasicContainer container = (BasicContainer) new DefaultMp4Builder().build(movie);
                container.writeContainer(fos.getChannel());
            }
            return f.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Fetches profile details and, on a "true" success flag, stores only the PHOTO value in
     * profilePhotoUrl. The request is sent with method 0 and no body.
     */
    public void checkFeatures() {
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String result2) {
                try {
                    if (result2 != null && result2.length() > 0) {
                        JSONObject jsonObject = new JSONObject(result2);
                        String success = jsonObject.optString("success");
                        if (success != null && success.equals("true")) {
                            JSONObject dataJSONOBject = jsonObject.optJSONObject("result");
                            try {

                                profilePhotoUrl = dataJSONOBject.optString("PHOTO");


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Config config = new Config();
        String url = config.getProfileDetailsUrl(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("USERID"));
        CustomVolleyRequest request = new CustomVolleyRequest(mContext, serverResponse);
        request.simpleStringRquestion(0, url, null);
    }

    /**
     * Builds the tool list in the order write, record, live, with live added in every case. Write
     * and record depend on preferences, and the audio/video switch shows only when audio creation
     * is enabled.
     */
    private void updateFeature() {
        try {
            if (defaultPreferences.getValueBoolean("DISPLAY_QUOTE_CREATION"))
                bottomRVControlList.add(new CreateToolNameIconModel(R.drawable.ic_write, mContext.getString(R.string.write)));

            if (defaultPreferences.getValueBoolean("DISPLAY_VIDEO_CREATION"))
                bottomRVControlList.add(record);

            bottomRVControlList.add(new CreateToolNameIconModel(R.drawable.ic_live_icon_14, mContext.getString(R.string.tab_live)));

            if (defaultPreferences.getValueBoolean("DISPLAY_AUDIO_CREATION"))
                recordAudioVideoLayout.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares clips for merging off the main thread: each clip whose file exists is passed
     * through checkVideoClip and wrapped as an EpVideo. Missing files and per-clip failures are
     * skipped, so the result can be shorter than the clip list.
     */
    public class CorrectVideoTrack extends AsyncTask<List<MediaClips>, String, ArrayList<EpVideo>> {

        ReturnResult returnResult;

        public CorrectVideoTrack(ReturnResult result) {
            this.returnResult = result;
        }

        @Override
        protected ArrayList<EpVideo> doInBackground(List<MediaClips>... lists) {
            ArrayList<EpVideo> epVideos = new ArrayList<>();
            if (lists != null && lists.length > 0) {
                for (int i = 0; i < mediaClips.size(); i++) {
                    try {
                        String path = mediaClips.get(i).getFile().getAbsolutePath();
                        if (new File(path).exists()) {
                            String correctVideoPath = checkVideoClip(path);
                            epVideos.add(new EpVideo(correctVideoPath));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            return epVideos;
        }

        @Override
        protected void onPostExecute(ArrayList<EpVideo> epVideos) {
            super.onPostExecute(epVideos);
            // Runs on the main thread and passes even an empty list on to the merge callback.
            if (returnResult != null && epVideos != null) {
                returnResult.getClips(epVideos);
            }
        }
    }

    /**
     * Callback from CorrectVideoTrack to mergeUsingFFmpeg with the prepared clips.
     */
    public interface ReturnResult {
        void getClips(ArrayList<EpVideo> clips);
    }

    /**
     * Muxes two files with FFmpeg: the video stream of videoPath is copied without re-encoding,
     * and the first audio stream of audioPath is added. "-shortest" ends output at the shorter
     * input. The audio length is passed as the expected duration.
     */
    public void createVideoFromImage(String videoPath, String audioPath) {
        customProgressLoader = new CustomProgressLoader(mContext);
        customProgressLoader.show();

        String outputImageFilNAme = new GeneralUtils().getVideoFfmpeg(FacebookSdk.getApplicationContext(), System.nanoTime() + ".mp4");
        long videoDuration = VideoUitls.getDuration(audioPath);
        String[] ffmpegCommand = new String[]{"ffmpeg", "-i", videoPath, "-i", audioPath, "-c:v", "copy", "-map", "0:v:0", "-map", "1:a:0", "-shortest", outputImageFilNAme};


        FFmpegCmd.exec(ffmpegCommand, videoDuration, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // On success the muxed file opens in preview without a watermark flag, with the
                // resource hashtag added to the text as in the merge path.
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        customProgressLoader.dismiss();
                        defaultPreferences.SavePreferences("creationType", "1");
                        defaultPreferences.SavePreferences("videoType", "VIDEO");
                        Intent intent = new Intent(mContext, PreviewActivity.class);
                        intent.putExtra("filepath", outputImageFilNAme);
                        intent.putExtra("POST_CONTENT", postContent);
                        intent.putExtra("IS_SHOW_WATERMARK", false);
                        intent.putExtra("contentAttachMethod", "Created");
                        if (resourceActionModel != null) {
                            intent.putExtra("RESOURCE_ACTION_MODEL", resourceActionModel);
                            if (postContent != null && !postContent.isEmpty()) {
                                intent.putExtra("POST_CONTENT", postContent + resourceActionModel.getResourceHashTag());
                            } else {
                                intent.putExtra("POST_CONTENT", resourceActionModel.getResourceHashTag());
                            }
                        }

                        startActivityForResult(intent, FINISHCODE);
                    });
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Offers gallery, quote or default cover; the default option appears only after the cover has
     * been changed.
     */
    public void addCoverControls() {
        final AlertDialog dialog_change_cover = new AlertDialog.Builder(mContext).create();
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.change_audio_cover_options_diloag, null);
        dialog_change_cover.setView(dialog);
        Button btn_gallery = (Button) dialog.findViewById(R.id.dialog_audio_coverOps_btn_action_gallery);
        Button btn_quote = (Button) dialog.findViewById(R.id.dialog_audio_coverOps_btn_action_quote);
        Button btn_default = (Button) dialog.findViewById(R.id.dialog_audio_coverOps_btn_action_default);
        if (isCoverChanged) {
            btn_default.setVisibility(View.VISIBLE);
        } else {
            btn_default.setVisibility(View.GONE);
        }
        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_change_cover.dismiss();
                openGallery();
            }
        });
        btn_quote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_change_cover.dismiss();

                openQuotesScreen();
            }
        });
        btn_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_change_cover.dismiss();
                setDefaultCover();
            }
        });
        dialog_change_cover.show();
    }

    public void openGallery() {
        // The picked image returns as Crop.REQUEST_PICK and is then sent to cropping.
        Crop.pickImage(Utils.getActivity(mContext), this);
    }

    /**
     * The quote screen returns QUOTEPATH and QUOTE_TEXT under OPEN_QUOTE_SCREEN.
     */
    public void openQuotesScreen() {

        CleverTapUtils.buttonClick(isRecordVideo ? "Record Video Screen" : "Record Audio Screen", "AddQuote");

        Intent i = new Intent(mContext, CreateQuote2.class);
        i.putExtra("ISQUOTECOVERPHOTO", true);
        logE(this, "OQSpostContent: " + postContent);
        i.putExtra("POST_CONTENT", postContent);
        startActivityForResult(i, OPEN_QUOTE_SCREEN);
        CustomIntent.customType(mContext, "left-to-right");
    }

    /**
     * Restores the default background and profile photo and clears isCoverChanged.
     */
    public void setDefaultCover() {
        velrariaVoiceCoverPage.setImageResource(R.drawable.voice_bg);
        voiceCoverUserPhoto.setVisibility(View.VISIBLE);
        isCoverChanged = false;
    }

    @OnClick(R.id.img_pick_videoplay)
    public void playPreview(View v) {
        Intent intent = new Intent(mContext, com.velraria.cinco.activity.SimpleExoPlayer.class);
        intent.putExtra("filepath", rawVideoPathForDub);

        startActivity(intent);
    }

    // Loads the video to dub and limits the recording length to its duration
    public void setUpExoPlayer(String videoUri) {
        // Reads the duration from a short-lived MediaPlayer before setting up playback.
        MediaPlayer mp = MediaPlayer.create(mContext, Uri.parse(videoUri));
        int duration = mp.getDuration();
        int width = mp.getVideoWidth();
        int height = mp.getVideoHeight();
        mp.release();
        isVideoDub = true;
        dubVideoClipPath = videoUri;
        simpleExoPlayerView.setVisibility(View.VISIBLE);
        velrariaVoiceCoverPage.setVisibility(View.GONE);
        voiceCoverUserPhoto.setVisibility(View.GONE);
        userName.setVisibility(View.GONE);
        velrariaLogo.setVisibility(View.GONE);

        playable = new ExoPlayable(ToroExo.with(mContext).getDefaultCreator(),
                Uri.parse(videoUri), null);
        playable.prepare(true);
        playable.setPlayerView(simpleExoPlayerView);
        // The cap drops to the video length when it is under the current cap or at most 240000 ms.
        // A longer video leaves the cap unchanged, but the text cap below is still formatted from
        // the video length.
        if (duration <= maximumTimeRecord)
            maximumTimeRecord = duration;
        else if (duration <= 240000) {
            maximumTimeRecord = duration;
        }

        // Minutes and seconds within the hour: 95000 ms gives "01:35", and 3,725,000 ms (1 h 2 min
        // 5 s) gives "02:05".
        MAXIMUM_SECOND_STRING = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );

        // Starts the take over against the new video: timer zeroed, completion cleared, old clips
        // dropped and the bar rescaled.
        timmerElapsed = 0;
        mChronometer.setBase(SystemClock.elapsedRealtime());
        isRecordingComplete = false;
        if (mediaClips.size() > 0) {
            mediaClips.clear();
        }

        initProgressSection();
        mProgressSectionsView.invalidate();
        playIconAppCompatImageView.setVisibility(View.VISIBLE);
        rawVideoPathForDub = videoUri;
    }

    /**
     * Guarded by isAlreadyOpen so repeated settles open it once; recorded work asks before
     * discarding.
     */
    public void openWriteOnPhotoTool() {
        if (!isAlreadyOpen) {
            isAlreadyOpen = true;
            if (isVideoDub || mediaClips.size() > 0)
                showPopChangeMedia("WRITE_QUOTE");
            else {
                openWriteTool();
            }
        }
    }

    /**
     * The write screen returns under FINISHCODE, so a FINISH result closes this activity.
     */
    public void openWriteTool() {
        Intent intent = new Intent(mContext, CreateQuote2.class);
        intent.putExtra("OPEN_RESOURCE", false);
        intent.putExtra("EDITSTORUE", false);
        logE(this, "OWTpostContent: " + postContent);
        intent.putExtra("POST_CONTENT", postContent);
        intent.putExtra("from", "NjtCamFrag");
        startActivityForResult(intent, FINISHCODE);
    }

    public void showPopChangeMedia(String type) {

        // The type string picks the message and the action on Yes; an unknown type shows no
        // message and Yes does nothing.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        if (type.equals("WRITE_QUOTE")) {
            alertDialogBuilder.setMessage(mContext.getResources().getString(R.string.open_write_tool_discard_changes));

        } else if (type.equals("CHANGE_TOOL")) {
            alertDialogBuilder.setMessage(mContext.getResources().getString(R.string.changing_tool_discard_changes));
        } else if (type.equals("media")) {
            alertDialogBuilder.setMessage(mContext.getResources().getString(R.string.going_back_discard_recording));
        } else if (type.equals("CLOSE_RECORDING")) {
            alertDialogBuilder.setMessage(mContext.getResources().getString(R.string.going_back_discard_changes));
        } else if (type.equals("PROMPT")) {
            alertDialogBuilder.setMessage(mContext.getResources().getString(R.string.open_prompt_tool_discard_changes));
        } else if (type.equals("BACK_RESET")) {
            alertDialogBuilder.setMessage(mContext.getResources().getString(R.string.going_back_discard_changes));

        }
        alertDialogBuilder.setPositiveButton(mContext.getResources().getString(R.string.yes_label),
                (arg0, arg1) -> {

                    // For CHANGE_TOOL the mode is flipped before the rebuild, so the host receives
                    // the new mode.
                    if (type.equals("WRITE_QUOTE")) {
                        openWriteTool();
                    } else if (type.equals("CHANGE_TOOL")) {
                        resetCameraIcons();
                        ((VelrariaSquareCameraActivity) mContext).switchAudioVideoRecordingTool(isRecordVideo, postContent, resourceActionModel, isVideoTabSelected, filterType);
                    } else if (type.equals("media")) {
                        isActionUpload = true;
                        selectMediaFromGallery(isActionUpload);
                    } else if (type.equals("CLOSE_RECORDING")) {
                        ((VelrariaSquareCameraActivity) mContext).finish();
                    } else if (type.equals("PROMPT")) {
                        openPromptTool();
                    } else if (type.equals("BACK_RESET")) {
                        resetRecordScreen();
                    }
                });

        alertDialogBuilder.setNegativeButton(mContext.getResources().getString(R.string.no_label),
                (dialog, which) -> dialog.cancel());
        alertDialogBuilder.setOnCancelListener(dialog -> {
            // The tapped mode was marked before asking; No, Back or a tap outside marks the camera's mode again.
            if (type.equals("CHANGE_TOOL")) {
                isVideoTabSelected = isRecordVideo;
                AppCompatTextView marked = isRecordVideo ? recordVideo : recordAudio;
                (isRecordVideo ? recordAudio : recordVideo).setBackground(null);
                marked.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.semitransparent_border_curved));
                marked.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.material_black)));
            }
        });
        try {
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a file at once, without looping; any exception is silently ignored.
     */
    public void setUpMusic1(String filepath) {
        try {
            if (audioMediaPlayer == null) {

                trackSelector = new DefaultTrackSelector();
                dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "Velraria"));
                audioMediaPlayer = new SimpleExoPlayer.Builder(mContext).build();
            } else {
                if (audioMediaPlayer != null)
                    audioMediaPlayer.stop();
            }
            MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(filepath));
            audioMediaPlayer.setPlayWhenReady(true);
            audioMediaPlayer.prepare(audioSource);
        } catch (Exception e) {
        }
    }

    /**
     * Reuses one player, stopping the previous track. The track is prepared paused, repeating 10
     * times, and record() starts playback. Any exception is silently dropped, which leaves
     * isMusicPlayerReady unchanged when it comes before that line.
     */
    public void setUpMusic() {
        try {
            if (audioMediaPlayer == null) {

                trackSelector = new DefaultTrackSelector();
                dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "Velraria"));
                audioMediaPlayer = new SimpleExoPlayer.Builder(mContext).build();
            } else {
                if (audioMediaPlayer != null)
                    audioMediaPlayer.stop();
            }
            MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(selectedMusicFilePath));

            LoopingMediaSource loopingMediaSource = new LoopingMediaSource(audioSource, 10);

            audioMediaPlayer.setPlayWhenReady(false);

            audioMediaPlayer.prepare(loopingMediaSource);
            isMusicPlayerReady = true;
            if (resourceActionModel != null) {
                Picasso.get().load(resourceActionModel.getResourceThumb()).placeholder(R.drawable.circular_shape_gray).transform(new CropCircleTransformation()).into(selectedMusicThumb);
                selectedMusicName.setText(resourceActionModel.getResourceName());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Music plays at 0.5 with a wired headset and 0.05 without, keeping it low where the
     * microphone can pick it up.
     */
    public void setAudioVolume() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(android.content.Context.AUDIO_SERVICE);
        if (audioManager.isWiredHeadsetOn()) {
            audioMediaPlayer.setVolume(0.5f);
        } else {
            audioMediaPlayer.setVolume(0.05f);
        }
    }

    /**
     * Shows the headphone suggestion once, when no wired headset is in, and records in preferences
     * that it was shown.
     */
    private void showDialog() {
        boolean showHeadPhoneDialoge = defaultPreferences.getValueBoolean("showHeadPhoneDialoge");
        AudioManager audioManager = (AudioManager) mContext.getSystemService(android.content.Context.AUDIO_SERVICE);
        if (!audioManager.isWiredHeadsetOn() && !showHeadPhoneDialoge) {
            HeadphoneRecommendationDialog bottomSheetPopUp = new HeadphoneRecommendationDialog(mContext);
            bottomSheetPopUp.show();
            defaultPreferences.SavePreferencesBoolean("showHeadPhoneDialoge", true);
        }
    }

    /**
     * Same 576:1024 sizing as the camera view: a 720 px wide screen gives 720 × 1024 / 576 = 1280
     * px height.
     */
    public void setRootLayout() {
        ViewGroup.LayoutParams layoutParams = mSquareLayout.getLayoutParams();
        layoutParams.width = DeviceUtil.getDeviceWidth();
        layoutParams.height = (DeviceUtil.getDeviceWidth() * 1024) / 576;
        Log.e(TAG, "getArgumentData: **" + DeviceUtil.getDeviceWidth() + "****" + (DeviceUtil.getDeviceWidth() * 1024) / 576);
        mSquareLayout.setLayoutParams(layoutParams);
    }

    /**
     * Applies layout margins to the video upload area for video mode.
     */
    private void setUpVideoSelection() {
        VelrariaCameraUtilsKt.setUpMargins(mContext, videoUploadLayout);
    }

}
