package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.unlockaccount.UnLockAccountPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ActivityUnlockAccountBinding extends UnlockAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final Button mboundView14;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUnlockAccountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityUnlockAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (CommonToolbar) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.edtCode.setTag(null);
    this.imageView1.setTag(null);
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    this.imageView4.setTag(null);
    this.imageView5.setTag(null);
    this.imageView6.setTag(null);
    this.llContainer.setTag(null);
    this.rlContainer.setTag(null);
    this.toolbar.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.mboundView14 = (Button) bindings[14];
    this.mboundView14.setTag(null);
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
      setViewModel((UnLockAccountPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(UnLockAccountPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 1) {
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
    UnLockAccountPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.close());
      this.mboundView14.setOnClickListener(v -> viewModel.openForgotPassword());
    }
  }
}
