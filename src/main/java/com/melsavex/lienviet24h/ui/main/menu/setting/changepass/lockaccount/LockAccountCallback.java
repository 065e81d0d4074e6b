/*
 * Handles the lock-account request result for LockAccountConfirmPresenter by driving its view.
 * Success opens LockAccountSuccessFragment with no arguments. Failure hides the loading indicator
 * and passes the message and code to showError, which the fragment shows in a dialog that leads
 * out of all fragments.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EmptyProductResponse;
import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess.LockAccountSuccessFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LockAccountCallback extends ResultSubscriber<EmptyProductResponse> {
    final LockAccountConfirmPresenter presenter;

    LockAccountCallback(LockAccountConfirmPresenter lockAccountConfirmPresenter) {
        this.presenter = lockAccountConfirmPresenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator that lockAccount showed before subscribing.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyProductResponse emptyProductResponse) {
        this.presenter.view.openFragment(new LockAccountSuccessFragment(), null);
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        this.presenter.view.showError(appException.getMessage(), appException.code());
    }
}
