/*
 * Copies the checkNumberInput view's text from an AddTransferBinding into
 * AddTransactionPresenter.inputValue when the view reports a change, skipping the write if the
 * presenter or its field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class SourceAmountTextAttrChanged implements InverseBindingListener {
    final AddTransferBinding mboundView4;

    SourceAmountTextAttrChanged(AddTransferBinding binding) {
        this.mboundView4 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.inputValue.get()
        ObservableField<java.lang.String> viewModelInputValue = null;
        java.lang.String mboundView4TextString = null;
        // The text comes from ViewUtils.getInputText rather than
        // TextViewBindingAdapter.getTextString as in the other listeners, so inputValue stores
        // whatever that helper returns for the view.
        mboundView4TextString = ViewUtils.getInputText(mboundView4.checkNumberInput);
        AddTransactionPresenter viewModel = mboundView4.viewModel;
        boolean viewModelInputValueJavaLangObjectNull = false;
        viewModelInputValueJavaLangObjectNull = (viewModel) != (null);
        if (viewModelInputValueJavaLangObjectNull) {


            viewModelInputValue = viewModel.inputValue;

            viewModelInputValueJavaLangObjectNull = (viewModelInputValue) != (null);
            if (viewModelInputValueJavaLangObjectNull) {
                viewModelInputValue.set(mboundView4TextString);
            }
        }
    }
}
