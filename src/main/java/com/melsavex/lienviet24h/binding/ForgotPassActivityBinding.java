package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract base that holds the views of the forgot-password layout. A subclass supplies
 * setViewModel and the binding logic.
 */
public abstract class ForgotPassActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final EditText edtEmail;
  @NonNull
  public final EditText edtPhone;
  @NonNull
  public final FrameLayout flContainer;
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
  public final ImageView ivClose;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final ImageView imageView7;
  @NonNull
  public final ImageView imageView8;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final ImageView imageView10;
  @NonNull
  public final LinearLayout linearLayout1;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final RelativeLayout relativeLayout1;
  @NonNull
  public final RelativeLayout relativeLayout2;
  @NonNull
  public final RelativeLayout relativeLayout3;
  @NonNull
  public final LinearLayout linearLayout4;
  @NonNull
  public final NestedScrollView scrollContent;
  @NonNull
  public final CommonToolbar toolbar;
  @NonNull
  public final TextView textView1;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  /**
   * Protected so the subclass's setViewModel can store it. It is null until that is called.
   */
  protected ForgotPasswordPresenter viewModel;

  /**
   * Several parameters share a type (ten ImageViews, five TextViews, four LinearLayouts), so they
   * are matched by position only. A swapped argument still compiles but binds the wrong view.
   * _localFieldCount is the subclass's observable field count.
   */
  protected ForgotPassActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Button btnCancel, EditText edtEmail, EditText edtPhone,
      FrameLayout flContainer, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView ivClose,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView imageView10, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      LinearLayout linearLayout4, NestedScrollView scrollContent, CommonToolbar toolbar,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5) {
    // Java requires the super call first. Each view reference is then assigned once and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnCancel = btnCancel;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.flContainer = flContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout4 = linearLayout4;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Accepts null. What a null presenter does depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordPresenter viewModel);
}
