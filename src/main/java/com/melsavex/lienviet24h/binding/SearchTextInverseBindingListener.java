/*
 * Writes the text of the QR transfer binding's balanceInput into
 * TransferToWalletPresenter.accountBalance each time onChange is called, carrying user edits back
 * to the presenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;

class SearchTextInverseBindingListener implements InverseBindingListener {

    final FragmentTransByQrBinding owner;

    SearchTextInverseBindingListener(FragmentTransByQrBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String amountText = TextViewBindingAdapter.getTextString(owner.balanceInput);

        final TransferToWalletPresenter presenter = owner.presenter;
        final boolean presenterNotNull = presenter != null;

        final ObservableField<String> balance = presenterNotNull ? presenter.accountBalance : null;
        final boolean amountNotNull = balance != null;

        // Nothing is stored while the presenter or its accountBalance field is null; the text is
        // read either way and then discarded.
        if (amountNotNull) {
            balance.set(amountText);
        }
    }

}
