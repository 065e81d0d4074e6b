package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.transfer.bankcard.TransferBankCardPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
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
  private final TextView mboundView6;
  private final EditText mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final Button mboundView11;
  private final Button mboundView12;
  private final InverseBindingListener recipientCardListener = () -> {
    TransferBankCardPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.recipientCardField != null) {
      viewModel.recipientCardField.set(TextViewBindingAdapter.getTextString(FragmentTransferMoneyToBankCardBinding.this.mboundView7));
    }
  };
  private final InverseBindingListener amountInputListener = () -> {
    TransferBankCardPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.amount != null) {
      viewModel.amount.set(TextViewBindingAdapter.getTextString(FragmentTransferMoneyToBankCardBinding.this.amountInput));
    }
  };
  private final InverseBindingListener noteInputListener = () -> {
    TransferBankCardPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.purpose != null) {
      viewModel.purpose.set(TextViewBindingAdapter.getTextString(FragmentTransferMoneyToBankCardBinding.this.noteInput));
    }
  };
  private InverseBindingListener valueSyncCallback = new ValueSyncCallback(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransferMoneyToBankCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentTransferMoneyToBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 15);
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
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (Button) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (Button) bindings[12];
    this.mboundView12.setTag(null);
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
    if (localFieldId >= 1 && localFieldId < 15) {
      synchronized(this) {
        mDirtyFlags |= 0x100L << localFieldId;
      }
      return true;
    }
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
    TransferBankCardPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(1, viewModel.title);
    updateRegistration(2, viewModel.recipientCardField);
    updateRegistration(3, viewModel.cardInfo);
    updateRegistration(4, viewModel.bankName);
    updateRegistration(5, viewModel.cardInfoLoaded);
    updateRegistration(6, viewModel.lengthCounter);
    updateRegistration(7, viewModel.amount);
    updateRegistration(8, viewModel.purpose);
    updateRegistration(9, viewModel.lengthHint);
    updateRegistration(10, viewModel.maxLengthField);
    updateRegistration(11, viewModel.sourceAccounts);
    updateRegistration(12, viewModel.balance);
    updateRegistration(13, viewModel.balanceLoaded);
    updateRegistration(14, viewModel.canSubmit);
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.recipientCardField.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.cardInfo.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.bankName.get());
    int cardInfoVisibility = viewModel.cardInfoLoaded.get() ? View.VISIBLE : View.GONE;
    this.mboundView8.setVisibility(cardInfoVisibility);
    this.mboundView9.setVisibility(cardInfoVisibility);
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.lengthCounter.get());
    TextViewBindingAdapter.setText(this.amountInput, viewModel.amount.get());
    Integer maxLength = viewModel.maxLengthField.get();
    if (maxLength != null) {
      ViewUtils.setMaxLength(this.noteInput, maxLength);
    }
    TextViewBindingAdapter.setText(this.noteInput, viewModel.purpose.get());
    this.noteInput.setHint(viewModel.lengthHint.get());
    if ((dirtyFlags & (0x100L << 11 | 0x3L)) != 0) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.sourceAccounts.get());
    }
    ViewUtils.setSourceBalance(this.sourceSpinner, viewModel.balance.get());
    this.sourceSpinner.setHiddenLoadingBalance(viewModel.balanceLoaded.get());
    this.mboundView12.setEnabled(viewModel.canSubmit.get());
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, s -> viewModel.resetForm(), recipientCardListener);
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputListener);
      TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputListener);
      this.mboundView11.setOnClickListener(v -> viewModel.openSupportedBanks());
      this.mboundView12.setOnClickListener(v -> viewModel.onSubmit());
    }
  }
}
