/*
 * Holds the views of a pager screen: two images, a frame layout, a linear layout, a worm dots
 * indicator, a relative layout, a title text and a ViewPager, with a GuidePresenter slot.
 * Subclasses supply setViewModel and the binding logic, while this class only keeps the views
 * passed to its constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsavex.lienviet24h.ui.lv24hguide.GuidePresenter;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class GuidePagerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ImageView secondImageView;
    public final LinearLayout linearLayout;
    public final WormDotsIndicator dotsIndicator;
    public final RelativeLayout relativeLayout;
    public final TextView titleView;
    public final ViewPager viewPager;
    protected GuidePresenter mViewModel;

    protected GuidePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , FrameLayout frameLayout
            , ImageView secondImageView
            , LinearLayout linearLayout
            , WormDotsIndicator dotsIndicator
            , RelativeLayout relativeLayout
            , TextView titleView
            , ViewPager viewPager
    ) {
        // The base setup runs first; then each view goes into a public final field that callers
        // read directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.dotsIndicator = dotsIndicator;
        this.relativeLayout = relativeLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Concrete bindings store the presenter in mViewModel and choose which views, if any, to
     * rebind.
     */
    public abstract void setViewModel(GuidePresenter viewModel);
}
