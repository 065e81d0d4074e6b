/*
 * Declares the views of an eKYC camera capture screen as public final fields, each set once by the
 * constructor, along with a slot for an ImageDetectorPresenter. A concrete subclass maps the
 * inflated layout to these views, passes them up, and supplies setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorPresenter;
import com.melsavex.lienviet24h.widget.LPBCameraView;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

public abstract class EkycCameraBinding extends ViewDataBinding
{
    public final LPBCameraView cameraView;
    public final ImageView closeIcon;
    public final LinearLayout bottomContainer;
    public final ConstraintLayout rootLayout;
    public final View frameBottom;
    public final View frameCenter;
    public final View frameLeft;
    public final View frameRight;
    public final View frameTop;
    public final View overlayView;
    public final TextView noteText;
    public final TextView subtitleText;
    public final EKYCToolbar toolbar;
    public final TextView titleText;
    /**
     * Protected so the concrete subclass can store and read the presenter; this class itself never
     * reads it.
     */
    protected ImageDetectorPresenter viewModel;

    /**
     * localFieldCount is passed on to ViewDataBinding and sets how many observables the subclass
     * can register. The view arguments are stored exactly as given, without null checks.
     */
    protected EkycCameraBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView closeIcon, final LPBCameraView cameraView, final LinearLayout bottomContainer, final View overlayView, final ConstraintLayout rootLayout, final EKYCToolbar toolbar, final TextView titleText, final TextView subtitleText, final TextView noteText, final View frameTop, final View frameBottom, final View frameLeft, final View frameRight, final View frameCenter) {
        super(bindingComponent, view, localFieldCount);
        this.closeIcon = closeIcon;
        this.cameraView = cameraView;
        this.bottomContainer = bottomContainer;
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameCenter = frameCenter;
    }

    /**
     * Implemented by the concrete subclass; this is the only way this type offers to attach the
     * presenter that the views are bound to.
     */
    public abstract void setViewModel(final ImageDetectorPresenter viewModel);
}
