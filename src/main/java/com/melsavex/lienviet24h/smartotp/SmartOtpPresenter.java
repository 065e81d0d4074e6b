/*
 * Presenter that holds the OTP screen's bindable state and drives two countdowns: an OTP tick
 * timer aligned to the token SDK's time step, which reads a new OTP at each step boundary, and an
 * expiry timer for transactions with an id, which cancels the transaction when it runs out. OTPs
 * are read from SdkNative in the background, using the challenge code when one is set. The timers
 * and callbacks share tickCount, remainingMillis and the transaction, which updateTransaction
 * replaces as a whole.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.model.TransactionChallenge;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.softotp2.SoftOtpSettingFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.Calendar;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import vn.mk.server.sdk.SdkConnection;
import vn.mk.token.sdk.SdkNative;

public class SmartOtpPresenter implements SmartOtpContract {

    public ObservableField<String> title;
    public ObservableField<String> challenge;
    public ObservableField<String> inputCode;
    public ObservableField<String> otpValue;
    public ObservableField<Integer> timeStep;
    public ObservableField<Integer> counter;
    public ObservableField<String> countdownText;
    public ObservableField<String> serialText;
    public ObservableField<String> timeText;
    public ObservableBoolean hasChallenge;
    public ObservableBoolean hasTransId;
    public ObservableBoolean showInput;
    public ObservableBoolean cancelVisible;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    private CountDownTimer otpTimer;
    private CountDownTimer expiryTimer;
    /**
     * Seconds elapsed in the current time step: set by computeRemainingSeconds, raised on each
     * tick, and reset to zero only when a running OTP timer is stopped.
     */
    int tickCount = 0;
    /**
     * Milliseconds left on the expiry timer at its last tick; while it is zero, resumeTimer does
     * nothing.
     */
    long remainingMillis = 0;
    Context context;
    SmartOtpView view;
    AuthChallenge transaction;

    SmartOtpPresenter(Context context, SmartOtpView view, AuthChallenge transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        initState();
    }

    /**
     * Reads the OTP on a background runner, time-based when no challenge code is set and
     * challenge-response over the transaction's challenge code otherwise. Exceptions and null
     * bytes both produce an empty string, which ReadOtpCallback ignores.
     */
    final void fetchOtp() {
        // fetch otp
        new AsyncTaskRunner().execute(() -> {
            String key = "";
            try {
                byte[] OTP;
                if (TextUtils.isEmpty(transaction.getChallengeCode())) {
                    OTP = SdkNative.getInstance().getOTPv2_exe();
                } else {
                    OTP = SdkNative.getInstance().getCRotpWithTransactionInfo_exe(key, transaction.getChallengeCode());
                }
                return (OTP != null ? new String(OTP) : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }, new ReadOtpCallback(this));

    }

    /**
     * Aligns the OTP countdown to the SDK time step, using the device clock shifted by the SDK
     * offset in seconds. For example, with a 30-second step and the shifted clock at second 47, 47
     * % 30 is 17, so remain is 13 and tickCount is 17; at second 30 exactly, remain is the full 30
     * and tickCount is 0.
     */
    private long computeRemainingSeconds() {
        int timeStep = SdkNative.getInstance().getTimeStep();
        int offset = SdkNative.getInstance().getTimeOffset();
        long currentTime = System.currentTimeMillis() + (offset * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        int remain = timeStep - calendar.get(Calendar.SECOND) % timeStep;
        tickCount = timeStep - remain;
        counter.set(tickCount);
        return remain;
    }

    /**
     * Shows loading, then asks SdkConnection for transaction info in the background and parses it
     * as JSON. Only a result code of "0" yields a challenge; any other code, a null parse or an
     * exception returns null, which ChallengeCallback treats as needing manual input.
     */
    private void fetchChallenge() {
        view.showLoading();
        new AsyncTaskRunner().execute(() -> {
            try {
                byte[] challenge = SdkConnection.getInstance().getTransactionInfo5_exe("", "");
                String jsonString = (challenge != null ? new String(challenge) : "");
                TransactionChallenge jsonData = JsonUtils.fromJson(jsonString, TransactionChallenge.class);
                if (jsonData != null) {
                    if ("0".equals(jsonData.getResultCode())) {
                        return jsonData.getChallenge();
                    }
                }
            } catch (Exception ignored) {
            }
            return null;
        }, new ChallengeCallback(this));
    }

    /**
     * Creates every bindable field first, then fills the fields from the transaction. For a
     * non-null transaction the OTP timer always starts, while the expiry timer starts only when
     * there is a transaction id, taking the timer-finish value as its length in milliseconds.
     */
    private void initState() {
        repository = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.soft_otp_title));
        challenge = new ObservableField<>();
        inputCode = new ObservableField<>();
        otpValue = new ObservableField<>();
        timeStep = new ObservableField<>(SdkNative.getInstance().getTimeStep());
        counter = new ObservableField<>(0);
        countdownText = new ObservableField<>();
        serialText = new ObservableField<>();
        timeText = new ObservableField<>();
        hasChallenge = new ObservableBoolean();
        hasTransId = new ObservableBoolean();
        showInput = new ObservableBoolean();
        cancelVisible = new ObservableBoolean();
        if (transaction != null) {
            otpValue.set(AppUtils.formatOtpDigits(transaction.getOtp()));
            serialText.set(context.getString(R.string.soft_otp_seri, transaction.getTokenSN()));
            timeText.set(context.getString(R.string.soft_otp_time, DateUtils.formatDate(AppUtils.parseLongSafe(transaction.getServerTime()), "dd/MM/yyyy - HH:mm:ss")));
            if (!TextUtils.isEmpty(transaction.getChallengeCode())) {
                hasChallenge.set(true);
                cancelVisible.set(true);
                challenge.set(context.getString(R.string.soft_otp_challenge, transaction.getChallengeCode()));
            }
            if (!TextUtils.isEmpty(transaction.getTransId())) {
                hasTransId.set(true);
            }
            startOtpTimer();
            if (!TextUtils.isEmpty(transaction.getTransId())) {
                long delay = transaction.getTimerFinish();
                startExpiryTimer(delay);
            }
        } else {
            showInput.set(true);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Stops the tick timer so that the OTP shown is not replaced, then broadcasts the
     * transaction's current OTP under the item extra.
     */
    public void submitOtp() {
        stopOtpTimer();
        Intent it = new Intent("notify-otp-entered");
        it.putExtra("item", transaction.getOtp());
        LocalBroadcastHelper.getInstance(context).sendBroadcast(it);
    }

    public void copyOtp() {
        AppUtils.copyToClipboard(context, transaction.getOtp());
        view.showMessage(context.getString(R.string.soft_otp_copy_success));
    }

    /**
     * The tick timer stops so that no time-based OTP read happens while the challenge is fetched;
     * the input is cleared and the cancel control is shown.
     */
    public void requestChallenge() {
        stopOtpTimer();
        inputCode.set("");
        cancelVisible.set(true);
        fetchChallenge();
    }

    /**
     * Clearing the code makes the next fetchOtp read a time-based OTP, whose callback restarts the
     * tick timer.
     */
    public void resetChallenge() {
        cancelVisible.set(false);
        hasChallenge.set(false);
        showInput.set(false);
        // clear challenge code
        transaction.setChallengeCode("");
        fetchOtp();
    }

    public void pickItem() {
        view.openItemPicker();
    }

    /**
     * The timer is not restarted here; startOtpTimer, for example through the resume broadcast,
     * brings it back.
     */
    public void openHelp() {
        stopOtpTimer();
        view.openFragment(SoftOtpSettingFragment.newInstance(transaction), null);
    }

    public void retryChallenge() {
        fetchChallenge();
    }

    /**
     * Cancels without clearing remainingMillis, so a later resumeTimer carries on from the last
     * tick.
     */
    public void cancelExpiryTimer() {
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
    }

    /**
     * Restarts both timers only if an expiry countdown has ticked before. A screen without a
     * transaction id never sets remainingMillis, so resume leaves its OTP timer alone.
     */
    public void resumeTimer() {
        if (remainingMillis > 0) {
            startExpiryTimer(remainingMillis);
            startOtpTimer();
        }
    }

    /**
     * Cancels any running ticker first so that only one OtpTickTimer updates the fields, then runs
     * for just the seconds left in the current step, with one-second ticks.
     */
    public void startOtpTimer() {
        stopOtpTimer();
        long seconds = computeRemainingSeconds();
        countdownText.set(String.valueOf(seconds));
        long millis = seconds * 1000L;
        otpTimer = new OtpTickTimer(this, millis, 1000L);
        otpTimer.start();
    }

    public void stopOtpTimer() {
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
            tickCount = 0;
        }
    }
    public void onCancelClicked() {
        view.cancelTransaction();
    }

    /**
     * Accepts only a typed or scanned code of exactly six characters; anything else, or null, is
     * ignored with no message. The context is cast to BaseActivity to hide the keyboard, so it has
     * to be one.
     */
    public void confirmChallenge() {
        String code = inputCode.get();
        if (code != null) {
            if (code.length() == 6) {
                // assigns challenge code
                NavigationHelper.hideKeyboard((BaseActivity) context);
                transaction.setChallengeCode(code);
                challenge.set(context.getString(R.string.soft_otp_challenge, code));
                hasChallenge.set(true);
                showInput.set(false);
                // fetch otp
                fetchOtp();
            }
        }
    }

    /**
     * Copies the current transaction's challenge code onto the new one, then reads an OTP for it;
     * nothing happens if either transaction is null.
     */
    public void updateTransaction(AuthChallenge updated) {
        AuthChallenge current = this.transaction;
        if (current != null) {
            if (updated != null) {
                updated.setChallengeCode(current.getChallengeCode());
                this.transaction = updated;
                fetchOtp();
            }
        }
    }

    private void startExpiryTimer(long millis) {
        expiryTimer = new ExpiryTimer(this, millis, 1000);
        expiryTimer.start();
    }

    public void setInputText(String item) {
        inputCode.set(item);
    }

    /**
     * Sends a cancel-by-user request for the transaction id and keeps the subscription in
     * disposables. showProgress decides whether loading is shown and whether
     * TransactionCancelCallback shows an exit message.
     */
    public void cancelTransaction(boolean showProgress) {
        if (showProgress) {
            view.showLoading();
        }
        BaseRequest body = new BlankRequest();
        body.getHeader().setTransId(transaction.getTransId());
        RequestEnvelope request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("cancelTransactionByUser");
        Subscription subscription = repository.cancelTransactionByUser(request)
                .subscribe(new TransactionCancelCallback(this, showProgress));
        disposables.add(subscription);
    }
}
