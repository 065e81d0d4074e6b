/*
 * Copies the text of the owner's otpInput into the presenter's amount field each time the inverse
 * binding reports a change. The write is skipped when the presenter or its amount field is null,
 * so an edit made then is not kept.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmPresenter;

class OtpConfirmTextListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of: presenter.amount.set(textListener.getTextString())
        String otp = com.melsavex.lienviet24h.util.ViewUtils.getInputText(owner.otpInput);

        // The presenter is looked up on every change, so the write always goes to the presenter
        // the owner holds at that moment.
        AuthenConfirmPresenter presenter = owner.presenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            boolean presenterAmountJavaLangObjectNull = false;
            presenterAmountJavaLangObjectNull = (presenter.amount) != (null);
            if (presenterAmountJavaLangObjectNull) {
                presenter.amount.set(otp);
            }


        }
    }

    final FragmentAuthenAccConfirmBinding owner;
    OtpConfirmTextListener(FragmentAuthenAccConfirmBinding owner) {
        this.owner = owner;
    }
}
