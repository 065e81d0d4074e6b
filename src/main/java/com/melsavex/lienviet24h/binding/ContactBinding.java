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
import com.melsavex.lienviet24h.transfer.tobank.TransferToBankPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public class ContactBinding extends FragmentTransferMoneyToBankBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final Button mboundView10;
  private final Button mboundView11;
  private InverseBindingListener consumerIdListener = new ListTextListener(this);
  private final InverseBindingListener noteInputListener = () -> {
    TransferToBankPresenter viewModel = this.viewModel;
    if (viewModel != null && viewModel.purpose != null) {
      viewModel.purpose.set(TextViewBindingAdapter.getTextString(this.noteInput));
    }
  };
  private InverseBindingListener fieldAttrChangedListener = new FieldAttrChangedListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContactBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 14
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
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (Button) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (Button) bindings[11];
    this.mboundView11.setTag(null);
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
    if (localFieldId >= 1 && localFieldId < 14) {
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
    TransferToBankPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(1, viewModel.consumerId);
    updateRegistration(2, viewModel.purpose);
    updateRegistration(3, viewModel.noteHint);
    updateRegistration(4, viewModel.maxLength);
    updateRegistration(5, viewModel.title);
    updateRegistration(6, viewModel.lengthText);
    updateRegistration(7, viewModel.receiverName);
    updateRegistration(8, viewModel.receiverBankName);
    updateRegistration(9, viewModel.creditInfoLoaded);
    updateRegistration(10, viewModel.sourceAccounts);
    updateRegistration(11, viewModel.balance);
    updateRegistration(12, viewModel.balanceLoaded);
    updateRegistration(13, viewModel.submitEnabled);
    TextViewBindingAdapter.setText(this.editText, viewModel.consumerId.get());
    Integer maxLength = viewModel.maxLength.get();
    if (maxLength != null) {
      ViewUtils.setMaxLength(this.noteInput, maxLength);
    }
    TextViewBindingAdapter.setText(this.noteInput, viewModel.purpose.get());
    this.noteInput.setHint(viewModel.noteHint.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.lengthText.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.receiverName.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.receiverBankName.get());
    int receiverVisibility = viewModel.creditInfoLoaded.get() ? View.VISIBLE : View.GONE;
    this.mboundView8.setVisibility(receiverVisibility);
    this.mboundView9.setVisibility(receiverVisibility);
    if ((dirtyFlags & (0x100L << 10 | 0x3L)) != 0) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.sourceAccounts.get());
    }
    ViewUtils.setSourceBalance(this.sourceSpinner, viewModel.balance.get());
    this.sourceSpinner.setHiddenLoadingBalance(viewModel.balanceLoaded.get());
    this.mboundView11.setEnabled(viewModel.submitEnabled.get());
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null, s -> viewModel.refreshState(), consumerIdListener);
      TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputListener);
      this.mboundView10.setOnClickListener(v -> viewModel.onSelectAccount());
      this.mboundView11.setOnClickListener(v -> viewModel.onContinue());
    }
  }
}
