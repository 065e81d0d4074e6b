/*
 * Declares the view references for a layout holding a content LinearLayout and two text views,
 * plus a PolicyItem model that subclasses bind through setModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.PolicyItem;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final LinearLayout llContent;

  public final TextView textPrimary;

  public final TextView textSecond;

  /**
   * Protected so the subclass that implements setModel can store the item here and read it when
   * binding.
   */
  protected PolicyItem mModel;

  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView textPrimary, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.textPrimary = textPrimary;
    this.textSecond = textSecond;
  }

  public abstract void setModel(PolicyItem model);
}
