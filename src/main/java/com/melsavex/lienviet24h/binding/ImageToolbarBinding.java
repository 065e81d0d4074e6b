/*
 * Abstract binding base for a layout with a toolbar, a container and two image views on either
 * side. Subclasses fill these fields through the constructor and implement setViewModel to take a
 * SignFaceSuccessPresenterImpl.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.signfacesuccess.SignFaceSuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ImageToolbarBinding extends ViewDataBinding {
   public final ImageView ivLeft;
   public final ImageView ivRight;
   public final LinearLayout llContainer;
   public final CommonToolbar toolbar;
   /**
    * Null by default, and the base class itself never reads or writes it.
    */
   protected SignFaceSuccessPresenterImpl viewModel;

   protected ImageToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLeft, ImageView ivRight, LinearLayout llContainer, CommonToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.ivLeft = ivLeft;
      this.ivRight = ivRight;
      this.llContainer = llContainer;
      this.toolbar = toolbar;
   }

   /**
    * Each concrete binding decides how storing the presenter affects its own dirty flags and
    * rebinds.
    */
   public abstract void setViewModel(SignFaceSuccessPresenterImpl viewModel);
}
