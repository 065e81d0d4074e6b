package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ChangePasswordInputBinding extends PasswordInputBinding {
  ChangePasswordPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final CustomEditTextClearable input;
  final EditText rePassInput;
  private InverseBindingListener otpTextWatcher = new OtpTextWatcher(this);
  private InverseBindingListener statusTextCallback = new StatusTextCallback(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChangePasswordInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ChangePasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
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
    this.input = (CustomEditTextClearable) bindings[9];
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
      case 2 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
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
    ChangePasswordPresenter presenterW0 = this.presenter;
    ObservableField<String> presenterW0NewPass = null;
    String presenterW0NewPassGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (presenterW0 != null) {
        presenterW0NewPass = presenterW0.newPass;
      }
      updateRegistration(0, presenterW0NewPass);
      if (presenterW0NewPass != null) {
        presenterW0NewPassGet = presenterW0NewPass.get();
      }
      TextViewBindingAdapter.setText(this.newPasswordInput, presenterW0NewPassGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, otpTextWatcher);
      this.buttonContainer.setOnClickListener(v -> { if (presenter != null) presenter.validateAndSubmit(); });
      ViewUtils.setOnBackClickListener(this.toolbar, v -> { if (presenter != null) presenter.onBackClick(); });
    }
    ChangePasswordPresenter presenterW1 = this.presenter;
    ObservableField<String> presenterW1RePass = null;
    String presenterW1RePassGet = null;
    if ((dirtyFlags & 0xbL) != 0) {
      if (presenterW1 != null) {
        presenterW1RePass = presenterW1.rePass;
      }
      updateRegistration(1, presenterW1RePass);
      if (presenterW1RePass != null) {
        presenterW1RePassGet = presenterW1RePass.get();
      }
      TextViewBindingAdapter.setText(this.confirmPasswordInput, presenterW1RePassGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, statusTextCallback);
    }
    ChangePasswordPresenter presenterW2 = this.presenter;
    ObservableField<String> presenterW2Title = null;
    String presenterW2TitleGet = null;
    if ((dirtyFlags & 0x13L) != 0) {
      if (presenterW2 != null) {
        presenterW2Title = presenterW2.title;
      }
      updateRegistration(2, presenterW2Title);
      if (presenterW2Title != null) {
        presenterW2TitleGet = presenterW2Title.get();
      }
      ViewUtils.setToolbarTitle(this.toolbar, presenterW2TitleGet);
    }
  }
}
