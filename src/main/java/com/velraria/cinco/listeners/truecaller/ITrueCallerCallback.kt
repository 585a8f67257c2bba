/*
 * Declares the callbacks the app receives for the SDK's profile-sharing outcomes: failure, success
 * or verification required.
 */
package com.velraria.cinco.listeners.truecaller

import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile

interface ITrueCallerCallback {

    fun onFailureProfileShared(trueError: TrueError)
    fun onSuccessProfileShared(trueProfile: TrueProfile)
    fun onVerificationRequired(trueError: TrueError?)

}
