package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.deposit.callback.TransferOtpPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentConfirmDepositMoneyBinding extends ConfirmDepositMoneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final TextView mboundView14;
  private final TextView mboundView15;
  private final TextView mboundView16;
  private final TextView mboundView17;
  private final TextView mboundView18;
  private final Button mboundView19;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmDepositMoneyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmDepositMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 17
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (CommonToolbar) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headerLayout.setTag(null);
    this.bodyLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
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
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (Button) bindings[19];
    this.mboundView19.setTag(null);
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
      setViewModel((TransferOtpPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferOtpPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 17) {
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
    TransferOtpPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.titleText);
    updateRegistration(1, viewModel.sourceLabel);
    updateRegistration(2, viewModel.bankName);
    updateRegistration(3, viewModel.sourceAccountLabel);
    updateRegistration(4, viewModel.accountNumber);
    updateRegistration(5, viewModel.receiverLabel);
    updateRegistration(6, viewModel.receiverValue);
    updateRegistration(7, viewModel.receiverNameLabel);
    updateRegistration(8, viewModel.receiverDetail);
    updateRegistration(9, viewModel.bankNameLabel);
    updateRegistration(10, viewModel.bankNameValue);
    updateRegistration(11, viewModel.noteText);
    updateRegistration(12, viewModel.amountText);
    updateRegistration(13, viewModel.totalText);
    updateRegistration(14, viewModel.actionText);
    updateRegistration(15, viewModel.showReceiver);
    updateRegistration(16, viewModel.isCardTransfer);
    TextViewBindingAdapter.setText(this.titleText, viewModel.titleText.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.sourceLabel != null ? viewModel.sourceLabel.get() : null);
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.bankName.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.sourceAccountLabel != null ? viewModel.sourceAccountLabel.get() : null);
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.accountNumber.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.receiverLabel.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.receiverValue.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.receiverNameLabel.get());
    TextViewBindingAdapter.setText(this.mboundView13, viewModel.receiverDetail.get());
    TextViewBindingAdapter.setText(this.mboundView14, viewModel.bankNameLabel.get());
    TextViewBindingAdapter.setText(this.mboundView15, viewModel.bankNameValue.get());
    TextViewBindingAdapter.setText(this.mboundView16, viewModel.noteText.get());
    TextViewBindingAdapter.setText(this.mboundView17, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.mboundView18, viewModel.totalText.get());
    TextViewBindingAdapter.setText(this.mboundView19, viewModel.actionText.get());
    int receiverVisibility = viewModel.showReceiver.get() ? View.VISIBLE : View.GONE;
    this.mboundView10.setVisibility(receiverVisibility);
    this.mboundView11.setVisibility(receiverVisibility);
    this.mboundView12.setVisibility(receiverVisibility);
    this.mboundView13.setVisibility(receiverVisibility);
    int bankVisibility = viewModel.isCardTransfer.get() ? View.VISIBLE : View.GONE;
    this.mboundView14.setVisibility(bankVisibility);
    this.mboundView15.setVisibility(bankVisibility);
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView19.setOnClickListener(v -> viewModel.onContinue());
      // showError is the presenter's public way to ConfirmDepositView.closeScreen (it does only that).
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.showError());
    }
  }
}
