/*
 * Sets up the app's process-wide state at startup: analytics and push SDKs, a shared OkHttp client
 * used by the Fresco image pipeline and the ExoPlayer data source, the upload service with its
 * notification channel and Room database, and the Agora RTC engine and RTM client. onCreate stores
 * the singleton instance first because the companion helpers it then calls read that instance. The
 * companion object holds call state that screens share: the ringtone player, RTM invitations, the
 * ringing timer and the fan-out handlers that screens register with. The instance methods pass
 * analytics events, user properties and push tokens to the SDKs. The memory callbacks trim Fresco
 * and the player pool.
 */
package com.velraria.cinco.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.zalrotro.bolina.interceptor.okhttp3.BolinaConfiguration
import com.zalrotro.bolina.interceptor.okhttp3.CvlOkHttp3
import com.zalrotro.bolina.interceptor.okhttp3.InterceptorSingleton
import com.facebook.appevents.AppEventsLogger
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.memory.MemoryTrimType
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.github.tamir7.contacts.Contacts
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.GeofenceConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.ktx.MoEngageBuilderKtx
import com.moengage.core.model.UserGender
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.push.amp.plus.MiPushHelper
import com.moengage.pushbase.MoEPushHelper
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.async.FrescoMemoryTrimmableRegistry
import com.velraria.cinco.camera.stats.StatsManager
import com.velraria.cinco.config.Variables
import com.velraria.cinco.dbhelper.VelrariaUploadDataBase
import com.velraria.cinco.dialog.ThankYouDialogWithMessage
import com.velraria.cinco.events.CustomPlaceholdersProcessor
import com.velraria.cinco.exoplayerDownloadUtils.ExoplayerUtils
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.listeners.truecaller.ITrueCallerCallback
import com.velraria.cinco.listeners.truecaller.VelrariaITrueCallerHandler
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.rtc.AgoraEventHandler
import com.velraria.cinco.rtc.EngineConfig
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmCallEventListener
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.rtc.RtmEventHandler
import com.velraria.cinco.service.CustomPushMessageListener
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.ConvivaUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.LocaleManager
import com.velraria.cinco.utils.UserActiveStatus
import com.velraria.cinco.utils.Utils
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import com.xiaomi.channel.commonutils.android.Region

import iknow.android.utils.BaseUtils

import im.ene.toro.exoplayer.Config
import im.ene.toro.exoplayer.ExoCreator
import im.ene.toro.exoplayer.MediaSourceBuilder
import im.ene.toro.exoplayer.ToroExo

import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmClient

import java.io.File
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.okhttp.OkHttpStack

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * Acts as the process Application. As a LifecycleEventObserver it receives process-wide foreground
 * events from ProcessLifecycleOwner, which onCreate registers. As a Configuration.Provider it
 * supplies the WorkManager configuration.
 */
@Suppress("DEPRECATION")
class VelrariaApplication : MultiDexApplication(), LifecycleEventObserver, Configuration.Provider {

    /**
     * Room database for uploads, built in onCreate; null until then.
     */
    var velrariaUploadDataBase: VelrariaUploadDataBase? = null

    /**
     * Toro player creator built from exoConfig near the end of onCreate; reading either lateinit
     * field before that throws UninitializedPropertyAccessException.
     */
    lateinit var exoCreator: ExoCreator
    lateinit var exoConfig: Config
    lateinit var appsFlyerLib: AppsFlyerLib
    /**
     * Default CleverTap instance fetched in onCreate. The setter is private, so other classes can
     * only read it. It stays null if the SDK returns no instance.
     */
    var cleverTapAPI: CleverTapAPI? = null
        private set
    @JvmField
    var defaultPreferences: DefaultPreferences? = null
    /**
     * Facebook and Firebase loggers used by the trackEvent overloads. Both are null until onCreate
     * creates them, and the ?. calls make tracking a no-op before that.
     */
    var eventsLogger: AppEventsLogger? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Kept so onTrimMemory can ask Fresco to release memory; the same registry is handed to the
     * image pipeline builder.
     */
    private var memoryTrimmableRegistry: FrescoMemoryTrimmableRegistry? = null
    /**
     * Created in onCreate with the token from resources.
     */
    lateinit var mixpanelAPIInstance: MixpanelAPI
    private val mStatsManager = StatsManager()
    private var appSessionCounter = 3

