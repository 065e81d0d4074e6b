/*
 * Abstract binding base for a success screen with a toolbar, a scrollable body, a success image,
 * heading, message and note texts, two lists, a divider and a pair of buttons. Subclasses fill
 * every view through the constructor and implement setViewModel to take a
 * LinkAccountSuccessPresenterImpl.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.linkaccountsuccess.LinkAccountSuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LinkSuccessBinding extends ViewDataBinding {
   public final Button btnLeft;
   public final Button btnRight;
   public final ImageView ivSuccess;
   public final LinearLayout llTop;
   public final LinearLayout llMiddle;
   public final LinearLayout llBottom;
   public final RecyclerView rvFirst;
   public final RecyclerView rvSecond;
   public final NestedScrollView scrollView;
   public final CommonToolbar toolbar;
   public final TextView tvHeading;
   public final TextView tvMessage;
   public final TextView tvNote;
   public final View divider;
   /**
    * Null by default, and the base class never reads or writes it.
    */
   protected LinkAccountSuccessPresenterImpl viewModel;

   /**
    * The views are taken by position, so swapping two same-typed arguments, such as btnLeft and
    * btnRight or rvFirst and rvSecond, would compile but bind the wrong views.
    */
   protected LinkSuccessBinding(Object bindingComponent, View root, int localFieldCount, Button btnLeft, Button btnRight, ImageView ivSuccess, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, RecyclerView rvFirst, RecyclerView rvSecond, NestedScrollView scrollView, CommonToolbar toolbar, TextView tvHeading, TextView tvMessage, TextView tvNote, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.btnLeft = btnLeft;
      this.btnRight = btnRight;
      this.ivSuccess = ivSuccess;
      this.llTop = llTop;
      this.llMiddle = llMiddle;
      this.llBottom = llBottom;
      this.rvFirst = rvFirst;
      this.rvSecond = rvSecond;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.tvHeading = tvHeading;
      this.tvMessage = tvMessage;
      this.tvNote = tvNote;
      this.divider = divider;
   }

   /**
    * Each concrete binding decides how storing the presenter schedules its rebinds.
    */
   public abstract void setViewModel(LinkAccountSuccessPresenterImpl viewModel);
}
