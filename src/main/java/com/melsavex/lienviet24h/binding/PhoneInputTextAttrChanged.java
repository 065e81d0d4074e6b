/*
 * Sends the amountEditText contents of a PayLoanBinding into LoanPaymentPresenter.amount whenever
 * the view's text changes, so the presenter holds the latest typed amount as a String.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.u.loanpayment.LoanPaymentPresenter;

class PhoneInputTextAttrChanged implements InverseBindingListener {
    final PayLoanBinding mboundView0;

    PhoneInputTextAttrChanged(PayLoanBinding binding) {
        this.mboundView0 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.amount.get()
        ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String mboundView0TextString = null;
        // No parsing happens here; partial or non-numeric input is stored exactly as typed.
        mboundView0TextString = TextViewBindingAdapter.getTextString(mboundView0.amountEditText);
        LoanPaymentPresenter viewModel = mboundView0.mViewModel;
        boolean viewModelAmountJavaLangObjectNull = false;
        viewModelAmountJavaLangObjectNull = (viewModel) != (null);
        if (viewModelAmountJavaLangObjectNull) {


            viewModelAmount = viewModel.amount;

            viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
            if (viewModelAmountJavaLangObjectNull) {
                viewModelAmount.set(mboundView0TextString);
            }
        }
    }
}
