/*
 * Dialog listener for the advisory warning. Confirming continues through proceed with the same
 * spend-time flag the advisory was requested with, and cancelling changes nothing.
 */
package com.melsavex.lienviet24h.openloan;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmCallback implements ActionListener {
  final OpenLoanFragment fragment;
  final boolean isSpendTime;

  ConfirmCallback(OpenLoanFragment fragment, boolean isSpendTime) {
    this.fragment = fragment;
    this.isSpendTime = isSpendTime;
  }

  @Override
  public void onConfirm() {
    fragment.viewModel.proceed(isSpendTime);
  }

  @Override
  public void onCancel() {

  }
}
