/*
 * Applies a promotion reply to the presenter and marks it as being in bill mode, then either
 * reloads bill info or ends loading, depending on the refresh flag.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.model.response.BillPromoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PromotionCallback extends ResultSubscriber<BillPromoResponse> {
    private final TrainTicketPaymentPresenter presenter;
    /**
     * When true, a success chains into fetchBillInfo(false) instead of hiding loading, and that
     * nested call passes false so the chain stops there.
     */
    private final boolean refresh;

    PromotionCallback(TrainTicketPaymentPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BillPromoResponse response) {
        presenter.isBillMode = true;
        // With no promotion block, amount, contact text, bill items and notes keep their earlier
        // values; only billList is replaced.
        if (response.getPromotionResponse() != null) {
            presenter.amount = response.getPromotionResponse().getTotalAmount();
            presenter.contactInfo.set(FormatUtils.formatNumberString(presenter.amount));

            presenter.billItems = response.getPromotionResponse().getPromocies();
            // Notes show only the first promotion's value; a null or empty list leaves notes
            // unchanged even though billItems itself is replaced.
            if (presenter.billItems != null && presenter.billItems.size() > 0) {
                presenter.notes.set(FormatUtils.formatNumberString(presenter.billItems.get(0).getPromocyValue()));
            }
        }
        presenter.billList = response.getBillInfo();
        if (refresh) {
            presenter.fetchBillInfo(false);
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
