/*
 * Result callback for an Agora RTM login. It stores the outcome in the application-wide
 * isRTMLoggedIn flag and logs it. On failure the flag is reset to false, and the error code and
 * description are logged.
 */
package com.velraria.cinco.extensions

import com.velraria.cinco.app.VelrariaApplication
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class RtmLoginCallback : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        VelrariaApplication.isRTMLoggedIn = true
        logE(this, "generateRTMToken User Joined In RTM Successfully, isRTMLoggedIn: ${VelrariaApplication.isRTMLoggedIn}")
    }
    override fun onFailure(errorInfo: ErrorInfo?) {
        VelrariaApplication.isRTMLoggedIn = false
        // errorInfo may be null, in which case both values are logged as null.
        val errorCode = errorInfo?.errorCode
        val errorDescription = errorInfo?.errorDescription
        val isRTMLoggedIn = VelrariaApplication.isRTMLoggedIn
        logE(this, "generateRTMToken User Failed To Join In RTM, errorCode: $errorCode errorDesc: $errorDescription, isRTMLoggedIn: $isRTMLoggedIn")

    }
}
