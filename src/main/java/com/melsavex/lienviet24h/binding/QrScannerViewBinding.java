package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.scan.ScanPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Base binding for the QR scanner layout. It exposes the root, the container, the ZXing scanner
 * view and the toolbar. viewModel is protected for the concrete subclass that implements
 * setViewModel.
 */
public abstract class QrScannerViewBinding extends ViewDataBinding
{
  protected ScanPresenter viewModel;
  public final LinearLayout rootLayout;
  public final RelativeLayout scannerContainer;
  public final ZXingScannerView scannerView;
  public final CommonToolbar toolbar;
  
  protected QrScannerViewBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, RelativeLayout paramRelativeLayout, ZXingScannerView paramZXingScannerView, CommonToolbar paramCommonToolbar)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramLinearLayout;
    this.scannerContainer = paramRelativeLayout;
    this.scannerView = paramZXingScannerView;
    this.toolbar = paramCommonToolbar;
  }
  
  public abstract void setViewModel(ScanPresenter paramQrScannerPresenter);
}
