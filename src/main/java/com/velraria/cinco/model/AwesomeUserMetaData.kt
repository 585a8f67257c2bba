/*
 * Holds one user's profile as an immutable record of location, contact, photo and activity-count
 * fields; being a data class, its equality, hashing, copy and toString all use every field.
 */
package com.velraria.cinco.model

/**
 * Every field is a non-null String, including the counts and the email-verify flag, so callers
 * must parse them before doing arithmetic or boolean checks.
 */
data class AwesomeUserMetaData(
        val CITY_NAME: String,
        val COUNTRY_NAME: String,
        val EMAIL: String,
        val EMAIL_VERIFICATION_CODE: String,
        val FIRSTNAME: String,
        val IS_EMAIL_VERIFY: String,
        val MOBILE_NUMBER: String,
        val PHOTO: String,
        val PHOTO_EXTENSION: String,
        val PORTFOLIO_URL: String,
        val STATE_NAME: String,
        val USERID: String,
        val USERNAME: String,
        val USER_FEED_COUNT: String,
        val USER_FOLLOWER_COUNT: String,
        val USER_LOVE_COUNT: String,
        val USER_TYPE: String,
        val USER_VIDEO_VIEW_COUNT: String,
        val TOTAL_LOVE_COUNT : String
)
