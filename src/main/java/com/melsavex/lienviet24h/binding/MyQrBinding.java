package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.myqr.MyQrViewModel;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinnerMyQr;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class MyQrBinding extends ViewDataBinding {
  public final Button btnChangeQr;
  public final Button btnSaveQr;
  public final ImageView imgQr;
  public final LinearLayout spinnerSource;
  public final LinearLayout btnShareQr;
  public final LinearLayout layoutQr;
  public final SourceMoneySpinnerMyQr txtCode;
  public final CommonToolbar toolbar;
  public final TextView tvAmount;
  public final TextView tvNote;

  protected MyQrViewModel mViewModel;

  protected MyQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeQr,
      Button btnSaveQr,
      ImageView imgQr,
      LinearLayout spinnerSource,
      LinearLayout btnShareQr,
      LinearLayout layoutQr,
      SourceMoneySpinnerMyQr txtCode,
      CommonToolbar toolbar,
      TextView tvAmount,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeQr = btnChangeQr;
    this.btnSaveQr = btnSaveQr;
    this.imgQr = imgQr;
    this.spinnerSource = spinnerSource;
    this.btnShareQr = btnShareQr;
    this.layoutQr = layoutQr;
    this.txtCode = txtCode;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvNote = tvNote;
  }

  public abstract void setViewModel(MyQrViewModel viewModel);
}
