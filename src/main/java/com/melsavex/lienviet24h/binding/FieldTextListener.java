/*
 * Copies the text of the owner's edtFee view into the presenter's amountText field whenever the
 * view reports a change, which completes a two-way binding. The presenter is read from the owner's
 * mViewModel on each call, so the listener follows whichever SavingsOpenPresenter is bound at that
 * moment. Nothing is written while the presenter or amountText is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;

class FieldTextListener implements InverseBindingListener {
    /**
     * The binding whose edtFee view supplies the text and whose mViewModel receives it.
     */
    final com.melsavex.lienviet24h.binding.OpenSavingBinding owner;

    FieldTextListener(com.melsavex.lienviet24h.binding.OpenSavingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of presenter.amountText.get()
        //         is presenter.amountText.set((java.lang.String) text)
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.edtFee);
        // owner.presenter.amountText
        androidx.databinding.ObservableField<java.lang.String> presenterAmountText = null;
        // owner.presenter
        SavingsOpenPresenter presenter = owner.mViewModel;
        // owner.presenter != null
        boolean presenterJavaLangObjectNull = false;
        // owner.presenter.amountText != null
        boolean presenterAmountTextJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenterAmountTextJavaLangObjectNull = (presenter.amountText) != (null);
            if (presenterAmountTextJavaLangObjectNull) {




                presenterAmountText = presenter.amountText;

                // The raw view text is stored as is, with no parsing or validation of the amount
                // at this point.
                presenterAmountText.set(text);
            }
        }
    }
}
