/*
 * Binding for a layout with a title, a list and a cancel button. It has no variables or observed
 * fields, so its binding pass only clears the dirty flags.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

public class AmountBinding extends ButtonRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 1 to 3 of the four-slot array from mapBindings; slot 0 is the
     * root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_amount, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public AmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only resets the flags, and hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            long localMInValueDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending work; 2 leads to a pass that just clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of zero matches onFieldChange, which reports no change for any
        // input.
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);

        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
