/*
 * Handles the reply to the CIF existence check that starts the open-loan screen. When a CIF
 * exists, it chains into loading the loan setup info with that number and keeps the loading
 * indicator up. Otherwise, or on failure, it hides the indicator, and failures go through the
 * presenter's error routing.
 */
package com.melsavex.lienviet24h.openloan;

import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CifExistenceObserver extends ResultSubscriber<CifCheckResponse> {
    final OpenLoanPresenter presenter;

    CifExistenceObserver(OpenLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CifCheckResponse response) {
        if (response != null && response.isCifExist()) {
            presenter.loadCreateLoanInfo(response.getCifNo());
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(
                exception.code(), exception.getMessage());
    }
}
