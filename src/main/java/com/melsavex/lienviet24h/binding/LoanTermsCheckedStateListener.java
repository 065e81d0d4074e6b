package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;

import com.melsavex.lienviet24h.ui.loan.confirm.ConfirmOpenLoanPresenter;

/**
 * Inverse listener that copies owner.agreeCheckBox into the presenter's agreed field on each
 * toggle.
 */
class LoanTermsCheckedStateListener implements InverseBindingListener {
    final LoanConfirmBinding owner;

    LoanTermsCheckedStateListener(LoanConfirmBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        boolean newValue = owner.checkTerms.isChecked();
        boolean viewModelJavaLangObjectNull = false;
        ConfirmOpenLoanPresenter viewModel = owner.model;

        viewModelJavaLangObjectNull = viewModel != null;
        // With no presenter or no agreed field, the new checked state is dropped.
        if (viewModelJavaLangObjectNull) {
            boolean viewModelAgreedJavaLangObjectNull = false;

            viewModelAgreedJavaLangObjectNull = viewModel.agreed != null;
            if (viewModelAgreedJavaLangObjectNull) {
                viewModel.agreed.set(newValue);
            }
        }
    }
}
