/*
 * Acts as a reverse-binding listener: when the SearchResultsBinding's searchEditText changes, its
 * text is copied into the subtitle field of the bound ListDialogViewModelImpl.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.listdialog.ListDialogViewModelImpl;

class ReferenceCodeListener implements InverseBindingListener {
    final SearchResultsBinding binding;

    ReferenceCodeListener(SearchResultsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the checks and is dropped when the view model or its subtitle
        // field is null, so an edit made before binding is lost.
        String searchInputGetText = TextViewBindingAdapter.getTextString(this.binding.searchEditText);
        ListDialogViewModelImpl listDialogViewModel = this.binding.mViewModel;
        boolean viewModelListDialog = (listDialogViewModel != null);
        if (viewModelListDialog) {
            ObservableField<String> viewModelSubtitle = listDialogViewModel.subtitle;
            boolean vmSubtitleListDialogViewModelSubtitle = (viewModelSubtitle != null);
            if (vmSubtitleListDialogViewModelSubtitle) {
                viewModelSubtitle.set(searchInputGetText);
            }
        }
    }
}
