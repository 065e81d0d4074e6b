package com.melsavex.lienviet24h.ui.main.authen;

import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.confirmDialog;
import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ekyc.guide.OcrGuideFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailFragment;
import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the identification jobs rest on: the identity checks before the bank-account step,
 * the last-transaction check, business errors and a failed OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyRulesTest {

    private JobHarness h;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        main = h.launch(MainActivity.class);
        MFPApplication.onLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        MFPApplication.onLoggedOut();
    }

    /** A tap as the user makes it, a while after the last one. */
    private void tap(android.view.View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        view.performClick();
        h.settle();
    }

    /** The form's continue button tapped; the message shown, confirmed. */
    private String submitted(LpbDetailFragment detail) {
        tap(com.melsavex.lienviet24h.deposit.DepositTest.button(detail.getView(), main.getString(R.string.common_confirm)));
        String shown = dialog(main);
        if (!shown.isEmpty()) {
            confirmDialog(main);
        }
        return shown;
    }

    @Test
    public void bankAccountStepChecksNameIdNumberAndIssueDate() {
        h.answer("verifyByLPBAccountStep1", "{\"code\":\"LPB-01\",\"message\":\"Account not found\"}");
        LpbDetailFragment detail = new LpbDetailFragment();
        main.goToFragment(R.id.fl_native, detail, new Bundle());
        h.settle();
        detail.binding.nameInput.setText("0101234567");

        detail.binding.phoneInput.setText("select name");
        assertTrue(submitted(detail).contains(main.getString(R.string.RegOcr_InvalidName)));
        detail.binding.phoneInput.setText("Nguyen Van An");
        detail.binding.addressInput.setText("1234");
        assertTrue(submitted(detail).contains(main.getString(R.string.RegOcr_ValidateCMT)));
        detail.binding.addressInput.setText("012345678");
        assertTrue(submitted(detail).contains(main.getString(R.string.RegOcr_issue_date_empty)));
        assertEquals(0, h.sent("verifyByLPBAccountStep1").size());

        detail.binding.titleText.setText("01/01/2015");
        assertTrue(submitted(detail).contains("Account not found"));
        assertEquals(1, h.sent("verifyByLPBAccountStep1").size());
        assertEquals(detail, JobHarness.shown(main, R.id.fl_native));
    }

    @Test
    public void lastTransactionNeedsItsTimeAndAWrongOtpGoesBackToTheOtpScreen() {
        h.answer("verifyByLPBAccountStep2", "{\"code\":\"0\",\"refId\":\"REF-2\"}");
        h.answer("confirmVerifyByLPBAccount", "{\"code\":\"OTP_FAIL_INPUT\",\"message\":\"OTP is wrong\"}");
        Bundle args = new Bundle();
        args.putString("item", "REF-1");
        args.putString("full_name", "Nguyen Van An");
        AuthenConfirmFragment last = new AuthenConfirmFragment();
        main.goToFragment(R.id.fl_native, last, args);
        h.settle();
        last.binding.otpInput.setInputValue("500000");
        android.view.ViewGroup form = (android.view.ViewGroup) last.getView();
        tap(form.getChildAt(form.getChildCount() - 1));
        assertTrue(dialog(main).contains(main.getString(R.string.authen_acc_lpb_title_confirm_transaction_time_empty)));
        assertEquals(0, h.sent("verifyByLPBAccountStep2").size());
        confirmDialog(main);

        IdentifyJobsTest.pickDate(main, last.binding.etTransactionTime, 2025, 11, 10);
        tap(form.getChildAt(form.getChildCount() - 1));
        String[] shown = new String[1];
        LocalBroadcastHelper.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown[0] = intent.getStringExtra("item");
            }
        }, new IntentFilter("notify-otp-show-message"));
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "000000"));
        h.settle();
        assertEquals("REF-2", h.sent("confirmVerifyByLPBAccount").get(0).optString("refId"));
        assertEquals("OTP is wrong", shown[0]);
        assertEquals(last, JobHarness.shown(main, R.id.fl_native));
    }

    @Test
    public void ekycThatCannotStartShowsTheBackEndMessage() {
        h.answer("initEKYC", "{\"code\":\"EKYC-0001\",\"message\":\"eKYC is not available\"}");
        OcrGuideFragment guide = OcrGuideFragment.newInstance(false);
        main.goToFragment(R.id.fl_native, guide, new Bundle());
        h.settle();
        tap(guide.getView().findViewById(R.id.fl_close));
        assertEquals(1, h.sent("initEKYC").size());
        assertTrue(dialog(main).contains("eKYC is not available"));
        assertEquals(guide, JobHarness.shown(main, R.id.fl_native));
    }
}
