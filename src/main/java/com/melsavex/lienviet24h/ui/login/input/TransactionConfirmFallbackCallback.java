/*
 * Listener for the ESM-1240 dialog when no OTP screen instance exists, so neither branch calls
 * closeOtpScreen. Confirming, only while the main activity exists, clears the main-screen-ready
 * flag and the pending action, then opens the authentication chooser for a session whose openEKYC
 * is "Y" on Lollipop or later, or the account fragment otherwise. Cancelling completes login
 * without navigating.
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

class TransactionConfirmFallbackCallback implements ActionListener {

    final LoginActivity activity;
    final LoginResponse response;

    TransactionConfirmFallbackCallback(LoginActivity activity, LoginResponse response) {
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    MainActivity.getInstance().goToFragment(R.id.fl_native, new ChooseAuthenFragment(), null);
                } else {
                    MainActivity.getInstance().goToFragment(R.id.fl_native, AccountFragment.newInstance(false), null);
                }
            } else {
                MainActivity.getInstance().goToFragment(R.id.fl_native, AccountFragment.newInstance(false), null);
            }
            // Login completes only after the fragment switch; with no main activity, confirm does
            // nothing, while cancel still completes login.
            activity.viewModel.onLoginSuccess(response);
        }
    }

    @Override
    public void onCancel() {
        activity.viewModel.onLoginSuccess(response);
    }
}
