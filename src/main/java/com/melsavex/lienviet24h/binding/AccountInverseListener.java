package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;

/**
 * Two-way write-back: each edit of phoneEdit is copied into the view model's phoneNumber field.
 */
class AccountInverseListener implements InverseBindingListener {
    final CardActivateBinding binding;

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(this.binding.phoneEdit);
        boolean tmp1 = true;
        CardActivatePresenter viewModel = this.binding.viewModel;
        // If there is no view model or no phoneNumber field, the typed text is dropped.
        if (viewModel != null) {
            tmp1 = false;
        }
        if (!tmp1) {
            ObservableField<String> tmp3 = viewModel.phoneNumber;
            if (!(tmp3 == null)) {
                tmp3.set(value);
            }
        }
    }

    AccountInverseListener(CardActivateBinding binding) {
        this.binding = binding;
    }
}
