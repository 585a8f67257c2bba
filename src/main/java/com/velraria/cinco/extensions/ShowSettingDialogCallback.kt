/*
 * Setting-dialog callback that ignores the permanently-denied flag and does nothing.
 */
package com.velraria.cinco.extensions

internal object ShowSettingDialogCallback : (Boolean) -> Unit {
    override fun invoke(permanentlyDenied: Boolean) {}
}
