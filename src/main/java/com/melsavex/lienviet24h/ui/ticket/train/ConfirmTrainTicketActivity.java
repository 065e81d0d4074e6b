/*
 * Hosts the train-ticket payment confirmation. It rebuilds the ticket detail from a JSON "DATA"
 * extra, gives it to a TrainTicketPaymentPresenter bound to the layout, and routes account picks,
 * OTP prompts and broadcasts back to that presenter. OTP entry goes either to an in-app smart OTP
 * fragment or to a separate OTP activity, and the cancel, force-close, OTP and success paths end
 * through finishWithResult. Two local broadcast receivers are registered in initViews and removed
 * in onDestroy, and a static field exposes the live instance between those two calls.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.TrainTicketSpinnerToolbarBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.login.SoftOtpLoginFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.ticket.success.SuccessTicketActivity;
import com.melsavex.lienviet24h.util.VNPayTrainChecker;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;

import vn.mk.token.sdk.SdkNative;

public class ConfirmTrainTicketActivity extends BindingActivity<TrainTicketSpinnerToolbarBinding, TrainTicketPaymentPresenter> implements ConfirmTrainTicketView {

    /**
     * Both receivers stay null until initViews runs, which lets unregisterReceivers skip any that
     * were never registered.
     */
    private FlaggedReceiver otpEnteredReceiver = null;
    private FlaggedReceiver forceCloseReceiver = null;
    /**
     * Set in initViews and cleared in onDestroy, so getInstance returns null outside that span.
     */
    private static ConfirmTrainTicketActivity instance;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_train_ticket;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without the "DATA" extra the screen finishes at once and no presenter is created.
        if (bundle != null && bundle.containsKey("DATA")) {
            // The JSON is parsed as a whole DetailHistoryResponse and only its nested Data2 is
            // kept for the presenter.
            DetailHistoryResponse.Data.Data2 data = new Gson().fromJson(getIntent().getStringExtra("DATA"), DetailHistoryResponse.class).getData().getData();
            viewModel = new TrainTicketPaymentPresenter(this, this, data);
            binding.setViewModel(viewModel);
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // Clears the stored system code and resets the train checker's retry state before this
        // payment begins.
        MFPApplication.clearSystemCode();
        VNPayTrainChecker.getInstance().resetRetry();
        binding.spinnerAccount.setOnItemSelectListener(new ItemSelectListener(this));

        otpEnteredReceiver = new OtpEnteredReceiver(this);
        forceCloseReceiver = new ForceCloseReceiver(this);
        // Both receivers are registered through LocalBroadcastHelper, so they hear only the
        // "notify-otp-entered" and "notify-otp-force-closed" actions sent through that helper.
        LocalBroadcastHelper.getInstance(this).registerReceiver(otpEnteredReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(forceCloseReceiver, new IntentFilter("notify-otp-force-closed"));

        instance = this;
    }

    @Override
    public void handleOtpStatus(Bundle bundle) {
        // The bundle comes from OtpStatusCallback and carries trans_id, otp_status and
        // challenge_code.
        String otpStatus = bundle.getString("otp_status");

        // Statuses "5" and "6" are confirmed with the in-app smart OTP
        if ("5".equals(otpStatus) || "6".equals(otpStatus)) {
            try {
                // If the activation check throws, the exception is only printed and no OTP screen
                // opens, so the user stays on this screen.
                if (SdkNative.getInstance().checkAppActivated_exe()) {
                    bundle.putString("type", "UISmartOTP");
                    goToFragment(R.id.fl_confirm_otp, new SoftOtpLoginFragment(), bundle);
                } else {
                    showAlertDialog(getString(R.string.soft_otp_not_activate));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other status, including a missing one, opens the general OTP activity with
            // request code 100, which onActivityResult checks.
            openActivityForResult(GeneralConfirmOtpActivity.class, bundle, 100);
        }
    }

    @Override
    public void onTransactionSuccess(Bundle bundle) {
        // finishWithResult runs first, so this screen is already finishing when the success screen
        // opens.
        finishWithResult();
        openActivity(SuccessTicketActivity.class, bundle);
    }

    private void showCancelConfirm() {
        showAlertDialog(getString(R.string.common_notify), getString(R.string.train_ticket_confirm_cancel),
                getString(R.string.common_next), getString(R.string.common_back), false, new CancelDialogListener(this));
    }

    @Override
    public void cancelTicket() {
        showCancelConfirm();
    }

    @Override
    public void selectItem(int position) {
        // Posting defers the selection to a later pass of the spinner's message queue instead of
        // running it inside the caller.
        binding.spinnerAccount.post(() -> binding.spinnerAccount.setSelection(position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the request-100 OTP activity closes this screen; a
        // cancelled result leaves it open.
        if (requestCode == 100
                && resultCode == RESULT_OK) {
            finishWithResult();
        }
    }

    /**
     * The cancel dialog, the force-close broadcast, a successful OTP activity and a successful
     * transaction all end here with result code 9893.
     */
    final void finishWithResult() {
        setResult(9893);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it shows the cancel confirmation dialog instead.
        cancelTicket();
    }

    @Override
    public void onDestroy() {
        // Cleared before unregistering so getInstance stops returning this destroyed screen.
        instance = null;
        unregisterReceivers();
        super.onDestroy();
    }

    private void unregisterReceivers() {
        if (otpEnteredReceiver != null) {
            // Each unregister is wrapped separately so that a failure on the first does not stop
            // the second.
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(otpEnteredReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (forceCloseReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(forceCloseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static ConfirmTrainTicketActivity getInstance() {
        return instance;
    }
}
