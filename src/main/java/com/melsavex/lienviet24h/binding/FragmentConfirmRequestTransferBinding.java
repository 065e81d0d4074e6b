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
import com.melsavex.lienviet24h.ui.requestconfirm.ConfirmPresenterImpl;

public class FragmentConfirmRequestTransferBinding extends ConfirmRequestTransferBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final Button mboundView7;
  private final Button mboundView8;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmRequestTransferBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmRequestTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        );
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
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (Button) bindings[8];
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
      setViewModel((ConfirmPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConfirmPresenterImpl viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 6) {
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
    ConfirmPresenterImpl viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.receiverName);
    updateRegistration(1, viewModel.phoneNumber);
    updateRegistration(2, viewModel.amountText);
    updateRegistration(3, viewModel.feeText);
    updateRegistration(4, viewModel.requestTime);
    updateRegistration(5, viewModel.descriptionText);
    TextViewBindingAdapter.setText(this.mboundView1, viewModel.receiverName.get());
    TextViewBindingAdapter.setText(this.mboundView2, viewModel.phoneNumber.get());
    TextViewBindingAdapter.setText(this.mboundView3, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.mboundView4, viewModel.feeText.get());
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.requestTime.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.descriptionText.get());
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView7.setOnClickListener(v -> viewModel.onCancel());
      this.mboundView8.setOnClickListener(v -> viewModel.onConfirm());
    }
  }
}
