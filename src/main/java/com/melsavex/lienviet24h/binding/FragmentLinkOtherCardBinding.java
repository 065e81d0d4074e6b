package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentLinkOtherCardBinding extends NumberInputBinding {
  LinkOtherCardPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final CheckNumberEditText cardNumberInput;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLinkOtherCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLinkOtherCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (CheckNumberEditText) bindings[3]
        , (LinearLayout) bindings[4]
        , (CommonToolbar) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.amountInput.setTag(null);
    this.container.setTag(null);
    this.toolbar.setTag(null);
    this.cardNumberInput = (CheckNumberEditText) bindings[6];
    this.cardNumberInput.setTag(null);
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
      setViewModel((LinkOtherCardPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LinkOtherCardPresenter viewModel) {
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
    LinkOtherCardPresenter model = presenter;
    if ((dirtyFlags & 0x1L) != 0 && model != null) {
      amountInput.setOnTextChangeListener(() -> {
        model.cardNumber.set(amountInput.getInputValue());
        model.onInputChanged();
      });
      amountInput.setOnCheckClickListener(v -> model.queryBankCardNumber());
    }
  }
}
