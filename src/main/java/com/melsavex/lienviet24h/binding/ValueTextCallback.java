/*
 * Reverse-binding listener that copies the host binding's amountInput text into the presenter's
 * amount field whenever the view reports a change.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankPresenter;

class ValueTextCallback implements InverseBindingListener {
    final WithdrawInputBinding host;

    ValueTextCallback(WithdrawInputBinding binding) {
        this.host = binding;
    }

    @Override
    public void onChange() {
        // The text is read first. If the host has no presenter, or the presenter's amount field is
        // null, nothing is written and no error is raised.
        boolean hasAmount = true;
        String text = TextViewBindingAdapter.getTextString(this.host.amountInput);
        OtherBankPresenter presenter = this.host.viewModel;
        boolean hasPresenter = presenter != null;
        if (!hasPresenter) {
            return;
        }
        ObservableField<String> amount = presenter.amount;
        if (amount == null) {
            hasAmount = false;
        }
        if (hasAmount) {
            amount.set(text);
        }
    }
}
