package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class PayBillInputListener implements InverseBindingListener {
    final PayBillBindingImpl binding;

    PayBillInputListener(PayBillBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = ViewUtils.getInputText(this.binding.etInput);
        ApartmentBillPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> billCode = viewModel.billCode;
            if (billCode != null) {
                billCode.set(text);
            }
        }
    }
}
