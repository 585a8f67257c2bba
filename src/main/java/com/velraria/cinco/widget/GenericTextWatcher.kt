package com.velraria.cinco.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class GenericTextWatcher(
    private val currentView: EditText, private val nextView: EditText?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()

        // Move focus to nextView when exactly 1 char is entered
        if (text.length == 1) {
            nextView?.requestFocus()
        }

        // If more than 1 char is entered, keep only the last char
        if (text.length > 1) {
            // setText re-enters afterTextChanged with one character, which then moves focus on.
            // For example, "57" becomes "7".
            currentView.setText(text[text.length - 1].toString())
            // Index 1 is valid because the text is now exactly one character long.
            currentView.setSelection(1) // keep cursor at end
        }
    }
}
