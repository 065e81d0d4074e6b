/*
 * An inverse-binding callback takes the text of an ActivityConfirmOtpCodeBinding's otpCodeInput
 * and stores it in the errorText observable of that binding's ConfirmOtpCodePresenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.confirmotpcode.ConfirmOtpCodePresenter;

class TextFieldListener implements InverseBindingListener {
    final ActivityConfirmOtpCodeBinding owner;

    TextFieldListener(ActivityConfirmOtpCodeBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        java.lang.String newValue = TextViewBindingAdapter.getTextString(owner.otpCodeInput);
        boolean viewModelJavaLangObjectNull = false;
        ConfirmOtpCodePresenter viewModel = owner.viewModel;

        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            boolean viewModelErrorTextJavaLangObjectNull = false;

            // Two null checks guard the write. With no presenter or no errorText field, the text
            // is dropped; otherwise set notifies errorText's observers when the value differs.
            viewModelErrorTextJavaLangObjectNull = viewModel.errorText != null;
            if (viewModelErrorTextJavaLangObjectNull) {
                viewModel.errorText.set(newValue);
            }
        }
    }
}
