/*
 * Pushes the text of the owning binding's password field into SettingPasswordPresenter.password
 * after each edit, so the presenter holds what the user typed. Nothing is stored when the
 * presenter or its password field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;

import com.melsavex.lienviet24h.ui.main.setting.password.SettingPasswordPresenter;

class SettingPasswordInverseBindingListener implements InverseBindingListener {
    final FragmentSettingPasswordBinding owner; // message target

    SettingPasswordInverseBindingListener(FragmentSettingPasswordBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
         androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // owner.passwordEditText.getTextString()
         java.lang.String passwordEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.passwordEditText);
        // owner.viewModel
        SettingPasswordPresenter viewModel = owner.viewModel;


        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            viewModelPassword = viewModel.password;

            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                // Setting the field notifies its observers, including any binding registered on
                // it.
                viewModelPassword.set(passwordEditTextTextString);
            }
        }
    }
}
