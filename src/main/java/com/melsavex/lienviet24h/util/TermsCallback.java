/*
 * Dialog listener whose confirm calls NavigationHelper.openSoftOtp with the stored activity and
 * target; cancel opens SoftOtpRuleFragment in fl_native.
 */
package com.melsavex.lienviet24h.util;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;

final class TermsCallback implements ActionListener {
    final BaseActivity view;
    final String target;

    TermsCallback(BaseActivity view, String target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        NavigationHelper.openSoftOtp(view, target);
    }

    @Override
    public void onCancel() {
        // The bundle passes a fixed page address under "item" and true under "type".
        Bundle bundle = new Bundle();
        bundle.putString("item", "https://wallet.example/views/scripts/page/dieukiendieukhoan.html");
        bundle.putBoolean("type", true);
        view.goToFragment(R.id.fl_native, SoftOtpRuleFragment.newInstance(true, true), bundle);
    }
}
