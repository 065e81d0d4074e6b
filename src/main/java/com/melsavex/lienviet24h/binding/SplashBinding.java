/*
 * Binds the splash layout, a root layout holding a splash image, with no binding expressions.
 * setViewModel and setVariable only store the SplashPresenter, and no observable fields are
 * registered. executeBindings therefore only clears mDirtyFlags and writes nothing to the views.
 */
package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.splash.SplashPresenter;

public class SplashBinding extends SplashBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setViewModel(SplashPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // presenter.
        this.mViewModel = Presenter;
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
            // 0x2 is the only bit used. It keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The image at slot 1 goes to the base class, and the root at slot 0
        // is kept here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The splash image has an id but no expression, so its slot 1 comes from this map;
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.iv_splash, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SplashPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
