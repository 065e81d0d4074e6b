/*
 * Keeps the settings toolbar in step with an ObservableField<String> of SettingPresenterImpl,
 * using one registered observable slot and a three-bit dirty mask. setViewModel and changes to the
 * field mark bits and request a rebind. executeBindings snapshots and clears the bits,
 * re-registers the field and writes its value to the toolbar title. On a full invalidate it also
 * attaches mCallback as the toolbar's back-click listener.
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
import com.melsavex.lienviet24h.ui.main.setting.SettingPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.setting.CommonUser;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds SettingPresenterImpl to the settings screen: its name field becomes the toolbar title, and a
 * toolbar click calls goBack.
 */
public class SettingBinding extends SettingBaseBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final RelativeLayout mRoot;
  
  private final View.OnClickListener mCallback;
  
  /**
   * 0x1 marks a change inside the title field, 0x2 a new view model and 0x4 a full invalidate.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.common_user, 2);
    sViewsWithIds.put(R.id.rv_settings, 3);
  }
  
  public SettingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar comes from slot 1 of bindings; the local field count of 1 covers the single
    // title registration at slot 0.
    super(bindingComponent, root, 1, (CommonUser)bindings[2], (RecyclerView)bindings[3], (CommonToolbar)bindings[1]);
    this.mRoot = (RelativeLayout)bindings[0];
    this.mRoot.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    this.mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x4 is set; it falls inside mask 0x7 and is the only bit that re-attaches the back
      // listener.
      this.mDirtyFlags = 4L;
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
  public void setViewModel(SettingPresenterImpl ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTitle((ObservableField<String>)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    // Example: title.set(...) reports field id 0, giving flags 0x1; executeBindings then re-reads
    // the title and rewrites the toolbar text without touching the listener.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    ObservableField<String> viewModelName;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String viewModelNameGet = null;
    SettingPresenterImpl viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0L) {
      if (viewModel != null) {
        viewModelName = viewModel.title;
      } else {
        viewModelName = null;
      } 
      // Registering slot 0 on each pass moves the listener to the current field, or removes it
      // when there is no view model.
      updateRegistration(0, viewModelName);
      if (viewModelName != null)
        viewModelNameGet = viewModelName.get(); 
    } 
    if ((dirtyFlags & 0x4L) != 0L)
      ViewUtils.setOnBackClickListener(this.toolbar, this.mCallback); 
    if ((dirtyFlags & 0x7L) != 0L)
      ViewUtils.setToolbarTitle(this.toolbar, viewModelNameGet); 
  }
  
  @Override
  public final void onItemClick(int position, View v) {
    SettingPresenterImpl viewModel = this.viewModel;
    // Without a view model the back click is ignored.
    if ((viewModel != null) ? true : false)
      viewModel.goBack(); 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable is settable by id; setViewModel is the only way in.
        return false;
    }
}
