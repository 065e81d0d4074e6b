/*
 * Binding for a layout with a wheel image, close button, title, divider line and web view, all
 * located by id and handed to ContentWebBinding, with the root FrameLayout in slot 0. No
 * observable fields are registered (local field count 0), and executeBindings only clears the
 * dirty flags, so this class updates no views itself. The flags only report, through
 * hasPendingBindings, whether a pass is pending.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class WheelWebBinding extends ContentWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to its slot in the 6-slot array, and the slots must match the casts in the
     * private constructor; for example, the web view is in slot 5 and is passed last.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_wheel, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.wv_detail, 5);
    }

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L; // dirty

    public WheelWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; the value read is not used and no view is
        // touched.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag; it keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever requests a rebind.
        return false;
    }

    private WheelWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                                , (ImageView) bindings[1]
                                                , (TextView) bindings[3]
                                                                , (View) bindings[4]
                                                                                , (WebView) bindings[5]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
