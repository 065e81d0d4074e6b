package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentInfoBinding extends EkycInfoFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView17;
  private final Button mboundView18;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7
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
    this.mboundView17 = (TextView) bindings[17];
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
    if (localFieldId >= 0 && localFieldId < 7) {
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
    EkycInfoConfirmViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.warning);
    updateRegistration(2, viewModel.birthDate);
    updateRegistration(3, viewModel.issueDate);
    updateRegistration(4, viewModel.fullAddress);
    updateRegistration(5, viewModel.idTypes);
    updateRegistration(6, viewModel.sexes);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.mboundView17, viewModel.warning.get());
    TextViewBindingAdapter.setText(this.titleText, viewModel.birthDate.get());
    TextViewBindingAdapter.setText(this.subtitleText, viewModel.issueDate.get());
    TextViewBindingAdapter.setText(this.valueText, viewModel.fullAddress.get());
    if ((dirtyFlags & (0x100L << 5 | 0x3L)) != 0) {
      ViewUtils.setSpinnerAdapter(this.spinnerProvince, viewModel.idTypes.get());
    }
    if ((dirtyFlags & (0x100L << 6 | 0x3L)) != 0) {
      ViewUtils.setSpinnerAdapter(this.spinnerDistrict, viewModel.sexes.get());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.inputAmount, viewModel.fullName.get());
      TextViewBindingAdapter.setText(this.inputAccount, viewModel.idNumber.get());
      TextViewBindingAdapter.setText(this.inputNote, viewModel.issuePlace.get());
      TextViewBindingAdapter.setText(this.inputCode, viewModel.street.get());
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.goBack());
      this.mboundView18.setOnClickListener(v -> viewModel.submit());
    }
  }
}
