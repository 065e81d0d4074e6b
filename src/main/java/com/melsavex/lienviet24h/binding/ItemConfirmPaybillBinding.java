package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.model.InputField;
import pl.droidsonroids.gif.GifImageView;

public abstract class ItemConfirmPaybillBinding extends ViewDataBinding {
  public final CheckBox cbTypeFee;
  public final GifImageView valueText;
  public final LinearLayout llTable;
  public final RelativeLayout rlDropdown;
  public final RecyclerView rvItemDetail;
  public final TextView loadingView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View vLine;
  public final View vlChild;

  protected InputField mItem;

  protected ItemConfirmPaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTypeFee,
      GifImageView valueText,
      LinearLayout llTable,
      RelativeLayout rlDropdown,
      RecyclerView rvItemDetail,
      TextView loadingView,
      TextView titleText,
      TextView subtitleText,
      View vLine,
      View vlChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTypeFee = cbTypeFee;
    this.valueText = valueText;
    this.llTable = llTable;
    this.rlDropdown = rlDropdown;
    this.rvItemDetail = rvItemDetail;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.vLine = vLine;
    this.vlChild = vlChild;
  }

  public abstract void setItem(InputField item);
}
