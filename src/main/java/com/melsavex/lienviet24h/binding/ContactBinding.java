package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.transfer.tobank.TransferToBankPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public class ContactBinding extends FragmentTransferMoneyToBankBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private InverseBindingListener fieldAttrChangedListener = new FieldAttrChangedListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContactBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CurrencyEditText) bindings[1]
        , (EditText) bindings[2]
        , (CustomEditText) bindings[3]
        , (ScrollView) bindings[4]
        , (SourceMoneySpinner) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountInput.setTag(null);
    this.editText.setTag(null);
    this.noteInput.setTag(null);
    this.scrollView.setTag(null);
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
      setViewModel((TransferToBankPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferToBankPresenter viewModel) {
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
    TransferToBankPresenter viewModelW0 = this.viewModel;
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
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, fieldAttrChangedListener);
    }
  }
}
