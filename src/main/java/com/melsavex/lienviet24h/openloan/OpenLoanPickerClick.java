/*
 * Opens a date picker seeded with the current subtitle text and limited to today or later. The
 * picked string is written back to the subtitle, and the presenter's onSelectionChanged reruns its
 * checks.
 */
package com.melsavex.lienviet24h.openloan;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;

class OpenLoanPickerClick extends ThrottledClickListener {
  final OpenLoanFragment fragment;

  OpenLoanPickerClick(OpenLoanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(View v) {
    DatePickerDialog2 deg =
        DatePickerDialog2.newInstance(
            fragment.binding.subtitleText.getText().toString(), false, false);
    deg.setMinToday(true);
    deg.setListener(
        dateStr -> {
          fragment.binding.subtitleText.setText(dateStr);
          fragment.viewModel.onSelectionChanged();
        });
    // The child fragment manager ties the dialog to the form fragment; the class name is used as
    // the tag.
    deg.show(fragment.getChildFragmentManager(), DatePickerDialog2.class.getSimpleName());
  }
}
