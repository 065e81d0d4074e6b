package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;

/**
 * Copies the text of owner.amountInput into viewModel.amount whenever that view reports an edit. The
 * amount stays a String here.
 */
class InputInverseListener implements InverseBindingListener {
    // fields
    final AbstractFormBinding owner;
    // constructor
    InputInverseListener(AbstractFormBinding binding) {
        owner = binding;
    }
    // callback
    @Override
    public void onChange() {
        // Inverse of viewModel.amount
        ObservableField<String> viewModelAmountJavaLangObjectNull;
        String amountGet = TextViewBindingAdapter.getTextString(owner.amountInput);
        TransferToWalletPresenter viewModel = owner.viewModel;
        boolean viewModelNonNull = viewModel != null;
        // With no presenter or amount field, the edit is dropped.
        if(viewModelNonNull) {
            viewModelAmountJavaLangObjectNull = viewModel.amount;
            if(viewModelAmountJavaLangObjectNull != null) {
                viewModelAmountJavaLangObjectNull.set(amountGet);
            }
        }
    }
}
