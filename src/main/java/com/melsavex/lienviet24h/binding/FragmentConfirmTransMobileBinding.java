package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.topup.mobile.confirm.ConfirmMobileTopupPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentConfirmTransMobileBinding extends ProfileInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView10;
  private final Button mboundView11;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmTransMobileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmTransMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9
        , (LinearLayout) bindings[1]
        , (CommonToolbar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    this.textSix.setTag(null);
    this.textSeven.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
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
      setViewModel((ConfirmMobileTopupPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConfirmMobileTopupPresenter viewModel) {
    this.mData = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 9) {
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
    ConfirmMobileTopupPresenter viewModel = this.mData;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.errorMessage);
    updateRegistration(2, viewModel.sourceAccount);
    updateRegistration(3, viewModel.networkName);
    updateRegistration(4, viewModel.phoneNumber);
    updateRegistration(5, viewModel.amount);
    updateRegistration(6, viewModel.discount);
    updateRegistration(7, viewModel.totalAmount);
    updateRegistration(8, viewModel.transferNote);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.textTwo, viewModel.sourceAccount.get());
    TextViewBindingAdapter.setText(this.textThree, viewModel.networkName.get());
    TextViewBindingAdapter.setText(this.textFour, viewModel.phoneNumber.get());
    TextViewBindingAdapter.setText(this.textFive, viewModel.amount.get());
    TextViewBindingAdapter.setText(this.textSix, viewModel.discount.get());
    TextViewBindingAdapter.setText(this.textSeven, viewModel.totalAmount.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.transferNote.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBackClick());
      this.mboundView11.setOnClickListener(v -> viewModel.onConfirmClick());
    }
  }
}
