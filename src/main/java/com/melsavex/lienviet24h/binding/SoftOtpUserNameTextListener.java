package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.softotp.user.dialog.CardViewModel;

/**
 * Handles the reverse direction of a two-way binding by copying the userNameInput text back into
 * model.userName.
 */
class SoftOtpUserNameTextListener implements InverseBindingListener {
  final CardItemBinding binding;

  SoftOtpUserNameTextListener(CardItemBinding binding) {
    this.binding = binding;
  }

  @Override

  public void onChange() {

    String inputText = TextViewBindingAdapter.getTextString(binding.editText);

    CardViewModel model = binding.formState;

    boolean modelJavaLangObjectNull = model != null;

    // If there is no model, or model.userName is null, the typed text is dropped.
    if (modelJavaLangObjectNull) {
    // model.userName != null
        boolean modelUserNameJavaLangObjectNull = false;
        // model.userName
        ObservableField<String> modelUserName = null;

        modelUserName = model.userName;

        modelUserNameJavaLangObjectNull = (modelUserName) != null;
        if (modelUserNameJavaLangObjectNull) {

            modelUserName.set(inputText);
        }
    }
  }
}
