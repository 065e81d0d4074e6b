/*
 * Copies the agree checkbox's checked state from the owning PayLoanBinding into the presenter's
 * agreeTerms flag each time the checkbox reports a change. The state is read first and dropped
 * when the presenter or its agreeTerms field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;

import com.melsavex.lienviet24h.h.u.loanpayment.LoanPaymentPresenter;

class PayLoanInverseBindingListener implements InverseBindingListener {
    /**
     * Binding that supplies both the agreeCheckBox and mViewModel.
     */
    final PayLoanBinding owner; // message target

    PayLoanInverseBindingListener(PayLoanBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
         androidx.databinding.ObservableBoolean viewModelAgreeTerms = null;
        // owner.agreeCheckBox.isChecked()
         java.lang.Boolean agreeCheckBoxIsChecked = owner.agreeCheckBox.isChecked();
        // owner.viewModel
        LoanPaymentPresenter viewModel = owner.mViewModel;


        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // viewModel.agreeTerms != null
            boolean viewModelAgreeTermsJavaLangObjectNull = false;
            // viewModel.agreeTerms
            viewModelAgreeTerms = viewModel.agreeTerms;

            viewModelAgreeTermsJavaLangObjectNull = (viewModelAgreeTerms) != (null);
            if (viewModelAgreeTermsJavaLangObjectNull) {




                viewModelAgreeTerms.set(((boolean) (agreeCheckBoxIsChecked)));
            }
        }
    }
}
