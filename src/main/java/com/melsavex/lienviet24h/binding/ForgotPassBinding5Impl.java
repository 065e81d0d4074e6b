package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ForgotPassBinding5Impl extends ForgotPassBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ForgotPassBinding5Impl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ForgotPassBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (NestedScrollView) bindings[24]
        , (CommonToolbar) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnSubmit.setTag(null);
    this.btnCancel.setTag(null);
    this.edtEmail.setTag(null);
    this.edtPhone.setTag(null);
    this.flContainer.setTag(null);
    this.imageView1.setTag(null);
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    this.imageView4.setTag(null);
    this.imageView5.setTag(null);
    this.ivClose.setTag(null);
    this.imageView6.setTag(null);
    this.imageView7.setTag(null);
    this.imageView8.setTag(null);
    this.imageView9.setTag(null);
    this.imageView10.setTag(null);
    this.linearLayout1.setTag(null);
    this.linearLayout2.setTag(null);
    this.linearLayout3.setTag(null);
    this.relativeLayout1.setTag(null);
    this.relativeLayout2.setTag(null);
    this.relativeLayout3.setTag(null);
    this.linearLayout4.setTag(null);
    this.scrollContent.setTag(null);
    this.toolbar.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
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
      setViewModel((ForgotPasswordPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ForgotPasswordPresenter viewModel) {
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
