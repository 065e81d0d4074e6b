/*
 * Abstract data-binding holder for a text row that exposes one TextView label and a Contact
 * variable; a concrete subclass implements setItem and fills the label.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Contact;

@SuppressWarnings("unchecked")
public abstract class ItemTextBinding extends ViewDataBinding {
  public final TextView label;

  protected Contact mItem;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setItem(Contact item);
}
