package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Inverse listener for edtAccountNumber. It copies the edited text into the view model's
 * classOrEmployerCode, and does nothing while the view model or that field is null.
 */
class EmployerCodeFieldTextListener implements InverseBindingListener {
    final EditPersonalInfoBinding mBinding;

    EmployerCodeFieldTextListener(EditPersonalInfoBinding binding) {
        this.mBinding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(mBinding.etCustomerCode);
        EditPersonalInfoViewModel viewModel = mBinding.viewModel;
        boolean hasViewModel = false;
        ObservableField<String> accountNumber = null;
        boolean accountNumberExists = false;
        hasViewModel = (viewModel) != null;
        if (hasViewModel) {
            accountNumber = viewModel.classOrEmployerCode;
            accountNumberExists = (accountNumber) != null;
            if (accountNumberExists) {
                accountNumber.set(textString);
            }
        }
    }
}
