/*
 * Handles the view-to-model direction of a two-way text binding that feeds a
 * RegisterSuccessViewModel. The listener keeps only its binding and resolves the view model
 * through it on each onChange, so whichever model is bound at the time of the edit receives the
 * text.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.E.registersuccess.RegisterSuccessViewModel;

/**
 * Two-way text binding handler. Each change to input is copied into mViewModel.phone.
 */
class NameTextListener implements InverseBindingListener {
    final FragmentRegisterSuccessBinding mBinding;

    NameTextListener(FragmentRegisterSuccessBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // writes the edited text back into mViewModel.phone
        String value = TextViewBindingAdapter.getTextString(mBinding.input);
        // mViewModel.phone can be set
        boolean viewModelPhoneSettable = false;
        // mViewModel
        RegisterSuccessViewModel viewModel = mBinding.mViewModel;
        // mViewModel.phone
        ObservableField<java.lang.String> viewModelPhone = null;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPhone = viewModel.phone;

            viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelPhoneSettable = true;
            }
        }
        // The value is stored only when the view model and its phone field are both non-null.
        // Otherwise the edit is discarded and no exception is raised.
        if(viewModelPhoneSettable) {
            viewModelPhone.set(value);
        }
    }

}
