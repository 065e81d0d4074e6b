/*
 * Abstract data-binding base for a list row layout with a check box, two icons, a container, two
 * text views and two plain views; it keeps the view references and the bound Contact, and leaves
 * setItem to a concrete subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Contact;

public abstract class ItemCheckBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final ImageView iconStart;
   public final ImageView iconEnd;
   public final LinearLayout container;
   public final TextView labelText;
   public final TextView valueText;
   public final View divider;
   public final View separator;
   /**
    * Protected so the concrete binding that implements setItem can store and read the bound
    * Contact.
    */
   protected Contact mItem;

   protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView iconStart, ImageView iconEnd, LinearLayout container, TextView labelText, TextView valueText, View divider, View separator) {
      // The base ViewDataBinding receives the binding component, the root view and the count of
      // observed local fields before the view references are stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.checkBox = checkBox;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.container = container;
      this.labelText = labelText;
      this.valueText = valueText;
      this.divider = divider;
      this.separator = separator;
   }

   public abstract void setItem(Contact item);
}
