package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Pushes the text in accountInput back into presenter.amount. If the presenter or its amount field
 * is null, the change is dropped.
 */
class LpbDepositAmountTextListener implements InverseBindingListener {
    final LinkAccountBinding binding;

    LpbDepositAmountTextListener(LinkAccountBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String dataToSet = TextViewBindingAdapter.getTextString(binding.amountInput);
        boolean hasModel = (null != binding.viewModel);
        boolean hasAmount = false;
        ObservableField<String> amount = null;
        if (hasModel) {

            hasAmount = (null != binding.viewModel.amount);
            if (hasAmount) {

                amount = binding.viewModel.amount;
            }
        }
        if (hasAmount) {
            amount.set(dataToSet);
        }
    }
}
