package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.requesttrans.RequestTransPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public class FragmentRequestTransBinding extends ViewDataBinding {
  public final EditText descriptionEdit;
  public final ImageView iconView;
  public final ScrollView scrollView;
  public final CustomEditTextClearable searchInput;
  public final SourceMoneySpinner sourceSpinner;
  protected RequestTransPresenterImpl mViewModel;
  protected RequestTransPresenterImpl presenter;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final Button mboundView6;
  private final android.widget.TextView mboundView7;
  private final android.widget.TextView mboundView8;
  private InverseBindingListener valueChangeListener = new ValueChangeListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRequestTransBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRequestTransBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3);
    // The message field is two-way bound under this name and watched by the fragment as searchInput.
    this.descriptionEdit = (EditText) bindings[4];
    this.iconView = (ImageView) bindings[2];
    this.scrollView = (ScrollView) bindings[3];
    this.searchInput = (CustomEditTextClearable) bindings[4];
    this.sourceSpinner = (SourceMoneySpinner) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.descriptionEdit.setTag(null);
    this.iconView.setTag(null);
    this.scrollView.setTag(null);
    this.searchInput.setTag(null);
    this.sourceSpinner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3fL;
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
      setViewModel((RequestTransPresenterImpl) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((RequestTransPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RequestTransPresenterImpl viewModel) {
    this.mViewModel = viewModel;
    // The two-way message binding reads the same presenter under the name presenter.
    this.presenter = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x3L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setPresenter(RequestTransPresenterImpl presenter) {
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
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      case 2 :
        synchronized(this) {
          mDirtyFlags |= 0x20L;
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
    RequestTransPresenterImpl presenterW0 = this.presenter;
    ObservableField<String> presenterW0DescriptionInput = null;
    String presenterW0DescriptionInputGet = null;
    if ((dirtyFlags & 0xeL) != 0) {
      if (presenterW0 != null) {
        presenterW0DescriptionInput = presenterW0.descriptionInput;
      }
      updateRegistration(0, presenterW0DescriptionInput);
      if (presenterW0DescriptionInput != null) {
        presenterW0DescriptionInputGet = presenterW0DescriptionInput.get();
      }
      TextViewBindingAdapter.setText(this.descriptionEdit, presenterW0DescriptionInputGet);
    }
    RequestTransPresenterImpl viewModelW0 = this.mViewModel;
    if ((dirtyFlags & 0x11L) != 0 && viewModelW0 != null) {
      updateRegistration(1, viewModelW0.sourceList);
      if (viewModelW0.sourceList.get() != null) {
        this.sourceSpinner.setAdapter(viewModelW0.sourceList.get());
      }
      this.mboundView6.setOnClickListener(v -> viewModelW0.submit());
      // whom the request's money goes to (its sender) and how much, set once from the request
      TextViewBindingAdapter.setText(this.mboundView7, viewModelW0.senderName.get());
      TextViewBindingAdapter.setText(this.mboundView8, viewModelW0.amountText.get());
    }
    if ((dirtyFlags & 0x21L) != 0 && viewModelW0 != null) {
      updateRegistration(2, viewModelW0.messageHint);
      if (viewModelW0.messageHint.get() != null) {
        this.searchInput.setHint(viewModelW0.messageHint.get());
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, valueChangeListener);
    }
  }
}
