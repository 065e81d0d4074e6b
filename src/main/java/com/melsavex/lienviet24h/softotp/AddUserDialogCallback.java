/*
 * Handles the two buttons of the add-user dialog that SoftOtpFragment shows. Confirm opens the
 * soft-OTP login screen and, only if it returns RESULT_OK, opens the rule screen on the main
 * thread. Cancel asks the fragment's presenter to delete the active soft OTP, passing false.
 */
package com.melsavex.lienviet24h.softotp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.login.SoftOtpLoginFragment;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;

class AddUserDialogCallback implements ActionListener {

    final SoftOtpFragment fragment;

    AddUserDialogCallback(SoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Bundle loginArgs = new Bundle();
        loginArgs.putString("type", "");
        loginArgs.putBoolean("form-type", true);

        // Open fragment
        fragment.getParentNavigator().goToFragment(R.id.fl_native,
                new SoftOtpLoginFragment(), loginArgs, (resultCode, data) -> {
            // Any other result code opens nothing.
            if (resultCode == Activity.RESULT_OK) {
                Handler handler = new Handler(Looper.getMainLooper());
                // Posting to the main looper makes the fragment change run on the UI thread,
                // whichever thread delivered the login result.
                handler.post(() -> {
                    Bundle bundle = new Bundle();
                    String url = "https://wallet.example/views/scripts/page/dieukiendieukhoan.html";
                    bundle.putString("item", url);
                    bundle.putBoolean("form-type", true);

                    boolean cancel = "".equals(fragment.otpType) ||
                            "".equals(fragment.otpType);

                    // The first flag is always true; the second comes from the otpType test above.
                    BaseFragment target = SoftOtpRuleFragment.newInstance(true, cancel);

                    fragment.openFragment(target, bundle);
                });
            }
        });
    }

    @Override
    public void onCancel() {
        fragment.viewModel.deleteActiveSoftOtp(false);
    }
}
