package com.melsavex.lienviet24h.ui.cardstatement;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.InvoiceDataResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.statement.detail.StatementDetailFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class StatementReportSubscriber extends ResultSubscriber<InvoiceDataResponse> {
    final CardStatementPresenterImpl fragment;

    StatementReportSubscriber(final CardStatementPresenterImpl fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onBeforeComplete() {
        fragment.view.hideLoading();
    }

    @Override
    public void onSuccess(InvoiceDataResponse result) {
        // Null or empty invoice data leaves the screen unchanged and shows no message. The local
        // variable fragment shadows the field, which is why the next line uses this.fragment.
        if (!TextUtils.isEmpty(result.getInvoiceData())) {
            StatementDetailFragment fragment = StatementDetailFragment.newInstance(result.getInvoiceData());
            this.fragment.view.navigateTo(fragment, null);
        }
    }

    @Override
    public void onFailure(AppException error) {
        fragment.view.hideLoading();
        // Uses the same error routing as the statement list.
        fragment.showError(error.code(), error.getMessage());
    }
}
