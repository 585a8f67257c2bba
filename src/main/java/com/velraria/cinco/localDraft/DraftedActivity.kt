/*
 * Lists failed posts kept as local drafts and lets the user retry or discard each one. The view
 * model's draftedList flow drives the screen. Each emitted list hides the progress bar, switches
 * the empty-state view and replaces the adapter. This activity is the adapter's click listener. A
 * retry with network deletes the draft and closes the screen, then restarts the work by failure
 * type: a direct upload through Utils, the compress-and-upload service, or the ffmpeg service.
 */
package com.velraria.cinco.localDraft

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velraria.cinco.databinding.ActivityDraftedBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.initLocalViewModel
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.localDraft.adapter.DraftGridRVAdapter
import com.velraria.cinco.localDraft.model.DraftModel
import com.velraria.cinco.localDraft.viewModel.DraftViewModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.service.CompressUploadVideoService
import com.velraria.cinco.service.FfmpegService
import com.velraria.cinco.utils.LocalUploadManager
import com.velraria.cinco.utils.Utils
import iknow.android.utils.NetworkUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.`catch`

class DraftedActivity : AppCompatActivity(), DraftGridRVAdapter.ItemClickListener {
    /**
     * Assigned first in onCreate, before any view is touched.
     */
    lateinit var binding: ActivityDraftedBinding
    private lateinit var draftViewModel: DraftViewModel
    /**
     * Kept so onDestroy can cancel the collection.
     */
    private var draftCollectJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDraftedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before the launch below, because the coroutine runs in this view model's
        // scope.
        draftViewModel = LocalUploadManager.initLocalViewModel(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.draftedRecyclerView.layoutManager = LinearLayoutManager(this)
        // Collection runs in the view model's scope and is cancelled when this activity is destroyed,
        // not when it stops.
        draftCollectJob = draftViewModel.viewModelScope.launch {
            draftViewModel.draftedList
                .onEach {
                    /**
                     * it = what ever you're getting from the flow to process
                     */
                }
                .catch {
                    System.out.println("Caught exception $it")
                }
                .onCompletion {
                    System.out.println("Task Completed.")
                }
                .collect {
                    // Hidden on the first emission even when the list is empty.
                    binding.progressBar.getGone()
                    if (it.isEmpty()){
                        binding.noPostAvailable.getVisible()
                    } else {
                        binding.noPostAvailable.getGone()
                    }
                    // A new adapter is built for every emission, so each update redraws the whole
                    // list.
                    binding.draftedRecyclerView.adapter =  DraftGridRVAdapter(it, this@DraftedActivity)
                }
        }
    }

    override fun onRetry(draftModel: DraftModel) {

        // Offline, the draft stays in place and only a toast is shown.
        if (NetworkUtil.isNetworkAvailable()) {
            // finish() only schedules the end of the activity, so the restart below still runs
            // with this context.
            draftViewModel.delete(draftModel)
            finish()
            // Matching is exact and case-sensitive. "OTHER_MEDIA_UPLOAD_FAILED" re-uploads
            // directly. "ffmpeg_compress_failed" goes to the compress service.
            // "FFMPEG_UPLOAD_FAILED" and any other value, unknown ones included, go to the ffmpeg
            // service.
            when (draftModel.postFailedType) {
                "OTHER_MEDIA_UPLOAD_FAILED" -> {
                    // Arguments are positional with fixed "Y", "media" and "add" values, so their
                    // order must match the parameter list of uploadFinalFile.
                    Utils().uploadFinalFile(this, draftModel.filepath, draftModel.filepathThumbnail, draftModel.feedContent, draftModel.collectionId, draftModel.collectionName, "Y", "media", "add", draftModel.feedContentHidden, draftModel.taggingIds, draftModel.languageId, draftModel.contentType, draftModel.selectMusicId, draftModel.resourceId, draftModel.resourceType, draftModel.isPublic, draftModel.isFeedSchedule, draftModel.feedScheduleDate, draftModel.feedScheduleTime, draftModel.isAdDateRange, draftModel.adEndDate, draftModel.adEndTime, draftModel.actionButtonId, draftModel.actionTypeId, draftModel.actionResourceLink, draftModel.feedContentHiddenMeta, draftModel.isEditQuote, draftModel.postId,draftModel.categoryId,draftModel.topicId,draftModel.isCommentAllow,draftModel.contentAttachMethod,draftModel.eventTitle,draftModel.postTypeCode,draftModel.showTime,draftModel.orderPricePerTicket,draftModel.eventStartDateTime)
                }
                "ffmpeg_compress_failed" -> {
                    // These extra keys must match the names the service reads. The draft's file
                    // and thumbnail paths are resubmitted as they are.
                    Intent(this, CompressUploadVideoService::class.java).apply {
                        putExtra("filepath", draftModel.filepath)
                        putExtra("Thumbnail", draftModel.filepathThumbnail)
                        putExtra("type", draftModel.contentAttachMethod)
                        putExtra("feedContent", draftModel.feedContent)
                        putExtra("IS_USER_COMMENT_ALLOW", draftModel.isCommentAllow)
                        putExtra("feedContentHiddenMeta", draftModel.feedContentHiddenMeta)
                        putExtra("feedContentHidden", draftModel.feedContentHidden)
                        putExtra("MENTIONARRAYLIST", draftModel.taggingIds)
                        putExtra("categoryId", draftModel.categoryId)
                        putExtra("topicId", draftModel.topicId)
                        putExtra("languageId", draftModel.languageId)
                        putExtra("eventTitle", draftModel.eventTitle)
                        putExtra("postTypeCode", draftModel.postTypeCode)
                        putExtra("showTime", draftModel.showTime)
                        putExtra("orderPricePerTicket", draftModel.orderPricePerTicket)
                        putExtra("eventStartDateTime", draftModel.eventStartDateTime)
                    }.also { startService(it) }
                }
                else -> {
                    Intent(this, FfmpegService::class.java).apply {
                        // The config comes from preferences, not from the draft.
                        putExtra("ffmpeg_service_config", DefaultPreferences(this@DraftedActivity).getValueString("ffmpeg_service_config"))
                        // Only for an upload failure are the failure type and the
                        // already-processed output path added. Every other type sends the config
                        // alone.
                        if ("FFMPEG_UPLOAD_FAILED" == draftModel.postFailedType) {
                            putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_UPLOAD_FAILED")
                            putExtra("FFMPEG_FINAL_FILEPATH", draftModel.ffmpegFinalVideoPath)
                        }
                    }.also { startService(it) }
                }
            }
        }
        else toast("Please connect to internet.")
    }

    /**
     * Discarding needs no network. The list changes only when the flow emits again.
     */
    override fun onDiscard(draftList: DraftModel) {
        draftViewModel.delete(draftList)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act like the back button.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including when the user comes back to this screen.
        trackScreen("Drafts_Screen")
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy() so no emission updates views after the screen is
        // destroyed. Clearing the field drops the reference to the job.
        draftCollectJob?.cancel()
        draftCollectJob = null
        super.onDestroy()
    }
}
