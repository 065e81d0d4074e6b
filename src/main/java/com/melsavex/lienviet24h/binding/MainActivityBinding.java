/*
 * Declares the views of the main screen as public final fields, together with a slot for a
 * MainPresenter. These include a drawer with a navigation view, a bottom navigation bar, a view
 * pager, a recycler view, and an included left-menu header binding. A concrete subclass passes the
 * mapped views to the constructor and implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.navigation.NavigationView;
import com.melsavex.lienviet24h.ui.main.MainPresenter;
import com.melsavex.lienviet24h.widget.NonSwipeableViewPager;
import com.melsavex.lienviet24h.widget.toolbar.MainToolbar;

public abstract class MainActivityBinding extends ViewDataBinding
{
    public final AHBottomNavigation bottomNavigation;
    public final FrameLayout bannerContainer;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout emptyContainer;
    public final FrameLayout leftContainer;
    public final LayoutMainLeftMenuHeaderBinding headerLayout;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;
    /**
     * Protected so the concrete subclass can store the presenter; this class itself never reads
     * it.
     */
    protected MainPresenter viewModel;
    public final MainToolbar toolbar;
    public final TextView titleView;
    public final NonSwipeableViewPager viewPager;

    protected MainActivityBinding(final Object bindingComponent, final View view, final int localFieldCount, final AHBottomNavigation bottomNavigation, final DrawerLayout drawerLayout, final FrameLayout leftContainer, final FrameLayout bannerContainer, final LayoutMainLeftMenuHeaderBinding headerLayout, final NavigationView navigationView, final RelativeLayout emptyContainer, final RecyclerView recyclerView, final MainToolbar toolbar, final TextView titleView, final NonSwipeableViewPager viewPager) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, view, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.leftContainer = leftContainer;
        this.bannerContainer = bannerContainer;
        this.headerLayout = headerLayout;
        // Links the nested header binding to this one, so that the header's rebind requests go
        // through this binding instead of running separately.
        this.setContainedBinding(this.headerLayout);
        this.navigationView = navigationView;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Left to the concrete subclass, which decides how the presenter reaches the views.
     */
    public abstract void setViewModel(final MainPresenter viewModel);
}
