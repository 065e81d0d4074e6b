/*
 * Inverse-binding listener that copies the text of tvProvideDayValue in the owning
 * EditPersonalInfoBinding into the view model's issueDate field whenever that view reports an
 * edit. The date is kept as a String.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class ProfileInverseListener implements InverseBindingListener {
    // fields
    final EditPersonalInfoBinding owner;
    // constructor
    ProfileInverseListener(EditPersonalInfoBinding binding) {
        owner = binding;
    }
    // callback
    @Override
    public void onChange() {
        // Inverse of viewModel.issueDate
        ObservableField<String> viewModelIssueDateJavaLangObjectNull;
        // The text is read first. With no view model, or a null issueDate field, it is dropped and
        // nothing else changes.
        String issueDateGet = TextViewBindingAdapter.getTextString(owner.tvProvideDayValue);
        EditPersonalInfoViewModel viewModel = owner.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if(viewModelNonNull) {
            viewModelIssueDateJavaLangObjectNull = viewModel.issueDate;
            if(viewModelIssueDateJavaLangObjectNull != null) {
                viewModelIssueDateJavaLangObjectNull.set(issueDateGet);
            }
        }
    }
}
