/*
 * Abstract base for a layout with a LinearLayout root and a CommonToolbar. The constructor keeps
 * both views in public final fields, and a subclass implements setViewModel to provide the
 * CardSuccessViewModel held in the protected @Bindable viewModel field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.card.success.CardSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CommonToolbar toolbar;

    @Bindable
    protected CardSuccessViewModel viewModel;

    protected ToolbarContentBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    LinearLayout rootLayout,
                                    CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, so an implementation must handle the view model being cleared.
     */
    public abstract void setViewModel(@Nullable CardSuccessViewModel viewModel);
}
