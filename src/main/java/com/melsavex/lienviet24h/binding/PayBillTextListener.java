/*
 * Copies the text of the binding's usernameEdit view into the presenter's idNumber field each time
 * onChange is called; this is the reverse half of a two-way binding on idNumber. The text is read
 * with TextViewBindingAdapter.getTextString, and it is dropped when either the presenter or
 * idNumber is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;

class PayBillTextListener implements InverseBindingListener {
        /**
         * The binding whose input view and viewModel field are read on every call.
         */
        final CardActivateBinding binding;

    PayBillTextListener(CardActivateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of: binding.presenter.idNumber
            String binding_inputViewAndroidText = TextViewBindingAdapter.getTextString(binding.usernameEdit);
            // binding.presenter
            CardActivatePresenter binding_presenter = binding.viewModel;

            // binding.presenter != null
            boolean binding_presenterJavaLangObjectNull = (binding_presenter) != (null);
            // The presenter is read from the binding at call time, so a presenter set after this
            // listener was built is still reached.
            if (binding_presenterJavaLangObjectNull) {

                // binding.presenter.idNumber
                ObservableField<String> binding_presenterIdNumber = binding_presenter.idNumber;

                // binding.presenter.idNumber != null
                boolean binding_presenterIdNumberJavaLangObjectNull = (binding_presenterIdNumber) != (null);
                if (binding_presenterIdNumberJavaLangObjectNull) {

                    binding_presenterIdNumber.set(binding_inputViewAndroidText);
                }
            }
    }
}
