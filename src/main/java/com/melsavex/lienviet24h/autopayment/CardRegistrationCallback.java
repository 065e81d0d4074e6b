/*
 * Handles a save-status response by setting the presenter's standingOrderEnabled flag. Success
 * turns it on, a 404 failure turns it off, and other failures may show the server message. On
 * completion, loading is hidden only if needsCardLoad has been set by the card list load; on
 * failure it is always hidden.
 */
package com.melsavex.lienviet24h.autopayment;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardRegistrationCallback extends ResultSubscriber<SaveStatusResponse> {

    final AddTransListPresenter presenter;

    CardRegistrationCallback(AddTransListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        if (this.presenter.needsCardLoad) {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(SaveStatusResponse saveStatusResponse) {
        this.presenter.standingOrderEnabled.set(true);
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        // A 404 counts as a normal negative answer and shows no alert.
        if ("404".equals(appException.code())) {
            this.presenter.standingOrderEnabled.set(false);
        } else if (TextUtils.isEmpty(appException.code()) || NavigationHelper.handleBusinessError(appException.code(), appException.getMessage(), this.presenter.context)) {
            this.presenter.view.showAlert(appException.getMessage(), false);
        }
    }
}
