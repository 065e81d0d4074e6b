package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.qrscan.QrCodeScanPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Base binding for fragment_scan_qr. btnMyQR is exposed as galleryButton and btnChooseFGallery as
 * storagePermissionButton, the names the scan fragment reads.
 */
public abstract class ScanQrBinding extends ViewDataBinding
{
  protected QrCodeScanPresenter viewModel;
  public final Button storagePermissionButton;
  public final Button galleryButton;
  public final ZXingScannerView scannerView;
  public final CommonToolbar toolbar;

  protected ScanQrBinding(Object bindingComponent, View root, int localFieldCount, Button btnChooseFGallery, Button btnMyQR, LinearLayout llBottom, RelativeLayout rootLayout, ZXingScannerView scanView, CommonToolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.storagePermissionButton = btnChooseFGallery;
    this.galleryButton = btnMyQR;
    this.scannerView = scanView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(QrCodeScanPresenter viewModel);
}
