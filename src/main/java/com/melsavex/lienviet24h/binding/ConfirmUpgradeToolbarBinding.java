package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.pin.reset.otp.ToolbarViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base type for a layout with a toolbar above a content area. It holds the two views and a
 * ToolbarViewModel for a subclass to bind.
 */
public abstract class ConfirmUpgradeToolbarBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final CommonToolbar toolbar;

    protected ToolbarViewModel viewModel;

    protected ConfirmUpgradeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout contentLayout, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
