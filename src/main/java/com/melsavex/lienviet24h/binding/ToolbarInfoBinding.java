/*
 * Declares the views of a toolbar layout with left and right icons, a title and a subtitle. It
 * also holds a SoftOtpPresenter field that each concrete binding fills through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.softotp2.SoftOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarInfoBinding
extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    protected SoftOtpPresenter viewModel;

    /**
     * Stores the views a subclass passes in after mapping. localFieldCount goes to ViewDataBinding
     * as the number of observable registration slots.
     */
    protected ToolbarInfoBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ImageView rightImageView, CommonToolbar commonToolbar, TextView textView, TextView subtitleTextView) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = imageView;
        this.rightIcon = rightImageView;
        this.toolbar = commonToolbar;
        this.titleView = textView;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setViewModel(SoftOtpPresenter viewModel);
}
