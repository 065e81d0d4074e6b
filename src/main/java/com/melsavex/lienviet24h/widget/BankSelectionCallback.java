/*
 * Receives the item picked in the list that ProviderPayBillExpandListView opens, and writes it
 * back into that view's package-private fields.
 */
package com.melsavex.lienviet24h.widget;

import com.melsavex.lienviet24h.widgets.RefreshListener;
import com.melsavex.lienviet24h.model.ProviderItem;

class BankSelectionCallback implements RefreshListener {
    final ProviderPayBillExpandListView owner;

    BankSelectionCallback(ProviderPayBillExpandListView listView) {
        owner = listView;
    }

    @Override
    public void onResult(Object itemOfTransactionHistory) {
        // The cast requires a ProviderItem. The view is refreshed before the listener runs, so the
        // listener sees the new selection.
        owner.selectedItem = (ProviderItem) itemOfTransactionHistory;
        owner.updateSelectionView();
        if (owner.itemSelectListener != null) {
            owner.itemSelectListener.onItemSelected(owner.selectedItem);
        }
    }

    @Override
    public void onRefresh() {

    }
}
