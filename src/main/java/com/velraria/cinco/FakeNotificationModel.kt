/*
 * Holds one notification record as a Kotlin data class whose every constructor parameter has a
 * default, so calling it with no arguments yields a fully populated instance, and named arguments
 * override only the chosen fields.
 */
package com.velraria.cinco

/**
 * Yes/no flags such as IS_PUSH are stored as "Y" or "N" strings, and counters are strings too
 * except TOTAL_EVENT_OTHER, which is an Int. All properties are var and all take part in the
 * generated equals, hashCode and copy, so changing one alters the hash of an instance already
 * placed in a set or map. By default message1, message2 and messageHtml carry identical
 * HTML-tagged text, while textMessage and MEDIA_URL are empty.
 */
data class FakeNotificationModel(
    var ACTION_ID :String = "60",
    var ACTION_RESOURCE_ID :String = "3",
    var ACTION_RESOURCE_NAME :String = "Silver Star",
    var ACTION_TYPE :String = "MILESTONE_STORY",
    var FIRSTNAME :String = "Velraria",
    var  FROM_USER:String = "1cc03423888b9ffc58afd4a747fa6c02",
    var  IS_BACKGROUND:String = "Y",
    var  IS_EMAIL:String ="Y",
    var  IS_FOLLOWED:String="N",
    var  IS_FOLLOW_VISIBLE:String = "N",
    var  IS_MEDIA:String = "N",
    var  IS_MEDIA_PUSH:String = "N",
    var  IS_MESSAGE:String = "N",
    var  IS_PUSH:String = "Y",
    var  IS_SHOW_NAME:String = "N",
    var  IS_TO_USER_RESOURCE_OWNER:String = "Y",
    var  MEDIA_URL:String = "",
    var  NOTIFICATION_ID:String = "327169",
    var  PHOTO:String = "https://media.example/content/media/114/2019/10/profile/ab7dc1f2fb75543f69726e59fcc8165e_114/default.jpg",
    var  PHOTO_EXTENSION:String = "jpg",
    var  PORTFOLIO_URL:String="https://profiles.example/profile/1cc03423888b9ffc58afd4a747fa6c02/velraria",
    var  RESOURCE_ID:String = "6ecd0cdfff6eca63128041b8394e111a",
    var  RESOURCE_LINK:String = "https://profiles.example/profile/6ecd0cdfff6eca63128041b8394e111a/tamsin",
    var  RESOURCE_LINK_ID:String = "6ecd0cdfff6eca63128041b8394e111a",
    var  RESOURCE_NAME:String = "Tamsin",
    var  RESOURCE_TYPE:String = "PORTFOLIO",
    var  STATUS:String = "R",
    var  TIME_AGO:String = "43 m",
    var  TOTAL_EVENT_COUNTER:String = "3",
    var  TOTAL_EVENT_OTHER:Int = 2,
    var  TO_USER:String = "52117",
    var  UPDTTM :String = "2021-01-12 17:35:39",
    var  USERID:String = "1cc03423888b9ffc58afd4a747fa6c02",
    var message1:String = "Congrats for your Velraria Journey! You are now a <b>Velraria Silver Star<b> \uD83C\uDF1F",
    var message2:String = "Congrats for your Velraria Journey! You are now a <b>Velraria Silver Star<b> \uD83C\uDF1F",
    var textMessage:String = "",
    var messageHtml:String = "Congrats for your Velraria Journey! You are now a <b>Velraria Silver Star<b> \uD83C\uDF1F"
)
