/*
 * Inverse-binding callback that copies the current text of the owner's clearableInput into the
 * owner's InputField when the framework reports an edit.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.model.InputField;

class InputValueListener implements InverseBindingListener {
  final ItemAutoInputBinding owner;
  
  InputValueListener(ItemAutoInputBinding binding) {
    this.owner = binding;
  }
  
  @Override
  public void onChange() {
    String inputTextValue = TextViewBindingAdapter.getTextString(this.owner.clearableInput);
    InputField inputField = this.owner.inputField;
    boolean itemAutoInputBindingInputFieldJavaLangObjectNull = inputField != null;
    // With no InputField bound, the typed text is dropped rather than stored.
    if (itemAutoInputBindingInputFieldJavaLangObjectNull) {
      inputField.setInputValue(inputTextValue);
    } 
  }
}
