/*
 * Opens a date picker seeded with valueView's current text. Unlike the titleView picker it also
 * receives bankPosition and setMinToday(true); a picked date goes into valueView, and submit state
 * is then rechecked.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.view.View;

import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class SecondNameSearchClickListener extends ThrottledClickListener {

    final TransferCitadFragment fragment;

    SecondNameSearchClickListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        DatePickerDialog2 datePicker = DatePickerDialog2.newInstance(fragment.binding.valueView.getText().toString(), false, true, fragment.bankPosition);
        datePicker.setMinToday(true);
        datePicker.setListener(date -> {
            fragment.binding.valueView.setText(date);
            // The field was changed directly, not through an observable, so the submit state must
            // be recomputed by hand.
            fragment.viewModel.updateSubmitState();
        });
        datePicker.show(fragment.getChildFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }
}
