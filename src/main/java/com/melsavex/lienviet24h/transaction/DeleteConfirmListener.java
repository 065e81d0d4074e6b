/*
 * Handler for the confirmation dialog. On accept it asks the transaction presenter to remove the
 * given entry at its list position; cancel does nothing.
 */
package com.melsavex.lienviet24h.transaction;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;

class DeleteConfirmListener implements ActionListener {

    final TransactionAdapterListener listener;
    final AutoPaymentInfo info;
    final int position;

    DeleteConfirmListener(TransactionAdapterListener listener, AutoPaymentInfo info, int position) {
        this.listener = listener;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        listener.fragment.viewModel.onRemove(info, position);
    }

    @Override
    public void onCancel() {

    }
}
