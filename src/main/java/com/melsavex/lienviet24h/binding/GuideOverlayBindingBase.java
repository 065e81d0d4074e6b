package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ekyc.imageconfirm.ImageConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class GuideOverlayBindingBase extends ViewDataBinding {
  public final Button btnConfirm;
  public final Button btnRetry;
  public final FrameLayout flMaskView;
  public final ImageView ivCmtMatgoc;
  public final ImageView ivCmtMo;
  public final ImageView ivCmtNhoe;
  public final ImageView ivTop1;
  public final ImageView ivTop2;
  public final ImageView ivTop3;
  public final LinearLayout llBottom;
  public final LinearLayout llGuide;
  public final ImageView maskView;
  public final ConstraintLayout rootView;
  public final CommonToolbar commonToolbar1;
  public final ImageView imgPreview;

  protected ImageConfirmPresenter viewModel;

  protected GuideOverlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button btnRetry,
      FrameLayout flMaskView,
      ImageView ivCmtMatgoc,
      ImageView ivCmtMo,
      ImageView ivCmtNhoe,
      ImageView ivTop1,
      ImageView ivTop2,
      ImageView ivTop3,
      LinearLayout llBottom,
      LinearLayout llGuide,
      ImageView maskView,
      ConstraintLayout rootView,
      CommonToolbar commonToolbar1,
      ImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.flMaskView = flMaskView;
    this.ivCmtMatgoc = ivCmtMatgoc;
    this.ivCmtMo = ivCmtMo;
    this.ivCmtNhoe = ivCmtNhoe;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.llBottom = llBottom;
    this.llGuide = llGuide;
    this.maskView = maskView;
    this.rootView = rootView;
    this.commonToolbar1 = commonToolbar1;
    this.imgPreview = imgPreview;
  }

  public abstract void setViewModel(ImageConfirmPresenter viewModel);
}
