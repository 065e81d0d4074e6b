package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract base that holds the views of the set-new-password layout. A subclass supplies
 * setViewModel and the binding logic.
 */
public abstract class SetNewPassBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolbar toolbar;
  @NonNull
  public final EditText edtNewPass;
  @NonNull
  public final EditText edtRePass;

  protected SetNewPassPresenterImpl viewModel;

  protected SetNewPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbar toolbar, EditText edtNewPass, EditText edtRePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.edtNewPass = edtNewPass;
    this.edtRePass = edtRePass;
  }

  public abstract void setViewModel(@Nullable SetNewPassPresenterImpl viewModel);
}
