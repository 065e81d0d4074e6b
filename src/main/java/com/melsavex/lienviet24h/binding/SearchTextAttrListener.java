package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.h.listdialog.ListDialogViewModelImpl;

class SearchTextAttrListener implements InverseBindingListener {
    final SearchResultsBinding binding;

    SearchTextAttrListener(SearchResultsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.searchEditText);
        ListDialogViewModelImpl viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> inputText = viewModel.subtitle;
            if (inputText != null) {
                inputText.set(text);
            }
        }
    }
}
