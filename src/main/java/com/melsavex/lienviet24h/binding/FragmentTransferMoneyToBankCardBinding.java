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
import com.melsavex.lienviet24h.transfer.bankcard.TransferBankCardPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public class FragmentTransferMoneyToBankCardBinding extends ViewDataBinding {
  public final CurrencyEditText amountInput;
  public final EditText lineTransferMessageNote;
  public final CustomEditText noteInput;
  public final ScrollView scrollView;
  public final SourceMoneySpinner sourceSpinner;
  protected TransferBankCardPresenter mViewModel;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private InverseBindingListener valueSyncCallback = new ValueSyncCallback(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransferMoneyToBankCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTransferMoneyToBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.amountInput = (CurrencyEditText) bindings[1];
    this.lineTransferMessageNote = (EditText) bindings[2];
    this.noteInput = (CustomEditText) bindings[3];
    this.scrollView = (ScrollView) bindings[4];
    this.sourceSpinner = (SourceMoneySpinner) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountInput.setTag(null);
    this.lineTransferMessageNote.setTag(null);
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
      setViewModel((TransferBankCardPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferBankCardPresenter viewModel) {
    this.mViewModel = viewModel;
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
    TransferBankCardPresenter mViewModelW0 = this.mViewModel;
    ObservableField<String> mViewModelW0MessageNote = null;
    String mViewModelW0MessageNoteGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (mViewModelW0 != null) {
        mViewModelW0MessageNote = mViewModelW0.purpose;
      }
      updateRegistration(0, mViewModelW0MessageNote);
      if (mViewModelW0MessageNote != null) {
        mViewModelW0MessageNoteGet = mViewModelW0MessageNote.get();
      }
      TextViewBindingAdapter.setText(this.lineTransferMessageNote, mViewModelW0MessageNoteGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.lineTransferMessageNote, null, null, null, valueSyncCallback);
    }
  }
}
