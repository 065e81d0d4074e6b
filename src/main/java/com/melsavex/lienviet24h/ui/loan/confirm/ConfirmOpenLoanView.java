/*
 * Operations the presenter calls on the confirmation screen: alerts, filling the account lists,
 * opening the OTP screen, navigating and going back. Loading and message calls come from BaseView.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface ConfirmOpenLoanView extends BaseView {
    void showAlertMessage(String message);
    void showSavingsAccounts(List<LoanSavingsInfo> savingsInfos);
    void showOtpScreen(Bundle bundle);
    void navigateTo(BaseFragment fragment, Bundle bundle);
    void goBack();
}
