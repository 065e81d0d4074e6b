/*
 * Receives the OCR verification response and routes it. Code 0 on the front side, with an empty or
 * ALL action error, returns to back-side capture. Any other code 0 goes to the face prompt, and
 * non-zero codes or failures go to the presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.ActionErrorResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmImageResponseCallback extends ResultSubscriber<ActionErrorResponse> {
    final ConfirmImagePresenterImpl presenter;

    ConfirmImageResponseCallback(ConfirmImagePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(ActionErrorResponse result) {
        String errorCode = result.getCode();
        String msg = result.getMessage();
        if ("0".equals(errorCode)) {
            if ("front".equals(presenter.actionState.getActionCode().name())
                    && (TextUtils.isEmpty(presenter.actionState.getActionError()) || "ALL".equals(presenter.actionState.getActionError()))) {
                presenter.view.returnToPrevious();
            } else {
                presenter.view.showNextPrompt(result);
            }
        } else {
            String actionError = result.getActionError();
            presenter.handleVerifyResult(errorCode, msg, actionError);
        }

    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // An empty action error sends transport failures to a plain error dialog, never to
        // recapture.
        presenter.handleVerifyResult(error.code(), error.getMessage(), "");
    }
}
