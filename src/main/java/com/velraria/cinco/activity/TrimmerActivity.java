/*
 * Lets the user choose a time range and an aspect-ratio crop for one video file, then renders the
 * edit and hands the new file on. onCreate binds the views and reads the path from the intent.
 * initVideoByURI loads the video, and the first prepare callback sizes the player, builds the
 * range bar and fills the thumbnail strip. The range bar and the strip's scrolling both rewrite
 * the shared millisecond fields mLeftProgressPos, mRightProgressPos, scrollPos and
 * mRedProgressBarPos, which seeking, the playback stop and the red marker animation all read.
 * Saving runs CropAndTrim, whose editor output passes through checkVideoClip on a worker thread
 * before going back to the caller or on to PreviewActivity.
 */
package com.velraria.cinco.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.VideoTrimmerAdapter;
import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.dialog.CropVideoGuide;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.TrimVideoListener;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.videoTrimmer.interfaces.OnTrimVideoListener;
import com.velraria.cinco.videoTrimmer.utils.BackgroundExecutor;
import com.velraria.cinco.videoTrimmer.utils.FileUtils;
import com.velraria.cinco.videoTrimmer.utils.TrimVideoUtils;
import com.velraria.cinco.videoTrimmer.utils.UiThreadExecutor;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.NavigationTabBar;
import com.velraria.cinco.widget.RangeSeekBarViewVideoTrimmer;
import com.velraria.cinco.widget.SpacesItemDecoration2;
import com.velraria.cinco.widget.VideoCropView;

import iknow.android.utils.callback.SingleCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Registers itself as its own OnTrimVideoListener in setUpListeners, so the cancel button and the
 * trim callbacks below all land back in this activity.
 */
public class TrimmerActivity extends VelrariaBaseActivity implements OnTrimVideoListener {

    private static final String TAG = TrimmerActivity.class.getSimpleName();
    @BindView(R.id.video_loader)
    VideoCropView mVideoView;
    @BindView(R.id.icon_video_play)
    ImageView mPlayView;
    @BindView(R.id.layout_surface_view)
    RelativeLayout mLinearVideo;
    @BindView(R.id.video_frames_recyclerView)
    RecyclerView mVideoThumbRecyclerView;
    @BindView(R.id.seekBarLayout)
    LinearLayout mSeekBarLayout;
    @BindView(R.id.positionIcon)
    ImageView mRedProgressIcon;

    @BindView(R.id.video_canvas_tip)
    public TextView videoCanVasTipTextview;

    @BindView(R.id.video_canvas_layout)
    public LinearLayout videoCanvasLayout;

    @BindView(R.id.video_frames_layout)
    public FrameLayout videoFrameLayout;

    private ProgressDialog mProgressDialog;
    /**
     * Number of thumbnails in the strip: 10 for videos up to 180000 ms, proportionally more for
     * longer ones (see initRangeSeekBarViewVideoTrimmer).
     */
    private int mThumbsTotalCount;
    private VideoTrimmerAdapter mVideoThumbAdapter;
    private RangeSeekBarViewVideoTrimmer mRangeSeekBarViewVideoTrimmer;
    private TrimVideoListener mOnTrimVideoListener;
    private OnTrimVideoListener onTrimVideoListener;
    private ValueAnimator mRedProgressAnimator;
    /**
     * Strip width in px for one 180 s window; initRangeSeekBarViewVideoTrimmer scales it up for
     * longer videos.
     */
    private int mMaxWidth = TrimVideoUtils.VIDEO_FRAMES_WIDTH;
    private String mSourceUri;
    /**
     * Video length in ms, read from the player in videoPrepared; it stays zero until then, so
     * anything derived from it must wait for prepare.
     */
    private int mDuration = 0;
    private boolean isFromRestore = false;
    /**
     * Time in ms where the red marker starts its next run; reset to the range start after a range
     * change, a scroll or reaching the range end.
     */
    private long mRedProgressBarPos = 0;
    /**
     * Time in ms at the left edge of the visible thumbnail window; the range bar reports times
     * relative to this, so it is added to get times in the whole video.
     */
    private long scrollPos = 0;
    /**
     * Computed as mDuration divided by the strip width in px, so it is milliseconds per pixel and
     * is used to turn a scroll offset in px into scrollPos.
     */
    private float mAverageMsPx;//每毫秒所占的px
    /**
     * the actual px that progress bar pos move to ,but the start pos isn't always 0 ms
     * sometimes start pos is 100px
     */
    private float averagePxMs;//每PIX移动所占的毫秒
    /**
     * Cached output directory from getTrimmedVideoPath; it stays null while external cache storage
     * is unavailable.
     */
    private String mFinalPath;
    private int mScaledTouchSlop;
    private int lastScrollX;

