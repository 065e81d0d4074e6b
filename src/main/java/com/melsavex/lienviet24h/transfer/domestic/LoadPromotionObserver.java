/*
 * Handles the domestic bank list response. It stores the list in presenter.domesticBanks and calls
 * applyBankList to show it.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoadPromotionObserver extends ResultSubscriber<DomesticBankResponse> {

    private final DomesticTransferPresenter presenter;

    LoadPromotionObserver(DomesticTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DomesticBankResponse result) {
        // A null list leaves the previously stored banks and the spinner unchanged.
        if (result.getDomesticBankList() != null) {
            presenter.domesticBanks = result.getDomesticBankList();
            if (presenter.domesticBanks != null)
                presenter.applyBankList();
        }
    }

    @Override
    public void onFailure(AppException e) {
        // Unlike the other observers, it does not hide loading on failure; it only reports the
        // error.
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
