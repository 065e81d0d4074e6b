/*
 * Handles the beneficiary account lookup by copying the response into presenter.benefitInfo
 * together with the selected bank's name. In checkOnly mode it ends the request and shows the
 * result on the form. Otherwise it continues the transfer by asking for the fee quote on the
 * entered amount.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import com.melsavex.lienviet24h.model.response.BankAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoadCardInfoObserver extends ResultSubscriber<BankAccountResponse> {

    private final DomesticTransferPresenter presenter;
    private final boolean checkOnly;

    LoadCardInfoObserver(DomesticTransferPresenter presenter, boolean checkOnly) {
        this.presenter = presenter;
        this.checkOnly = checkOnly;
    }

    @Override
    public void onSuccess(BankAccountResponse result) {

        // The response's description fills both the card number and the credit account, while its
        // account number becomes cardInfo.
        presenter.benefitInfo.setCardNumber(result.getBankAccountDesc());
        presenter.benefitInfo.setCreditAccountNo(result.getBankAccountDesc());
        presenter.benefitInfo.setCardInfo(result.getBankAccountNo());
        presenter.benefitInfo.setBenefitBankId(result.getBenefitBankId());

        presenter.benefitInfo.setBankName(presenter.getBankName());

        // When true, this is only a verification: loading ends, the account and bank name appear,
        // and benSelected marks the beneficiary as chosen.
        if (checkOnly) {
            presenter.view.hideLoading();

            presenter.benIdInput = result.getBankAccountDesc();
            presenter.statusText.set(result.getBankAccountNo());
            presenter.label.set(presenter.benefitInfo.getBankName());

            presenter.benSelected.set(true);
        } else {
            // Loading is not hidden in this branch; only the digits extracted from the amount text
            // go to loadPromotion.
            String amountValue = FormatUtils.extractDigits(presenter.amount.get());
            presenter.loadPromotion(amountValue, false);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
