package com.melsavex.lienviet24h.binding;

import androidx.databinding.h_2;
import androidx.databinding.m;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Reads a value from owner.titleInput and passes it to viewModel.fullAddress each time a() runs.
 */
class TitleTextCallback implements h_2 {
    final AccountInfoBinding2 owner;

    TitleTextCallback(AccountInfoBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String callbackArg0 = androidx.databinding.a.f_2.a(owner.titleInput);
        // viewModel
        EditPersonalInfoViewModel viewModel = owner.viewModel;
        // viewModel != null
        boolean javaLangObjectNull = (viewModel) != (null);
        // viewModel.fullAddress
        m<String> viewModelFullAddress = null;
        // viewModel.fullAddress != null
        boolean viewModelFullAddressJavaLangObjectNull = false;
        // A null view model or null fullAddress field leaves the value unwritten.
        if (javaLangObjectNull) {


            viewModelFullAddress = viewModel.fullAddress;

            viewModelFullAddressJavaLangObjectNull = (viewModelFullAddress) != (null);
        }
        if (viewModelFullAddressJavaLangObjectNull) {




            viewModelFullAddress.a(callbackArg0);
        }
    }
}
