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
import com.melsavex.lienviet24h.otp.confirm.ConfirmOtpPresenter;

public class FragmentConfirmTransfersBinding extends ViewDataBinding {
  protected ConfirmOtpPresenter mViewModel;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final Button mboundView10;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmTransfersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmTransfersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9);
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
      setViewModel((ConfirmOtpPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConfirmOtpPresenter viewModel) {
    this.mViewModel = viewModel;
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
    ConfirmOtpPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.titleField);
    updateRegistration(1, viewModel.sourceAccountField);
    updateRegistration(2, viewModel.accountNameField);
    updateRegistration(3, viewModel.accountDescField);
    updateRegistration(4, viewModel.creditAccountNoField);
    updateRegistration(5, viewModel.amountField);
    updateRegistration(6, viewModel.feeField);
    updateRegistration(7, viewModel.promoValueField);
    updateRegistration(8, viewModel.totalField);
    TextViewBindingAdapter.setText(this.mboundView1, viewModel.titleField.get());
    TextViewBindingAdapter.setText(this.mboundView2, viewModel.sourceAccountField.get());
    TextViewBindingAdapter.setText(this.mboundView3, viewModel.accountNameField.get());
    TextViewBindingAdapter.setText(this.mboundView4, viewModel.accountDescField.get());
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.creditAccountNoField.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.amountField.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.feeField.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.promoValueField.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.totalField.get());
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView10.setOnClickListener(v -> viewModel.onConfirmClicked());
    }
  }
}
