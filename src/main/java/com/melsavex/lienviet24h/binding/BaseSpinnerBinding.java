package com.melsavex.lienviet24h.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public abstract class BaseSpinnerBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final ImageView ivArrow;
  public final LinearLayout llSpinner;
  public final AppCompatSpinner spItems;
  public final TextView tvSelectedItem;
  public final TextView tvTitle;
  public final View viewLine;

  protected BaseSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      ImageView ivArrow,
      LinearLayout llSpinner,
      AppCompatSpinner spItems,
      TextView tvSelectedItem,
      TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.llSpinner = llSpinner;
    this.spItems = spItems;
    this.tvSelectedItem = tvSelectedItem;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static BaseSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseSpinnerBinding>inflateInternal(inflater, R.layout.select_account, root, attachToRoot, component);
  }
}
