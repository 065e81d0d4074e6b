package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.movie.success.SuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the layout shown with SuccessPresenterImpl. Views are assigned in constructor
 * order, so the first FrameLayout becomes leftContainer and the second rightContainer. All view
 * fields are final, and viewModel is left to the subclass.
 */
public abstract class MovieSuccessViewBinding extends ViewDataBinding
{
  public final LinearLayout contentLayout;
  public final FrameLayout leftContainer;
  public final TextView messageText;
  public final FrameLayout rightContainer;
  protected SuccessPresenterImpl viewModel;
  public final ImageView statusIcon;
  public final CommonToolbar toolbar;
  
  protected MovieSuccessViewBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, ImageView paramImageView, LinearLayout paramLinearLayout, CommonToolbar paramCommonToolbar, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.leftContainer = paramFrameLayout1;
    this.rightContainer = paramFrameLayout2;
    this.statusIcon = paramImageView;
    this.contentLayout = paramLinearLayout;
    this.toolbar = paramCommonToolbar;
    this.messageText = paramTextView;
  }
  
  public abstract void setViewModel(SuccessPresenterImpl paramSuccessPresenterImpl);
}
