/*
 * Handles the fee quote that onContinue asks for. It compares the quoted total with the balance
 * held in helpText and, when the total fits, packs the source, target, card, amount and fee into a
 * TransactionDetail. That detail goes to the confirm screen as JSON under "item". It reads
 * sourceAccount, targetAccount and cardInfo, which onContinue checks for null before fetchFee
 * runs.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.transfer.otherbank.otp.ConfirmFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class FeeCallback extends ResultSubscriber<PromotionResponse> {

    final OtherBankPresenter presenter;

    FeeCallback(OtherBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse data) {
        // Both values go through parseLongSafe. Example: total "1050000" against helpText
        // "1000000" gives 1050000 > 1000000, so the shortfall message shows and nothing opens.
        long toAmount = AppUtils.parseLongSafe(data.getTotalAmount());
        long sourceAmount = AppUtils.parseLongSafe(presenter.helpText.get());
        // A total exactly equal to the balance passes to confirmation.
        if (toAmount > sourceAmount) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
        } else {
            TransactionDetail d = new TransactionDetail();
            List<Promotion> promotions = data.getPromotions();
            // Only the first promotion's value and fee type are copied, and with no promotions
            // those fields stay unset.
            if (promotions != null && promotions.size() > 0) {
                d.setPromocyValue(promotions.get(0).getPromocyValue());
                d.setAmountFeeType(promotions.get(0).getAmountFeeType());
            }

            d.setCategoryCode(presenter.categoryCode);
            d.setAccountDesc(presenter.sourceAccount.getAccountDesc());
            d.setAccountNo(presenter.sourceAccount.getSourceObjectNumber());
            d.setSourceType(presenter.sourceAccount.getSourceType());
            d.setSourceId(presenter.sourceAccount.getSourceId());
            d.setCreditSourceType(presenter.targetAccount.getSourceType());
            d.setDebitAccountNo(presenter.targetAccount.getSourceObjectNumber());
            d.setCardInfo(presenter.cardInfo);
            // The amount is the response's toAmount, while the total is its totalAmount, which is
            // the figure checked against the balance above.
            d.setAmount(data.getToAmount());
            String total = data.getTotalAmount();
            d.setTotal(total);
            d.setProductCode(data.getProductCode());
            d.setDescription("");
            // The time is the device clock when the quote arrives, formatted as day/month/year, a
            // dash, then 24-hour time.
            String time = DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss");
            d.setTransTime(time);

            Bundle bundle = new Bundle();
            // The detail is serialized to a string, so the receiving screen must parse it back
            // from the "item" key.
            bundle.putString("item", JsonUtils.toJson(d));
            presenter.view.goToFragment(new ConfirmFragment(), bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());

    }
}
