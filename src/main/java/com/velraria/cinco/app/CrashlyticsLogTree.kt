/*
 * Timber tree that copies each log call's priority, tag and message into Crashlytics custom keys.
 * Every call overwrites the same three keys, and a null tag is stored as an empty string.
 */
package com.velraria.cinco.app

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsLogTree: Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {

        val keysAndValues = CustomKeysAndValues.Builder()
            .putInt("priority", priority)
            .putString("Tag", tag ?: "")
            .putString("log", message)
            .build()

        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues)
    }
}
