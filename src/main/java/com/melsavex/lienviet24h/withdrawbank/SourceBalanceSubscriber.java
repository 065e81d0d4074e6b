/*
 * Stores the available balance of the selected source account, both for display and for
 * PromocySubscriber's funds check. sourceLoading, cleared by loadSourceBalance before the request,
 * is set back to true on both success and failure.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SourceBalanceSubscriber extends ResultSubscriber<AccountBalanceResponse> {
  final WithdrawBankPresenter presenter;

  SourceBalanceSubscriber(WithdrawBankPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(AccountBalanceResponse result) {
    presenter.sourceLoading.set(true);
    presenter.sourceBalance.set(result.getAvailableBalance());
  }

  @Override
  public void onFailure(AppException ex) {
    presenter.sourceLoading.set(true);
    presenter.showError(ex.code(), ex.getMessage());
  }
}
