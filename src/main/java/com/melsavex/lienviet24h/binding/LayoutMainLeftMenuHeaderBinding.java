package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainLeftMenuHeaderBinding extends ViewDataBinding {
  public final ImageView avatarView;
  public final RelativeLayout headerButton;
  public final LinearLayout loggedInLayout;
  public final LinearLayout loggedOutLayout;
  public final TextView subtitleText;
  public final TextView titleText;

  protected LayoutMainLeftMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, RelativeLayout headerButton, LinearLayout loggedInLayout,
      LinearLayout loggedOutLayout, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.headerButton = headerButton;
    this.loggedInLayout = loggedInLayout;
    this.loggedOutLayout = loggedOutLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
