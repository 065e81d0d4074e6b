package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.confirmotpcode.ConfirmOtpCodePresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ActivityConfirmOtpCodeBinding extends ConfirmOtpBinding {
  ConfirmOtpCodePresenter viewModel;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final EditText otpCodeInput;
  private InverseBindingListener textFieldListener = new TextFieldListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConfirmOtpCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmOtpCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[8]
        , (EditText) bindings[9]
        , (EditText) bindings[10]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[12]
        , (CommonToolbar) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnFirst.setTag(null);
    this.btnSecond.setTag(null);
    this.btnThird.setTag(null);
    this.codeInput1.setTag(null);
    this.codeInput2.setTag(null);
    this.codeInput3.setTag(null);
    this.codeInput4.setTag(null);
    this.codeInput5.setTag(null);
    this.codeInput6.setTag(null);
    this.codeInput7.setTag(null);
    this.codeContainer.setTag(null);
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.otpCodeInput = (EditText) bindings[14];
    this.otpCodeInput.setTag(null);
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
      setViewModel((ConfirmOtpCodePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConfirmOtpCodePresenter viewModel) {
    this.model = viewModel;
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
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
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
    ConfirmOtpCodePresenter viewModelW0 = this.viewModel;
    ObservableField<String> viewModelW0ErrorText = null;
    String viewModelW0ErrorTextGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModelW0 != null) {
        viewModelW0ErrorText = viewModelW0.errorText;
      }
      updateRegistration(0, viewModelW0ErrorText);
      if (viewModelW0ErrorText != null) {
        viewModelW0ErrorTextGet = viewModelW0ErrorText.get();
      }
      TextViewBindingAdapter.setText(this.otpCodeInput, viewModelW0ErrorTextGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.otpCodeInput, null, null, null, textFieldListener);
      ViewUtils.setOnBackClickListener(this.toolbar, v -> this.btnFirst.performClick());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> this.btnFirst.performClick());
    }
    ObservableField<String> viewModelW0TitleText = null;
    String viewModelW0TitleTextGet = null;
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModelW0 != null) {
        viewModelW0TitleText = viewModelW0.titleText;
      }
      updateRegistration(1, viewModelW0TitleText);
      if (viewModelW0TitleText != null) {
        viewModelW0TitleTextGet = viewModelW0TitleText.get();
      }
      ViewUtils.setToolbarTitle(this.toolbar, viewModelW0TitleTextGet);
    }
  }
}
