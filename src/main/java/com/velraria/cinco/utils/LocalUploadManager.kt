/*
 * Saves uploads as local draft records and later looks them up or deletes them, getting a view
 * model from initLocalViewModel for the given activity on each call. saveInDraft copies the upload
 * configuration into a DraftModel. It also passes in the failure type, the processed video path
 * and the failure date, and gives the draft a fresh id. Lookup is by file path and may find
 * nothing. Deletion removes either one DraftModel or all drafts.
 */
package com.velraria.cinco.utils

import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.extensions.initLocalViewModel
import com.velraria.cinco.localDraft.model.DraftModel
import com.velraria.cinco.model.UploadServiceConfigModel
import java.util.UUID

object LocalUploadManager {

    /**
     * This is shared object state that each saveInDraft call overwrites, so it holds only the id
     * of the draft saved last in this process.
     */
    private lateinit var uploadId: String

    @JvmStatic
    fun saveInDraft(
        activity: AppCompatActivity,
        uploadServiceConfigModel: UploadServiceConfigModel,
        postFailedType: String,
        ffmpegFinalVideoPath: String,
        failedPostDate: String,
    ) {
        // The check is case-sensitive. "VIDEO" gives "videoUpload_" plus a random UUID, while any
        // other value, "video" included, gives "mediaContent_" plus a UUID, so repeated saves
        // never reuse an id.
        uploadId =
            if (uploadServiceConfigModel.contentType == "VIDEO") "videoUpload_${UUID.randomUUID()}" else "mediaContent_${UUID.randomUUID()}"
        val localExceptionViewModel = initLocalViewModel(activity)
        // The arguments are positional, so their order must match DraftModel's constructor
        // exactly. The three caller-supplied values sit between contentAttachMethod and
        // eventTitle, and a reordered or added field there needs the same change here.
        localExceptionViewModel.insert(
            DraftModel(
                0,
                uploadId,
                uploadServiceConfigModel.filepath,
                uploadServiceConfigModel.filepathThumbnail,
                uploadServiceConfigModel.collectionName,
                uploadServiceConfigModel.collectionId,
                uploadServiceConfigModel.feedContent,
                uploadServiceConfigModel.feedContentHidden,
                uploadServiceConfigModel.feedContentHiddenMeta,
                uploadServiceConfigModel.languageId,
                uploadServiceConfigModel.taggingIds,
                uploadServiceConfigModel.contentType,
                uploadServiceConfigModel.selectMusicId,
                uploadServiceConfigModel.resourceId,
                uploadServiceConfigModel.resourceType,
                uploadServiceConfigModel.isPublic,
                uploadServiceConfigModel.isFeedSchedule,
                uploadServiceConfigModel.feedScheduleDate,
                uploadServiceConfigModel.feedScheduleTime,
                uploadServiceConfigModel.isAdDateRange,
                uploadServiceConfigModel.adEndDate,
                uploadServiceConfigModel.adEndTime,
                uploadServiceConfigModel.actionButtonId,
                uploadServiceConfigModel.actionTypeId,
                uploadServiceConfigModel.actionResourceLink,
                uploadServiceConfigModel.isEditQuote,
                uploadServiceConfigModel.postId,
                uploadServiceConfigModel.categoryId,
                uploadServiceConfigModel.topicId,
                uploadServiceConfigModel.isCommentAllow,
                uploadServiceConfigModel.contentAttachMethod,
                postFailedType,
                ffmpegFinalVideoPath,
                failedPostDate,
                uploadServiceConfigModel.eventTitle,
                uploadServiceConfigModel.postTypeCode,
                uploadServiceConfigModel.eventTime,
                uploadServiceConfigModel.orderPricePerTicket,
                uploadServiceConfigModel.eventStartDateTime
            ),
        )
    }

    /**
     * InterruptedException is declared for Java callers. The result is nullable, so callers must
     * handle the case where no draft matches filePath.
     */
    @Throws(InterruptedException::class)
    @JvmStatic
    fun getFailedFileByFilePath(activity: AppCompatActivity, filePath: String): DraftModel? {
        val localExceptionViewModel = initLocalViewModel(activity)
        return localExceptionViewModel.getFailedFileByFilePath(filePath)
    }

    @JvmStatic
    fun deleteFailedFile(activity: AppCompatActivity, draftModel: DraftModel) {
        val localExceptionViewModel = initLocalViewModel(activity)
        localExceptionViewModel.delete(draftModel)
    }

    @JvmStatic
    fun deleteAllDraftData(activity: AppCompatActivity) {
        // This clears every stored draft at once, not only those from this activity or session.
        val localExceptionViewModel = initLocalViewModel(activity)
        localExceptionViewModel.deleteAllDraftData()
    }
}
