/*
 * Pushes edits from the inputTwo text view into the Woori bank link view model's accountNumber
 * field, looking up the view model on the binding at each change.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;

/**
 * Two-way binding listener that copies the text of binding.inputTwo into viewModel.accountNumber
 * whenever the view's text changes.
 */
class TextBindingListener implements InverseBindingListener {
    final FragmentNoteBinding binding;

    TextBindingListener(FragmentNoteBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read before any null check, so it is fetched even when there is nowhere to
        // store it.
        java.lang.String textViewAccountNumber = TextViewBindingAdapter.getTextString(binding.inputTwo);
        WooriBankLinkViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<String> viewModelAccountNumber = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model or no accountNumber field, the edit is dropped silently; otherwise
        // the text is stored exactly as read, including an empty string.
        if (viewModelJavaLangObjectNull) {


            viewModelAccountNumber = viewModel.accountNumber;
            ObservableField<String> viewModelAccountNumber1 = (viewModelAccountNumber);
            boolean viewModelAccountNumberJavaLangObjectNull = false;

            viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber1) != (null);
            if (viewModelAccountNumberJavaLangObjectNull) {



                viewModelAccountNumber1.set(textViewAccountNumber);
            }
        }
    }
}
