package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.redeem.details.RedeemDetailsPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentRedeemDetailsBinding extends RedeemCurrencyInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final Button mboundView13;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRedeemDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentRedeemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7
        , (CurrencyEditTextClearable) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        , (CommonToolbar) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.spinnerCurrency.setTag(null);
    this.ivCurrency.setTag(null);
    this.layoutContent.setTag(null);
    this.recyclerFirst.setTag(null);
    this.recyclerSecond.setTag(null);
    this.toolbar.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (Button) bindings[13];
    this.mboundView13.setTag(null);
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
      setViewModel((RedeemDetailsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RedeemDetailsPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 7) {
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
    RedeemDetailsPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.titleText);
    updateRegistration(1, viewModel.rolloverText);
    updateRegistration(2, viewModel.emailMessage);
    updateRegistration(3, viewModel.offlineMessage);
    updateRegistration(4, viewModel.multiplesText);
    updateRegistration(5, viewModel.accountingDate);
    updateRegistration(6, viewModel.rate);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.titleText.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.rolloverText.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.emailMessage.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.offlineMessage.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.multiplesText.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.accountingDate.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.rate.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBack());
      this.mboundView13.setOnClickListener(v -> viewModel.openNextPage());
    }
  }
}
