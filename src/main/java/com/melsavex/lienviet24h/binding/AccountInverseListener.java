/*
 * Copies the text of the bound layout's phoneEdit back into the presenter's phoneNumber field each
 * time the framework reports an edit. This is the view-to-model half of a two-way binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;

class AccountInverseListener implements InverseBindingListener {
    final CardActivateBinding binding;

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(this.binding.phoneEdit);
        boolean noViewModel = true;
        CardActivatePresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            noViewModel = false;
        }
        // When either the presenter or its phoneNumber field is null, the edit is dropped rather
        // than stored anywhere.
        if (!noViewModel) {
            ObservableField<String> phoneNumberField = viewModel.phoneNumber;
            if (!(phoneNumberField == null)) {
                phoneNumberField.set(value);
            }
        }
    }

    AccountInverseListener(CardActivateBinding binding) {
        this.binding = binding;
    }
}
