/*
 * Snackbar callback that takes a view and does nothing.
 */
package com.velraria.cinco.extensions

import android.view.View

internal object ShowSnackBarCallback : (View) -> Unit {
    override fun invoke(view: View) {}
}
