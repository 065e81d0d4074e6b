/*
 * Acts as a reverse-binding listener: when the owner binding's inputSeven view reports a change,
 * its current text is copied into the errorMessage field of the bound GeneralConfirmOtpPresenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter;

class ConfirmOtpListener implements InverseBindingListener {
    final GeneralConfirmOtpBinding owner;

    ConfirmOtpListener(GeneralConfirmOtpBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String passwordInputGetText = TextViewBindingAdapter.getTextString(this.owner.inputSeven);
        GeneralConfirmOtpPresenter generalConfirmOtpPresenterP = this.owner.mViewModel;
        // The text is read before the checks, but it is discarded when either the presenter or its
        // errorMessage field is null, so edits made before a presenter is bound are not kept.
        boolean gcPresenterP = (generalConfirmOtpPresenterP != null);
        if (gcPresenterP) {
            ObservableField<String> gcKErrorMessage = generalConfirmOtpPresenterP.errorMessage;
            boolean errorMessageGcKErrorMessagePresenterKErrorMessage = (gcKErrorMessage != null);
            if (errorMessageGcKErrorMessagePresenterKErrorMessage) {
                gcKErrorMessage.set(passwordInputGetText);
            }
        }
    }
}
