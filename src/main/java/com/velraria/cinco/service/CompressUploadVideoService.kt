/*
 * Takes a post's media path and metadata from a start intent, may shrink a video with EpEditor,
 * then sends it as a multipart POST through the upload service library. onStartCommand creates the
 * preferences helper and passes the intent to getIntentData, which fills the fields and then calls
 * compressVideo for type "VIDEO" or uploadVideo for anything else. compressVideo calls uploadVideo
 * with its output file on success, or with the source path when dimensions can't be read. On
 * failure it saves a draft config and broadcasts "FFMPEG_FAILED". The fields hold one request's
 * values and are reassigned by each start command that has an intent, except isInstantLive and
 * isPaidCall, which keep their old value when the extra is absent.
 */
package com.velraria.cinco.service

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velraria.cinco.R
import com.velraria.cinco.config.Config
import com.velraria.cinco.config.Variables
import com.velraria.cinco.dbhelper.AsyncStoreDb
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.VideoUtils

import java.io.FileNotFoundException
import java.net.MalformedURLException
import java.util.UUID

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

class CompressUploadVideoService : Service() {

    var type: String? = null
    private var feedCon: String? = null
    var hiddenContent: String? = null
    var mentions: String? = null
    var selectedLanguageId: String? = null
    private var thumbnailPath: String? = null
    private var videoPath: String? = null

    lateinit var defaultPreferences: DefaultPreferences

    private var isCommentAllowedLocal: String? = null
    private var hiddenMetaContent: String? = null
    private var selectCategoryId: String? = null
    var selectTopicId: String? = null
    private var collectionId: String? = null
    private var collectionName: String? = null

    /**
     * Starts as "0" and is only replaced by a non-empty isInstantLive extra, so it is never null
     * when uploadVideo sends it with !!.
     */
    private var isInstantLiveShow: String? = "0"
    /**
     * Set only when the intent carries the IS_PAID_CALL key; the matching form field is added only
     * when the value is non-null.
     */
    private var isPaidCall: String? = null
    private var callTypeId: String = "0"
    var postTypeCode: String? = null
    var eventTitle: String? = null
    var eventTime: String? = null
    var orderPricePerTicket: String? = null
    var eventStartDateTime: String? = null

