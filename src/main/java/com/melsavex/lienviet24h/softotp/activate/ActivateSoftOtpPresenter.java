/*
 * Drives soft-OTP activation through bindable fields for the title, PIN input and registration
 * code, switching between entering a code and showing it. It runs the native SDK activation call
 * off the main thread. On construction it subscribes to the LPB_SMART_OTP_ACTIVE_SUCCESS config
 * item, whose value becomes userName for the success message. ActivationResultCallback turns the
 * SDK result into view calls. For a logged-in account whose serial number matches the code, it
 * calls confirmActivation to notify the server. stop() clears every Rx subscription.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;

import java.util.UUID;

import vn.mk.server.sdk.SdkConnection;
import vn.mk.token.sdk.SdkNative;

public class ActivateSoftOtpPresenter implements SoftOtpConfirmContract {
    //region variables
    Context context;
    ActivateSoftOtpView view;
    public ObservableField<String> title;
    public ObservableField<String> pinInput;
    public ObservableField<String> registrationCode;
    public ObservableField<String> registrationCodeText;
    public ObservableBoolean needsRegistrationCode;
    public ObservableBoolean submitEnabled;

    private ApiGatewayI activationRepository;
    private ChapterRepository sessionRepository;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Filled in by LoadActiveStatusCallback; it stays null if the config item never arrives.
     */
    String userName;
    boolean isAddUser;
    /**
     * The code given by the caller; when it is empty, the user types one into registrationCode
     * instead.
     */
    String registrationCodeArg;
    private String pin;
    //endregion

    ActivateSoftOtpPresenter(Context context, ActivateSoftOtpView view, boolean isAddUser, String pin, String registrationCode) {
        this.context = context;
        this.view = view;
        this.isAddUser = isAddUser;
        this.registrationCodeArg = registrationCode;
        this.pin = pin;
        init();
    }

    /**
     * The button is enabled only while registrationCode holds text; ActivationBindingCallback
     * calls this on each change.
     */
    final void updateSubmitState() {
        if (TextUtils.isEmpty(registrationCode.get())) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }
    }

    //region activate

    final void setPinInSdk() {
        // Stores the PIN given at construction, not the typed input; only the non-add-user success
        // path calls this.
        SdkNative.getInstance().setPin(pin);
    }

    final void confirmActivation() {
        BaseRequest mBaseRequest = new BaseRequest();
        // The signature is derived from the request itself, so it must be set before the envelope
        // wraps the request.
        mBaseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context,mBaseRequest));
        RequestEnvelope<BaseRequest> mRequestEnvelope = new RequestEnvelope<>();
        mRequestEnvelope.setBody(mBaseRequest);
        mRequestEnvelope.setClientHeaderField("confirmActiveSoftOTP");
        rx.Subscription subscription = activationRepository.confirmActiveSoftOtp(mRequestEnvelope)
                .subscribe(new ConfirmActivationCallback(this));
        subscriptions.add(subscription);
    }

    private void subscribeActiveSuccess() {
        rx.Subscription subscription = sessionRepository.getItem("LPB_SMART_OTP_ACTIVE_SUCCESS", "LPB_SMART_OTP_ACTIVE_SUCCESS")
                .subscribe(new LoadActiveStatusCallback(this));
        subscriptions.add(subscription);
    }

    private void init() {
        activationRepository = ApiGatewayI.getInstance();
        sessionRepository = ChapterRepository.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.soft_otp_activate_title));
        pinInput = new ObservableField<>();
        registrationCode = new ObservableField<>();
        registrationCodeText = new ObservableField<>();

        // The code-entry UI starts visible only when no code was passed in.
        needsRegistrationCode = new ObservableBoolean(TextUtils.isEmpty(registrationCodeArg));
        submitEnabled = new ObservableBoolean();
        if (!TextUtils.isEmpty(registrationCodeArg)) {
            registrationCodeText.set(context.getString(R.string.soft_otp_activate_registration_code, registrationCodeArg));
        }
        // Registered after the fields exist, so every change to registrationCode re-runs
        // updateSubmitState.
        registrationCode.addOnPropertyChangedCallback(new ActivationBindingCallback(this));
        subscribeActiveSuccess();
    }

    public void onSubmitClicked() {
        // Without a passed-in code, a click while code entry is shown leaves the screen, and a
        // click while the code is shown returns to code entry. With a passed-in code, an empty pin
        // asks the user to confirm cancelling; otherwise the screen is left.
        if (TextUtils.isEmpty(registrationCodeArg)) {
            if (needsRegistrationCode.get()) {
                view.reload();
            } else {
                needsRegistrationCode.set(true);
            }
        } else {
            if (TextUtils.isEmpty(pin)) {
                view.showCancelConfirm(context.getString(R.string.soft_otp_activate_confirm_cancel));
            } else {
                view.reload();
            }
        }
    }

    /**
     * Switches from code entry to showing the typed code, then empties the PIN input.
     */
    public void onCodeConfirmed() {
        needsRegistrationCode.set(false);
        registrationCodeText.set(context.getString(R.string.soft_otp_activate_registration_code, registrationCode.get()));
        view.clearPinInput();
    }


    public void activate() {
        String input = pinInput.get();
        // Only an input of exactly six characters starts activation; any other input, null
        // included, is ignored without a message.
        if (input != null && input.length() == 6) {
            NavigationHelper.hideKeyboard(((BaseActivity)context));
            view.showLoading();

            new AsyncTaskRunner().execute(() -> {
                // A passed-in code takes priority over the typed one.
                String actCode = TextUtils.isEmpty(registrationCodeArg) ? registrationCode.get() : registrationCodeArg;
                String deviceId = "5200" + input;
                // A stored token preference is reused; when none is stored, a random UUID is used,
                // and it is not written back here.
                String savedId = SharedPrefs.getStringPref("token");
                if(TextUtils.isEmpty(savedId)) {
                    savedId = UUID.randomUUID().toString();
                }
                // The SDK return is turned into a string so the callback can compare it with codes
                // such as "0".
                return String.valueOf(SdkConnection.getInstance()
                        .doActive6_exe(deviceId, savedId,
                                "2", "https://otpsoft.bank.example/keypass.wsmobile/", actCode));
            }, new ActivationResultCallback(this, input));
        }
    }



    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Unsubscribes the config-item subscription and any pending confirmation request.
        subscriptions.clear();
    }

    //endregion

}
