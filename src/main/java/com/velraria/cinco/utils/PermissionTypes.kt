/*
 * Enumerates the permission kinds, plus a NONE value.
 */
package com.velraria.cinco.utils

enum class PermissionTypes {
    NONE, STORAGE, CAMERA, READCONTACTS, MICROPHONE
}
