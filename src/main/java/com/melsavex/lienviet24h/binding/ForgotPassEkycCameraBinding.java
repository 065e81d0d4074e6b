package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.DetectPresenter;
import com.melsavex.lienviet24h.widget.LPBCameraView;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

/**
 * Holds the camera screen's views. cameraView is an ImageView, and the camera widget itself is
 * cameraViewId.
 */
public abstract class ForgotPassEkycCameraBinding extends ViewDataBinding {
    public final ImageView cameraView;
    public final LPBCameraView cameraViewId;
    public final LinearLayout frame;
    public final View frameActive;
    public final ConstraintLayout frameId;
    protected DetectPresenter mViewModel;
    public final EKYCToolbar toolbar;
    public final TextView tvOverlay;
    public final TextView tvOverlay2;
    public final TextView viewActive;
    public final View viewOnbsFace;
    public final View viewOnbsId;
    public final View viewOverlay;
    public final View viewProgress;
    public final View viewShutter;

    public abstract void setViewModel(DetectPresenter detectPresenter);

    /**
     * Subclasses must pass the fourteen views in this exact parameter order. Each argument is
     * stored in the field with the same name.
     */
    protected ForgotPassEkycCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cameraView, LPBCameraView cameraViewId, LinearLayout frame, View frameActive, ConstraintLayout frameId, EKYCToolbar toolbar, TextView tvOverlay, TextView tvOverlay2, TextView viewActive, View viewOnbsFace, View viewOnbsId, View viewOverlay, View viewProgress, View viewShutter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.cameraViewId = cameraViewId;
        this.frame = frame;
        this.frameActive = frameActive;
        this.frameId = frameId;
        this.toolbar = toolbar;
        this.tvOverlay = tvOverlay;
        this.tvOverlay2 = tvOverlay2;
        this.viewActive = viewActive;
        this.viewOnbsFace = viewOnbsFace;
        this.viewOnbsId = viewOnbsId;
        this.viewOverlay = viewOverlay;
        this.viewProgress = viewProgress;
        this.viewShutter = viewShutter;
    }
}
