// Stand-in for the unserved library daterangepicker (com.twigsntwines.daterangepicker): picks a date range.
package com.twigsntwines.daterangepicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Asks for the start day, then for the end day (not before the start), with Android's date picker.
 */
public class DatePickerDialog extends DialogFragment {

    @Nullable
    private DateRangePickedListener listener;

    public static DatePickerDialog newInstance() {
        return new DatePickerDialog();
    }

    public void setOnDateRangePickedListener(@Nullable DateRangePickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        android.app.DatePickerDialog startDialog = new android.app.DatePickerDialog(requireContext(),
                (view, year, month, day) -> {
                    Calendar start = Calendar.getInstance();
                    start.set(year, month, day, 0, 0, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    android.app.DatePickerDialog endDialog = new android.app.DatePickerDialog(view.getContext(),
                            (endView, endYear, endMonth, endDay) -> {
                                Calendar end = Calendar.getInstance();
                                end.set(endYear, endMonth, endDay, 0, 0, 0);
                                end.set(Calendar.MILLISECOND, 0);
                                if (listener != null) listener.OnDateRangePicked(start, end);
                            }, year, month, day);
                    endDialog.getDatePicker().setMinDate(start.getTimeInMillis());
                    endDialog.show();
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return startDialog;
    }
}
