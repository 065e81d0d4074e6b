package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.model.InterestRateItem;

public class ItemInterestRateBinding extends ViewDataBinding {
  protected InterestRateItem mRate;
  protected int mBackgroundColor;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInterestRateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemInterestRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.rate == variableId) {
      setRate((InterestRateItem) variable);
    }
    else if (BR.backgroundColor == variableId) {
      setBackgroundColor(safeUnbox((Integer) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRate(InterestRateItem rate) {
    this.mRate = rate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rate);
    super.requestRebind();
  }

  public void setBackgroundColor(int backgroundColor) {
    this.mBackgroundColor = backgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.backgroundColor);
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
    InterestRateItem viewModel = this.mRate;
    if (viewModel == null) {
      if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, null);
        TextViewBindingAdapter.setText(this.mboundView2, null);
        TextViewBindingAdapter.setText(this.mboundView3, null);
        TextViewBindingAdapter.setText(this.mboundView4, null);
        TextViewBindingAdapter.setText(this.mboundView5, null);
      }
      if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView0.setBackgroundColor(this.mBackgroundColor);
      }
      return;
    }
    TextViewBindingAdapter.setText(this.mboundView1, viewModel.getPeriod() != null ? viewModel.getPeriodName(viewModel.getPeriod()) : null);
    TextViewBindingAdapter.setText(this.mboundView2, viewModel.getPrepaidInterest());
    TextViewBindingAdapter.setText(this.mboundView3, viewModel.getMonthlyInterest());
    TextViewBindingAdapter.setText(this.mboundView4, viewModel.getQuarterlyInterest());
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.getFinalInterest());
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setBackgroundColor(this.mBackgroundColor);
    }
  }
}
