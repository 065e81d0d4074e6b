/*
 * Copies the text of the owner's nameInput view into the description observable field of the
 * owner's TransferInputPresenter each time the data binding framework signals a change in that
 * view. The presenter is read from the owner on every call. A null presenter or a null description
 * field means the typed text is discarded.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;

class PasswordInverseListener implements InverseBindingListener {
    final WalletTransferBinding owner;

    PasswordInverseListener(WalletTransferBinding _owner) {
        owner = _owner;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(owner.nameInput);
        TransferInputPresenter presenter = owner.viewModel;
        if ((presenter != null ? true : false) != (false)) {
                ObservableField<String> value0 = null;
                if (presenter != null) {
                    // read presenter.description
                    value0 = presenter.description;
                }
                if ((value0 == null ? false : true) != (false)) {
                    if (value0 != null) {
                        value0.set(value);
                    }
                }
        }
    }
}
