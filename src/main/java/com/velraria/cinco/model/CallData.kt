/*
 * Holds one call's channel credentials, title and description, creator, timestamps and per-minute
 * price as nullable fields.
 */
package com.velraria.cinco.model

/**
 * Unlike the category model, this class is not Parcelable; every field defaults to null except the
 * price, which defaults to 0.0.
 */
data class CallData(
    val ACTIVE:String? = null,
    val AGORA_CHANNEL_NAME:String? = null,
    val AGORA_RESOURCE_ID:String? = null,
    val AGORA_RTC_TOKEN:String? = null,
    val AGORA_RTM_TOKEN:String? = null,
    val AGORA_SID:String? = null,
    val CALL_CREATED_BY_TM:String? = null,
    val CALL_DESC:String? = null,
    val CALL_THUMBNAIL:String? = null,
    val CALL_TITLE:String? = null,
    val CREATOR_ID:Int? = null,
    val CTDTTM:String? = null,
    val POST_ID:String? = null,
    val PRICE_PER_MIN:Double? = 0.0,
    val PRIVATE_CALL_ID:String? = null,
    val UPDTTM:String? = null


)
