/*
 * Abstract holder for a layout's views: a back ImageButton, four ImageViews, a content
 * LinearLayout, a title text view and a plain View named viewLine. It has no view model and binds
 * nothing itself.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonLayoutBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final ImageView image_four;

  public final LinearLayout llContent;

  public final TextView titleText;

  public final View viewLine;

  /**
   * The third argument goes to ViewDataBinding unchanged. The imageFour parameter is stored in the
   * image_four field.
   */
  protected ImageButtonLayoutBinding(Object obj, View view, int unused, ImageButton backButton,
                                     ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
                                     LinearLayout llContent, TextView titleText, View viewLine) {
    super(obj, view, unused);
    this.backButton = backButton;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.image_four = imageFour;
    this.llContent = llContent;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

}
