/*
 * Collects per-video playback statistics from ExoPlayer analytics callbacks and reports them as
 * user actions through InterceptorSingleton. Each onPlayerStateChanged call is mapped by
 * changePlaybackState and its helpers to a named state, and the helpers open and close join,
 * pause, seek, rebuffer and watch intervals measured with SystemClock.elapsedRealtime. Bitrate and
 * error callbacks append to history lists held in the same instance fields. The owner must call
 * onRelease, which works out the final player time and then compiles, registers, attaches metadata
 * to, processes and resets everything in that order. The session ID and the log switch are static,
 * so all instances in the process share them.
 */
package com.zalrotro.analytics.exoplayer_2_10;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import com.zalrotro.bolina.interceptor.okhttp3.BolinaDeployException;
import com.zalrotro.bolina.interceptor.okhttp3.InterceptorSingleton;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance tracks one video at a time; after onRelease every counter is reset, so the same
 * instance can measure a further video with the same video ID.
 */
public class ZalrotroAnalyticsListener implements AnalyticsListener {

    private static final String TAG = "ZalrotroAnalytics";

    /**
     * Appended to each action name below, so every reported metric name ends in "-video".
     */
    private static final String VIDEO_ACTION_SUFFIX = "-video";

    // Special action names for video stats
    private static final String ACTION_NAME_PLAYER_TIME = "PlayerTime" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_SEEK_COUNT = "SeekCount" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_SEEK_DURATION = "SeekDuration" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_SEEK_PERCENTAGE = "SeekPercentage" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_WATCH_DURATION = "WatchDuration" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_WATCH_PERCENTAGE = "WatchPercentage" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_REBUFFER_COUNT = "RebufferCount" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_REBUFFER_DURATION = "RebufferDuration" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_REBUFFER_PERCENTAGE = "RebufferPercentage" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_STARTUP_TIME = "StartupTime" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_STARTUP_PERCENTAGE = "StartupTimePercentage" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_MEAN_VIDEO_BITRATE = "MeanVideoBitrate" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_INITIAL_VIDEO_BITRATE = "InitialVideoBitrate" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_FATAL_ERROR_COUNT = "FatalErrorCount" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_NON_FATAL_ERROR_COUNT = "NonFatalErrorCount" + VIDEO_ACTION_SUFFIX;
    private static final String ACTION_NAME_DROP_OFF = "DropOff" + VIDEO_ACTION_SUFFIX;

    // Playback states
    private static final String PLAYBACK_STATE_NOT_STARTED = "not-started";
    private static final String PLAYBACK_STATE_BUFFERING = "buffering";
    private static final String PLAYBACK_STATE_JOINING = "joining";
    private static final String PLAYBACK_STATE_PLAYING = "playing";
    private static final String PLAYBACK_STATE_PAUSED = "paused";
    private static final String PLAYBACK_STATE_PAUSED_BUFFERING = "paused-buffering";
    private static final String PLAYBACK_STATE_SEEK = "seek";
    private static final String PLAYBACK_STATE_ENDED = "ended";
    private static final String PLAYBACK_STATE_STOPPED = "stopped";

    // Other constants
    private static final String ANALYTICS_VERSION = "1.1.0";
    private static final String SESSION_ACTION_SUFFIX = "-session";

    /**
     * Static but assigned by each constructor, so the choice passed to the most recently created
     * listener applies to the logging of every instance.
     */
    private static boolean LOGS_ENABLED;

    /**
     * Holds the names returned by registerAction in registration order; sendStats walks this list
     * and then clears it.
     */
    final List<String> registeredActions = new LinkedList<>();
    /**
     * C.TIME_UNSET marks "no seek in progress"; isSeeking logs an error instead of adding a
     * duration when it is still unset.
     */
    private long startSeekTime = C.TIME_UNSET;
    private long startRebufferTime = C.TIME_UNSET;
    private boolean isStarting = false;
    private boolean isRebuffering = false;
    private boolean isPaused = false;
    private boolean isSeeking = false;
    private boolean hasFatalError = false;
    private boolean hasStartedPlaying = false;
    /**
     * Zero means "not set" for these three timestamps; isEndState and onRelease fall back to
     * lastListenerCreatedTimestamp when startJoinTimestamp is zero.
     */
    private long startJoinTimestamp = 0;
    private long startPauseTimestamp = 0;
    private long startWatchTimestamp = 0;
    /**
     * Set when the paused state is entered and unset on playing, so onRelease can add a pause that
     * was still running when the player was released.
     */
    private long lastPauseStatusTimestamp = C.TIME_UNSET;
    private long playerTime = 0;
    private long pausedTime = 0;
    private long seekTime = 0;
    private long watchTime = 0;
    private long joinTime = 0;
    private long totalVideoRebufferDuration = 0;
    private int seekCount = 0;
    private int totalVideoRebufferCounts = 0;
    private Context context;
    private String playerVideoId = null;
    private long videoEndTime = C.TIME_UNSET;
    /**
     * Starts with not-started and gets every newly derived state appended; sent whole in the
     * drop-off metadata, and its last element is reported as the last video state.
     */
    private ArrayList<String> playerStateHistory = new ArrayList<>(Collections.singletonList(PLAYBACK_STATE_NOT_STARTED));
    private int lastBitrate = Format.NO_VALUE;
    private int nonFatalErrorCount = 0;
    private int fatalErrorCount = 0;
    private int initialBitrate = Format.NO_VALUE;

