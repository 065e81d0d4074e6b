package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.passwordretrieval.PasswordRetrievalPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PasswordBindingImpl extends PasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final Button mboundView5;
  private final InverseBindingListener passwordInputListener = () -> {
    PasswordRetrievalPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.newPassword != null) {
      viewModel.newPassword.set(TextViewBindingAdapter.getTextString(this.passwordInput));
    }
  };
  private final InverseBindingListener confirmInputListener = () -> {
    PasswordRetrievalPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.rePassword != null) {
      viewModel.rePassword.set(TextViewBindingAdapter.getTextString(this.confirmInput));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (PassWordEditTextClearable) bindings[1]
        , (PassWordEditTextClearable) bindings[2]
        , (FrameLayout) bindings[3]
        , (CommonToolbar) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.passwordInput.setTag(null);
    this.confirmInput.setTag(null);
    this.frameLayout.setTag(null);
    this.toolbar.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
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
      setViewModel((PasswordRetrievalPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PasswordRetrievalPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        mDirtyFlags |= 0x100L << localFieldId;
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
    PasswordRetrievalPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.newPassword);
    updateRegistration(2, viewModel.rePassword);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.passwordInput, viewModel.newPassword.get());
    TextViewBindingAdapter.setText(this.confirmInput, viewModel.rePassword.get());
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, confirmInputListener);
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.goBack());
      this.mboundView5.setOnClickListener(v -> viewModel.onConfirmClicked());
    }
  }
}
