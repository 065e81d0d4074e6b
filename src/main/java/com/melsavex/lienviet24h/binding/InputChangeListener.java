/*
 * Two-way binding callback for a code input: whenever the text of the binding's inputField
 * changes, it copies that text into the QR payment presenter's promoCode field. If the binding has
 * no view model, or the model's promoCode is null, the change is dropped.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.payment.qr.QrPaymentPresenter;

class InputChangeListener implements InverseBindingListener {
    final CodeInputBinding binding;

    InputChangeListener(CodeInputBinding codeInputBinding) {
        this.binding = codeInputBinding;
    }

    @Override
    public void onChange() {
        String inputFieldGet = TextViewBindingAdapter.getTextString(this.binding.inputField);
        QrPaymentPresenter viewModel = this.binding.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelPromoCode = viewModel.promoCode;
            boolean viewModelPromoCodeJavaLangObjectNull = (viewModelPromoCode != null ? 1 : 0) != 0;
            if (viewModelPromoCodeJavaLangObjectNull) {
                viewModelPromoCode.set(inputFieldGet);
            }
        }
    }
}
