/*
 * Lazily builds, caches and hands out one shared set of ExoPlayer offline-download objects: a
 * database provider, a download folder under the app cache directory, a non-evicting SimpleCache,
 * a Cronet-backed HTTP data source factory and the DownloadManager that ties them together. Every
 * accessor is @Synchronized on this object, so concurrent first calls still create each object
 * only once. Building the manager first creates a download index on the shared database, moves any
 * legacy action files into it, and only then creates the manager on that same database and cache.
 * The manager is set to need network, run three downloads at once, and resume.
 */
package com.velraria.cinco.exoplayerDownloadUtils

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.cronet.CronetDataSourceFactory
import com.google.android.exoplayer2.ext.cronet.CronetEngineWrapper
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.velraria.cinco.extensions.logE
import java.io.File
import java.io.IOException

object ExoplayerUtils {

    private const val TAG = "DemoUtil"
    /**
     * File(parent, child) joins this under the parent despite the leading slash, giving
     * <cacheDir>/velraria_video_cache.
     */
    private const val DOWNLOAD_CONTENT_DIRECTORY = "/velraria_video_cache"

    /**
     * Legacy action file names, looked up in the download folder and moved into the index once,
     * when the manager is first built.
     */
    private const val DOWNLOAD_ACTION_FILE = "actions"
    private const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"

    /**
     * Created on first use and then shared by the download index, the cache and the manager, so
     * all of them use one database.
     */
    private var databaseProvider: DatabaseProvider? = null
    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null

    private var downloadNotificationHelper: DownloadNotificationHelper? = null
    private var dataSourceFactory: DataSource.Factory? = null
    private var httpDataSourceFactory: HttpDataSource.Factory? = null


    /**
     * The context matters only on the first call, which builds the manager. Later calls return the
     * same instance.
     */
    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager? {
        ensureDownloadManagerInitialized(context)
        return downloadManager
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = ExoDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    /**
     * Imports a legacy action file into the index and deletes it. With deleteOnFailure set to
     * true, an unreadable file is also removed. An IOException is only logged, so a failed
     * migration does not stop the manager from being built.
     */
    @Synchronized
    private fun upgradeActionFile(
        context: Context,
        fileName: String,
        downloadIndex: DefaultDownloadIndex,
        addNewDownloadsAsCompleted: Boolean,
    ) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                /* actionFile= */ File(getDownloadDirectory(context), fileName),
                /* downloadIdProvider= */ null,
                /* downloadIndex= */ downloadIndex,
                /* deleteOnFailure= */ true,
                addNewDownloadsAsCompleted,
            )
        } catch (e: IOException) {
            logE(ExoplayerUtils, "Failed to upgrade action file: $fileName")
        }
    }

    /**
     * Only the File path is built and cached here. Nothing in this method creates the folder on
     * disk.
     */
    @Synchronized
    private fun getDownloadDirectory(context: Context): File {
        if (downloadDirectory == null) {
            downloadDirectory = File(context.cacheDir, DOWNLOAD_CONTENT_DIRECTORY)
        }
        return downloadDirectory!!
    }

    @Synchronized
    private fun ensureDownloadManagerInitialized(context: Context) {
        // The index is built before both migrations so the imported entries land in the database
        // the manager later reads. Plain actions are imported as not yet finished. Tracker actions
        // are imported as completed.
        if (downloadManager == null) {
            val downloadIndex = DefaultDownloadIndex(getDatabaseProvider(context))
            upgradeActionFile(
                context,
                DOWNLOAD_ACTION_FILE,
                downloadIndex,  /* addNewDownloadsAsCompleted= */
                false,
            )
            upgradeActionFile(
                context,
                DOWNLOAD_TRACKER_ACTION_FILE,
                downloadIndex,  /* addNewDownloadsAsCompleted= */
                true,
            )
            val requirements = DownloadManager.DEFAULT_REQUIREMENTS
            // The manager gets the same cache instance that getDownloadCache returns, so
            // downloaded data is in the cache that other callers read.
            downloadManager = DownloadManager(
                /* context= */ context,
                /* databaseProvider= */ getDatabaseProvider(context),
                /* cache= */ getDownloadCache(context)!!,
                /* upstreamDataSourceFactory= */ getHttpDataSourceFactory(context)
            )

            // Replaces the default requirements with a network-only requirement, so downloads wait
            // while there is no network.
            downloadManager!!.requirements = Requirements(Requirements.NETWORK)
            downloadManager?.maxParallelDownloads = 3
            // Clears any manual pause so queued downloads start once the network requirement is
            // met.
            downloadManager?.resumeDownloads()

        }
    }

    /**
     * NoOpCacheEvictor never removes downloaded content. Keeping one instance matters because
     * SimpleCache locks its folder, and a second instance on the same folder throws.
     */
    @Synchronized
    fun getDownloadCache(context: Context): Cache? {
        if (downloadCache == null) {
            downloadCache = SimpleCache(getDownloadDirectory(context), NoOpCacheEvictor(), getDatabaseProvider(context))
        }
        return downloadCache
    }

    /**
     * The context is dereferenced only when the helper is first created. After that, null is
     * accepted and the cached helper is returned.
     */
    @Synchronized
    fun getDownloadNotificationHelper(context: Context?): DownloadNotificationHelper? {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = DownloadNotificationHelper(context!!, "download_channel")         //Define Channel ID for Download Foreground Notification.
        }
        return downloadNotificationHelper
    }

    /**
     * The Cronet engine is built from the application context. Runnable::run runs Cronet callbacks
     * on the thread that delivers them, and null means no transfer listener.
     */
    @Synchronized
    private fun getHttpDataSourceFactory(context: Context): HttpDataSource.Factory {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = CronetDataSourceFactory(
                CronetEngineWrapper(context.applicationContext),
                Runnable::run,
                null,
                Util.getUserAgent(context, "exoplayer-agent")
            )
        }
        return httpDataSourceFactory!!
    }


}
