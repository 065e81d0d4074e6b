/*
 * Drives the confirmation step of a term-savings top-up. On construction it builds the detail rows
 * from the customer, the term savings account and the source account. On confirm it sends an
 * init-top-up request, and InitTopupCallback then either submits the top-up directly or opens the
 * OTP screen. An OTP that is entered comes back through onOtpEntered into requestTopup, which
 * reuses the transId stored by InitTopupCallback, so the init step must succeed first. Loading
 * indicators, the OTP timer and the OTP screen are driven by local broadcasts, and every request
 * subscription is collected so that stop can cancel it.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.InterestRate;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SavingsTransferRequest;
import com.melsavex.lienviet24h.request.TransferAmountRequest;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.ui.sendmoney.success.SuccessSendMoneyFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfirmPresenter implements ConfirmScreen {
    private Context context;
    private ApiGateway api;
    private CompositeSubscription subscriptions;
    /**
     * Its code becomes the product code in the header of both the init-top-up and the top-up
     * request.
     */
    private ServiceMenuItem item;
    private TransferAccount savingInfo;
    private TermSavingsAccount accountInfo;
    private CustomerIdentity customerInfo;
    public ObservableField<String> newSavingLabel;
    ConfirmView view;
    /**
     * Null until InitTopupCallback.onSuccess writes it; requestTopup copies it into the top-up
     * request header.
     */
    String transId;

    /**
     * Because init runs here, buildDetailList may already call view.goBack or view.showDetails
     * before the constructor returns, so the view must accept those calls at this point.
     */
    ConfirmPresenter(Context context, ConfirmView view, ServiceMenuItem item, TransferAccount savingInfo, TermSavingsAccount accountInfo, CustomerIdentity customerInfo) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.savingInfo = savingInfo;
        this.accountInfo = accountInfo;
        this.customerInfo = customerInfo;
        init();
    }

    /**
     * If any of the three inputs is null, the user is sent back and no rows are shown. Otherwise
     * the rows appear in a fixed order: name, account number, amount, source, start date, end
     * date, the formatted add-more amount and, if found, the interest rate.
     */
    private void buildDetailList() {
        if (savingInfo == null || customerInfo == null || accountInfo == null) {
            view.goBack();
            return;
        }
        List<DisplayItem> items = new ArrayList<>();
        items.add(new DisplayItem(this.context.getString(R.string.confirm_open_saving_account_name), this.customerInfo.getCustomerName()));
        items.add(new DisplayItem(this.context.getString(R.string.open_saving_account_number), this.accountInfo.getAccountNo()));
        items.add(new DisplayItem(this.context.getString(R.string.confirm_open_saving_saving_amount), this.accountInfo.getTdAmount()));
        items.add(new DisplayItem(this.context.getString(R.string.pay_loan_source_title), this.savingInfo.getAccountDesc()));
        items.add(new DisplayItem(this.context.getString(R.string.confirm_open_saving_start_date), this.accountInfo.getOpenDate()));
        items.add(new DisplayItem(this.context.getString(R.string.confirm_open_saving_end_date), this.accountInfo.getEndDate()));
        // Only the add-more amount goes through number formatting; the other values are shown as
        // the model returns them.
        items.add(new DisplayItem(this.context.getString(R.string.confirm_open_saving_add_more_money), FormatUtils.formatNumberString(this.accountInfo.getAddMoreAmount())));
        List<InterestRate> rateList = this.accountInfo.getListRate();
        if (rateList != null) {
            Iterator<InterestRate> it = rateList.iterator();
            // Adds at most one interest row, taken from the first rate whose code is "RATE". For
            // example, codes [TERM, RATE, RATE] give one row with the second element's value. If
            // no code matches, or the list is null, there is no interest row.
            while (true) {
                if (it.hasNext()) {
                    InterestRate rate = it.next();
                    if ("RATE".equals(rate.getCode())) {
                        items.add(new DisplayItem(this.context.getString(R.string.open_saving_interest), rate.getValue()));
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.view.showDetails(items);
    }

    /**
     * Counterpart of showLoadingAndPauseTimer, used by TopupResultCallback only when the top-up
     * was sent with an OTP.
     */
    final void dismissLoadingAndResumeTimer() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        resumeOtpTimer();
    }


    private void init() {
        this.api = ApiGateway.getInstance();
        this.subscriptions = new CompositeSubscription();
        this.newSavingLabel = new ObservableField<>(this.context.getString(R.string.open_saving_new));
        buildDetailList();
    }

    /**
     * Shows loading through the view. InitTopupCallback hides it, or, when no OTP is needed,
     * TopupResultCallback hides it later. The method reads savingInfo and accountInfo without a
     * null check and relies on the inputs that buildDetailList checked.
     */
    private void requestInitTopup() {
        this.view.showLoading();
        TransferAmountRequest request = new TransferAmountRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(this.item.getCode());
        request.getHeader().setSourceType(this.savingInfo.getSourceType());
        request.getHeader().setSourceId(this.savingInfo.getSourceId());
        request.setAmount(this.accountInfo.getAddMoreAmount());
        request.setTransAccountNo(this.savingInfo.getSourceObjectNumber());
        request.setSavCoreAccount(this.accountInfo);
        // The header field is derived from the account number, the source account number and the
        // amount, so it changes whenever any of these changes.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(this.context, request, this.accountInfo.getAccountNo(), request.getTransAccountNo(), request.getAmount()));

        RequestEnvelope<TransferAmountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savInitTopupSavingsPart");

        // Added to the composite so that stop cancels the request if it is still pending.
        Subscription subscription = this.api.initTopup(envelope).subscribe(new InitTopupCallback(this));
        this.subscriptions.add(subscription);
    }

    /**
     * Used only on the OTP path. There, loading is shown by broadcast rather than through
     * view.showLoading, and the OTP timer is paused while the request runs.
     */
    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    public void onConfirmClicked() {
        requestInitTopup();
    }

    public void onBackClicked() {
        view.goBack();
    }

    /**
     * Called by OtpEnteredReceiver with the string from the broadcast's "item" extra.
     */
    public void onOtpEntered(String otp) {
        requestTopup(otp);
    }

    @Override // com.melsavex.lienviet24h.ui.base.LifecycleListener
    public void start() {

    }

    /**
     * CompositeSubscription.clear unsubscribes the pending requests but leaves the container
     * usable, so later requests can still be added.
     */
    @Override // com.melsavex.lienviet24h.ui.base.LifecycleListener
    public void stop() {
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
    }

    /**
     * Closes the OTP screen before navigating to the result.
     */
    void onTopupSuccess(PeriodUnitConfig config) {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        goToResult(config);
    }

    /**
     * A null or empty otp means the no-OTP path started by InitTopupCallback. In that case the
     * loading shown by requestInitTopup is still visible, so none is shown here. The same otp is
     * passed to TopupResultCallback, which branches on whether it is empty.
     */
    void requestTopup(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            showLoadingAndPauseTimer();
        }
        SavingsTransferRequest req = new SavingsTransferRequest();
        req.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        req.getHeader().setProductCode(this.item.getCode());
        req.getHeader().setSourceType(this.savingInfo.getSourceType());

        req.getHeader().setSourceId(this.savingInfo.getSourceId());
        req.setAmount(this.accountInfo.getAddMoreAmount());
        req.setTransAccountNo(this.savingInfo.getSourceObjectNumber());
        req.setSavCoreAccount(this.accountInfo);

        // Ties this top-up to the transaction opened by the init step.
        req.getHeader().setTransId(this.transId);
        req.setOtp(otp);

        RequestEnvelope<SavingsTransferRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(req);
        envelope.setClientHeaderField("savTopupSavingsPart");
        Subscription subscription = this.api.topup(envelope).subscribe(new TopupResultCallback(this, otp));
        this.subscriptions.add(subscription);
    }

    /**
     * Sends the message to the OTP screen with formType as its form type, then broadcasts a
     * request to clear the entered OTP.
     */
    final void showOtpMessage(String formType, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);

        Intent clearOtpIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(clearOtpIntent);
    }

    /**
     * Overwrites period, unit, unit name and add-more amount in the server's config with the
     * values from accountInfo. It then navigates to the success screen with no extra bundle.
     */
    void goToResult(PeriodUnitConfig config) {
        config.setPeriod(this.accountInfo.getPeriod());
        config.setUnit(this.accountInfo.getUnit());
        config.setUnitName(this.accountInfo.getUnitName());
        config.setAddMoreAmount(this.accountInfo.getAddMoreAmount());
        view.navigateTo(SuccessSendMoneyFragment.newInstance(config), null);
    }

    /**
     * The message is shown when the code is empty, or when handleBusinessError returns true;
     * otherwise nothing is shown here. For example, code "" with message "X" shows "X" without
     * calling the helper.
     */
    final void showError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, this.context)) {
            this.view.showMessage(errorMessage);
        }
    }
}
