/*
 * Pushes the text of the binding's passwordEdit view into the view model's idNumber field, as the
 * inverse half of a two-way binding. The text is read with the data binding library's
 * TextViewBindingAdapter.getTextString. The write is skipped whenever the view model or idNumber
 * is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;

class DisplayTextListener implements InverseBindingListener
{
    final CardActivateBinding binding;
    
    DisplayTextListener(final CardActivateBinding binding) {
        this.binding = binding;
    }
    
    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(this.binding.passwordEdit);
        final CardActivatePresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            final ObservableField<String> idNumber = viewModel.idNumber;
            if (idNumber != null) {
                idNumber.set(text);
            }
        }
    }
}
