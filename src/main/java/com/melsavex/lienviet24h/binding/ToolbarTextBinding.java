/*
 * Abstract binding for a layout with a toolbar and a title TextView. It stores both views after
 * the base ViewDataBinding setup, and leaves storing the TypeSelectViewModel to a subclass's
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.authen.type.TypeSelectViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarTextBinding extends ViewDataBinding {
    public final CommonToolbar toolbar;
    public final TextView tvTitle;
    protected TypeSelectViewModel mViewModel;

    protected ToolbarTextBinding(Object bindingComponent, View root, int localFieldCount, CommonToolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(TypeSelectViewModel typeSelectViewModel);

}
