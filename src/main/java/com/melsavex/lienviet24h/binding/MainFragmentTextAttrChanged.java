/*
 * Keeps SettingPasswordPresenter.confirmPassword in step with the confirmPasswordInput view of a
 * FragmentSettingPasswordBinding. Each change callback reads the view's text as a String and sets
 * it on the observable.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.setting.password.SettingPasswordPresenter;

class MainFragmentTextAttrChanged implements InverseBindingListener {
    final FragmentSettingPasswordBinding mboundView1;

    MainFragmentTextAttrChanged(FragmentSettingPasswordBinding binding) {
        this.mboundView1 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.confirmPassword.get()
        ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String mboundView1TextString = null;
        mboundView1TextString = TextViewBindingAdapter.getTextString(mboundView1.confirmPasswordInput);
        SettingPasswordPresenter viewModel = mboundView1.mViewModel;
        boolean viewModelConfirmPasswordJavaLangObjectNull = false;
        // The same boolean serves both null checks, first for the presenter and then for its
        // confirmPassword field; the set happens only when both pass.
        viewModelConfirmPasswordJavaLangObjectNull = (viewModel) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNull) {


            viewModelConfirmPassword = viewModel.confirmPassword;

            viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
            if (viewModelConfirmPasswordJavaLangObjectNull) {
                // Setting the observable notifies any listeners registered on confirmPassword.
                viewModelConfirmPassword.set(mboundView1TextString);
            }
        }
    }
}
