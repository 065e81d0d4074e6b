/*
 * Confirmation listener for linking one core account: on confirm it wraps the account given at
 * construction in a new one-element list and passes that list to the fragment's
 * viewModel.addCoreAccounts, and cancel does nothing.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.CoreAccountInfo;

import java.util.ArrayList;
import java.util.List;

class ConfirmListCallback implements ActionListener {
    final CardDetailFragment owner;
    final CoreAccountInfo item;

    ConfirmListCallback(CardDetailFragment owner,
                        CoreAccountInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        List<CoreAccountInfo> itemsConvert = new ArrayList<>();
        itemsConvert.add(item);

        owner.viewModel.addCoreAccounts(itemsConvert);
    }

    @Override
    public void onCancel() { }
}
