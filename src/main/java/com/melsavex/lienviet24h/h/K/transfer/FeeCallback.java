/*
 * Handles the fee and promotion quote for a transfer. It first checks the quoted total against the
 * balance held in the presenter's errorText. If the response's toAmount equals the entered card
 * digits, it then stores the amount, total, product code and first promotion in transferData and
 * turns on the OTP requirement. For saved input it then submits the transfer.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class FeeCallback extends ResultSubscriber<PromotionResponse> {
    final TransferInputPresenter model;
    final boolean fromSaved;

    FeeCallback(TransferInputPresenter model, boolean fromSaved) {
        this.model = model;
        this.fromSaved = fromSaved;
    }

    @Override
    public void onBeforeComplete() {
        model.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // Example: a total of 500000 against a stored balance of 300000 shows the not-enough
        // message and stops, leaving the fee fields and requireOtp as they were.
        if (AppUtils.parseLongSafe(response.getTotalAmount()) > AppUtils.parseLongSafe(model.errorText.get())) {
            model.view.showMessage(model.context.getString(R.string.common_available_not_enough));
            return;
        }

        String cardNumber = FormatUtils.extractDigits(model.cardNumber.get());

        if (cardNumber != null && !TextUtils.isEmpty(cardNumber)) {
            // The entered digits are compared with the response's toAmount. When they differ,
            // nothing below runs and requireOtp is left unchanged.
            if (cardNumber.equals(response.getToAmount())) {
                List<Promotion> promotions = response.getPromotions();
                // Only the first promotion is applied. With none, the total and promotion fields
                // keep their previous values.
                if (promotions != null && promotions.size() > 0) {
                    String promocyValue = FormatUtils.formatLong(AppUtils.parseLongSafe(promotions.get(0).getPromocyValue()));
                    model.total.set(promocyValue);
                    model.transferData.setPromocyValue(promotions.get(0).getPromocyValue());
                    model.transferData.setAmountFeeType(promotions.get(0).getAmountFeeType());
                }
                model.feeText.set(FormatUtils.formatLong(AppUtils.parseLongSafe(response.getTotalAmount())));
                model.transferData.setAmount(response.getToAmount());
                model.transferData.setTotal(response.getTotalAmount());
                model.transferData.setProductCode(response.getProductCode());

                model.requireOtp.set(true);
                if (fromSaved) {
                    model.submitTransfer();
                }
            }
        } else {
            // With no card digits entered, the OTP requirement is switched off.
            model.requireOtp.set(false);
        }
    }

    @Override
    public void onFailure(AppException e) {
        model.view.hideLoading();
        model.showValidationError(e.code(), e.getMessage());
    }
}
