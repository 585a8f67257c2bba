/*
 * Records a voice clip of up to 120 seconds with MediaRecorder into the path passed in the intent.
 * It plays the clip back with MediaPlayer while an ExoPlayer loops a chosen background track, and
 * lets the user swap the square cover image before handing everything to the upload screen. The
 * record button goes through toggleRecording to resumeRecording or pauseRecording, and a
 * one-second Timer drives updateTimer, which reads the shared isRecording flag and player state to
 * advance the right counter. The background music list is fetched from the server and matched to
 * local files, and adapter callbacks set selectedMusicId and selectedMusicUri, which startPlaying
 * and finishAfter read. Next snapshots the cover in ConvertToBitMap, and finishAfter launches the
 * upload screen, whose result comes back through onActivityResult.
 */
package com.velraria.cinco.audiorecorder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.PodcastBackgroundMusicAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.audiorecorder.model.AudioChannel;
import com.velraria.cinco.audiorecorder.model.AudioSampleRate;
import com.velraria.cinco.audiorecorder.model.AudioSource;
import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.crop.Crop;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.BackgroundMusicSelectedCallback;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.PodcastMixerAudioModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.transformations.BlurImage;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.SquareLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callbacks: MediaPlayer completion, which stops playback;
 * LoadImageTask.Listener, which puts a loaded bitmap on the cover; and
 * BackgroundMusicSelectedCallback, through which the music adapter reports auto-selection,
 * selection and unselection.
 */
public class AudioRecorderActivity extends VelrariaBaseActivity implements MediaPlayer.OnCompletionListener, LoadImageTask.Listener, BackgroundMusicSelectedCallback {

    /**
     * Request code for FinalContentUploadActivity. When it returns, onActivityResult shows the
     * timer views again whatever the result, because ConvertToBitMap hid them for the snapshot.
     */
    private static final int FINISHCODE = 9;
    /**
     * Request code for the quote cover screen. Only a RESULT_OK reply under this code replaces the
     * cover.
     */
    private static final int OPEN_QUOTE_SCREEN = 11;
    @BindView(R.id.activity_add_new_post_button_next)
    public Button nextButton;
    /**
     * The Next button's own background, recolored in place by setNextEnable and setNextDisable.
     * The cast in onCreate needs that background to be a GradientDrawable, otherwise onCreate
     * throws ClassCastException.
     */
    GradientDrawable grayGradientDrawable;
    DefaultPreferences defaultPreferences;
    @BindView(R.id.music)
    public Button addMusicButton;
    @BindView(R.id.cover)
    public Button changeAudioCoverButton;
    @BindView(R.id.timmer_control)
    public LinearLayout timmerLayout;
    /**
     * Image path returned by the quote screen under QUOTEPATH and loaded into the cover view.
     */
    String audioCoverQuote;
    /**
     * Quote text returned under QUOTE_TEXT and forwarded as feedContentHidden; it stays null
     * unless a quote cover was picked.
     */
    String hiddenQuote;
    /**
     * Read from the intent or the saved bundle and forwarded unchanged as POST_CONTENT.
     */
    String postContent;
    CustomProgressLoader customProgressLoader;
    /**
     * Output path of the recording. Whether this file exists is how the screen decides that a
     * recording is present: for the reset prompt, the Next button, playback, music selection and
     * the close prompt. new File(null) throws, so the extra must be supplied.
     */
    private String audioFilePath;
    private boolean autoStart;
    /**
     * True only between a successful start in resumeRecording and the next pauseRecording.
     * updateTimer and isPlaying branch on it.
     */
    private boolean isRecording;
    private boolean keepDisplayOn;
    /**
     * Seconds recorded so far. updateTimer raises it once per tick and mirrors it into the
     * progress bar; reaching 120 ends the take.
     */
    private int recorderSecondsElapsed;
    /**
     * Seconds played back, raised by updateTimer only while isPlaying() is true, and zeroed by
     * startPlaying.
     */
    private int playerSecondsElapsed;
    private TextView statusView;
    private TextView timerView;
    private Button restartView;
    private CustomButton recordView;
    private CustomButton playView;
    private AudioChannel channel;
    private AudioSampleRate sampleRate;
    private AudioSource source;
    private int color;
    /**
     * A fresh instance is built for each take in resumeRecording. releaseMediaRecorder nulls it so
     * later checks skip it.
     */
    private MediaRecorder mediaRecorder;
    private MediaPlayer player;
    /**
     * At most one java.util.Timer runs at a time, because startTimer cancels the previous one
     * first; otherwise ticks would double and the counters would run twice as fast.
     */
    private Timer timer;
    /**
     * Loops the selected background track during playback. It is built in initExoPlayer, stopped
     * by stopExoSound and freed by releaseExoPlayer.
     */
    private ExoPlayer exoPlayer;
    private String profilePhotoUrl;
    @BindView(R.id.profileSimpleDrawee)
    public SimpleDraweeView profilePhotoSimpleDraweeView;
    private String podCastCoverImage;
    private ImageView mainCoverImageView;
    private String resourceId;
    @BindView(R.id.background_music_recylerview)
    public RecyclerView backgroundMusicRecyclerView;
    @BindView(R.id.music_layout)
    public LinearLayout musicListLayout;
    private PodcastBackgroundMusicAdapter podcastBackgroundMusicAdapter;
    List<PodcastMixerAudioModel> podcastMixerAudioModels;
    /**
     * The empty string means no track is chosen. The id and the uri are set and cleared together.
     */
    private String selectedMusicId = "";
    /**
     * Local uri handed to initExoPlayer. startPlaying may fill it from the auto-play preference
     * when it is empty.
     */
    private String selectedMusicUri = "";

