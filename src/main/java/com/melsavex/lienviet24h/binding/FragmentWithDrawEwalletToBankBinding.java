package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;
import com.melsavex.lienviet24h.withdrawbank.WithdrawBankPresenter;

public class FragmentWithDrawEwalletToBankBinding extends TransferConfirmBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private InverseBindingListener detailAttrChangedListener = new DetailAttrChangedListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWithDrawEwalletToBankBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentWithDrawEwalletToBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (CurrencyEditText) bindings[4]
        , (LinearLayout) bindings[5]
        , (ScrollView) bindings[6]
        , (SourceMoneySpinner) bindings[7]
        , (SourceMoneySpinner) bindings[8]
        , (GuideToolbar) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    this.btnTertiary.setTag(null);
    this.amountInput.setTag(null);
    this.containerLayout.setTag(null);
    this.scrollView.setTag(null);
    this.sourceSpinner.setTag(null);
    this.destSpinner.setTag(null);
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
      setViewModel((WithdrawBankPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(WithdrawBankPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 1 :
      case 2 :
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    WithdrawBankPresenter viewModelW0 = this.viewModel;
    ObservableField<String> viewModelW0Amount = null;
    String viewModelW0AmountGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModelW0 != null) {
        viewModelW0Amount = viewModelW0.amount;
      }
      updateRegistration(0, viewModelW0Amount);
      if (viewModelW0Amount != null) {
        viewModelW0AmountGet = viewModelW0Amount.get();
      }
      TextViewBindingAdapter.setText(this.amountInput, viewModelW0AmountGet);
    }
    if ((dirtyFlags & 0x9L) != 0 && viewModelW0 != null) {
      updateRegistration(1, viewModelW0.sourceAdapterBinding);
      updateRegistration(2, viewModelW0.targetAdapterBinding);
      if (viewModelW0.sourceAdapterBinding.get() != null) {
        this.sourceSpinner.setAdapter(viewModelW0.sourceAdapterBinding.get());
      }
      if (viewModelW0.targetAdapterBinding.get() != null) {
        this.destSpinner.setAdapter(viewModelW0.targetAdapterBinding.get());
      }
      this.btnPrimary.setOnClickListener(v -> viewModelW0.submit());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, detailAttrChangedListener);
    }
  }
}
