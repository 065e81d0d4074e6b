/*
 * Applies a promotion and fee lookup result to the presenter's bill and its display rows. Loading
 * is hidden before completion. On success the bill's total and fee may be updated, then the
 * "promocyValue" and "totalAmount" rows get fresh display values and row loading is switched off.
 * Failure shows the error message.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class FeeCallback extends ResultSubscriber<PromotionResponse> {
    final BillPayConfirmPresenter presenter;

    FeeCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse promotionResponse) {
        List<Promotion> promotions = promotionResponse.getPromotions();
        // Total and fee change only for a non-empty promotion list, and the fee comes from the
        // first promotion alone. Otherwise the rows below are refreshed from the bill's existing
        // values.
        if (promotions != null && promotions.size() > 0) {
            presenter.billInfo.setTotalAmount(promotionResponse.getTotalAmount());
            presenter.billInfo.setFee(promotions.get(0).getPromocyValue());
        }

        for (InputField inputField : presenter.billInfo.getAttrBillInfoLists()) {
            if ("promocyValue".equals(inputField.getColumnName())) {
                inputField.setDisplayValue(presenter.billInfo.getFee());
            }
            if ("totalAmount".equals(inputField.getColumnName())) {
                // The total is formatted with formatNumberString, while the fee row takes the
                // bill's fee as it stands.
                inputField.setDisplayValue(FormatUtils.formatNumberString(presenter.billInfo.getTotalAmount()));
            }
        }
        // Row loading is switched off here, which runs only on success.
        presenter.setRowsLoading(false);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
