/*
 * Holds the container and toolbar views of a simple toolbar layout for a concrete binding
 * subclass, along with a LimitDetailFragment slot.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.limit.detail.LimitDetailFragment;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SimpleToolbarBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CommonToolbar toolbar;

    /**
     * Left null by the constructor until a subclass assigns it.
     */
    protected LimitDetailFragment viewModel;

    protected SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.toolbar = toolbar;
    }

}
