/*
 * Ends the splash chain after the banner storage step: success and failure both open the main
 * screen, so a storage error never blocks startup.
 */
package com.melsavex.lienviet24h.ui.splash;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class NavigationCallback extends ResultSubscriber<List<String>> {
    final SplashPresenter presenter;

    NavigationCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> data) {
        presenter.view.openMainScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.openMainScreen();
    }
}
