package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;

/**
 * Reads a value from owner.inputOne and passes it to viewModel.accountHolderName each time a()
 * runs.
 */
class AccountHolderNameTextCallback implements InverseBindingListener {
    final FragmentNoteBinding owner;

    AccountHolderNameTextCallback(FragmentNoteBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.inputOne);
        // viewModel
        WooriBankLinkViewModel viewModel = owner.viewModel;
        // viewModel != null
        boolean javaLangObjectNull = (viewModel) != (null);
        // viewModel.accountHolderName
        ObservableField<String> viewModelAccountHolderName = null;
        // viewModel.accountHolderName != null
        boolean viewModelAccountHolderNameJavaLangObjectNull = false;
        // If the view model or accountHolderName is null, the value read is not written anywhere.
        if (javaLangObjectNull) {


            viewModelAccountHolderName = viewModel.accountHolderName;

            viewModelAccountHolderNameJavaLangObjectNull = (viewModelAccountHolderName) != (null);
        }
        if (viewModelAccountHolderNameJavaLangObjectNull) {




            viewModelAccountHolderName.set(callbackArg0);
        }
    }
}
