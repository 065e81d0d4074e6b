/*
 * Turns the company accounts from the lottery-account lookup into provider items in the
 * presenter's adapter. The account whose number equals providerCode becomes selectedAccount. The
 * callback then publishes the adapter and starts the bill-attribute load, and when providerCode is
 * set it posts the matching row's selection to the main thread after a short delay.
 */
package com.melsavex.lienviet24h.billpay.view;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CompanyAccount;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.response.LotteryAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SourceListCallback extends ResultSubscriber<LotteryAccountResponse> {
    final PayBillImportPresenter presenter;

    SourceListCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LotteryAccountResponse response) {
        // linkedAccounts is replaced even with null, and a null list skips everything below,
        // including loadAttrBillInfo.
        presenter.linkedAccounts = response.getLotteryAccountInfos();
        if (presenter.linkedAccounts != null) {
            int pos = 0;
            for (CompanyAccount account : presenter.linkedAccounts) {
                ProviderItem pi = new ProviderItem();
                pi.setDescription(account.getDescription());
                pi.setIcon(account.getIcon());
                pi.setTitle(account.getCompanyName());
                pi.setAccountNo(account.getAccountNo());
                // Only description, icon, title and account number are carried over; the provider
                // hierarchy fields are cleared.
                pi.setParentId(null);
                pi.setIsLeaf(null);
                pi.setProviderCode(null);
                pi.setProviderId(null);
                presenter.adapter.add(pi);
                // A later match overwrites an earlier one. If providerCode matches no account, pos
                // stays 0 and the delayed post selects the first row.
                if (presenter.providerCode != null && presenter.providerCode.equals(account.getAccountNo())) {
                    pos = presenter.linkedAccounts.indexOf(account);
                    presenter.selectedAccount = account;
                }
            }
            presenter.accountAdapters.set(presenter.adapter);

            presenter.loadAttrBillInfo();
            if (presenter.providerCode != null) {
                final int fpos = pos;
                // Delayed so the provider list is populated before selecting
                new Handler(Looper.getMainLooper()).postDelayed(() -> presenter.view.selectProviderAt(fpos), 50);
            }
        }

    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showValidationError(ex.code(), ex.getMessage());
    }
}
