/*
 * Sends OkHttp logging interceptor output to Logcat at debug level under the OkHttp tag.
 */
package com.velraria.cinco.app

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}
