/*
 * Sends the text of the owning SignUpBinding's phone input to RegistrationPresenter.phoneField
 * each time the input changes, the reverse half of a two-way binding. If the presenter or its
 * phoneField is null, the text is discarded.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;

import com.melsavex.lienviet24h.registration.RegistrationPresenter;

class SignUpInverseBindingListener implements InverseBindingListener {
    final SignUpBinding owner; // message target

    SignUpInverseBindingListener(SignUpBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
         androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        // owner.phoneEditText.getTextString()
         java.lang.String phoneEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.phoneInput);
        // owner.viewModel
        RegistrationPresenter viewModel = owner.viewModel;


        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // viewModel.phoneField != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;
            // viewModel.phoneField
            viewModelPhoneField = viewModel.phoneField;

            viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
            if (viewModelPhoneFieldJavaLangObjectNull) {




                // ObservableField.set notifies the field's observers when the stored value
                // changes, so bindings registered on phoneField see the new number.
                viewModelPhoneField.set(phoneEditTextTextString);
            }
        }
    }
}
