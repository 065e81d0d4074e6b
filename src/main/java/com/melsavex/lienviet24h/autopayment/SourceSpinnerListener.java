/*
 * Forwards each account picked in the source spinner to the presenter's setSource.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

  final AutoPaymentAddBillFragment fragment;

  SourceSpinnerListener(AutoPaymentAddBillFragment autoPaymentAddBillFragment) {
    this.fragment = autoPaymentAddBillFragment;
  }

  @Override
  public void onItemSelected(Object item) {
    // Items must be TransferAccount or the cast throws. A missing selection is ignored.
    this.fragment.viewModel
            .setSource((TransferAccount) item);
  }

  @Override
  public void onNothingSelected() {
    // No action
  }
}
