package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankPresenter;

class TextChangeListener implements InverseBindingListener {
    final OnboardingBinding binding;

    TextChangeListener(OnboardingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.etInput);
        LinkCardBankPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> cardNumber = viewModel.cardNumber;
            if (cardNumber != null) {
                cardNumber.set(text);
            }
        }
    }
}
