/*
 * Inverse-binding listener that copies the text typed into the owner's pinView back into the view
 * model's pinInput field whenever onChange fires. If either the view model or pinInput is null,
 * the text is dropped and nothing is set.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.ui.softotp.pin.PinSettingViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;

class ContentTextListener implements InverseBindingListener {
  final FragmentPinSettingBinding owner;

  ContentTextListener(FragmentPinSettingBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String text = ViewUtils.getInputText(owner.pinView);
    PinSettingViewModel viewModel = owner.viewModel;
    if ((viewModel != null)) {
      ObservableField<String> pinInput = viewModel.pinInput;
      if ((pinInput != null)) {
        pinInput.set(text);
      }
    }
  }
}
