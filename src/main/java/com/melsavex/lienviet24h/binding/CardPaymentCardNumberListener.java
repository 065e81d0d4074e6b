package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class CardPaymentCardNumberListener implements InverseBindingListener {
    final CardPaymentBindingImpl binding;

    CardPaymentCardNumberListener(CardPaymentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = ViewUtils.getInputText(this.binding.etCardNumber);
        CardPayPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> noteField = viewModel.noteField;
            if (noteField != null) {
                noteField.set(text);
            }
        }
    }
}
