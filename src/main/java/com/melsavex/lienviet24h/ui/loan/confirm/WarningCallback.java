/*
 * Shows the overdue warning text from the config lookup as an alert whose Next button submits the
 * loan. If the lookup fails, nothing is shown and the loan is not submitted.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class WarningCallback extends ResultSubscriber<MobileConfigDbItem> {
    final ConfirmOpenLoanPresenter presenter;

    WarningCallback(final ConfirmOpenLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem result) {
        presenter.view.showAlertMessage(result.getParValue());
    }

    @Override
    public void onFailure(AppException exception) {

    }
}
