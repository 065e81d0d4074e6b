/*
 * Fills the credit side of the presenter's shared transferRequest when the credit-info call
 * returns. Any failure goes to the presenter's error display.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreditInfoSubscriber extends ResultSubscriber<TransferAccountResponse> {
  final WithdrawBankPresenter presenter;

  CreditInfoSubscriber(WithdrawBankPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(TransferAccountResponse result) {
    // These values stay on presenter.transferRequest until PromocySubscriber adds the rest and
    // serializes it for the OTP confirmation screen.
    presenter.transferRequest.setAccountName(result.getCreditName());
    presenter.transferRequest.setCreditAccountNo(result.getCreditAccountNo());
  }

  @Override
  public void onFailure(AppException ex) {
    presenter.showError(ex.code(), ex.getMessage());
  }
}
