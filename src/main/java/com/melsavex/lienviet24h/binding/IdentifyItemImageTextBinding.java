package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for an image and text pair. There is no bound variable here.
 */
public abstract class IdentifyItemImageTextBinding extends ViewDataBinding {
  public final ImageView image;
  
  public final TextView text;
  
  protected IdentifyItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }
}
