/*
 * Receives the single-account query started by a row click. It opens the matching detail screen
 * for the first returned loan and carries over the customer name held by the presenter.
 */
package com.melsavex.lienviet24h.h.loan;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.response.LoanQueryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.loan.creditinfo.CreditInfoFragment;
import com.melsavex.lienviet24h.creditloan.pay.PayLoanFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LoanSelectCallback extends ResultSubscriber<LoanQueryResponse> {

    final LoanListPresenter presenter;

    LoanSelectCallback(LoanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanQueryResponse data) {
        if (null != data) {
            List<LoanDetail> list = data.getLoanAccountQuery();
            // An empty or missing list opens nothing; only the loading indicator goes away.
            if (null != list && list.size() > 0) {
                LoanDetail item = list.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("item", JsonUtils.toJson(presenter.loan));
                // The name comes from cifName, which LoanCheckCallback filled in.
                item.setCustomerName(presenter.cifName.get());
                // Credit card loans open CreditInfoFragment with no arguments; any other UI type
                // opens PayLoanFragment with the service item's JSON under item.
                if ("UICreditCardLoan_Query".equals(presenter.loan.getUiType())) {
                    presenter.view.goToNextScreen(CreditInfoFragment.newInstance(item), null);
                } else {
                    presenter.view.goToNextScreen(PayLoanFragment.newInstance(item), bundle);
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
