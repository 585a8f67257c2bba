/*
 * Logs the outcome of an AppsFlyer launch request under the application's tag. Success writes two
 * fixed messages, and failure writes the returned error code and description.
 */
package com.velraria.cinco.app

import android.util.Log

import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLaunchListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.e(VelrariaApplication.TAG, "Launch sent successfully, got 200 response code from server")
        Log.d(VelrariaApplication.TAG, "initAppsFlyerForDeep: DeepLinkCheck  here 966")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Log.e(VelrariaApplication.TAG, "Launch failed to be sent:\nError code: $errorCode\nError description: $errorDesc")

    }
}
