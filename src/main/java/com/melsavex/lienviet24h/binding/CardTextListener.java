/*
 * Copies the text of the owner's currencyInput view into the presenter's cardNumber field whenever
 * the view reports a change, which completes a two-way binding. The presenter is read from the
 * owner's viewModel on each call, so the listener follows whichever presenter is bound at that
 * moment. Nothing is written while the presenter or its cardNumber field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;

class CardTextListener implements InverseBindingListener {
    /**
     * The binding whose view supplies the text and whose viewModel receives it.
     */
    final WalletTransferBinding owner;

    CardTextListener(WalletTransferBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of presenter.cardNumber.get()
        //         is presenter.cardNumber.set((java.lang.String) text)
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.currencyInput);
        // owner.presenter != null
        boolean presenterJavaLangObjectNull = false;
        // owner.presenter
        TransferInputPresenter presenter = owner.viewModel;
        // owner.presenter.cardNumber
        androidx.databinding.ObservableField<java.lang.String> presenterCardNumber = null;
        // owner.presenter.cardNumber != null
        boolean presenterCardNumberJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenterCardNumberJavaLangObjectNull = (presenter.cardNumber) != (null);
            if (presenterCardNumberJavaLangObjectNull) {



                presenterCardNumber = presenter.cardNumber;

                // The view's text replaces the field value unchanged; no trimming or validation
                // happens here.
                presenterCardNumber.set(text);
            }
        }
    }
}
