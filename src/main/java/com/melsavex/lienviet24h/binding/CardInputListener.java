/*
 * Inverse-binding callback for the owning TransferFormBinding3: when the framework reports a
 * change in the amountInput view, the view's current text is copied into the view model's title
 * field.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.spinnerinput.SpinnerInputViewModel;

class CardInputListener implements InverseBindingListener {
    final TransferFormBinding3 owner;

    CardInputListener(TransferFormBinding3 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(this.owner.amountInput);
        SpinnerInputViewModel viewModel = this.owner.viewModel;
        // A missing view model or a null title field drops the change instead of throwing.
        boolean allow = viewModel != null;
        if (allow) {
            ObservableField<String> title = viewModel.title;
            allow = title != null;
            if (allow) {
                title.set(text);
            }
        }
    }
}
