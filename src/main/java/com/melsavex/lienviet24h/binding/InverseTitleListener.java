/*
 * Implements the view-to-model half of two-way binding for SelectItemsBinding. When the binding
 * reports an edit, onChange reads the current text of owner.inputText and writes it into the
 * ContactPickerPresenterImpl's searchText field.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.contact.ContactPickerPresenterImpl;

class InverseTitleListener implements InverseBindingListener {
    /**
     * The binding whose mViewModel and inputText are read on every change.
     */
    final SelectItemsBinding owner;

    InverseTitleListener(SelectItemsBinding binding) {
        owner = binding;
    }

    /**
     * The text is fetched as a String before the null checks. It is stored only when both the view
     * model and its searchText field are non-null; otherwise the edit is dropped without an error.
     */
    @Override
    public void onChange() {
        // localize variables for thread safety
        // viewModel
        ContactPickerPresenterImpl viewModel = owner.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchText
        ObservableField<String> viewModelSearchText = null;
        // True only when viewModel.searchText exists, which guards the set call below.
        boolean viewModelSearchTextSetCallbackArg0 = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // inverse source variables
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.inputText);
        // setter calls
        if (viewModelJavaLangObjectNull) {
            // read viewModel.searchText
            viewModelSearchText = viewModel.searchText;
            // viewModel.searchText != null
            viewModelSearchTextSetCallbackArg0 = (viewModelSearchText) != (null);
            if (viewModelSearchTextSetCallbackArg0) {
                // Writing the field notifies its observers, so forward bindings that observe
                // searchText see the typed value.
                viewModelSearchText.set(text);
            }
        }
    }
}
