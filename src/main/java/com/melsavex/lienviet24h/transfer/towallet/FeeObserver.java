/*
 * Handles the fee reply for a submitted amount. A total above the shown balance is rejected with a
 * message. Otherwise it fills the presenter's shared PaymentRequest with note, source, amounts and
 * fees, then opens the confirmation screen with that request serialized as JSON. Loading is hidden
 * in onBeforeComplete and again on failure.
 */
package com.melsavex.lienviet24h.transfer.towallet;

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
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class FeeObserver extends ResultSubscriber<PromotionResponse> {

    final TransferAmountPresenter presenter;

    FeeObserver(TransferAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse result) {
        // Both sides go through parseLongSafe, so whatever it yields for blank text is what gets
        // compared; for example, a total of 51000 against a balance of 50000 stops here.
        long total = AppUtils.parseLongSafe(result.getTotalAmount());
        long balance = AppUtils.parseLongSafe(presenter.balance.get());

        if (total > balance) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        List<Promotion> promotions = result.getPromotions();
        List<DetailRow> fees = new ArrayList<>();
        // Only the first promotion is used, as one fee row under the common fee title; with no
        // promotions the fee list stays empty.
        if (promotions != null && promotions.size() > 0) {
            //DetailRow use for display detail amount
            DetailRow practicalFee = new DetailRow();
            practicalFee.setDisplay(presenter.context.getString(R.string.common_fee_title));
            practicalFee.setValue(promotions.get(0).getPromocyValue());
            fees.add(practicalFee);
        }

        // The note keeps accents for COREVV sources and has them stripped otherwise;
        // updateMessageLimit branches on the same flag.
        if (presenter.isCoreVv.get()) {
            presenter.result.setNote(presenter.message.get());
        } else {
            presenter.result.setNote(TextNormalizer.removeAccents(presenter.message.get()));
        }

        presenter.result.setAccountDesc(presenter.selectedSource.getAccountDesc());
        presenter.result.setAccountNo(presenter.selectedSource.getSourceObjectNumber());
        presenter.result.setSourceType(presenter.selectedSource.getSourceType());
        presenter.result.setSourceId(presenter.selectedSource.getSourceId());
        presenter.result.setDebitAccountNo(presenter.selectedSource.getSourceObjectNumber());
        // The amount comes from the reply's toAmount rather than the typed text, and the debit
        // account repeats the source object number.
        presenter.result.setAmount(result.getToAmount());
        presenter.result.setTotal(result.getTotalAmount());
        presenter.result.setLstFees(fees);
        presenter.result.setProductCode("CT");
        String datePattern = "dd/MM/yyyy - HH:mm:ss";
        presenter.result.setTransTime(DateUtils.formatDate(new Date().getTime(), datePattern));

        // The request is serialized at this moment under "item" together with the form type, so
        // later edits to result do not reach the next screen's arguments.
        Bundle args = new Bundle();
        args.putString("item", JsonUtils.toJson(presenter.result));
        args.putString("form-type", presenter.formType);
        presenter.view.navigateTo(new ConfirmDepositFragment(), args);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(error.code(), error.getMessage());
    }
}
