/*
 * Copies the phone edit text of the owning OpenSavingBinding, as returned by
 * ViewUtils.getInputText, into the presenter's phoneText observable field whenever the framework
 * reports that the view changed. The presenter is taken from the owner's mViewModel on each call.
 * When the presenter or its phoneText field is null, the new text is not stored.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class OwnerInverseListener implements InverseBindingListener {
    final OpenSavingBinding owner;

    OwnerInverseListener(OpenSavingBinding _owner) {
        owner = _owner;
    }

    @Override
    public void onChange() {
        String value = ViewUtils.getInputText(owner.phoneEditText);
        SavingsOpenPresenter presenter = owner.mViewModel;
        if ((presenter != null ? true : false) != (false)) {
                ObservableField<String> value0 = null;
                if (presenter != null) {
                    // read presenter.phoneText
                    value0 = presenter.phoneText;
                }
                if ((value0 == null ? false : true) != (false)) {
                    if (value0 != null) {
                        value0.set(value);
                    }
                }
        }
    }
}
