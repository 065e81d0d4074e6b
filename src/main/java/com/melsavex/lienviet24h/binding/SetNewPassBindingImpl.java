package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SetNewPassBindingImpl extends SetNewPassBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final Button mboundView4;

  // inverse binding listeners
  private final InverseBindingListener edtNewPassAttrChanged;
  private final InverseBindingListener edtRePassAttrChanged;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SetNewPassBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SetNewPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (CommonToolbar) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.toolbar.setTag(null);
    this.edtNewPass.setTag(null);
    this.edtRePass.setTag(null);
    setRootTag(root);
    this.edtNewPassAttrChanged = new ForgotPassTextListener(this);
    this.edtRePassAttrChanged = new ForgotPassRePassTextListener(this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((SetNewPassPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SetNewPassPresenterImpl viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelField(fieldId, 0x1L);
      case 1 :
        return onChangeViewModelField(fieldId, 0x2L);
    }
    return false;
  }

  private boolean onChangeViewModelField(int fieldId, long flag) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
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
    SetNewPassPresenterImpl viewModel = this.viewModel;
    String newPass = null;
    String rePass = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> newPassField = viewModel != null ? viewModel.newPass : null;
        updateRegistration(0, newPassField);
        if (newPassField != null) {
          newPass = newPassField.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> rePassField = viewModel != null ? viewModel.rePass : null;
        updateRegistration(1, rePassField);
        if (rePassField != null) {
          rePass = rePassField.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.edtNewPass, newPass);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.edtRePass, rePass);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.edtNewPass, null, null, null, edtNewPassAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.edtRePass, null, null, null, edtRePassAttrChanged);
    }
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
      this.mboundView4.setOnClickListener(v -> viewModel.submitNewPass());
      ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBackClicked());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModel.onBackClicked());
    }
  }
}
