/*
 * Drives a CITAD bank transfer in two server calls. onConfirm sends an init request built from the
 * TransferRequest; InitTransferCallback stores the returned transId and either submits at once
 * with an empty OTP or asks the view to open the OTP popup. The OTP entered there comes back
 * through onOtpConfirmed, transferViaCitad submits the transfer, and SubmitTransferCallback
 * reports the result. The presenter talks to the popup only through local broadcasts, and each
 * network subscription is collected in disposables so stop can cancel them.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.model.TransferRequest;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BankTransferRequest;
import com.melsavex.lienviet24h.request.CitadTransferRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmTransferPresenter implements ConfirmTransferPresenterContract {
    private ApiGateway repository;
    /**
     * Created only when init finds a transaction; otherwise it stays null, which is why stop
     * checks it.
     */
    private CompositeSubscription disposables;

    ConfirmTransferView view;
    private Context context;
    /**
     * Set by InitTransferCallback from the init response and needed before transferViaCitad runs,
     * since it goes into the submit header and onto the transaction passed to the success screen.
     */
    String transId;
    TransferRequest transaction;
    /**
     * Shared by onConfirm and onOtpConfirmed, so a tap on either within 1000 ms of the last
     * accepted one is ignored.
     */
    private long lastClickTime = 0;

    public ObservableField<String> sourceName;
    public ObservableField<String> title;

    ConfirmTransferPresenter(Context context, ConfirmTransferView view, TransferRequest transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        init();
    }

    /**
     * With no transaction the screen is closed and nothing else is set up, leaving repository,
     * disposables, title and sourceName null.
     */
    private void init() {
        if (transaction == null) {
            view.closeScreen();
            return;
        }
        repository = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));
        sourceName = new ObservableField<>(transaction.getSourceDisplayName());
        view.showConfirmModels(transaction.getConfirmModels());
    }

    /**
     * Builds the init request from the header fields plus the device id, the bank and receiver
     * details, a signature and the account part. Its response goes to InitTransferCallback, which
     * decides whether an OTP step follows. The loading shown here is hidden by a callback, not by
     * this method.
     */
    private void initTransactionTransfer() {
        view.showLoading();
        BankTransferRequest request = new BankTransferRequest();
        request.getHeader().setCategoryCode(transaction.getCategoryCode());
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setSourceId(transaction.getSourceId());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        request.setBankName(transaction.getBankName());
        request.setBankCode(transaction.getBankCode());
        request.setBranchCode(transaction.getBranchCode());
        request.setBranchName(transaction.getBranchName());
        request.setProvinceCode(transaction.getProvinceCode());
        request.setProvinceName(transaction.getProvinceName());
        request.setCitadMethod(transaction.getCitadMethod());
        request.setCitadCode(transaction.getCitadCode());
        request.setReceiverName(transaction.getReceiverName());
        request.setUniqueValue(transaction.getReceiverIdentify());
        request.setReceiverAddress(transaction.getReceiverAddress());
        request.setDateOfIssue(transaction.getIssueDate());
        request.setPlaceOfIssue(transaction.getIssuePlace());
        request.setExtValue(transaction.getTransactionDate());
        request.setExpectedDate(transaction.getTransactionDate());

        // The signature suffix joins fields with '|', and which fields depends on the CITAD
        // method: "CMND" uses identity details (12 fields), "ACCOUNT" uses the receiver account (9
        // fields), and any other method leaves the suffix empty. An ACCOUNT transfer gives
        // bank|branch|citad|name|ACCOUNT|date|source|account|amount.
        String cacheKey = "";
        if ("CMND".equals(transaction.getCitadMethod())) {
            cacheKey = transaction.getBankCode() + "|" + transaction.getBranchCode() + "|"
                    + transaction.getCitadCode() + "|" + transaction.getReceiverName() + "|"
                    + transaction.getReceiverIdentify() + "|" + transaction.getReceiverAddress() + "|"
                    + transaction.getIssueDate() + "|" + transaction.getIssuePlace() + "|"
                    + transaction.getCitadMethod() + "|" + transaction.getTransactionDate() + "|"
                    + transaction.getSourceObjectNumber() + "|" + transaction.getAmount();
        } else if ("ACCOUNT".equals(transaction.getCitadMethod())) {
            cacheKey = transaction.getBankCode() + "|" + transaction.getBranchCode() + "|"
                    + transaction.getCitadCode() + "|" + transaction.getReceiverName() + "|"
                    + transaction.getCitadMethod() + "|" + transaction.getTransactionDate() + "|"
                    + transaction.getSourceObjectNumber() + "|" + transaction.getReceiverAccount()
                    + "|" + transaction.getAmount();
        }
        // The header signature is built from the request as filled so far plus the suffix above;
        // the account part is attached afterwards.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, cacheKey));

        TransferInput input = new TransferInput();
        input.setDebitAccountNo(transaction.getSourceObjectNumber());
        input.setCreditAccountNo(transaction.getReceiverAccount());
        input.setAmount(transaction.getAmount());
        input.setDescription(transaction.getNote());
        request.setAccountTrans(input);

        RequestEnvelope<BankTransferRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("initTransactionTransferViaCitad");
        envelope.setBody(request);

        // Keeping the subscription in disposables lets stop cancel it if the screen goes away
        // before the server answers.
        Subscription subscription = repository.initTransaction(envelope)
                .subscribe(new InitTransferCallback(this));
        disposables.add(subscription);
    }

    public void goBack() {
        view.closeScreen();
    }

    public void onConfirm() {
        // With lastClickTime at 5000 ms, a tap at 5600 ms gives 600 < 1000 and is dropped, while
        // one at 6100 ms is accepted and resets the time.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        initTransactionTransfer();
    }

    /**
     * Submits the transfer under the transId from the init step. An empty OTP is what
     * InitTransferCallback passes when the status is "0": the popup broadcasts are skipped and the
     * fragment's own loading stays up. A non-empty OTP shows the popup's loading and pauses its
     * timer. The otp is handed to SubmitTransferCallback so it knows which of these two states to
     * undo.
     */
    final void transferViaCitad(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            showOtpLoading();
        }

        CitadTransferRequest request = new CitadTransferRequest();
        request.getHeader().setCategoryCode(transaction.getCategoryCode());
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setSourceId(transaction.getSourceId());
        request.getHeader().setTransId(transId);
        // Signed without a suffix, from the request as it stands once the header fields are set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        request.setOtp(otp);
        request.setBankName(transaction.getBankName());
        request.setBankCode(transaction.getBankCode());
        request.setBranchCode(transaction.getBranchCode());
        request.setBranchName(transaction.getBranchName());
        request.setProvinceCode(transaction.getProvinceCode());
        request.setProvinceName(transaction.getProvinceName());
        request.setCitadMethod(transaction.getCitadMethod());
        request.setCitadCode(transaction.getCitadCode());
        request.setReceiverName(transaction.getReceiverName());
        request.setUniqueValue(transaction.getReceiverIdentify());
        request.setReceiverAddress(transaction.getReceiverAddress());
        request.setDateOfIssue(transaction.getIssueDate());
        request.setPlaceOfIssue(transaction.getIssuePlace());
        request.setExtValue(transaction.getTransactionDate());

        TransferInput input = new TransferInput();
        input.setDebitAccountNo(transaction.getSourceObjectNumber());
        input.setCreditAccountNo(transaction.getReceiverAccount());
        input.setAmount(transaction.getAmount());
        input.setDescription(transaction.getNote());
        request.setAccountTrans(input);

        RequestEnvelope<CitadTransferRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferViaCitad");
        envelope.setBody(request);

        Subscription subscription = repository.fetchCitadTransfer(envelope).subscribe(new SubmitTransferCallback(this, otp));
        disposables.add(subscription);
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
     * Loading and timer move together: showing loading pauses the popup's OTP timer and
     * hideOtpLoading resumes it, so the two calls must stay paired.
     */
    private void showOtpLoading() {
        Intent notifyLoading = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(notifyLoading);
        pauseOtpTimer();
    }

    final void hideOtpLoading() {
        Intent notifyLoading = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(notifyLoading);
        resumeOtpTimer();
    }

    /**
     * Closes the popup, then copies transId onto the transaction and passes it as JSON under
     * "item", the same key initViews reads, to the success screen.
     */
    final void closeOtpScreen() {
        Intent notifyClose = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(notifyClose);

        Bundle bundle = new Bundle();
        transaction.setTransId(transId);
        bundle.putString("item", JsonUtils.toJson(transaction));
        view.goToNextScreen(bundle);
    }

    /**
     * Sends the error to the popup with the code as "form-type" and the text as "item", then asks
     * it to clear the entered OTP so the user can type it again.
     */
    final void showOtpMessage(String formType, String message) {
        Intent notifyMsg = new Intent("notify-otp-show-message");
        notifyMsg.putExtra("form-type", formType);
        notifyMsg.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(notifyMsg);

        Intent notifyClear = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(notifyClear);
    }

    /**
     * A message is shown when there is no error code, or when NavigationHelper.handleBusinessError
     * returns true for the code; when it returns false this method shows nothing.
     */
    final void showErrorMessage(String errorCode, String message) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Entry point for the OTP relayed by OtpNotifyReceiver, under the same 1000 ms debounce as
     * onConfirm; a null OTP passes the isEmpty checks downstream the same way an empty one does.
     */
    public void onOtpConfirmed(String otp) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        transferViaCitad(otp);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Cancels every pending init or submit call; the null check covers a presenter whose init
        // stopped early.
        if (disposables != null) {
            disposables.unsubscribe();
        }
    }
}
