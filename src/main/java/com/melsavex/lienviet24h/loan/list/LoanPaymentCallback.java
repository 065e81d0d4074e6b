/*
 * Receives the computed payment amounts for one loan, copies them onto that loan object and opens
 * the payment screen with it, passing the presenter's loanInfo as the "item" argument. A failure
 * hides loading and goes to the presenter's message handling.
 */
package com.melsavex.lienviet24h.loan.list;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.response.LoanPaymentResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.h.u.loanpayment.PayLoanFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanPaymentCallback extends ResultSubscriber<LoanPaymentResponse> {

    final LoanPresenter presenter;

    final LoanDetail loanAccount;

    LoanPaymentCallback(LoanPresenter presenter, LoanDetail loanAccount) {
        this.presenter = presenter;
        this.loanAccount = loanAccount;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanPaymentResponse response) {
        // Mutates the LoanDetail given to the constructor in place before it is handed to
        // PayLoanFragment.
        loanAccount.setLoanPaymentAmount(response.getLoanPaymentAmount());
        loanAccount.setLoanPrepaymentAmount(response.getLoanPrepaymentAmount());
        loanAccount.setFeeLoanPaymentAmount(response.getFeeLoanPaymentAmount());
        Bundle args = new Bundle();
        // loanInfo is serialised as JSON under "item", the same key the list fragment uses for its
        // menu item.
        args.putString("item", JsonUtils.toJson(presenter.loanInfo));
        PayLoanFragment fragment = PayLoanFragment.newInstance(loanAccount);
        presenter.view.navigateTo(fragment, args);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(exception.code(), exception.getMessage());
    }
}
