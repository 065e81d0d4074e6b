/*
 * Binds a layout whose toolbar title follows the view model's observable value and whose back
 * click calls the view model's render. invalidateAll and the observable callback set bits in a
 * lock-guarded dirty-flag bitmask. executeBindings takes and clears those flags first, then runs
 * only the toolbar updates they select.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.form.text.TextField;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LoginPasswordBinding extends SearchBarBinding implements ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the toolbar,
   * come from binding tags instead, and the constructor then clears those tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_lock, 2);
    sViewsWithIds.put(R.id.edt_login_pass, 3);
    sViewsWithIds.put(R.id.btn_show_password, 4);
  }

  // views
  private final RelativeLayout rootLayout;

  private final View.OnClickListener clickListener;

  /**
   * Starts with all bits set, so bindings count as pending before the first invalidateAll. 0x1
   * means the value field changed and 0x4 means a full rebind.
   */
  private long dirtyFlags = -1L;

  public LoginPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (CommonToolbar) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but 0x4 alone still passes executeBindings' 0x7 mask, so every
      // block runs.
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeValue((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeValue(ObservableField<String> ObservableField, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole observable changed; any other id returns false and schedules
      // nothing.
      case 0: {
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(int position, View view) {
    final TextField textField = this.viewModel;
    if (textField != null) {
      textField.render();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so changes that arrive while binding set fresh bits for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String javaLangStringViewModelValueGet = null;
    final TextField viewModel = this.viewModel;
    ObservableField<String> viewModelValue;

      if ((dirtyFlags & 0x7L) != 0) {
  
            if (viewModel != null) {
              // read viewModel.value
              viewModelValue = viewModel.value;
            }
            else {
              viewModelValue = null;
            }
            // Moves the slot-0 listener to the current value field, or drops it when that field is
            // null.
            updateRegistration(0, viewModelValue);
  
            if (viewModelValue != null) {
              // read viewModel.value.get()
              javaLangStringViewModelValueGet = viewModelValue.get();
            }
      }
      if ((dirtyFlags & 0x4L) != 0) {
  
            ViewUtils.setToolbarVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, clickListener);
      }
      // Example: a value change sets only 0x1. Since 0x1 & 0x7 is nonzero, the title is refreshed;
      // since 0x1 & 0x4 is zero, the toolbar setup is skipped.
      if ((dirtyFlags & 0x7L) != 0) {
  
            ViewUtils.setToolbarTitle(this.toolbar, javaLangStringViewModelValueGet);
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
