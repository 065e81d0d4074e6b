package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.setting.pin.reset.PinResetFragment;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a list screen with a toolbar, back and forward icons and an empty-state
 * view. No setter for mViewModel is declared at this level.
 */
public abstract class PackageUpgradeListToolbarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivForward;
    public final LinearLayout layoutContainer;
    public final RecyclerView recyclerList;
    public final CommonToolbar toolbar;
    protected PinResetFragment mViewModel;
    public final View emptyView;

    /**
     * localFieldCount is the number of observables the concrete binding watches. ViewDataBinding
     * sizes its listener table from it.
     */
    protected PackageUpgradeListToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
                                  ImageView ivForward, LinearLayout layoutContainer,
                                  RecyclerView recyclerList, CommonToolbar toolbar, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.layoutContainer = layoutContainer;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }

}
