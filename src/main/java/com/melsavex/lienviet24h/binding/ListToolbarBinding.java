/*
 * Abstract data-binding base that holds a recycler list and a toolbar supplied by a concrete
 * subclass. The constructor first passes the binding component, root view and observed-field count
 * to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.form.amount.AmountField;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * No setter for this field is declared here.
   */
  protected AmountField mViewModel;

  protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }
}
