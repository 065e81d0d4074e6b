package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.dialog.program.ProgramDialogPresenterImpl;

public abstract class DialogProgramBinding extends ViewDataBinding {
  public final ImageView programImage;
  public final ImageView closeView;

  protected ProgramDialogPresenterImpl viewModel;

  protected DialogProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView programImage,
      ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programImage = programImage;
    this.closeView = closeView;
  }

  public abstract void setViewModel(ProgramDialogPresenterImpl viewModel);
}
