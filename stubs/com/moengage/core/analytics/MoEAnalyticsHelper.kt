// Stand-in for the MoEngage SDK's MoEAnalyticsHelper (push and analytics service not rebuilt): accepts events and user attributes.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.UserGender

/**
 * Tracks events and sets user attributes; nothing is sent anywhere.
 */
object MoEAnalyticsHelper {
    fun trackEvent(context: Context, eventName: String, properties: Properties) {}

    fun setUniqueId(context: Context, uniqueId: String?) {}

    fun setFirstName(context: Context, firstName: String?) {}

    fun setUserName(context: Context, userName: String?) {}

    fun setEmailId(context: Context, emailId: String?) {}

    fun setBirthDate(context: Context, birthDate: String?) {}

    fun setGender(context: Context, gender: UserGender) {}

    fun setMobileNumber(context: Context, mobileNumber: String) {}

    fun setUserAttribute(context: Context, attributes: Map<String, Any?>) {}
}
