package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.amountinput.AmountInputViewModel;

/**
 * Inverse binding for the amount input. Each text change is copied as a string into amountValue on
 * the owner's view model.
 */
class AmountInputTextAttrChangedListener implements InverseBindingListener {
    final AmountInputFragmentBinding owner;

    AmountInputTextAttrChangedListener(AmountInputFragmentBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the input text back into viewModel.amountValue
        String viewModelAmountValue = TextViewBindingAdapter.getTextString(owner.amountInput);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.amountValue != null
        boolean viewModelAmountValueJavaLangObjectNull = false;
        // viewModel
        AmountInputViewModel viewModel = owner.model;
        // viewModel.amountValue
        ObservableField<String> viewModelAmountValue1 = null;

        // Nothing is written when the view model or its amountValue is null, and the typed text
        // then lives only in the view. The model is read per change, so a replaced model receives
        // later edits.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelAmountValue1 = viewModel.amountValue;

            viewModelAmountValueJavaLangObjectNull = (viewModelAmountValue1) != (null);
            if (viewModelAmountValueJavaLangObjectNull) {
                viewModelAmountValue1.set(viewModelAmountValue);
            }
        }
    }
}
