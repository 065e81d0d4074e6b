/*
 * Writes the phoneInput text of a TransferMoneyBinding into the presenter's cmndOwnerName
 * observable each time the view signals a text change. It reads the binding's public viewModel
 * field, not mViewModel, and skips the write when that presenter or cmndOwnerName is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class PaymentTextAttrChanged implements InverseBindingListener {
    final TransferMoneyBinding mboundView3;

    PaymentTextAttrChanged(TransferMoneyBinding binding) {
        this.mboundView3 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.inputText.get()
        ObservableField<java.lang.String> viewModelInputText = null;
        java.lang.String mboundView3TextString = null;
        mboundView3TextString = TextViewBindingAdapter.getTextString(mboundView3.phoneInput);
        CitadTransferPresenterImpl viewModel = mboundView3.viewModel;
        boolean viewModelInputTextJavaLangObjectNull = false;
        viewModelInputTextJavaLangObjectNull = (viewModel) != (null);
        if (viewModelInputTextJavaLangObjectNull) {


            // The target is cmndOwnerName, whatever the local variable is called.
            viewModelInputText = viewModel.cmndOwnerName;

            viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
            if (viewModelInputTextJavaLangObjectNull) {
                viewModelInputText.set(mboundView3TextString);
            }
        }
    }
}
