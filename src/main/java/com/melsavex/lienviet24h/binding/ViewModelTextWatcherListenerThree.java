/*
 * Inverse-binding listener for a two-way binding: when inputCodeView's text changes, it copies
 * that text into the inputCode field of the owning binding's SmartOtpPresenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.smartotp.SmartOtpPresenter;

class ViewModelTextWatcherListenerThree implements InverseBindingListener {
    final FragmentSmartOtpBinding owner;

    ViewModelTextWatcherListenerThree(FragmentSmartOtpBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String viewModelInputCodeGet = TextViewBindingAdapter.getTextString(this.owner.inputCodeView);
        SmartOtpPresenter viewModel = this.owner.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        boolean viewModelInputCodeJavaLangObjectNull = false;
        // Either the presenter or its inputCode field may be null; in both cases the typed code is
        // dropped and nothing is written.
        if (viewModelJavaLangObjectNull) {
            viewModelInputCodeJavaLangObjectNull = viewModel.inputCode != null;
        }
        if (viewModelInputCodeJavaLangObjectNull) {
            viewModel.inputCode.set(viewModelInputCodeGet);
        }
    }
}