    /**
     * Both come from DefaultPreferences rather than the intent, are read on each start command,
     * and are sent only for non-image uploads when non-empty.
     */
    var creationType: String? = null
    var videoType: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The preferences helper is created before getIntentData because getIntentData and both upload
     * paths use it; a null intent starts no work.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        defaultPreferences = DefaultPreferences(this)
        if (intent != null) {
            getIntentData(intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun getIntentData(intent: Intent) {
        videoPath = intent.getStringExtra("filepath")
        hiddenContent = intent.getStringExtra("feedContentHidden")
        type = intent.getStringExtra("type")
        thumbnailPath = intent.getStringExtra("Thumbnail")
        feedCon = intent.getStringExtra("feedContent")
        isCommentAllowedLocal = intent.getStringExtra("IS_USER_COMMENT_ALLOW")
        hiddenMetaContent = intent.getStringExtra("feedContentHiddenMeta")
        mentions = intent.getStringExtra("MENTIONARRAYLIST")
        selectCategoryId = intent.getStringExtra("categoryId")
        selectTopicId = intent.getStringExtra("topicId")
        selectedLanguageId = intent.getStringExtra("languageId")
        collectionId = intent.getStringExtra("collectionId")
        collectionName = intent.getStringExtra("collectionName")

        postTypeCode = intent.getStringExtra("postTypeCode")
        eventTime = intent.getStringExtra("showTime")
        eventTitle = intent.getStringExtra("eventTitle")
        orderPricePerTicket = intent.getStringExtra("orderPricePerTicket")
        eventStartDateTime = intent.getStringExtra("eventStartDateTime")

        // These two are read from saved preferences, not from the intent.
        creationType = defaultPreferences.getValueString("creationType")
        videoType = defaultPreferences.getValueString("videoType")

        if (!intent.getStringExtra("isInstantLive").isNullOrEmpty())
            isInstantLiveShow = intent.getStringExtra("isInstantLive")

        if (intent.hasExtra(Variables.IS_PAID_CALL))
            isPaidCall = intent.getStringExtra(Variables.IS_PAID_CALL)

        logE("filePath: $videoPath \nThumbPath: $thumbnailPath \nContentType: $type \nfeedCon: $feedCon \nIsCommentAllowed: $isCommentAllowedLocal \nhiddenMetaContent: $hiddenMetaContent \nhiddenContent: $hiddenContent \nmentions: $mentions \nselectedCategoryId: $selectCategoryId \nselectTopicId: $selectTopicId \nselectedLanguageId: $selectedLanguageId \npostTypeCode: $postTypeCode \neventTime: $eventTime \neventTitle: $eventTitle \norderPricePerTicket: $orderPricePerTicket \neventStartDateTime: $eventStartDateTime \nisInstantLive: $isInstantLiveShow \nisPaidCall: $isPaidCall \nversionCode: 860")

        // Only an exact "VIDEO" type is compressed; images and any other type, including null, go
        // straight to upload. videoPath!! throws if the "filepath" extra is missing.
        if (type == "VIDEO") {
            compressVideo(videoPath!!)
        } else {
            uploadVideo(videoPath!!)
        }
    }

    private fun compressVideo(videoPath: String) {
        // A zero from either reading means compression is skipped below and the source is uploaded
        // unchanged.
        val originWidth  = VideoUtils.getVideoWidth(videoPath)
        val originHeight = VideoUtils.getVideoHeight(videoPath)

        // Wider videos shrink to this width, narrower ones keep theirs. Example: 1080x1920 gives
        // width min(1080, 486)=486 and height 1920*486/1080=864. For 320x240 it gives 320 and
        // 240*320/320=240, so nothing is upscaled. Integer division drops any fraction.
        val standardWidth = 486

        // Scale height to keep the aspect ratio at the reduced width
        val standardHeight =
            if (originWidth == 0) 0 else originHeight * Math.min(originWidth, standardWidth) / originWidth

        // The name comes from System.nanoTime(), so each run writes a new .mp4 at the path
        // GeneralUtils.getVideoFfmpeg builds.
        val outputFile = GeneralUtils().getVideoFfmpeg(applicationContext, System.nanoTime().toString() + ".mp4")

        if (originWidth != 0 && originHeight != 0) {

            val option = EpEditor.OutputOption(outputFile)
            option.setWidth(Math.min(originWidth, standardWidth))
            option.setHeight(standardHeight)

            // The listener decides what follows: success uploads the compressed file, failure
            // stores a draft and stops, and progress is broadcast.
            EpEditor.exec(EpVideo(videoPath), option, object : OnEditorListener {
                override fun onSuccess() {
                    // The output path is uploaded, so the dimensions, duration and bitrate sent
                    // later describe the compressed file.
                    uploadVideo(outputFile)
                }

                override fun onFailure() {
                    // The draft of this failure is kept from the saved config, so it must name this video.
                    defaultPreferences.SavePreferences("ffmpeg_service_config", Utils.getUploadServiceConfig(
                        videoPath, thumbnailPath, "", "", feedCon, hiddenContent, selectedLanguageId, mentions,
                        "VIDEO", "", "", "", "", 0, "", "", 0, "", "", "", "", "", hiddenMetaContent, false, null, selectCategoryId,
                        selectTopicId, isCommentAllowedLocal, type, eventTitle, postTypeCode, eventTime, orderPricePerTicket, eventStartDateTime))
                    // Nothing is uploaded; the broadcast has the failure kept as a draft.
                    val intent = Intent("FFMPEG_FAILED")
                    intent.putExtra("message", "Video process failed...")
                    // Receivers tell this failure apart by FFMPEG_FAILED_TYPE; it goes only to
                    // LocalBroadcastManager receivers in this process.
                    intent.putExtra("FFMPEG_FAILED_TYPE", "ffmpeg_compress_failed")
                    LocalBroadcastManager.getInstance(this@CompressUploadVideoService).sendBroadcast(intent)
                }

                override fun onProgress(progress: Float) {
                    val intent = Intent("FFMPEG")
                    // The progress value is multiplied by 100 and sent under the key "RPOGRESS",
                    // which receivers must spell the same way.
                    intent.putExtra("RPOGRESS", progress * 100)
                    intent.putExtra("message", "Processing Video...")
                    LocalBroadcastManager.getInstance(this@CompressUploadVideoService).sendBroadcast(intent)
                }
            })
        } else {
            // Unreadable dimensions fall back to uploading the source file as it is.
            uploadVideo(videoPath)
        }

    }

    /**
     * Builds an upload config and stores it, then starts one multipart upload of audioVideoPath
     * with the fields set by getIntentData.
     */
    private fun uploadVideo(audioVideoPath: String) {
        // The endpoint is built from the "cid" and "xtoken" preference values.
        val upload_url = Config().getFeedActionUrl_V1_With_VersionCode(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken")
        )
        val uploadServiceConfig: String
        // The substring test matches anywhere in the path, not only at the end. It picks both the
        // ID prefix and the "IMAGE" or "VIDEO" label in the stored config; for example "/a/b.png"
        // gives "mediaContent_" plus a random UUID.
        val uploadID: String =  if (audioVideoPath.contains(".jpg") || audioVideoPath.contains(".jpeg") || audioVideoPath.contains(".png"))
            "mediaContent_" + UUID.randomUUID()
        else
            "videoUpload_" + UUID.randomUUID()

        if (audioVideoPath.contains(".jpg") || audioVideoPath.contains(".jpeg") || audioVideoPath.contains(".png")) {
            uploadServiceConfig = Utils.getUploadServiceConfig(
                audioVideoPath, thumbnailPath, "", "", feedCon,
                hiddenContent, selectedLanguageId, mentions,
                "IMAGE", "", "", "", "", 0, "", "", 0, "",
                "", "", "", "", hiddenMetaContent, false, null, selectCategoryId, selectTopicId,
                isCommentAllowedLocal, type, eventTitle, postTypeCode, eventTime, orderPricePerTicket, eventStartDateTime)
        } else {
            uploadServiceConfig = Utils.getUploadServiceConfig(
                audioVideoPath, thumbnailPath, "", "", feedCon,
                hiddenContent, selectedLanguageId, mentions,
                "VIDEO", "", "", "", "", 0, "", "", 0, "",
                "", "", "", "", hiddenMetaContent, false, null, selectCategoryId, selectTopicId,
                isCommentAllowedLocal, type, eventTitle, postTypeCode, eventTime, orderPricePerTicket, eventStartDateTime)
        }

        // These keys are written before the request is built, so the retry flags, config and final
        // path are in place even if the upload later fails or never starts.
        defaultPreferences.SavePreferencesBoolean("is_compress_upload_failed", true)
        defaultPreferences.SavePreferencesBoolean("ENABLE_VIDEO_RETRY", true)
        defaultPreferences.SavePreferences("ffmpeg_service_config", uploadServiceConfig)
        defaultPreferences.SavePreferences("FFMPEG_FINAL_FILEPATH", audioVideoPath)

        // The record is stored under the same uploadID that the request and its notification use
        // below.
        AsyncStoreDb(true, false).execute(uploadID, uploadServiceConfig)

        try {
            // If a MalformedURLException is thrown, the catch at the end only shows a toast and no
            // upload starts.
            MultipartUploadRequest(applicationContext, upload_url)
                .setMethod("POST")
                .setNotificationConfig { _, _ ->
                    Utils.getNotificationConfig(applicationContext, uploadID, R.string.multipart_upload, false)
                }
                .setMaxRetries(0)
                .setUsesFixedLengthStreamingMode(true)
                .also {
                    // also runs this block on the request and returns that request, so startUpload
                    // runs after all fields are added.
                    it.setUploadID(uploadID)

                    if (!feedCon.isNullOrEmpty())
                        it.addParameter("feedContent", feedCon!!)

                    // collectionId and collectionName are always sent, as empty strings when null.
                    it.addParameter("collectionId", collectionId ?: "")

                    it.addParameter("collectionName", collectionName ?: "")

                    it.addParameter("isMediaDirect", "Y")

                    // languageId and isCommentAllow are required: a missing languageId or
                    // IS_USER_COMMENT_ALLOW extra throws a NullPointerException here, and no
                    // upload starts.
                    it.addParameter("languageId", selectedLanguageId!!)

                    it.addParameter("type", "media")

                    it.addParameter("isAttachment", "Y")

                    it.addParameter("action", "add")

                    it.addParameter("isInstantLive", isInstantLiveShow!!)

                    if (isPaidCall != null)
                        it.addParameter(Variables.IS_PAID_CALL, isPaidCall!!)

                    if (!mentions.isNullOrEmpty())
                        it.addParameter("taggingIds", mentions!!)

                    it.addParameter("isCommentAllow", isCommentAllowedLocal!!)

                    if (!selectCategoryId.isNullOrEmpty())
                        it.addParameter("categoryId", selectCategoryId!!)

                    if (!selectTopicId.isNullOrEmpty())
                        it.addParameter("topicId", selectTopicId!!)

                    if (!eventTitle.isNullOrEmpty())
                        it.addParameter("eventTitle", eventTitle!!)

                    if (!postTypeCode.isNullOrEmpty())
                        it.addParameter("postTypeCode", postTypeCode!!)

                    if (!eventTime.isNullOrEmpty())
                        it.addParameter("showTime", eventTime!!)

                    if (!orderPricePerTicket.isNullOrEmpty())
                        it.addParameter("orderPricePerTicket", orderPricePerTicket!!)

                    if (!eventStartDateTime.isNullOrEmpty())
                        it.addParameter("eventStartDateTime", eventStartDateTime!!)

                    if (!hiddenContent.isNullOrEmpty())
                        it.addParameter("feedContentHidden", hiddenContent!!)

                    if (!hiddenMetaContent.isNullOrEmpty())
                        it.addParameter("feedContentHiddenMeta", hiddenMetaContent!!)

                    // The file part name follows the type field, not the path test above.
                    // Non-image uploads also need a thumbnail path. A file that is gone stops
                    // the upload here, so no post is made without it.
                    try {
                        if (type == "IMAGE") {
                            it.addFileToUpload(audioVideoPath, "image")
                        } else {
                            it.addFileToUpload(audioVideoPath, "av")
                            it.addFileToUpload(thumbnailPath!!, "avthumb")
                        }
                    } catch (fileNotFoundException: FileNotFoundException) {
                        fileNotFoundException.printStackTrace()
                        Toast.makeText(applicationContext, "Something goes wrong while Uploading! Try again.", Toast.LENGTH_SHORT).show()
                        // Because also is inline, this return leaves uploadVideo itself and
                        // startUpload is skipped; the preferences and stored record written above
                        // are left as they are.
                        return
                    }

                    if (type != "IMAGE") {

                        // Metadata is read from the file being uploaded; after compression that is
                        // the output file, whose width is at most 486.
                        val bitRate = VideoUtils.getBitRate(audioVideoPath)
                        val unscaledWidth = VideoUtils.getVideoWidth(audioVideoPath)
                        val unscaledHeight = VideoUtils.getVideoHeight(audioVideoPath)
                        val duration = VideoUtils.getDuration(audioVideoPath)

                        it.addParameter("height", unscaledHeight.toString())
                        it.addParameter("width", unscaledWidth.toString())
                        it.addParameter("duration", duration.toString())
                        it.addParameter("bitrate", bitRate.toString())

                        // TextUtils.isEmpty treats null and "" alike, so a missing preference
                        // value adds no field.
                        if (!TextUtils.isEmpty(creationType))
                            it.addParameter("creationType", creationType!!)
                        if (!TextUtils.isEmpty(videoType))
                            it.addParameter("videoType", videoType!!)
                    }
                }
                .startUpload()
        } catch (exc: MalformedURLException) {
            exc.printStackTrace()
            Toast.makeText(applicationContext, "Something goes wrong while Uploading! Try again.", Toast.LENGTH_SHORT).show()
        }
    }

}
