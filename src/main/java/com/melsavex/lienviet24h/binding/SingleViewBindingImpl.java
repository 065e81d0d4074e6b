/*
 * Binding for a layout with one root view and no bound expressions: it keeps the DetailRow it is
 * given but writes nothing to the view. Its dirty flags only track whether a pass is pending.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DetailRow;

public class SingleViewBindingImpl extends ItemQrLineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.view.View contentView;
    private long mDirtyFlags = -1L;

    public SingleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no ids to look up, so only the root at index 0 is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(DetailRow viewModel) {
        // Sets no dirty bit and requests no rebind, so giving a new DetailRow changes no view.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SingleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.contentView = (android.view.View) bindings[0];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
