package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.TicketInfo;

public abstract class ItemEvoucherBhdBinding extends ViewDataBinding {
  public final ImageView barcodeImage;
  public final LinearLayout llContactItem;
  public final TextView expireDateText;

  protected TicketInfo mViewModel;

  protected ItemEvoucherBhdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeImage,
      LinearLayout llContactItem,
      TextView expireDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.llContactItem = llContactItem;
    this.expireDateText = expireDateText;
  }

  public abstract void setViewModel(TicketInfo viewModel);
}
