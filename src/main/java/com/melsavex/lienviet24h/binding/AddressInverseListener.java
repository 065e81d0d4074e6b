/*
 * Two-way binding path from the PIN input view back to the presenter: on each text change,
 * onChange reads the view's text through ViewUtils.getInputText and stores it in the pinInput
 * field of the owner binding's ChangePinPresenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.changepin.ChangePinPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class AddressInverseListener implements InverseBindingListener {
  final SendPinSmsRequestBinding owner;

  AddressInverseListener(SendPinSmsRequestBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String pinInputPinInputGetText = ViewUtils.getInputText(this.owner.pinInput);
    // The presenter is read when the change happens, not at construction. If it or its pinInput
    // field is null, the typed text is not stored.
    ChangePinPresenter changePinPresenter = this.owner.mViewModel;

    boolean changePinPresenterJavaLangObjectNull = changePinPresenter != null;
    if (changePinPresenterJavaLangObjectNull) {
      ObservableField<String> changePinPresenterPinInput = changePinPresenter.pinInput;
      boolean changePinPresenterPinInputJavaLangObjectNull = changePinPresenterPinInput != null;
      if (changePinPresenterPinInputJavaLangObjectNull) {
        changePinPresenterPinInput.set(pinInputPinInputGetText);
      }
    }
  }
}
