package com.melsavex.lienviet24h.openloan;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each edit of the amount re-evaluates the info panel and the advisory preview.
 */
class AmountTextWatcher implements TextWatcher {
  final OpenLoanFragment fragment;

  AmountTextWatcher(OpenLoanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    fragment.viewModel.onSelectionChanged();
  }
}
