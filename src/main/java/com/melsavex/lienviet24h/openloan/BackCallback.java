/*
 * Dialog listener for the open-loan error alert. Confirming leaves the screen, and cancelling does
 * nothing.
 */
package com.melsavex.lienviet24h.openloan;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackCallback implements ActionListener {
  final OpenLoanFragment fragment;

  BackCallback(OpenLoanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    fragment.goBack();
  }

  @Override
  public void onCancel() {

  }
}
