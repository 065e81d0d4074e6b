/*
 * Binds a group row layout: a select frame holding a checkbox, a margin frame, the group name text
 * and an expand icon are found by id, and the root LinearLayout is slot 0. No observable or
 * variable is tied to it, so each binding pass only clears the dirty bit and never writes to a
 * view. The constructor maps six slots, hands five views to the base class, tags the root and
 * schedules one pass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class GroupItemBinding extends BaseGroupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 5 of the six-slot array; the constructor passes them up in the
        // base class's order (checkbox 2, margin frame 3, select frame 1, icon 5, name 4), not in
        // slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_select_group, 1);
        sViewsWithIds.put(R.id.cb_select_group, 2);
        sViewsWithIds.put(R.id.fl_margin, 3);
        sViewsWithIds.put(R.id.tv_group_name, 4);
        sViewsWithIds.put(R.id.iv_expand_group, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    // lifecycle
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit; it marks a pending pass with nothing to bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public GroupItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never reached with a registered observable.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the mapping tag on the root and then calling setRootTag lets the binding be
        // found from the row view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only consumes the dirty bit; no view content is set here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
