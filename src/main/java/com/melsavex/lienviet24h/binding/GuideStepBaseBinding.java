package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFacePresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class GuideStepBaseBinding extends ViewDataBinding {
  public final ImageView ivCmtMatgoc;
  public final ImageView ivCmtMo;
  public final ImageView ivCmtNhoe;
  public final ImageView ivTop1;
  public final ImageView ivTop2;
  public final ImageView ivTop3;
  public final LinearLayout llBottom;
  public final CommonToolbar toolbar;

  protected OcrGuideSignFacePresenterImpl mViewModel;

  protected GuideStepBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCmtMatgoc,
      ImageView ivCmtMo,
      ImageView ivCmtNhoe,
      ImageView ivTop1,
      ImageView ivTop2,
      ImageView ivTop3,
      LinearLayout llBottom,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmtMatgoc = ivCmtMatgoc;
    this.ivCmtMo = ivCmtMo;
    this.ivCmtNhoe = ivCmtNhoe;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(OcrGuideSignFacePresenterImpl viewModel);
}