    /**
     * Key is the timestamp a pause began, value is the running pausedTime total after that pause
     * ended.
     */
    private HashMap<Long, Long> pausedTimeArray = new HashMap<>();
    /**
     * Keyed by the elapsedRealtime of each state evaluation, so two evaluations in the same
     * millisecond keep only the later previous state.
     */
    private HashMap<Long, String> statesArray = new HashMap<>();
    private String protocol;

    /**
     * Pairs of elapsedRealtime and bitrate in bits per second, in arrival order; compileVideoStats
     * relies on this order for its time weighting.
     */
    ArrayList<Pair<Long, Integer>> bitrateHistory = new ArrayList<>();
    /**
     * Its last element supplies the previous state for each state change, so it must never be
     * empty; every reset adds a not-started event back.
     */
    private final LinkedList<PlaybackStateEvent> playbackStateEvents = new LinkedList<>(
        Collections.singletonList(new PlaybackStateEvent(PLAYBACK_STATE_NOT_STARTED)));

    private final List<ErrorEvent> fatalErrorEvents = new ArrayList<>();

    private final List<ErrorEvent> nonFatalErrorEvents = new ArrayList<>();

    /**
     * Static: generateSessionID reuses it once set, so all listeners created in the process report
     * the same session ID.
     */
    private static String playerSessionId;

    /**
     * Base for playerTime when playback never reached buffering and startJoinTimestamp stayed
     * zero.
     */
    private long lastListenerCreatedTimestamp = 0;

    /**
     * Static fallback so a report made while the interceptor is not started still carries the
     * protocol last read from it.
     */
    private static String lastProtocolUsed = "Unknown";

    public ZalrotroAnalyticsListener(Context context) {
        initAnalytics(context, false);
    }

    public ZalrotroAnalyticsListener(Context context, boolean enableLogs) {
        initAnalytics(context, enableLogs);
    }

    private void initAnalytics(Context context, boolean enableLogs) {
        // A fresh video ID per instance, while generateSessionID keeps any session ID already set.
        playerVideoId = Utils.generateRandomBase64String(16);
        playerSessionId = generateSessionID();
        this.context = context;
        ZalrotroAnalyticsListener.LOGS_ENABLED = enableLogs;

        if (LOGS_ENABLED) {
            Log.d(TAG, "Analytics listener created " +
                " (video ID: " + playerVideoId +
                ", " +
                " session ID: " + playerSessionId);
        }
        lastListenerCreatedTimestamp = SystemClock.elapsedRealtime();
    }

    //##################################
    //##########  Listeners  ###########
    //##################################

    @Override
    public void onLoadError(EventTime eventTime,
                            com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo,
                            com.google.android.exoplayer2.source.MediaLoadData mediaLoadData,
                            IOException error,
                            boolean wasCancelled) {

        // Load errors are both stored for the metadata history and counted toward the non-fatal
        // error count.
        nonFatalErrorEvents.add(new ErrorEvent(eventTime, error));
        nonFatalErrorCount++;
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
        // Stored in the non-fatal history only; nonFatalErrorCount is incremented by onLoadError
        // alone.
        nonFatalErrorEvents.add(new ErrorEvent(eventTime, error));
    }

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        // Cleared again in isReadyState when the player becomes ready.
        if (!hasFatalError){
            hasFatalError = true;
        }

