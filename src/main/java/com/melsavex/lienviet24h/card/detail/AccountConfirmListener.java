package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.CoreAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm links this single account through addCoreAccounts. linkPresenter must be a
 * LinkAccountPresenter, or the cast fails.
 */
class AccountConfirmListener implements ActionListener {
    final CardDetailFragment presenter;
    final CoreAccountInfo account;

    AccountConfirmListener(CardDetailFragment presenter, CoreAccountInfo account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onConfirm() {
        List<CoreAccountInfo> accounts = new ArrayList<>();
        accounts.add(account);
        LinkAccountPresenter mPresenter = (LinkAccountPresenter) presenter.viewModel;
        mPresenter.addCoreAccounts(accounts);
    }

    @Override
    public void onCancel() {
    }
}
