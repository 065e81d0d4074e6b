/*
 * Copies the text of the owner's textView into the presenter's accountNameText field whenever the
 * view reports a change, which completes a two-way binding. The presenter is read from the owner's
 * presenter field on each call, so the listener follows whichever TransferToWalletPresenter is
 * bound at that moment. Nothing is written while the presenter or accountNameText is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;

class ProfileTextListener implements InverseBindingListener {
    /**
     * The binding whose textView supplies the text and whose presenter field receives it.
     */
    final com.melsavex.lienviet24h.binding.FragmentTransByQrBinding owner;

    ProfileTextListener(com.melsavex.lienviet24h.binding.FragmentTransByQrBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of presenter.accountNameText.get()
        //         is presenter.accountNameText.set((java.lang.String) text)
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.textView);
        // owner.presenter.accountNameText != null
        boolean presenterAccountNameTextJavaLangObjectNull = false;
        // owner.presenter != null
        boolean presenterJavaLangObjectNull = false;
        // owner.presenter
        TransferToWalletPresenter presenter = owner.presenter;
        // owner.presenter.accountNameText
        androidx.databinding.ObservableField<java.lang.String> presenterAccountNameText = null;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenterAccountNameTextJavaLangObjectNull = (presenter.accountNameText) != (null);
            if (presenterAccountNameTextJavaLangObjectNull) {



                presenterAccountNameText = presenter.accountNameText;

                // The view's text replaces the account name value unchanged; no trimming or
                // validation happens here.
                presenterAccountNameText.set(text);
            }
        }
    }
}
