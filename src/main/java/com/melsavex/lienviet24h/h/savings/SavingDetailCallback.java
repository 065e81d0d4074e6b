/*
 * Handles the savings detail reply: a non-null response is cached on the presenter, its date
 * periods are loaded and the email flag is raised, while a failure hides loading and reports the
 * error code and message.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.data.remote.api.response.SavingsDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SavingDetailCallback extends ResultSubscriber<SavingsDetailResponse> {
    final SavingsOpenPresenter presenter;

    SavingDetailCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SavingsDetailResponse response) {
        if (response != null) {
            // Caching here lets ValidationChangedCallback raise the email flag later without
            // loading again.
            presenter.datePeriodProvider = response;
            presenter.loadDatePeriods();
            presenter.emailFlag.set(true);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