    /**
     * Order matters here. instance is set first because initMoEngage, getRtmClientInstance and the
     * Toro Config.Builder read the companion instance, and the notNull delegate throws
     * IllegalStateException if it is read unset. defaultPreferences must exist before initMoEngage
     * checks the login state. The notification channel is created before the upload service
     * receives its ID.
     */
    override fun onCreate() {
        System.currentTimeMillis()
        loge(this) { "on application onCreate is called" }
        instance = this
        // Installs the push template handler and sets the account credentials before the SDK's
        // activity lifecycle callback is registered.
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())
        CleverTapAPI.changeCredentials(
                "YOUR_CLEVERTAP_ACCOUNT_ID",
                "YOUR_CLEVERTAP_TOKEN"
        )
        // Registered before super.onCreate(), so CleverTap sees lifecycle events from the first
        // activity on.
        ActivityLifecycleCallback.register(instance)
        defaultPreferences = DefaultPreferences(this)
        // Process lifecycle events arrive in onStateChanged below, which counts sessions and
        // switches UserActiveStatus on and off.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Logs activity lifecycle transitions and resets the live-show state when MainActivity is
        // destroyed.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
        super.onCreate()
        System.currentTimeMillis()
        mixpanelAPIInstance = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), true, true)
        // Does nothing unless defaultPreferences reports a logged-in user.
        initMoEngage()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // One client with the bolina interceptor and a 30 000 ms read timeout is shared by the
        // Fresco pipeline, the Fresco network fetcher and the ExoPlayer OkHttp data source.
        val okHttpClient = CvlOkHttp3.clientBuilderWithBolina()
            .readTimeout(30000L, TimeUnit.MILLISECONDS).build()
        // Starts the interceptor on a background thread so onCreate does not wait for it.
        initZalrotro(okHttpClient)

        BaseUtils.init(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseApp.initializeApp(this)
        cleverTapAPI = CleverTapAPI.getDefaultInstance(this)

        // Network info reporting is wrapped in try, so an SDK exception is printed instead of
        // aborting the rest of startup.
        cleverTapAPI?.let {
            try {
                it.enableDeviceNetworkInfoReporting(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loge(this) { "on application onCreate outside uploadManager" }
        /**
         * Fresco: initialize Fresco (recommended way)

        initialize Fresco once as early as possible.
        This usually means to call Fresco.initialize() in Application.onCreate:
         */
        this.memoryTrimmableRegistry = FrescoMemoryTrimmableRegistry()

        // Configures progressive JPEGs, resize and rotate for network images, ARGB_8888 bitmaps
        // and buffer memory chunks. The trim registry lets onTrimMemory shrink Fresco's memory
        // later.
        val builder = OkHttpImagePipelineConfigFactory
            .newBuilder(this, okHttpClient)
            .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setMemoryTrimmableRegistry(memoryTrimmableRegistry!!)
            .setResizeAndRotateEnabledForNetwork(true)
            .setBitmapsConfig(Bitmap.Config.ARGB_8888)
            .setBitmapMemoryCacheParamsSupplier {
                // Fresco queries this supplier for its cache limits. The bitmap cache and its
                // eviction queue are each capped at Config.MAX_MEMORY_CACHE_SIZE bytes. Entry
                // counts and the size of a single entry are left at Integer.MAX_VALUE.
                MemoryCacheParams(
                    com.velraria.cinco.config.Config.MAX_MEMORY_CACHE_SIZE,
                    Integer.MAX_VALUE,
                    com.velraria.cinco.config.Config.MAX_MEMORY_CACHE_SIZE,
                    Integer.MAX_VALUE, Integer.MAX_VALUE)
            }


        // The disk cache lives under Kavora in the external cache directory and holds at most 40
        // MiB (41 943 040 bytes), dropping to 20 MiB when disk space is low. If
        // getExternalCacheDir() returns null, the parent is null and File resolves Kavora as a
        // relative path.
        val diskCacheConfig = DiskCacheConfig.newBuilder(this)
            .setBaseDirectoryPath(File(getExternalCacheDir()?.getAbsolutePath(), "Kavora"))
            .setBaseDirectoryName("Kavora")
            .setMaxCacheSizeOnLowDiskSpace(20L * 1024L * 1024L)
            .setMaxCacheSize(40L * 1024L * 1024L)
            .build()
        // Downsampling lets Fresco decode large images at a reduced size. The OkHttp network
        // fetcher routes image downloads through the shared client.
        val config: ImagePipelineConfig = builder
            .setMainDiskCacheConfig(diskCacheConfig)
            .setDownsampleEnabled(true)
            .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
            .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
            .setDiskCacheEnabled(true)
            .build()
        val draweeConfig = DraweeConfig.newBuilder().setPipelineDraweeControllerFactory(
            PipelineDraweeControllerFactory()
        ).build()
        // Fresco has to be initialized before any Drawee view is inflated, which is why this runs
        // in onCreate.
        Fresco.initialize(this, config, draweeConfig)
        AnalyticsTrackers.initialize(this)
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
        // Facebook logger used by trackEvent for MoneyAdded, L_Private_Call_Dial and purchase
        // events.
        eventsLogger = AppEventsLogger.newLogger(this)
        Contacts.initialize(this)
        // Turns Crashlytics collection on explicitly.
        configureCrashReporting()
        // The channel must exist before UploadServiceConfig receives its ID on the next line;
        // otherwise upload notifications on API 26+ have no channel to post to.
        createNotificationChannel()
        // The third argument turns the upload library's debug mode off, and the next line keeps
        // uploads from running as a foreground service.
        UploadServiceConfig.initialize(this, notificationChannelID, false)
        UploadServiceConfig.isForegroundService = false
        // getOkHttpStack builds a separate client on each read. It is read once here, so uploads
        // use their own timeouts, User-Agent and cache instead of the shared client.
        UploadServiceConfig.setHttpStack(OkHttpStack(getOkHttpStack))
        UploadServiceConfig.placeholdersProcessor = CustomPlaceholdersProcessor()
        // Upload retry policy: wait 1 s before the first retry, double the wait each time up to a
        // 300 s cap, and retry at most 3 times, so the waits go 1, 2 and 4 s.
        UploadServiceConfig.retryPolicy = RetryPolicyConfig(1, 300, 2, 3)
        // MIGRATION_1_2 lets an existing version-1 Upload.db upgrade in place instead of failing
        // to open.
        velrariaUploadDataBase = Room.databaseBuilder(
            applicationContext,
            VelrariaUploadDataBase::class.java, DATABASE_NAME
        ).addMigrations(VelrariaUploadDataBase.MIGRATION_1_2)
            .build()

        // DefaultDataSourceFactory sends http(s) URIs through the shared OkHttp client and handles
        // file, asset and content URIs itself; the cache comes from ExoplayerUtils. Load control:
        // playback starts once 2 000 ms are buffered, both initially and after a rebuffer, and the
        // buffer is kept between 2 000 and 6 000 ms. The byte target is unset, so time thresholds
        // win. The allocator trims on reset and hands out 16-byte segments.
        exoConfig = Config.Builder(instance)
            .setDataSourceFactory(
                DefaultDataSourceFactory(
                    this,
                    OkHttpDataSourceFactory(okHttpClient, null))
            )
            .setCache(ExoplayerUtils.getDownloadCache(instance))
            .setExtensionMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setAllocator(DefaultAllocator(true, 16))
                    .setBufferDurationsMs(
                        2000,
                        6000,
                        2000,
                        2000
                    )
                    .setTargetBufferBytes(C.LENGTH_UNSET)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .createDefaultLoadControl()
            )
            .setMediaSourceBuilder(MediaSourceBuilder.DEFAULT)
            .build()

        // The creator draws players from ToroExo's pool, which onTrimMemory cleans up once the app
        // is in the background.
        exoCreator = ToroExo.with(this).getCreator(exoConfig)

        // Failures inside initRctEngine are caught there, which leaves rtcEngine null.
        initRctEngine()
        // Creates the RTM client and wires its call manager at startup, so incoming call
        // invitations reach rtmCallEventListener.
        getRtmClientInstance()
    }

    /**
     * Creates the Agora engine with the shared mHandler, so every handler later added through
     * registerEventHandler receives engine callbacks. rtcEngine is assigned only after all setup
     * calls succeed, so a partly configured engine is never published.
     */
    private fun initRctEngine() {
        try {
            val engine = RtcEngine.create(applicationContext, getString(R.string.private_app_id), mHandler)
            /**
             * Sets the channel profile of the Agora RtcEngine.
             * The SDK uses different optimization methods for different app scenarios.
             * For example, a gaming scenario focuses more on smoothness and
             * real-time performance, while a education scenario focuses more on video quality. */
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

            /**Enables the dual-stream mode.
             * Enable this mode to balance the bandwidth usage at the receiving end and
             * the video quality. You can enable and disable this mode at any time during a call.
             * Note: If you want to enable dual-stream mode, call this method before
             * this joinChannel . Once dual-stream mode is enabled, the live streaming receiver receives the low-stream
             * video by default. */
            engine.enableDualStreamMode(true)

            // Turns the video on.
            engine.enableVideo()
            // Agora writes its log to the file that Utils.initializeLogFile prepares.
            engine.setLogFile(Utils.initializeLogFile(this))
            rtcEngine = engine
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e(TAG, " : ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * Adds a listener to the shared RtmCallEventListener, which is the one set on the RTM call
     * manager, so the listener starts receiving invitation events. Pair it with
     * removeRtmCallEventListener to stop them.
     */
    fun addRtmCallEventListener(rtmCallEventListenerNew: io.agora.rtm.RtmCallEventListener) {
        rtmCallEventListener.addRtmCallEventListener(rtmCallEventListenerNew)
    }

    fun removeRtmCallEventListener(rtmCallEventListenerNew: io.agora.rtm.RtmCallEventListener) {
        rtmCallEventListener.removeRtmCallEventListener(rtmCallEventListenerNew)
    }

    /**
     * State here is static and lasts for the whole process, so screens and services share one
     * engine, one RTM client, one ringtone player and one set of invitations.
     */
    companion object {
        /**
         * Used both as the notification channel ID and as the upload service's default channel.
         */
        const val notificationChannelID = "PostUpload"
        const val notificationChannelName = "Post Upload"
        val TAG: String = VelrariaApplication::class.java.simpleName
        /**
         * The single Agora event dispatcher passed to RtcEngine.create; screens subscribe to it
         * through registerEventHandler.
         */
        @JvmStatic
        val mHandler = AgoraEventHandler()
        /**
         * Passed to RtmClient.createInstance. Assigning a new handler after the client exists does
         * not reach that client, which keeps the old reference.
         */
        @JvmField
        var rtmEventHandler = RtmEventHandler()
        /**
         * Set as the RTM call manager's event listener in getRtmClientInstance; listeners added
         * through addRtmCallEventListener fan out from here.
         */
        @JvmStatic
        val rtmCallEventListener = RtmCallEventListener()
        /**
         * Video cache created lazily by getCacheLocal.
         */
        var cache: SimpleCache? = null

        /**
         * Null until initRctEngine succeeds.
         */
        @JvmStatic
        var rtcEngine: RtcEngine? = null
        @JvmName("rtcEngineOf") fun getRtcEngine() = rtcEngine
        @JvmStatic
        val mGlobalConfig = EngineConfig()

        /**
         * Set by initMoEngage only when a logged-in user exists; otherwise it stays null.
         */
        @JvmStatic
        var moengageAPIInstance: MoEngage? = null

        private const val DATABASE_NAME = "Upload.db"
        private const val maxRequestPerTime = 64

        /**
         * Initializes MoEngage, Mi Push and the custom push listener, but only for a logged-in
         * user. The check reads the instance's preferences, so this must run after onCreate has
         * created them. Calling it again builds and installs a new default instance.
         */
        @JvmStatic
        fun initMoEngage() {
            val defaultPreferences = instance.defaultPreferences
            if (defaultPreferences != null && defaultPreferences.isLoggedIn()) {
                val moengageId = instance.getString(R.string.moengage_app_id)
                val fcmConfig = FcmConfig(true)
                val logConfig = LogConfig(5, true)
                // Both icon arguments use ic_fab_star, with the colour taken from
                // google_login_color.
                val notificationConfig = NotificationConfig(R.drawable.ic_fab_star, R.drawable.ic_fab_star, R.color.google_login_color, true)
                val geofenceConfig = GeofenceConfig(true)
                moengageAPIInstance = MoEngageBuilderKtx(
                        instance,
                        moengageId,
                        notificationConfig,
                        fcmConfig,
                        logConfig = logConfig,
                        geofenceConfig = geofenceConfig
                ).build()
                MoEngage.initialiseDefaultInstance(moengageAPIInstance!!)
                val xiaomiAppKey = instance.getString(R.string.xiaomi_app_key)
                val xiaomiAppId = instance.getString(R.string.xiaomi_app_id)
                // Registers Xiaomi push in the Global region with the key and ID from resources.
                MiPushHelper.initialiseMiPush(
                        instance,
                        xiaomiAppKey,
                        xiaomiAppId,
                        Region.Global
                )
                // CustomPushMessageListener receives MoEngage push callbacks.
                MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())
            }
        }

        /**
         * Ringtone player shared by the caller and callee screens. It is non-null from the moment
         * a ring starts until stopRinging clears it.
         */
        @JvmStatic
        var mPlayer: MediaPlayer? = null
        @JvmField
        var localeManager: LocaleManager? = null
        @JvmStatic
        var isLiveActivityOpened = false
        @JvmStatic
        var isNewUser = false

        /**
         * Obtained from rtmClient inside getRtmClientInstance.
         */
        @JvmStatic
        var mRtmCallManager: RtmCallManager? = null
        @JvmStatic
        var vibrator: Vibrator? = null
        @JvmName("vibratorOf") fun getVibrator() = vibrator
        var rtmClient: RtmClient? = null
        @JvmStatic
        var localInvitation: LocalInvitation? = null
        @JvmName("localInvitationOf") fun getLocalInvitation() = localInvitation
        @JvmName("localInvitationTo") fun setLocalInvitation(invitation: LocalInvitation?) { localInvitation = invitation }
        @JvmStatic
        var remoteInvitation: RemoteInvitation? = null
        @JvmName("remoteInvitationTo") fun setRemoteInvitation(invitation: RemoteInvitation?) { remoteInvitation = invitation }
        @JvmStatic
        var remoteInvitationList: MutableList<RemoteInvitation?> = mutableListOf()
        @JvmName("remoteInvitationListOf") fun getRemoteInvitationList() = remoteInvitationList
        @JvmStatic
        var notificationManager: NotificationManager? = null
        @JvmName("notificationManagerOf") fun getNotificationManager() = notificationManager
        @JvmName("notificationManagerTo") fun setNotificationManager(manager: NotificationManager?) { notificationManager = manager }

        /**
         * 300 MiB (314 572 800 bytes). This is the size cap for both the local video SimpleCache
         * and the upload client's HTTP cache.
         */
        var cacheFile = 300L * 1024L * 1024L
        @JvmStatic
        var creatorRingingCountDown: CountDownTimer? = null
        @JvmName("creatorRingingCountDownOf") fun getCreatorRingingCountDown() = creatorRingingCountDown
        @JvmName("creatorRingingCountDownTo") fun setCreatorRingingCountDown(timer: CountDownTimer?) { creatorRingingCountDown = timer }
        /**
         * Ringing time left in milliseconds, starting at 30 000.
         */
        @JvmStatic
        var creatorRingingTimeRemaining: Long? = 30000L
        /**
         * Reading this before onCreate assigns it throws IllegalStateException from the notNull
         * delegate.
         */
        @JvmStatic
        var instance: VelrariaApplication by Delegates.notNull()
        @JvmName("instanceOf") fun getInstance() = instance
        @JvmStatic
        var isSyncUserCalled = false
        @JvmName("syncUserCalledTo") fun setSyncUserCalled(called: Boolean) { isSyncUserCalled = called }
        @JvmStatic
        var isRTMLoggedIn: Boolean? = null
        @JvmName("rtmLoggedInOf") fun isRTMLoggedIn() = isRTMLoggedIn
        @JvmStatic
        var liveActivity: LiveActivity? = null
        @JvmName("liveActivityOf") fun getLiveActivity() = liveActivity
        @JvmStatic
        var activityCount = 0

        /**
         * Uses double-checked creation. The outer check skips the lock once a client exists, and
         * the inner check under the class lock stops two threads from both creating one. Whenever
         * the lock is entered, the call manager is fetched and given rtmCallEventListener, so a
         * client recreated after setRtmClientNull is wired the same way.
         */
        @JvmStatic
        fun getRtmClientInstance(): RtmClient? {
            loge(this) { "getRtmClientInstance called" }
            if (rtmClient == null) {
                synchronized(VelrariaApplication::class.java) {
                    if (rtmClient == null) rtmClient = RtmClient.createInstance(instance.applicationContext, instance.getString(R.string.private_app_id),rtmEventHandler)
                    mRtmCallManager = rtmClient?.getRtmCallManager()
                    mRtmCallManager?.setEventListener(rtmCallEventListener)
                }
            }
            return rtmClient
        }

        /**
         * Property form of getRtmClientInstance; each read may create and wire the client.
         */
        val rtmClientInstance: RtmClient? @JvmName("rtmClientInstanceOf") get() = getRtmClientInstance()

        /**
         * Clears only the client reference. mRtmCallManager keeps its old value until the next
         * getRtmClientInstance creates and wires a new client.
         */
        @JvmStatic
        fun setRtmClientNull(){
            rtmClient = null
        }

        /**
         * On the first call, creates the SimpleCache in cacheDir/kavora_video_cache, evicting
         * least-recently-used content above cacheFile bytes. Later calls return the same object.
         * ExoPlayer allows only one SimpleCache per folder, so reusing it matters.
         */
        @JvmStatic
        fun getCacheLocal(): SimpleCache? {
            if (cache == null) {
                val file = File(instance.cacheDir, "/kavora_video_cache")
                cache = SimpleCache(file, LeastRecentlyUsedCacheEvictor(cacheFile),
                    ExoDatabaseProvider(instance))
            }
            return cache
        }

        /**
         * Starts a Performance Monitoring trace, stores the trace's own toString() as the
         * attribute value, and stops the trace in finally, so it ends even if putAttribute throws.
         * The receiver is not used.
         */
        @JvmStatic
        fun Any.startFirebaseTraceAttributes(traceName: String, attributeName: String) {
            val trace = Firebase.performance.newTrace(traceName)
            trace.start()
            try {
                trace.putAttribute(attributeName,trace.toString())
            } finally {
                trace.stop()
            }
        }

        /**
         * Java-callable form that takes the receiver as its first argument.
         */
        @JvmName("startFirebaseTraceAttributesOf")
        fun startFirebaseTraceAttributes(any: Any, traceName: String, attributeName: String) { any.startFirebaseTraceAttributes(traceName, attributeName) }

        /**
         * The first call creates a looping player from the raw resource id and starts it. While a
         * player exists, a new ringtone id is ignored, and start() is called only on a player that
         * is already playing. MediaPlayer.create returns null when the resource cannot be played,
         * and the !! then throws.
         */
        @JvmStatic
        fun startRingForCallerOrCallee(ringtone: Int) {
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(instance, ringtone)
                mPlayer!!.isLooping = true
                mPlayer!!.start()
            } else {
                if (mPlayer != null && mPlayer!!.isPlaying) {
                    mPlayer!!.start()
                }
            }
        }

        /**
         * Stops and releases the player and clears the reference, so the next
         * startRingForCallerOrCallee builds a fresh one. Does nothing when no ring is active.
         */
        @JvmStatic
        fun stopRinging() {
            if (mPlayer != null) {
                mPlayer!!.stop()
                mPlayer!!.release()
                mPlayer = null
            }
        }

        /**
         * Builds the dialog, cancelable by tapping outside, without showing it; the caller has to
         * call show().
         */
        @JvmStatic
        fun openThankYouDialog(mContext: Context, message: String): ThankYouDialogWithMessage {
            val dialogThankYou = ThankYouDialogWithMessage(mContext, message)
            dialogThankYou.setCanceledOnTouchOutside(true)
            return dialogThankYou
        }

        /**
         * Counts running tasks whose base activity belongs to this package; Int.MAX_VALUE removes
         * the cap on how many tasks are returned. getRunningTasks is deprecated and on API 21+
         * returns only the caller's own tasks. Example: a main task plus a task opened from a
         * notification gives 2.
         */
        @JvmStatic
        fun countActivityInstances(context: Context): Int {
            val mActivityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val packageName = context.packageName
            logE(this, "PackageName: $packageName")
            var ntaskCount = 0
            for (task in mActivityManager.getRunningTasks(Int.MAX_VALUE)) {
                if (packageName == task.baseActivity?.packageName) {
                    logE(this, "Our Activity Package: $packageName")
                    ++ntaskCount
                }
            }
            return ntaskCount
        }

        /**
         * Created on first access from instance, so it must not be read before onCreate.
         */
        @JvmStatic
        val workManager: WorkManager by lazy {
            WorkManager.getInstance(instance)
        }
    }

    /**
     * Registers [handler] with [mHandler]
     * @param handler An anonymous implementation of {@link EventHandler}
     */
    fun registerEventHandler(handler: EventHandler) {
        mHandler.addHandler(handler)
    }

    /**
     * Remove an execution of [mHandler]
     * to prevent memory leak
     * @param handler An anonymous implementation of {@link EventHandler}
     */
    fun removeEventHandler(handler: EventHandler) {
        mHandler.removeHandler(handler)
    }

    /**
     * Adds callbacks to the shared RtmEventHandler that was passed to the RTM client. Remove them
     * with removeRtmEventHandler when the caller goes away.
     */
    fun registerRtmEventHandler(rtmEventCallBacks: RtmEventCallBacks){
        loge(this) { "registerRtmEventHandler called" }
        rtmEventHandler.addRtmHandler(rtmEventCallBacks)
    }

    fun removeRtmEventHandler(rtmEventCallBacks: RtmEventCallBacks){
        rtmEventHandler.removeRtmHandler(rtmEventCallBacks)
    }

      /**
       * Low importance makes upload progress notifications appear without sound. Calling this
       * again with the same ID does not change an existing channel's importance.
       */
      fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(notificationChannelID, notificationChannelName, importance)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initConfig() {
        System.currentTimeMillis()
        val context = applicationContext
        val pref = DefaultPreferences(context)
        mGlobalConfig.videoDimenIndex = pref.getIntValue(
                "pref_profile_index",
                2
        )

        val showStats = pref.getValueBoolean("pref_enable_stats", false)
        mGlobalConfig.ifShowVideoStats = showStats
        mStatsManager.enableStats(showStats)

        mGlobalConfig.mirrorLocalIndex = pref.getIntValue("pref_mirror_local", 0)
        mGlobalConfig.mirrorRemoteIndex = pref.getIntValue("pref_mirror_remote", 0)
        mGlobalConfig.mirrorEncodeIndex = pref.getIntValue("pref_mirror_encode", 0)
    }

     @Synchronized
    fun getGoogleAnalyticsTracker(): Tracker {
        return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
    }

    /**
     * Sends a Google Analytics event when category, action and label are all set.
     */
    fun trackEvent(category: String?, action: String?, label: String?) {

        // The tracker is fetched even when a field is null and nothing gets sent.
        val googleAnalyticsTracker = getGoogleAnalyticsTracker()
        if (category != null && action != null && label != null) {
            googleAnalyticsTracker.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build())
        }
    }

    private fun configureCrashReporting() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Builds a new client on each read. It follows redirects, does not retry failed connections,
     * and uses a 15 s connect timeout and 30 s read and write timeouts. Each network request gets
     * the upload service User-Agent. Headers are logged at debug level, and responses are cached
     * under cacheDir/kavora_video_cache up to cacheFile bytes.
     */
    private val getOkHttpStack: OkHttpClient
        get() = OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(false)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addNetworkInterceptor { chain: Interceptor.Chain ->
                chain.proceed(
                    chain.request().newBuilder().header("User-Agent", "AndroidUploadService/4.7.0")
                        .build()
                )
            }
            .addInterceptor( HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d(TAG, message)
                }
            }).setLevel(HttpLoggingInterceptor.Level.HEADERS))
            .cache(Cache(File(instance.cacheDir, "/kavora_video_cache"), cacheFile)).build()

    /**
     * MoneyAdded and L_Private_Call_Dial also go to Facebook, and Payment_Charged with a
     * Transaction_Type also logs a suffixed Firebase event and a Facebook purchase. Every call
     * ends by logging the plain event to Firebase with the same bundle. Example: Transaction_Type
     * EVENT with Amount 199 logs Payment_Charged_EVENT, then fb_mobile_purchase worth 199.0, then
     * Payment_Charged.
     */
    fun trackEvent(event: String, bundle: Bundle) {
        when (event) {
            "MoneyAdded" -> {
                eventsLogger?.logEvent(event)
            }
            "Payment_Charged" -> try {
                // Other Transaction_Type values skip the suffixed Firebase event but still reach
                // the purchase logging below.
                if (bundle.containsKey("Transaction_Type")) {
                    if (bundle.getString("Transaction_Type") == "EVENT")
                        firebaseAnalytics?.logEvent(event + "_EVENT", bundle)
                    else if (bundle.getString("Transaction_Type") == "SUBSCRIPTION")
                        firebaseAnalytics?.logEvent(event + "_SUBSCRIPTION", bundle)
                    val value = bundle.getString("Amount")
                    // The caller's bundle is changed in place, so fb_currency = INR also goes into
                    // the final Firebase log.
                    bundle.putString("fb_currency","INR")
                    if (value != null) eventsLogger?.logEvent("fb_mobile_purchase", value.toDouble(), bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "L_Private_Call_Dial" -> {
                eventsLogger?.logEvent(event)
            }
        }
        firebaseAnalytics?.logEvent(event, bundle)
    }

    /**
     * Strips spaces, so "Home Screen" is reported as "HomeScreen" for both the screen name and the
     * class. A null activity or an empty name does nothing. firebaseAnalytics must already exist,
     * or the !! throws.
     */
    fun trackScreen(activity: Activity?, screenName: String) {
        if (activity != null && !TextUtils.isEmpty(screenName)) {
            val finalName = screenName.replace(" ".toRegex(), "")
            firebaseAnalytics!!.setCurrentScreen(activity, finalName, finalName)
        }
    }

    /**
     * Sets a Firebase user property only when both the name and the value are non-empty and the
     * analytics instance exists.
     */
    fun firebaseUserProperties(propertyName: String?, propertyValue: String?) {
        if (!TextUtils.isEmpty(propertyName) && !TextUtils.isEmpty(propertyValue)) {
            //If Object is not null
            if (firebaseAnalytics != null) {
                firebaseAnalytics!!.setUserProperty(propertyName!!, propertyValue)
            }
        }
    }

    private fun mapWithoutSpaceInKeys(map: Map<String, Any?>): Map<String, Any> {
        val newMap: MutableMap<String, Any> = HashMap()
        for ((key, value) in map) {
            val newKey = key.replace(" ".toRegex(), "_")
            var newValue = value?.toString()?.replace(" ".toRegex(), "_")
            if (newValue == null) newValue = ""
            newMap[newKey] = newValue
        }
        return newMap
    }
    /**
     * Passing a null userId to setUserId clears the Firebase user id.
     */
    fun setUserProperty(userId : String?, userName: String?) {
        firebaseAnalytics?.setUserId(userId)
        firebaseAnalytics?.setUserProperty("User", userName)
    }

    /**
     * The base context is wrapped with the saved locale before super, so resources resolve in that
     * language from the start. The LocaleManager is kept in the companion so the locale can be
     * reapplied later. MultiDex.install loads the secondary dex files before other classes need
     * them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager(base).also { localeManager = it }.setLocale(base))
        MultiDex.install(base)
        Log.d(TAG, "attachBaseContext")
    }

    /**
     * Reapplies the saved locale after each configuration change, so the app's resources keep the
     * stored language.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager?.setLocale(this)
        Log.d(TAG, "onConfigurationChanged: ${newConfig.locale.language}")
    }

    /**
     * Runs two independent steps. First, levels at or above TRIM_MEMORY_BACKGROUND (40) free the
     * Toro player pool. Second, running levels 5, 10 and 15 and background 40 trim Fresco as near
     * the heap limit and clear its caches. UI_HIDDEN (20) only trims Fresco as backgrounded, and
     * MODERATE (60) or COMPLETE (80) trim and clear. Example: level 60 cleans the pool, then trims
     * and clears; level 20 only trims.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level >= TRIM_MEMORY_BACKGROUND) {
            ToroExo.with(this).cleanUp() // clear the player pool when app goes to background
        }
        if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_MODERATE || level == TRIM_MEMORY_BACKGROUND) {
            memoryTrimmableRegistry?.trim(MemoryTrimType.OnCloseToDalvikHeapLimit)
            Log.e(TAG, "TRIM_MEMORY_RUNNING_CRITICAL - level = $level")
            clearMemoryCaches()
        }else if(level == TRIM_MEMORY_UI_HIDDEN){
            memoryTrimmableRegistry?.trim(MemoryTrimType.OnAppBackgrounded)
            Log.e(TAG, "TRIM_MEMORY_UI_HIDDEN - level = $level")
        }else if(level == TRIM_MEMORY_COMPLETE || level == TRIM_MEMORY_MODERATE){
            memoryTrimmableRegistry?.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground)
            clearMemoryCaches()
            Log.e(TAG, "TRIM_MEMORY_COMPLETE - level = $level")
        }else{
            Log.e(TAG, "default - level = $level")
        }
    }
    /**
     * ImagePipeline.clearCaches empties both Fresco's memory caches and its disk caches.
     */
    private fun clearMemoryCaches(){
        Fresco.getImagePipeline().clearCaches()
    }

    private fun initAppsFlyer() {
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataFail(errorMessage: String) {
                Log.d(TAG, "error getting conversion data: " + errorMessage)
            }

            override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
            }

            override fun onAttributionFailure(errorMessage: String) {
                Log.d(TAG, "error onAttributionFailure : " + errorMessage)
            }
            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                conversionData.let { data ->
                    for (attributionKey in data.keys) {
                        if (attributionKey == "af_channel") {
                            val deepLinkResult = data["deep_link_value"]
                            val uri = Uri.parse(deepLinkResult)
                            uri?.let {
                                val segments: List<String> = it.pathSegments

                                if (segments.size > 0) {
                                    if ("referral" == segments[0]) {
                                        if (segments.size > 1) {
                                            val referralCode = segments[1]
                                            defaultPreferences!!.SavePreferences("REFERRAL_CODE_FROM_LINK", referralCode)
                                            CleverTapUtils.trackReferralDynamic("Social Login Screen", "Referral_Install", referralCode,
                                            false,"","")

                                        }
                                    }
                                }
                            }
                        }

                    }
                }


            }
        }
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setDebugLog(true);
        appsFlyer.setAppInviteOneLink("YOUR_ONELINK_ID")
        appsFlyer.setCollectAndroidID(true)
        appsFlyer.setCollectIMEI(true)
        appsFlyer.logSession(this)
        appsFlyer.setOneLinkCustomDomain("link.kavora.example")
        appsFlyer.init(getString(R.string.appsflyer_app_key), conversionListener, applicationContext)
        appsFlyer.start(applicationContext, getString(R.string.appsflyer_app_key), object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d(TAG, "AppsFlyer start succeeded")
            }

            override fun onError(code: Int, description: String) {
                Log.d(TAG, "AppsFlyer start failed: $code $description")
            }
        })
        appsFlyerLib = appsFlyer

        appsFlyerLib.subscribeForDeepLink { deepLinkResult ->
            if (deepLinkResult.deepLink != null && deepLinkResult.deepLink.deepLinkValue != null) {
                isNewUser = true
                val uri = Uri.parse(deepLinkResult.deepLink.deepLinkValue.toString())
                defaultPreferences?.SavePreferences("", uri.toString())

                    var segments = uri.pathSegments
                    if (segments.size > 0) {
                        if ("referral" == segments[0]) {
                            if (segments.size > 1) {
                                val referralCode = segments[1]
                                CleverTapUtils.trackReferralDynamic("Social Login Screen", "Referral_Install", referralCode,false,"","")
                            }
                        }
                    }
            }

        }

    }

    /**
     * Destroys the Agora engine. The platform calls onTerminate only in emulated processes; on
     * devices the engine ends with the process.
     */
    override fun onTerminate() {
        Log.e(TAG, "onTerminate: called")
        super.onTerminate()
        RtcEngine.destroy()
    }

    /**
     * Handler passed to the Truecaller SDK in initTrueCaller; listeners are added to it through
     * setITrueCallerCallback.
     */
    var iTrueCallback = VelrariaITrueCallerHandler()

    /**
     * A null callback makes the !! throw NullPointerException.
     */
    fun setITrueCallerCallback(iTrueCallerCallback: ITrueCallerCallback?) {
        iTrueCallback.addITrueCallback(iTrueCallerCallback!!)
    }
    /**
     * Configures the interceptor for its domain with an A/B test share of 50 and starts it on a
     * one-off single-thread executor. Calling shutdown() right after submit still lets the queued
     * start run, then lets the thread end.
     */
    private fun initZalrotro(okHttpClient: OkHttpClient) {
            val bolinaConfiguration = BolinaConfiguration()
            bolinaConfiguration.setDomainName("YOUR_BOLINA_DOMAIN")
            bolinaConfiguration.setABTestPercentage(50)
            val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
            newSingleThreadExecutor.submit {
                InterceptorSingleton.startInterceptor(instance, bolinaConfiguration)
            }
            newSingleThreadExecutor.shutdown()
    }

    /**
     * Removes the seven keys for attributes that the dedicated setters below send, so
     * setUserAttribute receives only the remaining custom attributes. The caller's map is changed
     * in place.
     */
    fun setUpUserAttributesForMoEngage(profileUpdate: java.util.HashMap<String, Any?>, detailsModel: ProfileDetailsModel) {
        profileUpdate.remove("Mobile Number")
        profileUpdate.remove("Firstname")
        profileUpdate.remove("User Name")
        profileUpdate.remove("Gender")
        profileUpdate.remove("Email")
        profileUpdate.remove("Phone")
        profileUpdate.remove("DOB")

        MoEAnalyticsHelper.apply {
            this.setUniqueId(this@VelrariaApplication, detailsModel.userid)
            this.setFirstName(this@VelrariaApplication, detailsModel.firstname)
            // The username, and the birth date further down, are sent only when non-empty.
            if (detailsModel.username != null && detailsModel.username.isNotEmpty())
                MoEAnalyticsHelper.setUserName(this@VelrariaApplication, detailsModel.username)
            MoEAnalyticsHelper.setEmailId(this@VelrariaApplication, detailsModel.email)
            if (detailsModel.dob != null && detailsModel.dob.isNotEmpty()) {
                MoEAnalyticsHelper.setBirthDate(this@VelrariaApplication, detailsModel.dob)
            }
            // Any gender other than the exact string Male, including null, is sent as FEMALE.
            MoEAnalyticsHelper.setGender(this@VelrariaApplication, if ("Male" == detailsModel.getGENDER())
                UserGender.MALE
            else UserGender.FEMALE)
            // Built from a plus sign, the country code and the number: code 91 with number 12345
            // gives +9112345.
            MoEAnalyticsHelper.setMobileNumber(this@VelrariaApplication,
                "+" + detailsModel.getMOBILE_COUNTRY_CODE() + detailsModel.getMOBILE_NUMBER()
            )
            MoEAnalyticsHelper.setUserAttribute(this@VelrariaApplication, profileUpdate)
        }
    }

    /**
     * Copies only non-null values into MoEngage Properties. A null eventName makes the !! throw.
     */
    fun trackEvent(eventName: String?, buttonClickEvent: java.util.HashMap<String, Any?>) {
        val properties = Properties()
        buttonClickEvent.forEach { (key, value) ->
            if (value != null) properties.addAttribute(key, value)
        }
        MoEAnalyticsHelper.trackEvent(this@VelrariaApplication, eventName!!, properties)
    }

    /**
     * Sends a MoEngage event named by CleverTapUtils.getEventPrefix, with button, screen, app
     * version, platform and preferred-language attributes. The language values are null when
     * preferences are missing.
     */
    fun trackCustomMoEngageEvents(screenName: String?, name: String?){
        val properties = Properties()
       properties.addAttribute("Button Name", name)
        properties.addAttribute("Screen Name", screenName)
        properties.addAttribute("Version", GeneralUtils.getAppCurrentVersion())
        properties.addAttribute("Platform Type","Android")
        properties.addAttribute("Language Name",defaultPreferences?.getValueString("PREFEREDLANGUAGE"))
        properties.addAttribute("Language Id",defaultPreferences?.getValueString("PREFEREDLANGUAGE_ID"))
        MoEAnalyticsHelper.trackEvent(this@VelrariaApplication,CleverTapUtils.getEventPrefix(screenName,name),properties)
    }

    /**
     * A null token makes the !! throw before anything reaches MoEngage.
     */
    fun passFCMTokenToMoEngage(token : String?){
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token!!)
    }

    /**
     * Forwards a push data payload to MoEngage.
     */
    fun passPayloadToMoEngage(data : MutableMap<String, String>){
        MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, data)
    }

    fun setUpCustomerUserIdOnAppsFlyer(userid : String?){
        AppsFlyerLib.getInstance().setCustomerUserId(userid)
    }

    private fun writeLogsToFile() {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                Log.println(priority, tag ?: TAG, message)
            }
        }, CrashReportingTree())
    }

    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE  || priority == Log.DEBUG) {
                return;
            }
            FirebaseCrashlytics.getInstance().apply {
                setCustomKeys(
                    CustomKeysAndValues.Builder()
                        .putInt("priority", priority)
                        .putString("Tag", tag!!)
                        .putString("log", message)
                        .build()
                )
            }

        }
    }

    // Define the function to check if external storage is writable
    fun isExternalStorageWritable(): Boolean {
        // A read-only mount counts as not writable.
        val state: String = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    // Define the function to check if external storage is readable
    fun isExternalStorageReadable(): Boolean {
        // Both a normal mount and a read-only mount count as readable.
        val state: String = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }
    private fun initConviva() {
        val initConvivaStartTime = System.currentTimeMillis()
        ConvivaUtils.init(applicationContext)
        ConvivaUtils.videoAnalytics = ConvivaUtils.videoAnalytics
        Log.e(TAG, "initConviva: ${ConvivaUtils.videoAnalytics}")
        println("Time taken by Conviva method: " + (System.currentTimeMillis() - initConvivaStartTime) + " milliseconds")
    }

    /**
     * ProcessLifecycleOwner drives these events. ON_CREATE fires once per process, ON_START fires
     * each time the first activity becomes visible, and ON_STOP fires shortly after the last one
     * stops.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                loge(this) { "on state changed on create is called" }
                UserActiveStatus.init(this@VelrariaApplication)
            }
            Lifecycle.Event.ON_START -> {
                loge(this) { "on state changed on start is called" }
                // Each foreground start adds one to the stored session count, so a stored 4
                // becomes 5. Without preferences, nothing is saved.
                val sessionCount = defaultPreferences?.getIntValue(Variables.APP_SESSION_COUNT, 0) ?: 0
                defaultPreferences?.saveIntValue(Variables.APP_SESSION_COUNT, sessionCount + 1)
            }
            // Active-status updates run while the app is resumed and stop when it leaves the
            // foreground.
            Lifecycle.Event.ON_RESUME -> UserActiveStatus.startUpdatingUserActiveStatus()
            Lifecycle.Event.ON_STOP -> UserActiveStatus.stopUpdatingUserActiveStatus()
            else -> {}
        }
    }


    /**
     * WorkManager reads this when it is initialized on demand; only messages at INFO and above are
     * logged.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val config = Configuration.Builder()
                .setMinimumLoggingLevel(Log.INFO)
                .build()
            return config
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
    }

    /**
     * Logs each activity transition by class name.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            logE(this, "onActivityCreated: ${activity::class.java.simpleName}")
        }

        override fun onActivityStarted(activity: Activity) {
            logE(this, "onActivityStarted: ${activity::class.java.simpleName}")
        }

        override fun onActivityResumed(activity: Activity) {
            logE(this, "onActivityResumed: ${activity::class.java.simpleName}")

        }

        override fun onActivityPaused(activity: Activity) {
            logE(this, "onActivityPaused: ${activity::class.java.simpleName}")
        }

        override fun onActivityStopped(activity: Activity) {
            logE(this, "onActivityStopped: ${activity::class.java.simpleName}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            logE(this, "onActivitySaveInstanceState: ${activity::class.java.simpleName}")
        }

        override fun onActivityDestroyed(activity: Activity) {
            logE(this, "onActivityDestroyed: ${activity::class.java.simpleName}")
            // Matches on the simple class name, so any activity class named MainActivity triggers
            // the reset. Destroying it clears the gift nudge preference, resets the live-show
            // click flag and sets openLiveShow to true.
            when (activity::class.simpleName) {
                "MainActivity" -> {
                    logE(this, "onActivityDestroyed: ${activity::class.simpleName}")
                    instance.defaultPreferences?.SavePreferences(Variables.showGiftNudge,"")
                    MainActivity.isLiveShowButtonClicked = false
                    instance.defaultPreferences?.SavePreferencesBoolean("openLiveShow", true)
                    logE(this, "onActivityDestroy ${instance.defaultPreferences?.getValueBoolean("openLiveShow")}")
                }
                "MainActivity" -> {
                    instance.defaultPreferences?.SavePreferences(Variables.showGiftNudge,"")
                    MainActivity.isLiveShowButtonClicked = false
                    instance.defaultPreferences?.SavePreferencesBoolean("openLiveShow", true)
                    logE(this, "onActivityDestroy ${instance.defaultPreferences?.getValueBoolean("openLiveShow")}")
                }
                "CustomTabMainActivity" -> {

                }
            }
        }
    }


    /**
     * Initializes the Truecaller SDK with a bottom-sheet consent screen, rounded buttons in the
     * app's red with white text, privacy and terms links from resources, and no OTP flow. Results
     * go to iTrueCallback.
     */
    fun initTrueCaller() {
            TruecallerSDK.init(
                    TruecallerSdkScope.Builder(this, iTrueCallback)
                            .consentMode(TruecallerSdkScope.CONSENT_MODE_BOTTOMSHEET)
                            .buttonColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryRed, null))
                            .buttonTextColor(Color.WHITE).loginTextPrefix(
                    0).loginTextSuffix(
                    0).ctaTextPrefix(
                    0).buttonShapeOptions(
                    TruecallerSdkScope.BUTTON_SHAPE_ROUNDED).privacyPolicyUrl(
                    resources.getString(R.string.privacy_policy_url)).termsOfServiceUrl(
                    resources.getString(R.string.terms_of_services_url))
                            .footerType(64)
                            .consentTitleOption(0)
                            .sdkOptions(TruecallerSdkScope.SDK_OPTION_WITHOUT_OTP).build())
    }

}
