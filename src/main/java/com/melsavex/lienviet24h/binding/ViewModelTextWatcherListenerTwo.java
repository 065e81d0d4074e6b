/*
 * Inverse-binding listener for a two-way binding: when inputThree's text changes, it copies that
 * text into the customerName field of the owning binding's WooriBankLinkViewModel.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;

class ViewModelTextWatcherListenerTwo implements InverseBindingListener {
    final FragmentNoteBinding owner;

    ViewModelTextWatcherListenerTwo(FragmentNoteBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String viewModelCustomerNameGet = TextViewBindingAdapter.getTextString(this.owner.inputThree);
        WooriBankLinkViewModel viewModel = this.owner.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        boolean viewModelCustomerNameJavaLangObjectNull = false;
        // Either the view model or its customerName field may be null; in both cases the typed
        // name is dropped and nothing is written.
        if (viewModelJavaLangObjectNull) {
            viewModelCustomerNameJavaLangObjectNull = viewModel.customerName != null;
        }
        if (viewModelCustomerNameJavaLangObjectNull) {
            viewModel.customerName.set(viewModelCustomerNameGet);
        }
    }
}
