package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.generalexpandlistview.ExpandListViewModel;

class SearchExpandQueryListener implements InverseBindingListener {
    final SearchExpandListBinding binding;

    SearchExpandQueryListener(SearchExpandListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.searchInput);
        ExpandListViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> query = viewModel.query;
            if (query != null) {
                query.set(text);
            }
        }
    }
}
