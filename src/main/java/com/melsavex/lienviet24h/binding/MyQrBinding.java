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
  public final LinearLayout layoutQr;
  public final LinearLayout llMyQr;
  public final LinearLayout llShareQR;
  public final SourceMoneySpinnerMyQr spinnerSource;
  public final CommonToolbar toolbar;
  public final TextView txtCode;
  public final TextView txtDescription;

  protected MyQrViewModel mViewModel;

  protected MyQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeQr,
      Button btnSaveQr,
      ImageView imgQr,
      LinearLayout layoutQr,
      LinearLayout llMyQr,
      LinearLayout llShareQR,
      SourceMoneySpinnerMyQr spinnerSource,
      CommonToolbar toolbar,
      TextView txtCode,
      TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeQr = btnChangeQr;
    this.btnSaveQr = btnSaveQr;
    this.imgQr = imgQr;
    this.layoutQr = layoutQr;
    this.llMyQr = llMyQr;
    this.llShareQR = llShareQR;
    this.spinnerSource = spinnerSource;
    this.toolbar = toolbar;
    this.txtCode = txtCode;
    this.txtDescription = txtDescription;
  }

  public abstract void setViewModel(MyQrViewModel viewModel);
}
