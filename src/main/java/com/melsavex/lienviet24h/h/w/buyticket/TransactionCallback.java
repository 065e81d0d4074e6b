/*
 * Handles the promotion response for the entered quantity. A total above the loaded balance is
 * rejected with a message. Otherwise it copies the quantity, the selected account, and the
 * response's total, product code and OTP status into the view model's payment request, stamps the
 * current time, and opens the confirm screen with that request as JSON.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import android.os.Bundle;

import app.config.RequestContext.RequestPayload;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.h.w.confirmticket.ConfirmTicketFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class TransactionCallback extends ResultSubscriber<PromotionResponse> {
    final BuyTicketViewModel viewModel;

    TransactionCallback(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse result) {
        // Both strings are parsed to long before comparing. For example, total "150000" against
        // balance "100000" gives 150000 > 100000, so the message is shown and no navigation
        // happens. Equal amounts pass.
        if (AppUtils.parseLongSafe(result.getTotalAmount()) > AppUtils.parseLongSafe(viewModel.balance.get())) {
            viewModel.view.showMessage(viewModel.context.getString(R.string.common_available_not_enough));
            return;
        }
        String type = result.getOtpStatus();

        viewModel.paymentRequest.setQuantity(viewModel.amount.get());
        viewModel.paymentRequest.setAccountName(viewModel.selectedAccount.getAccountName());
        viewModel.paymentRequest.setAccountDesc(viewModel.selectedAccount.getAccountDesc());
        // The source object number fills both the account number and the debit account number.
        viewModel.paymentRequest.setAccountNo(viewModel.selectedAccount.getSourceObjectNumber());
        viewModel.paymentRequest.setSourceId(viewModel.selectedAccount.getSourceId());
        viewModel.paymentRequest.setSourceType(viewModel.selectedAccount.getSourceType());
        viewModel.paymentRequest.setDebitAccountNo(viewModel.selectedAccount.getSourceObjectNumber());
        viewModel.paymentRequest.setCreditAccountNo(RequestPayload.encryptionKey);
        viewModel.paymentRequest.setToUserName(RequestPayload.userName);
        viewModel.paymentRequest.setAmount(viewModel.item);
        viewModel.paymentRequest.setTotal(result.getTotalAmount());
        viewModel.paymentRequest.setProductCode(result.getProductCode());
        viewModel.paymentRequest.setDescription("");
        // The transaction time is the device clock when the response arrives, formatted as
        // day/month/year, a dash, then hours:minutes:seconds.
        viewModel.paymentRequest.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        viewModel.paymentRequest.setOtpStatus(type);

        Bundle bundle = new Bundle();
        // ConfirmTicketFragment reads "item" back with fromJson and "form-type" as its type; the
        // keys must match there.
        bundle.putString("item", JsonUtils.toJson(viewModel.paymentRequest));
        // The category code travels as the confirm screen's form type.
        bundle.putString("form-type", viewModel.category.getCode());
        viewModel.view.navigateTo(new ConfirmTicketFragment(), bundle);
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();
        viewModel.showError(e.code(), e.getMessage());
    }
}
