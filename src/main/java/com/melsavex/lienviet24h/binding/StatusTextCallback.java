/*
 * Copies the text in the owner's confirmPasswordInput back into the presenter's rePass field each
 * time the view reports a change, which is the reverse direction of a two-way binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordPresenter;

class StatusTextCallback implements InverseBindingListener {
    final ChangePasswordInputBinding owner;

    StatusTextCallback(ChangePasswordInputBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.confirmPasswordInput);
        // viewModel
        ChangePasswordPresenter viewModel = owner.presenter;
        // viewModel != null
        boolean javaLangObjectNull = (viewModel) != (null);
        // viewModel.rePass
        ObservableField<String> viewModelRePass = null;
        // viewModel.rePass != null
        boolean viewModelRePassJavaLangObjectNull = false;
        // The view text is read first but written only when both the presenter and its rePass
        // field exist. Otherwise the typed text is dropped.
        if (javaLangObjectNull) {


            viewModelRePass = viewModel.rePass;

            viewModelRePassJavaLangObjectNull = (viewModelRePass) != (null);
        }
        if (viewModelRePassJavaLangObjectNull) {




            viewModelRePass.set(callbackArg0);
        }
    }
}
