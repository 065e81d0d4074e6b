/*
 * Abstract data-binding base that holds three views of a layout: an action button, a RecyclerView
 * for items and an empty-state text view. Subclasses pass these views to the constructor together
 * with their observable slot count, which is forwarded to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
   public final Button btnAction;
   public final RecyclerView rvItems;
   public final TextView tvEmpty;

   protected ButtonRecyclerBinding(Object bindingComponent, View root, int localFieldCount, Button btnAction, RecyclerView rvItems, TextView tvEmpty) {
      super(bindingComponent, root, localFieldCount);
      this.btnAction = btnAction;
      this.rvItems = rvItems;
      this.tvEmpty = tvEmpty;
   }
}
