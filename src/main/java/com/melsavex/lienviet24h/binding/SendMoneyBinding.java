package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.saving.transfer.TransferPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public class SendMoneyBinding extends FragmentSendMoneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  // The add-more amount field, two-way with viewModel.addMoreAmount.
  private final CurrencyEditText mboundView3;
  private final InverseBindingListener addMoreAmountListener = () -> {
    if (mViewModel != null && mViewModel.addMoreAmount != null) {
      mViewModel.addMoreAmount.set(TextViewBindingAdapter.getTextString(SendMoneyBinding.this.mboundView3));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SendMoneyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SendMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (ImageButton) bindings[1]
        , (SourceMoneySpinner) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (CurrencyEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.backButton.setTag(null);
    this.sourceSpinner.setTag(null);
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
      setViewModel((TransferPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferPresenterImpl viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Slots: 0 sourceItems, 1 addMoreAmount, 2 addMoreEnabled; a change of slot n sets bit 0x4 << n.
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
    TransferPresenterImpl viewModel = this.mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, addMoreAmountListener);
    }
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.sourceItems);
    updateRegistration(1, viewModel.addMoreAmount);
    updateRegistration(2, viewModel.addMoreEnabled);
    if ((dirtyFlags & 0x7L) != 0 && viewModel.sourceItems != null) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.sourceItems.get());
    }
    if ((dirtyFlags & 0xbL) != 0 && viewModel.addMoreAmount != null) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModel.addMoreAmount.get());
    }
    if ((dirtyFlags & 0x13L) != 0 && viewModel.addMoreEnabled != null) {
      this.backButton.setEnabled(viewModel.addMoreEnabled.get());
    }
  }
}
