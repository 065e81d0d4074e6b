/*
 * Screen operations the transfer presenter and its callbacks call: closing, listing confirmation
 * rows, opening the OTP popup and moving on to success.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ConfirmTransferView extends BaseView {
    void closeScreen();

    void showConfirmModels(List<DisplayItem> models);

    void showOtpScreen(Bundle bundle);

    void goToNextScreen(Bundle bundle);
}
