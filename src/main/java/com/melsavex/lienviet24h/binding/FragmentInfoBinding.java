package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentInfoBinding extends FormBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[8]
        , (EditText) bindings[9]
        , (EditText) bindings[10]
        , (LinearLayout) bindings[11]
        , (CustomSpinnerBorder) bindings[12]
        , (CustomSpinnerBorder) bindings[13]
        , (CommonToolbar) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rowLayout.setTag(null);
    this.labelText.setTag(null);
    this.secondRowLayout.setTag(null);
    this.valueText.setTag(null);
    this.hintText.setTag(null);
    this.inputAmount.setTag(null);
    this.inputAccount.setTag(null);
    this.inputName.setTag(null);
    this.inputNote.setTag(null);
    this.inputCode.setTag(null);
    this.optionsLayout.setTag(null);
    this.spinnerProvince.setTag(null);
    this.spinnerDistrict.setTag(null);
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
      setViewModel((EkycInfoConfirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EkycInfoConfirmViewModel viewModel) {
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
  }
}
