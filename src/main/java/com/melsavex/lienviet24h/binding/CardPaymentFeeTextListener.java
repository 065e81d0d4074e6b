package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter;

/**
 * Two-way binding for copyInput: copies the typed text into the presenter's copyField.
 */
class CardPaymentFeeTextListener implements InverseBindingListener {
  final CardPaymentBindingImpl owner;
  
  CardPaymentFeeTextListener(CardPaymentBindingImpl binding) {
    this.owner = binding;
  }
  
  @Override
  public void onChange() {
    String copyInputTextValue = TextViewBindingAdapter.getTextString(this.owner.edtFee);
    CardPayPresenter viewModel = this.owner.viewModel;
    boolean viewModelJavaLangObjectNull = viewModel != null;
    // The flags here are true when the object is present. The edit is stored only when both the
    // view model and copyField exist.
    if (viewModelJavaLangObjectNull) {
      ObservableField<String> copyField = viewModel.copyField;
      boolean viewModelCopyFieldJavaLangObjectNull = (copyField != null);
      if (viewModelCopyFieldJavaLangObjectNull) {
        copyField.set(copyInputTextValue);
      } 
    } 
  }
}
