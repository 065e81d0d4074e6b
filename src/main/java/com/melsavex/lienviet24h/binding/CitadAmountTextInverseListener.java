package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

/**
 * Two-way binding for amountInput: copies the typed text into the view model's amount field.
 */
class CitadAmountTextInverseListener implements InverseBindingListener {
  final TransferMoneyBinding owner;
  
  CitadAmountTextInverseListener(TransferMoneyBinding binding) {
    this.owner = binding;
  }
  
  @Override
  public void onChange() {
    String amountInputText = TextViewBindingAdapter.getTextString(this.owner.amountInput);
    CitadTransferPresenterImpl viewModel = this.owner.viewModel;
    boolean viewModelJavaLangObjectNull = viewModel != null;
    // The edit is dropped, not stored, while the view model or its amount field is null.
    if (viewModelJavaLangObjectNull) {
      ObservableField<String> amount = viewModel.amount;
      boolean viewModelAmountJavaLangObjectNull = (amount == null);
      if (!viewModelAmountJavaLangObjectNull) {
        amount.set(amountInputText);
      } 
    } 
  }
}
