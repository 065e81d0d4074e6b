/*
 * Binds a one-view layout whose root is the only mapped view, with no observed fields.
 * setViewModel only stores the DetailRow in the inherited mViewModel, without setting dirty bits
 * or requesting a rebind. executeBindings only clears the flags, so no view is updated from the
 * model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DetailRow;

public class SingleViewBinding extends ItemQrLineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View boundView;

    {
        // This initializer runs before the declaration below, which has no initializer of its own,
        // so -1 stays until invalidateAll sets 2.
        dirtyFlags = -1L;
    }

    private long dirtyFlags;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.boundView = (View) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(DetailRow viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll means hasPendingBindings reports false
            // after a pass until the next invalidateAll.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
