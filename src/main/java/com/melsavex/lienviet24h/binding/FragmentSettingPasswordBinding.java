package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.setting.password.SettingPasswordPresenter;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;

public class FragmentSettingPasswordBinding extends ViewDataBinding {
  public final Button confirmOffButton;
  public final TextView confirmPass;
  public final View confirmPassHint;
  public final PassWordEditTextClearable confirmPasswordInput;
  public final View newPass;
  public final View newPassHint;
  public final View newPassNote;
  public final TextView newPassTitle;
  public final TextView oldPass;
  public final View oldPassHint;
  public final LinearLayout passwordContainer;
  public final EditText passwordEditText;
  public final View strengthBar1;
  public final View strengthBar2;
  public final View strengthBar3;
  public final View strengthBar4;
  protected SettingPasswordPresenter mViewModel;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentSettingPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.confirmOffButton = (Button) bindings[1];
    this.confirmPass = (TextView) bindings[2];
    this.confirmPassHint = (View) bindings[3];
    this.confirmPasswordInput = (PassWordEditTextClearable) bindings[4];
    this.newPass = (View) bindings[5];
    this.newPassHint = (View) bindings[6];
    this.newPassNote = (View) bindings[7];
    this.newPassTitle = (TextView) bindings[8];
    this.oldPass = (TextView) bindings[9];
    this.oldPassHint = (View) bindings[10];
    this.passwordContainer = (LinearLayout) bindings[11];
    this.passwordEditText = (EditText) bindings[12];
    this.strengthBar1 = (View) bindings[13];
    this.strengthBar2 = (View) bindings[14];
    this.strengthBar3 = (View) bindings[15];
    this.strengthBar4 = (View) bindings[16];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmOffButton.setTag(null);
    this.confirmPass.setTag(null);
    this.confirmPassHint.setTag(null);
    this.confirmPasswordInput.setTag(null);
    this.newPass.setTag(null);
    this.newPassHint.setTag(null);
    this.newPassNote.setTag(null);
    this.newPassTitle.setTag(null);
    this.oldPass.setTag(null);
    this.oldPassHint.setTag(null);
    this.passwordContainer.setTag(null);
    this.passwordEditText.setTag(null);
    this.strengthBar1.setTag(null);
    this.strengthBar2.setTag(null);
    this.strengthBar3.setTag(null);
    this.strengthBar4.setTag(null);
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
      setViewModel((SettingPasswordPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SettingPasswordPresenter viewModel) {
    this.mViewModel = viewModel;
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
