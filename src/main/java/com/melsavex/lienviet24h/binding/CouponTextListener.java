/*
 * Copies the text of the owner's edtSearch view into the presenter's phoneNumber field whenever
 * the view reports a change, which completes a two-way binding. The presenter is read from the
 * owner's viewModel on each call, so the listener follows whichever MobileCardPresenter is bound
 * at that moment. Nothing is written while the presenter or its phoneNumber field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.feature.recharge.card.MobileCardPresenter;

class CouponTextListener implements InverseBindingListener {
    /**
     * The binding whose edtSearch view supplies the text and whose viewModel receives it.
     */
    final com.melsavex.lienviet24h.binding.TopupAmountBinding owner;

    CouponTextListener(com.melsavex.lienviet24h.binding.TopupAmountBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of presenter.phoneNumber.get()
        //         is presenter.phoneNumber.set((java.lang.String) text)
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.edtSearch);
        // owner.presenter != null
        boolean presenterJavaLangObjectNull = false;
        // owner.presenter.phoneNumber != null
        boolean presenterPhoneNumberJavaLangObjectNull = false;
        // owner.presenter
        MobileCardPresenter presenter = owner.viewModel;
        // owner.presenter.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> presenterPhoneNumber = null;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenterPhoneNumberJavaLangObjectNull = (presenter.phoneNumber) != (null);
            if (presenterPhoneNumberJavaLangObjectNull) {



                presenterPhoneNumber = presenter.phoneNumber;

                // The view's text replaces the field value unchanged; no trimming or validation
                // happens here.
                presenterPhoneNumber.set(text);
            }
        }
    }
}
