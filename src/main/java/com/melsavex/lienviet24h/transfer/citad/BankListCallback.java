/*
 * Turns the bank list response into ListItem entries, stores the raw list on the presenter and
 * appends the items to the presenter's bank adapter. It then hands that adapter to the bank
 * spinner adapter. Failures are routed to showMessageIfEmpty.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CitadBankInfo;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.response.BankListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BankListCallback extends ResultSubscriber<BankListResponse> {
    final CitadTransferPresenterImpl presenter;

    BankListCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BankListResponse response) {
        // bankList is replaced even when the response carries null, but the adapters are only
        // updated for a non-null list.
        this.presenter.bankList = response.getListBankInfo();
        if (this.presenter.bankList != null) {
            for (CitadBankInfo bank : this.presenter.bankList) {
                ListItem item = new ListItem();
                item.setId(bank.getBankId());
                item.setTitle(bank.getBankName());
                item.setIcon(bank.getImage());
                item.setDescription(bank.getDisplayBankName());
                item.setIsDirect(bank.getIS_DIRECT());
                this.presenter.bankAdapter.add(item);
            }
            // The spinner adapter is set once, after the loop, so it receives the fully filled
            // bank adapter.
            this.presenter.bankSpinnerAdapter.set(this.presenter.bankAdapter);
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.showMessageIfEmpty(e.code(), e.getMessage());
    }
}
