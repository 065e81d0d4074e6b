/*
 * Inverse-binding listener that copies the text of the owning TransferBinding's edtAmount into the
 * BuyTicketViewModel's hint field whenever that view reports an edit.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketViewModel;

class OtpInverseListener implements InverseBindingListener {
    // fields
    final TransferBinding owner;
    // constructor

    OtpInverseListener(TransferBinding binding) {
        owner = binding;
    }

    // callback
    @Override
    public void onChange() {
        // Inverse of viewModel.input
        ObservableField<String> viewModelOtpJavaLangObjectNull;
        // getTextString yields the view's current text as a String. If the view model or its hint
        // field is null, the text is discarded and nothing else changes.
        String otpGet = TextViewBindingAdapter.getTextString(owner.edtAmount);
        BuyTicketViewModel viewModel = owner.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if(viewModelNonNull) {
            viewModelOtpJavaLangObjectNull = viewModel.hint;
            if(viewModelOtpJavaLangObjectNull != null) {
                viewModelOtpJavaLangObjectNull.set(otpGet);
            }
        }
    }
}
