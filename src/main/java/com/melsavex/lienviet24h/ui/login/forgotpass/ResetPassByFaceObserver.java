/*
 * Turns the reply to the reset-by-face init request into an EkycResponse and opens the matching
 * check screen. Loading is hidden before completion and again on failure.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EkycVideoResponse;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ResetPassByFaceObserver extends ResultSubscriber<EkycVideoResponse> {

  final ForgotPasswordPresenter presenter;
  final String nextAction;

  ResetPassByFaceObserver(ForgotPasswordPresenter presenter, String nextAction) {
    super();
    this.presenter = presenter;
    this.nextAction = nextAction;
  }

  @Override public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(EkycVideoResponse response) {
    if (response != null) {
      EkycResponse ekycResponse = new EkycResponse();
      ekycResponse.setVideoUrl(response.getVideoUrl());
      ekycResponse.setActionFace(response.getActionFace());
      ekycResponse.setLevelCompress(response.getLevelCompress());
      ekycResponse.setListAction(response.getListAction());
      ekycResponse.setLiveness(response.getLiveness());
      ekycResponse.setNumImageLiveness(response.getNumImageLiveness());
      ekycResponse.setVendorCode(response.getVendorCode());
      // The user name and the next action come from the presenter's field and from the
      // constructor, not from the reply.
      ekycResponse.setUserName(presenter.username.get());
      ekycResponse.setNextAction(nextAction);
      ekycResponse.setEkycId(response.getEkycId());
      // FACE_VERIFY opens the face guide and EKYC_VERIFY opens the document guide. Any other
      // value, like a null reply, opens nothing and leaves the user on this screen.
      if ("FACE_VERIFY".equals(nextAction)) {
        presenter.view.showFaceVerifyFragment(ekycResponse);
      } else if ("EKYC_VERIFY".equals(nextAction)) {
        presenter.view.showEkycFragment(ekycResponse);
      }
    }
  }

  @Override
  public void onFailure(AppException error) {
    presenter.view.hideLoading();
    presenter.showErrorIfInvalid(error.code(), error.getMessage());
  }
}
