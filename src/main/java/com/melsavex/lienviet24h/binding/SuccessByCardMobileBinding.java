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
import com.melsavex.lienviet24h.h.cardsuccess.CardSuccessViewModel;

public class SuccessByCardMobileBinding extends FragmentSuccessByCardMobileBinding {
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
  private final TextView mboundView14;
  private final Button mboundView15;
  private final Button mboundView16;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SuccessByCardMobileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SuccessByCardMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.otherNetworkCardLayout.setTag(null);
    this.otherNetworkLayout.setTag(null);
    this.viettelCardLayout.setTag(null);
    this.viettelLayout.setTag(null);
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
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (Button) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (Button) bindings[16];
    this.mboundView16.setTag(null);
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
      setViewModel((CardSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CardSuccessViewModel viewModel) {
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
    CardSuccessViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.notifyTitle);
    updateRegistration(1, viewModel.successMessage);
    updateRegistration(2, viewModel.transferTime);
    updateRegistration(3, viewModel.toAmountText);
    updateRegistration(4, viewModel.phoneText);
    updateRegistration(5, viewModel.amountText);
    updateRegistration(6, viewModel.quantity);
    updateRegistration(7, viewModel.cardCode);
    updateRegistration(8, viewModel.cardSerial);
    updateRegistration(9, viewModel.expireDate);
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.notifyTitle.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.successMessage.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.transferTime.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.toAmountText.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.phoneText.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.quantity.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.cardCode.get());
    TextViewBindingAdapter.setText(this.mboundView13, viewModel.cardSerial.get());
    TextViewBindingAdapter.setText(this.mboundView14, viewModel.expireDate.get());
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView12.setOnClickListener(v -> viewModel.copyCardCode());
      this.mboundView13.setOnClickListener(v -> viewModel.copyCardSerial());
      this.mboundView15.setOnClickListener(v -> viewModel.onCallClick());
      this.mboundView16.setOnClickListener(v -> viewModel.onBackClick());
      this.mboundView0.setOnClickListener(v -> viewModel.hideKeyboard());
    }
  }
}
