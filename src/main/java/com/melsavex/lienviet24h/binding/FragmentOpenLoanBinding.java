package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.openloan.OpenLoanPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentOpenLoanBinding extends RedeemFormBinding {
  OpenLoanPresenter viewModel;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private InverseBindingListener inverseTextListener2 = new OpenLoanSavingsDateTextListener(this);
  private InverseBindingListener fieldTextListener3 = new DebtDateFieldTextListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOpenLoanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentOpenLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (CurrencyEditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (CommonToolbar) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnAccept.setTag(null);
    this.amountInput.setTag(null);
    this.icon.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.itemsList.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
      setViewModel((OpenLoanPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(OpenLoanPresenter viewModel) {
    this.mViewModel = viewModel;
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
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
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
    OpenLoanPresenter viewModelW0 = this.viewModel;
    ObservableField<String> viewModelW0SavingsDate = null;
    String viewModelW0SavingsDateGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModelW0 != null) {
        viewModelW0SavingsDate = viewModelW0.savingsDate;
      }
      updateRegistration(0, viewModelW0SavingsDate);
      if (viewModelW0SavingsDate != null) {
        viewModelW0SavingsDateGet = viewModelW0SavingsDate.get();
      }
      TextViewBindingAdapter.setText(this.amountInput, viewModelW0SavingsDateGet);
    }
    ObservableField<String> viewModelW0DebtDate = null;
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModelW0 != null) {
        viewModelW0DebtDate = viewModelW0.debtDate;
      }
      updateRegistration(1, viewModelW0DebtDate);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelW0DebtDate != null ? viewModelW0DebtDate.get() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, inverseTextListener2);
      TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, fieldTextListener3);
    }
    if ((dirtyFlags & 0x3L) != 0 && viewModelW0 != null) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModelW0.onRetry());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModelW0.onRetry());
    }
  }
}
