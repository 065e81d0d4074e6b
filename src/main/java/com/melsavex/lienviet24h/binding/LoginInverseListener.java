/*
 * Copies the text of the owner's input view into its presenter's accountNumberText observable
 * field each time the data binding framework reports that the view changed. The presenter and the
 * field are read from the owner on every call, so a presenter set after construction is used. If
 * either one is null, the edit is not stored anywhere.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;

class LoginInverseListener implements InverseBindingListener {
    final FragmentTransByQrBinding owner;

    LoginInverseListener(FragmentTransByQrBinding _owner) {
        owner = _owner;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(owner.input);
        TransferToWalletPresenter presenter = owner.presenter;
        if ((presenter != null ? true : false) != (false)) {
                ObservableField<String> value0 = null;
                if (presenter != null) {
                    // read presenter.accountNumberText
                    value0 = presenter.accountNumberText;
                }
                if ((value0 == null ? false : true) != (false)) {
                    if (value0 != null) {
                        value0.set(value);
                    }
                }
        }
    }
}
