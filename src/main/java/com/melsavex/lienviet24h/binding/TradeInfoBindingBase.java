package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.form.phone.PhoneField;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class TradeInfoBindingBase extends ViewDataBinding {
  public final ImageView ivAvatar;
  public final LinearLayout llDetailInfoTrading;
  public final RelativeLayout rlBasicInfoTrading;
  public final CommonToolbar accountReceiveText;
  public final TextView tvAccountReceive;
  public final TextView tvTradeAmount;
  public final TextView tvTradeAmountLabel;
  public final TextView tvTradeAmountValue;
  public final TextView tvTradeName;
  public final TextView tvTradeSenderLabel;
  public final TextView tvTradeSenderValue;
  public final TextView tvTradeStatus;
  public final TextView tvTradeStatusLabel;
  public final TextView tvTradeStatusValue;
  public final TextView tvTradeTime;
  public final TextView tvTypeTradeLabel;
  public final TextView tvTypeTradeValue;
  public final View viewDivider;

  protected PhoneField phoneField;

  protected TradeInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      LinearLayout llDetailInfoTrading,
      RelativeLayout rlBasicInfoTrading,
      CommonToolbar accountReceiveText,
      TextView tvAccountReceive,
      TextView tvTradeAmount,
      TextView tvTradeAmountLabel,
      TextView tvTradeAmountValue,
      TextView tvTradeName,
      TextView tvTradeSenderLabel,
      TextView tvTradeSenderValue,
      TextView tvTradeStatus,
      TextView tvTradeStatusLabel,
      TextView tvTradeStatusValue,
      TextView tvTradeTime,
      TextView tvTypeTradeLabel,
      TextView tvTypeTradeValue,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llDetailInfoTrading = llDetailInfoTrading;
    this.rlBasicInfoTrading = rlBasicInfoTrading;
    this.accountReceiveText = accountReceiveText;
    this.tvAccountReceive = tvAccountReceive;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeAmountLabel = tvTradeAmountLabel;
    this.tvTradeAmountValue = tvTradeAmountValue;
    this.tvTradeName = tvTradeName;
    this.tvTradeSenderLabel = tvTradeSenderLabel;
    this.tvTradeSenderValue = tvTradeSenderValue;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeStatusLabel = tvTradeStatusLabel;
    this.tvTradeStatusValue = tvTradeStatusValue;
    this.tvTradeTime = tvTradeTime;
    this.tvTypeTradeLabel = tvTypeTradeLabel;
    this.tvTypeTradeValue = tvTypeTradeValue;
    this.viewDivider = viewDivider;
  }
}
