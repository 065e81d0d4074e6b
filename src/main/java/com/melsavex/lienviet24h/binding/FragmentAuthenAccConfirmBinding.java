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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;

public class FragmentAuthenAccConfirmBinding extends AuthenConfirmBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView titleText;
  private final TextView htmlText;
  private final Button confirmButton;
  private InverseBindingListener editTextListener = new EditTextListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAuthenAccConfirmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAuthenAccConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (EditText) bindings[2]
        , (OtpInput) bindings[3]
        , (ScrollView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etTransactionTime.setTag(null);
    this.otpInput.setTag(null);
    this.scrollView.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.htmlText = (TextView) bindings[6];
    this.htmlText.setTag(null);
    this.confirmButton = (Button) bindings[7];
    this.confirmButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((AuthenConfirmPresenter) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((AuthenConfirmPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AuthenConfirmPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setPresenter(AuthenConfirmPresenter presenter) {
    this.presenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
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
    AuthenConfirmPresenter presenterW0 = this.presenter;
    ObservableField<String> presenterW0TransactionTime = null;
    String presenterW0TransactionTimeGet = null;
    if ((dirtyFlags & 0xeL) != 0) {
      if (presenterW0 != null) {
        presenterW0TransactionTime = presenterW0.transactionTime;
      }
      updateRegistration(0, presenterW0TransactionTime);
      if (presenterW0TransactionTime != null) {
        presenterW0TransactionTimeGet = presenterW0TransactionTime.get();
      }
      TextViewBindingAdapter.setText(this.etTransactionTime, presenterW0TransactionTimeGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, presenterW0 != null ? presenterW0.title.get() : null);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      ObservableField<android.text.Spanned> presenterW0HtmlText = presenterW0 != null ? presenterW0.htmlText : null;
      updateRegistration(1, presenterW0HtmlText);
      TextViewBindingAdapter.setText(this.htmlText, presenterW0HtmlText != null ? presenterW0HtmlText.get() : null);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      ObservableBoolean presenterW0ConfirmEnabled = presenterW0 != null ? presenterW0.confirmEnabled : null;
      updateRegistration(2, presenterW0ConfirmEnabled);
      this.confirmButton.setEnabled(presenterW0ConfirmEnabled != null && presenterW0ConfirmEnabled.get());
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etTransactionTime, null, null, null, editTextListener);
      this.confirmButton.setOnClickListener(v -> { if (presenter != null) presenter.confirm(); });
    }
  }
}
