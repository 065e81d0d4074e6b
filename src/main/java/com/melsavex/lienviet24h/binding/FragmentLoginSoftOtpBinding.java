package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.login.LoginPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.InputAccountEditText;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentLoginSoftOtpBinding extends LoginSoftOtpBinding {
  LoginPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView8;
  private final Button mboundView9;
  private final Button mboundView10;
  private final Button mboundView11;
  private final InverseBindingListener otpInputListener = () -> {
    LoginPresenter presenter = this.presenter;
    if (presenter != null && presenter.pinInput != null) {
      presenter.pinInput.set(ViewUtils.getInputText(this.otpInput));
    }
  };
  final InputAccountEditText accountInput;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLoginSoftOtpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentLoginSoftOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (OtpInput) bindings[4]
        , (ProgressBar) bindings[5]
        , (CommonToolbar) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.container.setTag(null);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.otpInput.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    this.accountInput = (InputAccountEditText) bindings[7];
    this.accountInput.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (Button) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (Button) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (Button) bindings[11];
    this.mboundView11.setTag(null);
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
      setViewModel((LoginPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LoginPresenter viewModel) {
    this.vi = viewModel;
    this.presenter = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 4) {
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
    LoginPresenter viewModel = this.presenter;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.subtitle);
    updateRegistration(2, viewModel.pinInput);
    updateRegistration(3, viewModel.showFingerprint);
    TextViewBindingAdapter.setText(this.titleText, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.subtitle.get());
    ViewUtils.setInputText(this.otpInput, viewModel.pinInput.get());
    this.mboundView9.setVisibility(viewModel.showFingerprint.get() ? View.VISIBLE : View.GONE);
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setTextAttrChanged(this.otpInput, otpInputListener);
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBack());
      this.mboundView9.setOnClickListener(v -> viewModel.onFingerprintLogin());
      this.mboundView10.setOnClickListener(v -> viewModel.onForgotPassword());
      this.mboundView11.setOnClickListener(v -> viewModel.onLoginClick());
    }
  }
}
