/*
 * Handles the wallet lookup for a phone number in the to-wallet flow. Two outcomes build a fresh
 * PaymentRequest in presenter.result and open TransferAmountFragment: an account with status "A",
 * and the error ESM-4015. That screen gets the contact, the presenter's code and the request, each
 * as a JSON string. Any other status shows an error dialog that leaves the screen, and other
 * errors go to showErrorIfInvalid. Loading is hidden only on the paths that stay on this screen.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class WalletAccountCallback extends ResultSubscriber<TransferLookupResponse> {

    final TransferToWalletPresenter presenter;
    /**
     * The contact being paid. On success its avatar is filled in before it is serialized.
     */
    final Contact walletInfo;
    /**
     * The phone as typed. On ESM-4015 it becomes the receiver's input value, phone and username.
     */
    final String inputPhone;

    WalletAccountCallback(TransferToWalletPresenter presenter, Contact contact, String input) {
        this.presenter = presenter;
        this.walletInfo = contact;
        this.inputPhone = input;
    }

    // result callback
    @Override
    public void onSuccess(TransferLookupResponse credit) {
        // Any status other than "A", null included, is refused. true makes confirming the dialog
        // go back.
        if (!"A".equals(credit.getDebitAccountStatus())) {
            presenter.view.hideLoading();
            DetailRow accountStatus = presenter.createAccountStatus(credit.getDebitAccountStatus());
            presenter.view.showDialog(presenter.context.getString(R.string.transfer_money_to_wallet_acc_err,
                    accountStatus.getDisplay(), (accountStatus.getValue() != null ? accountStatus.getValue() : "")), true);
        } else {
            // The avatar is written to the contact before serialization, so it travels in the
            // "item" bundle entry.
            walletInfo.setAvatar(credit.getCreditUserAvatar());
            // Each lookup replaces presenter.result, so nothing from an earlier receiver carries
            // over.
            presenter.result = new PaymentRequest();
            presenter.result.setTransType("E");
            presenter.result.setInputValue(credit.getInputValue());
            presenter.result.setInputType(credit.getInputType());
            presenter.result.setReceiverName(credit.getCreditName());
            presenter.result.setCreditAccountNo(credit.getCreditAccountNo());
            presenter.result.setReceiverPhone(credit.getCreditPhone());
            presenter.result.setReceiverUsername(credit.getToUserName());
            presenter.result.setReceiverRegisteredWallet(true);

            Bundle bundle = new Bundle();
            String contactJson = JsonUtils.toJson(walletInfo);
            bundle.putString("item", contactJson);
            bundle.putString("form-type", presenter.code);
            String dtoJson = JsonUtils.toJson(presenter.result);
            bundle.putString("result", dtoJson);
            TransferAmountFragment fragment = new TransferAmountFragment();
            presenter.view.openFragment(fragment, bundle);
        }
    }

    // error callback
    @Override
    public void onFailure(AppException e) {
        // ESM-4015 does not end the flow. The transfer continues with the receiver marked as
        // unregistered: type "NON_E", input type "PRT", an empty credit account, and the typed
        // phone as value, phone and username.
        if ("ESM-4015".equals(e.code())) {
            presenter.result = new PaymentRequest();
            // The warning text names the contact's phone, while the other fields use inputPhone.
            presenter.result.setWarningPhoneNo(presenter.context.getString(R.string.transfer_money_to_wallet_warning_detail, walletInfo.getPhone()));
            presenter.result.setTransType("NON_E");
            presenter.result.setInputValue(inputPhone);
            presenter.result.setInputType("PRT");
            presenter.result.setReceiverName(presenter.context.getString(R.string.transfer_money_to_wallet_not_regis));
            presenter.result.setCreditAccountNo("");
            presenter.result.setReceiverPhone(inputPhone);
            presenter.result.setReceiverUsername(inputPhone);
            presenter.result.setReceiverRegisteredWallet(false);

            // The bundle keys match the success path, so TransferAmountFragment reads both cases
            // the same way.
            Bundle bundle = new Bundle();
            String contactJson = JsonUtils.toJson(walletInfo);
            bundle.putString("item", contactJson);
            bundle.putString("form-type", presenter.code);
            String dtoJson = JsonUtils.toJson(presenter.result);
            bundle.putString("result", dtoJson);  //dto json
            TransferAmountFragment fragment = new TransferAmountFragment();
            presenter.view.openFragment(fragment, bundle);
        } else {
            presenter.view.hideLoading();
            // Loading is hidden here because this path stays on the current screen.
            presenter.showErrorIfInvalid(e.code(), e.getMessage());
        }
    }

}
