/*
 * Pushes the text of the bound etInput view back into the view model's billCode field, as the
 * inverse half of a two-way binding. onChange reads the text through ViewUtils.getInputText. It
 * writes the text only when both the view model and billCode are non-null, and otherwise drops the
 * edit.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class AmountTextListener implements InverseBindingListener
{
    final PayBillBindingImpl binding;
    
    AmountTextListener(final PayBillBindingImpl binding) {
        this.binding = binding;
    }
    
    @Override
    public void onChange() {
        final String text = ViewUtils.getInputText(this.binding.etInput);
        final ApartmentBillPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            final ObservableField<String> source = viewModel.billCode;
            if (source != null) {
                source.set(text);
            }
        }
    }
}
