/*
 * Handles a fee quote for the current amount and source. A total above the loaded balance shows a
 * not-enough message and stops. Otherwise it shows the first promotion's value as the fee along
 * with the total, and fills the shared PaymentRequest from the selected source and the reply. For
 * forced lookups started by submit, it then opens the confirm screen with that request.
 */
package com.melsavex.lienviet24h.deposit.woori;

import android.os.Bundle;
import android.text.TextUtils;

import app.config.RequestContext.RequestPayload;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class PromocyCallback extends ResultSubscriber<PromotionResponse> {
    final DepositWooriPresenter presenter;
    /**
     * True only for lookups started by submit; debounced lookups just refresh the displayed quote.
     */
    final boolean confirm;
    /**
     * The amount the quote was asked for; a quote that arrives after the user typed another one is
     * dropped.
     */
    final String amount;

    PromocyCallback(DepositWooriPresenter presenter, boolean confirm, String amount) {
        this.presenter = presenter;
        this.confirm = confirm;
        this.amount = amount;
    }

    @Override
    public void onSuccess(PromotionResponse result) {
        if (!TextUtils.equals(this.amount, FormatUtils.extractDigits(this.presenter.amount.get()))) {
            return;
        }
        // For example, a total of "1050000" against a balance of "1000000" stops here. Fee and
        // total stay blank, so submit keeps requesting a quote.
        if (AppUtils.parseLongSafe(result.getTotalAmount()) > AppUtils.parseLongSafe(this.presenter.balance.get())) {
            this.presenter.view.showMessage(this.presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        String otpStatus = result.getOtpStatus();
        List<Promotion> promos = result.getPromotions();
        List<DetailRow> feeRows = new ArrayList<>();
        // Only the first promotion is used, both as the single fee row and as the displayed fee.
        // With none, the fee list is empty and feeText stays blank.
        if (promos != null && promos.size() > 0) {
            DetailRow row = new DetailRow();
            row.setDisplay(this.presenter.context.getString(R.string.common_fee_title));
            row.setValue(promos.get(0).getPromocyValue());
            feeRows.add(row);
            this.presenter.feeText.set(FormatUtils.formatNumberString(promos.get(0).getPromocyValue()));
        }

        this.presenter.totalText.set(FormatUtils.formatNumberString(result.getTotalAmount()));

        // Source fields are read from selectedSource when the reply arrives. The account number
        // serves as both the account and the debit account.
        this.presenter.request.setAccountDesc(this.presenter.selectedSource.getAccountDesc());
        this.presenter.request.setAccountNo(this.presenter.selectedSource.getSourceObjectNumber());
        this.presenter.request.setSourceType(this.presenter.selectedSource.getSourceType());
        this.presenter.request.setSourceId(this.presenter.selectedSource.getSourceId());
        this.presenter.request.setDebitAccountNo(this.presenter.selectedSource.getSourceObjectNumber());
        this.presenter.request.setCreditAccountNo(RequestPayload.encryptionKey);
        this.presenter.request.setToUserName(RequestPayload.userName);
        // The amount and total come from the reply, not from the typed text.
        this.presenter.request.setAmount(result.getToAmount());
        this.presenter.request.setTotal(result.getTotalAmount());
        this.presenter.request.setLstFees(feeRows);
        this.presenter.request.setProductCode("DEPOSIT_WRB_TO_EWL");
        // The timestamp is taken when the quote arrives, not when submit was pressed.
        this.presenter.request.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        this.presenter.request.setOtpStatus(otpStatus);

        if (confirm) {
            Bundle args = new Bundle();
            args.putString("item", JsonUtils.toJson(this.presenter.request));
            args.putString("form-type", this.presenter.formType);
            this.presenter.view.navigateTo(new ConfirmDepositFragment(), args);
        }
    }

    @Override
    public void onFailure(AppException ex) {
        // Failures go through the presenter's error filter, and the quote fields stay blank.
        this.presenter.showError(ex.code(), ex.getMessage());
    }
}
