/*
 * Forwards each selection in the target spinner to the presenter's selectTarget, casting the item
 * to TransferAccount. selectTarget then reloads the target balance and requests credit info for
 * the pair.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class TargetSelectListener implements CustomSpinner.OnItemSelectListener {
  final WithdrawBankFragment fragment;

  TargetSelectListener(WithdrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(Object item) {
    fragment.viewModel.selectTarget((TransferAccount) item);
  }

  @Override
  public void onNothingSelected() {
    // nothing
  }
}
