/*
 * Holds the link form's state as observable fields and drives the linking flow against ApiGateway.
 * onSubmit requires customer name and unique value, then initiateLink sends the account number and
 * holder name; InitLinkAccountCallback stores the reference id and either calls confirmLink or has
 * the view open the OTP screen. An OTP entered there goes through submitOtp to confirmWithOtp, and
 * both confirm paths end in goToNextStep. The OTP screen is reached only through local broadcasts
 * for loading, timer, messages and closing. Every API subscription joins one
 * CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BankOtpRequest;
import com.melsavex.lienviet24h.request.RefOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.model.AccountResponse;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class WooriBankLinkViewModel implements WooriBankLinkViewModelApi {

    /**
     * initialize runs here, so the fields exist and the spinner is filled before the fragment
     * binds this model.
     */
    WooriBankLinkViewModel(Context context, WooriBankLinkView view, List<BankInfo> bankInfos) {
        this.context = context;
        this.view = view;
        this.bankInfos = bankInfos;

        initialize();
    }

    /**
     * Public so the bound layout can read and write them.
     */
    public ObservableField<String> title;
    public ObservableField<ArrayAdapter<ListItem>> banks;
    public ObservableField<String> customerName;
    public ObservableField<String> uniqueValue;
    public ObservableField<String> accountNumber;
    public ObservableField<String> accountHolderName;
    public ObservableBoolean hasBanks;
    public ObservableBoolean submitEnabled;

    private Context context;

    WooriBankLinkView view;

    private ApiGateway apiClient;

    private List<BankInfo> bankInfos;

    /**
     * Reference id from the link request's reply, set by InitLinkAccountCallback and sent by both
     * confirm requests; null until that reply arrives.
     */
    String transactionId;

    /**
     * Gathers every API subscription so stop can cancel them together.
     */
    private CompositeSubscription subscriptions;

    /**
     * Sends only the stored reference id, with a header field from CacheKeyBuilder;
     * ConfirmLinkCallback takes the reply.
     */
    final void confirmLink() {
        RefOtpRequest refOtpRequest = new RefOtpRequest();
        refOtpRequest.setRefId(transactionId);
        refOtpRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, refOtpRequest));
        RequestEnvelope<RefOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("wrbConfirmLinkAccount");
        envelope.setBody(refOtpRequest);

        rx.Subscription subscription = apiClient.confirmWooriLinkAccount(envelope)
                .subscribe(new ConfirmLinkCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * The OTP screen is told to close first, then the success fragment opens.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        goToNextStep();
    }

    /**
     * Hides loading on the OTP screen, not on this view, and restarts the timer that showLoading
     * paused.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    private void initialize() {
        subscriptions = new CompositeSubscription();

        apiClient = ApiGateway.getInstance();

        title = new ObservableField<>(context.getString(R.string.link_woori_bank_account_title));
        banks = new ObservableField<>();
        customerName = new ObservableField<>();
        uniqueValue = new ObservableField<>();
        accountNumber = new ObservableField<>();
        accountHolderName = new ObservableField<>();

        // Runs before hasBanks and submitEnabled are created; that order holds because
        // loadUserInfo touches only customerName and uniqueValue.
        loadUserInfo();

        hasBanks = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();

        // With no banks, banks stays empty and hasBanks stays false.
        if (bankInfos != null && bankInfos.size() > 0) {
            populateBankSpinner();
            hasBanks.set(true);
        }
    }

    private void initiateLink() {
        // Loading shown here is hidden by InitLinkAccountCallback, or on the direct confirm path
        // by ConfirmLinkCallback.
        view.showLoading();

        BankOtpRequest initRequest = new BankOtpRequest();
        initRequest.setBankAccountNo(accountNumber.get());
        initRequest.setBankOtp(accountHolderName.get());
        initRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, initRequest));
        RequestEnvelope<BankOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("wrbInitLinkAccount");
        envelope.setBody(initRequest);

        rx.Subscription subscription = apiClient.fetchBankOtp(envelope)
                .subscribe(new InitLinkAccountCallback(this));
        subscriptions.add(subscription);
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
     * Loading is shown on the OTP screen by broadcast, with its countdown paused while the request
     * runs.
     */
    private void showLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    final void goToNextStep() {
        view.openNextFragment(null);
    }

    /**
     * Each BankInfo becomes a ListItem with bank id, short name as title, image as icon and full
     * name as description; row 0 is selected once the adapter is set.
     */
    private void populateBankSpinner() {
        List<ListItem> items = new ArrayList<>();
        SimpleSpinnerAdapter<ListItem> adapter = new SimpleSpinnerAdapter<>(context, items);

        if (bankInfos != null) {
            for (BankInfo bankInfo: bankInfos) {
                ListItem item = new ListItem();
                item.setId(bankInfo.getBankId());
                item.setTitle(bankInfo.getShortName());
                item.setIcon(bankInfo.getImage());
                item.setDescription(bankInfo.getBankName());

                adapter.add(item);
            }
            banks.set(adapter);
            view.setSpinnerPosition(0);
        }
    }

    public void onBack() {
        view.navigateBack();
    }

    /**
     * Only customer name and unique value are checked here; account number and holder name gate
     * the button through updateSubmitState.
     */
    public void onSubmit() {
        if (TextUtils.isEmpty(customerName.get()) || TextUtils.isEmpty(uniqueValue.get())) {
            view.showMessageDialog(context.getString(R.string.link_woori_bank_input_user_info));
        } else {
            initiateLink();
        }
    }

    /**
     * Example: accountNumber "123" with an empty accountHolderName gives false; filling in both
     * gives true.
     */
    public void updateSubmitState() {
        if (TextUtils.isEmpty(accountNumber.get()) ||
                TextUtils.isEmpty(accountHolderName.get())) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void loadUserInfo() {
        AccountResponse account = MFPApplication.getAccountResponse();
        if (account != null) {
            AccountResponse.IdentityInfo idInfo = account.getIdentityInfo();
            if (idInfo != null) {
                uniqueValue.set(idInfo.getUniqueValue());
                customerName.set(idInfo.getCustomerName());
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes every held subscription but keeps the set usable, so later requests
        // can still be added.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    public void submitOtp(String otp) {
        confirmWithOtp(otp);
    }

    /**
     * The error code goes out as "form-type" and the message as "item"; the second broadcast
     * clears the entered OTP so it can be typed again.
     */
    final void broadcastOtpMessage(String code, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearOtpIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearOtpIntent);
    }

    /**
     * showLoading pauses the OTP timer before the code is sent with the stored reference id;
     * ConfirmLinkOtpCallback takes the reply.
     */
    private void confirmWithOtp(String otp) {
        showLoading();

        RefOtpRequest refOtpRequest = new RefOtpRequest();
        refOtpRequest.setRefId(transactionId);
        refOtpRequest.setOtp(otp);
        RequestEnvelope<RefOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("wrbConfirmLinkAccount");
        envelope.setBody(refOtpRequest);

        rx.Subscription subscription = apiClient.confirmWooriLinkAccount(envelope)
                .subscribe(new ConfirmLinkOtpCallback(this));
        subscriptions.add(subscription);
    }

    final void showErrorIfAny(String code, String message) {
        // The message is shown when code is empty or null, or when handleBusinessError returns
        // true for it; a false return shows nothing here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
