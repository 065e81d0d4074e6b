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
import com.melsavex.lienviet24h.deposit.success.DepositSuccessPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentDepositSuccessBinding extends CheckBoxToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final Button mboundView13;
  private final Button mboundView14;
  private final LinearLayout mboundView15;
  private final LinearLayout mboundView16;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDepositSuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentDepositSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 16
        , (CheckBox) bindings[1]
        , (CommonToolbar) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkBox.setTag(null);
    this.toolbar.setTag(null);
    this.labelText.setTag(null);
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
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (Button) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (Button) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (LinearLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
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
      setViewModel((DepositSuccessPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DepositSuccessPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 16) {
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
    DepositSuccessPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.savedTitle);
    updateRegistration(1, viewModel.subTitle);
    updateRegistration(2, viewModel.transactionTime);
    updateRegistration(3, viewModel.amountText);
    updateRegistration(4, viewModel.remainingAmountText);
    updateRegistration(5, viewModel.receiverLabel);
    updateRegistration(6, viewModel.receiverValue);
    updateRegistration(7, viewModel.receiverInfoText);
    updateRegistration(8, viewModel.bankReceiverText);
    updateRegistration(9, viewModel.warningText);
    updateRegistration(10, viewModel.closeButtonText);
    updateRegistration(11, viewModel.showReceiverInfo);
    updateRegistration(12, viewModel.showAccountInfo);
    updateRegistration(13, viewModel.showWalletInfo);
    updateRegistration(14, viewModel.showDefaultLayout);
    updateRegistration(15, viewModel.savedToContact);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.savedTitle.get());
    TextViewBindingAdapter.setText(this.mboundView4, viewModel.subTitle.get());
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.transactionTime.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.remainingAmountText.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.receiverLabel.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.receiverValue.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.receiverInfoText.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.bankReceiverText.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.warningText.get());
    TextViewBindingAdapter.setText(this.mboundView14, viewModel.closeButtonText.get());
    // The rows each product shows: the receiver row with the receiver's name and bank lines; the balance
    // after a transfer (account info) or a top-up (default layout); the wallet receiver's warning and Gọi
    int receiverVisibility = viewModel.showReceiverInfo.get() ? View.VISIBLE : View.GONE;
    this.mboundView15.setVisibility(receiverVisibility);
    this.mboundView10.setVisibility(receiverVisibility);
    this.mboundView11.setVisibility(receiverVisibility);
    this.mboundView16.setVisibility(viewModel.showAccountInfo.get() || viewModel.showDefaultLayout.get() ? View.VISIBLE : View.GONE);
    int walletVisibility = viewModel.showWalletInfo.get() ? View.VISIBLE : View.GONE;
    this.mboundView12.setVisibility(walletVisibility);
    this.mboundView13.setVisibility(walletVisibility);
    // the box starts as the product sets it, and a rebind after the user ticks it leaves it as ticked
    if ((dirtyFlags & (0x1L | 0x100L << 15)) != 0) {
      this.checkBox.setChecked(viewModel.savedToContact.get());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView13.setOnClickListener(v -> viewModel.onCallReceiver());
      this.mboundView14.setOnClickListener(v -> viewModel.onConfirm());
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onConfirm());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModel.onConfirm());
      this.mboundView0.setOnClickListener(v -> viewModel.dismissKeyboard());
    }
  }
}
