// Stand-in for the MoEngage SDK's Kotlin builder (push and analytics service not rebuilt): makes the MoEngage instance.
package com.moengage.core.ktx

import android.app.Application
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.GeofenceConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

/**
 * Takes the app id and the optional configs; [build] gives the instance to initialise.
 */
class MoEngageBuilderKtx(
    private val application: Application,
    private val appId: String,
    private val notificationConfig: NotificationConfig? = null,
    private val fcmConfig: FcmConfig? = null,
    private val logConfig: LogConfig? = null,
    private val geofenceConfig: GeofenceConfig? = null
) {
    fun build(): MoEngage = MoEngage(application, appId)
}
