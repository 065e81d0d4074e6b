/*
 * Listener for the "SAV-0184" alert. Confirming starts the presenter's account lookup, which may
 * open the bank transfer screen, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.openloan;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class RetryCallback implements ActionListener {
  final OpenLoanFragment fragment;

  RetryCallback(OpenLoanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    fragment.viewModel.fetchAccounts();
  }

  @Override
  public void onCancel() {

  }
}
