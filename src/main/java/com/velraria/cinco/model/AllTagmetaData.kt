package com.velraria.cinco.model

/**
 * A topic (tag) that the user can pick during onboarding.
 */
data class AllTagmetaData(
    val TOPIC_ID: String = "",
    val TOPIC_NAME: String = ""
)
