/*
 * Abstract binding base for a row item made of a label, a checkbox, an icon, three row layouts,
 * five value text views and two dividers. A concrete subclass passes in all the views and can keep
 * a CardInfo as its model.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.card.model.CardInfo;

public abstract class ItemDetailBinding extends ViewDataBinding {
   public final CheckBox cbSelect;
   public final ImageView ivIcon;
   public final LinearLayout llRow1;
   public final LinearLayout llRow2;
   public final LinearLayout llRow3;
   public final TextView tvLabel;
   public final TextView tvValue1;
   public final TextView tvValue2;
   public final TextView tvValue3;
   public final TextView tvValue4;
   public final TextView tvValue5;
   public final View divider1;
   public final View divider2;
   /**
    * Null by default, and the base class never reads or writes it.
    */
   protected CardInfo viewModel;

   /**
    * The parameter order differs from the field order, since tvLabel comes first. Callers have to
    * pass views in this constructor's order, because same-typed arguments would compile even if
    * swapped.
    */
   protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView tvLabel, CheckBox cbSelect, ImageView ivIcon, LinearLayout llRow1, LinearLayout llRow2, LinearLayout llRow3, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, View divider1, View divider2) {
      super(bindingComponent, root, localFieldCount);
      this.tvLabel = tvLabel;
      this.cbSelect = cbSelect;
      this.ivIcon = ivIcon;
      this.llRow1 = llRow1;
      this.llRow2 = llRow2;
      this.llRow3 = llRow3;
      this.tvValue1 = tvValue1;
      this.tvValue2 = tvValue2;
      this.tvValue3 = tvValue3;
      this.tvValue4 = tvValue4;
      this.tvValue5 = tvValue5;
      this.divider1 = divider1;
      this.divider2 = divider2;
   }
}
