/*
 * Listener for the ESM-1240 dialog when it is shown on the OTP screen. Confirming, only while the
 * main activity exists, clears the main-screen-ready flag and the pending action, then opens the
 * authentication chooser when the session's openEKYC is "Y" on Lollipop or later, or the account
 * fragment otherwise. After that it closes the OTP screen and completes login. Cancelling closes
 * the OTP screen and completes login without navigating, while confirming with no main activity
 * does nothing at all.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.os.Build;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.UserSession;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountFragment;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;

class TransactionConfirmCallback implements ActionListener {

    final LoginActivity activity;
    final LoginResponse response;

    TransactionConfirmCallback(LoginActivity activity, LoginResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        if (MainActivity.getInstance() != null) {
            MFPApplication.mainScreenReady = false;
            MainActivity.getInstance().resetPendingAction();
            UserSession session = response.getSession();
            if (session != null && "Y".equals(session.getOpenEKYC())) {
                // Below Lollipop the eKYC case falls back to the same account fragment as the
                // non-eKYC path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    MainActivity.getInstance().goToFragment(R.id.fl_native, new ChooseAuthenFragment(), null);
                } else {
                    MainActivity.getInstance().goToFragment(R.id.fl_native, AccountFragment.newInstance(false), null);
                }
            } else {
                MainActivity.getInstance().goToFragment(R.id.fl_native, AccountFragment.newInstance(false), null);
            }
            activity.viewModel.closeOtpScreen();
            activity.viewModel.onLoginSuccess(response);
        }
    }

    @Override
    public void onCancel() {
        activity.viewModel.closeOtpScreen();
        activity.viewModel.onLoginSuccess(response);
    }
}
