package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.melsavex.lienviet24h.h.E.registersuccess.RegisterSuccessViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentRegisterSuccessBinding extends RegisterSuccessScrollFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private InverseBindingListener nameTextListener = new NameTextListener(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRegisterSuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (CustomEditTextClearable) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (ScrollView) bindings[4]
        , (CommonToolbar) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.input.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    this.scrollView.setTag(null);
    this.toolbar.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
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
      setViewModel((RegisterSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RegisterSuccessViewModel viewModel) {
    this.mViewModel = viewModel;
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
      case 2 :
      case 3 :
      case 4 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L << localFieldId;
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
    RegisterSuccessViewModel mViewModelW0 = this.mViewModel;
    ObservableField<String> mViewModelW0Phone = null;
    String mViewModelW0PhoneGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (mViewModelW0 != null) {
        mViewModelW0Phone = mViewModelW0.phone;
      }
      updateRegistration(0, mViewModelW0Phone);
      if (mViewModelW0Phone != null) {
        mViewModelW0PhoneGet = mViewModelW0Phone.get();
      }
      TextViewBindingAdapter.setText(this.input, mViewModelW0PhoneGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ObservableField<String> field = mViewModelW0 != null ? mViewModelW0.titleText : null;
      updateRegistration(1, field);
      TextViewBindingAdapter.setText(this.titleText, field != null ? field.get() : null);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      ObservableField<String> field = mViewModelW0 != null ? mViewModelW0.subtitleText : null;
      updateRegistration(2, field);
      TextViewBindingAdapter.setText(this.subtitleText, field != null ? field.get() : null);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      ObservableField<String> field = mViewModelW0 != null ? mViewModelW0.dateText : null;
      updateRegistration(3, field);
      TextViewBindingAdapter.setText(this.mboundView8, field != null ? field.get() : null);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      ObservableField<String> field = mViewModelW0 != null ? mViewModelW0.username : null;
      updateRegistration(4, field);
      TextViewBindingAdapter.setText(this.mboundView9, field != null ? field.get() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, nameTextListener);
      ViewUtils.setOnBackClickListener(this.toolbar, v -> { if (mViewModel != null) mViewModel.onBackClicked(); });
      this.icon.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onContactClicked(); });
      this.container.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onContinueClicked(); });
    }
  }
}
