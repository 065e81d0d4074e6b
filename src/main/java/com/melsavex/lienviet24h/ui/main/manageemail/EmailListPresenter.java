/*
 * Drives the email list screen: it loads the list, starts verification and runs the two-step
 * removal against ChannelGateway. Every request's subscription goes into one CompositeSubscription
 * that stop clears. Removal first calls manageEmail. OtpStatusSubscriber then stores the address
 * and OTP id in pendingEmail and transId and either confirms at once or opens an OTP screen, whose
 * entered code comes back to confirmRemoveEmail. While that screen is open, loading and errors
 * reach it through local broadcasts rather than through the view.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EmailRecord;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.EmailChangeRequest;
import com.melsavex.lienviet24h.request.ManageEmailRequest;
import com.melsavex.lienviet24h.request.PingRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.UserEmailRequest;
import com.melsavex.lienviet24h.ui.main.manageemail.addemail.AddEmailFragment;
import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.config.RequestContext;

public class EmailListPresenter implements EmailListLifecycle {

    /**
     * Holds all request subscriptions; stop clears it rather than unsubscribing it, so it still
     * accepts new ones afterwards.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    private ChannelGateway apiRepository;
    Context context;
    EmailListView view;

    public ObservableField<String> title;
    /**
     * True when the server returns no list, an empty list or error code "404".
     */
    public ObservableBoolean emptyState;

    /**
     * Address and OTP id of the removal in progress, set by OtpStatusSubscriber and read by
     * confirmRemoveEmail.
     */
    String pendingEmail;
    String transId;

    EmailListPresenter(Context context, EmailListView view) {
        this.context = context;
        this.view = view;
        this.init();
    }

    private void init() {
        this.apiRepository = ChannelGateway.getInstance();
        this.disposables = new rx.subscriptions.CompositeSubscription();
        this.title = new ObservableField<>(this.context.getString(R.string.manage_email_title));
        this.emptyState = new ObservableBoolean();

        // Runs from the constructor, so the first load starts while the fragment is still in
        // initViews.
        this.loadEmails(true);
    }

    public void loadEmails(boolean showLoading) {
        if (showLoading) {
            this.view.showLoading();
        }
        PingRequest request = new PingRequest();
        RequestEnvelope<PingRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListUserEmail");
        rx.Subscription subscription = this.apiRepository.getUserEmails(envelope)
                .subscribe(new EmailListSubscriber(this));
        this.disposables.add(subscription);
    }

    public void openAddEmail() {
        // Only a primary user may add an address; others get a permission message.
        if ("Y".equals(RequestContext.RequestPayload.primaryUser)) {
            AddEmailFragment fragment = new AddEmailFragment();
            this.view.navigateTo(fragment, null);
        } else {
            this.view.showMessage(this.context.getString(R.string.edit_personal_info_invalid_permission_edit));
        }
    }

    public void finishView() {
        this.view.finishWithPrimaryEmail();
    }

    @Override
    public void start() {

    }

    public void startVerifyEmail(EmailRecord email) {
        // Used for a pending record: reuses its stored OTP id and validity dates instead of
        // requesting new ones.
        ConfirmEmailFragment fragment = ConfirmEmailFragment.newInstance("VERIFY_EMAIL",
                email.getEmailAddress(), email.getOtpId());
        fragment.setExtraInfo(email.getStartDate(), email.getEndDate());
        view.navigateTo(fragment, null);
    }

    public void confirmRemoveEmail(String otp) {
        // An empty OTP means the server asked for none, so no OTP screen is open to show loading;
        // the view's loading from removeEmail is still up.
        if (!TextUtils.isEmpty(otp)) {
            sendShowLoadingBroadcast();
        }
        EmailChangeRequest request = new EmailChangeRequest();
        // Copies the user id from the request's own header into its body.
        request.setUserId(request.getHeader().getUserId());
        request.setActionCode("DELETE_EMAIL");
        request.setNewEmail(pendingEmail);
        request.setOtpId(transId);
        request.setOtp(otp);
        RequestEnvelope<EmailChangeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("confirmChangeEmail");
        // The OTP string goes to the subscriber, which uses its emptiness to decide whether to
        // report to the view or to the OTP screen.
        rx.Subscription subscription = apiRepository.fetchEmailChange(envelope)
                .subscribe(new RemoveEmailSubscriber(this, otp));
        this.disposables.add(subscription);
    }

    public void verifyEmail(String email) {
        this.view.showLoading();
        UserEmailRequest request = new UserEmailRequest();
        request.setUserId(request.getHeader().getUserId());
        request.setEmail(email);
        RequestEnvelope<UserEmailRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("verifyEmail");
        rx.Subscription subscription = this.apiRepository.fetchUserEmail(envelope)
                .subscribe(new VerifyEmailSubscriber(this, email));
        this.disposables.add(subscription);
    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    public void removeEmail(String email) {
        this.view.showLoading();
        ManageEmailRequest request = new ManageEmailRequest();
        request.setUserId(request.getHeader().getUserId());
        request.setActionCode("DELETE_EMAIL");
        request.setNewEmail(email);
        RequestEnvelope<ManageEmailRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("manageEmail");
        // The response says whether an OTP is needed, and OtpStatusSubscriber takes it from there.
        rx.Subscription subscription = this.apiRepository.manageEmail(envelope)
                .subscribe(new OtpStatusSubscriber(this, email));
        this.disposables.add(subscription);
    }

    final void showErrorMessage(String code, String message) {
        // The message is shown when there is no code or when handleBusinessError returns true;
        // when it returns false, nothing is shown here.
        if (TextUtils.isEmpty(code)
                || NavigationHelper.handleBusinessError(code, message, this.context)) {
            this.view.showMessage(message);
        }
    }

    final void sendOtpMessage(String formType, String item) {
        // Tells the OTP screen to show the error, then to clear the entered code.
        Intent otpMessage = new Intent("notify-otp-show-message");
        otpMessage.putExtra("form-type", formType);
        otpMessage.putExtra("item", item);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(otpMessage);
        Intent otpReset = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(otpReset);
    }

    /**
     * Each loading broadcast is paired with a timer one: hiding loading resumes the OTP timer, and
     * showing it pauses the timer.
     */
    final void sendHideLoadingBroadcast() {
        Intent hideLoading = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(hideLoading);
        sendResumeOtpTimer();
    }

    private void sendShowLoadingBroadcast() {
        Intent showLoading = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(showLoading);
        sendPauseOtpTimer();
    }

    private void sendPauseOtpTimer() {
        Intent pauseOtpTimer = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(pauseOtpTimer);
    }

    private void sendResumeOtpTimer() {
        Intent resumeOtpTimer = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(resumeOtpTimer);
    }

    final void closeOtpScreen() {
        // Sent after a confirmed removal so the OTP activity closes.
        Intent closeOtpScreen = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(closeOtpScreen);
    }

}
