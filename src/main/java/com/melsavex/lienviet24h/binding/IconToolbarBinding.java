/*
 * Abstract binding holder for a layout with an icon, a content container, a common toolbar and a
 * title text, all fixed at construction. It also holds an IntroducePresenterImpl variable supplied
 * through an abstract setter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.introduce.IntroducePresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class IconToolbarBinding extends ViewDataBinding {
  public final ImageView icon;
  
  public final LinearLayout contentLayout;
  
  public final CommonToolbar toolbar;
  
  public final TextView titleText;
  
  /**
   * The views arrive already located, so this constructor only stores them after passing the
   * observable slot count up.
   */
  protected IconToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout contentLayout, CommonToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
  
  protected IntroducePresenterImpl viewModel;
  
  public abstract void setViewModel(IntroducePresenterImpl viewModel);
}
