/*
 * Runs ExoPlayer's background download service with no foreground notification id, and gets its
 * DownloadManager and notification helper from ExoplayerUtils.
 */
package com.velraria.cinco.exoplayerDownloadUtils

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.util.Util
import com.velraria.cinco.R

class ExoplayerDownloadService  : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "download_channel",
    R.string.exo_download_notification_channel_name) {
    companion object {
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }

    /**
     * The !! turns a null manager from ExoplayerUtils into a NullPointerException instead of
     * handing null to DownloadService.
     */
    override fun getDownloadManager(): DownloadManager {
        return ExoplayerUtils.getDownloadManager(this)!!
    }

    /**
     * PlatformScheduler relies on JobScheduler, which needs API 21. Below that, null leaves no
     * scheduler to restart downloads when their requirements are met.
     */
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= 21){
            PlatformScheduler(this, JOB_ID)
        }else{
            null
        }
    }

    /**
     * Builds a progress notification with the download icon and no content intent or message. If
     * ExoplayerUtils returns no helper, the !! on the null result throws.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {

        var notification : Notification? = null
        val downloadNotificationHelper = ExoplayerUtils.getDownloadNotificationHelper(this)
        if (downloadNotificationHelper != null) {
            notification = downloadNotificationHelper.buildProgressNotification(
                this, R.drawable.download_2_48px,
                null, null, downloads
            )
        }

        return notification!!
    }
}
