/*
 * Handles the first step of the username reset: on success it passes the server's next action to
 * initResetPassByFace, which sends the second request. Loading is not hidden on success, so the
 * spinner stays up until ResetPassByFaceObserver completes; on failure it is hidden here.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.remote.api.dto.response.CheckForgotPassResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CheckResetPassObserver extends ResultSubscriber<CheckForgotPassResponse> {

  final ForgotPasswordPresenter presenter;

  CheckResetPassObserver(ForgotPasswordPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override public void onSuccess(CheckForgotPassResponse response) {
    presenter.initResetPassByFace(response.getNextAction());
  }

  @Override
  public void onFailure(AppException error) {
    presenter.view.hideLoading();
    presenter.showErrorIfInvalid(error.code(), error.getMessage());
  }
}
