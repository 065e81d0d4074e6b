/*
 * Inverse-binding listener that copies the text of the owner's clearableInput view into the view
 * model's phone field each time onChange is called. When the view model or its phone field is
 * null, the text is discarded.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersViewModel;

class SearchTextListener implements InverseBindingListener {
  final DepositFormBinding owner;

  SearchTextListener(DepositFormBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String text = TextViewBindingAdapter.getTextString(owner.clearableInput);
    RequestTransfersViewModel viewModel = owner.viewModel;
    if ((viewModel != null)) {
      ObservableField<String> phone = viewModel.phone;
      if ((phone != null)) {
        phone.set(text);
      }
    }
  }
}
