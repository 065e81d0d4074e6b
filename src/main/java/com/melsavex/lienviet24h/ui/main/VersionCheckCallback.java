/*
 * Receives the latest app version from a background task and passes it to the main view for
 * checking. An empty result falls back to a repository lookup of LATEST_LV24H_VERSION for Android,
 * handled by VersionFallbackCallback, which reuses this callback's presenter and flag.
 */
package com.melsavex.lienviet24h.ui.main;

import android.text.TextUtils;

import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

import rx.Subscription;

class VersionCheckCallback implements AsyncTaskRunner.ResultCallback<String> {

    final MainPresenter presenter;
    final boolean showLoading;

    VersionCheckCallback(MainPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(String result) {
        // Loading is hidden only when the check was started with it shown, and this holds on both
        // success and failure.
        if (showLoading) {
            presenter.view.hideLoading();
        }
        if (TextUtils.isEmpty(result)) {
            Subscription subscription = ChapterRepository.getInstance()
                    .getItem("LATEST_LV24H_VERSION", "Android")
                    .subscribe(new VersionFallbackCallback(this));
            // The fallback subscription is tracked with the presenter's other subscriptions.
            presenter.disposables.add(subscription);
        } else {
            presenter.view.checkAppVersion(result, showLoading);
        }
    }

    @Override
    public void onFailure() {
        if (showLoading) {
            presenter.view.hideLoading();
        }
    }
}
