/*
 * Date-picker dialog that opens on a dd/MM/yyyy date, or on today when none parses. It applies
 * optional upper and lower bounds and reports the chosen date in the same format through
 * DateSelectedListener. All options are plain fields set by the factories and setters, so they
 * must be set before the view is created.
 */
package com.melsavex.lienviet24h.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog2 extends DialogFragment {

    private String dateText;
    /**
     * When true, the title is shown and the latest allowed date is fifteen years before today.
     */
    private boolean restrictAge;
    private boolean limitToToday;
    private boolean minToday;
    /**
     * Read only when limitToToday is true and the value is above zero.
     */
    private int maxDaysAhead;

    public static DatePickerDialog2 newInstance(String dateText, boolean restrictAge, boolean limitToToday) {
        DatePickerDialog2 dialog = new DatePickerDialog2();
        dialog.dateText = dateText;
        dialog.restrictAge = restrictAge;
        dialog.limitToToday = limitToToday;
        // 1: no-title dialog style
        dialog.setStyle(
                1,
                R.style.TransparentDialogDatePicker
        );
        return dialog;
    }

    /**
     * Same as the three-argument factory, plus a day count that can move the upper bound past
     * today.
     */
    public static DatePickerDialog2 newInstance(String dateText, boolean restrictAge, boolean limitToToday,
                                                int maxDaysAhead) {
        DatePickerDialog2 dialog = new DatePickerDialog2();
        dialog.dateText = dateText;
        dialog.restrictAge = restrictAge;
        dialog.limitToToday = limitToToday;
        dialog.maxDaysAhead = maxDaysAhead;
        dialog.setStyle(
                1,
                R.style.TransparentDialogDatePicker
        );
        return dialog;
    }

    /**
     * Takes effect only if called before onViewCreated runs.
     */
    public void setMinToday(boolean minToday) {
        this.minToday = minToday;
    }

    private DateSelectedListener listener;

    /**
     * Must be set before OK is pressed, because notifySelected calls the listener without a null
     * check.
     */
    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_select_date_time,
                container
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(
                view,
                savedInstanceState
        );

        TextView txtTitle = view.findViewById(R.id.tv_title);
        txtTitle.setVisibility(restrictAge ? View.VISIBLE : View.GONE);

        DatePicker datePicker = view.findViewById(R.id.datePicker);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnOk = view.findViewById(R.id.btn_ok);

        final Calendar calendar = Calendar.getInstance();

        // The calendar keeps the current date unless dateText parses.
        Date ofBirth = parseDate();

        if (ofBirth != null) {
            calendar.setTime(ofBirth);
        }

        // No change listener is passed, so the date is read only when OK is pressed.
        datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                null
        );

        // For example, if today is the 10th of a month in year Y, the latest selectable date
        // becomes the 10th of that month in year Y-15.
        if (restrictAge) {
            final Calendar calendarMin = Calendar.getInstance();
            calendarMin.add(Calendar.YEAR, -15);
            datePicker.setMaxDate(calendarMin.getTimeInMillis());
        }

        // setMaxDate keeps only its last value, so this block overrides the age cap from
        // restrictAge. With maxDaysAhead 30, the bound moves from today to 30 days ahead.
        if (limitToToday) {
            datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
            if (maxDaysAhead > 0) {
                Calendar maxCalendar = Calendar.getInstance();
                maxCalendar.add(
                        Calendar.DAY_OF_YEAR,
                        maxDaysAhead
                );
                datePicker.setMaxDate(maxCalendar.getTimeInMillis());
            }
        }

        // The earliest selectable date becomes the current moment.
        if (minToday) {
            final Calendar calendarMin = Calendar.getInstance();
            datePicker.setMinDate(calendarMin.getTimeInMillis());
        }

        btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        // The listener is notified before dismissal, so it receives the date while the dialog is
        // still attached.
        btnOk.setOnClickListener(v -> {
            notifySelected(datePicker);
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    private Date parseDate() {
        if (!TextUtils.isEmpty(dateText)) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                return sdf.parse(dateText);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    private void notifySelected(DatePicker datePicker) {
        // Only day, month and year are overwritten. The time of day stays at the current time and
        // does not appear in the output.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.YEAR, datePicker.getYear());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        listener.onDateSelected(sdf.format(calendar.getTime()));
    }

    public interface DateSelectedListener {
        void onDateSelected(String date);
    }
}
