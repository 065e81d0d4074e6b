/*
 * Writes the text of the binding's currencyInput view into the view model's value field each time
 * onChange is called; this is the reverse half of a two-way binding on value. The text is read
 * with TextViewBindingAdapter.getTextString, and it is dropped when either the view model or its
 * value field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.fragment.setting.pin.TransAuthenViewModel;

class ToolbarTitleListener implements InverseBindingListener {
        /**
         * The binding whose input view and mViewModel are read on every call.
         */
        final TransAuthenBinding binding;

    ToolbarTitleListener(TransAuthenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of: binding.viewModel.value
            String binding_inputTextValue = TextViewBindingAdapter.getTextString(binding.currencyInput);
            // binding.viewModel
            TransAuthenViewModel binding_viewModel = binding.mViewModel;

            // binding.viewModel != null
            boolean binding_viewModelJavaLangObjectNull = (binding_viewModel) != (null);
            // The view model is read from the binding at call time, so one set after this listener
            // was built is still reached.
            if (binding_viewModelJavaLangObjectNull) {

                // binding.viewModel.value
                ObservableField<String> binding_viewModelValue = binding_viewModel.value;

                // binding.viewModel.value != null
                boolean binding_viewModelValueJavaLangObjectNull = (binding_viewModelValue) != (null);
                if (binding_viewModelValueJavaLangObjectNull) {

                    binding_viewModelValue.set(binding_inputTextValue);
                }
            }
    }
}