        fatalErrorEvents.add(new ErrorEvent(eventTime, error));
        fatalErrorCount++;
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
        // Only the first of several back-to-back seek starts sets the start time, so one seek
        // interval runs from the first seek until the next ready state.
        if ((!isSeeking)) {
            startSeekTime = SystemClock.elapsedRealtime();
        }
        isSeeking = true;
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
    }

    /**
     * Drives the state machine: derive the new state, record it, then update watch time from the
     * previous and new states.
     */
    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {

        //1. Change playback state
        String previousState = playbackStateEvents.getLast().playbackState;

        // isSeeking is passed so that buffering caused by a seek is reported as the seek state
        // instead of a rebuffer.
        String newState = changePlaybackState(
                playWhenReady,
                playbackState,
                previousState,
                isSeeking);

        if (LOGS_ENABLED) {
            Log.d(TAG,  "Player state changed (previous state: " + previousState
                    + ", new state: " + newState + ")");
        }

        //This is like a 'replay state' something
        if (previousState.equals(PLAYBACK_STATE_ENDED) && newState.equals(PLAYBACK_STATE_ENDED))
            return;

        //3. Quantify stats
        if(newState.equals(PLAYBACK_STATE_PAUSED))
            lastPauseStatusTimestamp = SystemClock.elapsedRealtime();
        else if (newState.equals(PLAYBACK_STATE_PLAYING))
            lastPauseStatusTimestamp = C.TIME_UNSET;


        // Both histories receive the state here, after the duplicate-ended check, so they grow
        // together.
        playerStateHistory.add(newState);
        playbackStateEvents.addLast(new PlaybackStateEvent(eventTime, newState));

        // Stopped skips the watch accounting below, so a playing interval that ends in stopped is
        // not added to watchTime.
        if (newState.equals(PLAYBACK_STATE_ENDED)) {
            isEndState();
        }
        else if (!newState.equals(PLAYBACK_STATE_STOPPED)) {

            //4. Manage watch time
            if (newState.equals(PLAYBACK_STATE_PLAYING) && !previousState.equals(PLAYBACK_STATE_PLAYING)) {
                // Only a transition into playing opens a watch interval; a repeated playing
                // callback keeps the original start.
                startWatchTimestamp = SystemClock.elapsedRealtime();
                hasStartedPlaying = true;
            }
            else if (hasStartedPlaying && previousState.equals(PLAYBACK_STATE_PLAYING)) {
                long stopWatch = SystemClock.elapsedRealtime();
                watchTime = watchTime + (stopWatch - startWatchTimestamp);
                startWatchTimestamp = 0;
            }
        }
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {

        // Formats without a known bitrate are ignored, so they never affect the initial, last or
        // mean bitrate.
        if ( (mediaLoadData.trackFormat != null) && (mediaLoadData.trackFormat.bitrate != Format.NO_VALUE ) ) {

            // Add bitrate to history
            if (bitrateHistory.size() == 0)
                initialBitrate = mediaLoadData.trackFormat.bitrate;

            long timestamp = SystemClock.elapsedRealtime();
            bitrateHistory.add(new Pair<>(timestamp, mediaLoadData.trackFormat.bitrate));
            lastBitrate = mediaLoadData.trackFormat.bitrate;

            if (LOGS_ENABLED) {
                Log.d(TAG, "Downstream format changed (bitrate: " + lastBitrate + ")");
            }
        }
        // The interface default still runs after the bitrate is recorded.
        AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    //##################################
    //#########  Private Methods  ######
    //##################################

    private String changePlaybackState(boolean playWhenReady, int playbackState, String currentPlaybackState, boolean isSeek) {

        // Records the state being left, not the state being entered, keyed by the current time.
        statesArray.put(SystemClock.elapsedRealtime(), currentPlaybackState);

        // Returning early here skips handleBufferingState, so seek buffering neither opens a
        // rebuffer nor sets the join start.
        if (isSeek & playbackState == Player.STATE_BUFFERING)
                return PLAYBACK_STATE_SEEK;

        // Any playbackState value not listed below keeps the current state.
        String newState = currentPlaybackState;

        switch(playbackState) {
            case Player.STATE_IDLE:
                newState = PLAYBACK_STATE_STOPPED;
                break;
            case Player.STATE_BUFFERING:
                newState = handleBufferingState(playWhenReady, currentPlaybackState);
                break;
            case Player.STATE_READY:
                newState = isReadyState(playWhenReady);
                break;
            case Player.STATE_ENDED:
                newState = PLAYBACK_STATE_ENDED;
                break;
        }
        return newState;
    }

    private String handleBufferingState(boolean playWhenReady, String currentPlaybackState) {
        String bufferingState;

        // joining takes precedence before playing if ever paused when buffering
        // we take this as a single joining event happening
        if (startJoinTimestamp == 0)
            startJoinTimestamp = SystemClock.elapsedRealtime();

        // Marks startup so isBufferingState does not count this buffering as a rebuffer and the
        // next ready state computes joinTime.
        if (currentPlaybackState.equals(PLAYBACK_STATE_NOT_STARTED))  // will use this in isReadyState()
            isStarting = true;

        // Must run after isStarting is set, because it reads that flag to decide whether this
        // buffering counts as a rebuffer.
        isBufferingState();

        switch (currentPlaybackState) {
            case PLAYBACK_STATE_JOINING:
                bufferingState = PLAYBACK_STATE_JOINING;
                break;
            default:
                // Buffering with playWhenReady false is reported as paused-buffering so it can be
                // told apart from buffering during playback.
                if (playWhenReady)
                    bufferingState = PLAYBACK_STATE_BUFFERING;
                else
                    bufferingState = PLAYBACK_STATE_PAUSED_BUFFERING;
                break;
        }
        return bufferingState;
    }

    private String isReadyState(boolean playWhenReady) {
        String readyState;
        // Reaching ready clears the fatal error flag set by onPlayerError.
        hasFatalError = false;
        // Only the first ready state after startup buffering computes joinTime; initVideoStats
        // clears isStarting.
        if (isStarting)
            initVideoStats();

        // Each ready callback with playWhenReady false restarts the pause start time, so only the
        // time since the last such callback is counted.
        if (!playWhenReady) {
            isPaused = true;
            startPauseTimestamp = SystemClock.elapsedRealtime();
        }

        // A pause ends when ready arrives with playWhenReady true; e.g. paused at 10000 ms and
        // resumed at 13000 ms adds 3000 ms and stores the new total under key 10000.
        if (isPaused) {
            if (playWhenReady) {
                isPaused = false;
                pausedTime += SystemClock.elapsedRealtime()- startPauseTimestamp;
                pausedTimeArray.put(startPauseTimestamp, pausedTime);
            }
        }

        // Ready closes any open rebuffer and seek intervals before the playing or paused state is
        // returned.
        isRebuffering();
        isSeeking();
        if (playWhenReady)
            readyState = PLAYBACK_STATE_PLAYING;
        else
            readyState =  PLAYBACK_STATE_PAUSED;

        return readyState;
    }

    // Starts a rebuffering event when buffering outside of video startup
    private void isBufferingState() {
        // Each buffering call outside startup increments the count and restarts the rebuffer start
        // time.
        if (!isStarting) {
            // start video buffering
            totalVideoRebufferCounts++;
            isRebuffering = true;
            startRebufferTime = SystemClock.elapsedRealtime();
        }
    }

    // Calculate seek time if there was a seek action
    private void isSeeking() {
        // capture seek time
        if (isSeeking) {
            // The flag is cleared first so a later ready state cannot count the same seek twice;
            // e.g. seek at 5000 ms and ready at 5800 ms adds 800 ms and one seek.
            isSeeking = false;
            if (startSeekTime != C.TIME_UNSET) {
                long seekDuration = SystemClock.elapsedRealtime() - startSeekTime;
                seekTime += seekDuration;
                seekCount += 1;
            } else {
                Log.e(TAG, "Start time of seek was not set.");
            }
        }
    }

    // Calculate rebuffering time if there was a rebuffering event
    private void isRebuffering() {
        // capture video buffering duration
        if (isRebuffering) {
            // Cleared before measuring so each rebuffer interval is added once; compileVideoStats
            // calls this too, to close an interval still open at release.
            isRebuffering = false;
            if (startRebufferTime != C.TIME_UNSET) {
                long rebufferingPeriod = SystemClock.elapsedRealtime() - startRebufferTime;
                totalVideoRebufferDuration += rebufferingPeriod;
            }
        }
    }

    // Miscellaneous manipulations when reaching the end state
    private void isEndState() {
        // Player time excludes paused time; e.g. join start at 2000 ms, end at 62000 ms and 5000
        // ms paused gives 55000 ms. onRelease later recomputes it.
        long endTimestamp = SystemClock.elapsedRealtime();

        if (startJoinTimestamp!=0) {
            playerTime = endTimestamp - startJoinTimestamp - pausedTime;
        } else {
            playerTime = endTimestamp - lastListenerCreatedTimestamp - pausedTime;
        }

        // Closes a watch interval that was still open when playback ended.
        if (hasStartedPlaying && startWatchTimestamp != 0) {
            long stopWatch = SystemClock.elapsedRealtime();
            watchTime += stopWatch - startWatchTimestamp;
            startWatchTimestamp = 0;
        }

        // Set only once, so it is the end point for the bitrate weighting even if onRelease runs
        // later.
        if (videoEndTime == C.TIME_UNSET) {
            videoEndTime = SystemClock.elapsedRealtime();
        }

        if (LOGS_ENABLED) {
            Log.d(TAG, "Video ended. Updating video stats...");
        }
    }

    // Compile and send stats to core
    private void processVideoUserActions() {
        // Compile must run before reset, because reset zeroes every value the compile step reads.
        compileVideoStats();
        resetVideoStats();
        // Reinitialize with 'notStarted'
        playbackStateEvents.addLast(new PlaybackStateEvent(PLAYBACK_STATE_NOT_STARTED));
    }

    /**
     * Join time is the time from the first buffering to this first ready state.
     */
    private void initVideoStats() {
        long currentTimestamp = SystemClock.elapsedRealtime();

        // Join time (ms)
        if ((joinTime != -1) && (startJoinTimestamp != 0))
            joinTime = currentTimestamp - startJoinTimestamp;
        else
            joinTime = C.TIME_UNSET;

        // From here on, buffering counts as a rebuffer in isBufferingState.
        isStarting = false;
    }

    /**
     * Restores every per-video field to its initial value; the video ID and the static session ID
     * are kept, and registeredActions is emptied by sendStats.
     */
    private void resetVideoStats() {
        startSeekTime = C.TIME_UNSET;
        startRebufferTime = C.TIME_UNSET;
        isStarting = false;
        isRebuffering = false;
        isPaused = false;
        isSeeking = false;
        hasFatalError = false;
        hasStartedPlaying = false;
        startJoinTimestamp = 0;
        startPauseTimestamp = 0;
        startWatchTimestamp = 0;
        lastPauseStatusTimestamp = C.TIME_UNSET;
        playerTime = 0;
        pausedTime = 0;
        seekTime = 0;
        watchTime = 0;
        joinTime = 0;
        totalVideoRebufferDuration = 0;
        seekCount = 0;
        totalVideoRebufferCounts = 0;
        videoEndTime = C.TIME_UNSET;
        playerStateHistory = new ArrayList<>(Collections.singletonList(PLAYBACK_STATE_NOT_STARTED));
        lastBitrate = Format.NO_VALUE;
        nonFatalErrorCount = 0;
        fatalErrorCount = 0;
        initialBitrate = Format.NO_VALUE;

        pausedTimeArray.clear();
        statesArray.clear();

        bitrateHistory.clear();

        // Clear playback state events
        playbackStateEvents.clear();

        // Clear error events
        fatalErrorEvents.clear();
        nonFatalErrorEvents.clear();

        // Reinitialize with 'notStarted'
        playbackStateEvents.addLast(new PlaybackStateEvent(PLAYBACK_STATE_NOT_STARTED));
    }

    /**
     * Builds each metric, registers it as an action, collects per-action JSON metadata keyed by
     * action name, then hands both to sendStats.
     */
    private void compileVideoStats() {
        // compile now in case it wasn't due to no source
        isRebuffering();

        // Meta data for actions
        HashMap<String, JSONObject> metaDataMap = new HashMap<>();

        try {

            // The protocol is read from the interceptor when it is started and remembered in
            // lastProtocolUsed; otherwise the remembered value is used.
            if (InterceptorSingleton.isStarted()){
                try {
                    protocol = InterceptorSingleton.getInstance().currentProtocol();
                    lastProtocolUsed = protocol;
                } catch (BolinaDeployException e) {
                    Log.e(TAG, "Error getting protocol from interceptor instance " + e.getMessage());
                    // Returns before anything is registered or sent; the caller still resets the
                    // stats afterwards.
                    return;
                }
            } else {
                protocol = lastProtocolUsed;
            }

            JSONObject pauseStates = new JSONObject();
            JSONObject states = new JSONObject();

            // The timestamp keys become JSON field names, so they are converted to strings.
            for (Long timeStamp : pausedTimeArray.keySet()) {
                pauseStates.put(String.valueOf(timeStamp),pausedTimeArray.get(timeStamp));
            }

            for (Long timeStamp : statesArray.keySet()) {
                states.put(String.valueOf(timeStamp),statesArray.get(timeStamp));
            }

            // MEANBITRATE (time-weighted)
            float meanBitrate = 0;
            // Mean bitrate weighted by how long each bitrate lasted, up to videoEndTime; e.g. 2
            // Mbit/s at 1000 ms, 4 Mbit/s at 5000 ms, end 11000 ms gives 0.4×2 + 0.6×4 = 3.2
            // Mbit/s.
            if (bitrateHistory.size()>0) {
                if (bitrateHistory.size()==1)
                    meanBitrate += bitrateHistory.get(0).second;
                else {
                    long totalVideoTime = videoEndTime - bitrateHistory.get(0).first;

                    // With zero total time meanBitrate stays 0, which is later reported as
                    // Format.NO_VALUE.
                    if (totalVideoTime != 0) {
                        for (int i = 1; i < bitrateHistory.size(); i++) {
                            int bitrate = bitrateHistory.get(i - 1).second;
                            float weight = (float) ((bitrateHistory.get(i).first - bitrateHistory.get(i - 1).first)) / (float) totalVideoTime;
                            meanBitrate += bitrate * weight;
                        }
                        // The last bitrate is weighted by the time from its change to
                        // videoEndTime, since no later entry exists.
                        int bitrate = bitrateHistory.get(bitrateHistory.size() - 1).second;
                        float weight = (float) ((videoEndTime - bitrateHistory.get(bitrateHistory.size() - 1).first)) / (float) totalVideoTime;
                        meanBitrate += bitrate * weight;
                    }
                }
            }


            // Send overridden actions

            String initialBitrateActionName = null;
            // Registered only when a bitrate was ever seen, and first in the list, so it is
            // processed before the other actions.
            if (initialBitrate != Format.NO_VALUE) {
                initialBitrateActionName = InterceptorSingleton.registerAction(ACTION_NAME_INITIAL_VIDEO_BITRATE, protocol, Utils.bitrateToKbit(initialBitrate));
                registeredActions.add(initialBitrateActionName);
            }

           // registerAction returns the name under which the action is later given metadata and
           // processed.
           String playerTimeActionName = InterceptorSingleton.registerAction(ACTION_NAME_PLAYER_TIME, protocol, playerTime);

           String seekCountActionName = InterceptorSingleton.registerAction(ACTION_NAME_SEEK_COUNT, protocol, seekCount);

           String seekDurationActionName = InterceptorSingleton.registerAction(ACTION_NAME_SEEK_DURATION, protocol, seekTime);

            int seekPercentage = 0;
            // Percentages are of playerTime, guarded against zero and truncated to an int; e.g.
            // 1500 ms of seeking in 60000 ms gives 2.
            if (playerTime != 0)
                seekPercentage = (int) ((seekTime * 100) / playerTime);
           String seekPercentageActionName = InterceptorSingleton.registerAction(ACTION_NAME_SEEK_PERCENTAGE, protocol, seekPercentage);

           String watchDurationActionName = InterceptorSingleton.registerAction(ACTION_NAME_WATCH_DURATION, protocol, watchTime);

            int watchPercentage = 0;
            if (playerTime != 0)
                watchPercentage = (int) ((watchTime * 100) / playerTime);
           String watchPercentageActionName = InterceptorSingleton.registerAction(ACTION_NAME_WATCH_PERCENTAGE, protocol, watchPercentage);

           String rebufferCountActionName = InterceptorSingleton.registerAction(ACTION_NAME_REBUFFER_COUNT, protocol, totalVideoRebufferCounts);

           String rebufferDurationActionName = InterceptorSingleton.registerAction(ACTION_NAME_REBUFFER_DURATION, protocol, totalVideoRebufferDuration);

            int rebufferPercentage = 0;
            if (playerTime != 0)
                rebufferPercentage = (int) ((totalVideoRebufferDuration * 100) / playerTime);
           String rebufferPercentageActionName = InterceptorSingleton.registerAction(ACTION_NAME_REBUFFER_PERCENTAGE, protocol, rebufferPercentage);

            // An unset join time is reported as 0 ms.
            long startupTime = (joinTime == C.TIME_UNSET) ? 0 : joinTime;
           String startupTimeActionName = InterceptorSingleton.registerAction(ACTION_NAME_STARTUP_TIME, protocol, startupTime);

            int startTimePercentage = 0;
            if (playerTime != 0)
                startTimePercentage = (int) ((joinTime * 100) / playerTime);
           String startupTimePercentageActionName = InterceptorSingleton.registerAction(ACTION_NAME_STARTUP_PERCENTAGE, protocol, startTimePercentage);

            // A mean of 0 is reported as Format.NO_VALUE, otherwise converted to kbit.
            int meanBitrateValue = (meanBitrate == 0) ? Format.NO_VALUE : (int)Utils.bitrateToKbit((long) meanBitrate);
           String meanBitrateActionName = InterceptorSingleton.registerAction(ACTION_NAME_MEAN_VIDEO_BITRATE, protocol, meanBitrateValue);
            // The full bitrate history, converted to kbit with its timestamps, becomes the
            // metadata of the mean-bitrate action.
            if (bitrateHistory.size()>0) {
                JSONArray bitrateHistoryJSON = new JSONArray();
                for (int i = 0; i < bitrateHistory.size(); i++) {
                    int bitrate = (int)Utils.bitrateToKbit(bitrateHistory.get(i).second);
                    bitrateHistoryJSON.put(new JSONObject()
                            .put("bitrate", bitrate)
                            .put("timestamp", bitrateHistory.get(i).first)
                    );
                }
                JSONObject bitrateHistoryJSONObject = new JSONObject()
                        .put("bitrates", bitrateHistoryJSON);
                metaDataMap.put(meanBitrateActionName, bitrateHistoryJSONObject);
            }

           // Each error count action carries the message and timestamp of every recorded error as
           // metadata.
           String fatalErrorCountActionName = InterceptorSingleton.registerAction(ACTION_NAME_FATAL_ERROR_COUNT, protocol, fatalErrorCount);

            JSONArray fatalErrorHistory = new JSONArray();
            for (ErrorEvent errorEvent : fatalErrorEvents) {
                fatalErrorHistory.put(new JSONObject()
                        .put("message", errorEvent.error.getMessage())
                        .put("timestamp", errorEvent.timestamp)
                );
            }
            JSONObject fatalErrorHistoryJSON= new JSONObject()
                    .put("errors", fatalErrorHistory);
            metaDataMap.put(fatalErrorCountActionName, fatalErrorHistoryJSON);

           String nonFatalErrorCountActionName = InterceptorSingleton.registerAction(ACTION_NAME_NON_FATAL_ERROR_COUNT, protocol, nonFatalErrorCount);

            JSONArray nonFatalErrorHistory = new JSONArray();
            for (ErrorEvent errorEvent : nonFatalErrorEvents) {
                nonFatalErrorHistory.put(new JSONObject()
                        .put("message", errorEvent.error.getMessage())
                        .put("timestamp", errorEvent.timestamp)
                );
            }
            JSONObject nonFatalErrorHistoryJSON = new JSONObject()
                    .put("errors", nonFatalErrorHistory);
            metaDataMap.put(nonFatalErrorCountActionName, nonFatalErrorHistoryJSON);
            // Time not spent playing, taken as player time minus watch time.
            long totalWaitingTime = (playerTime - watchTime);

            String playerStateLast = "NOT_DEFINED";
            if(playerStateHistory.size()>0)
             playerStateLast = playerStateHistory.get(playerStateHistory.size()-1);

            int bitrateInKBit = (lastBitrate == Format.NO_VALUE) ? Format.NO_VALUE : (int)Utils.bitrateToKbit(lastBitrate);

           // The drop-off action always has the value 1; its metadata describes how the session
           // ended.
           String dropOffActionName = InterceptorSingleton.registerAction(ACTION_NAME_DROP_OFF, protocol, 1L);
            JSONArray JSONInfo = new JSONArray();
            JSONArray JSONPlayerStateArray = new JSONArray(playerStateHistory);
            JSONInfo.put(new JSONObject().put("PLAYER_STATE", JSONPlayerStateArray));
            JSONInfo.put(new JSONObject().put("BIT_RATE", bitrateInKBit));
            JSONInfo.put(new JSONObject().put("PLAYER_TIME", (playerTime)));
            JSONInfo.put(new JSONObject().put("TOTAL_WAITING_TIME", totalWaitingTime));
            JSONInfo.put(new JSONObject().put("LAST_VIDEO_STATE", playerStateLast));
            JSONInfo.put(new JSONObject().put("TOTAL_PLAYBACK_TIME", watchTime));
            JSONObject dropOffJSONInfo = new JSONObject()
                    .put("info", JSONInfo);
            metaDataMap.put(dropOffActionName, dropOffJSONInfo);



            // Register IDs of actions
            registeredActions.add(rebufferCountActionName);
            registeredActions.add(rebufferDurationActionName);
            registeredActions.add(rebufferPercentageActionName);
            registeredActions.add(startupTimeActionName);
            registeredActions.add(startupTimePercentageActionName);
            registeredActions.add(meanBitrateActionName);
            registeredActions.add(seekCountActionName);
            registeredActions.add(seekDurationActionName);
            registeredActions.add(seekPercentageActionName);
            registeredActions.add(watchDurationActionName);
            registeredActions.add(watchPercentageActionName);
            registeredActions.add(playerTimeActionName);
            registeredActions.add(dropOffActionName);
            registeredActions.add(fatalErrorCountActionName);
            registeredActions.add(nonFatalErrorCountActionName);

            // Debug
            if (LOGS_ENABLED) {
                Log.d(TAG, "#############################");
                Log.d(TAG, "Playback summary");
                Log.d(TAG, "#############################");
                Log.d(TAG, "Time spent on video startup: " + joinTime);
                Log.d(TAG, "Time spent on video playback: " + watchTime);
                Log.d(TAG, "Time spent on video rebuffer: " + totalVideoRebufferDuration);
                Log.d(TAG, "Time spent in seek: " + seekTime);
                Log.d(TAG, "Time spent in pause: " + pausedTime);
                Log.d(TAG, "Total player time: " + playerTime);
                Log.d(TAG, "#############################");
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        sendStats(metaDataMap);
    }

    /**
     * Not an AnalyticsListener callback: the owner must call it when the player is released, or no
     * statistics are reported.
     */
    public void onRelease() {
        if (LOGS_ENABLED) {
            Log.d(TAG, "Player was released. Processing video stats...");
        }

        long currentTimestamp = SystemClock.elapsedRealtime();
        // Covers release without an ended state, so the bitrate weighting has an end point.
        if (videoEndTime == C.TIME_UNSET) {
            videoEndTime = currentTimestamp;
        }

        // A pause longer than 250 ms that was still running at release counts as paused time.
        // Otherwise, the last history entry is removed unless it is ended.
        if ((lastPauseStatusTimestamp != C.TIME_UNSET) && ((currentTimestamp - lastPauseStatusTimestamp) > 250)) {
            pausedTime += currentTimestamp - lastPauseStatusTimestamp;
        }
        else if(playerStateHistory.size() > 0 && !playerStateHistory.get(playerStateHistory.size() - 1).equals(PLAYBACK_STATE_ENDED))// Remove a part of pause if user stops the video too quickly
            playerStateHistory.remove(playerStateHistory.size() - 1);

        // Recomputed here even after isEndState, so the trailing pause added above is excluded
        // from player time.
        if (startJoinTimestamp!=0) {
            playerTime = currentTimestamp - startJoinTimestamp - pausedTime;
        } else {
            playerTime = currentTimestamp - lastListenerCreatedTimestamp - pausedTime;
        }
        isSeeking(); // Compile the last seek if the player was released while seeking

        // initUserActions is called when isStarted reports false, and stopUserActions is called if
        // isStarted still reports false after processing.
        if (!InterceptorSingleton.isStarted()){
            InterceptorSingleton.initUserActions(context);
        }
        processVideoUserActions();
        if (!InterceptorSingleton.isStarted()){
            InterceptorSingleton.stopUserActions();
        }
    }

    /**
     * For each registered action, builds base metadata, merges in the action's own metadata, then
     * adds it and processes the action.
     */
    private void sendStats(HashMap<String, JSONObject> metaDataMap) {

        for (String actionName: registeredActions) {

            // Meta data for actions
            JSONObject actionMetaData = null;
            try {
                // Each action carries the analytics version, video ID, session ID and module name.
                actionMetaData = new JSONObject().put("Analytics", ANALYTICS_VERSION).put("VideoId", playerVideoId).put("VideoSessionId", playerSessionId).put("Module", "com.zalrotro.analytics.exoplayer_2_10");
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            // Actions without an entry in the map are sent with the base metadata only.
            JSONObject value = metaDataMap.get(actionName);
            if (value != null) {
                try {
                    // Only the first key is copied; each metadata object built in
                    // compileVideoStats holds exactly one key.
                    String key = value.names().get(0).toString(); // This is valid, this function is only used when one child is in the JSONObject
                    actionMetaData.put(key, value.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            InterceptorSingleton.addActionMetadata(actionName, actionMetaData);
            InterceptorSingleton.processAction(actionName);
        }
        // Clearing here keeps actions from being sent again on a later release.
        registeredActions.clear();
    }

    //##################################
    //###########  Accessors  ##########
    //##################################

    public static String generateSessionID() {
        // Returns the existing static session ID when there is one, so a new ID is generated only
        // the first time.
        return playerSessionId != null ? playerSessionId : Utils.generateRandomBase64String(16);
    }


    //##################################
    //###########  Internals  ##########
    //##################################

    private static final class ErrorEvent {
        public final long timestamp;
        public final Exception error;

        public ErrorEvent(EventTime eventTime, Exception error) {
            // realtimeMs is on the SystemClock.elapsedRealtime base, the same clock as the other
            // timestamps in this listener.
            this.timestamp = eventTime.realtimeMs;
            this.error = error;
        }

        @Override
        public String toString() {
            return "ErrorEvent{" +
                    "timestamp=" + timestamp +
                    ", error=" + error +
                    '}';
        }

        public JSONObject toJson() {
            try {
                return new JSONObject()
                        .put("timestamp", this.timestamp)
                        .put("message", this.error.getMessage());
            } catch (JSONException e) {
                // A JSON failure yields an empty object instead of throwing.
                return new JSONObject();
            }
        }
    }

    /**
     * One entry of the state history; the second constructor stamps the event with the current
     * time because no EventTime exists for the initial not-started state.
     */
    private static final class PlaybackStateEvent {
        public final long timestamp;
        public final String playbackState;

        public PlaybackStateEvent(EventTime eventTime, String playbackState) {
            this.timestamp = eventTime.realtimeMs;
            this.playbackState = playbackState;
        }

        public PlaybackStateEvent(String playbackState) {
            this.timestamp = SystemClock.elapsedRealtime();
            this.playbackState = playbackState;
        }

        @Override
        public String toString() {
            return "PlaybackStateEvent{" +
                    "timestamp=" + timestamp +
                    ", playbackState='" + playbackState + '\'' +
                    '}';
        }

        public JSONObject toJson() {
            try {
                return new JSONObject()
                        .put("timestamp", this.timestamp)
                        .put("state", this.playbackState);
            } catch (JSONException e) {
                // A JSON failure yields an empty object instead of throwing.
                return new JSONObject();
            }
        }
    }

}
