/*
 * Inverse-binding listener that copies the current text of the owner's txtCode view into the view
 * model's description field on each onChange call. A null view model or a null description field
 * makes the call a no-op.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.myqr.MyQrViewModel;

class FormTextListener implements InverseBindingListener {
  final ActivityMyQrBinding owner;

  FormTextListener(ActivityMyQrBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String text = TextViewBindingAdapter.getTextString(owner.txtCode);
    MyQrViewModel viewModel = owner.mViewModel;
    if ((viewModel != null)) {
      ObservableField<String> description = viewModel.description;
      if ((description != null)) {
        description.set(text);
      }
    }
  }
}
