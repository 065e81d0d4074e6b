/*
 * Exposes the views of a screen built from a code input, six image views, two layout containers, a
 * toolbar and three text views as final fields. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, then stores each view. An
 * UnLockAccountPresenter is attached afterwards through setViewModel and held in viewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.unlockaccount.UnLockAccountPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class UnlockAccountBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtCode;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final RelativeLayout rlContainer;
  @NonNull
  public final CommonToolbar toolbar;
  @NonNull
  public final TextView textView1;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  /**
   * Holds null until a presenter is supplied; the setter accepts null, so readers must allow for
   * it.
   */
  protected UnLockAccountPresenter viewModel;

  /**
   * Arguments are matched by position; swapping two of the same type, such as the six ImageViews,
   * compiles but wires views to the wrong fields.
   */
  protected UnlockAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      LinearLayout llContainer, RelativeLayout rlContainer, CommonToolbar toolbar,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Abstract; the subclass decides how the presenter is bound, and null is allowed.
   */
  public abstract void setViewModel(@Nullable UnLockAccountPresenter viewModel);
}
