/*
 * Dialog for picking one end of a date range, with the other end as a bound. Mode, start and end
 * go into the arguments bundle in newInstance and are read back in onViewCreated. OK sends the
 * picked day and the mode to the listener, then dismisses; cancel only dismisses. The listener
 * lives only in a field and must be set with setListener.
 */
package com.melsavex.lienviet24h.card.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {
    /**
     * 0 means the picker edits the start date; any other value edits the end date, as
     * onViewCreated branches on it.
     */
    private int mode = 0;
    /**
     * Range bounds in epoch millis, null meaning no bound. The no-arg constructor starts them at
     * 0, but onViewCreated replaces them from the arguments.
     */
    private Long startMillis;
    private Long endMillis;
    private OnDateSetListener listener;

    public DatePickerDialogFragment() {
        this.startMillis = 0L;
        this.endMillis = 0L;
    }

    /**
     * Values go both into fields and into the arguments bundle, so onViewCreated can restore them
     * after the fragment is recreated. A null bound is left out of the bundle and is read back as
     * null.
     */
    public static DatePickerDialogFragment newInstance(int mode, Long startMillis, Long endMillis) {
        DatePickerDialogFragment instance = new DatePickerDialogFragment();
        instance.mode = mode;
        instance.startMillis = startMillis;
        instance.endMillis = endMillis;
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        if (startMillis != null) {
            args.putLong("startMillis", startMillis);
        }
        if (endMillis != null) {
            args.putLong("endMillis", endMillis);
        }
        instance.setArguments(args);
        instance.setStyle(STYLE_NO_TITLE, R.style.TransparentDialogDatePicker);
        return instance;
    }

    /**
     * dismissAllowingStateLoss does not throw when the state is already saved, and any other
     * exception from dismissing is swallowed so a button tap does not crash.
     */
    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_select_date_time, container);
        return dialogView;
    }

    public void setListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    private void emitSelectedDate(DatePicker datePicker) {
        // Starts from the current moment and replaces only day, month and year, so the result
        // keeps the current time of day. For example, a pick made at 14:30 gives the chosen day at
        // 14:30 local time. Nothing is sent when no listener is set.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        instance.set(Calendar.MONTH, datePicker.getMonth());
        instance.set(Calendar.YEAR, datePicker.getYear());
        if (listener != null) {
            listener.onDateSet(mode, instance.getTimeInMillis());
        }
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Arguments win over the fields set by newInstance; an absent bound key becomes null.
            mode = args.getInt("mode");
            startMillis = args.containsKey("startMillis") ? args.getLong("startMillis") : null;
            endMillis = args.containsKey("endMillis") ? args.getLong("endMillis") : null;
        }
        final DatePicker datePicker = view.findViewById(R.id.datePicker);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button ok = view.findViewById(R.id.btn_ok);

        final Calendar instance = Calendar.getInstance();
        // Start mode: the picker opens on the start date, or today when there is none. Selection
        // is capped at the end date, or at now when there is no end.
        if (mode == 0) {
            if (startMillis != null) {
                instance.setTimeInMillis(startMillis);
            }
            if (endMillis != null) {
                datePicker.setMaxDate(endMillis);
            } else {
                datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
            }
        } else {
            // End mode: the picker opens on the end date, or today when there is none. Selection
            // cannot go below the start date, if one is given, and is always capped at now.
            if (endMillis != null) {
                instance.setTimeInMillis(endMillis);
            }
            if (startMillis != null) {
                datePicker.setMinDate(startMillis);
            }
            datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        }

        // A null change listener means the date is read only when OK is pressed.
        datePicker.init(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), null);
        cancel.setOnClickListener(v -> {
            dismissSafely();
        });
        ok.setOnClickListener(v -> {
            emitSelectedDate(datePicker);
            dismissSafely();
        });
    }

    /**
     * Receives the mode the dialog was opened with and the chosen day in epoch millis.
     */
    public interface OnDateSetListener {
        void onDateSet(int mode, Long datepickerValue);
    }
}