    @BindView(R.id.change_cover_photo)
    public TextView changeAudioCover;

    @BindView(R.id.close_quote)
    public LinearLayout closeScreen;

    @BindView(R.id.audio_cover_layout)
    public SquareLayout mainSquareLayout;

    @BindView(R.id.rotating_mic)
    public LinearLayout rotatingMicLayout;

    /**
     * While recording it holds the elapsed seconds; startProgress and MyCountDownTimer write
     * values on other scales.
     */
    public ProgressBar materialProgressBar;

    @BindView(R.id.user_avatar)
    public SimpleDraweeView userAvatar;

    @BindView(R.id.user_name)
    public TextView userName;

    @BindView(R.id.user_details_layout)
    public LinearLayout userDetailsLayout;
    /**
     * Counter advanced by the background thread in startProgress, one step per 20 ms, until it
     * reaches 60000.
     */
    private int progressStatus = 0;
    /**
     * Created with the activity on the main thread, so its posts run on the UI thread.
     */
    private Handler handler = new Handler();

    @BindView(R.id.close_music_layout)
    public ImageView closeMusicLayoutImageView;

    /**
     * Set after a cropped or quote cover is applied, and cleared by setDefaultCover.
     * addCoverControls shows the "default" option only while it is set.
     */
    boolean isCoverChanged = false;
    /**
     * Set when the user unselects music, so startPlaying stops pulling the auto-play track from
     * preferences.
     */
    private boolean isNoMusicSelected = false;

    /**
     * Forwarded to the upload screen as resourceType.
     */
    private String resourceType = "music";

    /**
     * Forwarded to the upload screen as IS_SELECTED_FROM_GALLERY.
     */
    private boolean selectFromGallery = false;

    /**
     * Binds views and reads the recording settings, either from the saved bundle after recreation
     * or from the intent on first launch. It then puts the screen into its "nothing recorded"
     * state, with only record and change-cover offered, and starts the music list request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aar_activity_audio_recorder);
        // Must come after setContentView so the @BindView fields resolve. nextButton is used on
        // the lines right after this.
        ButterKnife.bind(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        defaultPreferences = new DefaultPreferences(this);

        grayGradientDrawable = (GradientDrawable) nextButton.getBackground();
        customProgressLoader = new CustomProgressLoader(this);

        defaultPreferences.getValueBoolean("isffmpeg_avail");

        // After recreation the bundle holds every key except autoStart, which onSaveInstanceState
        // leaves out. It comes back false, so autoStart does not fire a second time.
        if (savedInstanceState != null) {
            audioFilePath = savedInstanceState.getString("filePath");
            source = (AudioSource) savedInstanceState.getSerializable("source");
            channel = (AudioChannel) savedInstanceState.getSerializable("channel");
            sampleRate = (AudioSampleRate) savedInstanceState.getSerializable("sampleRate");
            color = savedInstanceState.getInt("color");
            autoStart = savedInstanceState.getBoolean("autoStart");
            keepDisplayOn = savedInstanceState.getBoolean("keepDisplayOn");
            profilePhotoUrl = savedInstanceState.getString("profilePhotoUrl");
            postContent = savedInstanceState.getString("POST_CONTENT");
        } else {
            // On first launch the same keys come from the intent. A missing color reads as 0 and
            // missing booleans read as false.
            audioFilePath = getIntent().getStringExtra("filePath");
            source = (AudioSource) getIntent().getSerializableExtra("source");
            channel = (AudioChannel) getIntent().getSerializableExtra("channel");
            sampleRate = (AudioSampleRate) getIntent().getSerializableExtra("sampleRate");
            color = getIntent().getIntExtra("color", 0);
            autoStart = getIntent().getBooleanExtra("autoStart", false);
            keepDisplayOn = getIntent().getBooleanExtra("keepDisplayOn", false);
            profilePhotoUrl = getIntent().getStringExtra("profilePhotoUrl");
            postContent = getIntent().getStringExtra("POST_CONTENT");
        }

        // The flag belongs to the window, so the screen stays on only while this activity is
        // shown.
        if (keepDisplayOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        statusView = (TextView) findViewById(R.id.status);
        timerView = (TextView) findViewById(R.id.timer);
        restartView = (Button) findViewById(R.id.restart);
        recordView = (CustomButton) findViewById(R.id.record);
        playView = (CustomButton) findViewById(R.id.play);
        mainCoverImageView = (ImageView) findViewById(R.id.profilePhoto);
        materialProgressBar = (ProgressBar) findViewById(R.id.time_progressbar);

        // Initial state: with nothing recorded, the restart, play and add-music controls are
        // hidden and the music panel is removed from the layout.
        restartView.setVisibility(View.INVISIBLE);
        musicListLayout.setVisibility(View.GONE);
        playView.setVisibility(View.INVISIBLE);
        addMusicButton.setVisibility(View.INVISIBLE);
        changeAudioCoverButton.setVisibility(View.VISIBLE);
        changeAudioCover.setVisibility(View.INVISIBLE);

        // Deferred to a later main-thread message, after onCreate returns, so hideViews reads the
        // panel height as it is at that point rather than during setup.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                hideViews();
            }

        });

        // With a bright accent color the status and timer text switch to opaque black so they stay
        // readable.
        if (Util.isBrightColor(color)) {
            int black = 0xff000000;

            Drawable clear = ContextCompat.getDrawable(this, R.drawable.aar_ic_clear);
            clear.setColorFilter(black, PorterDuff.Mode.SRC_ATOP);

            Drawable check = ContextCompat.getDrawable(this, R.drawable.aar_ic_check);
            check.setColorFilter(black, PorterDuff.Mode.SRC_ATOP);

            statusView.setTextColor(black);
            timerView.setTextColor(black);
        }

        // Next stays disabled until a take has been finalized (see pauseRecording).
        setNextDisable();

        loadImageView(profilePhotoUrl);

        initListeners();

        setUpUserDetails();

        userDetailsLayout.setVisibility(View.VISIBLE);
        // The request is asynchronous; the adapter is attached only when a successful response
        // arrives.
        setUpBackgroundMusicRecyclerview();
        recordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRecording(v);
            }
        });

        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlaying(v);
            }
        });

    }

    /**
     * Auto-start runs here, once views and listeners exist. Passing null makes toggleRecording
     * skip the button animation.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (autoStart && !isRecording) {
            toggleRecording(null);
        }
    }

    /**
     * Frees any background player left from before the pause; failures are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            releaseExoPlayer();
        } catch (Exception e2) {

        }
    }

    /**
     * Playback is stopped and any running take is finalized before the screen loses focus, so the
     * recorder does not keep the microphone in the background. The two try blocks are separate so
     * a failure in the first still lets the ExoPlayer be released.
     */
    @Override
    protected void onPause() {
        try {
            stopPlaying();
            pauseRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            releaseExoPlayer();
        } catch (Exception e) {

        }

        super.onPause();
    }

