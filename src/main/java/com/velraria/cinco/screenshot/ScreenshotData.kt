package com.velraria.cinco.screenshot

/**
 * A screenshot that ShotWatch saw appear in the device's media store: the file it was saved to.
 */
data class ScreenshotData(val path: String)
