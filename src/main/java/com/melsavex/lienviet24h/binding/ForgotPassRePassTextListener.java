package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassPresenterImpl;

/**
 * Inverse-binding listener that copies the text of edtRePass back into the presenter's rePass
 * field.
 */
class ForgotPassRePassTextListener implements InverseBindingListener {
    final SetNewPassBinding owner;

    ForgotPassRePassTextListener(SetNewPassBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.edtRePass);
        SetNewPassPresenterImpl viewModel = owner.viewModel;
        // If the presenter or its rePass field is null, the typed text is not stored anywhere.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ObservableField<String> viewModelRePassGet = viewModel.rePass;

            boolean viewModelRePassJavaLangObjectNull = (viewModelRePassGet) != (null);
            if (viewModelRePassJavaLangObjectNull) {

                viewModelRePassGet.set(text);
            }
        }
    }
}
