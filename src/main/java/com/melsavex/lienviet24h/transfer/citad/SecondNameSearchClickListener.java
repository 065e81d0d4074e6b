package com.melsavex.lienviet24h.transfer.citad;

import android.view.View;

import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/**
 * Opens a date picker on the valueView text with setMinToday enabled and the fragment's
 * bankPosition passed in. The picked date is written back and submit state is recomputed.
 */
class SecondNameSearchClickListener extends ThrottledClickListener {

    final TransferCitadFragment fragment;

    SecondNameSearchClickListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        DatePickerDialog2 datePickerDialog2 = DatePickerDialog2.newInstance(fragment.binding.valueView.getText().toString(), false, true, fragment.bankPosition);
        datePickerDialog2.setMinToday(true);
        datePickerDialog2.setListener(date -> {
            fragment.binding.valueView.setText(date);
            fragment.viewModel.updateSubmitState();
        });
        datePickerDialog2.show(fragment.getChildFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }
}