    /**
     * restartRecording stops whichever of the recorder or player is active and resets the UI. The
     * cancel result is set before the players and recorder are freed.
     */
    @Override
    protected void onDestroy() {
        restartRecording();
        setResult(RESULT_CANCELED);
        try {
            releaseVisualizer();
            releaseExoPlayer();
            releaseMediaRecorder();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * reset then release returns the recorder's native resources. Nulling the field makes a second
     * call, and later null checks, skip it. Errors are only logged.
     */
    public void releaseMediaRecorder() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves only the launch configuration. Recording state, the music selection and a changed
     * cover are not saved, so after recreation they start from their defaults.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("filePath", audioFilePath);
        outState.putSerializable("source", source);
        outState.putSerializable("channel", channel);
        outState.putSerializable("sampleRate", sampleRate);
        outState.putInt("color", color);
        outState.putBoolean("keepDisplayOn", keepDisplayOn);
        outState.putString("profilePhotoUrl", profilePhotoUrl);
        outState.putString("POST_CONTENT", postContent);
        super.onSaveInstanceState(outState);
    }

    public void initListeners() {


        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseAlert();
            }
        });

        // The enabled check keeps a disabled Next from starting the upload. The loader is shown,
        // the cover snapshot and launch begin, and then playback stops so neither the voice nor
        // the music keeps running behind the upload screen; each step has its own try so one
        // failure does not skip the other.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nextButton.isEnabled()) {
                    customProgressLoader.show();
                    try {
                        selectAudio();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        stopPlaying();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        changeAudioCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCoverControls();
            }
        });

        // Slides the music panel back to its resting position; it does not change visibility.
        addMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showViews();
            }
        });


        changeAudioCoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCoverControls();
            }
        });

        // Hides the panel and stops the background track but keeps the selection, so the next
        // playback starts it again.
        closeMusicLayoutImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideViews();
                stopExoSound();
            }
        });
    }

    /**
     * Completion callback from the interface: stops playback and resets the play controls and
     * timer.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlaying();
    }

    /**
     * Entry point for Next: goes through ConvertToBitMap, which ends in finishAfter.
     */
    private void selectAudio() {
        ConvertToBitMap();
    }

    /**
     * Toggles between recording and the paused or playback state. Any playback is stopped first,
     * then the decision runs in the Runnable given to Util.wait with 300 ms. While recording it
     * finalizes the take and immediately plays it back. Otherwise it checks the microphone and
     * starts a new take.
     */
    public void toggleRecording(View v) {
        new AnimationUtils();
        // auto start passes no view
        if (v != null) {
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
        }
        stopPlaying();
        Util.wait(300, new Runnable() {
            @Override
            public void run() {
                if (isRecording) {
                    pauseRecording();
                    startPlaying();
                    changeAudioCover.setVisibility(View.INVISIBLE);
                } else {

                    GeneralUtils generalUtils = new GeneralUtils();

                    // When the microphone check fails, only a toast is shown and the state is left
                    // as it was.
                    if (generalUtils.validateMicAvailability()) {
                        // resumeRecording writes to the same path, so an existing file means a
                        // take would be overwritten; the dialog asks first and starts recording
                        // only on "Reset".
                        boolean fileExists = new File(audioFilePath).exists();
                        if (fileExists) {
                            showResetAndStartAlert();
                        } else {
                            resumeRecording();
                        }
                        changeAudioCover.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(AudioRecorderActivity.this, "There is some issue with you microphone, please try again.", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * The choice is made in the delayed Runnable. isPlaying() reports false while recording, so in
     * that state this starts playback.
     */
    public void togglePlaying(View v) {
        Util.wait(100, new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    stopPlaying();
                } else {
                    startPlaying();
                }
            }
        });
    }

    /**
     * Click-handler form: asks for confirmation, and the no-argument overload does the actual
     * reset.
     */
    public void restartRecording(View v) {
        showResetAlert();
    }

    /**
     * Stops the recorder if a take is running, or else the player, then restores the initial
     * controls and zeroes both counters. The file at audioFilePath is not deleted, so the next
     * record press still asks before overwriting it.
     */
    public void restartRecording() {
        if (isRecording) {
            stopRecording();
        } else if (isPlaying()) {
            stopPlaying();
        }
        setNextDisable();
        statusView.setVisibility(View.INVISIBLE);
        restartView.setVisibility(View.INVISIBLE);
        playView.setVisibility(View.INVISIBLE);
        musicListLayout.setVisibility(View.GONE);
        addMusicButton.setVisibility(View.INVISIBLE);
        changeAudioCoverButton.setVisibility(View.VISIBLE);
        recordView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_microphone_vector), null, null);
        recordView.setText(getString(R.string.press_record));
        rotatingMicLayout.setVisibility(View.INVISIBLE);
        timerView.setText("00:00");
        recorderSecondsElapsed = 0;
        playerSecondsElapsed = 0;
    }

    /**
     * Starts a new take from zero on a freshly built recorder: VOICE_RECOGNITION input, MPEG-4
     * container, HE-AAC at 48000 bit/s and 16000 Hz sampling, written to audioFilePath.
     * isRecording is set before the recorder starts, so the UI already shows recording if prepare
     * fails.
     */
    private void resumeRecording() {
        isRecording = true;
        setNextDisable();
        // setNextDisable leaves clickability alone, so it is cleared here explicitly while
        // recording.
        nextButton.setClickable(false);
        statusView.setText(R.string.aar_recording);
        statusView.setVisibility(View.VISIBLE);
        restartView.setVisibility(View.INVISIBLE);
        playView.setVisibility(View.INVISIBLE);
        musicListLayout.setVisibility(View.GONE);
        addMusicButton.setVisibility(View.INVISIBLE);

        changeAudioCoverButton.setVisibility(View.INVISIBLE);
        recordView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pause_button_vector), null, null);
        playView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_play_button_vector), null, null);

        recordView.setText("Pause");

        rotatingMicLayout.setVisibility(View.VISIBLE);
        playView.setText("Play");
        materialProgressBar.setVisibility(View.VISIBLE);
        timerView.setText("00:00");
        materialProgressBar.setProgress(0);
        materialProgressBar.setVisibility(View.VISIBLE);

        // Any previous recorder is freed before a new one is built, since only one can hold the
        // microphone.
        releaseMediaRecorder();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
        mediaRecorder.setAudioEncodingBitRate(48000);
        mediaRecorder.setAudioSamplingRate(16000);
        mediaRecorder.setOutputFile(audioFilePath);
        // prepare() throws IOException when the output cannot be opened. On failure the recorder
        // is freed, and pauseRecording restores the paused controls; it re-enables Next if an
        // older file is still at the path. The method then returns before startTimer, so no
        // counting happens.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            Log.d("Voice Recorder", "started recording to " + audioFilePath);
        } catch (IOException e) {
            Log.e("Voice Recorder", "prepare() failed " + e.getMessage());
            releaseMediaRecorder();
            pauseRecording();
            Toast.makeText(AudioRecorderActivity.this, "Could not start recording, please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The timer starts only after recording has actually begun, so the first tick and the cap
        // count real recording time.
        startTimer();
    }

    /**
     * Ends the current take and shows the paused controls. isRecording is cleared first, so a
     * timer tick already queued on the UI thread takes the playback branch instead of counting
     * recording time.
     */
    private void pauseRecording() {
        isRecording = false;


        // stopRecording finalizes the MPEG-4 file, so the existence check below sees the completed
        // take.
        stopRecording();
        // When the activity is finishing, as in the onPause that follows a close, Next is not
        // re-enabled.
        if (!isFinishing()) {
            boolean fileExists = new File(audioFilePath).exists();
            if (fileExists) {
                setNextEnable();
            }
        }
        statusView.setText(R.string.aar_paused);
        statusView.setVisibility(View.VISIBLE);
        restartView.setVisibility(View.VISIBLE);
        restartView.setVisibility(View.INVISIBLE);
        // In the paused state the music panel, play button and change-cover button become
        // available.
        musicListLayout.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
        addMusicButton.setVisibility(View.INVISIBLE);
        changeAudioCoverButton.setVisibility(View.VISIBLE);


        recordView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_microphone_vector), null, null);
        playView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_play_button_vector), null, null);
        recordView.setText(getString(R.string.press_record));
        rotatingMicLayout.setVisibility(View.INVISIBLE);
        playView.setText("Play");
        materialProgressBar.setVisibility(View.GONE);
        stopTimer();
    }

    /**
     * stop() finalizes the output and reset() returns the recorder to its idle state so it can be
     * released later. stop() on a recorder that never started throws IllegalStateException, which
     * is caught here; restartRecording and pauseRecording can reach this after a failed start.
     */
    private void stopRecording() {
        // Zeroing here means the next take counts from 0 toward the 120-second cap.
        recorderSecondsElapsed = 0;
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }

            try {
                if (mediaRecorder != null) {
                    mediaRecorder.reset();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IllegalStateException ie) {
            ie.printStackTrace();
        }
        stopTimer();
    }

    /**
     * Plays the recorded file from the start and, alongside it, the selected background track.
     * Nothing happens when no file exists. A new MediaPlayer is built each time after releasing
     * the previous one, and prepare() runs synchronously, which suits a local file.
     */
    private void startPlaying() {
        boolean fileExists = new File(audioFilePath).exists();
        if (fileExists) {
            try {
                if (player != null) {
                    player.release();
                }
                player = new MediaPlayer();
                String file = audioFilePath;
                player.setDataSource(file);
                player.prepare();
                player.start();
                // When the voice track ends, both the voice and the background track stop, and the
                // play controls reset.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopPlaying();
                        stopExoSound();
                    }
                });
                timerView.setText("00:00");

                statusView.setText(R.string.aar_playing);
                statusView.setVisibility(View.VISIBLE);
                playView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_stop_button_vector), null, null);
                playView.setText("Stop");
                // The playback counter restarts at 0 so the timer shows time into the clip.
                playerSecondsElapsed = 0;
                startTimer();

                // take over a background track queued for auto play, once
                if (selectedMusicUri.isEmpty() && !isNoMusicSelected) {
                    // getValueString may return an empty value, in which case no track plays. Both
                    // keys are cleared right after reading so a later playback does not take them
                    // again.
                    selectedMusicUri = defaultPreferences.getValueString("AUTO_PLAY_BACKGROUNDMUSIC_URI");
                    selectedMusicId = defaultPreferences.getValueString("AUTO_PLAY_BACKGROUNDMUSIC_ID");
                    defaultPreferences.SavePreferences("AUTO_PLAY_BACKGROUNDMUSIC_ID", "");
                    defaultPreferences.SavePreferences("AUTO_PLAY_BACKGROUNDMUSIC_URI", "");
                }

                // Any running background track is stopped before initExoPlayer replaces it.
                if (!selectedMusicUri.isEmpty() && selectedMusicUri.length() > 0) {
                    try {
                        stopExoSound();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Errors building the background player are only logged, so voice playback
                    // goes on without music.
                    initExoPlayer(Uri.parse(selectedMusicUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                stopExoSound();
            }
        }
    }

    /**
     * Resets the play button and status, stops the background track, then stops and resets the
     * MediaPlayer, keeping the instance so startPlaying can release it. It works when nothing is
     * playing: a null player is skipped and errors are ignored. toggleRecording calls it before
     * every record toggle.
     */
    private void stopPlaying() {
        statusView.setText("Time");
        statusView.setVisibility(View.VISIBLE);
        playView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_play_button_vector), null, null);
        playView.setText("Play");

        stopExoSound();

        if (player != null) {
            try {
                player.stop();
                player.reset();
            } catch (Exception e) {

            }
        }
        stopTimer();
    }

    /**
     * Reports false while a take is recording, even if the player object is still running. It also
     * returns false when the player is in a state where isPlaying() throws.
     */
    private boolean isPlaying() {
        try {
            return (player != null && player.isPlaying() && !isRecording);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Ticks at a fixed rate of one second with no initial delay, so the first tick fires at once.
     * A take shows 1 second right after starting, and the 120th tick arrives about 119 seconds in.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1000);
    }

    /**
     * cancel stops future ticks and purge drops cancelled tasks; nulling lets the next startTimer
     * or stopTimer skip it.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Runs on the Timer's own thread, so the counter and view updates are posted to the UI thread,
     * where isRecording and the player are also changed. Recording takes precedence over playback;
     * if neither is active the tick does nothing.
     */
    private void updateTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isRecording) {
                    recorderSecondsElapsed++;
                    timerView.setText(Util.formatSecondsTwoDigits(recorderSecondsElapsed));
                    materialProgressBar.setProgress(recorderSecondsElapsed);

                    // recordings are capped at two minutes
                    if (recorderSecondsElapsed >= 120) {
                        pauseRecording();
                        changeAudioCover.setVisibility(View.INVISIBLE);
                    }

                } else if (isPlaying()) {
                    playerSecondsElapsed++;
                    timerView.setText(Util.formatSecondsTwoDigits(playerSecondsElapsed));
                }
            }
        });
    }

    /**
     * A null or empty URL leaves the profile photo view unchanged.
     */
    public void loadImageView(String IMAGE_URL) {
        if (IMAGE_URL != null && IMAGE_URL.length() > 0) {
            profilePhotoSimpleDraweeView.setImageURI(Uri.parse(IMAGE_URL));
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

        // Shows the bitmap delivered by LoadImageTask as the cover.
        mainCoverImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError() {

    }

    /**
     * Captures the cover as a PNG file and moves on to the upload screen. The timer row is hidden
     * and a non-cancelable loader is shown first. The capture is posted so it runs after the
     * current click handling returns, following the visibility changes above.
     */
    public void ConvertToBitMap() {
        timmerLayout.setVisibility(View.GONE);
        customProgressLoader.show();
        customProgressLoader.setLoaderMessage("Processing Cover...");
        customProgressLoader.setCancelable(false);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                changeAudioCover.setVisibility(View.INVISIBLE);
                timerView.setVisibility(View.GONE);


                // The drawing cache holds the square cover as drawn. PNG is lossless, so the
                // quality value 80 has no effect.
                mainSquareLayout.setDrawingCacheEnabled(true);
                mainSquareLayout.buildDrawingCache();

                Bitmap bitmap = mainSquareLayout.getDrawingCache();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
                byte[] byteArray = stream.toByteArray();

                BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));

                GeneralUtils generalUtils = new GeneralUtils();
                // The saved image path from saveImageToSDCard goes to finishAfter together with
                // the audio path.
                podCastCoverImage = generalUtils.saveImageToSDCard(bitmap);
                finishAfter(audioFilePath,podCastCoverImage);
            }

        });

    }

    /**
     * Hands the recording, cover image, selected music and post text to
     * FinalContentUploadActivity. The loader is dismissed first. resourceId takes the current
     * music id, which is empty when no track is chosen. The reply arrives under FINISHCODE.
     */
    public void finishAfter(String videoFilePath,String audioCoverPath) {
        customProgressLoader.dismiss();
        resourceId = selectedMusicId;

        Intent io = new Intent(AudioRecorderActivity.this, FinalContentUploadActivity.class);
        io.putExtra("type", "AUDIO");
        io.putExtra("filepath", videoFilePath);
        io.putExtra("AUDIOCOVERPATH", audioCoverPath);
        io.putExtra("musicId", selectedMusicId);
        io.putExtra("feedContentHidden", hiddenQuote);
        io.putExtra("POST_CONTENT", postContent);
        io.putExtra("resourceId", resourceId);
        io.putExtra("resourceType", resourceType);
        io.putExtra("IS_SELECTED_FROM_GALLERY", selectFromGallery);
        AudioRecorderActivity.this.startActivityForResult(io, FINISHCODE);
    }


    /**
     * A background thread raises progressStatus by 1 every 20 ms until 60000, which is about 1200
     * seconds, and posts each value to the progress bar through the main-thread handler.
     */
    public void startProgress() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 60000) {
                    progressStatus += 1;


                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            materialProgressBar.setProgress(progressStatus);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Enables and re-arms Next and tints its background with the primary color.
     */
    public void setNextEnable() {
        nextButton.setEnabled(true);
        nextButton.setClickable(true);
        grayGradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
    }

    /**
     * Disables Next and tints it light gray; clickability is left as it is.
     */
    public void setNextDisable() {
        nextButton.setEnabled(false);
        grayGradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));
    }

    /**
     * Offers gallery, quote or default cover in a dialog. The default option appears only after
     * the cover has been changed.
     */
    public void addCoverControls() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.change_audio_cover_options_diloag, null);
        alertDialog.setView(subView);

        final Button galleryButton = (Button) subView.findViewById(R.id.dialog_audio_coverOps_btn_action_gallery);
        final Button quoteButton = (Button) subView.findViewById(R.id.dialog_audio_coverOps_btn_action_quote);
        final Button defaultButton = (Button) subView.findViewById(R.id.dialog_audio_coverOps_btn_action_default);

        if (isCoverChanged) {
            defaultButton.setVisibility(View.VISIBLE);
        } else {
            defaultButton.setVisibility(View.GONE);
        }

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                AudioRecorderActivity.this.openGallery();
            }
        });

        quoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                openQuotesScreen();
            }
        });

        defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                setDefaultCover();
            }
        });

        alertDialog.show();
    }

    /**
     * The picked image returns through onActivityResult under Crop.REQUEST_PICK and is then
     * cropped.
     */
    public void openGallery() {
        Crop.pickImage(AudioRecorderActivity.this);
    }

    /**
     * Passes ISQUOTECOVERPHOTO as true. On RESULT_OK, onActivityResult reads QUOTEPATH and
     * QUOTE_TEXT from the reply.
     */
    public void openQuotesScreen() {
        Intent io = new Intent(AudioRecorderActivity.this, CreateQuote2.class);
        io.putExtra("ISQUOTECOVERPHOTO", true);
        startActivityForResult(io, OPEN_QUOTE_SCREEN);
    }

    /**
     * Restores the built-in background and the profile photo overlay, and clears isCoverChanged so
     * the default option hides again.
     */
    public void setDefaultCover() {

        mainCoverImageView.setImageResource(R.drawable.audio_bg);
        profilePhotoSimpleDraweeView.setVisibility(View.VISIBLE);
        userDetailsLayout.setVisibility(View.VISIBLE);
        isCoverChanged = false;

    }

    /**
     * Dispatches replies. A gallery pick starts the crop. A crop reply goes to handleCrop whatever
     * its result. A successful quote reply sets a quote cover. A successful FINISHCODE reply
     * closes this screen only when it carries FINISH set to true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent io) {
        super.onActivityResult(requestCode, resultCode, io);
        if (requestCode == FINISHCODE) {
            timmerLayout.setVisibility(View.VISIBLE);
            timerView.setVisibility(View.VISIBLE);
        }
        // 9162: image picked, 6709: image cropped
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(io.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, io);
        } else if (resultCode == RESULT_OK && requestCode == OPEN_QUOTE_SCREEN) {
            audioCoverQuote = io.getStringExtra("QUOTEPATH");
            hiddenQuote = io.getStringExtra("QUOTE_TEXT");

            mainCoverImageView.setImageURI(Uri.parse(audioCoverQuote));

            isCoverChanged = true;
            userDetailsLayout.setVisibility(View.VISIBLE);
            profilePhotoSimpleDraweeView.setVisibility(View.GONE);

        } else if (resultCode == RESULT_OK && requestCode == FINISHCODE) {
            boolean finish = io.getBooleanExtra("FINISH", false);
            if (finish) {
                finish();
            }
        }
    }

    /**
     * The crop output always goes to the same "cropped" file in the cache directory, replaced on
     * each crop. The 200 by 200 aspect gives a square cover.
     */
    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(this.getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(200, 200).start(this);
    }

    /**
     * On success, decodes the cropped image, closes the stream and shows it as the cover, hiding
     * the profile photo. A crop error shows its message in a toast; any exception is logged.
     */
    private void handleCrop(int resultCode, Intent io) {
        try {
            if (resultCode == RESULT_OK) {
                Bitmap new_bmp = null;
                InputStream inputStream = getContentResolver().openInputStream(Crop.getOutput(io));
                new_bmp = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
                mainCoverImageView.setImageBitmap(new_bmp);
                isCoverChanged = true;
                userDetailsLayout.setVisibility(View.VISIBLE);
                profilePhotoSimpleDraweeView.setVisibility(View.GONE);
            } else if (resultCode == Crop.RESULT_ERROR) {
                // crop error result
                Toast.makeText(this, Crop.getError(io).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most the first two space-separated words of the stored name, with a leading space.
     * For example, "Ana Maria Lopez" becomes " Ana Maria", while "Ana" stays " Ana". The avatar is
     * loaded at 100 by 100.
     */
    public void setUpUserDetails() {
        try {
            String userNameString = defaultPreferences.getValueString("NAME");
            if (userNameString.contains(" ")) {
                String[] splittedName = userNameString.split(" ");

                if (splittedName.length >= 2) {
                    userName.setText(" " + splittedName[0] + " " + splittedName[1]);
                } else {
                    userName.setText(" " + userNameString);
                }

            } else {
                userName.setText(" " + userNameString);
            }

            new FrescoImageLoader(this).loadSmallImages(userAvatar, 100, 100, Uri.parse(defaultPreferences.getValueString("PHOTO")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms before restartRecording discards the current state; cancel only closes the dialog.
     */
    public void showResetAlert() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage("Your recording will reset. Are you sure?")
                .setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        restartRecording();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Asks before leaving only when a recording file exists; otherwise the screen closes at once.
     * The builder is set up either way, but the dialog is created only in the first case.
     */
    public void showCloseAlert() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage("Going back will discard the Current Recording. Are you sure?")
                .setPositiveButton("Go Back", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, close
                        // current activity
                        dialog.cancel();
                        AudioRecorderActivity.this.finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // ask only when there is a recording to discard
        try {
            boolean fileExists = new File(audioFilePath).exists();
            if (fileExists) {
                androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back goes through the same confirmation as the close control instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        showCloseAlert();
    }

    /**
     * Confirms before resumeRecording overwrites the existing file at audioFilePath with a new
     * take.
     */
    public void showResetAndStartAlert() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage("Your current recording will reset. Are you sure?")
                .setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        resumeRecording();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    private void releaseVisualizer() {
    }

    /**
     * Slides the music panel down by its own height with an accelerating curve. It stays in the
     * layout and keeps its visibility.
     */
    private void hideViews() {

        int height = musicListLayout.getHeight();

        musicListLayout.animate()
                .translationY(height)
                .setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * Returns the panel to its untranslated position with a decelerating curve.
     */
    private void showViews() {
        musicListLayout.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2));

    }

    /**
     * Builds a new player for the given uri after freeing the old one. Extension renderers are
     * off. LoopingMediaSource with a count of 5 plays the track five times in a row and then ends,
     * and playWhenReady starts it as soon as it is prepared.
     */
    public void initExoPlayer(Uri audioSource) {
        releaseExoPlayer();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF), new DefaultTrackSelector());
        String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(this, "Velraria Background Sound");
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(audioSource, new DefaultDataSourceFactory(this, userAgent), new DefaultExtractorsFactory(), null, null);
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource, 5);
        exoPlayer.prepare(loopingMediaSource);
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Stops the track but keeps the player instance; releaseExoPlayer is what frees it.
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

    /**
     * Frees the player's resources; errors are only logged.
     */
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
     * Fills the horizontal music list from the server. The GET URL is the music resource URL for
     * the stored cid with "&action=list" appended. The list is built only when the JSON reply has
     * success equal to "true": the result array becomes models, local files are matched, and the
     * adapter gets this activity as both context and selection callback. A parse error leaves the
     * list empty.
     */
    public void setUpBackgroundMusicRecyclerview() {
        backgroundMusicRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String s) {
                try {
                    if (s != null && s.length() > 0) {
                        JSONObject jsonObject = new JSONObject(s);
                        String success = jsonObject.optString("success");
                        if (!success.isEmpty() && success.equals("true")) {
                            JSONArray jsonArray = jsonObject.optJSONArray("result");
                            Jsonhandler jsonhandler = new Jsonhandler();
                            podcastMixerAudioModels = jsonhandler.getPodcastMusic(jsonArray);
                            checkAndUpdateLocalUri();
                            podcastBackgroundMusicAdapter = new PodcastBackgroundMusicAdapter(podcastMixerAudioModels, AudioRecorderActivity.this, AudioRecorderActivity.this);
                            backgroundMusicRecyclerView.setAdapter(podcastBackgroundMusicAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Config config = new Config();

        String url = config.getResourceUrl(defaultPreferences.getValueString("cid"), "music") + "&action=list";

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, url, null);
    }

    /**
     * Records the adapter's preselected track without playing it; startPlaying picks it up on the
     * next playback.
     */
    @Override
    public void autoSelectedItem(PodcastMixerAudioModel podcastMixerAudioModel) {
        selectedMusicId = podcastMixerAudioModel.getMUSIC_ID();
        selectedMusicUri = podcastMixerAudioModel.getLOCAL_URI();
    }

    /**
     * A track can be chosen only after a recording exists. The selection is stored, then voice
     * playback restarts so the new track starts with it. Without a recording every selection is
     * cleared and a toast asks the user to record first. A null model is ignored.
     */
    @Override
    public void selectedItem(PodcastMixerAudioModel podcastMixerAudioModel) {

        if (podcastMixerAudioModel != null) {
            // background music can only be played once a recording exists

            boolean fileExists = new File(audioFilePath).exists();

            if (fileExists) {
                selectedMusicId = podcastMixerAudioModel.getMUSIC_ID();
                selectedMusicUri = podcastMixerAudioModel.getLOCAL_URI();
                try {
                    stopPlaying();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startPlaying();
            } else {
                unSelectBackground();
                Toast.makeText(AudioRecorderActivity.this, "Please record first.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Stops the track, clears the selection, and sets isNoMusicSelected so startPlaying no longer
     * pulls the auto-play track.
     */
    @Override
    public void unselectedItem() {
        stopExoSound();
        isNoMusicSelected = true;
        selectedMusicUri = "";
        selectedMusicId = "";
    }

    /**
     * Points each model at a downloaded copy of its track when the background folder holds a file
     * named MUSIC_ID.MUSIC_FORMAT. For example, an id of 12 with format mp3 matches "12.mp3" and
     * gets the folder path plus separator plus "12.mp3". Models without a match keep the LOCAL_URI
     * they were parsed with.
     */
    public void checkAndUpdateLocalUri() {
        String localUri = Config.VELRARIA_AUDIO_BACKGROUND;
        GeneralUtils generalUtils = new GeneralUtils();
        ArrayList<String> filesInlocalDir = generalUtils.getFileNamesLocal(localUri);
        if (filesInlocalDir.size() > 0) {
            for (int i = 0; i < podcastMixerAudioModels.size(); i++) {
                String fileName = podcastMixerAudioModels.get(i).getMUSIC_ID() + "." + podcastMixerAudioModels.get(i).getMUSIC_FORMAT();
                if (filesInlocalDir.contains(fileName)) {
                    podcastMixerAudioModels.get(i).setLOCAL_URI(localUri + File.separator + fileName);
                }
            }
        }
    }

    /**
     * Clears the selected flag on every model, refreshes the adapter and empties the selection. A
     * null or empty list is skipped.
     */
    public void unSelectBackground() {
        if (podcastMixerAudioModels != null && podcastMixerAudioModels.size() > 0) {
            for (int i = 0; i < podcastMixerAudioModels.size(); i++) {
                podcastMixerAudioModels.get(i).setIS_SELECTED(false);
                podcastBackgroundMusicAdapter.updateList();
                selectedMusicUri = "";
                selectedMusicId = "";
            }
        }
    }

    /**
     * Loads the stored profile photo with Picasso and shows it on the cover after a fast blur at
     * scale 1 and radius 50. audio_bg is the placeholder and error image; when loading fails the
     * launcher icon is set.
     */
    public void defautCoverPhoto() {

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mainCoverImageView.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                mainCoverImageView.setImageResource(R.mipmap.ic_launcher);

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // keep a strong reference so the target is not garbage collected
        mainCoverImageView.setTag(target);
        Picasso.get().load(defaultPreferences.getValueString("PHOTO")).error(R.drawable.audio_bg).placeholder(R.drawable.audio_bg).into(target);

    }

    /**
     * Maps the remaining time onto the progress bar in tenths of a second. For example, 12000 ms
     * left gives 120 and 500 ms gives 5. On finish the bar goes back to 0.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int progress = (int) (millisUntilFinished / 100);
            materialProgressBar.setProgress(progress);
        }

        @Override
        public void onFinish() {
            materialProgressBar.setProgress(0);
        }
    }
}
