package com.melsavex.lienviet24h.h.savings;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.savinginfo.SavingInfoFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InterestGuideCallback extends ResultSubscriber<SavingsInterestResponse> {
    final SavingsOpenPresenter presenter;

    InterestGuideCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hides loading ahead of the outcome. onFailure hides it again.
     */
    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SavingsInterestResponse response) {
        // Sends the current interestType under "item", plus the response's interest data, to
        // SavingInfoFragment. The selection comes back through navigateToSavingResult's callback.
        if (response != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item", presenter.interestType);

            SavingInfoFragment savingInfo = SavingInfoFragment.newInstance(response.getSavingsInterest());
            presenter.view.navigateToSavingResult(savingInfo, bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
