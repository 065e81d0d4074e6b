/*
 * Turns the fee response into a confirmation screen. A total above the stored available balance
 * shows a message and stops. Otherwise one fee row is built, and the note, customer id, form
 * fields, selected source account and amounts are copied into walletInfo. That walletInfo is then
 * serialized to JSON and ConfirmDepositFragment is opened. It reads availableBalance, which
 * ConfirmCallback stores, and selectedSource, which must already be set through the spinner.
 */
package com.melsavex.lienviet24h.transfer.qr;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class TransferFeeCallback extends ResultSubscriber<PromotionResponse> {

    final TransferToWalletPresenter presenter;

    TransferFeeCallback(TransferToWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse data) {
        // Both values are parsed as longs. For example, a total of "150000" against a balance of
        // "100000" shows the not-enough message and leaves walletInfo unchanged.
        if (AppUtils.parseLongSafe(data.getTotalAmount()) > AppUtils.parseLongSafe(presenter.availableBalance.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        List<Promotion> fees = data.getPromotions();
        List<DetailRow> lstFees = new ArrayList<>();

        // Only the first promotion's value becomes the fee row. With no promotions, lstFees stays
        // empty and the confirmation shows no fee.
        if (fees != null && fees.size() > 0) {
            DetailRow feeRow = new DetailRow();
            feeRow.setDisplay(presenter.context.getString(R.string.common_fee_title));
            feeRow.setValue(fees.get(0).getPromocyValue());
            lstFees.add(feeRow);
        }

        if (presenter.isAutoMessage.get()) {
            presenter.walletInfo.setNote(presenter.message.get());
        } else {
            presenter.walletInfo.setNote(TextNormalizer.removeAccents(presenter.message.get()));
        }
        presenter.walletInfo.setCategoryCode(presenter.customerId);
        // The receiver name and phone are read from the presenter's accountBalance and
        // accountNumberText fields.
        presenter.walletInfo.setReceiverName(presenter.accountBalance.get());
        presenter.walletInfo.setReceiverPhone(presenter.accountNumberText.get());
        presenter.walletInfo.setAccountDesc(presenter.selectedSource.getAccountDesc());
        // The source object number is used as both accountNo and debitAccountNo.
        presenter.walletInfo.setAccountNo(presenter.selectedSource.getSourceObjectNumber());
        presenter.walletInfo.setSourceType(presenter.selectedSource.getSourceType());
        presenter.walletInfo.setSourceId(presenter.selectedSource.getSourceId());
        presenter.walletInfo.setDebitAccountNo(presenter.selectedSource.getSourceObjectNumber());
        presenter.walletInfo.setAmount(data.getToAmount());
        presenter.walletInfo.setTotal(data.getTotalAmount());
        presenter.walletInfo.setLstFees(lstFees);
        presenter.walletInfo.setProductCode("CT");
        presenter.walletInfo.setReceiverRegisteredWallet(true);
        // The transaction time is the device clock at this moment, formatted as day/month/year,
        // then a dash, then hours:minutes:seconds.
        String toDay = DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss");
        presenter.walletInfo.setTransTime(toDay);

        Bundle bundle = new Bundle();
        // ConfirmDepositFragment receives the whole walletInfo as JSON under "item", with
        // customerId under "form-type".
        String walletStr = JsonUtils.toJson(presenter.walletInfo);
        bundle.putString("item", walletStr);
        bundle.putString("form-type", presenter.customerId);
        presenter.view.openFragment(new ConfirmDepositFragment(), bundle);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());
    }

}
