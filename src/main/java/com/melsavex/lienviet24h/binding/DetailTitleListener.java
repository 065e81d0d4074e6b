/*
 * Copies the text of the binding's cardNumberInput view into the presenter's amountText field each
 * time onChange is called; this is the reverse direction of a two-way binding. The text is read
 * through ViewUtils.getInputText, and it is dropped when either the presenter or its amountText
 * field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class DetailTitleListener implements InverseBindingListener {
        /**
         * The binding whose input view and viewModel field are read on every call.
         */
        final WalletTransferBinding binding;

    DetailTitleListener(WalletTransferBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of: binding.presenter.amountText
            String binding_titleViewAndroidTextString = ViewUtils.getInputText(binding.cardNumberInput);
            // binding.presenter
            TransferInputPresenter binding_presenter = binding.viewModel;

            // binding.presenter != null
            boolean binding_presenterJavaLangObjectNull = (binding_presenter) != (null);
            // The presenter is read from the binding at call time, so a presenter set after this
            // listener was built is still reached.
            if (binding_presenterJavaLangObjectNull) {

                // binding.presenter.amountText
                ObservableField<String> binding_presenterAmountText = binding_presenter.amountText;

                // binding.presenter.amountText != null
                boolean binding_presenterAmountTextJavaLangObjectNull = (binding_presenterAmountText) != (null);
                if (binding_presenterAmountTextJavaLangObjectNull) {

                    binding_presenterAmountText.set(binding_titleViewAndroidTextString);
                }
            }
    }
}
