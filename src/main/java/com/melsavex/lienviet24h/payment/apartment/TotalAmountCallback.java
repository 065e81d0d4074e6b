/*
 * Handles the bill list response: stores the bill count and bills on the presenter, shows the bill
 * section, clears the old rows and lets the presenter draw details for the bill's UI type.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TotalAmountCallback extends ResultSubscriber<BillListResponse> {
    final ApartmentBillPresenter presenter;

    TotalAmountCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BillListResponse data) {
        // The same count feeds both amountValue and showBillDetail.
        int totalCount = data.getNumberOfBills();
        this.presenter.amountValue.set(Integer.valueOf(totalCount));
        this.presenter.bills = data.getBillInfo();
        this.presenter.billSectionVisible.set(true);
        // Clearing comes first so showBillDetail draws into an empty recyclerView.
        this.presenter.view.clearContent();
        this.presenter.showBillDetail(this.presenter.paymentBill.getUiType(), totalCount);
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showValidationError(e.code(), e.getMessage());
    }
}
