/*
 * Backs the soft-OTP home screen with bindable fields. On construction it picks a title from the
 * service and maps the activation code to a status text, button label, icon and enabled flag. It
 * also subscribes to the session repository's LPB_SMART_OTP items. Later calls can re-run
 * updateStatus with a new code, ask the server to delete the active soft OTP, or remove tokens
 * from the native token SDK. Every Rx subscription goes into one CompositeSubscription that stop()
 * clears, so the subscriptions end when the screen stops.
 */
package com.melsavex.lienviet24h.softotp;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;

import java.util.List;

import vn.mk.token.sdk.SdkNative;

public class SoftOtpHomePresenter implements SoftOtpViewModel {
    @Override
    public void start() {
    }

    //region variables
    SoftOtpView view;
    /**
     * The bound fields are created in init(), so they are null until the constructor has run.
     */
    public ObservableField<String> title;
    public ObservableField<String> statusText;
    public ObservableField<String> description1;
    public ObservableField<String> description2;
    public ObservableField<String> buttonText;
    public ObservableField<Integer> iconRes;
    public ObservableBoolean buttonEnabled;

    private ChapterRepository sessionRepository;
    private ApiGatewayI activationRepository;
    private rx.subscriptions.CompositeSubscription subscriptions;
    Context context;
    private ServiceMenuItem service;
    /**
     * Holds the last status code passed to updateStatus; it starts as the constructor argument.
     */
    private String activateCode;
    //end region

    SoftOtpHomePresenter(Context context, SoftOtpView view, ServiceMenuItem service, String activateCode) {
        this.context = context;
        this.view = view;
        this.service = service;
        this.activateCode = activateCode;
        // init() reads service and activateCode, so both must be assigned before it runs.
        init();
    }

    private void init() {
        sessionRepository = ChapterRepository.getInstance();
        activationRepository = ApiGatewayI.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();

        title = new ObservableField<>();
        statusText = new ObservableField<>();
        buttonText = new ObservableField<>();
        iconRes = new ObservableField<>();
        buttonEnabled = new ObservableBoolean();

        // A service with an empty or null name falls back to its title; a non-empty name always
        // takes priority.
        if (TextUtils.isEmpty(service.getName())) {
            title.set(service.getTitle());
        } else {
            title.set(service.getName());
        }

        // This call must come after the status, button and icon fields exist, because updateStatus
        // writes them. It does not touch the description fields, so those can be created
        // afterwards.
        updateStatus(activateCode);

        description1 = new ObservableField<>(context.getString(R.string.soft_otp_description_1));
        description2 = new ObservableField<>(context.getString(R.string.soft_otp_description_2));

        registerActiveListener();
    }


    private void registerActiveListener() {
        // The subscription is kept in the composite so that stop() unsubscribes it.
        rx.Subscription subscription = sessionRepository.getItems("LPB_SMART_OTP")
                .subscribe(new SourceListObserver(this));
        subscriptions.add(subscription);
    }

    private List<AuthChallenge> loadUserList() {
        byte[] userListJson = SdkNative.getInstance().getUserListInJson();
        // A null byte array from the SDK becomes an empty string before it is parsed.
        return JsonUtils.fromJsonArray(userListJson == null ? "" : new String(userListJson), AuthChallenge[].class);

    }

    public void retry() {
        view.closeSoftOtp();
    }

    @Override
    public void stop() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    //region delete soft otp
    final void deleteTokens(boolean deleteAllToken) {
        // With true, every token in the SDK is wiped. With false, only the user whose ID equals
        // the logged-in account's serial number is removed, and only when account info exists and
        // the SDK reports the app activated.
        if (deleteAllToken) {
            SdkNative.getInstance().deleteAllExistingTokens();
        } else {
            AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();
            if (accountInfo != null) {
                // An exception thrown by the SDK or the user-list parsing ends the deletion inside
                // this block and never reaches the caller.
                try {
                    if (SdkNative.getInstance().checkAppActivated_exe()) {
                        List<AuthChallenge> userList = loadUserList();
                        if (userList.size() > 0) {
                            boolean isDeleted = false;
                            // The loop only checks that the serial number is among the SDK's user
                            // IDs; the single delete call follows after it.
                            for (AuthChallenge authChallenge : userList) {
                                if (authChallenge.getUserID().equals(accountInfo.getSerialNumber())) {
                                    isDeleted = true;
                                    break;
                                }
                            }
                            if (isDeleted) {
                                SdkNative.getInstance().deleteUserByUserId(accountInfo.getSerialNumber());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void updateStatus(String code) {
        // The flag is reset first, so only the W/E branch leaves the button enabled.
        buttonEnabled.set(false);
        activateCode = code;
        if ("A".equals(code) || "I".equals(code)) {
            statusText.set(context.getString(R.string.soft_otp_activate));
            buttonText.set(context.getString(R.string.common_cancel));
            iconRes.set(R.drawable.ic_soft_otp_activate);
        } else if ("W".equals(code) || "E".equals(code)) {
            statusText.set(context.getString(R.string.soft_otp_no_activate));
            buttonText.set(context.getString(R.string.soft_otp_activate_title));
            buttonEnabled.set(true);
            iconRes.set(R.drawable.ic_soft_otp_no_activate);
        } else {
            statusText.set(context.getString(R.string.soft_otp_no_register));
            buttonText.set(context.getString(R.string.common_register));
            iconRes.set(R.drawable.ic_soft_otp_reg);
        }
    }


    /**
     * Loading is shown before the request is sent, and isActive is handed to the result observer
     * together with this presenter.
     */
    public void deleteActiveSoftOtp(boolean isActive) {
        view.showLoading();
        BaseRequest mBaseRequest = new BaseRequest();
        // The signature is computed from the request object itself, so it is set before the
        // request is wrapped in the envelope.
        mBaseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context,mBaseRequest));
        RequestEnvelope<BaseRequest> mRequestEnvelope = new RequestEnvelope<>();
        mRequestEnvelope.setBody(mBaseRequest);
        mRequestEnvelope.setClientHeaderField("deleteActiveSoftOTP");
        rx.Subscription subscription = activationRepository.deleteActiveSoftOtp(mRequestEnvelope)
                .subscribe(new OtpResultObserver(this, isActive));
        // The subscription is added to the composite so that stop() cancels a request still in
        // flight.
        subscriptions.add(subscription);
    }

    final void showMessageIfNeeded(String errorCode, String errorMessage) {
        // Shows errorMessage when errorCode is empty, or when NavigationHelper.handleBusinessError
        // returns true for it; otherwise nothing is shown here.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }
    //endregion
}
