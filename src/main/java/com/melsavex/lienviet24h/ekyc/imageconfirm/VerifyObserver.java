/*
 * Subscriber for the OCR upload. It hides loading, then on code "0" either returns to capture the
 * back side or shows the result. Every other code, and every failure, goes to handleVerifyResult.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/** Handles the OCR verification result. */
class VerifyObserver extends ResultSubscriber<IdCardOcrResponse> {
  final ImageConfirmPresenter presenter;

  VerifyObserver(ImageConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    super.onBeforeComplete();
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(IdCardOcrResponse response) {
    String code = response.getCode();
    String msg = response.getMessage();
    if ("0".equals(code)) {
      // A front success with no stored error, or after an "ALL" error, leads to capturing the back
      // side next. A front success after an "OCR_FRONT_IMAGE" error, or any back success, shows
      // the result.
      if ("front".equals(presenter.ekycSession.getActionCode().name())
          && (TextUtils.isEmpty(presenter.ekycSession.getActionError())
              || "ALL".equals(presenter.ekycSession.getActionError()))) {
        presenter.view.goBackToCapture();
      } else {
        presenter.view.showResult(response);
      }
    } else {
      String detail = response.getActionError();
      presenter.handleVerifyResult(code, msg, detail);
    }
  }

  @Override
  public void onFailure(AppException error) {
    presenter.view.hideLoading();
    // The empty action error means a failure can only end in a notification, never a recapture
    // dialog.
    presenter.handleVerifyResult(error.code(), error.getMessage(), "");
  }
}
