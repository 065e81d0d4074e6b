package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Banner;

public abstract class DetailItemBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final TextView tertiaryText;

  protected boolean highlighted;
  protected boolean showDetail;
  protected Banner item;

  protected DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView primaryText,
      TextView secondaryText,
      TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setShowDetail(boolean showDetail);

  public abstract void setItem(Banner item);
}
