/*
 * Binding for an email status layout that has no variables and no observable fields. It only
 * locates the email text view, a status frame and two status images so callers can reach them
 * through the superclass fields. The dirty flag is set on construction and by invalidateAll, and
 * executeBindings just clears it because there is nothing to copy into the views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class EmailStatusBinding extends ContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds
      = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // tv_email, fl_email_status and the left and right status images take slots 1 to 4. Slot 0 is
    // the root LinearLayout.
    sViewsWithIds.put(R.id.tv_email, 1);
    sViewsWithIds.put(R.id.fl_email_status, 2);
    sViewsWithIds.put(R.id.iv_email_status_left, 3);
    sViewsWithIds.put(R.id.iv_email_status_right, 4);
  }

  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public EmailStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmailStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from slot order: frame (2), left image (3), right image (4),
    // then email text (1).
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
      // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 1;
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
