/*
 * Runs the two-step email change: requestOtp sends a CHANGE_EMAIL manage-email request, then
 * confirmChange sends the confirm request with the stored addresses, OTP id and entered code. The
 * OTP screen is a separate activity, so this presenter reaches it only through named local
 * broadcasts for loading, timer, messages and closing. Both requests go into one composite
 * subscription that stop() clears.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.EmailChangeRequest;
import com.melsavex.lienviet24h.request.ManageEmailRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ChangeEmailPresenter implements ChangeEmailView {
    Context context;
    ChangeEmailNavigator view;

    private ChannelGateway gateway;
    private rx.subscriptions.CompositeSubscription subscription;

    public ObservableField<String> title;

    // param
    String newEmail;
    String oldEmail;
    String transId;

    ChangeEmailPresenter(Context context, ChangeEmailNavigator view) {
        this.context = context;
        this.view = view;

        init();
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Paired with hideLoadingBroadcast: showing loading on the OTP screen pauses its timer, and
     * hiding loading resumes it.
     */
    private void showLoadingBroadcast() {
        Intent intent = new Intent("notify-show-loading");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    /**
     * Called on success; the OTP screen is told to close first, then the list reload follows.
     */
    final void sendCloseOtpBroadcast() {
        Intent intent = new Intent("notify-close-otp-screen");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // reload email list
        Intent reloadIntent = new Intent("reload_list_email");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(reloadIntent);
    }

    final void hideLoadingBroadcast() {
        Intent intent = new Intent("notify-hide-loading");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    private void init() {
        gateway = ChannelGateway.getInstance();
        subscription = new rx.subscriptions.CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.manage_email_change_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.clear();
        }
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Same rule as for adding: with no code the message is shown at once; otherwise it is shown
     * only if NavigationHelper.handleBusinessError returns true.
     */
    final void showErrorMessage(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    public void requestOtp(String newEmail, String oldEmail) {
        // Loading shows on this screen; ChangeEmailOtpCallback hides it on failure or when it
        // opens the OTP activity, and leaves it up when it confirms directly.
        view.showLoading();

        ManageEmailRequest request = new ManageEmailRequest();

        request.setUserId(request.getHeader().getUserId());
        request.setActionCode("CHANGE_EMAIL");
        request.setNewEmail(newEmail);
        request.setOldEmail(oldEmail);

        RequestEnvelope<ManageEmailRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("manageEmail");

        rx.Subscription sub = gateway.manageEmail(requestEnvelope)
                .subscribe(new ChangeEmailOtpCallback(this, newEmail, oldEmail));

        subscription.add(sub);
    }

    /**
     * The first argument travels as the "form-type" extra and the second as "item";
     * ChangeEmailCallback passes the error code and message. A separate broadcast then asks the
     * OTP screen to clear its input.
     */
    final void showBroadcastMessage(String formType, String item) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", item);

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * Needs newEmail, oldEmail and transId from a successful requestOtp. A null or empty otp means
     * the confirm runs straight after the OTP request while this screen's loading is still
     * showing, so no broadcast is sent; a real code shows loading on the OTP screen and pauses its
     * timer.
     */
    public void confirmChange(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            showLoadingBroadcast();
        }

        EmailChangeRequest request = new EmailChangeRequest();

        request.setUserId(request.getHeader().getUserId());
        request.setActionCode("CHANGE_EMAIL");
        request.setNewEmail(newEmail);
        request.setOldEmail(oldEmail);

        request.setOtpId(transId);
        request.setOtp(otp);

        RequestEnvelope<EmailChangeRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("confirmChangeEmail");

        rx.Subscription sub = gateway.fetchEmailChange(requestEnvelope)
                .subscribe(new ChangeEmailCallback(this, otp));

        subscription.add(sub);
    }
}
