/*
 * Abstract base for a screen binding that holds a bottom navigation bar, a RecyclerView, a toolbar
 * and a title TextView, plus a PromotionPresenterImpl that subclasses keep in mViewModel. The
 * views are fixed at construction as public final fields, and all binding logic is left to
 * subclasses.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melsavex.lienviet24h.ui.main.promotion.PromotionPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class MainContentBinding extends ViewDataBinding {

    public final AHBottomNavigation bottomNavigation;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    public final TextView tvTitle;

    protected PromotionPresenterImpl mViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding and sets how many observable fields a subclass
     * can register.
     */
    protected MainContentBinding(Object bindingComponent, View root, int localFieldCount, AHBottomNavigation bottomNavigation, RecyclerView recyclerView, CommonToolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so each concrete binding decides how a new presenter reaches the views.
     */
    public abstract void setViewModel(PromotionPresenterImpl presenter);

}
