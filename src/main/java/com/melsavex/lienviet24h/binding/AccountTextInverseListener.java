/*
 * Reverse half of a two-way text binding on the login screen: whenever the account input changes,
 * its current text is copied into the bound presenter's pinInput field.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.login.LoginPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class AccountTextInverseListener implements InverseBindingListener {
  final FragmentLoginSoftOtpBinding binding;

  AccountTextInverseListener(FragmentLoginSoftOtpBinding fragmentLoginSoftOtpBinding) {
    this.binding=fragmentLoginSoftOtpBinding;
  }

  @Override
  public void onChange() {
    String accountInputGetValue = ViewUtils.getInputText(binding.accountInput);
    LoginPresenter presenter = binding.presenter;
    // If no presenter is bound, or it has no pinInput field, the edit is dropped rather than
    // stored.
    if (presenter != null) {
      ObservableField<java.lang.String> presenterCodeReq = presenter.pinInput;
      if (presenterCodeReq != null) {
        presenterCodeReq.set(accountInputGetValue);
      }
    }
  }
}
