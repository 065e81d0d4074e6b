package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.amountinput.AmountInputViewModel;

/**
 * Two-way text binding handler. Each change to noteInput is copied into model.noteInput.
 */
class WalletTransferNoteTextListener implements InverseBindingListener {
    final AmountInputFragmentBinding mBinding;

    WalletTransferNoteTextListener(AmountInputFragmentBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // writes the edited text back into model.noteInput
        String value = TextViewBindingAdapter.getTextString(mBinding.noteInput);
        // model.noteInput can be set
        boolean modelAmountInputSettable = false;
        // model
        AmountInputViewModel model = mBinding.model;
        // model.noteInput
        ObservableField<java.lang.String> modelAmountInput = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.noteInput != null
        boolean modelAmountInputJavaLangObjectNull = false;


        // Nothing is written when the model or noteInput is null. In that case the typed note
        // exists only in the view.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelAmountInput = model.noteInput;

            modelAmountInputJavaLangObjectNull = (modelAmountInput) != (null);
            if (modelAmountInputJavaLangObjectNull) {


                modelAmountInputSettable = true;
            }
        }
        if(modelAmountInputSettable) {
            // Setting the field notifies its observers. That can trigger a rebind, which writes
            // the same text back.
            modelAmountInput.set(value);
        }
    }
}
