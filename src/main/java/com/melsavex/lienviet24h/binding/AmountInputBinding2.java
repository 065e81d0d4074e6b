package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordPresenter;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class AmountInputBinding2 extends PasswordInputBinding {
  ChangePasswordPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final EditText input;
  final EditText rePassInput;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AmountInputBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AmountInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PassWordEditTextClearable) bindings[1]
        , (PassWordEditTextClearable) bindings[2]
        , (PassWordEditTextClearable) bindings[3]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (CommonToolbar) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmPasswordInput.setTag(null);
    this.newPasswordInput.setTag(null);
    this.passwordInput.setTag(null);
    this.loadingContainer.setTag(null);
    this.iconView.setTag(null);
    this.buttonContainer.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.input = (EditText) bindings[9];
    this.input.setTag(null);
    this.rePassInput = (EditText) bindings[10];
    this.rePassInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ChangePasswordPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ChangePasswordPresenter viewModel) {
    this.mViewModel = viewModel;
    this.presenter = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
