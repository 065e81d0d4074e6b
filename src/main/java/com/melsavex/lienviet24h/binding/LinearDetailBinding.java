/*
 * Abstract binding holder that exposes a root LinearLayout, a content LinearLayout, a common
 * toolbar and two text views as final fields. It also has a FaceGuideViewModelImpl variable set
 * through an abstract setter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.face.guide.FaceGuideViewModelImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LinearDetailBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  
  public final LinearLayout contentLayout;
  
  public final CommonToolbar toolbar;
  
  public final TextView videoText;
  
  public final TextView continueText;
  
  protected LinearDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LinearLayout contentLayout, CommonToolbar toolbar, TextView videoText, TextView continueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.videoText = videoText;
    this.continueText = continueText;
  }
  
  /**
   * viewModel is protected so a concrete subclass can read it while binding; nothing in this class
   * assigns it.
   */
  protected FaceGuideViewModelImpl viewModel;
  
  public abstract void setViewModel(FaceGuideViewModelImpl viewModel);
}
