/*
 * Runs the two network steps of linking an account. addAccount requests the link and
 * AddAccountCallback stores the returned reference id; submitOtp then sends the OTP with that id,
 * and VerifyAccountCallback finishes the flow. The callbacks read and write transId, accountType,
 * view and context directly, so these fields are the state shared across the steps. During
 * verification, loading and the OTP timer are driven by local broadcasts rather than the view.
 * Every subscription goes into one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AccountRef;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.model.AccountResponse;
import rx.Subscription;

public class LinkCardOtpPresenter implements OtpFlowListener {

    /**
     * Toolbar title bound through the layout, set once from a string resource.
     */
    public ObservableField<String> title;
    LinkCardOtpView view;
    private StoryRepository repository;
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Reference id from the add step: null until AddAccountCallback succeeds, then sent as refId
     * on verify.
     */
    String transId;
    Context context;
    /**
     * Type of the account being linked, stored only after the add step succeeds and passed on to
     * the success screen.
     */
    String accountType;

    LinkCardOtpPresenter( Context context,  LinkCardOtpView view) {
        this.context = context;
        this.view = view;
        initialize();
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
     * Shows loading and pauses the OTP countdown together, so the timer is held during the verify
     * request; hideLoadingAndResume undoes both.
     */
    private void showLoadingAndPause() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    final void hideLoadingAndResume() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    /**
     * Must run before any request, since addAccount and verifyCoreAccount add to disposables.
     */
    private void initialize() {
        repository = StoryRepository.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.link_card_bank_title));
    }

    public void goBack() {
        view.navigateBack();
    }

    final void showError( String code,  String message) {
        // With no code the message is shown directly; for example, an empty code with "Timeout"
        // shows "Timeout". With a code, it is shown only if NavigationHelper.handleBusinessError
        // returns true.
        if (TextUtils.isEmpty(code)
                || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Clearing unsubscribes pending requests so their callbacks stop, and leaves the composite
        // usable for later requests.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void submitOtp( String otp) {
        verifyCoreAccount(otp);
    }

    private void verifyCoreAccount( String otp) {
        // Loading goes through broadcasts here rather than through view.showLoading as in
        // addAccount.
        showLoadingAndPause();

        OtpRefRequest body = new OtpRefRequest();
        body.setOtp(otp);
        body.setRefId(transId);
        // The key is computed from the body after otp and refId are set on it.
        String headerField = CacheKeyBuilder.getLoanCacheKey(context, body);
        body.setHeaderField(headerField);

        RequestEnvelope<OtpRefRequest> param = new RequestEnvelope<>();
        param.setBody(body);
        // Names the operation in the client header; the add step uses "addOrRemoveCoreAccount".
        param.setClientHeaderField("verifyAddOrRemoveCoreAccount");
        Subscription subscription =
                repository
                        .verifyAddOrRemoveCoreAccount(param)
                        .subscribe(new VerifyAccountCallback(this));
        disposables.add(subscription);
    }

    public void addAccount( String type,  String accountNo) {
        // The view's own loading is used here; AddAccountCallback hides it.
        view.showLoading();
        CoreAccountUpdateRequest body = new CoreAccountUpdateRequest();
        // Only the add side of the request is filled in, with the chosen type and number.
        body.setAddCoreAccount(new AccountRef(type, accountNo));
        String headerField = CacheKeyBuilder.getLoanCacheKey(context, body);
        body.setHeaderField(headerField);

        RequestEnvelope<CoreAccountUpdateRequest> param = new RequestEnvelope<>();
        param.setBody(body);
        param.setClientHeaderField("addOrRemoveCoreAccount");
        Subscription subscription =
                repository
                        .addOrRemoveCoreAccount(param)
                        .subscribe(new AddAccountCallback(this, type));
        disposables.add(subscription);
    }

    /**
     * Copies package data from the verify reply into the app-wide session. The category list is
     * replaced only when the reply carries one. The package code and name are written only when a
     * cached account with account info exists, and null reply values are copied as they are.
     */
    final void updateSession( PackageListResponse response) {
        // Cập nhật lại danh sách gói trong cache
        if (response.getCategoryPackages() != null) {
            MFPApplication.categoryPackages = response.getCategoryPackages();
        }

        // Cập nhật cache gói hiện tại
        AccountResponse cacheAccount = MFPApplication.getAccountResponse();

        if (cacheAccount != null) {
            AccountResponse.AccountInfo accountInfo = cacheAccount.getAccountInfo();
            if (accountInfo != null) {
                accountInfo.setPackageCode(response.getPackageCode());
                accountInfo.setPackageName(response.getPackageName());
            }
        }
    }

    /**
     * Sends the error to the OTP screen as a message tagged with the code, followed by a second
     * broadcast that clears the entered OTP.
     */
    final void showOtpMessage( String type,  String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", type);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }
}
