/*
 * Copies the text of the owner's tvFullAddressEdit view back into the view model's fullAddress
 * field each time the view reports a change, which is the reverse direction of a two-way binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class TitleTextCallback implements InverseBindingListener {
    final EditPersonalInfoBinding owner;

    TitleTextCallback(EditPersonalInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.tvFullAddressEdit);
        // viewModel
        EditPersonalInfoViewModel viewModel = owner.viewModel;
        // viewModel != null
        boolean javaLangObjectNull = (viewModel) != (null);
        // viewModel.fullAddress
        ObservableField<String> viewModelFullAddress = null;
        // viewModel.fullAddress != null
        boolean viewModelFullAddressJavaLangObjectNull = false;
        // The write needs both a view model and a non-null fullAddress field. If either is
        // missing, the new text is discarded.
        if (javaLangObjectNull) {


            viewModelFullAddress = viewModel.fullAddress;

            viewModelFullAddressJavaLangObjectNull = (viewModelFullAddress) != (null);
        }
        if (viewModelFullAddressJavaLangObjectNull) {




            viewModelFullAddress.set(callbackArg0);
        }
    }
}
