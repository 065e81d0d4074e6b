/*
 * Delivers the verify-face result to the presenter's view. A success response with code 0 opens
 * the set-new-password screen with the original eKYC response; other success codes do nothing
 * here.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.data.remote.api.response.VerifyFaceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.callback.BaseSubscriber;

class VerifyFaceSubscriber extends BaseSubscriber<VerifyFaceResponse> {

    final FaceVerifyPresenter presenter;

    VerifyFaceSubscriber(FaceVerifyPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFinished() {
        presenter.faceVerifyView.hideLoading();
    }

    @Override
    public void onSuccess(VerifyFaceResponse response) {
        if ("0".equals(response.getCode())) {
            presenter.faceVerifyView.openSetNewPass(presenter.response);
        }
    }

    @Override
    public void onFailure(AppException error) {
        // Loading is hidden before handleError maps the error into a dialog.
        presenter.faceVerifyView.hideLoading();
        presenter.handleError(error.code(), error.getMessage());
    }
}
