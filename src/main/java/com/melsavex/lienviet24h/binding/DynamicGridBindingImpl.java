/*
 * Binds a layout whose only view is the DynamicGridView root to a FavoritePresenterImpl. No view
 * depends on the presenter: the constructor maps one view, and executeBindings only clears the
 * dirty flags, so a rebind changes nothing on screen. setViewModel just stores the presenter in
 * mViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.favorite.FavoritePresenterImpl;

import org.askerov.dynamicgrid.DynamicGridView;

public class DynamicGridBindingImpl extends BaseDynamicGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DynamicGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 1 because the grid view is both the root and the only mapped view, at slot 0;
        // with sViewsWithIds null, no id lookups are made.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DynamicGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DynamicGridView) bindings[0]
            );
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, just enough for hasPendingBindings to report true
                // until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FavoritePresenterImpl ViewModel) {
        // No dirty bit or rebind follows, because nothing in executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
