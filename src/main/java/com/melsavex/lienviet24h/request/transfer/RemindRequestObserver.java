/*
 * Handles the result of the remind call that TransactionDetailViewModel starts, acting through
 * that model's view and fields. Success opens a detail screen describing the reminder. Failure
 * re-enables the form and passes the error to the model's showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.ResetAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppLogger;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class RemindRequestObserver extends ResultSubscriber<ResetAckResponse> {

    final TransactionDetailViewModel parentViewModel;

    RemindRequestObserver(TransactionDetailViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        // onSuccess does not hide the loading indicator itself, so it is hidden here instead.
        parentViewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(ResetAckResponse res) {
        // The bundle holds the trans id, a fixed form type, the whole transaction JSON as text,
        // and the current device time formatted as day/month/year - hours:minutes:seconds.
        Bundle bundle = new Bundle();
        bundle.putString("transId", parentViewModel.transId);
        bundle.putString("form-type", "REMIND_REQUEST");
        bundle.putString("item", parentViewModel.transaction.toString());
        bundle.putString("type", DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        parentViewModel.view.openDetail(bundle);
    }

    @Override
    public void onFailure(AppException e) {
        parentViewModel.view.hideLoading();
        // Setting formEnabled back to true lets the bound controls accept another attempt.
        parentViewModel.formEnabled.set(true);
        AppLogger.log(RemindRequestObserver.class, e.getMessage());
        parentViewModel.showErrorIfInvalid(e.code(), e.getMessage());
    }

}
