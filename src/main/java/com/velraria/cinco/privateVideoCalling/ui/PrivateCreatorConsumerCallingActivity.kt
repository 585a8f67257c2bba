package com.velraria.cinco.privateVideoCalling.ui

private const val CALLEE_ACCEPTED_VIDEO_CALL_TYPE = 101
private const val CALLEE_ACCEPTED_VIDEO_CALL_REQUEST = "CALLEE_ACCEPTED_VIDEO_CALL_REQUEST"
/**
 * The callee rings for 40 s, five seconds longer than the caller's 35 s.
 */
private const val CALLEE_RINGING_TIME = 40000L
private const val CALLER_RINGING_TIME = 35000L
