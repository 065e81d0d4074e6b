/*
 * Inverse-binding listener for a code input. When the view's text changes, onChange reads the text
 * of the owning CodeInputBinding's codeInput view and writes it into the counterText field of that
 * binding's presenter, and does nothing if the presenter or the field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.payment.qr.QrPaymentPresenter;

// Copies the edited code text back into the presenter's field.
class CodeSyncListener implements InverseBindingListener {
    @Override
    public void onChange() {
        String codeInputJavaLangString = TextViewBindingAdapter.getTextString(owner.codeInput);
        QrPaymentPresenter presenter = owner.presenter;
        // The flag is set to true only when a presenter is bound; with no presenter, the edited
        // text is dropped instead of stored.
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        if (presenterJavaLangObjectNull) {
            ObservableField<String> counterText1 = presenter.counterText;
            if (counterText1 != null) {
                counterText1.set(codeInputJavaLangString);
            }
        }
    }

    final CodeInputBinding owner;

    CodeSyncListener(CodeInputBinding codeInputBinding) {
        owner = codeInputBinding;
    }
}
