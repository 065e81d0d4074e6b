/*
 * Forwards each selection in the source spinner to the presenter's selectSource, casting the item
 * to TransferAccount. selectSource then clears the shown balance and reloads it.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {
  final WithdrawBankFragment fragment;

  SourceSelectListener(WithdrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(Object item) {
    fragment.viewModel.selectSource((TransferAccount) item);
  }

  @Override
  public void onNothingSelected() {
    // nothing
  }
}
