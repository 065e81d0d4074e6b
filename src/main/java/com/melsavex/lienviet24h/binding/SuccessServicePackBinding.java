package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.pin.confirm.PinConfirmFragment;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding that holds the icon, content layout and toolbar. mViewModel has no setter here, so
 * subclasses assign it.
 */
public abstract class SuccessServicePackBinding extends ViewDataBinding {

    protected PinConfirmFragment mViewModel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonToolbar toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding. The three views are fixed for the life of the
     * binding.
     */
    protected SuccessServicePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView iconView, LinearLayout contentLayout,
                                   CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

}
