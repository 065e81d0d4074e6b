package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.FaceCapturePresenter;
import com.melsavex.lienviet24h.widget.LPBCameraView;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

/**
 * Typed view holder for the face-capture camera screen. A concrete subclass does the binding and
 * implements setModel.
 */
public abstract class FaceCaptureEkycCameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LPBCameraView cameraView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EKYCToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View guideTop;
    @NonNull
    public final View guideBottom;
    @NonNull
    public final View guideLeft;
    @NonNull
    public final View guideRight;
    @NonNull
    public final View guideCenter;
    /**
     * Presenter read by the layout expressions. Only setModel in a subclass assigns it, and it may
     * be null.
     */
    @Bindable
    protected FaceCapturePresenter mModel;

    /**
     * Views arrive already found in the inflated layout. localFieldCount is the number of
     * observable fields the subclass watches, passed to ViewDataBinding unchanged.
     */
    protected FaceCaptureEkycCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView, LPBCameraView cameraView, LinearLayout containerLayout,
                                 View overlayView, ConstraintLayout rootLayout, EKYCToolbar toolbar,
                                 TextView titleText, TextView subtitleText, TextView hintText,
                                 View guideTop, View guideBottom, View guideLeft,
                                 View guideRight, View guideCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cameraView = cameraView;
        this.containerLayout = containerLayout;
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideCenter = guideCenter;
    }

    /**
     * null is accepted.
     */
    public abstract void setModel(@Nullable FaceCapturePresenter model);

}
