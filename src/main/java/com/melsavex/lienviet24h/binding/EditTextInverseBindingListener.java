/*
 * Two-way binding callback for the sign-up screen that copies the password input's current text
 * into the presenter's passwordField observable on every edit.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.registration.RegistrationPresenter;

class EditTextInverseBindingListener implements InverseBindingListener {
    final SignUpBinding binding;
    EditTextInverseBindingListener(SignUpBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {


        ObservableField<String> ViewModelPasswordField = null;
        RegistrationPresenter viewModel = this.binding.viewModel;
        String textValue  = TextViewBindingAdapter.getTextString(this.binding.passwordInput);



        boolean ViewModelJavaLangObjectNull = false;



        // Both the presenter and its passwordField are checked, so an edit made before either
        // exists is simply lost.
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModelPasswordField = viewModel.passwordField;
            boolean ViewModelJavaLangObjectNull1 = (ViewModelPasswordField) != (null);
            if (ViewModelJavaLangObjectNull1) {




                // ObservableField.set notifies its listeners only when the new text differs from
                // the stored one.
                ViewModelPasswordField.set(textValue);
            }
        }
    }
}
