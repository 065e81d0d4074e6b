/*
 * Two-way binding callback that copies the text of the StatementBinding's titleText into the
 * presenter's fromDateField whenever data binding reports a change. Both viewModel and
 * fromDateField are read at each call, so a presenter set on the binding later is used without
 * rebuilding this listener.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.statement.StatementPresenter;

class InverseBindingTextListener implements InverseBindingListener {

    final StatementBinding binding;

    InverseBindingTextListener(StatementBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // getTextString gives the view's current text as a String.
        String newValue = TextViewBindingAdapter.getTextString(this.binding.titleText);

        StatementPresenter viewModel = this.binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter or no fromDateField, the new text is dropped and nothing is stored.
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelFromDate = null;

            boolean viewModelFromDateJavaLangObjectNull = false;
            viewModelFromDate = viewModel.fromDateField;
            viewModelFromDateJavaLangObjectNull = (viewModelFromDate) != (null);
            if (viewModelFromDateJavaLangObjectNull) {
                viewModelFromDate.set(newValue);
            }
        }
    }
}
