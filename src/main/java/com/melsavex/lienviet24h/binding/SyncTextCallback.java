/*
 * Pushes the card number input's text into the owning binding's presenter whenever the inverse
 * binding fires.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

/**
 * Copies the card number input's text back into the presenter's observable field.
 */
class SyncTextCallback implements InverseBindingListener {
    final FragmentLinkOtherCardBinding owner;

    SyncTextCallback(FragmentLinkOtherCardBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {

        // The text is read first. If there is no presenter or no cardNumber field, it is dropped
        // and nothing is set.
        String text = ViewUtils.getInputText(owner.cardNumberInput);
        LinkOtherCardPresenter linkCardPresenter = owner.presenter;
        ObservableField<String> data = null;

        if (linkCardPresenter != null) {
            data = linkCardPresenter.cardNumber;
        }

        if (data != null) {
            data.set(text);
        }
    }
}
