/*
 * Puts an account balance lookup into the presenter's sourceText and passes failures to
 * showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentInfoCallback extends ResultSubscriber<AccountBalanceResponse> {

  final AddTransListPresenter presenter;

  PaymentInfoCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Unlike the other callbacks, completion here hides no loading indicator.
   */
  @Override
  public void onBeforeComplete() {
    super.onBeforeComplete();
  }

  @Override
  public void onSuccess(AccountBalanceResponse accountBalanceResponse) {
    // The available balance is stored as returned, with no formatting here.
    this.presenter.sourceText.set(accountBalanceResponse.getAvailableBalance());
  }

  @Override
  public void onFailure(AppException appException) {
    this.presenter.showErrorIfInvalid(appException.code(), appException.getMessage());
  }
}
