/*
 * Abstract binding base that exposes an icon ImageView and a title TextView as final fields, set
 * once by a subclass constructor that also forwards its observable slot count to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
   public final ImageView ivIcon;
   public final TextView tvTitle;

   protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvTitle) {
      super(bindingComponent, root, localFieldCount);
      this.ivIcon = ivIcon;
      this.tvTitle = tvTitle;
   }
}
