/*
 * An inverse-binding callback reads the current text of a DisplayAmountBinding's amountInput and
 * writes it into that binding's DisplayAmountModel through setDisplayValue.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.data.model.DisplayAmountModel;

class DisplayValueListener implements InverseBindingListener {
    final DisplayAmountBinding owner;

    DisplayValueListener(DisplayAmountBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        java.lang.String newValue = TextViewBindingAdapter.getTextString(owner.amountInput);
        boolean viewModelJavaLangObjectNull = false;
        DisplayAmountModel viewModel = owner.viewModel;

        // With no model set, the edited text is dropped instead of being stored.
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.setDisplayValue(newValue);
        }
    }
}
