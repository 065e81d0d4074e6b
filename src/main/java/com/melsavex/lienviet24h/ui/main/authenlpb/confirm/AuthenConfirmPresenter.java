/*
 * Runs the confirm step as two requests. confirm checks the network and transaction time, then
 * sends refId, the amount and the time; AuthenConfirmOtpCallback stores the returned transId and
 * opens the OTP screen. The entered code comes back through submitOtp, which sends transId with
 * it. AuthenConfirmVerifyCallback then saves the returned data into shared application state and
 * broadcasts the OTP screen's close before success. Loading, timer and errors on the OTP screen
 * are driven by local broadcasts, and every subscription sits in one composite that stop clears.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.AuthenLpbConfirmRequest;
import com.melsavex.lienviet24h.request.RefTransactionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.IdentifyPackageResponse;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AuthenConfirmPresenter implements AuthenConfirmContract {

    /**
     * Bound by the layout: the callbacks and updateButtonState write htmlText and confirmEnabled,
     * while transactionTime and amount are read when confirming.
     */
    public ObservableField<String> title;
    public ObservableField<Spanned> htmlText;
    public ObservableField<String> transactionTime;
    public ObservableField<String> amount;
    public ObservableBoolean confirmEnabled;

    /**
     * Reference id returned by step two. It is null until AuthenConfirmOtpCallback succeeds, and
     * confirmOtp sends it with the code.
     */
    String transId;
    AuthenConfirmView view;

    private Context context;
    private ApiGateway repository;
    private ChapterRepository dataManager;
    private CompositeSubscription disposables;
    /**
     * Reference id from the fragment arguments, sent with the step-two request.
     */
    private String refId;

    AuthenConfirmPresenter(Context context, AuthenConfirmView view, String refId) {
        this.context = context;
        this.view = view;
        this.refId = refId;
        initialize();
    }

    /**
     * All observables are created before subscribeData, so a callback that fires at once already
     * finds htmlText in place.
     */
    private void initialize() {
        disposables = new CompositeSubscription();
        dataManager = ChapterRepository.getInstance();
        repository = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.authen_acc_title1));
        htmlText = new ObservableField<>();
        transactionTime = new ObservableField<>();
        amount = new ObservableField<>();
        confirmEnabled = new ObservableBoolean();
        subscribeData();
    }

    private void subscribeData() {
        Subscription disposable = dataManager.getItem("IDENTIFY_EWALLET", "IDENTIFY_EWALLET_2")
                .subscribe(new AuthenConfirmTextCallback(this));
        disposables.add(disposable);
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void goBack() {
        view.navigateBack();
    }

    public void confirm() {
        verifyStep2();
    }

    public void goHome() {
        view.closeAllFragments();
    }

    /**
     * Enables confirm only when amount holds non-empty text; transactionTime is checked later, in
     * verifyStep2.
     */
    public void updateButtonState() {
        if (TextUtils.isEmpty(amount.get())) {
            confirmEnabled.set(false);
        } else {
            confirmEnabled.set(true);
        }
    }

    private void verifyStep2() {
        // The cast needs an activity context. When the network check fails, this returns before
        // any loading is shown.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context))
            return;

        if (TextUtils.isEmpty(transactionTime.get())) {
            view.showMessage(context.getString(R.string.authen_acc_lpb_title_confirm_transaction_time_empty));
            return;
        }

        view.showLoading();
        String trAmount = FormatUtils.extractDigits(amount.get());

        RefTransactionRequest request = new RefTransactionRequest();
        request.setRefId(refId);
        request.setLastTransAmount(trAmount);
        request.setLastTransTime(transactionTime.get());
        // The signature is computed from the filled request, so every field is set before this
        // call.
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.getHeader().setSignature(cacheKey);
        RequestEnvelope<RefTransactionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // Names the operation for this envelope; confirmOtp uses a different value for the second
        // request.
        envelope.setClientHeaderField("verifyByLPBAccountStep2");

        Subscription disposable = repository.fetchRefTransaction(envelope)
                .subscribe(new AuthenConfirmOtpCallback(this));
        disposables.add(disposable);
    }

    private void confirmOtp(String otp) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context))
            return;

        // Unlike verifyStep2, loading here is shown by broadcast to the OTP screen, and the OTP
        // timer pauses until hideLoading resumes it.
        showLoading();
        AuthenLpbConfirmRequest request = new AuthenLpbConfirmRequest();
        // transId is still null if step two has not succeeded.
        request.setRefId(transId);
        request.setOtp(otp);

        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.getHeader().setSignature(cacheKey);

        RequestEnvelope<AuthenLpbConfirmRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("confirmVerifyByLPBAccount");

        Subscription disposable = repository.confirmVerifyByLpbAccount(envelope)
                .subscribe(new AuthenConfirmVerifyCallback(this));
        disposables.add(disposable);
    }

    /**
     * Entry point for codes delivered by OtpEnteredReceiver.
     */
    public void submitOtp(String otp) {
        confirmOtp(otp);
    }

    /**
     * Closes the OTP screen and sends the deposit-confirmed action before opening the success
     * screen.
     */
    final void notifyConfirmed() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent depositIntent = new Intent("notify-confirmed-deposit-amount");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(depositIntent);

        view.navigateToSuccess(null);
    }

    /**
     * Copies response fields into shared application state. categoryPackages is replaced only when
     * the response has one, and the package and identity fields are written only when the account
     * and each sub-object exist. Missing parts are skipped silently.
     */
    void saveUserInfo(IdentifyPackageResponse response) {
        if (response.getCategoryPackages() != null) {
            MFPApplication.categoryPackages = response.getCategoryPackages();
        }

        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
            if (accountInfo != null) {
                accountInfo.setPackageCode(response.getPackageCode());
                accountInfo.setPackageName(response.getPackageName());
            }

            AccountResponse.IdentityInfo identityInfo = accountResponse.getIdentityInfo();
            if (identityInfo != null) {
                identityInfo.setIdentifyId(response.getIdentifyId());
                identityInfo.setIdentifyLevel(response.getIdentifyLevel());
            }
        }
    }

    /**
     * Pairs with showLoading: it hides the OTP screen's loading and resumes its timer.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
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
     * Sends the code and message to the OTP screen, then asks it to clear the entered code.
     */
    final void showOtpMessage(String code, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    final void showError(String errorCode, String errorMessage) {
        // Shows the message when there is no code or when handleBusinessError returns true;
        // otherwise nothing is shown here.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }

    private void showLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }
}
