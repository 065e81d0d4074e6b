package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentTransByQrBinding extends AbstractFormBinding {
  TransferToWalletPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final EditText balanceInput;
  final EditText input;
  final EditText messageInput;
  final TextView textView;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransByQrBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentTransByQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CurrencyEditText) bindings[1]
        , (CustomEditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ScrollView) bindings[6]
        , (SourceMoneySpinner) bindings[7]
        , (CommonToolbar) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountInput.setTag(null);
    this.phoneInput.setTag(null);
    this.iconImage.setTag(null);
    this.layoutContainer.setTag(null);
    this.layoutBottom.setTag(null);
    this.scrollContainer.setTag(null);
    this.sourceSpinner.setTag(null);
    this.toolbar.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.balanceInput = (EditText) bindings[12];
    this.balanceInput.setTag(null);
    this.input = (EditText) bindings[13];
    this.input.setTag(null);
    this.messageInput = (EditText) bindings[14];
    this.messageInput.setTag(null);
    this.textView = (TextView) bindings[15];
    this.textView.setTag(null);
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
      setViewModel((TransferToWalletPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferToWalletPresenter viewModel) {
    this.viewModel = viewModel;
    this.presenter = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
  }
}
