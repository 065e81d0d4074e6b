/*
 * Binds a toolbar-and-list screen to a SeeEVoucherPresenterImpl. The presenter's title field
 * becomes the toolbar title, and the toolbar back button calls closePage on the presenter. Changes
 * are recorded as bits in mDirtyFlags under the object's lock and applied on the next
 * executeBindings pass. Bit 0x1 marks a title change, 0x2 a new view model and 0x4 a full
 * invalidate. The constructor calls invalidateAll, so the first pass wires the back button and
 * reads the title.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class EVoucherBhdBinding extends EVoucherRecyclerToolbarBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The list is the only id-only view; it lands at index 2 of the bindings array, which the
    // constructor hands to the parent as the RecyclerView.
    sparseIntArray.put(R.id.rv_evoucher_bhd_info, 2);
  }
  
  private long mDirtyFlags = -1L;
  
  private final View.OnClickListener mCallback1;
  
  public EVoucherBhdBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  private EVoucherBhdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1, (RelativeLayout)bindings[0], (RecyclerView)bindings[2], (CommonToolbar)bindings[1]);
    this.container.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(view);
    // Source id 1 comes back to onItemClick, which does not test it because this binding has a
    // single callback.
    this.mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  private boolean onChangeViewModelContent(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together under the lock, so a change that arrives during the
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    SeeEVoucherPresenterImpl seeEVoucherPresenterImpl = this.viewModel;
    // 0x7 covers all three bits, so the title is reread after a title change, a new view model or
    // invalidateAll.
    long titleFlags = 0x7L & dirtyFlags;
    String title = null;
    if (titleFlags != 0L) {
      ObservableField<String> titleField;
      if (seeEVoucherPresenterImpl != null) {
        titleField = seeEVoucherPresenterImpl.title;
      } else {
        titleField = null;
      } 
      // Slot 0 is re-registered on every title pass, so a new presenter's title field replaces the
      // old one as the watched field; with no presenter, null is registered and nothing is
      // watched.
      updateRegistration(0, titleField);
      if (titleField != null)
        title = titleField.get(); 
    } 
    // Only invalidateAll sets 0x4, so the back arrow and its listener are installed once per full
    // invalidate and not on each title change.
    if ((dirtyFlags & 0x4L) != 0L) {
      ViewUtils.setToolbarBackVisible(this.toolbar, true);
      ViewUtils.setOnBackClickListener(this.toolbar, this.mCallback1);
    } 
    if (titleFlags != 0L)
      ViewUtils.setToolbarTitle(this.toolbar, title); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view) {
    SeeEVoucherPresenterImpl seeEVoucherPresenterImpl = this.viewModel;
    if (seeEVoucherPresenterImpl != null)
      seeEVoucherPresenterImpl.closePage(); 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot returns false and requests no rebind.
    if (localFieldId != 0)
      return false; 
    return onChangeViewModelContent((ObservableField<String>)object, fieldId);
  }
  
  @Override
  public void setViewModel(SeeEVoucherPresenterImpl viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
