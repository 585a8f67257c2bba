/*
 * Key listener for a row of single-character fields. Pressing delete in an empty field moves focus
 * to the previous field and consumes the key, while every other key passes through.
 */
package com.velraria.cinco.widget

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class GenericKeyEvent(
    private val currentView: EditText, private val previousView: EditText?
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // For the first field previousView is null, yet the delete is still consumed.
            if (keyCode == KeyEvent.KEYCODE_DEL && currentView.text.toString().isEmpty()) {
                previousView?.requestFocus()
                return true
            }
        }
        return false
    }
}
