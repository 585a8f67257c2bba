package com.velraria.cinco.utils.workmanager

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import com.velraria.cinco.app.VelrariaApplication

/**
 * Enqueues the app's unique background work on the application's WorkManager.
 */
object WorkManagerUtil {

    @JvmStatic
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        VelrariaApplication.workManager.enqueueUniqueWork(name, policy, request)
    }

    @JvmStatic
    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        VelrariaApplication.workManager.enqueueUniquePeriodicWork(name, policy, request)
    }
}
