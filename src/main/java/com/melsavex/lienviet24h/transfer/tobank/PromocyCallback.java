/*
 * Handles the fee and total quote for a transfer. If the quoted total exceeds the stored balance,
 * it only shows a message. Otherwise it completes the presenter's transfer payload from the quote,
 * the selected source and the note, serializes it to JSON and opens the confirmation screen with
 * it.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.gateway.api.response.PromocyResponse;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.rx.ApiSubscriber;

import app.config.RequestContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class PromocyCallback extends ApiSubscriber<PromocyResponse> {

    final TransferToBankPresenter presenter;

    PromocyCallback(TransferToBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // Loading is hidden here rather than in onSuccess, so both the insufficient-balance branch
        // and the navigate branch end it; onError hides it itself.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromocyResponse response) {
        // Both strings are parsed to long before comparing. With a total of 500000 and a balance
        // of 300000, the not-enough message is shown and no navigation happens.
        if (AppUtils.parseLongSafe(response.getTotalAmount()) > AppUtils.parseLongSafe(presenter.balance.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
        } else {
            String oTPStatus = response.getOtpStatus();
            List<Promotion> promotionLs = response.getPromotions();
            ArrayList<DetailRow> detailRowLs = new ArrayList<>();
            // Only the first promotion's value becomes the single fee row; a null or empty list
            // leaves the fee list empty.
            if (promotionLs != null && promotionLs.size() > 0) {
                DetailRow _detailRow = new DetailRow();
                _detailRow.setDisplay(presenter.context.getString(R.string.common_fee_title));
                _detailRow.setValue(promotionLs.get(0).getPromocyValue());
                detailRowLs.add(_detailRow);
            }
            // Bổ sung các giá trị này để có thể hiển thị màn hình xác nhận
            presenter.transferInfo.setNote(TextNormalizer.removeAccents(presenter.purpose.get()));
            presenter.transferInfo.setAccountDesc(presenter.selectedSource.getAccountDesc());
            presenter.transferInfo.setAccountNo(presenter.selectedSource.getSourceObjectName());
            presenter.transferInfo.setSourceType(presenter.selectedSource.getSourceType());
            presenter.transferInfo.setSourceId(presenter.selectedSource.getSourceId());
            presenter.transferInfo.setToUserName(RequestContext.RequestPayload.userName);
            presenter.transferInfo.setAmount(response.getToAmount());
            presenter.transferInfo.setLstFees(detailRowLs);
            presenter.transferInfo.setTotal(response.getTotalAmount());
            presenter.transferInfo.setProductCode("CTB");
            // The transaction time is stamped when the quote arrives, not when the transfer is
            // sent.
            presenter.transferInfo.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
            presenter.transferInfo.setOtpStatus(oTPStatus);

            Bundle args = new Bundle();
            // The confirmation screen receives the whole payload as JSON under item and the
            // category code under form-type.
            args.putString("item", JsonUtils.toJson(presenter.transferInfo));
            args.putString("form-type", presenter.categoryCode);
            presenter.view.navigateTo(new ConfirmDepositFragment(), args);
        }
    }

    @Override
    public void onError(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
