/*
 * Subscriber for the upload call that feeds the outcome back into ConfirmPresenter and its view.
 * Code "0" counts as success; other codes and failures both go through handleResult.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFaceFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmResultCallback extends ResultSubscriber<IdCardOcrResponse> {
    final ConfirmPresenter presenter;

    ConfirmResultCallback(ConfirmPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * Hides loading when the call completes; onFailure hides it too.
     */
    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(IdCardOcrResponse result) {
        String code = result.getCode();
        String message = result.getMessage();
        if ("0".equals(code)) {
            // Front side with no earlier error (or ALL) continues with the back side
            if("front".equals(presenter.ekycInfo.getActionCode().name()) && (TextUtils.isEmpty(presenter.ekycInfo.getActionError()) || "ALL".equals(presenter.ekycInfo.getActionError()))) {
                presenter.view.retakeAll();
            } else {
                OcrGuideSignFaceFragment fragment = OcrGuideSignFaceFragment.newInstance(false, presenter.ekycInfo);
                presenter.view.showFragment(fragment, null);
            }
        } else {
            // For a non-zero code, the response's own action error picks which dialog handleResult
            // shows.
            String actionError = result.getActionError();
            presenter.handleResult(code, message, actionError);
        }
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        // Failures pass an empty action code, so handleResult can show at most a plain notice or
        // the EKYC-0004 notice.
        presenter.handleResult(ex.code(), ex.getMessage(), "");
    }
}
