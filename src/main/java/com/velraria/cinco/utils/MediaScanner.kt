/*
 * Asks the system media scanner to index one file. connect() opens the connection, the connected
 * callback starts the scan of file.path, and the completion callback logs the path and URI and
 * then disconnects.
 */
package com.velraria.cinco.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import com.velraria.cinco.extensions.loge
import java.io.File

// Explanation: This utility class is to scan a particular file
class MediaScanner(val mContext: Context, val file: File) : MediaScannerConnection.MediaScannerConnectionClient {
    private var mediaScannerConnection = MediaScannerConnection(mContext, this)
    override fun onScanCompleted(path: String?, uri: Uri?) {
        loge { "onScanCompleted: Path: $path URI: $uri" }
        mediaScannerConnection.disconnect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        mediaScannerConnection.scanFile(file.path, null)
    }

    // Connect to start the scanning
    fun connect() {
        loge { "Connect file to scan: $file" }
        mediaScannerConnection.connect()
    }

}
