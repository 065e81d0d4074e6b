package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.faceverify.FaceVerifyPresenter;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract holder for the camera screen's views. Every view field is final and assigned once in
 * the constructor. A subclass supplies setViewModel and the work of pushing presenter state into
 * these views.
 */
public abstract class FaceVerifyCameraScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout cameraContainer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final GifImageView loadingGif;

  @NonNull
  public final GifImageView processingGif;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final EKYCToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final VideoView previewVideo;

  @Nullable
  protected FaceVerifyPresenter viewModel;

  /**
   * Views arrive in the order the subclass pulls them out of its mapped array. The first three
   * arguments go unchanged to ViewDataBinding; _localFieldCount is how many observable fields the
   * subclass can register.
   */
  protected FaceVerifyCameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RelativeLayout cameraContainer, ImageView flashButton,
      CameraView cameraView, ImageView captureButton, GifImageView loadingGif,
      GifImageView processingGif, LinearLayout guideLayout, LinearLayout resultLayout,
      RelativeLayout frameLayout, TextView hintText, CircleProgressBar progressBar,
      RelativeLayout overlayLayout, EKYCToolbar toolbar, TextView titleText, TextView subtitleText,
      TextView counterText, VideoView previewVideo) {
    // The super call must come first, so the view fields are assigned only after the base binding
    // is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cameraContainer = cameraContainer;
    this.flashButton = flashButton;
    this.cameraView = cameraView;
    this.captureButton = captureButton;
    this.loadingGif = loadingGif;
    this.processingGif = processingGif;
    this.guideLayout = guideLayout;
    this.resultLayout = resultLayout;
    this.frameLayout = frameLayout;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.overlayLayout = overlayLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
    this.previewVideo = previewVideo;
  }

  /**
   * The presenter may be null, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable FaceVerifyPresenter viewModel);
}
