/*
 * A two-way listener that copies the text of the deposit binding's textView into the bank card
 * link presenter's amount field each time the text changes.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter;

class TitleTextListener implements InverseBindingListener {
    final DepositBinding binding;

    TitleTextListener(DepositBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String textViewAmount = TextViewBindingAdapter.getTextString(binding.textView);
        // The presenter is read from the binding on every change, so replacing it redirects later
        // edits, and a null presenter drops them.
        BankCardLinkPresenter presenter = binding.presenter;
        boolean presenterJavaLangObjectNull = false;
        ObservableField<String> presenterAmount = null;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterAmount = presenter.amount;
            ObservableField<String> presenterAmount2 = (presenterAmount);
            boolean presenterAmountJavaLangObjectNull = false;

            presenterAmountJavaLangObjectNull = (presenterAmount2) != (null);
            // A missing amount field also drops the edit; otherwise the raw text, not a parsed
            // number, is stored.
            if (presenterAmountJavaLangObjectNull) {



                presenterAmount2.set(textViewAmount);
            }
        }
    }
}
