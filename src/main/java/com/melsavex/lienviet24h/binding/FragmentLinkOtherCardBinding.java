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
import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentLinkOtherCardBinding extends NumberInputBinding {
  LinkOtherCardPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView7;
  private final TextView mboundView8;
  final CheckNumberEditText cardNumberInput;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLinkOtherCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLinkOtherCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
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
    // One card field: the card number is the field bound as amountInput (SyncTextCallback reads it by this name).
    this.cardNumberInput = this.amountInput;
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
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
    if (localFieldId >= 0 && localFieldId < 5) {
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
    LinkOtherCardPresenter model = presenter;
    if ((dirtyFlags & 0x1L) != 0 && model != null) {
      amountInput.setOnTextChangeListener(() -> {
        model.cardNumber.set(amountInput.getInputValue());
        model.onInputChanged();
      });
      amountInput.setOnCheckClickListener(v -> model.queryBankCardNumber());
    }
    LinkOtherCardPresenter viewModel = this.presenter;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.holderName);
    updateRegistration(2, viewModel.bankName);
    updateRegistration(3, viewModel.resultShown);
    updateRegistration(4, viewModel.buttonEnabled);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.holderName.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.bankName.get());
    int resultVisibility = viewModel.resultShown.get() ? View.VISIBLE : View.GONE;
    this.mboundView7.setVisibility(resultVisibility);
    this.mboundView8.setVisibility(resultVisibility);
    this.btnCancel.setEnabled(viewModel.buttonEnabled.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.goBack());
      // binding_2 (btnConfirm) is the form's Hủy: it leaves as the toolbar's back does
      this.btnConfirm.setOnClickListener(v -> viewModel.goBack());
    }
  }
}
