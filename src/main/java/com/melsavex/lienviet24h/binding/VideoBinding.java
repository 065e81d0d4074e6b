/*
 * Abstract data-binding class for a layout bound to a FaceGuidePresenter, with a banner, a play
 * icon, a progress bar, a toolbar, three text views and a VideoView inside container layouts. It
 * exposes every view as a public final field for direct use and holds the presenter that
 * subclasses bind through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuidePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class VideoBinding extends ViewDataBinding {
    public final ImageView ivBanner;
    public final FrameLayout layoutContainer;
    public final ImageView ivPlay;
    public final LinearLayout layoutContent;
    public final ProgressBar progressBar;
    public final CommonToolbar toolbar;
    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvTitle;
    public final VideoView videoView;
    /**
     * The field is protected, so classes in this package can read the presenter straight from the
     * binding, as the inverse text listeners do with theirs.
     */
    protected FaceGuidePresenter mViewModel;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBanner
        , FrameLayout layoutContainer
        , ImageView ivPlay
        , LinearLayout layoutContent
        , ProgressBar progressBar
        , CommonToolbar toolbar
        , TextView tvDescription
        , TextView tvDuration
        , TextView tvTitle
        , VideoView videoView
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
        // The super call has to come before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.layoutContainer = layoutContainer;
        this.ivPlay = ivPlay;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    public abstract void setViewModel(FaceGuidePresenter viewModel);

}
