/*
 * Callbacks the OCR guide presenter uses to drive its screen: next-step routing once eKYC starts,
 * error notices, and back or close handling.
 */
package com.melsavex.lienviet24h.ekyc.guide;

import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OcrGuideView extends BaseView {

    void onEkycResultReady(EkycResponse ekycResult);

    void onEkycResultOcrSkipped(EkycResponse ekycResult);

    void showNotification(String message, boolean backOnDismiss);

    void onBack();

    void onClose();

}
