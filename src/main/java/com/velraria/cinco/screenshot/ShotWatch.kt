package com.velraria.cinco.screenshot

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * Watches the media store for new images while registered and reports each one that looks like a
 * screenshot (its path or folder names "screenshot", and it was added in the last few seconds).
 * Screens register it in onResume and unregister it in onPause.
 */
class ShotWatch(
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val onShot: Listener
) {

    /** Receives each detected screenshot on the main thread. */
    fun interface Listener {
        fun onScreenShotTaken(screenshotData: ScreenshotData?)
    }

    private var lastId = -1L
    private var registered = false

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            findScreenshot()?.let { onShot.onScreenShotTaken(it) }
        }
    }

    fun register() {
        if (registered) return
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        registered = true
    }

    fun unregister() {
        if (!registered) return
        contentResolver.unregisterContentObserver(observer)
        registered = false
    }

    /** The newest image if it is a screenshot not reported before, else null. */
    @Suppress("DEPRECATION")
    private fun findScreenshot(): ScreenshotData? {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return null
        val columns = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED
        )
        return try {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                val id = cursor.getLong(0)
                val path = cursor.getString(1) ?: return null
                val addedSeconds = cursor.getLong(2)
                val recent = System.currentTimeMillis() / 1000 - addedSeconds <= MAX_AGE_SECONDS
                if (id == lastId || !recent || !path.lowercase().contains("screenshot")) return null
                lastId = id
                ScreenshotData(path)
            }
        } catch (e: Exception) {
            Log.e(TAG, "screenshot query failed", e)
            null
        }
    }

    private companion object {
        const val TAG = "ShotWatch"
        const val MAX_AGE_SECONDS = 10
    }
}
