/*
 * Two-way binding callback for an auto-input item: each time the customInput view reports an edit,
 * its current text is read and pushed into the binding's InputField through setInputValue.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.model.InputField;

class CurrencyInputInverseBindingListener implements InverseBindingListener {
    final ItemAutoInputBinding binding;
    CurrencyInputInverseBindingListener(ItemAutoInputBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {


        InputField viewModel = this.binding.inputField;
        String textValue  = TextViewBindingAdapter.getTextString(this.binding.customInput);



        boolean ViewModelJavaLangObjectNull = false;



        // If no InputField is bound yet, the edit is dropped rather than kept for later.
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            viewModel.setInputValue(textValue);
        }
    }
}
