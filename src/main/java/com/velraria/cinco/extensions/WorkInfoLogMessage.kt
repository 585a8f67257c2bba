/*
 * Builds a log message naming a WorkManager job's current state.
 */
package com.velraria.cinco.extensions

import androidx.work.WorkInfo

internal class WorkInfoLogMessage(private val workInfo: WorkInfo) : () -> String {
    override fun invoke(): String =
        "WorkManager WorkInfo: ${workInfo.state.name}"
}
