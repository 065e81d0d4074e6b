package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.model.InputField;
import pl.droidsonroids.gif.GifImageView;

public class ItemConfirmPaybillBinding extends ViewDataBinding {
  public final CheckBox cbTypeFee;
  public final GifImageView valueText;
  public final LinearLayout llTable;
  public final RelativeLayout rlDropdown;
  public final RecyclerView rvItemDetail;
  public final TextView loadingView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View vLine;
  public final View vlChild;
  protected InputField mItem;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemConfirmPaybillBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemConfirmPaybillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (GifImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cbTypeFee.setTag(null);
    this.valueText.setTag(null);
    this.llTable.setTag(null);
    this.rlDropdown.setTag(null);
    this.rvItemDetail.setTag(null);
    this.loadingView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.vLine.setTag(null);
    this.vlChild.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  protected ItemConfirmPaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTypeFee,
      GifImageView valueText,
      LinearLayout llTable,
      RelativeLayout rlDropdown,
      RecyclerView rvItemDetail,
      TextView loadingView,
      TextView titleText,
      TextView subtitleText,
      View vLine,
      View vlChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTypeFee = cbTypeFee;
    this.valueText = valueText;
    this.llTable = llTable;
    this.rlDropdown = rlDropdown;
    this.rvItemDetail = rvItemDetail;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.vLine = vLine;
    this.vlChild = vlChild;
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
    if (BR.item == variableId) {
      setItem((InputField) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(InputField item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
