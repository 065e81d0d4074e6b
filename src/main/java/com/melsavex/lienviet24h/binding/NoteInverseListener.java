/*
 * Copies the text of the owning EkycProfileBinding's idNumberInput into the view model's idNumber
 * field whenever that input changes.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;

class NoteInverseListener implements InverseBindingListener {
  final EkycProfileBinding owner;

  NoteInverseListener( EkycProfileBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Pushes the edited id number back into the view model
    String idNumber = TextViewBindingAdapter.getTextString(owner.idNumberInput);
    // Read from the binding at each change, so a view model set or swapped after construction is
    // updated. If there is no view model or no idNumber field, the text is dropped.
    EkycInfoConfirmViewModel viewModel = owner.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      boolean viewModelIdNumberJavaLangObjectNull = false;
      ObservableField<String> viewModelIdNumber = viewModel.idNumber;

      viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
      if (viewModelIdNumberJavaLangObjectNull) {




        viewModelIdNumber.set(idNumber);
      }
    }
  }
}
