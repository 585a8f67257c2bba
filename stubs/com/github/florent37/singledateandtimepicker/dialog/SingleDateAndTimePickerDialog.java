// Stand-in for the unserved library SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker): date-and-time picking dialog.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date then a time with Android's picker dialogs; minutes snap to the step and the result
 * is never before the minimum date.
 */
public final class SingleDateAndTimePickerDialog {

    /** Receives the picked date and time. */
    public interface Listener {
        void onDateSelected(Date date);
    }

    private SingleDateAndTimePickerDialog() {
    }

    /** Collects the options and shows the pickers. */
    public static class Builder {

        private final Context context;
        private int minutesStep = 1;
        @Nullable
        private Date defaultDate;
        @Nullable
        private Date minDate;
        @Nullable
        private String title;
        @Nullable
        private Listener listener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = Math.max(1, minutesStep);
            return this;
        }

        public Builder defaultDate(@Nullable Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder minDateRange(@Nullable Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder listener(@Nullable Listener listener) {
            this.listener = listener;
            return this;
        }

        /** Android's pickers are dialogs, so the bottom-sheet look is not reproduced. */
        public Builder bottomSheet() {
            return this;
        }

        /** Android's pickers have no curved wheels, so this changes nothing. */
        public Builder curved() {
            return this;
        }

        /** Android's pickers take focus already, so this changes nothing. */
        public Builder focusable() {
            return this;
        }

        public void display() {
            Calendar picked = Calendar.getInstance();
            if (defaultDate != null) picked.setTime(defaultDate);
            DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
                picked.set(year, month, day);
                TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute / minutesStep * minutesStep);
                    picked.set(Calendar.SECOND, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    if (minDate != null && picked.getTime().before(minDate)) picked.setTime(minDate);
                    if (listener != null) listener.onDateSelected(picked.getTime());
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
                if (title != null) timeDialog.setTitle(title);
                timeDialog.show();
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            if (minDate != null) dateDialog.getDatePicker().setMinDate(minDate.getTime());
            if (title != null) dateDialog.setTitle(title);
            dateDialog.show();
        }
    }
}
