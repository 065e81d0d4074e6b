/*
 * Receives the loan advisory reply and stores it on the presenter for the confirm screen. Code
 * "SAV-0143" first asks the user to confirm the reply's message, and any other code continues at
 * once through proceed. A "SAV-0184" failure shows the dialog whose confirm button fetches
 * accounts, and other failures use the presenter's error routing.
 */
package com.melsavex.lienviet24h.openloan;

import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanAdvisoryObserver extends ResultSubscriber<LoanAdvisoryResponse> {
    final OpenLoanPresenter presenter;
    final boolean isSpendTime;

    LoanAdvisoryObserver(OpenLoanPresenter presenter, boolean isSpendTime) {
        this.presenter = presenter;
        this.isSpendTime = isSpendTime;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the indicator that requestAdvisory showed, before success or failure handling
        // runs.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanAdvisoryResponse data) {
        // A null reply is ignored, so advisoryRequest keeps its previous value and nothing
        // continues.
        if (data != null) {
            presenter.advisoryRequest = data;
            String code = data.getCode();
            if ("SAV-0143".equals(code)) {
                presenter.view.showConfirm(data.getMessage(), isSpendTime);
            } else {
                presenter.proceed(isSpendTime);
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        String errorCode = exception.code();
        String msg = exception.getMessage();
        if ("SAV-0184".equals(errorCode)) {
            presenter.view.showMessageDialog(msg);
        } else {
            presenter.showErrorIfNeeded(errorCode, msg);
        }
    }
}
