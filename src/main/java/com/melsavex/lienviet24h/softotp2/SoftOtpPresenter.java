/*
 * Backs the soft OTP settings screen. It supplies the bound title and turns each menu action into
 * a fragment opened through the view, passing web pages their address under the "item" bundle key.
 * Building the presenter sends the pause-OTP action as a local broadcast. The fragment calls
 * sendResumeBroadcast from onDestroy, so the pause and resume broadcasts bracket the screen's
 * lifetime.
 */
package com.melsavex.lienviet24h.softotp2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.h.I.h.softotpsecurity.SoftOtpSecurityFragment;
import com.melsavex.lienviet24h.h.I.softotpsync.SoftOtpSyncFragment;
import com.melsavex.lienviet24h.softotp.user.UserSoftOtpFragment;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SoftOtpPresenter implements SoftOtpSettingContract {

    public ObservableField<String> title;

    private Context context;
    private SoftOtpView view;
    /**
     * The AuthChallenge passed in at construction, forwarded unchanged to the OTP details page.
     */
    private AuthChallenge settings;

    SoftOtpPresenter(Context context, SoftOtpView view, AuthChallenge softOtpSettings) {
        this.context = context;
        this.view = view;
        settings = softOtpSettings;

        initTitle();
    }

    private void initTitle() {
        title = new ObservableField<>(context.getString(R.string.soft_otp_setting));
        // Runs from the constructor, so every new presenter sends the pause broadcast once.
        sendPauseBroadcast();
    }

    private void sendPauseBroadcast() {
        Intent intent = new Intent("notify_smart_otp_pause_otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    public void onBack() {
        view.goBack();
    }

    public void onLeaveClick() {
        // The view shows a yes/no dialog, and only confirming it leaves.
        view.showLeaveDialog();
    }

    public void openTermsPage() {
        Bundle data = new Bundle();
        data.putString("item", "https://bank.example/views/scripts/page/dieukiendieukhoan.html");
        // SoftOtpRuleFragment gets the address under "item" and no "title", unlike openQuestions.
        view.openFragment(SoftOtpRuleFragment.newInstance(false, false), data);
    }

    public void openOtpDetails() {
        view.openFragment(UserSoftOtpFragment.newInstance(settings), null);
    }

    public void openQuestions() {
        Bundle data = new Bundle();
        data.putString("item", "https://bank.example/views/scripts/page/cauhoithuonggap.html");
        // Besides the address, the questions page gets a title from the string resource.
        data.putString("title", context.getString(R.string.soft_otp_setting_question));
        view.openFragment(SoftOtpRuleFragment.newInstance(false, false), data);
    }

    public void openOtpGuide() {
        view.openFragment(new SoftOtpSecurityFragment(), null);
    }

    public void openOtherPage() {
        view.openFragment(new SoftOtpSyncFragment(), null);
    }

    /**
     * Public because the fragment calls it from onDestroy to undo the pause sent at construction.
     */
    public void sendResumeBroadcast() {
        Intent intent = new Intent("notify_smart_otp_resume_otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
