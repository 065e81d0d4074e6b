package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter;

/**
 * Two-way binding for phoneInput: copies the typed text into the presenter's phoneNumber field and into passwordInput, which the
 * hand-over to the companion app sends.
 */
class ForgotPassPhoneTextListener implements InverseBindingListener {
  final ForgotPassActivityBindingImpl owner;
  
  ForgotPassPhoneTextListener(ForgotPassActivityBindingImpl binding) {
    this.owner = binding;
  }
  
  @Override
  public void onChange() {
    String phoneInputTextValue = TextViewBindingAdapter.getTextString(this.owner.edtPhone);
    ForgotPasswordPresenter viewModel = this.owner.viewModel;
    boolean viewModelJavaLangObjectNull = viewModel != null;
    // Edits are dropped while the view model or its phoneNumber field is null.
    if (viewModelJavaLangObjectNull) {
      ObservableField<String> phoneNumber = viewModel.phoneNumber;
      boolean viewModelPhoneNumberJavaLangObjectNull = (phoneNumber == null);
      if (!viewModelPhoneNumberJavaLangObjectNull) {
        phoneNumber.set(phoneInputTextValue);
        viewModel.passwordInput.set(phoneInputTextValue);
      } 
    } 
  }
}
