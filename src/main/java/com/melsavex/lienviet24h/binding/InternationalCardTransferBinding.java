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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public class InternationalCardTransferBinding extends TransferCardFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView5;
  private final EditText mboundView6;
  private final Button mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final TextView mboundView14;
  private final Button mboundView15;
  private final InverseBindingListener cardNumberInputListener = () -> {
    TransferInputPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.amountText != null) {
      viewModel.amountText.set(TextViewBindingAdapter.getTextString(InternationalCardTransferBinding.this.mboundView6));
    }
  };
  private final InverseBindingListener currencyInputListener = () -> {
    TransferInputPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.cardNumber != null) {
      viewModel.cardNumber.set(TextViewBindingAdapter.getTextString(this.currencyInput));
    }
  };
  private final InverseBindingListener nameInputListener = () -> {
    TransferInputPresenter viewModel = this.mViewModel;
    if (viewModel != null && viewModel.description != null) {
      viewModel.description.set(TextViewBindingAdapter.getTextString(this.nameInput));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public InternationalCardTransferBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private InternationalCardTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 19
        , (CurrencyEditText) bindings[1]
        , (CustomEditText) bindings[2]
        , (ScrollView) bindings[3]
        , (SourceMoneySpinner) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.currencyInput.setTag(null);
    this.nameInput.setTag(null);
    this.scrollView.setTag(null);
    this.spinner.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(null);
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
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (Button) bindings[15];
    this.mboundView15.setTag(null);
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
      setViewModel((TransferInputPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferInputPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 19) {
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
    TransferInputPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.amountText);
    updateRegistration(2, viewModel.amountValid);
    updateRegistration(3, viewModel.message);
    updateRegistration(4, viewModel.sourceMoney);
    updateRegistration(5, viewModel.promocyAvailable);
    updateRegistration(6, viewModel.promocyLabel);
    updateRegistration(7, viewModel.hasPromocy);
    updateRegistration(8, viewModel.total);
    updateRegistration(9, viewModel.feeText);
    updateRegistration(10, viewModel.errorText);
    updateRegistration(11, viewModel.lengthLabel);
    updateRegistration(12, viewModel.cardNumber);
    updateRegistration(13, viewModel.description);
    updateRegistration(14, viewModel.messageHint);
    updateRegistration(15, viewModel.maxLength);
    updateRegistration(16, viewModel.balanceVisible);
    updateRegistration(17, viewModel.canSubmit);
    updateRegistration(18, viewModel.sourceItems);
    TextViewBindingAdapter.setText(this.mboundView5, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView6, viewModel.amountText.get());
    this.mboundView7.setEnabled(viewModel.amountValid.get());
    int cardInfoVisibility = viewModel.promocyAvailable.get() ? View.VISIBLE : View.GONE;
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.message.get());
    this.mboundView8.setVisibility(cardInfoVisibility);
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.sourceMoney.get());
    this.mboundView9.setVisibility(cardInfoVisibility);
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.promocyLabel.get());
    this.mboundView10.setVisibility(viewModel.hasPromocy.get() ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.total.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.feeText.get());
    TextViewBindingAdapter.setText(this.mboundView13, viewModel.errorText.get());
    TextViewBindingAdapter.setText(this.mboundView14, viewModel.lengthLabel.get());
    TextViewBindingAdapter.setText(this.currencyInput, viewModel.cardNumber.get());
    this.nameInput.setHint(viewModel.messageHint.get());
    Integer maxLength = viewModel.maxLength.get();
    if (maxLength != null) {
      ViewUtils.setMaxLength(this.nameInput, maxLength);
    }
    TextViewBindingAdapter.setText(this.nameInput, viewModel.description.get());
    if ((dirtyFlags & 0x4000003L) != 0) {
      ViewUtils.setSourceAdapter(this.spinner, viewModel.sourceItems.get());
    }
    this.spinner.setEnabled(viewModel.balanceVisible.get());
    this.mboundView15.setEnabled(viewModel.canSubmit.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setMaxLength(this.mboundView6, 20);
      TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, s -> viewModel.resetState(), cardNumberInputListener);
      TextViewBindingAdapter.setTextWatcher(this.currencyInput, null, null, null, currencyInputListener);
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputListener);
      this.mboundView7.setOnClickListener(v -> viewModel.inquireCard());
      this.mboundView15.setOnClickListener(v -> viewModel.onNextClicked());
    }
  }
}
