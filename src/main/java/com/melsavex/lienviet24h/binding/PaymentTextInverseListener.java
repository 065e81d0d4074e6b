/*
 * Reverse half of a two-way text binding on the eKYC profile screen: each change in paymentText
 * copies the view's current text into the view model's email field.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;

class PaymentTextInverseListener implements InverseBindingListener {
  final EkycProfileBinding binding;

  PaymentTextInverseListener(EkycProfileBinding profileBinding) {
    this.binding=profileBinding;
  }

  @Override
  public void onChange() {
    String paymentTextGetValue = TextViewBindingAdapter.getTextString(binding.paymentText);
    EkycInfoConfirmViewModel viewModel = binding.viewModel;
    // With no view model bound, or no email field, the edit is dropped rather than stored.
    if (viewModel != null) {
      ObservableField<java.lang.String> viewModelEmailReq = viewModel.email;
      if (viewModelEmailReq != null) {
        viewModelEmailReq.set(paymentTextGetValue);
      }
    }
  }
}
