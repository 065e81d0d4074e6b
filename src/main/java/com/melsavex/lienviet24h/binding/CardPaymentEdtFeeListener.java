package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter;

class CardPaymentEdtFeeListener implements InverseBindingListener {
    final CardPaymentBindingImpl binding;

    CardPaymentEdtFeeListener(CardPaymentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.edtFee);
        CardPayPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> amountText = viewModel.copyField;
            if (amountText != null) {
                amountText.set(text);
            }
        }
    }
}
