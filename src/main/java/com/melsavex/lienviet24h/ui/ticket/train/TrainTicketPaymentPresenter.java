/*
 * Drives a train-ticket payment confirmation screen. The constructor copies a booking detail's
 * outbound passengers, return passengers and train list into observable fields for data binding,
 * then requests the list of source accounts. Choosing a source through setPaymentSource clears the
 * balance and, for a non-null source, fetches its balance and bill info without a loading
 * indicator. A confirm click either initiates the payment, when isBillMode is set, or fetches bill
 * info with a loading indicator; an OTP confirm sends the OTP payment. Each request goes through
 * the ApiGateway singleton, its subscription is kept in one CompositeSubscription that stop()
 * clears, and local broadcasts drive the loading overlay and the OTP timer.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.PaymentInfo;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.PaymentOtpRequest;
import com.melsavex.lienviet24h.request.BillInfoRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.brarador.vetaulib.Entity.BookData;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.TrainEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The public ObservableFields are created once in initState and only their values change
 * afterwards, so bindings made after construction keep pointing at live objects.
 */
public class TrainTicketPaymentPresenter implements ConfirmTrainTicketScreen {
    ConfirmTrainTicketView view;
    /**
     * Sent as the bill infos of the payment-init request and folded into that request's signature;
     * a null list adds nothing to the signature.
     */
    List<BillInfo> billList;
    List<Promotion> billItems;
    SourceMoneyAdapter accountSpinner;
    /**
     * Sent as the total amount when the payment is initiated and copied into the PaymentInfo shown
     * on success.
     */
    String amount;
    /**
     * Reset to false whenever a new non-null source is chosen; while false, a confirm click
     * fetches bill info instead of initiating the payment.
     */
    boolean isBillMode;
    /**
     * Placed in the header of both OTP payment requests; nothing in this class assigns it.
     */
    String sessionId;
    private BookData bookData;
    private ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> goTrips;
    private ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> returnTrips;
    private ArrayList<TrainEntity> trains;
    private ApiGateway apiService;
    private Context context;
    public ObservableField<String> title;
    public ObservableField<SourceMoneyAdapter> selectedAccount;
    public ObservableField<String> balance;
    public ObservableField<String> payCodeText;
    public ObservableField<String> goTrainCode;
    public ObservableField<String> returnTrainCode;
    public ObservableField<String> goCount;
    public ObservableField<String> returnCount;
    public ObservableField<String> goFromStation;
    public ObservableField<String> returnFromStation;
    public ObservableField<String> goDepartureTime;
    public ObservableField<String> returnDepartureTime;
    public ObservableField<String> goToStation;
    public ObservableField<String> returnToStation;
    public ObservableField<String> goArrivalTime;
    public ObservableField<String> returnArrivalTime;
    public ObservableField<String> goSeats;
    public ObservableField<String> returnSeats;
    public ObservableField<String> goTotalFare;
    public ObservableField<String> returnTotalFare;
    public ObservableField<String> notes;
    public ObservableField<String> contactInfo;
    public ObservableBoolean hasReturnTrip;
    public ObservableBoolean isPaymentReady;
    public ObservableBoolean showBalance;
    /**
     * Holds every in-flight request subscription so stop() can unsubscribe them all at once.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Starts null so the first non-null selection always passes the identity check in
     * setPaymentSource; the request builders dereference it, so they must run only after a source
     * is set.
     */
    private TransferAccount paymentSource = null;

    private String payCode;
    /**
     * Shared by onConfirmClick and onOtpConfirm, so an OTP confirm within a second of a confirm
     * click is also ignored. Starting at 0 lets the first click through, because elapsedRealtime
     * counts from boot.
     */
    private long lastClickTime = 0;

    /**
     * item must be non-null, but any of its lists may be null; the bind methods skip null or empty
     * lists. view is assigned before initState because loadSourceAccounts calls view.showLoading.
     */
    TrainTicketPaymentPresenter(Context context, ConfirmTrainTicketView view, DetailHistoryResponse.Data.Data2 item) {
        this.context = context;
        this.view = view;
        bookData = item.getBookData();
        goTrips = item.getDsKhachChieuDi();
        returnTrips = item.getDsKhachChieuVe();
        trains = item.getDsTau();
        initState();
    }

