/*
 * Abstract base that holds a nested bottom-bar binding, a content layout and a toolbar, plus a
 * PinItemViewModel field. The nested binding is registered as a child in the constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.fragment.setting.pin.item.PinItemViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarContainer bottomBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonToolbar toolbar;

    /**
     * No setter is declared here, so only subclasses can assign it.
     */
    protected PinItemViewModel viewModel;

    protected ToolbarBinding(Object _bindingComponent, View root, int localFieldCount, ToolbarContainer bottomBar, LinearLayout contentLayout, CommonToolbar toolbar) {
        super(_bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        // Registering bottomBar as a contained binding lets it take part in this binding's passes.
        setContainedBinding(this.bottomBar);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

}
