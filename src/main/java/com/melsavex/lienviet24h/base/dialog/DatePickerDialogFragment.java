package com.melsavex.lienviet24h.base.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker for the profile's date fields. It opens on the given "dd/MM/yyyy" date, or on today
 * when that is blank or unreadable, and hands the picked date back in the same format. A birth
 * date or an issue date can never lie after today.
 */
public class DatePickerDialogFragment extends DialogFragment {
    private String date;
    private boolean birthday;
    private boolean issueDate;
    private OnDateSelectedListener listener;

    public static DatePickerDialogFragment newInstance(String date, boolean birthday, boolean issueDate) {
        DatePickerDialogFragment instance = new DatePickerDialogFragment();
        instance.date = date;
        instance.birthday = birthday;
        instance.issueDate = issueDate;
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putBoolean("birthday", birthday);
        args.putBoolean("issueDate", issueDate);
        instance.setArguments(args);
        return instance;
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            date = args.getString("date");
            birthday = args.getBoolean("birthday");
            issueDate = args.getBoolean("issueDate");
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        if (date != null && !date.trim().isEmpty()) {
            try {
                calendar.setTime(format.parse(date));
            } catch (ParseException ignored) {
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            if (listener != null) {
                listener.onDateSelected(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (birthday || issueDate) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        return dialog;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String value);
    }
}
