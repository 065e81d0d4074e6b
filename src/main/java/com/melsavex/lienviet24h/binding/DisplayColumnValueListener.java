package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.model.DisplayColumn;

/**
 * Two-way binding callback that pushes text edited in valueView back into the bound DisplayColumn.
 */
class DisplayColumnValueListener implements InverseBindingListener {
    final DisplayValueBinding binding;

    DisplayColumnValueListener(DisplayValueBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String valueViewGetText = TextViewBindingAdapter.getTextString(this.binding.valueView);
        DisplayColumn displayColumn = this.binding.column;
        boolean df = (displayColumn != null);
        // If no column is bound yet, the edited text is dropped rather than stored.
        if (df) {
            displayColumn.setDisplayValue(valueViewGetText);
        }
    }
}
