/*
 * Passes row actions from AutoPaymentAdapter to the transaction screen.
 */
package com.melsavex.lienviet24h.transaction;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.autopayment.adapter.AutoPaymentAdapter;

class TransactionAdapterListener implements AutoPaymentAdapter.OnItemActionListener {

    final TransactionFragment fragment;

    TransactionAdapterListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(AutoPaymentInfo info, int position) {
        // The onDelete callback passes the entry to openItem, which opens the bill-add or
        // account-add screen with the entry in its arguments.
        fragment.viewModel.openItem(info);
    }

    @Override
    public void onEdit(AutoPaymentInfo info, int position) {
        // The onEdit callback asks for confirmation first. Removal starts only if the user
        // accepts, through DeleteConfirmListener.
        fragment.showConfirmDialog(fragment.getString(R.string.common_confirm),
                fragment.getString(R.string.add_trans_list_message_delete_trans),
                fragment.getString(R.string.common_accept),
                fragment.getString(R.string.common_cancel), false,
                new DeleteConfirmListener(this, info, position));
    }
}
