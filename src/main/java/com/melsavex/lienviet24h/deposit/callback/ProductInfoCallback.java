/*
 * Handles the payment-authorization reply. A non-empty auth URL is attached to the presenter's
 * transfer data, and the app navigates to the detail screen. An empty URL shows a generic server
 * error.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProductInfoCallback extends ResultSubscriber<PaymentAuthResponse> {
    final TransferOtpPresenter presenter;

    ProductInfoCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentAuthResponse result) {
        String authUrl = result.getAuthUrl();
        // TextUtils.isEmpty treats null and "" alike, so a missing URL also ends in the error
        // message.
        if (!TextUtils.isEmpty(authUrl)) {
            // The presenter's session id is written into the category code field, and the new
            // transaction id is stored before the data is handed to the detail screen.
            presenter.transferData.setCategoryCode(presenter.sessionId);
            presenter.transferData.setTransId(result.getTransId());
            presenter.view.goToDetail(authUrl, presenter.transferData);
        } else {
            presenter.view.showMessage(presenter.context.getString(R.string.common_error_http_server));
        }
    }

    @Override
    public void onFailure(AppException result) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(result.code(), result.getMessage());
    }
}