    /**
     * The observables are created before the bind methods run, since those methods set values on
     * them; the source-account request is started last.
     */
    private void initState() {
        disposables = new rx.subscriptions.CompositeSubscription();
        apiService = ApiGateway.getInstance();
        accountSpinner = new SourceMoneyAdapter(context);
        title = new ObservableField<>(context.getString(R.string.train_ticket_tile));
        balance = new ObservableField<>();
        selectedAccount = new ObservableField<>();
        payCodeText = new ObservableField<>();
        goTrainCode = new ObservableField<>();
        returnTrainCode = new ObservableField<>();
        goCount = new ObservableField<>();
        returnCount = new ObservableField<>();
        goFromStation = new ObservableField<>();
        returnFromStation = new ObservableField<>();
        goDepartureTime = new ObservableField<>();
        returnDepartureTime = new ObservableField<>();
        goToStation = new ObservableField<>();
        returnToStation = new ObservableField<>();
        goArrivalTime = new ObservableField<>();
        returnArrivalTime = new ObservableField<>();
        goSeats = new ObservableField<>();
        returnSeats = new ObservableField<>();
        goTotalFare = new ObservableField<>();
        returnTotalFare = new ObservableField<>();
        notes = new ObservableField<>();
        contactInfo = new ObservableField<>();
        hasReturnTrip = new ObservableBoolean();
        isPaymentReady = new ObservableBoolean();
        showBalance = new ObservableBoolean();
        bindGoTrip();
        bindReturnTrip();
        bindPayCode();
        loadSourceAccounts();
    }

    @Override
    public void start() {

    }

    /**
     * Sent whenever a request starts or the result screen is opened, so the OTP countdown does not
     * run on while the app waits.
     */
    private void sendPauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void sendResumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Shows the loading overlay through a broadcast rather than the view and pauses the OTP timer
     * with it; hideLoadingAndResume undoes both.
     */
    private void showLoadingBroadcast() {
        LocalBroadcastHelper.getInstance(context).sendBroadcast(
                new Intent("notify-show-loading"));
        sendPauseOtpTimer();
    }

    /**
     * Timestamps the result with the device's current time in "dd/MM/yyyy - HH:mm:ss" and hands it
     * to the view as a JSON string under the "item" key.
     */
    final void navigateToResult() {
        sendPauseOtpTimer();
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setAmount(amount);
        paymentInfo.setPayCode(payCode);
        paymentInfo.setTransTime(DateUtils.formatDate(
                new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(paymentInfo));
        view.onTransactionSuccess(bundle);
    }

    /**
     * Fills the return-trip fields only when there is at least one return passenger; otherwise
     * hasReturnTrip keeps its default of false and the fields stay empty.
     */
    private void bindReturnTrip() {
        if (returnTrips != null && returnTrips.size() > 0) {
            hasReturnTrip.set(true);
            DetailHistoryResponse.Data.Data2.DsKhachChieuDi returnTrip =
                    returnTrips.get(0);
            // Train code and stations come from the first return passenger, so all return
            // passengers are taken to share one train and route.
            returnTrainCode.set(returnTrip.getMaCtau());
            returnCount.set(String.valueOf(returnTrips.size()));
            returnFromStation.set(returnTrip.getTenGaDi());
            returnToStation.set(returnTrip.getTenGaDen());
            // Return times come from the second train, so they stay empty unless at least two
            // trains are present.
            if (trains != null && trains.size() > 1) {
                TrainEntity retTrain = trains.get(1);
                // Every " - " is removed from the formatted date before ", " and the departure
                // time are appended.
                returnDepartureTime.set(retTrain.getNgayDiFomat().replace(" - ", "") +
                        ", " + retTrain.getGioDi());
                returnArrivalTime.set(retTrain.getNgayDenFomat().replace(" - ", "") +
                        ", " + retTrain.getGioDen());
            }

            StringBuilder seatStringBuilder = new StringBuilder();
            long total = 0;
            for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi item
                    : returnTrips) {
                seatStringBuilder.append(
                        context.getString(R.string.train_ticket_seat, item.getChoSo(),
                                item.getToaSo()));
                seatStringBuilder.append("|");
                // Fares are summed as a long; for example fares of 350000 and 420000 give 770000
                // before formatting.
                total += item.getTienThu();
            }
            // The list is known to be non-empty here, so the builder ends with "|" and trimming
            // one character is safe; two seats give "A|B|", which becomes "A|B".
            String seatsStr = seatStringBuilder.substring(0, seatStringBuilder.length() - 1);
            returnSeats.set(seatsStr);
            returnTotalFare.set(FormatUtils.formatLongObject(total));
        }
    }

