/*
 * Turns the QR code reply into a bitmap on the main thread and shows it, while the content is made
 * visible and loading is hidden straight away. Failures hide loading and go to the presenter's
 * error handling.
 */
package com.melsavex.lienviet24h.ui.qr;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Callback for QR code response
 */
class QrCallback extends ResultSubscriber<QrCodeResponse> {
    final QrPresenter presenter;

    QrCallback(QrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QrCodeResponse result) {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The bitmap is built and shown in a posted task, which runs after the
            // setContentVisible and hideLoading calls below. Its result is also stored in
            // presenter.qrBitmap.
            mainHandler.post(() -> {
                presenter.qrBitmap = presenter.createQrBitmap(result.getQrCode());
                presenter.callbackView.showQrCode(presenter.qrBitmap);
            });
            presenter.callbackView.setContentVisible(true);
            presenter.callbackView.hideLoading();
        } catch (Exception e) {
            presenter.callbackView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.callbackView.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
