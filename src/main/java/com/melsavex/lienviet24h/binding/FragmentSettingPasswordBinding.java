package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.setting.password.SettingPasswordPresenter;

public class FragmentSettingPasswordBinding extends ViewDataBinding {
  public final Button confirmOffButton;
  public final EditText confirmPass;
  public final View confirmPassHint;
  public final EditText confirmPasswordInput;
  public final EditText newPass;
  public final View newPassHint;
  public final View newPassNote;
  public final TextView newPassTitle;
  public final EditText oldPass;
  public final View oldPassHint;
  public final LinearLayout passwordContainer;
  public final EditText passwordEditText;
  public final View strengthBar1;
  public final View strengthBar2;
  public final View strengthBar3;
  public final View strengthBar4;
  protected SettingPasswordPresenter mViewModel;
  SettingPasswordPresenter viewModel;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private InverseBindingListener mainFragmentTextAttrChanged = new MainFragmentTextAttrChanged(this);
  private InverseBindingListener settingPasswordInverseBindingListener = new SettingPasswordInverseBindingListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentSettingPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    this.confirmOffButton = (Button) bindings[1];
    this.confirmPass = (EditText) bindings[2];
    this.confirmPassHint = (View) bindings[3];
    this.confirmPasswordInput = (EditText) bindings[9];
    this.newPass = (EditText) bindings[5];
    this.newPassHint = (View) bindings[6];
    this.newPassNote = (View) bindings[7];
    this.newPassTitle = (TextView) bindings[8];
    this.oldPass = (EditText) bindings[9];
    this.oldPassHint = (View) bindings[10];
    this.passwordContainer = (LinearLayout) bindings[11];
    this.passwordEditText = (EditText) bindings[5];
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
    SettingPasswordPresenter mViewModelW0 = this.mViewModel;
    ObservableField<String> mViewModelW0ConfirmPassword = null;
    String mViewModelW0ConfirmPasswordGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (mViewModelW0 != null) {
        mViewModelW0ConfirmPassword = mViewModelW0.confirmPassword;
      }
      updateRegistration(0, mViewModelW0ConfirmPassword);
      if (mViewModelW0ConfirmPassword != null) {
        mViewModelW0ConfirmPasswordGet = mViewModelW0ConfirmPassword.get();
      }
      TextViewBindingAdapter.setText(this.confirmPasswordInput, mViewModelW0ConfirmPasswordGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, mainFragmentTextAttrChanged);
    }
    SettingPasswordPresenter viewModelW1 = this.viewModel;
    if ((dirtyFlags & 0x3L) != 0 && viewModelW1 != null) {
      TextViewBindingAdapter.setText(this.newPassTitle, viewModelW1.title.get());
    }
    ObservableField<String> viewModelW1Password = null;
    String viewModelW1PasswordGet = null;
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModelW1 != null) {
        viewModelW1Password = viewModelW1.password;
      }
      updateRegistration(1, viewModelW1Password);
      if (viewModelW1Password != null) {
        viewModelW1PasswordGet = viewModelW1Password.get();
      }
      TextViewBindingAdapter.setText(this.passwordEditText, viewModelW1PasswordGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, settingPasswordInverseBindingListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmPass, null, null, null, () -> {
        if (viewModel != null && viewModel.newPassword != null) viewModel.newPassword.set(TextViewBindingAdapter.getTextString(confirmPass));
      });
    }
  }
}
