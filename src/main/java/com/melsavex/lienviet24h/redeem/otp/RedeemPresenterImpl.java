/*
 * Drives the savings redemption screen. On construction it builds the account detail rows and
 * hands them to the view; start() asks the gateway to initialize the redemption, and
 * completeRedeem() submits it with or without an OTP. Both requests are subscriptions held in one
 * CompositeSubscription, which stop() clears. initResponse, set by RedeemInitObserver, carries the
 * ids that completeRedeem needs, so completion must follow a successful init. While an OTP screen
 * is open, the loading, timer, message and clear signals reach it as local broadcasts rather than
 * direct calls.
 */
package com.melsavex.lienviet24h.redeem.otp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.RedeemRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.OtpRequestResponse;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class RedeemPresenterImpl implements RedeemPresenter {

    /**
     * Public observables read by the bound layout, since the fragment passes this object to
     * binding.setViewModel; both are created in initialize().
     */
    public ObservableField<String> title;
    public ObservableBoolean redeemDateHidden;

    /**
     * Package-private so the observers and the receiver in this package can reach the context and
     * the view.
     */
    final Context context;
    final RedeemDetailsView view;
    private final SavingsAccountDetail savingAccount;
    private final String customerNo;
    private final String sessionCode;
    private ApiGatewayF savingRepository;
    private rx.subscriptions.CompositeSubscription disposables;

    /**
     * Null until RedeemInitObserver succeeds; completeRedeem dereferences it without a check.
     */
    OtpRequestResponse initResponse;

    public RedeemPresenterImpl(Context context,
                               RedeemDetailsView view,
                               SavingsAccountDetail savingAccount,
                               String customerNo,
                               String sessionCode) {
        this.context = context;
        this.view = view;
        this.savingAccount = savingAccount;
        this.customerNo = customerNo;
        this.sessionCode = sessionCode;

        // Runs inside the constructor, so view.showDetails has already been called by the time the
        // constructor returns.
        initialize();
    }

    private void initialize() {
        disposables = new rx.subscriptions.CompositeSubscription();
        savingRepository = ApiGatewayF.getInstance();
        title = new ObservableField<>(context.getString(R.string.saving_redeem_details_title));
        redeemDateHidden = new ObservableBoolean(false);
        // Must come after redeemDateHidden is created, because buildDetailItems reads it.
        buildDetailItems();
    }

    /**
     * Adds nine fixed rows, with null values turned into empty strings. It then adds optional
     * accrued-interest and early-withdrawal rows and at most one total row, chosen by the interest
     * type.
     */
    private void buildDetailItems() {
        List<DisplayItem> redeemDetails = new ArrayList<>();
        String name = context.getString(R.string.saving_redeem_owner_name);
        String value = FormatUtils.emptyIfNull(savingAccount.getFullName());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.saving_redeem_saving_number);
        value = FormatUtils.emptyIfNull(savingAccount.getAccountNo());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.confirm_open_saving_period,
                FormatUtils.emptyIfNull(savingAccount.getUnitName()));
        value = FormatUtils.emptyIfNull(savingAccount.getPeriod());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.saving_redeem_interest);
        value = FormatUtils.emptyIfNull(savingAccount.getRate());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.confirm_open_saving_start_date);
        value = FormatUtils.emptyIfNull(savingAccount.getOpenDate());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.confirm_open_saving_end_date);
        value = FormatUtils.emptyIfNull(savingAccount.getEndDate());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.saving_redeem_accounting_date);
        value = FormatUtils.emptyIfNull(savingAccount.getAccountingDate());
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.confirm_open_saving_saving_amount);
        value = FormatUtils.emptyIfNull(savingAccount.getTdAmount());
        // Only the amount rows go through formatNumberString; the other rows show their text as it
        // comes.
        value = FormatUtils.formatNumberString(value);
        redeemDetails.add(new DisplayItem(name, value));
        name = context.getString(R.string.saving_redeem_interest_amount);
        value = FormatUtils.emptyIfNull(savingAccount.getInterestExpect());
        value = FormatUtils.formatNumberString(value);
        redeemDetails.add(new DisplayItem(name, value));

        // Hiển thị lãi lũy kế, lãi rút trước hạn theo từng loại hình lãi suất
        boolean showAccruedInterest = false;
        boolean showRegressInterest = false;
        int displayMode = 0;   // 0: no total  1: total received  2: total at redeem date
        String interestType = savingAccount.getSavingsInterestType();

        // A null accrued interest counts as 0, which keeps its row hidden.
        long accruedInterest = savingAccount.getAccruedInterest() == null ? 0L : savingAccount.getAccruedInterest();
        long regressInterest = 0L;
        // A null, empty or non-numeric total leaves regressInterest at 0, which hides its row.
        try {
            regressInterest = Long.parseLong(savingAccount.getTotalRegressAmount());
        } catch (Exception ignored) {}

        // CK shows neither optional row and the redeem-date total. DK shows each optional row
        // whose amount is positive, plus the received total. QK and MK show the positive rows plus
        // the redeem-date total. Any other type, or null, adds none of these rows. Example: type
        // "DK", accrued 150000 and total "0" give an accrued row, no withdrawal row and a
        // total-received row.
        if ("CK".equals(interestType)) {
            showAccruedInterest = false;
            showRegressInterest = false;
            displayMode = 2;
        } else if ("DK".equals(interestType)) {
            showAccruedInterest = accruedInterest > 0;
            showRegressInterest = regressInterest > 0;
            displayMode = 1;
        } else if ("QK".equals(interestType)) {
            showAccruedInterest = accruedInterest > 0;    // Lãi lũy kế
            showRegressInterest = regressInterest > 0;   // Lãi rút trước hạn
            displayMode = 2;
        } else if ("MK".equals(interestType)) {
            showAccruedInterest = accruedInterest > 0;    // Lãi lũy kế
            showRegressInterest = regressInterest > 0;   // Lãi rút trước hạn
            displayMode = 2;
        }

        if (showAccruedInterest) {
            name = context.getString(R.string.saving_redeem_interest_received);
            // Formats the original Long, which is non-null here because the row is shown only when
            // the amount is above 0.
            value = FormatUtils.formatLongObject(savingAccount.getAccruedInterest());
            redeemDetails.add(new DisplayItem(name, value));
        }
        if (showRegressInterest) {
            name = context.getString(R.string.saving_redeem_interest_withdrawal2);
            // Formats the original string rather than the parsed long.
            value = FormatUtils.formatNumberString(savingAccount.getTotalRegressAmount());
            redeemDetails.add(new DisplayItem(name, value));
        }
        if (displayMode == 1) {
            name = context.getString(R.string.saving_redeem_total_money_receive);
            value = FormatUtils.formatNumberString(savingAccount.getTotalAmountExpect());
            redeemDetails.add(new DisplayItem(name, value));
        } else if (displayMode == 2 && !redeemDateHidden.get()) {
            name = context.getString(R.string.saving_redeem_total_money_redeem_date);
            value = FormatUtils.formatNumberString(savingAccount.getTotalAmountExpect());
            redeemDetails.add(new DisplayItem(name, value));
        }

        // The list is sent once and is not rebuilt later.
        view.showDetails(redeemDetails);
    }

    public void start() {
        requestRedeemInit();
    }

    public void goBack() {
        view.navigateBack();
    }

    @Override
    public void onCreate() {
        // No implementation
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear() unsubscribes every pending request but leaves the composite usable for later
            // requests.
            disposables.clear();
        }
    }

    private void requestRedeemInit() {
        // On the no-OTP path this loading stays up until RedeemCompleteObserver hides it;
        // otherwise RedeemInitObserver hides it.
        view.showLoading();
        CoreAccountRequest request = new CoreAccountRequest();
        String branchCode = FormatUtils.emptyIfNull(savingAccount.getBranchCode());
        String coreNo = FormatUtils.emptyIfNull(savingAccount.getAccountNo());
        request.getHeader().setBranchCode(branchCode);
        request.getHeader().setSessionId(sessionCode);
        request.getHeader().setCustNo(customerNo);
        request.setCoreAccountNo(coreNo);
        // The key is derived from the request plus the branch code and account number, and is
        // stored in the request's header field.
        String headerField = CacheKeyBuilder
                .getLoanCacheKeyWithSuffixes(context, request, FormatUtils.emptyIfNull(savingAccount.getBranchCode()), FormatUtils.emptyIfNull(savingAccount.getAccountNo()));
        request.setHeaderField(headerField);
        RequestEnvelope<CoreAccountRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("savInitializeRedeemTD");

        rx.Subscription subscription = savingRepository.initSavingRedeem(requestEnvelope).subscribe(new RedeemInitObserver(this));
        disposables.add(subscription);
    }

    /**
     * An empty OTP means the direct call from RedeemInitObserver, with the detail screen's loading
     * still showing. A non-empty OTP comes from the OTP screen, so loading is shown there and its
     * timer is paused.
     */
    public void completeRedeem(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            showLoadingAndPauseTimer();
        }
        RedeemRequest request = new RedeemRequest();
        request.getHeader().setCustNo(FormatUtils.emptyIfNull(customerNo));
        request.getHeader().setSessionId(FormatUtils.emptyIfNull(sessionCode));
        request.getHeader().setBranchCode(FormatUtils.emptyIfNull(savingAccount.getBranchCode()));
        // Requires initResponse to be set; both transaction-id fields use the same value from the
        // init reply.
        request.getHeader().setTransId(FormatUtils.emptyIfNull(initResponse.getTransId()));
        request.setOtp(otp);
        request.setOtpId(FormatUtils.emptyIfNull(initResponse.getOtpId()));
        request.setTransId(FormatUtils.emptyIfNull(initResponse.getTransId()));
        request.setCoreAccountNo(FormatUtils.emptyIfNull(savingAccount.getAccountNo()));
        // An empty amount with redeemPart false requests a full redemption.
        request.setRedeemAmount("");
        request.setRedeemPart(false);
        request.setChannel(FormatUtils.emptyIfNull(savingAccount.getChannel()));

        RequestEnvelope<RedeemRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("savCompleteRedeem");

        rx.Subscription subscription = savingRepository
                .completeSavingRedeem(requestEnvelope).subscribe(new RedeemCompleteObserver(this, otp));
        disposables.add(subscription);
    }

    final void showErrorMessage(String code, String message) {
        // The message is shown when there is no code, or when handleBusinessError returns true;
        // otherwise nothing is shown here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Hides the OTP screen's loading and resumes its timer, undoing showLoadingAndPauseTimer.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    private void showLoadingAndPauseTimer() {
        Intent loading = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(loading);
        pauseOtpTimer();
    }

    final void broadcastOtpMessage(String type, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        // The error code travels as "form-type" and the message as "item"; a second broadcast then
        // clears the entered OTP.
        intent.putExtra("form-type", type);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent clear = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clear);
    }

    private void pauseOtpTimer() {
        Intent timer = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(timer);
    }

    private void resumeOtpTimer() {
        Intent timer = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(timer);
    }
}
