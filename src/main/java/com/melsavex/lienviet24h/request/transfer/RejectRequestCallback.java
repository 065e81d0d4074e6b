/*
 * Works like the cancel callback, but for a reject-request call. Completion hides loading, and
 * success opens the detail screen with a REJECT_REQUEST bundle. Failure re-enables the form, logs
 * the message and shows the error through the view model.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.SavingsOpenResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppLogger;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class RejectRequestCallback extends ResultSubscriber<SavingsOpenResponse> {
    final TransactionDetailViewModel presenter;

    RejectRequestCallback(TransactionDetailViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SavingsOpenResponse savingsOpenResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("form-type", "REJECT_REQUEST");
        // "item" holds the transaction's toString() form, and "type" holds the current time
        // formatted as dd/MM/yyyy - HH:mm:ss.
        bundle.putString("item", presenter.transaction.toString());
        bundle.putString("type", DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        presenter.view.openDetail(bundle);
    }

    @Override
    public void onFailure(AppException e) {
        // Loading is hidden here as well as in onBeforeComplete.
        presenter.view.hideLoading();
        presenter.formEnabled.set(true);
        AppLogger.error(RejectRequestCallback.class, e.getMessage());
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
