package com.velraria.cinco.fragments.inviteFollowLoopFragments.sync

/**
 * Request code for the contacts permission request; Android passes it back with the permission
 * result.
 */
const val PERMISSION_REQUEST_READ_CONTACT = 123
