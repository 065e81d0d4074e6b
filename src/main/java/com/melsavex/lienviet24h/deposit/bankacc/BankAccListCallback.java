/*
 * Handles the reply to the domestic bank list request for the account deposit screen. It stores
 * the full list on the presenter, turns each usable bank into a spinner ListItem and publishes the
 * filled adapter through presenter.bankAdapter. Failures hide the loading indicator and go through
 * the presenter's showError.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Iterator;

class BankAccListCallback extends ResultSubscriber<DomesticBankResponse> {
    final DepositBankAccPresenterImpl presenter;

    BankAccListCallback(DepositBankAccPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(DomesticBankResponse response) {
        // The unfiltered list is kept because onSubmit later looks banks up by id in it, including
        // banks skipped below.
        presenter.bankList = response.getDomesticBankList();
        if (presenter.bankList != null) {
            Iterator<BankInfo> iterator = presenter.bankList.iterator();

            while (iterator.hasNext()) {
                BankInfo bank = iterator.next();
                // Only banks with an internet banking link and beneficiary id can be used
                if (!TextUtils.isEmpty(bank.getIbLink()) && !TextUtils.isEmpty(bank.getBenId())) {
                    ListItem listItem = new ListItem();
                    listItem.setId(bank.getBankId());
                    listItem.setTitle(bank.getShortName());
                    listItem.setIcon(bank.getImage());
                    listItem.setDescription(bank.getBankName());
                    presenter.bankItems.add(listItem);
                }
            }

            // The observable field is set once, after the loop, so the binding receives the
            // adapter with all items already added; a null list leaves bankAdapter unset.
            presenter.bankAdapter.set(presenter.bankItems);
        }

    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
