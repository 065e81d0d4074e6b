/*
 * Abstract data-binding holder for a row layout that exposes a divider view and one DisplayItem
 * variable; a concrete subclass implements setItem and the actual binding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DisplayItem;

@SuppressWarnings("unchecked")
public abstract class ItemSimpleBinding extends ViewDataBinding {
  public final View divider;

  protected DisplayItem mItem;

  protected ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setItem(DisplayItem item);
}
