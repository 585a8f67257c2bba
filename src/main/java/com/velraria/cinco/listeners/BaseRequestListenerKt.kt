/*
 * Declares a file-private log tag under the JVM class name BaseRequestListenerKt.
 */
@file:JvmName("BaseRequestListenerKt")

package com.velraria.cinco.listeners

private const val TAG = "BaseRequestListener"
