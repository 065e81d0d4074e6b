package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.model.InputField;

public class ItemConfirmDaiichiPaybillBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  public final View divider;
  public final View layoutAmount;
  public final RelativeLayout layoutHeader;
  public final RecyclerView rvDetails;
  public final TextView tvAmount;
  public final TextView tvDesc;
  protected InputField mViewModel;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView8;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemConfirmDaiichiPaybillBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemConfirmDaiichiPaybillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.checkBox = (CheckBox) bindings[1];
    this.divider = (View) bindings[2];
    this.layoutAmount = (View) bindings[3];
    this.layoutHeader = (RelativeLayout) bindings[4];
    this.rvDetails = (RecyclerView) bindings[5];
    this.tvAmount = (TextView) bindings[6];
    this.tvDesc = (TextView) bindings[7];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkBox.setTag(null);
    this.divider.setTag(null);
    this.layoutAmount.setTag(null);
    this.layoutHeader.setTag(null);
    this.rvDetails.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDesc.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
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
      setViewModel((InputField) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(InputField viewModel) {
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
    InputField mViewModelW0 = this.mViewModel;
    String mViewModelW0DisplayName = null;
    String mViewModelW0DisplayValue = null;
    String mViewModelW0Description = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (mViewModelW0 != null) {
        mViewModelW0DisplayName = mViewModelW0.getDisplayName();
        mViewModelW0DisplayValue = mViewModelW0.getDisplayValue();
        mViewModelW0Description = mViewModelW0.getDescription();
      }
      TextViewBindingAdapter.setText(this.mboundView8, mViewModelW0DisplayName);
      TextViewBindingAdapter.setText(this.tvAmount, mViewModelW0DisplayValue);
      TextViewBindingAdapter.setText(this.tvDesc, mViewModelW0Description);
    }
  }
}
