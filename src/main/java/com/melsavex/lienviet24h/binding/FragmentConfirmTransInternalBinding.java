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
import com.melsavex.lienviet24h.h.K.transfer.confirm.ConfirmOtpPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentConfirmTransInternalBinding extends ToolbarDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final Button mboundView12;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmTransInternalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmTransInternalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 11
        , (CommonToolbar) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.feeView.setTag(null);
    this.totalView.setTag(null);
    this.noteView.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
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
      setViewModel((ConfirmOtpPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConfirmOtpPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 11) {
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
    ConfirmOtpPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.sourceMoney);
    updateRegistration(2, viewModel.cardNumber);
    updateRegistration(3, viewModel.cardTypeText);
    updateRegistration(4, viewModel.hasCardType);
    updateRegistration(5, viewModel.cardHolderText);
    updateRegistration(6, viewModel.hasCardHolder);
    updateRegistration(7, viewModel.amountText);
    updateRegistration(8, viewModel.promocyText);
    updateRegistration(9, viewModel.totalText);
    updateRegistration(10, viewModel.description);
    TextViewBindingAdapter.setText(this.titleView, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.sourceMoney.get());
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.cardNumber.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.cardTypeText.get());
    this.mboundView10.setVisibility(viewModel.hasCardType.get() ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.cardHolderText.get());
    ((View) this.mboundView11.getParent()).setVisibility(viewModel.hasCardHolder.get() ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.valueView, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.feeView, viewModel.promocyText.get());
    TextViewBindingAdapter.setText(this.totalView, viewModel.totalText.get());
    TextViewBindingAdapter.setText(this.noteView, viewModel.description.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.goBack());
      this.mboundView12.setOnClickListener(v -> viewModel.confirmOtp());
    }
  }
}
