/*
 * Copies the text in the binding's passwordInput back into the PasswordRetrievalPresenter's
 * newPassword field, the view-to-model half of a two-way text binding. Each onChange looks up the
 * view and the presenter through the owning binding, so whichever presenter is bound at that
 * moment receives the value.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.passwordretrieval.PasswordRetrievalPresenter;

class EmailTextListener implements InverseBindingListener {
    final PasswordFormBinding mBinding;

    EmailTextListener(PasswordFormBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // writes the edited text back into mViewModel.newPassword
        String value = TextViewBindingAdapter.getTextString(mBinding.passwordInput);
        // mViewModel.newPassword can be set
        boolean viewModelNewPasswordSettable = false;
        // mViewModel
        PasswordRetrievalPresenter viewModel = mBinding.mViewModel;
        // mViewModel.newPassword
        ObservableField<java.lang.String> viewModelNewPassword = null;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel.newPassword != null
        boolean viewModelNewPasswordJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelNewPassword = viewModel.newPassword;

            viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {


                viewModelNewPasswordSettable = true;
            }
        }
        // The value is stored only when the presenter and its newPassword field are both non-null.
        // A change that arrives before the presenter is set is lost, not queued.
        if(viewModelNewPasswordSettable) {
            viewModelNewPassword.set(value);
        }
    }

}
