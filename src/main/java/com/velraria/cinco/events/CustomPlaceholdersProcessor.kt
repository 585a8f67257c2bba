package com.velraria.cinco.events

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.placeholders.PlaceholdersProcessor

/**
 * Fills the upload notification texts: "[[PROGRESS]]" becomes the upload's percentage, e.g. "42%".
 */
class CustomPlaceholdersProcessor : PlaceholdersProcessor {

    override fun processPlaceholders(message: String?, uploadInfo: UploadInfo): String {
        return message?.replace(PROGRESS, "${uploadInfo.progressPercent}%") ?: ""
    }

    companion object {
        const val PROGRESS = "[[PROGRESS]]"
    }
}