    private boolean isSeeking;
    private boolean isOverScaledTouchSlop;
    /**
     * Start and end of the selected range in ms of the whole video; CropAndTrim clips to these,
     * and playback is stopped at mRightProgressPos.
     */
    private long mLeftProgressPos;
    private long mRightProgressPos;
    /**
     * Carries the polling loop of mAnimationRunnable while playing, on the thread that created the
     * activity.
     */
    private Handler mAnimationHandler = new Handler();
    private CustomProgressLoader customProgressLoader;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.cropVideoCustomTextView)
    public CustomTextView cropVideoCustomTeview;

    @BindView(R.id.video_size_1_1_button)
    public CustomButton videoCanvas1x1Button;

    @BindView(R.id.video_size_4_3_button)
    public CustomButton videoCanvas4x3Button;

    @BindView(R.id.video_size_3_4_button)
    public CustomButton videoCanvas3x4Button;

    @BindView(R.id.video_size_original_button)
    public CustomButton videoCanvasOriginalButton;

    @BindView(R.id.resize_undo_crop)
    public AppCompatImageView resizeButton;

    @BindView(R.id.crop_type_orginal)
    public AppCompatTextView cropTypeOriginal;

    @BindView(R.id.crop_type_square)
    public AppCompatTextView cropTypeSquare;


    /**
     * Set once the first prepare callback has built the range bar and thumbnails, so later prepare
     * events do not build them again.
     */
    private boolean isBitmapsLoaded = false;
    private int videoWidth = 0, videoHeight = 0;

    /**
     * True only for a non-square video, which enables the square/original crop choice; isExpanded
     * records whether square is currently chosen.
     */
    private boolean shouldExpand = false;
    private boolean isExpanded = false;

    /**
     * Chosen crop ratio. 0:0 means the original frame, which CropAndTrim pads to a square instead
     * of cropping; any non-zero width makes it crop.
     */
    private int mRatioWidth = 0, mRatioHeight = 0;


    /**
     * Request code for PreviewActivity, matched again in onActivityResult.
     */
    public static final int FINISHCODE = 9;
    GestureDetector gestureDetector;

    @BindArray(R.array.tab_name)
    String[] tabTitles;

    public ArrayList<NavigationTabBar.Model> tabsModels = new ArrayList<>();

    /**
     * Read from the intent. When set, the result path goes back to the caller instead of opening
     * PreviewActivity, and ranges shorter than 10 s are refused.
     */
    private boolean isVoiceDub = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature has to be requested before content is set, so this call must stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.video_trimmer_view);

        // Binding fills the @BindView fields, so it must come before initViews, which uses them.
        ButterKnife.bind(this);

        initViews();


        defaultPreferences = new DefaultPreferences(this);
        getIntentData();


    }

    /**
     * Source file path from the intent; setVideoCropScale and CropAndTrim read it as well.
     */
    String uri;

    /**
     * Posting to a fresh Handler defers initVideoByURI until the current main-thread message,
     * which includes onCreate, has finished. Nothing is loaded when the path extra is absent.
     */
    public void getIntentData() {
        uri = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        isVoiceDub = getIntent().getBooleanExtra("IS_VCICE_DUB", false);
        if (uri != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    initVideoByURI(uri);
                }
            });
        }
    }

    public void initViews() {

        // Single taps confirmed as not being part of a double tap toggle playback.
        gestureDetector = new GestureDetector(TrimmerActivity.this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                playVideoOrPause();
                return true;
            }
        });


        // Thumbnails sit in a horizontal list whose scroll listener shifts the time window of the
        // range bar.
        mVideoThumbRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mVideoThumbAdapter = new VideoTrimmerAdapter(this);
        mVideoThumbRecyclerView.setAdapter(mVideoThumbAdapter);
        mVideoThumbRecyclerView.addOnScrollListener(mOnScrollListener);


        setUpListeners();

    }

    /**
     * Index 0 shows the canvas options and index 1 the thumbnail frames. On tab 0 a square video
     * (shouldExpand false) also gets disableView shown over the options; any other index changes
     * nothing.
     */
    public void showSelectedTabs(int index) {
        if (index == 0) {
            videoFrameLayout.setVisibility(View.GONE);
            videoCanVasTipTextview.setVisibility(View.VISIBLE);
            videoCanvasLayout.setVisibility(View.VISIBLE);
            if (!shouldExpand) {
                findViewById(R.id.disableView).setVisibility(View.VISIBLE);
            }
        } else if (index == 1) {
            videoFrameLayout.setVisibility(View.VISIBLE);
            videoCanVasTipTextview.setVisibility(View.GONE);
            videoCanvasLayout.setVisibility(View.GONE);
            findViewById(R.id.disableView).setVisibility(View.GONE);
        }

    }

    private boolean isShowingCropOption = false;

    /**
     * Toggles the crop option panel and swaps the label's top icon between the crop glyph and a
     * tick to match the new state.
     */
    @OnClick(R.id.cropVideoCustomTextView)
    public void clickToShowCrop(View v) {
        if (isShowingCropOption) {
            videoCanvasLayout.setVisibility(View.GONE);
            isShowingCropOption = false;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_crop_black_vector);
            cropVideoCustomTeview.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            videoCanvasLayout.setVisibility(View.VISIBLE);
            isShowingCropOption = true;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_check_tick_white_24dp);
            cropVideoCustomTeview.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }


    /**
     * Acts only for non-square videos, switching between square and original. Square sets ratio
     * 1:1 and lets the view fill its parent with weight 1; original puts the ratio fields back to
     * 0:0.
     */
    @OnClick(R.id.resize_undo_crop)
    public void OnClickResize(View view) {
        if (shouldExpand) {
            if (isExpanded) {
                isExpanded = false;
                mRatioWidth = 0;
                mRatioHeight = 0;
                mVideoView.setOriginalRatio();
            } else {
                isExpanded = true;
                mRatioWidth = 1;
                mRatioHeight = 1;
                mVideoView.setRatio(1, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1
                );
                mVideoView.setLayoutParams(params);
            }
        }
    }

    /**
     * Returns to the original ratio only while square is selected, then moves the highlight
     * background and black text to the original label.
     */
    @OnClick(R.id.crop_type_orginal)
    public void onClickVideoSizeOriginal(View view) {
        if (shouldExpand && isExpanded) {
            isExpanded = false;
            mRatioWidth = 0;
            mRatioHeight = 0;
            mVideoView.setOriginalRatio();

            cropTypeOriginal.setBackgroundResource(R.drawable.crop_canvas_selected_background);
            cropTypeSquare.setBackgroundResource(0);

            cropTypeOriginal.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            cropTypeSquare.setTextColor(ResourcesCompat.getColor(getResources(), R.color.darker_gray, null));

        }
    }

    /**
     * Selects square only from the original state of a non-square video. The crop guide dialog
     * appears while the SHOWCROPGUIDE preference is true, which is also its default when unset.
     */
    @OnClick(R.id.crop_type_square)
    public void onClickVideoSize1x1(View view) {
        if (shouldExpand && !isExpanded) {
            isExpanded = true;
            mRatioWidth = 1;
            mRatioHeight = 1;
            mVideoView.setRatio(1, 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1
            );
            mVideoView.setLayoutParams(params);

            if (defaultPreferences.getValueBoolean("SHOWCROPGUIDE", true)) {
                CropVideoGuide cropVideoGuide = new CropVideoGuide(this);
                cropVideoGuide.show();
            }


            cropTypeOriginal.setBackgroundResource(0);
            cropTypeSquare.setBackgroundResource(R.drawable.crop_canvas_selected_background);
            cropTypeOriginal.setTextColor(ResourcesCompat.getColor(getResources(), R.color.darker_gray, null));
            cropTypeSquare.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        }
    }

    /**
     * Sets a 4:3 crop regardless of shouldExpand; because mRatioWidth becomes non-zero,
     * CropAndTrim will crop instead of pad.
     */
    @OnClick(R.id.video_size_4_3_button)
    public void onClickVideoSize4x3(View view) {
        mRatioWidth = 4;
        mRatioHeight = 3;
        mVideoView.setRatio(4, 3);
    }

    /**
     * Same as the 4:3 case with the sides swapped, giving a portrait 3:4 crop.
     */
    @OnClick(R.id.video_size_3_4_button)
    public void onClickVideoSize3x4(View view) {
        mRatioWidth = 3;
        mRatioHeight = 4;
        mVideoView.setRatio(3, 4);
    }


    /**
     * Opens a separate MediaPlayer only to read the frame size, then releases it, and returns with
     * nothing changed if the player cannot be created. A non-square frame such as 1920x1080 shows
     * the crop option, while a square one hides it. This runs from the one-second delay in
     * initVideoByURI.
     */
    public void setVideoCropScale() {
        MediaPlayer mediaPlayer = MediaPlayer.create(TrimmerActivity.this, Uri.parse(uri));
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.getDuration();
        videoHeight = mediaPlayer.getVideoHeight();
        videoWidth = mediaPlayer.getVideoWidth();
        mediaPlayer.release();

        if (videoHeight != videoWidth) {

            shouldExpand = true;
            cropVideoCustomTeview.setVisibility(View.VISIBLE);

        } else {
            shouldExpand = false;
            cropVideoCustomTeview.setVisibility(View.GONE);
        }

        mVideoView.setOriginalRatio();
    }

    /**
     * Builds the range bar from mDuration, so it must run after prepare. Example: a 360000 ms
     * video gives 360000 / 180000 * 10 = 20 thumbnails, a strip of mMaxWidth / 10 * 20 px and a
     * first range of 0 to 180000 ms. A 60000 ms video keeps 10 thumbnails and the range 0 to
     * 60000.
     */
    private void initRangeSeekBarViewVideoTrimmer() {
        mLeftProgressPos = 0;
        int maxWidth;

        // videos longer than 180 s get proportionally more thumbnails and a wider strip
        if (mDuration <= 180000L) {
            mThumbsTotalCount = 10;
            maxWidth = mMaxWidth;
            mRightProgressPos = mDuration;
        } else {
            mThumbsTotalCount = (int) (mDuration * 1.0f / 180000.0f * 10.0f);
            // The division by 10 is integer division done before the multiply, so any remainder of
            // mMaxWidth below a tenth is dropped.
            maxWidth = mMaxWidth / 10 * mThumbsTotalCount;
            mRightProgressPos = 180000L;
        }

        // Decorations accumulate on the list, so a second call would add spacing twice; the
        // isBitmapsLoaded guard in onPrepared keeps this to one call.
        mVideoThumbRecyclerView.addItemDecoration(new SpacesItemDecoration2(TrimVideoUtils.RECYCLER_VIEW_PADDING, mThumbsTotalCount));

        mRangeSeekBarViewVideoTrimmer = new RangeSeekBarViewVideoTrimmer(this, mLeftProgressPos, mRightProgressPos);
        mRangeSeekBarViewVideoTrimmer.setSelectedMinValue(mLeftProgressPos);
        mRangeSeekBarViewVideoTrimmer.setSelectedMaxValue(mRightProgressPos);
        mRangeSeekBarViewVideoTrimmer.setStartEndTime(mLeftProgressPos, mRightProgressPos);
        mRangeSeekBarViewVideoTrimmer.setMinShootTime(3000L);
        mRangeSeekBarViewVideoTrimmer.setNotifyWhileDragging(true);
        mRangeSeekBarViewVideoTrimmer.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        mSeekBarLayout.addView(mRangeSeekBarViewVideoTrimmer);

        // Example with a 1000 px window: a 360000 ms video over a 2000 px strip gives 180 ms per
        // px, and a 180000 ms range gives about 0.0056 px per ms.
        mAverageMsPx = mDuration * 1.0f / maxWidth * 1.0f;
        averagePxMs = mMaxWidth * 1.0f / (mRightProgressPos - mLeftProgressPos);

    }

    /**
     * call only once when init
     */
    public void initVideoByURI(final String videoURI) {
        // The path is kept for thumbnail extraction in videoPrepared. The dialogs are created
        // here, so trim callbacks that show or cancel mProgressDialog depend on this having run.
        mSourceUri = videoURI;
        mVideoView.setVideoURI(Uri.fromFile(new File(videoURI)));
        mVideoView.requestFocus();

        mProgressDialog = new ProgressDialog(this);
        customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.setCancelable(false);

        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.trimming_progress));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setVideoCropScale();
            }
        }, 1000);
    }

    /**
     * Frames between the two times are extracted in the background. Each bitmap is appended on the
     * UI thread through UiThreadExecutor, so the adapter is only changed from there.
     */
    private void startShootVideoThumbs(final Context context, final Uri videoUri, int totalThumbsCount, long startPosition, long endPosition) {
        TrimVideoUtils.backgroundShootVideoThumb(context, videoUri, totalThumbsCount, startPosition, endPosition, new SingleCallback<Bitmap, Integer>() {
            @Override
            public void onSingleCallback(final Bitmap bitmap, final Integer interval) {
                UiThreadExecutor.runTask("", new Runnable() {
                    @Override
                    public void run() {
                        mVideoThumbAdapter.addBitmaps(bitmap);
                    }
                }, 0L);
            }
        });
    }

    private void onCancelClicked() {
        onTrimVideoListener.cancelAction();
    }

    /**
     * Fits the video into mLinearVideo while keeping its aspect ratio. Example: a 1920x1080 video
     * (1.78) in a 1080x1200 container (0.9) is relatively wider, so it gets 1080 x 607. A 720x1280
     * video (0.56) in the same container gets 675 x 1200.
     */
    private void videoPrepared(MediaPlayer mp) {
        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        float videoProportion = (float) videoWidth / (float) videoHeight;
        int screenWidth = mLinearVideo.getWidth();
        int screenHeight = mLinearVideo.getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;

        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        mVideoView.setLayoutParams(lp);

        // The duration must be set before initRangeSeekBarViewVideoTrimmer, which derives the
        // thumbnail count and both scales from it.
        mDuration = mVideoView.getDuration();

        // Both branches seek to the stored marker position; the restore branch also clears the
        // flag, so it applies once.
        if (!getRestoreState()) {
            seekTo((int) mRedProgressBarPos);
        } else {
            setRestoreState(false);
            seekTo((int) mRedProgressBarPos);
        }

        initRangeSeekBarViewVideoTrimmer();

        // Thumbnails always cover the whole video, from 0 to mDuration, not just the selected
        // range.
        startShootVideoThumbs(this, Uri.fromFile(new File(mSourceUri)), mThumbsTotalCount, 0, mDuration);

        isBitmapsLoaded = true;

    }

    /**
     * On completion, rewinds to the range start and shows the play icon again.
     */
    private void videoCompleted() {
        seekTo(mLeftProgressPos);
        setPlayPauseViewIcon(false);
    }

    private void onVideoReset() {
        mVideoView.pause();
        setPlayPauseViewIcon(false);
    }

    /**
     * Stores the current position before toggling, so the marker animation starts from where
     * playback actually is.
     */
    private void playVideoOrPause() {
        mRedProgressBarPos = mVideoView.getCurrentPosition();

        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            pauseRedProgressAnimation();
        } else {
            mVideoView.start();
            playingRedProgressAnimation();
        }
        setPlayPauseViewIcon(mVideoView.isPlaying());
    }

    /**
     * Acts only while playing: it rewinds to the range start, pauses and hides the marker. It is
     * reached when polling passes mRightProgressPos.
     */
    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            seekTo(mLeftProgressPos);//复位
            mVideoView.pause();
            setPlayPauseViewIcon(false);
            mRedProgressIcon.setVisibility(View.GONE);
        }
    }

    public void setOnTrimVideoListener(TrimVideoListener onTrimVideoListener) {
        mOnTrimVideoListener = onTrimVideoListener;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    /**
     * Runs after the views are bound and wires the cancel, finish, player and play-icon events.
     */
    private void setUpListeners() {
        setOnTrimVideoListener(this);

        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClicked();
            }
        });

        findViewById(R.id.finishBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClicked();
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The flag keeps the range bar and thumbnail setup to the first prepare callback,
                // even if the player reports prepared again.
                if (!isBitmapsLoaded) {
                    videoPrepared(mp);
                    isBitmapsLoaded = true;
                }
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoCompleted();
            }
        });

        mPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideoOrPause();
            }
        });


    }

    private void onSaveClicked() {
        // Voice dubbing needs a range of at least 10000 ms, so for example 2000 to 9000 ms is
        // refused with a toast. Otherwise playback pauses and the edit starts.
        if (isVoiceDub && mRightProgressPos - mLeftProgressPos < 10000) {
            Toast.makeText(this, "Video is less than 10 seconds long and cannot be uploaded", Toast.LENGTH_SHORT).show();
        } else {
            mPlayView.setVisibility(View.VISIBLE);
            mVideoView.pause();
            CropAndTrim();
        }
    }

    /**
     * Resolves the app's external cache directory once and reuses it afterwards; it returns null
     * while that directory is unavailable.
     */
    private String getTrimmedVideoPath() {
        if (mFinalPath == null) {
            File file = getExternalCacheDir();
            if (file != null) {
                mFinalPath = file.getAbsolutePath();
            }
        }
        return mFinalPath;
    }

    private void seekTo(long msec) {
        mVideoView.seekTo((int) msec);

    }

    private boolean getRestoreState() {
        return isFromRestore;
    }

    public void setRestoreState(boolean isFromRestore) {
        this.isFromRestore = isFromRestore;
    }

    private void setPlayPauseViewIcon(boolean isPlaying) {
        if (!isPlaying) {
            mPlayView.setVisibility(View.VISIBLE);
        } else
            mPlayView.setVisibility(View.GONE);
    }

    /**
     * Horizontal scroll offset of the thumbnail list in px.
     */
    private int calcScrollXDistance() {
        // The offset in px is the first visible item's position times its width, minus that item's
        // left edge. Example: item 2, 100 px wide, with its left edge at -30 gives 230. This
        // relies on all items having the same width.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVideoThumbRecyclerView.getLayoutManager();
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(firstVisiblePos);
        int itemWidth = firstVisibleChildView.getWidth();
        int itemPosition = firstVisiblePos;
        return (itemPosition) * itemWidth - firstVisibleChildView.getLeft();
    }

    /**
     * Cancels any running marker animation, starts a new one from the current position and begins
     * the polling loop that stops playback at the range end.
     */
    private void playingRedProgressAnimation() {
        pauseRedProgressAnimation();
        playingAnimation();
        mAnimationHandler.post(mAnimationRunnable);
    }

    private void playingAnimation() {
        if (mRedProgressIcon.getVisibility() == View.GONE) {
            mRedProgressIcon.setVisibility(View.VISIBLE);
        }

        final FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) mRedProgressIcon.getLayoutParams();

        // The marker x is the list padding plus the elapsed ms inside the visible window, times px
        // per ms. Example: padding 20, marker at 5000 ms, scrollPos 0 and 0.01 px per ms give 70
        // px; a range end of 20000 ms gives 220 px.
        int start = (int) (TrimVideoUtils.RECYCLER_VIEW_PADDING + (mRedProgressBarPos - scrollPos) * averagePxMs);
        int end = (int) (TrimVideoUtils.RECYCLER_VIEW_PADDING + (mRightProgressPos - scrollPos) * averagePxMs);

        // The duration in ms is mRightProgressPos minus mRedProgressBarPos, so the marker moves at
        // playback speed and arrives as playback reaches the range end.
        mRedProgressAnimator = ValueAnimator.ofInt(start, end)
                .setDuration((mRightProgressPos - scrollPos) - (mRedProgressBarPos - scrollPos));
        mRedProgressAnimator.setInterpolator(new LinearInterpolator());
        mRedProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                params.leftMargin = (int) valueAnimator.getAnimatedValue();
                mRedProgressIcon.setLayoutParams(params);
            }
        });
        mRedProgressAnimator.start();
    }

    /**
     * Callbacks are removed here only while the animator runs; onPause and the scroll handler
     * remove them directly to cover the other cases.
     */
    private void pauseRedProgressAnimation() {
        mRedProgressIcon.clearAnimation();
        if (mRedProgressAnimator != null && mRedProgressAnimator.isRunning()) {
            mAnimationHandler.removeCallbacks(mAnimationRunnable);
            mRedProgressAnimator.cancel();
        }
    }

    /**
     * Each poll checks the position. Past the range end, it resets the marker to the range start
     * and stops playback; otherwise it reposts itself, so the loop runs on every main-thread turn
     * until stopped.
     */
    private void updateVideoProgress() {
        long currentPosition = mVideoView.getCurrentPosition();
        if (currentPosition >= mRightProgressPos) {
            mRedProgressBarPos = mLeftProgressPos;
            pauseRedProgressAnimation();
            onVideoPause();
        } else {
            mAnimationHandler.post(mAnimationRunnable);
        }
    }

    private Runnable mAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            updateVideoProgress();
        }
    };

    /**
     * The bar reports times relative to the visible window, so scrollPos is added to make them
     * absolute; for example, min 2000 with scrollPos 30000 gives 32000. Dragging previews the
     * frame at the moved thumb, and release seeks back to the range start.
     */
    private final RangeSeekBarViewVideoTrimmer.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBarViewVideoTrimmer.OnRangeSeekBarChangeListener() {

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBarViewVideoTrimmer bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBarViewVideoTrimmer.Thumb pressedThumb) {
            Log.d(TAG, "-----minValue----->>>>>>" + minValue);
            Log.d(TAG, "-----maxValue----->>>>>>" + maxValue);
            mLeftProgressPos = minValue + scrollPos;
            mRedProgressBarPos = mLeftProgressPos;
            mRightProgressPos = maxValue + scrollPos;
            Log.d(TAG, "-----mLeftProgressPos----->>>>>>" + mLeftProgressPos);
            Log.d(TAG, "-----mRightProgressPos----->>>>>>" + mRightProgressPos);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isSeeking = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isSeeking = true;
                    seekTo((int) (pressedThumb == RangeSeekBarViewVideoTrimmer.Thumb.MIN ? mLeftProgressPos : mRightProgressPos));
                    break;
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    seekTo((int) mLeftProgressPos);
                    break;
                default:
                    break;
            }

            mRangeSeekBarViewVideoTrimmer.setStartEndTime(mLeftProgressPos, mRightProgressPos);
        }
    };

    /**
     * Shifts the time window whenever the thumbnail strip scrolls further than the touch slop.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "newState = " + newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            int scrollXDistance = calcScrollXDistance();
            // Moves smaller than the slop since the last handled offset are ignored, and
            // lastScrollX is left unchanged, so small steps add up until they pass the slop.
            if (Math.abs(lastScrollX - scrollXDistance) < mScaledTouchSlop) {
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;

            // An offset of minus the padding means the strip is at its start, so the window begins
            // at 0 ms; the selected range is not recomputed in that branch.
            if (scrollXDistance == -TrimVideoUtils.RECYCLER_VIEW_PADDING) {
                scrollPos = 0;
            } else {
                isSeeking = true;
                // Example: at 180 ms per px with padding 20 and offset 480, scrollPos = 180 * 500
                // = 90000 ms, so a bar range of 0..180000 becomes 90000..270000.
                scrollPos = (long) (mAverageMsPx * (TrimVideoUtils.RECYCLER_VIEW_PADDING + scrollXDistance));
                mLeftProgressPos = mRangeSeekBarViewVideoTrimmer.getSelectedMinValue() + scrollPos;
                mRightProgressPos = mRangeSeekBarViewVideoTrimmer.getSelectedMaxValue() + scrollPos;
                mRedProgressBarPos = mLeftProgressPos;
                // Playback, the polling loop and the marker are all stopped, because their
                // positions were computed for the old window.
                if(mVideoView.isPlaying()) {
                    mVideoView.pause();
                    setPlayPauseViewIcon(false);
                }
                mAnimationHandler.removeCallbacks(mAnimationRunnable);
                pauseRedProgressAnimation();
                mRedProgressIcon.setVisibility(View.GONE);
                seekTo(mLeftProgressPos);
                mRangeSeekBarViewVideoTrimmer.setStartEndTime(mLeftProgressPos, mRightProgressPos);
                mRangeSeekBarViewVideoTrimmer.invalidate();
            }
            lastScrollX = scrollXDistance;
        }
    };

    /**
     * Cancels pending executor tasks under the same id used in startShootVideoThumbs, so no
     * thumbnail is added after destruction. Errors from stopPlayback are logged and otherwise
     * ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BackgroundExecutor.cancelAll("", true);
        UiThreadExecutor.cancelAll("");
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the polling loop and the marker before pausing; errors from pause are only logged.
     */
    @Override
    public void onPause() {
        super.onPause();
        mAnimationHandler.removeCallbacks(mAnimationRunnable);
        pauseRedProgressAnimation();
        try {
            mVideoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The OnTrimVideoListener callbacks start here; they use mProgressDialog, which is created in
     * initVideoByURI.
     */
    @Override
    public void onTrimStarted() {
        mProgressDialog.show();
    }


    /**
     * Hides the progress dialog, then on the UI thread either returns the path to the caller for
     * voice dubbing or opens PreviewActivity with it under FINISHCODE.
     */
    @Override
    public void getResult(final Uri contentUri) {
        mProgressDialog.cancel();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String strVideoPath = contentUri.getPath();
                if (isVoiceDub) {
                    Intent intent = new Intent();
                    intent.putExtra("filepath", strVideoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent previewIntent = new Intent(TrimmerActivity.this, PreviewActivity.class);
                    previewIntent.putExtra("filepath", strVideoPath);
                    startActivityForResult(previewIntent, FINISHCODE);
                }
            }
        });
    }

    /**
     * Reached from the cancel button through onCancelClicked; it closes the dialog and the
     * activity.
     */
    @Override
    public void cancelAction() {
        mProgressDialog.cancel();
        TrimmerActivity.this.finish();
    }

    @Override
    public void onError(String message) {
        mProgressDialog.cancel();

    }


    /**
     * When PreviewActivity returns RESULT_OK with FINISH true, this activity closes too and passes
     * FINISH on to its own caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FINISHCODE) {
            if (resultCode == RESULT_OK && data.getBooleanExtra("FINISH", false)) {
                finishAfter();
            }
        }

        Log.e("tg", "resultCode = " + resultCode + " data " + data);
    }

    public void finishAfter() {
        Intent result = new Intent();
        result.putExtra("FINISH", true);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Builds one editor job from the current view state. It crops when a ratio is set, clips when
     * the range is not the whole video, and pads to a square when no ratio is set. Since the ratio
     * fields are always set together, crop and pad never happen in the same job.
     */
    public void CropAndTrim() {
        float mScale = mVideoView.getScale();

        int width = mVideoView.getWidth();
        int height = mVideoView.getHeight();

        // The crop size is the view size times its scale, with the origin taken from the view's
        // real position; for example, a 1080x1080 view at scale 0.5 crops 540x540.
        int cropW = (int) (width * mScale);
        int cropH = (int) (height * mScale);

        int x = (int) mVideoView.getRealPositionX();
        int y = (int) mVideoView.getRealPositionY();


        int videoWidth = mVideoView.getVideoWidth();
        int videoHeight = mVideoView.getVideoHeight();
        mVideoView.getRotate();


        String videoPath = FileUtils.getPath(this, Uri.fromFile(new File(uri)));


        final EpVideo epVideo = new EpVideo(videoPath);

        if (mRatioWidth != 0) {
            epVideo.crop(cropW, cropH, x, y);
        }

        if (mLeftProgressPos > 0 || mRightProgressPos < mDuration) {
            // Both arguments are in seconds, start and then length. Example: a range of 5000 to
            // 20000 ms becomes clip(5.0, 15.0).
            epVideo.clip(mLeftProgressPos / 1000f, (mRightProgressPos - mLeftProgressPos) / 1000f);
        }

        if (mRatioWidth == 0 && mRatioHeight == 0) {
            // Pads the frame to a square of its longer side with the picture centred. Example:
            // 1920x1080 gives a 1920x1920 pad at x 0, y 420; 720x1280 gives 1280x1280 at x 280, y
            // 0. A square frame gets x 0, y 0.
            int maxWH = videoWidth > videoHeight ? videoWidth : videoHeight;
            //  x和y是添加边后要显示的内容的左上角为相对原视频帧的左上角的坐标
            int x_location_adjust = videoWidth > videoHeight ? 0 : (maxWH - videoWidth) / 2;
            int y_location_adjust = videoWidth > videoHeight ? (maxWH - videoHeight) / 2 : 0;
            epVideo.addFilter("pad=width=" + maxWH + ":height=" + maxWH + ":x=" + x_location_adjust + ":y=" + y_location_adjust + ":color=black");
        }


        GeneralUtils generalUtils = new GeneralUtils();

        // The output name is built from System.nanoTime, so each run writes a new file.
        final String clipedAndCroppedVideo = generalUtils.getVideoFfmpeg(getApplicationContext(), System.nanoTime() + ".mp4");


        // The loader is shown before exec, so the progress callbacks have a visible bar to update.
        customProgressLoader.show();
        customProgressLoader.getInderminateProgressBar().setVisibility(View.GONE);
        customProgressLoader.getCircularProgressBar().setVisibility(View.VISIBLE);
        customProgressLoader.getMessageTextView().setText("Processing..");

        EpEditor.OutputOption option = new EpEditor.OutputOption(clipedAndCroppedVideo);
        option.bitRate = 1;
        option.outFormat = "";
        EpEditor.exec(epVideo, option, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // checkVideoClip parses and may rewrite the file, so it runs on a new thread; only
                // the UI steps go back to the main thread.
                new Thread(() -> {
                    // Runs off the main thread before the loader is dismissed. The path is either
                    // the track-fixed copy or the edit output itself.
                    String trackChangedVideo = checkVideoClip(clipedAndCroppedVideo);
                    runOnUiThread(() -> {
                        customProgressLoader.dismiss();
                        if (isVoiceDub) {
                            Intent intent = new Intent();
                            intent.putExtra("filepath", trackChangedVideo);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Intent previewIntent = new Intent(TrimmerActivity.this, PreviewActivity.class);
                            previewIntent.putExtra("filepath", trackChangedVideo);
                            startActivityForResult(previewIntent, FINISHCODE);
                        }
                    });
                }).start();
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    customProgressLoader.dismiss();

                });
            }

            @Override
            public void onProgress(float progress) {

                runOnUiThread(() -> {
                    // Editor progress is a fraction. For example, 0.374 sets the bar to 37.4 and
                    // the text to Processing (37%).
                    customProgressLoader.getCircularProgressBar().setProgress(progress * 100);
                    String percentage = String.format("%.0f", customProgressLoader.getCircularProgressBar().getProgress());
                    customProgressLoader.getMessageTextView().setText("Processing (" + percentage + "%)");
                });
            }
        });
    }


    /**
     * Rewrites the clip with video as track 1 and audio as track 2 when they come swapped;
     * otherwise returns the given path.
     */
    public String checkVideoClip(String videoFilePath) {
        // A rewrite happens only when every video track has id 2 and every audio track has id 1.
        // The first track that breaks this rule returns the input path unchanged, and tracks of
        // other handler types are skipped.
        Movie result = new Movie();
        List<Track> mListTrackVideo = new LinkedList<Track>();
        List<Track> mListTrackAudio = new LinkedList<Track>();
        Movie videoToBeChecked = null;
        FileDataSourceImpl dataSource = null;
        try {
            dataSource = new FileDataSourceImpl(new File(videoFilePath));
            videoToBeChecked = MovieCreator.build(dataSource);
        } catch (IOException e) {
            e.printStackTrace();

        }
        if (videoToBeChecked != null) {
            for (Track inCandidateTrack : videoToBeChecked.getTracks()) {
                // vide and soun are the MP4 handler types for video and audio tracks.
                if (inCandidateTrack.getHandler().equals("vide")) {
                    if (inCandidateTrack.getTrackMetaData().getTrackId() == 2) {
                        inCandidateTrack.getTrackMetaData().setTrackId(1);
                        mListTrackVideo.add(inCandidateTrack);
                    } else {
                        closeDataSource(dataSource);
                        return videoFilePath;
                    }
                } else if (inCandidateTrack.getHandler().equals("soun")) {
                    if (inCandidateTrack.getTrackMetaData().getTrackId() == 1) {
                        inCandidateTrack.getTrackMetaData().setTrackId(2);
                        mListTrackAudio.add(inCandidateTrack);
                    } else {
                        closeDataSource(dataSource);
                        return videoFilePath;
                    }
                }
            }
        } else {
            // On a parse failure a toast asks the user to retry, and the input path is returned.
            runOnUiThread(() -> Toast.makeText(this, "Please try again by clicking next button", Toast.LENGTH_LONG).show());
            closeDataSource(dataSource);
            return videoFilePath;
        }
        try {


            if (mListTrackVideo.size() > 0) {
                // Each kind of track is added as one AppendTrack built from its list, with video
                // added before audio.
                result.addTrack(new AppendTrack((mListTrackVideo.toArray(new Track[mListTrackVideo.size()]))));
            }
            if (mListTrackAudio.size() > 0) {
                result.addTrack(new AppendTrack((mListTrackAudio.toArray(new Track[mListTrackAudio.size()]))));
            }


            String videFFMPEGPath = new GeneralUtils().getVideoFfmpeg(this, System.nanoTime() + "_TrackIdChanged.mp4");
            File videoFFMPEG = new File(videFFMPEGPath);
            // Try-with-resources closes the output stream even if writing fails. The tracks being
            // written are read from dataSource, so the source is closed only after writing.
            try (FileOutputStream fos = new FileOutputStream(videoFFMPEG)) {
                ((BasicContainer) new DefaultMp4Builder().build(result)).writeContainer(fos.getChannel());
            }
            closeDataSource(dataSource);
            return videoFFMPEG.getAbsolutePath();
        } catch (IOException e) {
            // A parse or write failure here falls through to returning the input path.
            e.printStackTrace();
        }


        closeDataSource(dataSource);
        return videoFilePath;
    }

    /**
     * Accepts a null source and logs close errors instead of throwing them.
     */
    private static void closeDataSource(FileDataSourceImpl dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
