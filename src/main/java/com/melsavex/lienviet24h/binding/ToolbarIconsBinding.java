/*
 * Abstract holder for a layout with two icon ImageViews, a CommonToolbar and a title text view. It
 * also keeps the IdentifyPresenter that a concrete subclass receives through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.authen.identify.IdentifyPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarIconsBinding extends ViewDataBinding {

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final CommonToolbar toolbar;

  public final TextView titleText;

  protected IdentifyPresenter mViewModel;

  /**
   * The third argument goes to ViewDataBinding unchanged.
   */
  protected ToolbarIconsBinding(Object obj, View view, int unused, ImageView iconOne,
                                ImageView iconTwo, CommonToolbar toolbar, TextView titleText) {
    super(obj, view, unused);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(IdentifyPresenter viewModel);

}
