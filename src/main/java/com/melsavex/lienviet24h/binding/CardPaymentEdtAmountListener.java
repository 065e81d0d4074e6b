package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter;

class CardPaymentEdtAmountListener implements InverseBindingListener {
    final CardPaymentBindingImpl binding;

    CardPaymentEdtAmountListener(CardPaymentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.edtAmount);
        CardPayPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> noteInput = viewModel.noteInput;
            if (noteInput != null) {
                noteInput.set(text);
            }
        }
    }
}
