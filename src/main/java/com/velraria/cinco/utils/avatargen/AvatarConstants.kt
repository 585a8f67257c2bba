/*
 * Shared integer codes for avatar shapes and three color levels, exposed statically to Java.
 */
package com.velraria.cinco.utils.avatargen

object AvatarConstants {
    @JvmStatic
    val RECTANGLE = 0

    @JvmStatic
    val CIRCLE = 1

    @JvmStatic
    val COLOR900 = 900

    @JvmStatic
    val COLOR400 = 400

    @JvmStatic
    val COLOR700 = 700
}
