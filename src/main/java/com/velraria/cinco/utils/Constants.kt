/*
 * Holds shared keys, request codes, platform names and text fragments as compile-time constants,
 * so callers across the app compare and pass the same values.
 */
package com.velraria.cinco.utils

object Constants {
    const val ACTION_ANALYTICS = "analytics"
    const val TOTAL_FRIENDS_JOINED = "total_FriendS_Joined"
    const val TOTAL_EARNED = "total_Earned"
    const val SHARING_MESSAGE = "sharing_message"
    const val CREATOR = "creator"
    const val CONSUMER = "consumer"
    const val START_FOR_RESULT = 123
    const val REQUEST_CODE_CHOOSE = 23
    const val WHATSAPP = "Whatsapp"
    const val FACEBOOK = "Facebook"
    const val TWITTER = "Twitter"
    const val INSTAGRAM = "Instagram"
    const val OPEN_QUOTE_SCREEN = 24
    /**
     * These two are HTML numeric character references, so they show as symbols only where the text
     * is parsed as HTML.
     */
    const val SMILE_WITH_HEART_EYE = "&#128525;"
    const val HAND_ONE_FINGER_SIGN = "&#128073;"
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
}
