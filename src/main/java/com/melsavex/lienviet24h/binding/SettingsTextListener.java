package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.mobilerecharge.MobileTopupPresenter;

/**
 * Writes the text of owner.inputField into viewModel.phone on each edit. If the view model or its
 * phone field is null, the edit is dropped.
 */
class SettingsTextListener implements InverseBindingListener {
    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.inputField);

        MobileTopupPresenter viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            boolean viewModelPhoneJavaLangObjectNull = false;
            viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {
                viewModel.phone.set(text);
            }


        }
    }

    final RechargeFormBinding owner;
    SettingsTextListener(RechargeFormBinding owner) {
        this.owner = owner;
    }
}
