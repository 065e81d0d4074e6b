/*
 * Confirm-dialog listener. On confirm, it wraps the single core account item it was built with in
 * a list and passes that list to the fragment view model's addCoreAccounts. Cancel does nothing.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.CoreAccountInfo;

import java.util.ArrayList;
import java.util.List;

class ConfirmItemCallback implements ActionListener {
    final CoreAccountInfo item;
    final CardServiceFragment fragment;

    ConfirmItemCallback(CardServiceFragment fragment, CoreAccountInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        // Each confirm builds a fresh one-element list, because addCoreAccounts takes a list.
        List<CoreAccountInfo> items = new ArrayList<>();
        items.add(item);
        fragment.viewModel.addCoreAccounts(items);
    }

    @Override
    public void onCancel() { }
}
