/*
 * Copies text typed into the contact picker's searchInput back into the view model's searchText
 * observable, which is the write-back half of a two-way binding. onChange reads the current text
 * and then walks through viewModel and searchText, doing nothing if either is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.contactpickerplugin.ContactPickerPresenterImpl;

class ContactPickerTextAttrChanged implements InverseBindingListener {
    final ContactPickerPluginBinding mboundView0;

    ContactPickerTextAttrChanged(ContactPickerPluginBinding binding) {
        this.mboundView0 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.searchText.get()
        ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String mboundView0TextString = null;
        // Read on every call; the value is dropped when the view model or its field is missing.
        mboundView0TextString = TextViewBindingAdapter.getTextString(mboundView0.searchInput);
        ContactPickerPresenterImpl viewModel = mboundView0.mViewModel;
        boolean viewModelSearchTextJavaLangObjectNull = false;
        viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
        if (viewModelSearchTextJavaLangObjectNull) {


            viewModelSearchText = viewModel.searchText;

            viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {
                viewModelSearchText.set(mboundView0TextString);
            }
        }
    }
}
