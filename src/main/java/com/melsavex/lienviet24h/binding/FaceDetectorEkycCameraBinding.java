package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.ekyc.face.FaceVerifyPresenter;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base binding holding the camera, overlay, progress and guide views of the face verification
 * screen. The subclass connects them to a FaceVerifyPresenter through setModel.
 */
public abstract class FaceDetectorEkycCameraBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final RelativeLayout cameraLayout;

  public final ImageView flashIcon;

  public final CameraView cameraView;

  public final ImageView switchIcon;

  public final GifImageView guideGif;

  public final GifImageView captureGif;

  public final LinearLayout bottomLayout;

  public final LinearLayout topLayout;

  public final RelativeLayout overlayLayout;

  public final TextView instructionText;

  public final CircleProgressBar progressBar;

  public final RelativeLayout progressLayout;

  public final EKYCToolbar toolbar;

  public final TextView titleText;

  public final TextView hintText;

  public final TextView timerText;

  public final VideoView videoView;

  /**
   * Stays null until the subclass's setModel runs, so any binding code that reads it has to allow
   * for a null presenter.
   */
  protected FaceVerifyPresenter model;

  protected FaceDetectorEkycCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RelativeLayout cameraLayout, ImageView flashIcon, CameraView cameraView,
      ImageView switchIcon, GifImageView guideGif, GifImageView captureGif, LinearLayout bottomLayout,
      LinearLayout topLayout, RelativeLayout overlayLayout, TextView instructionText,
      CircleProgressBar progressBar, RelativeLayout progressLayout, EKYCToolbar toolbar,
      TextView titleText, TextView hintText, TextView timerText, VideoView videoView) {
    // Each view is stored once in a final field. Adding or removing a view in the layout means
    // changing this constructor and every subclass call to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cameraLayout = cameraLayout;
    this.flashIcon = flashIcon;
    this.cameraView = cameraView;
    this.switchIcon = switchIcon;
    this.guideGif = guideGif;
    this.captureGif = captureGif;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.overlayLayout = overlayLayout;
    this.instructionText = instructionText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.timerText = timerText;
    this.videoView = videoView;
  }

  public abstract void setModel(FaceVerifyPresenter model);
}
