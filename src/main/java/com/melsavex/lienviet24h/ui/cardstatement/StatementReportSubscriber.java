/*
 * Receives one statement's report and, when it carries invoice data, opens a detail screen built
 * from that data. Failures go through the presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.InvoiceDataResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.statement.detail.StatementDetailFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class StatementReportSubscriber extends ResultSubscriber<InvoiceDataResponse> {
    final CardStatementPresenterImpl presenter;

    StatementReportSubscriber(final CardStatementPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(InvoiceDataResponse result) {
        // Null or empty invoice data leaves the screen unchanged and shows no message.
        if (!TextUtils.isEmpty(result.getInvoiceData())) {
            // The invoice data string goes unchanged to the detail fragment, which is pushed with
            // no extra bundle.
            StatementDetailFragment fragment = StatementDetailFragment.newInstance(result.getInvoiceData());
            this.presenter.view.navigateTo(fragment, null);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // Same error path as the list load: an empty code shows the message directly, and
        // otherwise the business-error handler decides.
        presenter.showError(error.code(), error.getMessage());
    }
}
