/*
 * Reports the final save. On success it shows an added or updated message chosen by isNewRecord,
 * with finishOnConfirm set to true so that confirming closes the screen with RESULT_OK. Failures
 * hide loading and go to showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SaveResultCallback extends ResultSubscriber<TransferAckResponse> {

  final AddTransListPresenter presenter;

  SaveResultCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    super.onBeforeComplete();
    // Loading is hidden here only once needsCardLoad has been set by the card list load.
    if (this.presenter.needsCardLoad) {
      this.presenter.view.hideLoading();
    }
  }

  @Override
  public void onSuccess(TransferAckResponse transferAckResponse) {
    if (this.presenter.isNewRecord.get()) {
      this.presenter.view.showAlert(
              this.presenter.context.getString(R.string.add_trans_list_success), true);
    } else {
      this.presenter.view.showAlert(
              this.presenter.context.getString(R.string.edit_trans_list_success), true);
    }
  }

  @Override
  public void onFailure(AppException appException) {
    this.presenter.view.hideLoading();
    this.presenter.showErrorIfInvalid(appException.code(), appException.getMessage());
  }
}
