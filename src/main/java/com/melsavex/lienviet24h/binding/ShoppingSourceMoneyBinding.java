package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.confirm.ConfirmPresenter;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for a screen with a container, a source-money spinner and a toolbar. The view
 * references are final and set once by the constructor.
 */
public abstract class ShoppingSourceMoneyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SourceMoneySpinner sourceSpinner;

  @NonNull
  public final CommonToolbar toolbar;

  protected ConfirmPresenter mViewModel;

  protected ShoppingSourceMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SourceMoneySpinner sourceSpinner, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sourceSpinner = sourceSpinner;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted and clears the presenter.
   */
  public abstract void setViewModel(@Nullable ConfirmPresenter viewModel);
}
