package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentTransByQrBinding extends AbstractFormBinding {
  TransferToWalletPresenter presenter;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final EditText balanceInput;
  final CustomEditTextClearable input;
  final EditText messageInput;
  final TextView textView;
  final Button continueButton;
  private InverseBindingListener loginInverseListener = new LoginInverseListener(this);
  private InverseBindingListener payBillInfoInverseListener = new PayBillInfoInverseListener(this);
  private InverseBindingListener profileTextListener = new ProfileTextListener(this);
  private InverseBindingListener searchTextInverseBindingListener = new SearchTextInverseBindingListener(this);
  private InverseBindingListener amountInputListener = () -> {
    if (presenter != null && presenter.amount != null) {
      presenter.amount.set(TextViewBindingAdapter.getTextString(amountInput));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransByQrBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentTransByQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (CurrencyEditText) bindings[1]
        , (CustomEditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ScrollView) bindings[6]
        , (SourceMoneySpinner) bindings[7]
        , (CommonToolbar) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountInput.setTag(null);
    this.phoneInput.setTag(null);
    this.iconImage.setTag(null);
    this.layoutContainer.setTag(null);
    this.layoutBottom.setTag(null);
    this.scrollContainer.setTag(null);
    this.sourceSpinner.setTag(null);
    this.toolbar.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.balanceInput = (EditText) bindings[12];
    this.balanceInput.setTag(null);
    this.input = (CustomEditTextClearable) bindings[13];
    this.input.setTag(null);
    this.messageInput = (EditText) bindings[14];
    this.messageInput.setTag(null);
    this.textView = (TextView) bindings[15];
    this.textView.setTag(null);
    this.continueButton = (Button) bindings[16];
    this.continueButton.setTag(null);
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
      setViewModel((TransferToWalletPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransferToWalletPresenter viewModel) {
    this.viewModel = viewModel;
    this.presenter = viewModel;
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
      case 2 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      case 4 :
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      case 5 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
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
    TransferToWalletPresenter presenterW0 = this.presenter;
    ObservableField<String> presenterW0AccountNumberText = null;
    String presenterW0AccountNumberTextGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (presenterW0 != null) {
        presenterW0AccountNumberText = presenterW0.accountNumberText;
      }
      updateRegistration(0, presenterW0AccountNumberText);
      if (presenterW0AccountNumberText != null) {
        presenterW0AccountNumberTextGet = presenterW0AccountNumberText.get();
      }
      TextViewBindingAdapter.setText(this.input, presenterW0AccountNumberTextGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, loginInverseListener);
    }
    TransferToWalletPresenter viewModelW1 = this.viewModel;
    ObservableField<String> viewModelW1Message = null;
    String viewModelW1MessageGet = null;
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModelW1 != null) {
        viewModelW1Message = viewModelW1.message;
      }
      updateRegistration(1, viewModelW1Message);
      if (viewModelW1Message != null) {
        viewModelW1MessageGet = viewModelW1Message.get();
      }
      TextViewBindingAdapter.setText(this.messageInput, viewModelW1MessageGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, payBillInfoInverseListener);
    }
    TransferToWalletPresenter presenterW2 = this.presenter;
    ObservableField<String> presenterW2AccountNameText = null;
    String presenterW2AccountNameTextGet = null;
    if ((dirtyFlags & 0x13L) != 0) {
      if (presenterW2 != null) {
        presenterW2AccountNameText = presenterW2.accountNameText;
      }
      updateRegistration(2, presenterW2AccountNameText);
      if (presenterW2AccountNameText != null) {
        presenterW2AccountNameTextGet = presenterW2AccountNameText.get();
      }
      TextViewBindingAdapter.setText(this.textView, presenterW2AccountNameTextGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, profileTextListener);
    }
    TransferToWalletPresenter presenterW3 = this.presenter;
    ObservableField<String> presenterW3AccountBalance = null;
    String presenterW3AccountBalanceGet = null;
    if ((dirtyFlags & 0x23L) != 0) {
      if (presenterW3 != null) {
        presenterW3AccountBalance = presenterW3.accountBalance;
      }
      updateRegistration(3, presenterW3AccountBalance);
      if (presenterW3AccountBalance != null) {
        presenterW3AccountBalanceGet = presenterW3AccountBalance.get();
      }
      TextViewBindingAdapter.setText(this.balanceInput, presenterW3AccountBalanceGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.balanceInput, null, null, null, searchTextInverseBindingListener);
    }
    TransferToWalletPresenter presenterW4 = this.presenter;
    ObservableField<String> presenterW4Amount = null;
    String presenterW4AmountGet = null;
    if ((dirtyFlags & 0x83L) != 0) {
      if (presenterW4 != null) {
        presenterW4Amount = presenterW4.amount;
      }
      updateRegistration(5, presenterW4Amount);
      if (presenterW4Amount != null) {
        presenterW4AmountGet = presenterW4Amount.get();
      }
      TextViewBindingAdapter.setText(this.amountInput, presenterW4AmountGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputListener);
    }
    if ((dirtyFlags & 0x41L) != 0 && viewModelW1 != null) {
      updateRegistration(4, viewModelW1.sourceItems);
      if (viewModelW1.sourceItems.get() != null) {
        this.sourceSpinner.setAdapter(viewModelW1.sourceItems.get());
      }
      this.continueButton.setOnClickListener(v -> viewModelW1.onConfirmClick());
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModelW1.onBackClick());
      ViewUtils.setOnRightClickListener(this.toolbar, v -> viewModelW1.onBackClick());
    }
  }
}
