package com.melsavex.lienviet24h.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public abstract class OtpInputWidgetBinding extends ViewDataBinding {
  public final TextView edtOtp;
  public final View layoutDigits;
  public final View lineDigit1;
  public final View lineDigit2;
  public final View lineDigit3;
  public final View lineDigit4;
  public final View lineDigit5;
  public final View lineDigit6;
  public final View maskDigit1;
  public final View maskDigit2;
  public final View maskDigit3;
  public final View maskDigit4;
  public final View maskDigit5;
  public final View maskDigit6;
  public final TextView tvDigit1;
  public final TextView tvDigit2;
  public final TextView tvDigit3;
  public final TextView tvDigit4;
  public final TextView tvDigit5;
  public final TextView tvDigit6;
  public final TextView tvTitle;

  protected OtpInputWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtOtp,
      View layoutDigits,
      View lineDigit1,
      View lineDigit2,
      View lineDigit3,
      View lineDigit4,
      View lineDigit5,
      View lineDigit6,
      View maskDigit1,
      View maskDigit2,
      View maskDigit3,
      View maskDigit4,
      View maskDigit5,
      View maskDigit6,
      TextView tvDigit1,
      TextView tvDigit2,
      TextView tvDigit3,
      TextView tvDigit4,
      TextView tvDigit5,
      TextView tvDigit6,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOtp = edtOtp;
    this.layoutDigits = layoutDigits;
    this.lineDigit1 = lineDigit1;
    this.lineDigit2 = lineDigit2;
    this.lineDigit3 = lineDigit3;
    this.lineDigit4 = lineDigit4;
    this.lineDigit5 = lineDigit5;
    this.lineDigit6 = lineDigit6;
    this.maskDigit1 = maskDigit1;
    this.maskDigit2 = maskDigit2;
    this.maskDigit3 = maskDigit3;
    this.maskDigit4 = maskDigit4;
    this.maskDigit5 = maskDigit5;
    this.maskDigit6 = maskDigit6;
    this.tvDigit1 = tvDigit1;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvDigit4 = tvDigit4;
    this.tvDigit5 = tvDigit5;
    this.tvDigit6 = tvDigit6;
    this.tvTitle = tvTitle;
  }

  public static OtpInputWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OtpInputWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OtpInputWidgetBinding>inflateInternal(inflater, R.layout.input_otp, root, attachToRoot, component);
  }
}
