/*
 * Pushes the text of the owner binding's currencyAmountInput into its presenter's amount field
 * each time the binding reports a text change.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;

class CardNumberWatcher implements InverseBindingListener {
    final AddTransferBinding owner;

    CardNumberWatcher(AddTransferBinding bindingImpl) {
        this.owner = bindingImpl;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.owner.currencyAmountInput);
        AddTransactionPresenter presenterObserver = this.owner.viewModel;
        // With no presenter or a null amount field the text is dropped; the next change reads the
        // whole field again.
        if ((presenterObserver != null) && presenterObserver.amount != null) {
            presenterObserver.amount.set(textString);
        }
    }
}
