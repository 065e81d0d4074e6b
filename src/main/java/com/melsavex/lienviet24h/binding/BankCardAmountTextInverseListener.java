package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.deposit.bankcard.DepositBankCardPresenterImpl;

/**
 * The inverse half of two-way binding for owner.amountInput, run on each text edit.
 */
class BankCardAmountTextInverseListener implements InverseBindingListener {
  final DepositAmountBinding owner;

  BankCardAmountTextInverseListener( DepositAmountBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Pushes the edited text back into the view model's amount
    String amount = TextViewBindingAdapter.getTextString(owner.amountInput);
    // The text is read first. If the view model or its amount field is null, the edit is dropped
    // without error.
    DepositBankCardPresenterImpl viewModel = owner.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      boolean viewModelAmountJavaLangObjectNull = false;
      ObservableField<String> viewModelAmount = viewModel.amount;

      viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
      if (viewModelAmountJavaLangObjectNull) {




        viewModelAmount.set(amount);
      }
    }
  }
}
