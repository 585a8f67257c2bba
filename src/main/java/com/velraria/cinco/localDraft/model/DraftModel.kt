package com.velraria.cinco.localDraft.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores this as table draft_data_table with one column per property, so renaming, adding or
 * removing a field changes the schema and needs a migration. uId defaults to 0, which Room treats
 * as unset and replaces with a generated key on insert.
 */
@Entity(tableName = "draft_data_table")
data class DraftModel(

    @PrimaryKey(autoGenerate = true)
    var uId: Int = 0,
    var uploadId: String? = "",
    var filepath: String? = "",
    var filepathThumbnail: String? = "",
    var collectionName: String? = "",
    var collectionId: String? = "",
    var feedContent: String? = "",
    var feedContentHidden: String? = "",
    var feedContentHiddenMeta: String? = "",
    var languageId: String? = "",
    var taggingIds: String? = "",
    var contentType: String? = "",
    var selectMusicId: String? = "",
    var resourceId: String? = "",
    var resourceType: String? = "",
    var isPublic: String? = "",

    var isFeedSchedule:Int=0,
    var feedScheduleDate:String?="",
    var feedScheduleTime:String?="",

    var isAdDateRange:Int=0,
    var adEndDate:String?="",
    var adEndTime:String?="",

    var actionButtonId:String?="",
    var actionTypeId:String?="",
    var actionResourceLink:String?="",
    var isEditQuote:Boolean=false,
    var postId:String?="",

    var categoryId:String?="",
    var topicId:String?="",
    var isCommentAllow:String?="",
    var contentAttachMethod:String?="",
    var postFailedType:String?="",
    var ffmpegFinalVideoPath:String?="",
    var postFailedDate:String? = "",// save failed post date
    var eventTitle:String?="",
    var postTypeCode:String?="",
    var showTime:String?="",
    var orderPricePerTicket:String?="",
    var eventStartDateTime:String?="",

    )
