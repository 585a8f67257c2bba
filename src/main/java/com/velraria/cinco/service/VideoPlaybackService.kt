/*
 * Drives a playback notification for a video player owned by a bound client. A client binds with
 * title, username and play-state extras, gets this instance from the binder and hands over its
 * VelrariaPlayerView. onBind posts the notification only while the app is in the background. Later
 * start commands with action actionplay or actionclose set the player's playWhenReady, log a
 * button click, and redraw or remove the notification. The play state, titles and feed flag are
 * shared fields that each intent read overwrites.
 */
package com.velraria.cinco.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.velraria.cinco.R
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.interfaces.VideoTrackControls
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CreateVideoPlaybackNotification
import com.velraria.cinco.widget.VelrariaPlayerView

import iknow.android.utils.DeviceUtil

class VideoPlaybackService : Service() , LifecycleOwner {
    /**
     * Extra keys read by getDataFromIntent; the feed-detail flag uses the literal key isFeedDetail
     * instead.
     */
    companion object {
        const val TITLE = "title"
        const val USERNAME = "username"
        const val IS_PLAYING = "is_playing"
    }
    private var videoTrackControls: VideoTrackControls? = null
    private var isPlaying: Boolean = false
    private var songTitle: String? = ""
    private var userName: String? = ""
    private var isFeedDetail: Boolean = false
    private var playerView: VelrariaPlayerView? = null
    /**
     * Backs the lifecycle property that LifecycleOwner requires.
     */
    private val lifecycleOwner = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleOwner

    override fun onBind(intent: Intent?): IBinder? {
        intent?.let {
            getDataFromIntent(it)
            // The icon shows the opposite action: a playing video gets the pause icon, a paused
            // one the play icon.
            val playIcon = if (isPlaying) R.drawable.ic_pause_button_vector else R.drawable.ic_play_button_vector
            if (DeviceUtil.isAppRunInBackground()) {
                CreateVideoPlaybackNotification(
                    this,
                    playIcon,
                    songTitle,
                    userName,
                    isPlaying,
                    isFeedDetail = isFeedDetail
                )
            }
        }
        // A new binder is made per bind. getService gives clients the instance so they can call
        // setVelrariaPlayerView and setVideoTrackControls.
        return BinnedService()
    }

    /**
     * Missing extras reset the booleans to false and the strings to null, so each call replaces
     * all four fields rather than merging with earlier values.
     */
    private fun getDataFromIntent(intent: Intent) {
        isPlaying = intent.getBooleanExtra(IS_PLAYING, false)
        songTitle = intent.getStringExtra(TITLE)
        userName = intent.getStringExtra(USERNAME)
        isFeedDetail = intent.getBooleanExtra("isFeedDetail", false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logE(this, "Service is Called")
        // Under START_STICKY the system may restart the service with a null intent, which these
        // safe calls skip.
        intent?.action?.let {
            when (it) {
                "actionplay" ->{
                    getDataFromIntent(intent)
                    // Here IS_PLAYING is the state being switched to: true logs Play, false logs
                    // Pause.
                    if (isPlaying){
                        CleverTapUtils.buttonClick("Notification","Play")
                    }else{
                        CleverTapUtils.buttonClick("Notification","Pause")
                    }
                    // With no player view set, the notification is still redrawn but playback is
                    // unchanged.
                    if (playerView?.player != null) playerView?.player?.playWhenReady = isPlaying
                    val playIcon = if (isPlaying) R.drawable.ic_pause_button_vector else R.drawable.ic_play_button_vector
                    CreateVideoPlaybackNotification(
                        this,
                        playIcon,
                        songTitle,
                        userName,
                        isPlaying,
                        isFeedDetail = isFeedDetail
                    )
                }
                "actionclose" ->{
                    CleverTapUtils.buttonClick("Notification","close")
                    // Playback is paused only when the app is in the background; in the foreground
                    // the video keeps playing while the notification goes away.
                    if (DeviceUtil.isAppRunInBackground()) {
                        if (playerView?.player != null) playerView?.player?.playWhenReady = false
                    }
                    // Passing true removes the notification but leaves the service running.
                    stopForeground(true)
                }

            }
        }
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // This ends the started state; once no client is bound, onDestroy runs and removes the
        // notification.
        stopSelf()
    }

    inner class BinnedService : Binder() {
        fun getService() = this@VideoPlaybackService
    }

    fun setVideoTrackControls(videoTrackControls: VideoTrackControls) {
        this.videoTrackControls = videoTrackControls
    }

    fun setVelrariaPlayerView(velrariaPlayerView: VelrariaPlayerView?) {
        this.playerView = velrariaPlayerView
    }

    override fun onDestroy() {
        CreateVideoPlaybackNotification.removeNotification()
        super.onDestroy()
    }

    /**
     * Unlike the actionclose path, this also stops the service itself after dropping the
     * foreground notification.
     */
    fun stopNotificationService() {
        logE(this@VideoPlaybackService, "service stopped")
        stopForeground(true)
        stopSelf()
    }
}
