/*
 * Handles the fee reply for a card deposit amount. When the reply still matches the amount on
 * screen and has at least one promotion, it shows the first promotion's value as the fee along
 * with the reply's total. It then fills the presenter's shared transferRequest from the reply and
 * the selected bank. If the request came from an explicit submit (showLoading true), it also opens
 * ConfirmDepositFragment with transferRequest as JSON; otherwise it only prepares the data that
 * onContinue later sends.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import app.config.RequestContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class BankCardFeeCallback extends ResultSubscriber<PromotionResponse> {
    /**
     * True only for the request started by onContinue; it decides both whether the loading
     * indicator is hidden and whether the confirmation screen opens.
     */
    final boolean showLoading;
    final DepositBankCardPresenterImpl presenter;
    /**
     * The amount the fee was asked for; a reply that arrives after the user typed another one is
     * dropped.
     */
    final String amountStr;

    BankCardFeeCallback(DepositBankCardPresenterImpl presenter, boolean showLoading, String amountStr) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.amountStr = amountStr;
    }

    @Override
    public void onBeforeComplete() {
        if (showLoading) {
            presenter.view.hideLoading();
        }

    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // The current field text goes through the same extractDigits call that produced amountStr,
        // so both sides are compared in the same form; a null response is ignored as well.
        if (response != null && amountStr.equals(FormatUtils.extractDigits(presenter.amount.get()))) {
            List<Promotion> lstPromotion = response.getPromotions();
            List<DetailRow> lstFees = new ArrayList<>();
            // With no promotions nothing changes: fee and total stay as refreshState left them, so
            // the next onContinue fetches again.
            if (lstPromotion != null && lstPromotion.size() > 0) {
                DetailRow detailRow = new DetailRow();
                detailRow.setDisplay(presenter.context.getString(R.string.common_fee_title));
                // Only the first promotion feeds the fee row and the fee field, while the whole
                // list goes into the request as promocy.
                detailRow.setValue(lstPromotion.get(0).getPromocyValue());
                lstFees.add(detailRow);
                presenter.feeAmount.set(FormatUtils.formatNumberString(lstPromotion.get(0).getPromocyValue()));
                presenter.totalAmount.set(FormatUtils.formatNumberString(response.getTotalAmount()));
                if (presenter.bankList != null) {
                    Iterator iterator = presenter.bankList.iterator();

                    while (iterator.hasNext()) {
                        BankInfo bank = (BankInfo) iterator.next();
                        // selectedBank is read as it is now, not as it was when the request was
                        // sent; nothing is filled if no loaded bank has its id.
                        if (presenter.selectedBank.getId().equals(bank.getBankId())) {
                            presenter.transferRequest.setLstFees(lstFees);
                            presenter.transferRequest.setPromocy(lstPromotion);
                            presenter.transferRequest.setCreditAccountNo(RequestContext.RequestPayload.encryptionKey);
                            // The request amount comes from the reply's toAmount, not from the
                            // typed text.
                            presenter.transferRequest.setAmount(response.getToAmount());
                            presenter.transferRequest.setDescription("");
                            presenter.transferRequest.setTotal(response.getTotalAmount());
                            presenter.transferRequest.setProductCode("NTK");
                            presenter.transferRequest.setToUserName(RequestContext.RequestPayload.userName);
                            presenter.transferRequest.setTransTime(DateUtils.formatDate((new Date()).getTime(), "dd/MM/yyyy - HH:mm:ss"));
                            presenter.transferRequest.setBankCode(bank.getBankCode());
                            presenter.transferRequest.setBankName(bank.getBankName());
                            // Only an explicit submit moves on to the confirmation screen
                            if (showLoading) {
                                Bundle bundle = new Bundle();
                                bundle.putString("item", JsonUtils.toJson(presenter.transferRequest));
                                bundle.putString("form-type", presenter.formType);
                                presenter.view.openFragment(new ConfirmDepositFragment(), bundle);
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onFailure(AppException error) {
        if (showLoading) {
            presenter.view.hideLoading();
        }

        presenter.showError(error.code(), error.getMessage());
    }
}
