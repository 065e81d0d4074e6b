/*
 * Two-way binding callback for the transfer screen: on every edit of the nameInput view, its
 * current text is written into the presenter's note observable.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class SearchFieldInverseBindingListener implements InverseBindingListener {
    final TransferMoneyBinding binding;
    SearchFieldInverseBindingListener(TransferMoneyBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {


        ObservableField<String> ViewModelNote = null;
        CitadTransferPresenterImpl viewModel = this.binding.viewModel;
        String textValue  = TextViewBindingAdapter.getTextString(this.binding.nameInput);



        boolean ViewModelJavaLangObjectNull = false;



        // An edit made while the presenter or its note is null is discarded; nothing retries it
        // later.
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModelNote = viewModel.note;
            boolean ViewModelNoteNull = (ViewModelNote) != (null);
            if (ViewModelNoteNull) {




                // ObservableField.set notifies listeners only if the text actually changed.
                ViewModelNote.set(textValue);
            }
        }
    }
}
