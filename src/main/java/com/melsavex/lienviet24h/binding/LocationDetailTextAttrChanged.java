/*
 * Pushes the text of MerchantLocationBinding's mboundView11 view into the view model's saveCount
 * observable whenever that view reports a change, so the view model side of a two-way binding
 * stays current.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel;

class LocationDetailTextAttrChanged implements InverseBindingListener {
    final MerchantLocationBinding mboundView2;

    LocationDetailTextAttrChanged(MerchantLocationBinding binding) {
        this.mboundView2 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.saveCount.get()
        ObservableField<java.lang.String> viewModelSaveCount = null;
        java.lang.String mboundView2TextString = null;
        // The string is read first; it is stored only when both the MerchantViewModel and its
        // saveCount field are non-null, and otherwise the edit is dropped.
        mboundView2TextString = TextViewBindingAdapter.getTextString(mboundView2.mboundView11);
        MerchantViewModel viewModel = mboundView2.mViewModel;
        boolean viewModelSaveCountJavaLangObjectNull = false;
        viewModelSaveCountJavaLangObjectNull = (viewModel) != (null);
        if (viewModelSaveCountJavaLangObjectNull) {


            viewModelSaveCount = viewModel.saveCount;

            viewModelSaveCountJavaLangObjectNull = (viewModelSaveCount) != (null);
            if (viewModelSaveCountJavaLangObjectNull) {
                viewModelSaveCount.set(mboundView2TextString);
            }
        }
    }
}
