package com.melsavex.lienviet24h.binding;

import androidx.databinding.h_2;
import androidx.databinding.m;

import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;

/**
 * Reads a value from owner.addressInput and passes it to viewModel.accountHolderName each time a()
 * runs.
 */
class AddressTextCallback2 implements h_2 {
    final FragmentNoteBinding owner;

    AddressTextCallback2(FragmentNoteBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String callbackArg0 = androidx.databinding.a.f_2.a(owner.addressInput);
        // viewModel
        WooriBankLinkViewModel viewModel = owner.viewModel;
        // viewModel != null
        boolean javaLangObjectNull = (viewModel) != (null);
        // viewModel.accountHolderName
        m<String> viewModelAccountHolderName = null;
        // viewModel.accountHolderName != null
        boolean viewModelAccountHolderNameJavaLangObjectNull = false;
        // If the view model or accountHolderName is null, the value read is not written anywhere.
        if (javaLangObjectNull) {


            viewModelAccountHolderName = viewModel.accountHolderName;

            viewModelAccountHolderNameJavaLangObjectNull = (viewModelAccountHolderName) != (null);
        }
        if (viewModelAccountHolderNameJavaLangObjectNull) {




            viewModelAccountHolderName.a(callbackArg0);
        }
    }
}
