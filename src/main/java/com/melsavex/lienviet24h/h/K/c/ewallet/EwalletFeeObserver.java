/*
 * Handles the fee quote for sending one amount to several e-wallets. On success it stops with a
 * message when the quoted total exceeds the loaded balance; otherwise it fills the view model's
 * shared transferRequest and transactionDetail from the quote and the selected source, then opens
 * the confirm screen with the request as JSON. Loading is hidden before completion and again on
 * failure.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.CreditSummary;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.transfer.confirm.TransferConfirmFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class EwalletFeeObserver extends ResultSubscriber<CreditSummary> {

    final TransferListEwalletViewModel viewModel;
    final String amount;

    EwalletFeeObserver(TransferListEwalletViewModel viewModel, String amount) {
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(CreditSummary response) {

        // Both sides go through parseLongSafe; the balance is the string BalanceObserver stored,
        // which setSourceAccount empties while a new source's balance loads.
        if (AppUtils.parseLongSafe(response.getTotalAmount()) >
                AppUtils.parseLongSafe(viewModel.balance.get())) {
            viewModel.view.showMessage(viewModel.context.getString(R.string.common_available_not_enough));
            return;
        }

        viewModel.transactionDetail.setAmount(amount);
        viewModel.transactionDetail.setTotalAmount(Double.valueOf(response.getTotalAmount()));

        // The fee is the sum of all promocy values as floats; for values "1000" and "500" it is
        // 1500.0, stored below as the string "1500.0".
        float fee = 0;

        for (int i=0; i<response.getPromocies().size(); i++) {
            fee += AppUtils.parseFloatSafe(response.getPromocies().get(i).getPromocyValue());
        }

        viewModel.transferRequest.setToAmount(amount);
        viewModel.transferRequest.setTotalamount(String.valueOf(FormatUtils.parseIntDigits(response.getTotalAmount())));
        viewModel.transferRequest.setSourcemoney(viewModel.selectedSource.getAccountDesc());
        viewModel.transferRequest.setDebitAccountNo(viewModel.selectedSource.getSourceObjectNumber());
        viewModel.transferRequest.setSourceType(viewModel.selectedSource.getSourceType());
        viewModel.transferRequest.setFee(String.valueOf(fee));
        viewModel.transferRequest.setPromocy(response.getPromocies());
        viewModel.transferRequest.setAccountTrans(viewModel.transactionDetail);
        viewModel.transferRequest.setCreditTransDetails(response.getCreditTransDetails());

        // The stored time is when the quote arrived, as day/month/year - hours:minutes:seconds.
        viewModel.transferRequest.setTransTime(DateUtils.formatDate(new Date().getTime(),
                "dd/MM/yyyy - HH:mm:ss"));

        Bundle bundle = new Bundle();
        // The confirm screen gets the whole request as JSON under "item" and the service code
        // under "form-type".
        bundle.putString("item", JsonUtils.toJson(viewModel.transferRequest));
        bundle.putString("form-type", viewModel.formType);
        viewModel.view.navigateTo(new TransferConfirmFragment(), bundle);
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();

        viewModel.handleError(e.code(), e.getMessage());
    }
}
