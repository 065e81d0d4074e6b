/*
 * Abstract data binding that keeps four views of one layout as public final fields: a frame
 * layout, two image views and a title text. A subclass finds these views and passes them to the
 * constructor, together with the root and its observable-slot count.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final TextView titleText;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageFirst, ImageView imageSecond, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
  }
}
