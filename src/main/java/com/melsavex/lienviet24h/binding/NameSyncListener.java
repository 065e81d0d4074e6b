/*
 * Inverse-binding listener for the loan form. onChange reads the owning LoanFormBinding's
 * amountInput view as a String and stores it in the amountInput field of that binding's
 * OpenCreditPresenterImpl.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditPresenterImpl;

// Copies the edited amount text back into the model's field.
class NameSyncListener implements InverseBindingListener {
    NameSyncListener(LoanFormBinding loanFormBinding) {
        owner = loanFormBinding;
    }

    @Override
    public void onChange() {
        String amountInputJavaLangString = TextViewBindingAdapter.getTextString(owner.amountInput);
        OpenCreditPresenterImpl model = owner.viewModel;
        // Set to true only when a model is bound; if the model or its field is null, the typed
        // text is not stored anywhere.
        boolean modelJavaLangObjectNull = false;
        if (model != null) {
            modelJavaLangObjectNull = true;
        }
        if (modelJavaLangObjectNull) {
            ObservableField<String> amountInput01 = model.amountInput;
            if (amountInput01 != null) {
                amountInput01.set(amountInputJavaLangString);
            }
        }
    }

    final LoanFormBinding owner;
}
