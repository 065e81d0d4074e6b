/*
 * Callbacks the QR payment presenter uses to drive its screen, implemented by QrTransInfoFragment;
 * the observers call them after each server reply.
 */
package com.melsavex.lienviet24h.payment.qr;

import android.os.Bundle;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface QrTransInfoView extends BaseView {

    @Override
    void showMessage(String msg);
    void finishScreen();
    void focusInput();
    void showConfirmDialog(String msg, String positiveButton, String nagativeButton, ActionListener callback);
    void setAccountList(List<DetailRow> detailRowList);

    void openOtpScreen(Bundle data);
    void openSuccessScreen(Bundle data);
    /**
     * The index is a position in the source account list given to the spinner.
     */
    void selectSourceAt(int index);
}
