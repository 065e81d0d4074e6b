/*
 * Abstract binding for a layout with a root LinearLayout and a toolbar. It stores both views as
 * public final fields after the base ViewDataBinding setup, and leaves storing its
 * RejectPresenterImpl model to a subclass's setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.request.transfer.RejectPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LinearToolbarBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final CommonToolbar toolbar;
    protected RejectPresenterImpl mViewModel;

    protected LinearToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
    }

    /**
     * Only a subclass implements this. Until it is called, mViewModel stays null.
     */
    public abstract void setViewModel(RejectPresenterImpl rejectPresenterImpl);

}
