/*
 * Handles the fee and promotion quote for a deposit and rejects totals larger than the loaded
 * balance. Otherwise it fills the shared transfer request from the selected source and the quote.
 * It then serializes the request and opens the confirmation screen with the form type. Loading is
 * hidden on completion and on failure.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import app.config.RequestContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class TransferPrepareCallback extends ResultSubscriber<PromotionResponse> {
    final LpbDepositPresenter presenter;
    TransferPrepareCallback(LpbDepositPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }
    @Override
    public void onSuccess(PromotionResponse response) {
        // Both sides go through parseLongSafe; for example, a total of "1000500" against a balance
        // of "1000000" stops here with the not-enough message.
        if (AppUtils.parseLongSafe(response.getTotalAmount()) > AppUtils.parseLongSafe(presenter.balance.get())) {
            //Khong du so du
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }
        String otpStatus = response.getOtpStatus();
        String strFee;
        List<Promotion> promotions = response.getPromotions();
        List<DetailRow> lstFees = new ArrayList<>();
        // Only the first promotion's value becomes a fee row; with no promotions, the fee list
        // stays empty.
        if (promotions != null && promotions.size() > 0) {
            strFee = promotions.get(0).getPromocyValue();
            DetailRow feeDetail = new DetailRow();
            feeDetail.setDisplay(presenter.context.getString(R.string.common_fee_title));
            feeDetail.setValue(strFee);
            lstFees.add(feeDetail);
        }
        // The source number fills both the account and debit fields, while the amount and the
        // total come from the quote, not from the typed text.
        presenter.transferRequest.setAccountName(presenter.selectedSource.getAccountName());
        presenter.transferRequest.setAccountDesc(presenter.selectedSource.getAccountDesc());
        presenter.transferRequest.setAccountNo(presenter.selectedSource.getSourceObjectNumber());
        presenter.transferRequest.setSourceId(presenter.selectedSource.getSourceId());
        presenter.transferRequest.setSourceType(presenter.selectedSource.getSourceType());
        presenter.transferRequest.setDebitAccountNo(presenter.selectedSource.getSourceObjectNumber());
        presenter.transferRequest.setCreditAccountNo(RequestContext.RequestPayload.encryptionKey);
        presenter.transferRequest.setToUserName(RequestContext.RequestPayload.userName);
        presenter.transferRequest.setAmount(response.getToAmount());
        presenter.transferRequest.setTotal(response.getTotalAmount());
        presenter.transferRequest.setLstFees(lstFees);
        // The product code and the empty description are fixed for every deposit made from this
        // screen.
        presenter.transferRequest.setProductCode("NT");
        presenter.transferRequest.setDescription("");
        // The transaction time is the device clock when the quote arrives, formatted as
        // day/month/year, then hours:minutes:seconds.
        presenter.transferRequest.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        presenter.transferRequest.setOtpStatus(otpStatus);
        Bundle bundle = new Bundle();
        // The confirmation fragment receives the request as JSON under "item" and the form type
        // under "form-type".
        bundle.putString("item", JsonUtils.toJson(presenter.transferRequest));
        bundle.putString("form-type", presenter.formType);
        presenter.view.openFragment(new ConfirmDepositFragment(), bundle);
    }
    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(ex.code(), ex.getMessage());
    }
}
