/*
 * Receives push events from the MoEngage SDK and decides where a tapped notification leads. Most
 * callbacks only log the payload and hand off to the library's own behaviour. onNotificationClick
 * checks payload keys in a fixed priority. A customNotificationData wrapper becomes
 * NotificationItems, which handleDataMessage passes to MainActivity. Failing that, a moe_webUrl or
 * gcm_webUrl link is opened by handleDefaultNotification. Otherwise MainActivity opens with no
 * extras, and each MainActivity launch clears the existing task.
 */
package com.velraria.cinco.service

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.push.PushMessageListener
import com.velraria.cinco.MainActivity
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.NotificationItems

import org.json.JSONObject

class CustomPushMessageListener : PushMessageListener() {
    override fun onPostNotificationReceived(context: Context, payload: Bundle) {
        super.onPostNotificationReceived(context, payload)
        logE(this, "onPostNotificationReceived : $payload")
    }

    override fun customizeNotification(
        notification: Notification,
        context: Context,
        payload: Bundle
    ) {
        super.customizeNotification(notification, context, payload)
        logE(this, "customizeNotification : $payload")
    }

    override fun onCreateNotification(
        context: Context,
        notificationPayload: NotificationPayload
    ): NotificationCompat.Builder? {
        logE(this, "onCreateNotification : $notificationPayload")
        // Returning the base builder keeps the library's default notification; whatever the base
        // returns, null included, is passed through unchanged.
        return super.onCreateNotification(context, notificationPayload)
    }

    override fun onNonMoEngageMessageReceived(context: Context, payload: Bundle) {
        super.onNonMoEngageMessageReceived(context, payload)
        logE(this, "onNonMoEngageMessageReceived : $payload")
    }

    /**
     * The base method is not called here, so the only effect of this override is the log line.
     */
    override fun onNotificationReceived(context: Context, payload: Bundle) {
        logE(this, "onNotificationReceived $payload")
    }

    /**
     * Only delegates to the base class; custom action payloads get no extra handling.
     */
    override fun handleCustomAction(context: Context, payload: String) {
        super.handleCustomAction(context, payload)
    }

    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        logE(this, "Payload: $payload")
        // Any failure below, such as malformed JSON, a missing NOTIFICATION_ITEMS key or no app
        // able to open a link, is caught and only printed, so the tap then opens nothing.
        try {
            when {
                // Branches are tried in order, so custom data wins over either web URL, and
                // moe_webUrl wins over gcm_webUrl when both are present.
                !isNullOrEmpty(payload.getString("customNotificationData")) -> {
                    // For customNotificationData = {"NOTIFICATION_ITEMS":{...}}, the inner object
                    // is cut out and turned back into JSON text for Gson; getJSONObject throws if
                    // the key is absent.
                    val notificationItem = payload.getString("customNotificationData")?.let { JSONObject(it).getJSONObject("NOTIFICATION_ITEMS") }.toString()
                    // If Gson yields null, the tap falls back to the plain MainActivity launch
                    // below.
                    val notificationItems: NotificationItems? = Gson().fromJson(notificationItem, NotificationItems::class.java)
                    if (notificationItems != null) {
                        handleDataMessage(notificationItems, activity)
                    } else {
                        val intent = Intent(activity,MainActivity::class.java).apply {
                            // NEW_TASK combined with CLEAR_TASK drops every activity already in
                            // the task, so MainActivity starts as its only screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        activity.startActivity(intent)
                    }
                }
                !isNullOrEmpty(payload.getString("moe_webUrl")) -> {
                    val link = payload.getString("moe_webUrl")
                    link?.let { handleDefaultNotification(it, activity) }
                }
                !isNullOrEmpty(payload.getString("gcm_webUrl")) -> {
                    val link = payload.getString("gcm_webUrl")
                    link?.let { handleDefaultNotification(it, activity) }
                }
                else -> {
                    val intent = Intent(activity,MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    activity.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves the choice of target app to the system through ACTION_VIEW; if nothing can handle the
     * URI, startActivity throws and the caller's catch swallows it.
     */
    private fun handleDefaultNotification(linK: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(linK)
        }
        activity.startActivity(intent)
    }

    /**
     * Copies four fields as separate extras and also attaches the whole NotificationItems object,
     * so the receiver can read either form; failures are caught here rather than in
     * onNotificationClick.
     */
    private fun handleDataMessage(
        notificationItems: NotificationItems,
        context: Context
    ) {
        try {
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("resourceId", notificationItems.RESOURCE_ID)
                putExtra("resourceType", notificationItems.RESOURCE_TYPE)
                putExtra("actionType",notificationItems.ACTION_TYPE)
                putExtra("NOTIFICATION_ID",notificationItems.NOTIFICATION_ID)
                putExtra("NOTIFICATION_ITEM",notificationItems)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
