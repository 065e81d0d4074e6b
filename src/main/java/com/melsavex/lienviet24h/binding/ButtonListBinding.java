/*
 * Abstract data-binding base for a screen with two buttons, the layout that holds them, two
 * recycler lists and a toolbar. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then keeps each view reference for callers. A concrete
 * subclass supplies the views and wires in the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.linkotherdomesticbank.OtherBankLinkPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ButtonListBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Held for the subclass's setViewModel implementation; nothing in this class reads or writes it.
   */
  protected OtherBankLinkPresenter mViewModel;

  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, LinearLayout buttonLayout, RecyclerView firstList,
      RecyclerView secondList, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonLayout = buttonLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OtherBankLinkPresenter viewModel);
}
