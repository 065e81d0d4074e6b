/*
 * Handler for the alert shown after a successful delete. Confirming removes the row at the stored
 * position from the fragment's adapter; cancel leaves the list as it is.
 */
package com.melsavex.lienviet24h.transaction;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class RemoveItemCallback implements ActionListener {

    final TransactionFragment fragment;
    final int position;

    RemoveItemCallback(TransactionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.adapter.removeItem(position);
    }

    @Override
    public void onCancel() {

    }
}
