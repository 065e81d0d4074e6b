/*
 * Abstract data-binding base for an eKYC capture screen. It holds final references to the screen's
 * images, animated GIF views, camera preview, progress ring, toolbar, text labels and video
 * player, plus the presenter the layout binds to. A concrete subclass finds these views in the
 * inflated layout and passes them to the constructor once. It also implements setViewModel to
 * supply the presenter.
 */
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

import com.melsavex.lienviet24h.ekyc.flow.EkycPresenterImpl;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

import pl.droidsonroids.gif.GifImageView;

public abstract class EKYCBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageFirst;

  public final RelativeLayout layoutFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final GifImageView gifFirst;

  @NonNull
  public final GifImageView gifSecond;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final RelativeLayout layoutFourth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleProgressBar progressBar;

  public final RelativeLayout layoutFifth;

  @NonNull
  public final EKYCToolbar toolbar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final VideoView videoView;

  /**
   * Null until a presenter is assigned, so any subclass code that reads it while evaluating
   * bindings must handle null.
   */
  @Nullable
  protected EkycPresenterImpl viewModel;

  /**
   * Called only from the concrete subclass. Several parameters share a type (three ImageViews, and
   * three TextViews after the toolbar), so swapping two arguments still compiles but attaches the
   * wrong view to a field.
   */
  protected EKYCBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst,
                        RelativeLayout layoutFirst, ImageView imageSecond, CameraView cameraView,
                        ImageView imageThird, GifImageView gifFirst, GifImageView gifSecond, LinearLayout layoutSecond,
                        LinearLayout layoutThird, RelativeLayout layoutFourth, TextView titleText,
                        CircleProgressBar progressBar, RelativeLayout layoutFifth, EKYCToolbar toolbar,
                        TextView textFirst, TextView textSecond, TextView textThird, VideoView videoView) {
    // The base class keeps the binding component, the root view and the number of observable slots
    // the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.imageSecond = imageSecond;
    this.cameraView = cameraView;
    this.imageThird = imageThird;
    this.gifFirst = gifFirst;
    this.gifSecond = gifSecond;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.layoutFifth = layoutFifth;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable EkycPresenterImpl viewModel);

}
