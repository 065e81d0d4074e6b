package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.otherbankcard.OtherBankPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds an OtherBankPresenterImpl: itemState is shown as the toolbar title, and toolbar clicks
 * call goBackOnError.
 */
public class OtherBankCardWebViewBindingImpl extends OtherBankCardWebViewBinding implements PositionClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds
      = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.wv_main, 2);
  }

  private final LinearLayout rootLayout;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 means itemState changed, 0x2 model replaced, and 0x4 full rebind.
   */
  private long mDirtyFlags = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleState((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleState(ObservableField<String> titleState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public OtherBankCardWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OtherBankCardWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One registration slot, used for viewModel.itemState. The toolbar at index 1 is found by its
    // tag.
    super(bindingComponent, root, 1,
        (CommonToolbar) bindings[1],
        (WebView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelItemState = null;
    OtherBankPresenterImpl viewModel = this.viewModel;
    ObservableField<String> viewModelItemState1 = null;

    // 0x7 covers all bits, so any pending change re-reads itemState.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.itemState
        viewModelItemState1 = viewModel.titleState;
      }
      // Registering null when there is no model detaches the previous itemState listener.
      updateRegistration(0, viewModelItemState1);


      if (viewModelItemState1 != null) {
        // read viewModel.itemState.get()
        viewModelItemState = viewModelItemState1.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on full invalidate, not on setViewModel (0x2).
      ViewUtils.setOnBackClickListener(this.toolbar, clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // itemState, not a title field, supplies the toolbar text. A null model yields a null title.
      ViewUtils.setToolbarTitle(this.toolbar, viewModelItemState);
    }
  }

  @Override
  public void setViewModel(OtherBankPresenterImpl ViewModel) {
    super.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final void onItemClick(int position, View view) {
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.goBackOnError()
    OtherBankPresenterImpl viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.goBackOnError();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
