/*
 * Abstract binding holder for a paged guide layout: a ViewPager with a WormDotsIndicator inside an
 * indicator container, a skip text, two side views and the root layout, all fixed at construction.
 * The bound UserGuidePresenterImpl is held in viewModel and supplied through an abstract setter
 * that a concrete binding implements.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsavex.lienviet24h.ui.userguide.UserGuidePresenterImpl;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class UserGuideBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  
  public final WormDotsIndicator dotsIndicator;
  
  public final LinearLayout indicatorLayout;
  
  public final TextView skipText;
  
  public final View leftView;
  
  public final View rightView;
  
  public final ViewPager viewPager;
  
  protected UserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, WormDotsIndicator dotsIndicator, LinearLayout indicatorLayout, TextView skipText, View leftView, View rightView, ViewPager viewPager) {
    // Only the slot count goes to ViewDataBinding; the seven views are stored as given, so callers
    // must pass them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dotsIndicator = dotsIndicator;
    this.indicatorLayout = indicatorLayout;
    this.skipText = skipText;
    this.leftView = leftView;
    this.rightView = rightView;
    this.viewPager = viewPager;
  }
  
  protected UserGuidePresenterImpl viewModel;
  
  public abstract void setViewModel(UserGuidePresenterImpl viewModel);
}
