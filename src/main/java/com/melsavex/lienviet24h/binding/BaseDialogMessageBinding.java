package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class BaseDialogMessageBinding extends ViewDataBinding {
  public final Button btnCancel;
  public final HtmlTextView tvMessage;
  public final TextView tvTitle;

  protected BaseDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      HtmlTextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
