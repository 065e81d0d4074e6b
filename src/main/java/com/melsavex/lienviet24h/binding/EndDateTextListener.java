package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.statement.StatementPresenter;

class EndDateTextListener implements InverseBindingListener {
    final StatementBinding binding;

    EndDateTextListener(StatementBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(((StatementSpinnerListBinding) this.binding).messageText);
        StatementPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> endDateText = viewModel.toDateField;
            if (endDateText != null) {
                endDateText.set(text);
            }
        }
    }
}
