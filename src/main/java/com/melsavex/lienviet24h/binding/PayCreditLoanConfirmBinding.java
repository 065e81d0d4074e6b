package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.loan.payment.confirm.ConfirmLoanPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds ConfirmLoanPresenterImpl: buttonLabel goes to confirmButton and titleText to the toolbar.
 * Toolbar and mButton clicks go to onItemClick.
 */
public class PayCreditLoanConfirmBinding extends ConfirmLoanBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final RelativeLayout mRoot;
  
  private final Button mButton;
  
  private final View.OnClickListener mCallback1;
  
  private final View.OnClickListener mCallback2;
  
  /**
   * Bits: 0x1 buttonLabel, 0x2 titleText, 0x4 view model replaced, 0x8 full rebind.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.rv_loan_confirm, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
  }
  
  public PayCreditLoanConfirmBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 root, 1 toolbar, 2 mButton, 3 confirmButton, 4 and 5 the views in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private PayCreditLoanConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: 0 is buttonLabel and 1 is titleText. They must match the
    // updateRegistration slots.
    super(bindingComponent, root, 2, (Button)bindings[3], (LinearLayout)bindings[5], (RecyclerView)bindings[4], (CommonToolbar)bindings[1]);
    this.confirmButton.setTag(null);
    this.mRoot = (RelativeLayout)bindings[0];
    this.mRoot.setTag(null);
    this.mButton = (Button)bindings[2];
    this.mButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The ids given here come back as the position in onItemClick: 1 for the toolbar, 2 for
    // mButton.
    this.mCallback1 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void setViewModel(ConfirmLoanPresenterImpl ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelButtonLabel((ObservableField<String>)object, fieldId);
      case 1:
        return onChangeViewModelTitle((ObservableField<String>)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeViewModelButtonLabel(ObservableField<String> ViewModelButtonLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ConfirmLoanPresenterImpl viewModel = this.viewModel;
    String titleValue = null;
    String buttonLabelValue;
    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd = 0x1 | 0x4 | 0x8, so the label is reread when it changes, when the view model is
      // replaced, or on a full rebind.
      if ((dirtyFlags & 0xdL) != 0L) {
        ObservableField<String> buttonLabel;
        if (viewModel != null) {
          buttonLabel = viewModel.buttonLabel;
        } else {
          buttonLabel = null;
        } 
        updateRegistration(0, buttonLabel);
        if (buttonLabel != null) {
          buttonLabelValue = buttonLabel.get();
        } else {
          buttonLabelValue = null;
        } 
      } else {
        buttonLabelValue = null;
      } 
      // 0xe = 0x2 | 0x4 | 0x8 for the title. A label-only change skips this, and the toolbar title
      // is left untouched.
      if ((dirtyFlags & 0xeL) != 0L) {
        ObservableField<String> titleText;
        if (viewModel != null) {
          titleText = viewModel.titleText;
        } else {
          titleText = null;
        } 
        updateRegistration(1, titleText);
        if (titleText != null)
          titleValue = titleText.get(); 
      } 
    } else {
      buttonLabelValue = null;
    } 
    if ((dirtyFlags & 0xdL) != 0L)
      TextViewBindingAdapter.setText(this.confirmButton, buttonLabelValue); 
    // Both listeners are attached once, on a full rebind only.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.mButton.setOnClickListener(this.mCallback2);
      ViewUtils.setOnBackClickListener(this.toolbar, this.mCallback1);
    } 
    if ((dirtyFlags & 0xeL) != 0L)
      ViewUtils.setToolbarTitle(this.toolbar, titleValue); 
  }
  
  @Override
  public final void onItemClick(int position, View v) {
    // Other positions are ignored, and a null view model makes the click a no-op.
    switch (position) {
      case 1: {
        ConfirmLoanPresenterImpl viewModel = this.viewModel;
        if ((viewModel != null) ? true : false)
          viewModel.goBack(); 
        return;
      }
      case 2: {
        ConfirmLoanPresenterImpl viewModel = this.viewModel;
        if ((viewModel != null) ? true : false)
          viewModel.goBack(); 
        return;
      }
    } 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
