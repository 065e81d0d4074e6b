package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.request.transfer.RejectPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentSuccessRejectRequestBinding extends LinearToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView3;
  private final Button mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final TextView mboundView7;

  // dirty flags: 0x1 title, 0x2 statusText, 0x4 requestIdText, 0x8 amountText, 0x10 messageText,
  // 0x20 view model, 0x40 rebind all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSuccessRejectRequestBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSuccessRejectRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[1]
        , (CommonToolbar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.layoutRoot.setTag(null);
    this.toolbar.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
      setViewModel((RejectPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RejectPresenterImpl viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 title, 1 statusText, 2 requestIdText,
    // 3 amountText, 4 messageText; each marks its own bit.
    if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L << localFieldId;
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
    RejectPresenterImpl viewModel = this.mViewModel;
    ObservableField<String> viewModelTitle = null;
    ObservableField<String> viewModelStatusText = null;
    ObservableField<String> viewModelRequestIdText = null;
    ObservableField<String> viewModelAmountText = null;
    ObservableField<String> viewModelMessageText = null;
    String viewModelTitleGet = null;
    String viewModelStatusTextGet = null;
    String viewModelRequestIdTextGet = null;
    String viewModelAmountTextGet = null;
    String viewModelMessageTextGet = null;

    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.statusText
                viewModelStatusText = viewModel.statusText;
            }
            updateRegistration(1, viewModelStatusText);
            if (viewModelStatusText != null) {
                viewModelStatusTextGet = viewModelStatusText.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.requestIdText
                viewModelRequestIdText = viewModel.requestIdText;
            }
            updateRegistration(2, viewModelRequestIdText);
            if (viewModelRequestIdText != null) {
                viewModelRequestIdTextGet = viewModelRequestIdText.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.amountText
                viewModelAmountText = viewModel.amountText;
            }
            updateRegistration(3, viewModelAmountText);
            if (viewModelAmountText != null) {
                viewModelAmountTextGet = viewModelAmountText.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.messageText
                viewModelMessageText = viewModel.messageText;
            }
            updateRegistration(4, viewModelMessageText);
            if (viewModelMessageText != null) {
                viewModelMessageTextGet = viewModelMessageText.get();
            }
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, viewModelStatusTextGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelRequestIdTextGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountTextGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, viewModelMessageTextGet);
    }
    if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onBack());
      this.mboundView4.setOnClickListener(v -> viewModel.onLoad());
    }
  }
}
