package com.velraria.cinco.activity

/**
 * The two values differ; keep them distinct so checks against them stay unambiguous.
 */
const val IS_MONEY_ADDED = 11221
const val END_PRIVATE_VIDEO_CALL = 12112
