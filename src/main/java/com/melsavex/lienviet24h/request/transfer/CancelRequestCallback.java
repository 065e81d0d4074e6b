/*
 * Receives the outcome of a cancel-request call for a TransactionDetailViewModel. Completion hides
 * the view's loading indicator, and success opens the detail screen with a CANCEL_REQUEST bundle.
 * Failure re-enables the form and hands the error code and message to showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.NoticeAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class CancelRequestCallback extends ResultSubscriber<NoticeAckResponse> {
    final TransactionDetailViewModel presenter;

    CancelRequestCallback(TransactionDetailViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(NoticeAckResponse noticeAckResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("form-type", "CANCEL_REQUEST");
        bundle.putString("item", presenter.transaction.toString());
        // The "type" entry carries the time of success in the pattern dd/MM/yyyy - HH:mm:ss, not a
        // type code.
        bundle.putString("type", DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        presenter.view.openDetail(bundle);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.formEnabled.set(true);
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
