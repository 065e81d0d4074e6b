package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;

/**
 * Two-way binding path that copies the checkbox state into the model's partialFlag.
 */
class PartialCheckedInverseListener implements InverseBindingListener {
  final FragmentTransferConfirmBinding owner;

  PartialCheckedInverseListener(FragmentTransferConfirmBinding owner) {
    this.owner = owner;
  }

  /**
   * The state is read from the checkbox on each change. A null model or a null partialFlag
   * discards it.
   */
  @Override
  public void onChange() {
    boolean callbackArg0 = this.owner.checkbox.isChecked();
    SavingsOpenPresenter viewModel = this.owner.mViewModel;

    boolean viewModelJavaLangObjectNull = viewModel != null;
    if (viewModelJavaLangObjectNull) {
      ObservableBoolean viewModelPartialFlag = viewModel.partialFlag;
      boolean viewModelPartialFlagJavaLangObjectNull = viewModelPartialFlag != null;
      if (viewModelPartialFlagJavaLangObjectNull) {
        viewModelPartialFlag.set(callbackArg0);
      }
    }
  }
}
