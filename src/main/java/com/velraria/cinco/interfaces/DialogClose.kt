package com.velraria.cinco.interfaces

/**
 * Callback with no arguments, invoked when a dialog closes.
 */
interface DialogClose {
    /**
     * Dialog Close Listener
     */
    fun dialogCloseCallBack()
}
