/*
 * Holds one friend entry as an immutable flat record of profile, photo and count fields, with
 * equality, hashing and copy generated over every field.
 */
package com.velraria.cinco.model

/**
 * Counts and IS_ flags are typed as String, so they need parsing before arithmetic or boolean use;
 * STATE is typed Any, so callers must check its runtime type.
 */
data class FRIENDJOINEDLIST(
    val CITY: String,
    val COUNTRY: String,
    val EMAIL: String,
    val FIRSTNAME: String,
    val IS_LARGE: String,
    val IS_MULTISIZE_IMG: String,
    val IS_SMALL: String,
    val IS_WEBP: String,
    val IS_XLARGE: String,
    val IS_XSMALL: String,
    val MOBILE_NUMBER: String,
    val PHOTO: String,
    val PHOTO_EXTENSION: String,
    val PORTFOLIO_URL: String,
    val STATE: Any,
    val USERID: String,
    val USERNAME: String,
    val USER_FEED_COUNT: String,
    val USER_FOLLOWER_COUNT: String,
    val USER_LOVE_COUNT: String,
    val USER_STRING_UNIQUE_ID: String,
    val USER_VIDEO_VIEW_COUNT: String
)
