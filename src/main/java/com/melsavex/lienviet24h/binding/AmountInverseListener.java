/*
 * Copies the text of the owning binding's cardNumberInput into the view model's billCode field
 * each time that input changes. The view model is read from the binding at every call, so one set
 * or replaced later is the one updated.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class AmountInverseListener implements InverseBindingListener {
  final PayBillImportBinding owner;

  AmountInverseListener( PayBillImportBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Pushes the edited bill code back into the view model
    String billCode = ViewUtils.getInputText(owner.cardNumberInput);
    BillPaymentPresenter viewModel = owner.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    // With no view model, or a view model whose billCode field is null, the edited text is dropped
    // without error.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      boolean viewModelBillCodeJavaLangObjectNull = false;
      ObservableField<String> viewModelBillCode = viewModel.billCode;

      viewModelBillCodeJavaLangObjectNull = (viewModelBillCode) != (null);
      if (viewModelBillCodeJavaLangObjectNull) {




        viewModelBillCode.set(billCode);
      }
    }
  }
}
