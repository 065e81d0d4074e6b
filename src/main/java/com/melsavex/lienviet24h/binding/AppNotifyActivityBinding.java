package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melsavex.lienviet24h.ui.appnotify.AppNotifyPresenter;
import com.melsavex.lienviet24h.widget.NonSwipeableViewPager;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Exposes the bottom navigation, toolbar and view pager as final fields. Subclasses implement
 * setViewModel to bind an AppNotifyPresenter to them.
 */
public abstract class AppNotifyActivityBinding extends ViewDataBinding {
  public final AHBottomNavigation navigation;

  public final CommonToolbar toolbar;

  public final NonSwipeableViewPager viewPager;

  protected AppNotifyPresenter mViewModel;

  protected AppNotifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation navigation, CommonToolbar toolbar, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(AppNotifyPresenter viewModel);
}
