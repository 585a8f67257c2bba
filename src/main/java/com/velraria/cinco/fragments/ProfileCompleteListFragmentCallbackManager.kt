/*
 * Exposes a function that builds a new Facebook CallbackManager on each call.
 */
package com.velraria.cinco.fragments

import com.facebook.CallbackManager

val ProfileCompleteListFragmentCallbackManager = {
    CallbackManager.Factory.create()
}
