/*
 * Applies the loan setup info loaded for the customer's CIF. The total loan amount is formatted
 * into the amount field, the limit record count is stored in lateDays, and the savings accounts
 * are stored in selectedAccounts. The view then lists those accounts as selectable, with lateDays
 * as the selection cap.
 */
package com.melsavex.lienviet24h.openloan;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.LoanSummaryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanInfoLoadObserver extends ResultSubscriber<LoanSummaryResponse> {
    final OpenLoanPresenter presenter;

    LoanInfoLoadObserver(OpenLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the indicator that has stayed up since the CIF check started.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanSummaryResponse data) {
        if (data != null) {
            presenter.amount.set(FormatUtils.formatLongObject(data.getTotalLoanAmount()));
            presenter.lateDays = data.getLimitRecordLoan();
            // The accounts are kept so that onRetry can restore this list after an advisory has
            // replaced it.
            presenter.selectedAccounts = data.getLoanAccounts();
            presenter.view.showAccounts(presenter.selectedAccounts, presenter.lateDays, true);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        String errCode = exception.code();
        String error = exception.getMessage();
        // This is the same condition as showErrorIfNeeded: an empty code, or a code that
        // handleBusinessError returns true for, shows the error. Here the error is shown through
        // showError, whose alert closes the screen on confirm.
        if (!TextUtils.isEmpty(errCode) && !NavigationHelper.handleBusinessError(errCode, error,
                presenter.context)) {
            return;
        }
        presenter.view.showError(error);
    }
}
