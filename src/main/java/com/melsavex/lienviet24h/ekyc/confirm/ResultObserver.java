/*
 * Subscriber for an eKYC info edit request. On completion it hides the presenter's loading
 * indicator, on success it opens the camera screen, and on failure it hides loading and shows the
 * error's code and message.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import com.melsavex.lienviet24h.model.response.EkycInfoEditResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/** Handles the cancel/reset result. */
class ResultObserver extends ResultSubscriber<EkycInfoEditResponse> {
  final EkycInfoConfirmViewModel presenter;

  ResultObserver(EkycInfoConfirmViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(EkycInfoEditResponse response) {
    presenter.openCameraScreen();
  }

  @Override
  public void onFailure(AppException error) {
    presenter.view.hideLoading();
    presenter.showError(error.code(), error.getMessage());
  }
}
