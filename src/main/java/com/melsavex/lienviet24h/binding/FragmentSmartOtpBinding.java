package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.smartotp.SmartOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentSmartOtpBinding extends ProgressInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final EditText inputCodeView;
  private InverseBindingListener viewModelTextWatcherListenerThree = new ViewModelTextWatcherListenerThree(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSmartOtpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSmartOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (CommonToolbar) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchInput.setTag(null);
    this.contentLayout.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    this.inputCodeView = (EditText) bindings[5];
    this.inputCodeView.setTag(null);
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
      setViewModel((SmartOtpPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SmartOtpPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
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
    SmartOtpPresenter viewModelW0 = this.viewModel;
    ObservableField<String> viewModelW0InputCode = null;
    String viewModelW0InputCodeGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModelW0 != null) {
        viewModelW0InputCode = viewModelW0.inputCode;
      }
      updateRegistration(0, viewModelW0InputCode);
      if (viewModelW0InputCode != null) {
        viewModelW0InputCodeGet = viewModelW0InputCode.get();
      }
      TextViewBindingAdapter.setText(this.inputCodeView, viewModelW0InputCodeGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputCodeView, null, null, null, viewModelTextWatcherListenerThree);
    }
  }
}
