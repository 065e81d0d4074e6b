/*
 * Throttled click on the accept button. It hands off to the presenter's submit, which validates
 * the form and then either requests an advisory or opens the confirm screen.
 */
package com.melsavex.lienviet24h.openloan;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class OpenLoanConfirmClick extends ThrottledClickListener {
  final OpenLoanFragment fragment;

  OpenLoanConfirmClick(OpenLoanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(View v) {
    fragment.viewModel.submit();
  }
}
