/*
 * Shows a dialog where the user picks a date and a time for a post, starting from the current
 * moment, and hands both back as text. onCreate inflates the layout and lets Butter Knife fill the
 * four view fields. It then seeds the two labels from the clock and attaches one shared click
 * listener to all four views. Tapping a label opens a system date or time picker, and the picker
 * writes its result straight into that label, so the labels are the only store of the chosen
 * values. OK passes both label strings to the listener given through setOnSelectDateTimeListerner,
 * so that setter must be called before OK does anything.
 */
package com.velraria.cinco.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;

import java.util.Calendar;

public class SchedulePostDateTimeDialog extends Dialog {

    @BindView(R.id.selectDate) public AppCompatTextView selectDateTextView;
    @BindView(R.id.selectTime) public AppCompatTextView selectTimeTextView;

    @BindView(R.id.cancelButton) public Button cancelButton;
    @BindView(R.id.okButton) public Button okButton;

    /**
     * Receiver for the OK result; while it is null, OK leaves the dialog open and reports nothing.
     */
    private SelectDateTime selectDateTime;

    /**
     * Scratch values read from the clock; each picker reloads them just before it opens, so a
     * picker always starts at the present moment rather than at the last choice.
     */
    private int mYear,mMonth,mDay,mHour,mMinute;


    public SchedulePostDateTimeDialog(Context context) {
        super(context, R.style.myCustomdialogstyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_date_time_dialog);
        // Must follow setContentView so the views exist to be found, and must precede initViews
        // and initListener, which use the bound fields.
        ButterKnife.bind(this);

        initViews();
        initListener();
    }

    public void initViews(){

        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        // Calendar.MONTH counts from zero, so one is added: month index 2 is shown as 3.
        selectDateTextView.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
        // HOUR_OF_DAY runs 0 to 23, so hour 14 and minute 30 show as "14:30".
        selectTimeTextView.setText(mHour + ":" + mMinute);
    }


    public void initListener(){

        selectDateTextView.setOnClickListener(onClickListener);
        selectTimeTextView.setOnClickListener(onClickListener);

        okButton.setOnClickListener(onClickListener);
        cancelButton.setOnClickListener(onClickListener);
    }


    // set the listener that receives the selected date and time
    public void setOnSelectDateTimeListerner(SelectDateTime listerner){
        this.selectDateTime = listerner;
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view == selectDateTextView) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                selectDateTextView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                // Applied after show(); days before today cannot be chosen, and the one-second
                // offset keeps the bound just behind the present time.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

            } else if (view == selectTimeTextView) {

                // Get Current Time
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {

                                selectTimeTextView.setText(hourOfDay + ":" + minute);
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
            else if(view == okButton){
                if(selectDateTime != null){

                    // Sends the label text exactly as shown, in the year-month-day and hour:minute
                    // forms built above; the dialog closes only after the listener returns.
                    selectDateTime.onSelectDateTime(selectDateTextView.getText().toString(),selectTimeTextView.getText().toString());
                    dismiss();
                }
            }
            else if(view == cancelButton){
                // Cancel closes the dialog without calling the listener.
                dismiss();
            }
        }
    };


    /**
     * Callback for the OK button; the date and time arrive as display strings, not as numbers.
     */
    public interface SelectDateTime{
        void onSelectDateTime(String date,String time);
    }


}
