/*
 * Abstract binding base for a screen that shows a list under a toolbar. It exposes the list
 * container, RecyclerView, toolbar and title text, and holds the AuthenLpbPresenter the layout
 * binds to. A concrete subclass passes in the views and implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.authenlpb.AuthenLpbPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class MainListBinding extends ViewDataBinding {

  public final FrameLayout listContainer;

  public final RecyclerView recyclerView;

  public final CommonToolbar toolbar;

  public final TextView titleText;

  @Bindable
  protected AuthenLpbPresenter viewModel;

  protected MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout listContainer, RecyclerView recyclerView, CommonToolbar toolbar,
                            TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AuthenLpbPresenter viewModel);

}