    /**
     * Keeps the raw pay code for the success result and mirrors it into payCodeText, which the
     * bill-info and payment-init requests read; with no booking data both stay null.
     */
    private void bindPayCode() {
        if (bookData != null) {
            payCode = bookData.getPayCode();
            payCodeText.set(payCode);
        }
    }

    /**
     * Same steps as bindReturnTrip, but for outbound passengers, with times taken from the first
     * train, so one train is enough.
     */
    private void bindGoTrip() {
        if (goTrips != null && goTrips.size() > 0) {
            DetailHistoryResponse.Data.Data2.DsKhachChieuDi goTrip = goTrips.get(0);
            goTrainCode.set(goTrip.getMaCtau());
            goCount.set(String.valueOf(goTrips.size()));
            goFromStation.set(goTrip.getTenGaDi());
            goToStation.set(goTrip.getTenGaDen());
            if (trains != null && trains.size() > 0) {
                TrainEntity goTrain = trains.get(0);
                goDepartureTime.set(goTrain.getNgayDiFomat().replace(" - ", "") +
                        ", " + goTrain.getGioDi());
                goArrivalTime.set(goTrain.getNgayDenFomat().replace(" - ", "") +
                        ", " + goTrain.getGioDen());
            }

            StringBuilder seatStringBuilder = new StringBuilder();
            long total = 0;
            for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi item : goTrips) {
                seatStringBuilder.append(
                        context.getString(R.string.train_ticket_seat, item.getChoSo(),
                                item.getToaSo()));
                seatStringBuilder.append("|");
                total += item.getTienThu();
            }
            String seatsStr = seatStringBuilder.substring(0, seatStringBuilder.length() - 1);
            goSeats.set(seatsStr);
            goTotalFare.set(FormatUtils.formatLongObject(total));
        }
    }

    /**
     * Sends the OTP request through fetchOtp3 with the session id and selected source in the
     * header; its client header name matches the one submitOtpPayment uses, but the gateway call
     * differs.
     */
    final void submitBillPayment() {
        PaymentOtpRequest baseRequest = new PaymentOtpRequest();
        baseRequest.setIsSendNotification(true);
        baseRequest.setIsOvdService(true);
        baseRequest.getHeader().setSessionId(sessionId);
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        baseRequest.getHeader().setTransactionType(TransactionType.D_VNPAY_TRAIN_TICKET.name());
        baseRequest.getHeader().setSourceType(paymentSource.getSourceType());
        baseRequest.getHeader().setSourceId(paymentSource.getSourceId());
        // The header field is built from the request after its header is filled, so it must stay
        // after every header setter.
        baseRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope<PaymentOtpRequest> env = new RequestEnvelope<>();
        env.setBody(baseRequest);
        env.setClientHeaderField("doPaymentBill");

        rx.Subscription subs = apiService.fetchOtp3(env)
                .subscribe(new ConfirmCallback(this));
        disposables.add(subs);
    }

    /**
     * clear unsubscribes every held request and leaves the composite usable, so requests started
     * after stop are still tracked.
     */
    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Hides the balance while the request is in flight; InfoCallback receives the result.
     */
    private void fetchBalance() {
        showBalance.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSourceType(paymentSource.getSourceType());
        request.getHeader().setSourceId(paymentSource.getSourceId());
        request.setSourceObjectNumber(paymentSource.getSourceObjectNumber());
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> env = new RequestEnvelope<>();
        env.setBody(request);
        env.setClientHeaderField("getBalanceAmount");

        rx.Subscription subsSrcInfo = apiService.fetchSourceObject(env)
                .subscribe(new InfoCallback(this));
        disposables.add(subsSrcInfo);
    }

    /**
     * Runs from the constructor, so the loading indicator shows as the screen opens;
     * SourceListCallback receives the list.
     */
    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest baseRequest = new BareRequest();
        baseRequest.getHeader().setTransactionType(TransactionType.D_VNPAY_TRAIN_TICKET.name());
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        // The envelope is a raw type because the body is declared as BaseRequest.
        RequestEnvelope env = new RequestEnvelope<>();
        env.setBody(baseRequest);
        env.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subs = apiService.fetchBare(env)
                .subscribe(new SourceListCallback(this));
        disposables.add(subs);
    }

    /**
     * Closes the OTP screen before the result is shown; navigateToResult also pauses the OTP
     * timer.
     */
    final void closeOtpAndNavigate() {
        LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("notify-close-otp-screen"));
        navigateToResult();
    }

    final void hideLoadingAndResume() {
        LocalBroadcastHelper.getInstance(context).sendBroadcast(new Intent("notify-hide-loading"));
        sendResumeOtpTimer();
    }

    public void cancelTicket() {
        view.cancelTicket();
    }

    /**
     * Within one second of the previous accepted click, the click is dropped and lastClickTime is
     * left unchanged, so the window counts from the last accepted click.
     */
    public void onConfirmClick() {
        // ignore repeated clicks within one second
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (isBillMode) {
            initiatePayment(true);
        } else {
            fetchBillInfo(true);
        }
    }

    /**
     * The check is by reference, so an equal but distinct TransferAccount still triggers both
     * requests. A null item clears the balance but leaves isPaymentReady and isBillMode as they
     * were and sends no request.
     */
    public void setPaymentSource(TransferAccount item) {
        // The spinner can report the same selection more than once (its first layout and the
        // default selection); only a source other than the current one is fetched.
        if (item == paymentSource) {
            return;
        }
        paymentSource = item;
        balance.set("");
        if (paymentSource != null) {
            isPaymentReady.set(true);
            isBillMode = false;
            fetchBalance();
            // Passing false loads bill info without the loading indicator, since this runs on
            // selection and not on a user confirm.
            fetchBillInfo(false);
        }
    }

    /**
     * The amount check runs before the loading indicator is shown, so a rejected payment never
     * displays it.
     */
    private void initiatePayment(boolean trueLoading) {
        // The digits extracted from contactInfo and the balance text are each parsed to a float;
        // if the first is greater, a not-enough-balance message is shown and no request is sent.
        if (AppUtils.parseFloatSafe(FormatUtils.extractDigits(contactInfo.get())) >
                AppUtils.parseFloatSafe(balance.get())) {
            view.showMessage(context.getString(R.string.common_available_not_enough));
            return;
        }
        if (trueLoading) {
            view.showLoading();
        }
        TransactionPaymentInitRequest baseRequest = new TransactionPaymentInitRequest();
        baseRequest.setReceiveAccount(payCodeText.get());
        baseRequest.setTotalAmount(amount);
        baseRequest.setBillInfos(billList);
        baseRequest.setPromocy(billItems);
        baseRequest.setDebitAccountNo(paymentSource.getSourceObjectNumber());
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        baseRequest.getHeader().setTransactionType(TransactionType.D_VNPAY_TRAIN_TICKET.name());
        baseRequest.getHeader().setSourceType(paymentSource.getSourceType());
        baseRequest.getHeader().setSourceId(paymentSource.getSourceId());

        // bill codes and amounts joined with "|"
        StringBuilder bills = new StringBuilder();
        if (billList != null) {
            for (BillInfo item : billList) {
                if (!TextUtils.isEmpty(item.getBillCode())) {
                    bills.append(item.getBillCode())
                            .append("|");
                }
                if (!TextUtils.isEmpty(item.getBillAmount())) {
                    bills.append(item.getBillAmount())
                            .append("|");
                }
            }
        }
        String billCat = bills.toString();
        // The last "|" is trimmed only when something was appended, so an empty or null bill list
        // yields an empty string.
        if (!TextUtils.isEmpty(billCat)) {
            billCat = billCat.substring(0, billCat.length() - 1);
        }
        // The signature covers the debit account, amount and joined bills, so any later change to
        // those values on the request would not match it; OtpStatusCallback handles the reply.
        String headerValue = CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context, baseRequest, paymentSource.getSourceObjectNumber(),
                amount, billCat
        );
        baseRequest.getHeader().setSignature(headerValue);

        RequestEnvelope<TransactionPaymentInitRequest> env = new RequestEnvelope<>();
        env.setBody(baseRequest);
        env.setClientHeaderField("initTransactionPayment");

        rx.Subscription subs = apiService.initTransactionPayment(env)
                .subscribe(new OtpStatusCallback(this));
        disposables.add(subs);
    }

    /**
     * Uses the same one-second guard as onConfirmClick and the same lastClickTime before sending
     * the OTP.
     */
    public void onOtpConfirm(String otp) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        submitOtpPayment(otp);
    }

    /**
     * trueLoading both controls the indicator here and is passed on to PromotionCallback with the
     * result.
     */
    void fetchBillInfo(boolean trueLoading) {
        if (trueLoading) {
            view.showLoading();
        }
        BillInfoRequest baseRequest = new BillInfoRequest();
        baseRequest.getHeader().setTransactionType(TransactionType.D_VNPAY_TRAIN_TICKET.name());
        baseRequest.getHeader().setSourceType(paymentSource.getSourceType());
        baseRequest.getHeader().setSourceId(paymentSource.getSourceId());
        // The pay code is sent in the promocy field and receive-account is set to "Y".
        baseRequest.setPromocy(payCodeText.get());
        baseRequest.setReceiveAccount("Y");
        baseRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope<BillInfoRequest> env = new RequestEnvelope<>();
        env.setBody(baseRequest);
        env.setClientHeaderField("getBillInfo");

        rx.Subscription subs = apiService.getBillInfo(env)
                .subscribe(new PromotionCallback(this, trueLoading));
        disposables.add(subs);
    }

    /**
     * After the message broadcast, a second broadcast asks the OTP screen to clear the entered
     * code.
     */
    final void showOtpMessage(String messageType, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", messageType);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent clearOtp = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearOtp);
    }

    /**
     * Shows the overlay and pauses the OTP timer before sending; SubmitCallback receives the
     * reply.
     */
    private void submitOtpPayment(String otp) {
        showLoadingBroadcast();
        // pay with otp
        OtpOvdRequest baseRequest = new OtpOvdRequest();
        baseRequest.setOtp(otp);
        baseRequest.setIsSendNotification(true);
        baseRequest.setIsOvdService(true);
        baseRequest.getHeader().setSessionId(sessionId);
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        baseRequest.getHeader().setTransactionType(TransactionType.D_VNPAY_TRAIN_TICKET.name());
        baseRequest.getHeader().setSourceType(paymentSource.getSourceType());
        baseRequest.getHeader().setSourceId(paymentSource.getSourceId());
        // As in submitBillPayment, the header field is built after all header values are set.
        baseRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope<OtpOvdRequest> env = new RequestEnvelope<>();
        env.setBody(baseRequest);
        env.setClientHeaderField("doPaymentBill");

        rx.Subscription subs = apiService.fetchOtpOvd(env)
                .subscribe(new SubmitCallback(this));
        disposables.add(subs);
    }

    /**
     * The message is shown when the code is empty, without calling handleBusinessError, or when
     * handleBusinessError returns true for a non-empty code; when it returns false, nothing is
     * shown here.
     */
    final void showMessageIfInvalid(String code, String message) {
        if (TextUtils.isEmpty(code) ||
                NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
