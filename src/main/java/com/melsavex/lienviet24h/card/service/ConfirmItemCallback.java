package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.CoreAccountInfo;

import java.util.ArrayList;
import java.util.List;

class ConfirmItemCallback implements ActionListener {
    final CoreAccountInfo item;
    final CardServiceFragment presenter;

    ConfirmItemCallback(CardServiceFragment presenter, CoreAccountInfo item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        // The single held account is wrapped in a one-item list for addCoreAccounts.
        List<CoreAccountInfo> items = new ArrayList<>();
        items.add(item);
        presenter.viewModel.addCoreAccounts(items);
    }

    @Override
    public void onCancel() { }
}
