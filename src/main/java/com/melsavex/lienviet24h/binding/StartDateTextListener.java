package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.statement.StatementPresenter;

class StartDateTextListener implements InverseBindingListener {
    final StatementBinding binding;

    StartDateTextListener(StatementBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.titleText);
        StatementPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> startDateText = viewModel.fromDateField;
            if (startDateText != null) {
                startDateText.set(text);
            }
        }
    }
}
