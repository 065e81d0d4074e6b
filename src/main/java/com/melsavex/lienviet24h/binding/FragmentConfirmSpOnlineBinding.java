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
import com.melsavex.lienviet24h.h.confirm.ConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentConfirmSpOnlineBinding extends ShoppingSourceMoneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final Button mboundView10;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmSpOnlineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmSpOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (LinearLayout) bindings[1]
        , (SourceMoneySpinner) bindings[2]
        , (CommonToolbar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.container.setTag(null);
    this.sourceSpinner.setTag(null);
    this.toolbar.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (Button) bindings[10];
    this.mboundView10.setTag(null);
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
      setViewModel((ConfirmPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConfirmPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 10) {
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
    ConfirmPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.merchantName);
    updateRegistration(1, viewModel.orderNo);
    updateRegistration(2, viewModel.orderDesc);
    updateRegistration(3, viewModel.discount);
    updateRegistration(4, viewModel.promocy);
    updateRegistration(5, viewModel.totalAmountText);
    updateRegistration(6, viewModel.sourceAccounts);
    updateRegistration(7, viewModel.availableBalance);
    updateRegistration(8, viewModel.enabled);
    updateRegistration(9, viewModel.title);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView4, viewModel.merchantName.get());
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.orderNo.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.orderDesc.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.discount.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.promocy.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.totalAmountText.get());
    if ((dirtyFlags & (0x100L << 6 | 0x3L)) != 0) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.sourceAccounts.get());
    }
    ViewUtils.setSourceBalance(this.sourceSpinner, viewModel.availableBalance.get());
    this.mboundView10.setEnabled(viewModel.enabled.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBack());
      this.mboundView10.setOnClickListener(v -> viewModel.onConfirmClicked());
    }
  }
}
