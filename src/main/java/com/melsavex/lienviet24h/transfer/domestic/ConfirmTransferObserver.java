/*
 * Handles the fee quote for a transfer and is the last step before the confirmation screen. On
 * success it compares the quoted total against the available balance that LoadFeeObserver stored
 * in presenter.errorMessage. If the balance covers the total, it fills presenter.benefitInfo with
 * the source account, the amounts, the fee row, the note and the time. It then passes that data as
 * JSON to ConfirmDepositFragment. On failure it hides loading and passes the error code and
 * message to presenter.showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ConfirmTransferObserver extends ResultSubscriber<PromotionResponse> {

    private final DomesticTransferPresenter presenter;

    ConfirmTransferObserver(DomesticTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator that was shown for this request.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse result) {
        // errorMessage holds the available balance, not an error text. For example, a total of
        // "1050000" against a balance of "1000000" shows the not-enough message and stops without
        // navigating.
        if (AppUtils.parseLongSafe(result.getTotalAmount()) > AppUtils.parseLongSafe(presenter.errorMessage.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        List<Promotion> promotions = result.getPromotions();

        List<DetailRow> lstFees = new ArrayList<>();
        // Only the first promotion's value becomes the fee row; a null or empty list leaves
        // lstFees empty.
        if (promotions != null && promotions.size() > 0) {
            DetailRow fee = new DetailRow();
            fee.setDisplay(presenter.context.getString(R.string.common_fee_title));
            fee.setValue(promotions.get(0).getPromocyValue());
            lstFees.add(fee);
        }

        // The purpose text is stored without accents.
        presenter.benefitInfo.setNote(TextNormalizer.removeAccents(presenter.purpose.get()));

        presenter.benefitInfo.setAccountDesc(presenter.selectedSource.getAccountDesc());
        presenter.benefitInfo.setAccountNo(presenter.selectedSource.getSourceObjectNumber());
        presenter.benefitInfo.setSourceType(presenter.selectedSource.getSourceType());
        presenter.benefitInfo.setSourceId(presenter.selectedSource.getSourceId());
        presenter.benefitInfo.setAmount(result.getToAmount());
        presenter.benefitInfo.setTotal(result.getTotalAmount());
        presenter.benefitInfo.setLstFees(lstFees);

        presenter.benefitInfo.setProductCode("CT_OTHER_B_BYACC");
        presenter.benefitInfo.setDebitAccountNo(presenter.selectedSource.getSourceObjectNumber());
        // The timestamp uses the pattern day/month/year, a dash, then hours:minutes:seconds.
        presenter.benefitInfo.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        // For QR transfers, the type is "QR" only when the looked-up card number equals
        // consumerId; otherwise it is blank.
        if (presenter.fromQr) {
            if (presenter.benefitInfo.getCardNumber().equals(presenter.consumerId))
                presenter.benefitInfo.setType("QR");
            else
                presenter.benefitInfo.setType("");
        }

        Bundle bundle = new Bundle();
        // The confirmation screen receives the filled beneficiary as JSON under "item" and the
        // presenter's code under "form-type".
        bundle.putString("item", JsonUtils.toJson(presenter.benefitInfo));
        bundle.putString("form-type", presenter.code);

        presenter.view.navigateTo(new ConfirmDepositFragment(), bundle);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
