/*
 * Abstract data-binding holder for a QR scanning screen: a subclass passes in the root layout, the
 * scanner container, the ZXing scanner view and the toolbar, and setViewModel is declared for a
 * ScanPresenter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.scan.ScanPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class QrScannerViewBinding extends ViewDataBinding
{
  /**
   * Null until assigned, because the constructor only stores the views.
   */
  protected ScanPresenter viewModel;
  public final LinearLayout rootLayout;
  public final RelativeLayout scannerContainer;
  public final ZXingScannerView scannerView;
  public final CommonToolbar toolbar;
  
  protected QrScannerViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RelativeLayout scannerContainer, ZXingScannerView scannerView, CommonToolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.scannerContainer = scannerContainer;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
  }
  
  public abstract void setViewModel(ScanPresenter viewModel);
}
