/*
 * Handles the receiver lookup in the QR flow. The loading indicator is hidden, the credit details
 * are merged into the presenter, and then the debit account status decides the outcome. Any status
 * other than "A" shows an error dialog that goes back on confirm. Status "A" copies the receiver's
 * input value, input type, name and credit account into walletInfo, ready for TransferFeeCallback.
 */
package com.melsavex.lienviet24h.transfer.qr;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferCheckCallback extends ResultSubscriber<TransferLookupResponse> {

    final TransferToWalletPresenter presenter;

    TransferCheckCallback(TransferToWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // This hides loading before the result is handled. onFailure hides it again, so the error
        // path is covered whichever hook runs.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(TransferLookupResponse credit) {

        // add thêm credit info
        presenter.applyCreditInfo(credit);

        // đánh giá tài khoản khả dụng
        if (!"A".equals(credit.getDebitAccountStatus())) {
            // error tài khoản không hợp lệ
            DetailRow accountStatus = presenter.mapAccountStatus(credit.getDebitAccountStatus());
            // A null status counts as not "A" too. The dialog shows the mapped display text and
            // value, with an empty string for a null value, and true makes confirming leave the
            // screen.
            presenter.view.showDialog(presenter.context.getString(R.string.transfer_money_to_wallet_acc_err,
                    accountStatus.getDisplay(), (accountStatus.getValue() != null ? accountStatus.getValue() : "")), true);
        } else {
            // success
            presenter.walletInfo.setTransType("E");
            presenter.walletInfo.setInputValue(credit.getInputValue());
            presenter.walletInfo.setInputType(credit.getInputType());
            presenter.walletInfo.setReceiverName(credit.getCreditName());
            presenter.walletInfo.setCreditAccountNo(credit.getCreditAccountNo());

        }
    }

    // handle error
    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());
    }

}
