/*
 * Presents the confirmation step of a movie e-voucher purchase and drives its payment calls. On
 * construction it fills observable labels and sends a three-row summary to the screen. A confirm
 * click, debounced to one second, sends an initTransactionPayment request whose reply goes to
 * OtpCallback. An OTP typed later is sent in a buyCard request answered by CardInfoCallback, while
 * buyCard() sends the same request with an empty OTP to CardDetailCallback. The OTP screen is
 * steered only through local broadcasts, and every API subscription is held in one
 * CompositeSubscription so stop() can cancel them.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardInfo;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.PhoneCard;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.BuyCardOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class MovieTicketPresenter implements ConfirmTicketPresenter {
    private Context context;
    ConfirmTicketView screen;

    private PaymentRequest ticketInfo;
    private String deviceId;
    public ObservableField<String> title;
    public ObservableField<String> accountDesc;

    public ObservableField<String> firstRow;
    public ObservableField<String> secondRow;
    public ObservableField<String> thirdRow;
    public ObservableField<String> fourthRow;

    /**
     * Holds the subscription of each request started here; stop() clears it.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    private ApiGateway paymentApi;

    /* Button util */
    private long lastClickTime = 0;


    CardInfo extras = new CardInfo();
    /**
     * Carries only the total and quantity copied from ticketInfo in initData; returnResult
     * serializes it into the success bundle.
     */
    PhoneCard ticketData = new PhoneCard();
    /**
     * Goes into the header of both buyCard requests; this class reads it but never assigns it.
     */
    String transId;

    /**
     * All setup runs inside the constructor, so context, screen and ticketInfo are dereferenced at
     * once and the screen already receives showDetails before the constructor returns.
     */
    MovieTicketPresenter(Context context, ConfirmTicketView screen, PaymentRequest ticketInfo,
                         String deviceId) {
        this.context = context;
        this.screen = screen;
        this.ticketInfo = ticketInfo;
        this.deviceId = deviceId;

        initData();
    }

    private void initData() {
        paymentApi = ApiGateway.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();

        // #region Screen labels
        title = new ObservableField<>(context.getString(R.string.confirm_qr_trans_title));
        accountDesc = new ObservableField<>(ticketInfo.getAccountDesc());

        // The four row fields start empty and nothing in this class sets them.
        firstRow = new ObservableField<>();
        secondRow = new ObservableField<>();
        thirdRow = new ObservableField<>();
        fourthRow = new ObservableField<>();

        ticketData.setTotal(ticketInfo.getTotal());
        ticketData.setQuantity(ticketInfo.getQuantity());
        // #endregion
        loadSummary();
    }

    public void goBack() {
        screen.goBack();
    }

    /* Button action */
    public void onConfirmClicked() {
        // Debounce on the monotonic clock: with a click at 5000 ms and another at 5600 ms, the gap
        // is 600 ms, which is under 1000, so the second click returns without starting a payment
        // or moving lastClickTime.
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();

        startTransactionPayment();
    }


    // #region LPBAPI initTransactionPayment
    private void startTransactionPayment() {
        screen.showLoading();
        TransactionPaymentInitRequest billRequest = new TransactionPaymentInitRequest();
        billRequest.setReceiveAccount(ticketInfo.getQuantity());
        billRequest.setTotalAmount(ticketInfo.getAmount());
        billRequest.setDebitAccountNo(ticketInfo.getDebitAccountNo());
        billRequest.setDescription(context.getString(R.string.movie_ticket_note_description));
        billRequest.getHeader().setDeviceId(this.deviceId);
        billRequest.getHeader().setSourceType(ticketInfo.getSourceType());
        billRequest.getHeader().setSourceId(ticketInfo.getSourceId());
        // The signature is set last and is computed from the already filled request plus the debit
        // account number and amount.
        billRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context, billRequest, ticketInfo.getDebitAccountNo(), ticketInfo.getAmount()));

        RequestEnvelope<TransactionPaymentInitRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(billRequest);
        // Names the operation for the gateway; both buy requests use "buyCardLVT" instead.
        requestEnvelope.setClientHeaderField("initTransactionPayment");

        // The callback is handed this presenter, so the reply can reach its package-visible
        // methods.
        rx.Subscription subscription = paymentApi
                .initTransactionPayment(requestEnvelope)
                .subscribe(new OtpCallback(this));
        disposables.add(subscription);
    }
    // #endregion

    @Override
    public void stop() {
        if (disposables != null) {
            // clear() unsubscribes every held subscription but leaves the composite usable, so
            // requests started after stop are still tracked.
            disposables.clear();
        }
    }

    @Override
    public void start() {
        // Do nothing
    }

    public void submitOtp(String otp) {
        buyCardWithOtp(otp);
    }

    // #region OTP screen related stuffs
    final void showOtpMessage(String errorCode, String message) {
        // The error code travels in the "form-type" extra and the text in "item"; a
        // "notify-clear-otp" broadcast is sent right after the message.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearMessageIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearMessageIntent);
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
     * Pairs with hideLoading: showing the loader pauses the OTP timer and hiding it resumes the
     * timer, so the countdown stops while a request is pending.
     */
    private void showLoadingAndPause() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }
    // #endregion

    // #region LPBAPI buyCard
    final void showMessageIfInvalid(String errorCode, String message) {
        // The message is shown when there is no error code or when handleBusinessError returns
        // true; a non-empty code for which it returns false shows nothing here.
        if(TextUtils.isEmpty(errorCode) ||
                NavigationHelper.handleBusinessError(errorCode, message, context)) {
            screen.showMessage(message);
        }
    }

    private void buyCardWithOtp(String otp) {
        // The cast needs context to be a BaseActivity. Without a network this returns before the
        // loading broadcast, so the OTP timer keeps running and no request is sent.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }

        showLoadingAndPause();

        BuyCardOtpRequest otpReq = new BuyCardOtpRequest();
        otpReq.setOtp(otp);
        otpReq.setSendNotification(true);
        otpReq.setOvdService(true);

        // The header carries the transaction id. The code the user typed goes only in
        // the body.
        otpReq.getHeader().setTransId(this.transId);
        otpReq.getHeader().setDeviceId(this.deviceId);
        otpReq.getHeader().setSourceType(ticketInfo.getSourceType());
        otpReq.getHeader().setSourceId(ticketInfo.getSourceId());

        RequestEnvelope<BuyCardOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(otpReq);
        requestEnvelope.setClientHeaderField("buyCardLVT");

        //call api
        rx.Subscription subscription = paymentApi
                .buyCard(requestEnvelope)
                .subscribe(new CardInfoCallback(this));

        disposables.add(subscription);
    }

    /**
     * Closes the OTP screen by broadcast first, then opens the success screen through
     * returnResult.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        returnResult();
    }

    /**
     * "item" is ticketData as JSON and "result" is this.transId.
     */
    final void returnResult() {
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(ticketData));
        bundle.putString("result", transId);

        screen.openSuccessScreen(bundle);
    }
    //#endregion

    private void loadSummary() {
        List<DisplayItem> models = new ArrayList<>();
        // Quantity is shown as it is, while the amount and total rows go through
        // formatNumberString.
        models.add(new DisplayItem(
                context.getString(R.string.movie_ticket_num_of_evoucher), ticketInfo.getQuantity()));
        models.add(new DisplayItem(
                context.getString(R.string.movie_ticket_amount_of_evoucher),
                FormatUtils.formatNumberString(ticketInfo.getAmount())));
        models.add(new DisplayItem(
                context.getString(R.string.common_total_pay_title),
                FormatUtils.formatNumberString(ticketInfo.getTotal())));

        screen.showDetails(models);
    }

    /**
     * Sends the same buyCard request as buyCardWithOtp but with an empty OTP, no network check and
     * no loading broadcast; its reply goes to CardDetailCallback rather than CardInfoCallback.
     */
    final void buyCard() {
        BuyCardOtpRequest otpReq = new BuyCardOtpRequest();
        otpReq.setOtp("");
        otpReq.setSendNotification(true);
        otpReq.setOvdService(true);
        otpReq.getHeader().setTransId(this.transId);
        otpReq.getHeader().setDeviceId(this.deviceId);
        otpReq.getHeader().setSourceType(ticketInfo.getSourceType());
        otpReq.getHeader().setSourceId(ticketInfo.getSourceId());

        RequestEnvelope<BuyCardOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(otpReq);
        requestEnvelope.setClientHeaderField("buyCardLVT");

        //call api
        rx.Subscription subscription = paymentApi
                .buyCard(requestEnvelope)
                .subscribe(new CardDetailCallback(this));

        disposables.add(subscription);
    }
}
