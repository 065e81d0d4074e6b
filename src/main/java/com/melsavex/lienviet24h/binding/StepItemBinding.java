/*
 * Binding for a step row with one ImageView and one TextView and no variables or observable
 * fields. It only locates the two views for the superclass fields. invalidateAll sets a dirty flag
 * and requests a rebind, and executeBindings only clears that flag because there is nothing to
 * copy into the views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class StepItemBinding extends ItemLv24hGuideBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds
      = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // iv_step and tv_step fill slots 1 and 2 of the three-slot array. Slot 0 is the root
    // RelativeLayout.
    sViewsWithIds.put(R.id.iv_step, 1);
    sViewsWithIds.put(R.id.tv_step, 2);
  }

  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here calls updateRegistration, so there is no field to react to and every call
    // returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public StepItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Any nonzero value keeps hasPendingBindings true until executeBindings runs and clears it.
      mDirtyFlags = 2;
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
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
