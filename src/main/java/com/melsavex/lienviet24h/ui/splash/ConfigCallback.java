/*
 * Handles the mobile-config response that starts the splash chain. Usable configs are saved. Every
 * other outcome moves on to banner loading, except the APPLICATION_DOES_NOT_EXIST error, which
 * retries the config call after a delay and shows an error once the retries run out.
 */
package com.melsavex.lienviet24h.ui.splash;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfigCallback extends ResultSubscriber<MobileConfigResponse> {
    final SplashPresenter presenter;

    ConfigCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigResponse data) {
        if (data != null && data.getMobileConfigs() != null) {
            presenter.saveParameters(data.getMobileConfigs());
        } else {
            presenter.loadBanners();
        }

    }

    @Override
    public void onFailure(AppException error) {
        if ("APPLICATION_DOES_NOT_EXIST".equals(error.code())) {
            // Retry loading the config a limited number of times before giving up
            if (presenter.retryCount < 3) {
                // retryCount lives on the presenter, so it survives across the fresh callback
                // objects each retry creates. With the limit of 3, failures seen at counts 0, 1
                // and 2 are retried, and the fourth failure shows the message.
                presenter.retryCount = presenter.retryCount + 1;
                // Posts to the main looper after 10,000 ms, that is 10 seconds, and calls
                // loadConfig, which builds a new request and a new ConfigCallback.
                new Handler(Looper.getMainLooper()).postDelayed(presenter::loadConfig, 10_000);
            } else {
                presenter.view.showErrorMessage(error.getMessage());
            }
        } else {
            presenter.loadBanners();
        }
    }
}
