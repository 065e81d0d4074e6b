package com.melsavex.lienviet24h.ui.paymentbill.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * Callbacks the bill success presenter uses to leave the flow or to share the screen.
 */
public interface PayBillSuccessView extends BaseView {

    void finishFlow();

    void requestStoragePermission();
}
