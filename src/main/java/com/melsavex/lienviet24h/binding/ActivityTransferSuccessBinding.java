package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.transfer.success.TransferSuccessViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ActivityTransferSuccessBinding extends CheckToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final Button mboundView14;
  private final Button mboundView15;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTransferSuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityTransferSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 12
        , (CheckBox) bindings[1]
        , (CommonToolbar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cbAgree.setTag(null);
    this.toolbar.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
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
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (Button) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (Button) bindings[15];
    this.mboundView15.setTag(null);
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
      setViewModel((TransferSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferSuccessViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 12) {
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
    TransferSuccessViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.titleText);
    updateRegistration(1, viewModel.subTitleText);
    updateRegistration(2, viewModel.resultDescText);
    updateRegistration(3, viewModel.timeText);
    updateRegistration(4, viewModel.amountText);
    updateRegistration(5, viewModel.remainingAmountText);
    updateRegistration(6, viewModel.receiverLabelText);
    updateRegistration(7, viewModel.receiverValueText);
    updateRegistration(8, viewModel.receiverNameText);
    updateRegistration(9, viewModel.bankReceiverText);
    updateRegistration(10, viewModel.warningText);
    updateRegistration(11, viewModel.closeButtonText);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.titleText.get());
    TextViewBindingAdapter.setText(this.tvSubtitle, viewModel.subTitleText.get());
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.resultDescText.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.timeText.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.remainingAmountText.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.receiverLabelText.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.receiverValueText.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.receiverNameText.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.bankReceiverText.get());
    TextViewBindingAdapter.setText(this.mboundView13, viewModel.warningText.get());
    TextViewBindingAdapter.setText(this.mboundView15, viewModel.closeButtonText.get());
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView14.setOnClickListener(v -> viewModel.onCallPhone());
      this.mboundView15.setOnClickListener(v -> viewModel.onConfirm());
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onConfirm());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModel.onConfirm());
      this.mboundView0.setOnClickListener(v -> viewModel.onHideKeyboard());
    }
  }
}
