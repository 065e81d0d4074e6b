package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Copies text typed into owner.textView into viewModel.idNumber, the reverse direction of the
 * two-way binding.
 */
class IdNumberTextListener implements InverseBindingListener {
    final com.melsavex.lienviet24h.binding.EditPersonalInfoBinding owner;

    IdNumberTextListener(com.melsavex.lienviet24h.binding.EditPersonalInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.idNumber.get()
        //         is viewModel.idNumber.set((java.lang.String) text)
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.etCmnd);
        // owner.viewModel.idNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber1 = null;
        // owner.viewModel.idNumber != null
        boolean viewModelIdNumberJavaLangObjectNull = false;
        // owner.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // owner.viewModel
        EditPersonalInfoViewModel viewModel = owner.viewModel;



        // If the view model or its idNumber field is null, the typed text is discarded without an
        // exception.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelIdNumberJavaLangObjectNull = (viewModel.idNumber) != (null);
            if (viewModelIdNumberJavaLangObjectNull) {




                viewModelIdNumber1 = viewModel.idNumber;

                viewModelIdNumber1.set(text);
            }
        }
    }
}
