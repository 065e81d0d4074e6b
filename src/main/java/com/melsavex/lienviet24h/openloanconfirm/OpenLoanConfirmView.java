/*
 * Screen operations that the loan confirmation presenter and its callbacks call: summary rows, OTP
 * screen, transfer alert, back navigation and opening fragments with arguments.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface OpenLoanConfirmView extends BaseView {

    void showTransferAlert(String message);

    void navigateBack();

    void showSummary(List<DisplayItem> list);

    void showOtpScreen(Bundle bundle);

    void navigateTo(BaseFragment fragment, Bundle bundle);
}
