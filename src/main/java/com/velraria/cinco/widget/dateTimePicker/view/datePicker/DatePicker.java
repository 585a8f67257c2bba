/*
 * Shows a date on three NumberPicker wheels, kept between 1900 and a maximum date that defaults to
 * a hundred years from now. Every wheel change builds a date from the three values and passes it
 * through showDate, which caps it and redraws the wheel ranges; only then is the capped date
 * reported. setDate and setMaxDate go through the same showDate without reporting.
 */
package com.velraria.cinco.widget.dateTimePicker.view.datePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Three wheels for day, month and year. Dates after the maximum date cannot be chosen: the wheels
 * are limited to it and a date past it snaps back. Every change of the chosen date is reported to
 * the {@link DataSelectListener}, with a zero-based month.
 */
public class DatePicker extends LinearLayout {

    /**
     * Told of each newly chosen date.
     */
    public interface DataSelectListener {
        void onDateSelected(long date, int day, int month, int year);
    }

    /**
     * Lowest year the year wheel offers.
     */
    private static final int MIN_YEAR = 1900;

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar date = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    @Nullable
    private DataSelectListener dataSelectListener;

    public DatePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addWheel(context);
        monthPicker = addWheel(context);
        yearPicker = addWheel(context);
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) + 100);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            Calendar chosen = Calendar.getInstance();
            // Cleared so the time of day is midnight and no field carries over from the current
            // time.
            chosen.clear();
            chosen.set(yearPicker.getValue(), monthPicker.getValue(), 1);
            // The day is capped to the new month's length: day 31 with February 2023 chosen
            // becomes 28.
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(),
                    chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // The reported date is the capped one, which can differ from the wheels' values: a
            // month past the maximum snaps to the maximum date.
            showDate(chosen.getTimeInMillis());
            if (dataSelectListener != null) {
                dataSelectListener.onDateSelected(date.getTimeInMillis(),
                        date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH),
                        date.get(Calendar.YEAR));
            }
        };
        dayPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        yearPicker.setOnValueChangedListener(listener);
        showDate(date.getTimeInMillis());
    }

    public void setMaxDate(long maxDate) {
        this.maxDate.setTimeInMillis(maxDate);
        showDate(date.getTimeInMillis());
    }

    /**
     * Shows this date without reporting it.
     */
    public void setDate(long date) {
        showDate(date);
    }

    public void setDataSelectListener(@Nullable DataSelectListener dataSelectListener) {
        this.dataSelectListener = dataSelectListener;
    }

    private NumberPicker addWheel(@NonNull Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Moves the wheels to the date, capped at the maximum, and limits their ranges. */
    private void showDate(long millis) {
        // Capped here, so every path, setDate included, stays at or before the maximum.
        date.setTimeInMillis(Math.min(millis, maxDate.getTimeInMillis()));
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        boolean maxYear = year == maxDate.get(Calendar.YEAR);
        boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);

        String[] months = new DateFormatSymbols().getShortMonths();
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : 11;
        // Clearing the labels first keeps the old, shorter array from being used while the range
        // grows.
        monthPicker.setDisplayedValues(null);
        monthPicker.setMaxValue(lastMonth);
        monthPicker.setMinValue(0);
        String[] shown = new String[lastMonth + 1];
        // Only months up to the last allowed one are offered: with a maximum in March, the wheel
        // shows Jan to Mar as values 0 to 2.
        System.arraycopy(months, 0, shown, 0, lastMonth + 1);
        monthPicker.setDisplayedValues(shown);
        monthPicker.setValue(month);

        // In the maximum month the days stop at the maximum day, otherwise at the month's length,
        // such as 29 for February 2024.
        dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH)
                : date.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setMinValue(1);
        dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
    }
}
