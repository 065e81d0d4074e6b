/*
 * Receives the recent benefit bank list and loads it into the presenter's bank spinner, selecting
 * the saved bank when editing. Loading is hidden before completion and on failure, and errors go
 * through the presenter's showError.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BenefitBank;
import com.melsavex.lienviet24h.model.response.IbftBankListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BankListCallback extends ResultSubscriber<IbftBankListResponse> {

    final AddTransactionPresenter presenter;

    BankListCallback(AddTransactionPresenter addTransactionPresenter) {
        this.presenter = addTransactionPresenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(IbftBankListResponse ibftBankListResponse) {
        // A null response or a null list changes nothing, and the adapter is not set again.
        if (ibftBankListResponse != null && ibftBankListResponse.getListIbftBank() != null) {
            for (BenefitBank benefitBank : ibftBankListResponse.getListIbftBank()) {
                this.presenter.benefitBankList.add(benefitBank);
            }
            if (!this.presenter.isNew.get()) {
                boolean matched = false;
                // A blank saved id skips both the search and the alert. Otherwise the matching
                // index in the response is selected; for example, a match at index 2 calls
                // selectOptionPosition(2), and no match shows the cannot-find alert.
                String benefitBankId = FormatUtils.emptyIfNull(this.presenter.autoPaymentInfo.getBenefitBankId());
                if (!FormatUtils.isBlankString(benefitBankId)) {
                    int i = 0;
                    while (true) {
                        if (i >= ibftBankListResponse.getListIbftBank().size()) {
                            break;
                        }
                        BenefitBank bnf = ibftBankListResponse.getListIbftBank().get(i);
                        if (benefitBankId.equals(bnf.getBenefitBankId())) {
                            matched = true;
                            this.presenter.view.selectOptionPosition(i);
                            break;
                        }
                        i++;
                    }
                    if (!matched) {
                        this.presenter.view.showAlert(this.presenter.context.getString(R.string.edit_trans_list_cant_find_bank), false);
                    }
                }
            }
            // Setting the field again publishes the filled list to the bound spinner.
            this.presenter.benefitBankAdapter.set(this.presenter.benefitBankList);
        }
    }

    @Override
    public void onFailure(final AppException exception) {
        presenter.view.hideLoading();
        presenter.showError(exception.code(), exception.getMessage());
    }
}
