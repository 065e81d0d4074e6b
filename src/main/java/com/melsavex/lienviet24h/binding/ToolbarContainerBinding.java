/*
 * Abstract data-binding holder for a layout that pairs a toolbar with a content container. It
 * keeps both views and a bindable FingerprintSettingPresenter slot. A concrete subclass passes the
 * views to the protected constructor, which forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.fingerprint.FingerprintSettingPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommonToolbar toolbar;


    @Bindable
    protected FingerprintSettingPresenter mViewModel;

    protected ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Implementations receive a possibly null presenter and must bind safely without one.
     */
    public abstract void setViewModel(@Nullable FingerprintSettingPresenter viewModel);



}
