/*
 * Screen callbacks that the QR view model drives: QR display, back navigation, input picking and
 * spinner selection.
 */
package com.melsavex.lienviet24h.myqr;

import android.graphics.Bitmap;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface MyQrView extends BaseView {
    public void showQr(Bitmap qrBitmap);

    public void navigateBack();

    public void chooseSource();

    public void selectSourceAt(int position);
}
