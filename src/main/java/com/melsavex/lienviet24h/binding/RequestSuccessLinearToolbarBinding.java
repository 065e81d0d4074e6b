package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.requestsuccess.SuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the layout and toolbar references. The view model is set only through setViewModel.
 */
public abstract class RequestSuccessLinearToolbarBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;
  
  protected RequestSuccessLinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }
  
  public final CommonToolbar toolbar;
  
  protected SuccessPresenterImpl viewModel;
  
  public abstract void setViewModel(SuccessPresenterImpl viewModel);
}
