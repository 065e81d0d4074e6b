/*
 * Opens a date picker seeded with titleView's current text. A picked date is written back into
 * titleView, and the viewModel then rechecks whether the form can be submitted.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.view.View;

import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ReceiverNameSearchClickListener extends ThrottledClickListener {

    final TransferCitadFragment fragment;

    ReceiverNameSearchClickListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        DatePickerDialog2 dialog = DatePickerDialog2.newInstance(fragment.binding.titleView.getText().toString(), false, true);
        dialog.setListener(date -> {
            fragment.binding.titleView.setText(date);
            fragment.viewModel.updateSubmitState();
        });
        // The child fragment manager ties the dialog to this fragment, and the dialog class's
        // simple name serves as the tag.
        dialog.show(fragment.getChildFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }
}
