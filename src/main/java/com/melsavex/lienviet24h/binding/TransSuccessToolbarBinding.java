package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.transfer.success.TransSuccessViewModelImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for a layout with a container and a toolbar. It takes a TransSuccessViewModelImpl as view
 * model.
 */
public abstract class TransSuccessToolbarBinding extends ViewDataBinding {

    protected TransSuccessViewModelImpl mViewModel;
    public final LinearLayout container;
    public final CommonToolbar toolbar;

    protected TransSuccessToolbarBinding(final Object bindingComponent, final View root, final int localFieldCount,
                              final LinearLayout container, final CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model in mViewModel.
     */
    public abstract void setViewModel(TransSuccessViewModelImpl viewModel);

}
