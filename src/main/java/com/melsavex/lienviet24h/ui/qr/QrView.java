package com.melsavex.lienviet24h.ui.qr;

import android.graphics.Bitmap;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * QR view callback
 */
public interface QrView extends BaseView {
    /**
     * Show Qr code
     *
     * @param qrCodeBitmap qr bitmap
     */
    void showQrCode(Bitmap qrCodeBitmap);

    /**
     * Set content visible
     *
     * @param isVisible true if content visible
     */
    void setContentVisible(boolean isVisible);

    /**
     * Go back
     */
    void navigateBack();
}
