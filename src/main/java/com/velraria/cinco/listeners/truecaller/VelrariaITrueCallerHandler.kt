/*
 * Relays the SDK's profile-sharing callbacks to one app-side listener. Each callback forwards its
 * argument unchanged. If no listener has been set, each callback is silently dropped.
 */
package com.velraria.cinco.listeners.truecaller

import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile

class VelrariaITrueCallerHandler : ITrueCallback {

    private var mITrueCaller: ITrueCallerCallback? = null

    /**
     * Replaces any earlier listener, so only the most recently added one gets later callbacks.
     */
    fun addITrueCallback(it: ITrueCallerCallback) {
        mITrueCaller = it
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        mITrueCaller?.onFailureProfileShared(trueError)
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
       mITrueCaller?.onSuccessProfileShared(trueProfile)
    }

    override fun onVerificationRequired(trueError: TrueError?) {
        mITrueCaller?.onVerificationRequired(trueError)
    }
}
