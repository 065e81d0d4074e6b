/*
 * Completes the savings submission by filling the server's SavingDetail with category, branch,
 * source account, email invite, transfer and maturity details, then passing it to
 * ConfirmSavingFragment for the confirmation step. The request-time inputs arrive through the
 * constructor, while presenter fields are read when the response arrives.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.model.SavingsAccount;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.savingconfirm.ConfirmSavingFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SavingsSubmitCallback extends ResultSubscriber<SavingDetail> {

    final SavingsOpenPresenter presenter;
    /**
     * Held as passed at submit time, whereas the presenter's own fields are read at response time.
     */
    final EmailInviteRequest emailRequest;
    final TransferInput transferInput;
    final SavingsAccount savingsAccount;


    SavingsSubmitCallback(SavingsOpenPresenter presenter,
                   EmailInviteRequest emailRequest,
                   TransferInput transferInput,
                   SavingsAccount savingsAccount) {
        this.presenter = presenter;
        this.emailRequest = emailRequest;
        this.transferInput = transferInput;
        this.savingsAccount = savingsAccount;
    }

    @Override
    public void onBeforeComplete() {
        // The failure path also hides loading itself.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SavingDetail data) {
        // On a null response no confirmation screen is opened.
        if (data != null) {
            data.setCategoryCode(presenter.params.getCode());
            data.setUiType(presenter.params.getUiType());
            data.setBranchCode(presenter.branchCode);
            // presenter.sourceAccount must be non-null here, since three fields are read from it.
            data.setSourceType(presenter.sourceAccount.getSourceType());
            data.setSourceId(presenter.sourceAccount.getSourceId());
            data.setFlagEmail(emailRequest.isFlagEmail());
            // The email field is filled from createHeader on the email request.
            data.setEmail(emailRequest.createHeader());
            data.setInviteCode(emailRequest.getInviteCode());
            data.setAccountDes(presenter.sourceAccount.getAccountDesc());

            data.setCustomer(presenter.paymentHelper);
            data.setAccountTrans(transferInput);
            data.setCoreAccount(savingsAccount);
            data.setMaturityForm(presenter.maturityText.get());
            data.setPartialCycleUnitName(presenter.partialCycleUnitName);
            data.setTrackingSavings(presenter.selectedEmails);

            final ConfirmSavingFragment fragment = ConfirmSavingFragment.newInstance(data);
            presenter.view.navigateTo(fragment, null);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
