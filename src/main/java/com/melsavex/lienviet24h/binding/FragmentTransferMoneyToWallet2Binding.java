package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.transfer.towallet.TransferAmountPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentTransferMoneyToWallet2Binding extends CurrencyFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final Button mboundView13;
  private final InverseBindingListener amountEditListener = () -> {
    TransferAmountPresenter viewModel = this.viewModel;
    if (viewModel != null && viewModel.amount != null) {
      viewModel.amount.set(TextViewBindingAdapter.getTextString(this.amountEdit));
    }
  };
  private final InverseBindingListener nameEditListener = () -> {
    TransferAmountPresenter viewModel = this.viewModel;
    if (viewModel != null && viewModel.message != null) {
      viewModel.message.set(TextViewBindingAdapter.getTextString(this.nameEdit));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransferMoneyToWallet2Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentTransferMoneyToWallet2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 13
        , (CurrencyEditText) bindings[1]
        , (CustomEditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ScrollView) bindings[5]
        , (SourceMoneySpinner) bindings[6]
        , (CommonToolbar) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountEdit.setTag(null);
    this.nameEdit.setTag(null);
    this.icon.setTag(null);
    this.content.setTag(null);
    this.scrollView.setTag(null);
    this.sourceSpinner.setTag(null);
    this.toolbar.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (Button) bindings[13];
    this.mboundView13.setTag(null);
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
      setViewModel((TransferAmountPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferAmountPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 13) {
      synchronized(this) {
        mDirtyFlags |= 4L << localFieldId;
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
    TransferAmountPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.infoText);
    updateRegistration(1, viewModel.receiverName);
    updateRegistration(2, viewModel.receiverPhone);
    updateRegistration(3, viewModel.warningPhone);
    updateRegistration(4, viewModel.lengthText);
    updateRegistration(5, viewModel.amount);
    updateRegistration(6, viewModel.message);
    updateRegistration(7, viewModel.messageHint);
    updateRegistration(8, viewModel.sourceItems);
    updateRegistration(9, viewModel.balance);
    updateRegistration(10, viewModel.canSubmit);
    updateRegistration(11, viewModel.balanceEnabled);
    updateRegistration(12, viewModel.maxLengthObservable);
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.infoText.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.receiverName.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.receiverPhone.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.warningPhone.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.lengthText.get());
    Integer maxLength = viewModel.maxLengthObservable.get();
    if (maxLength != null) {
      ViewUtils.setMaxLength(this.nameEdit, maxLength);
    }
    TextViewBindingAdapter.setText(this.amountEdit, viewModel.amount.get());
    TextViewBindingAdapter.setText(this.nameEdit, viewModel.message.get());
    this.nameEdit.setHint(viewModel.messageHint.get());
    if ((dirtyFlags & (4L << 8 | 0x3L)) != 0) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.sourceItems.get());
    }
    ViewUtils.setSourceBalance(this.sourceSpinner, viewModel.balance.get());
    this.sourceSpinner.setHiddenLoadingBalance(viewModel.balanceEnabled.get());
    this.mboundView13.setEnabled(viewModel.canSubmit.get());
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, amountEditListener);
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditListener);
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.goBack());
      this.mboundView13.setOnClickListener(v -> viewModel.onSubmit());
    }
  }
}
