package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.creditloan.pay.PayLoanViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PayCreditLoanBinding extends PayCreditLoanSourceMoneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  // Two-way: the box writes viewModel.agreed, the amount field writes viewModel.amountInput.
  private final InverseBindingListener agreedListener = () -> {
    if (viewModel != null && viewModel.agreed != null) {
      viewModel.agreed.set(agreeCheckBox.isChecked());
    }
  };
  private final InverseBindingListener amountListener = () -> {
    if (viewModel != null && viewModel.amountInput != null) {
      viewModel.amountInput.set(TextViewBindingAdapter.getTextString(amountInput));
    }
  };

  public PayCreditLoanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PayCreditLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (Button) bindings[1]
        , (CheckBox) bindings[2]
        , (CurrencyEditText) bindings[3]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (SourceMoneySpinner) bindings[7]
        , (CommonToolbar) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmButton.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.amountInput.setTag(null);
    this.contentLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.sourceSpinner.setTag(null);
    this.toolbar.setTag(null);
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
      setViewModel((PayLoanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PayLoanViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Slots: 0 sourceItems, 1 balance, 2 agreed, 3 amountInput; a change of slot n sets bit 0x4 << n.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x4L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PayLoanViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreedListener);
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener);
    }
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.sourceItems);
    updateRegistration(1, viewModel.balance);
    updateRegistration(2, viewModel.agreed);
    updateRegistration(3, viewModel.amountInput);
    if ((dirtyFlags & 0x7L) != 0 && viewModel.sourceItems != null) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.sourceItems.get());
    }
    if ((dirtyFlags & 0xbL) != 0 && viewModel.balance != null) {
      ViewUtils.setSourceText(this.sourceSpinner, viewModel.balance.get());
    }
    if ((dirtyFlags & 0x13L) != 0 && viewModel.agreed != null) {
      CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModel.agreed.get());
    }
    if ((dirtyFlags & 0x23L) != 0 && viewModel.amountInput != null) {
      TextViewBindingAdapter.setText(this.amountInput, viewModel.amountInput.get());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBackClicked());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModel.onBackClicked());
    }
  }
}
