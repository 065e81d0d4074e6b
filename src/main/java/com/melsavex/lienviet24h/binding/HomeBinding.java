/*
 * Base data-binding class for the home screen layout, bound to a HomePresenter. It exposes the
 * grid, header, two images, content area and image slider as final view references. A concrete
 * subclass resolves the views from the inflated layout, passes them to this constructor and
 * defines setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.ceryle.fitgridview.FitGridView;

import com.melsavex.lienviet24h.ui.main.home.HomePresenter;
import com.smarteist.autoimageslider.SliderView;

public abstract class HomeBinding extends ViewDataBinding {
    public final FitGridView gridView;
    public final ImageView imageView;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final SliderView sliderView;
    protected HomePresenter viewModel;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FitGridView gridView, ImageView imageView, ImageView logoImage, LinearLayout contentLayout, RelativeLayout headerLayout, SliderView sliderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.imageView = imageView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.sliderView = sliderView;
    }

    /**
     * Declared abstract so the concrete binding decides how a new presenter is applied.
     * TradeHistoryBindingImpl, for its own model, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(HomePresenter viewModel);

}
