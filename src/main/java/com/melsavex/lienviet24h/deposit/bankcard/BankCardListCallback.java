/*
 * Handles the bank list reply for the card deposit screen. It keeps the list on the presenter,
 * adds one spinner ListItem per bank with no filtering, and publishes the adapter through
 * bankAdapter; failures hide the loading indicator and go through showError.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Iterator;

class BankCardListCallback extends ResultSubscriber<DomesticBankResponse> {
    final DepositBankCardPresenterImpl presenter;

    BankCardListCallback(DepositBankCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(DomesticBankResponse response) {
        // bankList is the list that the fee callback and updateBankInfo later search by bank id.
        presenter.bankList = response.getDomesticBankList();
        if (presenter.bankList != null) {
            Iterator<BankInfo> iterator = response.getDomesticBankList().iterator();

            while (iterator.hasNext()) {
                BankInfo bank = iterator.next();
                ListItem listItem = new ListItem();
                listItem.setId(bank.getBankId());
                listItem.setTitle(bank.getShortName());
                listItem.setIcon(bank.getImage());
                listItem.setDescription(bank.getBankName());
                presenter.bankItems.add(listItem);
            }

            // Items are added to the existing bankItems, so the adapter set here is the one
            // created in initState.
            presenter.bankAdapter.set(presenter.bankItems);
        }

    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
