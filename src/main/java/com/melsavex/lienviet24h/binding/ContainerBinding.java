/*
 * Base data-binding class for a layout with a toolbar and a content LinearLayout, bound to a
 * LinkSuccessPresenter. Subclasses supply the resolved views and implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.link.success.LinkSuccessPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CommonToolbar toolbar;
    protected LinkSuccessPresenter viewModel;

    /**
     * The first three arguments go to ViewDataBinding, which sizes its table of observed slots
     * from the field count. The two views become the public fields.
     */
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LinkSuccessPresenter viewModel);

}
