/*
 * Handles an acknowledgement step that comes before saving. A non-null response, or a failure with
 * an empty error code, continues to saveTransaction. Other failures go to showErrorIfInvalid, and
 * loading is hidden on every completion.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ReloadCallback extends ResultSubscriber<PlainAckResponse> {

    final AddTransListPresenter presenter;

    ReloadCallback(AddTransListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PlainAckResponse plainAckResponse) {
        // A null response ends the flow without saving or alerting.
        if (plainAckResponse != null) {
            this.presenter.saveTransaction();
        }
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        // An empty code is treated like success and continues the save.
        if ("".equals(appException.code())) {
            this.presenter.saveTransaction();
            return;
        }
        this.presenter.showErrorIfInvalid(appException.code(), appException.getMessage());
    }
}
