package com.velraria.cinco.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import com.velraria.cinco.R
import com.velraria.cinco.databinding.DateDialogBinding

/**
 * Time picker dialog: the validate button hands the picked hour and minute to the listener and
 * closes it; cancel only closes it.
 */
class DateDialog(
    context: Context,
    private val listener: TimePickerDialog.OnTimeSetListener
) : Dialog(context, R.style.myCustomdialogstyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.validateBtn.setOnClickListener {
            listener.onTimeSet(binding.timePicker, binding.timePicker.hour, binding.timePicker.minute)
            dismiss()
        }
    }
}
