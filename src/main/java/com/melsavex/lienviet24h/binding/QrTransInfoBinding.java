package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.payment.qr.QrPaymentPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class QrTransInfoBinding extends SourceMoneyFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final TextView mboundView14;
  private final TextView mboundView15;
  private final TextView mboundView16;
  private final Button mboundView17;
  private final Button mboundView18;
  private final InverseBindingListener noteInputListener = () -> {
    QrPaymentPresenter viewModel = this.mModel;
    if (viewModel != null && viewModel.messageInput != null) {
      viewModel.messageInput.set(TextViewBindingAdapter.getTextString(this.amountInput));
    }
  };
  private final InverseBindingListener promoInputListener = () -> {
    QrPaymentPresenter viewModel = this.mModel;
    if (viewModel != null && viewModel.promoCode != null) {
      viewModel.promoCode.set(TextViewBindingAdapter.getTextString(this.promoInput));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public QrTransInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private QrTransInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 20
        , (CustomEditText) bindings[1]
        , (CustomEditTextClearable) bindings[2]
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (ScrollView) bindings[5]
        , (SourceMoneySpinner) bindings[6]
        , (CommonToolbar) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountInput.setTag(null);
    this.promoInput.setTag(null);
    this.contentLayout.setTag(null);
    this.recyclerView.setTag(null);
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
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (Button) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (Button) bindings[18];
    this.mboundView18.setTag(null);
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
    if (BR.model == variableId) {
      setModel((QrPaymentPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(QrPaymentPresenter model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 20) {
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
    QrPaymentPresenter viewModel = this.mModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.subtitle);
    updateRegistration(2, viewModel.counterText);
    updateRegistration(3, viewModel.noteLabel);
    updateRegistration(4, viewModel.noteValue);
    updateRegistration(5, viewModel.voucherLabel);
    updateRegistration(6, viewModel.voucherValue);
    updateRegistration(7, viewModel.transactionAmountText);
    updateRegistration(8, viewModel.amountDisplay);
    updateRegistration(9, viewModel.promoError);
    updateRegistration(10, viewModel.messageInput);
    updateRegistration(11, viewModel.promoCode);
    updateRegistration(12, viewModel.maxLength);
    updateRegistration(13, viewModel.noteVisible);
    updateRegistration(14, viewModel.voucherVisible);
    updateRegistration(15, viewModel.totalVisible);
    updateRegistration(16, viewModel.spinnerModel);
    updateRegistration(17, viewModel.sourceName);
    updateRegistration(18, viewModel.balanceVisible);
    updateRegistration(19, viewModel.submitEnabled);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.subtitle.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.counterText.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.noteLabel.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.noteValue.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.voucherLabel.get());
    TextViewBindingAdapter.setText(this.mboundView13, viewModel.voucherValue.get());
    TextViewBindingAdapter.setText(this.mboundView14, viewModel.transactionAmountText.get());
    TextViewBindingAdapter.setText(this.mboundView15, viewModel.amountDisplay.get());
    TextViewBindingAdapter.setText(this.mboundView16, viewModel.promoError.get());
    int noteVisibility = viewModel.noteVisible.get() ? View.VISIBLE : View.GONE;
    this.mboundView10.setVisibility(noteVisibility);
    this.mboundView11.setVisibility(noteVisibility);
    int voucherVisibility = viewModel.voucherVisible.get() ? View.VISIBLE : View.GONE;
    this.mboundView12.setVisibility(voucherVisibility);
    this.mboundView13.setVisibility(voucherVisibility);
    this.mboundView15.setVisibility(viewModel.totalVisible.get() ? View.VISIBLE : View.GONE);
    Integer maxLength = viewModel.maxLength.get();
    if (maxLength != null && maxLength > 0) {
      ViewUtils.setMaxLength(this.amountInput, maxLength);
    }
    TextViewBindingAdapter.setText(this.amountInput, viewModel.messageInput.get());
    TextViewBindingAdapter.setText(this.promoInput, viewModel.promoCode.get());
    if ((dirtyFlags & (0x100L << 16 | 0x3L)) != 0) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, viewModel.spinnerModel.get());
    }
    ViewUtils.setSourceBalance(this.sourceSpinner, viewModel.sourceName.get());
    ViewUtils.setBalanceVisible(this.sourceSpinner, viewModel.balanceVisible.get());
    this.mboundView17.setEnabled(viewModel.submitEnabled.get());
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, noteInputListener);
      TextViewBindingAdapter.setTextWatcher(this.promoInput, null, null, null, promoInputListener);
      this.mboundView17.setOnClickListener(v -> viewModel.checkPayment());
      this.mboundView18.setOnClickListener(v -> viewModel.applyPromo());
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.showEmptyState());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModel.showEmptyState());
    }
  }
}
