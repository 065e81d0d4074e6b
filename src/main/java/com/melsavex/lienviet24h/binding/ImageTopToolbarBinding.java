package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ekyc.guide.OcrGuidePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ImageTopToolbarBinding extends ViewDataBinding {
  public final ImageView imgPreview;
  public final ImageView ivCmtMo;
  public final ImageView ivCmtNhoe;
  public final ImageView ivTop1;
  public final ImageView ivTop2;
  public final ImageView ivTop3;
  public final LinearLayout llBottom;
  public final CommonToolbar toolbar;

  protected OcrGuidePresenter viewModel;

  protected ImageTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview,
      ImageView ivCmtMo,
      ImageView ivCmtNhoe,
      ImageView ivTop1,
      ImageView ivTop2,
      ImageView ivTop3,
      LinearLayout llBottom,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.ivCmtMo = ivCmtMo;
    this.ivCmtNhoe = ivCmtNhoe;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(OcrGuidePresenter viewModel);
}
