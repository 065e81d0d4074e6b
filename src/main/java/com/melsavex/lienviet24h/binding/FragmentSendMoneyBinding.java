package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.saving.transfer.TransferPresenterImpl;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public abstract class FragmentSendMoneyBinding extends ViewDataBinding {
  public final ImageButton backButton;
  public final SourceMoneySpinner sourceSpinner;

  protected TransferPresenterImpl mViewModel;

  protected FragmentSendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      SourceMoneySpinner sourceSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sourceSpinner = sourceSpinner;
  }

  public abstract void setViewModel(TransferPresenterImpl viewModel);
}
