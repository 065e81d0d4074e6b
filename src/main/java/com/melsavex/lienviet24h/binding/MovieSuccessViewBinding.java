/*
 * Abstract data-binding holder for a success screen that stores the two frame containers, the
 * status icon, the content layout, the toolbar and the message text handed in by a subclass, and
 * declares setViewModel for a SuccessPresenterImpl.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.movie.success.SuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class MovieSuccessViewBinding extends ViewDataBinding
{
  public final LinearLayout contentLayout;
  public final FrameLayout leftContainer;
  public final TextView messageText;
  public final FrameLayout rightContainer;
  /**
   * The constructor does not touch this field, so it stays null until a presenter is assigned.
   */
  protected SuccessPresenterImpl viewModel;
  public final ImageView statusIcon;
  public final CommonToolbar toolbar;
  
  /**
   * Parameters come in a different order from the field declarations, so match each argument by
   * type and name when adding a view.
   */
  protected MovieSuccessViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer, ImageView statusIcon, LinearLayout contentLayout, CommonToolbar toolbar, TextView messageText)
  {
    super(bindingComponent, root, localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }
  
  public abstract void setViewModel(SuccessPresenterImpl viewModel);
}
