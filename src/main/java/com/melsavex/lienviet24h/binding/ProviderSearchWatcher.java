/*
 * Two-way binding listener for a provider search box. When the search input's text changes, it
 * copies the text into the footer field of the binding's ProviderExpandPresenter. If either the
 * presenter or that field is null, the change is dropped.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.ProviderExpandPresenter;

class ProviderSearchWatcher implements InverseBindingListener {

    final ProviderSearchBinding binding;

    ProviderSearchWatcher(ProviderSearchBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is taken even when there is nowhere to
        // store it.
        String text = TextViewBindingAdapter.getTextString(binding.searchInput);
        ProviderExpandPresenter viewModel = binding.mProviderModel;
        boolean zero = (viewModel) != null;
        if (zero) {
            ObservableField<String> query = viewModel.footer;
            boolean queryNull = (query) != null;
            if (queryNull) {
                query
                        .set(text);
            }
        }
    }
}
