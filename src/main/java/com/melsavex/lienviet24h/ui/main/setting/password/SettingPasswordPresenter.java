/*
 * Presenter and data-binding view model for the password setting screen, with three requests
 * through StoryRepository.changePassword: set a new password, start its removal, and confirm the
 * removal with an OTP. Each reply goes to its own callback class, which can reach the
 * package-visible view, otpId, hideLoading, showMessageIfValid and sendOtpMessage. The OTP step
 * signals loading by local broadcast and pauses the OTP timer, while the other two call the view's
 * showLoading. All subscriptions share one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;

import java.util.Objects;

public class SettingPasswordPresenter implements PasswordPresenterContract {
    /**
     * Observable fields bound to the form; title starts with the setting-password title and the
     * rest start null.
     */
    public androidx.databinding.ObservableField<String> title;
    public androidx.databinding.ObservableField<String> password;
    public androidx.databinding.ObservableField<String> newPassword;
    public androidx.databinding.ObservableField<String> confirmPassword;
    public androidx.databinding.ObservableField<String> otpCode;
    /**
     * Sent with the OTP in confirmSettingPassword. This class never assigns it, so it holds null
     * until other code in the package sets it.
     */
    String otpId;
    PasswordView view;
    Context context;
    private StoryRepository repository;
    private CompositeSubscription disposables;

    SettingPasswordPresenter(Context context, PasswordView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        title = new androidx.databinding.ObservableField<>(context.getString(R.string.setting_password_title));
        password = new androidx.databinding.ObservableField<>();
        newPassword = new androidx.databinding.ObservableField<>();
        confirmPassword = new androidx.databinding.ObservableField<>();
        otpCode = new androidx.databinding.ObservableField<>();
        disposables = new CompositeSubscription();
        repository = StoryRepository.getInstance();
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
     * Used only by the OTP confirmation: loading is announced by broadcast and the OTP timer is
     * paused. hideLoading reverses both steps.
     */
    private void showLoadingAndPauseOtp() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * Broadcasts hide-loading and then resume-timer, the counterpart of showLoadingAndPauseOtp.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes any request still in flight, so its callback no longer receives the
        // reply, and leaves the composite open for later requests.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void goBack() {
        view.handleBack();
    }

    public void updateSettingPassword() {
        // The new password must differ from the current one
        if (Objects.equals(newPassword.get(), password.get())) {
            view.showError("DUPLICATE", context.getString(R.string.setting_password_notify_duplicate));
        } else {
            view.showLoading();
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            // Sends the user name from RequestContext, the new password, its confirmation and the
            // current password, with setup flag Y.
            changePasswordRequest.setInputValue(RequestContext.RequestPayload.userName);
            changePasswordRequest.setActionCode("UPDATE_SETTING_PASS");
            changePasswordRequest.setNewPassword(newPassword.get());
            changePasswordRequest.setConfirmPassword(confirmPassword.get());
            changePasswordRequest.setPresentPassword(password.get());
            changePasswordRequest.setIsSetupPassword("Y");
            RequestEnvelope<ChangePasswordRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(changePasswordRequest);
            envelope.setClientHeaderField("updateSettingPassword");
            rx.Subscription subscription = repository.changePassword(envelope)
                    .subscribe(new SavePasswordCallback(this));
            disposables.add(subscription);
        }
    }

    /**
     * The first removal step sends only the user name, DELETE_SETTING_PASS and setup flag N, with
     * no OTP, and hands the reply to SendOtpCallback.
     */
    public void deleteSettingPassword() {
        view.showLoading();
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setInputValue(RequestContext.RequestPayload.userName);
        changePasswordRequest.setActionCode("DELETE_SETTING_PASS");
        changePasswordRequest.setIsSetupPassword("N");
        RequestEnvelope<ChangePasswordRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(changePasswordRequest);
        envelope.setClientHeaderField("updateSettingPassword");
        rx.Subscription subscription = repository.changePassword(envelope)
                .subscribe(new SendOtpCallback(this));
        disposables.add(subscription);
    }

    /**
     * The second removal step uses the same action and flag as deleteSettingPassword, adds otpId
     * and the entered OTP text, and sends under the confirmSettingPassword client header, with
     * DeletePasswordCallback handling the reply.
     */
    public void confirmSettingPassword(String otpText) {
        showLoadingAndPauseOtp();
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setInputValue(RequestContext.RequestPayload.userName);
        changePasswordRequest.setActionCode("DELETE_SETTING_PASS");
        changePasswordRequest.setIsSetupPassword("N");
        changePasswordRequest.setOtpId(otpId);
        changePasswordRequest.setOtp(otpText);
        RequestEnvelope<ChangePasswordRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(changePasswordRequest);
        envelope.setClientHeaderField("confirmSettingPassword");
        rx.Subscription subscription = repository.changePassword(envelope)
                .subscribe(new DeletePasswordCallback(this));
        disposables.add(subscription);
    }

    final void showMessageIfValid(String resCode, String resMessage) {
        // Shows the message when the code is empty or handleBusinessError returns true; any other
        // code produces no message here.
        if (TextUtils.isEmpty(resCode) || NavigationHelper.handleBusinessError(resCode, resMessage, context)) {
            view.showMessage(resMessage);
        }
    }

    /**
     * Sends two broadcasts in order: first the message, with its form type under the form-type and
     * item extras, then notify-clear-otp.
     */
    final void sendOtpMessage(String formType, String resMessage) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", resMessage);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }
}
