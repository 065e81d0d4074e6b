/*
 * Stores the available balance of the selected target account in targetBalance for display.
 * targetLoading, cleared by loadTargetBalance before the request, is set back to true on success
 * or failure, and failures go to showError.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TargetBalanceSubscriber extends ResultSubscriber<AccountBalanceResponse> {
  final WithdrawBankPresenter presenter;

  TargetBalanceSubscriber(WithdrawBankPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(AccountBalanceResponse result) {
    presenter.targetLoading.set(true);
    presenter.targetBalance.set(result.getAvailableBalance());
  }

  @Override
  public void onFailure(AppException ex) {
    presenter.targetLoading.set(true);
    presenter.showError(ex.code(), ex.getMessage());
  }
}
