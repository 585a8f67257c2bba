/*
 * Returns VelrariaApplication.workManager, or, when that is null, the library instance for the
 * application, while holding the VelrariaApplication lock.
 */
package com.velraria.cinco.app

import androidx.work.WorkManager

object WorkManagerProvider : () -> WorkManager {
    override fun invoke(): WorkManager {
        synchronized(VelrariaApplication) {
            return VelrariaApplication.workManager ?: WorkManager.getInstance(
                VelrariaApplication.instance
            )
        }
    }
}
