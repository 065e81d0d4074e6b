/*
 * Runs the bill payment confirmation screen. On construction it filters the bill's attribute rows
 * for display; submitPayment then starts one of three backend payment flows chosen by the bill's
 * UI type, and confirmWithOtp picks the matching OTP confirmation call by the same rule. Each
 * request copies category, provider, source and device identifiers into its header, and the three
 * init requests add a signature built from pipe-joined key fields. Every response goes to a
 * callback object given this presenter, and each subscription is kept in one CompositeSubscription
 * that stop() clears. Loading and the OTP timer are mostly driven through local broadcasts rather
 * than direct view calls.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BillDetail;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.BillSummary;
import com.melsavex.lienviet24h.model.DisplayField;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.remote.BillApiGateway;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentInitRequest;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.OtherGatewayOtpRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class BillPayConfirmPresenter implements BillPayConfirmContract {
    private Context context;
    BillPayConfirmView view;
    private RemoteDataRepository promoService;
    private BillApiGateway billService;
    private ApiGateway transactionService;
    private CompositeSubscription subscriptions;
    /**
     * Payment data shared by every request; submitPayment writes settled amounts into its first
     * bill's details before sending, and navigateWithResult serializes it.
     */
    PaymentBill billInfo;
    /**
     * Sent as the OTP token header by all three confirm flows; no method in this class assigns it.
     */
    String otpCode;
    /**
     * Both are created in loadBillAttributes, so they are non-null once the constructor returns.
     */
    public ObservableField<String> title, sourceLabel;
    List<String> ticketBillTypes = Arrays.asList("D_PAYBILL_TRAIN_TICKET", "D_PAYBILL_CAR_TICKET");

    /**
     * The service singletons are fetched before loadBillAttributes, and loadBillAttributes runs
     * last because it reads billInfo and calls view.showAttributes during construction.
     */
    BillPayConfirmPresenter(Context context, BillPayConfirmView view, PaymentBill billInfo) {
        this.context = context;
        this.view = view;
        this.billInfo = billInfo;
        this.billService = BillApiGateway.getInstance();
        this.promoService = RemoteDataRepository.getInstance();
        this.transactionService = ApiGateway.getInstance();
        subscriptions = new CompositeSubscription();
        loadBillAttributes();
    }

    /**
     * No work on start; all setup happens in the constructor.
     */
    @Override
    public void start() {

    }

    /**
     * Reverses showLoadingAndPauseOtp: hides the broadcast-driven loading indicator, then lets the
     * OTP countdown continue.
     */
    final void hideLoadingAndResumeOtp() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        this.resumeOtpTimer();
    }

    /**
     * Rows of attribute type DA or TA are always kept; any other row is kept only if both its
     * display name and value are non-empty and neither is the literal text "null", so a row with
     * name "Fee" and value "null" is dropped. The kept items are the same objects as in billInfo,
     * only placed in a new list.
     */
    private void loadBillAttributes() {
        title = new ObservableField<>(this.context.getString(R.string.my_card_pay_confirm_title));
        sourceLabel = new ObservableField<>(this.billInfo.getSourceLabelAccount());
        List<InputField> dataTmp = this.billInfo.getAttrBillInfoLists();
        List<InputField> data = new ArrayList<>();
        for (InputField item : dataTmp) {
            if ("DA".equals(item.getAttributeType()) || "TA".equals(item.getAttributeType())) {
                data.add(item);
            } else if (!TextUtils.isEmpty(item.getDisplayName()) && !TextUtils.isEmpty(item.getDisplayValue()) && !"null".equals(item.getDisplayName()) && !"null".equals(item.getDisplayValue())) {
                data.add(item);
            }
        }
        view.showAttributes(data);
    }

    /**
     * Self-care merchant flow: sends the offline bill summaries with customer code, debit account
     * and merchant site id, and hands the response to ChallengeCallback. Loading is shown by
     * broadcast and the OTP timer is paused, unlike the other two init flows.
     */
    private void submitSelfCarePayment() {
        this.showLoadingAndPauseOtp();
        BillPaymentInitRequest request = new BillPaymentInitRequest();
        request.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        request.getHeader().setProviderCode(this.billInfo.getProviderCode());
        request.getHeader().setSourceType(this.billInfo.getSourceType());
        request.getHeader().setSourceId(this.billInfo.getSourceId());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.setBillInfos(this.billInfo.getBillInfoOffline());
        request.setCustomerCode(this.billInfo.getReceiveAccount());
        request.setDebitAccountNo(this.billInfo.getSourceObjectNumber());
        request.setMerchantSiteId(this.billInfo.getMerchantSiteId());
        // The signature input order is fixed: debit account, merchant site id, then one code and
        // amount pair per offline bill, e.g. account 123, site M01 and one bill B1 of 50000 give
        // "123|M01|B1|50000". Changing the order or separator changes the signature.
        List<String> params = new ArrayList<>();
        params.add(this.billInfo.getSourceObjectNumber());
        params.add(this.billInfo.getMerchantSiteId());
        for (BillSummary item : this.billInfo.getBillInfoOffline()) {
            params.add(item.getBillCode());
            params.add(item.getBillAmount());
        }
        String dashParam = TextUtils.join("|", params);
        String signature = CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, request, dashParam);
        request.getHeader().setSignature(signature);
        RequestEnvelope<BillPaymentInitRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initPaymentMerchantSelfCare");
        rx.Subscription subscription = this.billService.initPaymentMerchantSelfCare(envelope).subscribe(new ChallengeCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }

    /**
     * Transaction flow: sends receive account, total, bill infos, debit account and description,
     * showing loading directly on the view; the response goes to OtpResultCallback.
     */
    private void submitTransactionPayment() {
        this.view.showLoading();
        TransactionPaymentInitRequest request = new TransactionPaymentInitRequest();
        request.setReceiveAccount(this.billInfo.getReceiveAccount());
        request.setTotalAmount(this.billInfo.getTotalAmount());
        request.setBillInfos(this.billInfo.getBillInfos());
        request.setDebitAccountNo(this.billInfo.getSourceObjectNumber());
        request.setDescription(this.billInfo.getDescription());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        request.getHeader().setSourceType(this.billInfo.getSourceType());
        request.getHeader().setSourceId(this.billInfo.getSourceId());
        request.getHeader().setProviderCode(this.billInfo.getProviderCode());
        // Signature input is debit account, description, then code and amount for each bill info,
        // joined with "|", built from the request's own fields after they are set.
        List<String> params = new ArrayList<>();
        params.add(request.getDebitAccountNo());
        params.add(request.getDescription());
        for (BillInfo item : this.billInfo.getBillInfos()) {
            params.add(item.getBillCode());
            params.add(item.getBillAmount());
        }
        String dashParam = TextUtils.join("|", params);
        String signature = CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, request, dashParam);
        request.getHeader().setSignature(signature);
        RequestEnvelope<TransactionPaymentInitRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initTransactionPayment");
        rx.Subscription subscription = this.transactionService.initTransactionPayment(envelope).subscribe(new OtpResultCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Shows the broadcast loading indicator and pauses the OTP countdown so it does not run out
     * while a request is pending.
     */
    private void showLoadingAndPauseOtp() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        this.pauseOtpTimer();
    }

    /**
     * Passes the whole billInfo as JSON under key "item", so the result screen sees any settled
     * amounts written by submitPayment.
     */
    private void navigateWithResult() {
        Bundle bundleNext = new Bundle();
        bundleNext.putString("item", JsonUtils.toJson(this.billInfo));
        view.showResultScreen(bundleNext);
    }

    /**
     * Asks the backend whether a standing order exists for the receiving account and provider,
     * with the provider code sent as both provider code and provider name; the response goes to
     * PaymentOptionCallback.
     */
    final void checkStandingOrder() {
        ProductInputRequest requestBody = new ProductInputRequest();
        requestBody.setInputValue(this.billInfo.getReceiveAccount());
        requestBody.setProductCode(this.billInfo.getProviderCode());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        requestBody.getHeader().setSourceType(this.billInfo.getSourceType());
        requestBody.getHeader().setSourceId(this.billInfo.getSourceId());
        requestBody.getHeader().setProviderCode(this.billInfo.getProviderCode());
        requestBody.getHeader().setProviderName(this.billInfo.getProviderCode());
        requestBody.getHeader().setSourceValue(this.billInfo.getSourceObjectNumber());
        RequestEnvelope<ProductInputRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("checkExistStandingOrder");
        rx.Subscription subscription = this.billService.checkExistStandingOrder(envelope).subscribe(new PaymentOptionCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }

    /**
     * Sums the settledAmount cells of every checked DA row, each passed through
     * FormatUtils.extractDigits and parsed as a double, e.g. two checked rows of 100000 and 50000
     * give amount "150000.0". A null result throws NullPointerException through requireNonNull,
     * and an empty one throws NumberFormatException from parseDouble. The promotion and total rows
     * are flagged as loading first, and the reply goes to FeeCallback.
     */
    private void fetchPromotion() {
        this.setRowsLoading(true);
        double sum = 0;
        for (InputField n : this.billInfo.getAttrBillInfoLists()) {
            if (n.isCheck() && "DA".equals(n.getAttributeType())) {
                for (DisplayField mm : n.getLstDetailAttr()) {
                    if ("settledAmount".equals(mm.getColumnName())) {
                        String getDisplayValue = mm.getDisplayValue();
                        getDisplayValue = FormatUtils.extractDigits(getDisplayValue);
                        double getAmountValue = Double.parseDouble(Objects.requireNonNull(getDisplayValue));
                        sum = sum + getAmountValue;
                    }
                }
            }
        }
        String amount = String.valueOf(sum);
        if (TextUtils.isEmpty(amount)) {
            this.view.showMessage(this.context.getString(R.string.paybill_amount_null_daiichi));
            return;
        }
        ObjectQuantityRequest requestBody = new ObjectQuantityRequest();
        requestBody.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        requestBody.getHeader().setProviderCode(this.billInfo.getProviderCode());
        requestBody.getHeader().setSourceType(this.billInfo.getSourceType());
        requestBody.getHeader().setSourceId(this.billInfo.getSourceId());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.setAmount(amount);
        // The promotion query is for one unit of extension type "P" keyed by the provider code.
        requestBody.setExtType("P");
        requestBody.setExtValue(this.billInfo.getProviderCode());
        requestBody.setQuantity("1");
        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("getPromocy");
        rx.Subscription subscription = this.promoService.getPromocy(envelope).subscribe(new FeeCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }

    /**
     * Closes the OTP screen before moving to the result screen.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        this.navigateWithResult();
    }

    public void goBack() {
        this.view.finishScreen();
    }

    /**
     * Dispatches on UI type: "UIPayOtherApt_List" goes to the self-care flow, "UIPayHaUI1_List" to
     * the transaction flow, and anything else, including null, continues to the batch gateway flow
     * below.
     */
    public void submitPayment() {
        if ("UIPayOtherApt_List".equals(this.billInfo.getUiType())) {
            this.submitSelfCarePayment();
            return;
        }
        if ("UIPayHaUI1_List".equals(this.billInfo.getUiType())) {
            this.submitTransactionPayment();
            return;
        }
        // This local billInfo is the first BillInfo entry, not the field; an empty bill list
        // throws IndexOutOfBoundsException here, and only this entry's details are updated.
        BillInfo billInfo = this.billInfo.getBillInfos().get(0);
        // For each detail, every DA row cell with the same area type sets its settled amount:
        // checked rows copy the digits of their settledAmount cell, unchecked rows reset it to 0.
        for (BillDetail detail :
                billInfo.getBillDetails()) {
            for (InputField n : this.billInfo.getAttrBillInfoLists()) {
                if ("DA".equals(n.getAttributeType())) {
                    for (DisplayField mm : n.getLstDetailAttr()) {
                        if (detail.getAreaType() == mm.getAreaType()) {
                            if (n.isCheck()) {
                                if ("settledAmount".equals(mm.getColumnName())) {
                                    String getSettledAmount = mm.getDisplayValue();
                                    getSettledAmount = FormatUtils.extractDigits(getSettledAmount);
                                    long settledAmount = Long.parseLong(Objects.requireNonNull(getSettledAmount));
                                    detail.setSettledAmount(settledAmount);
                                }
                            } else {
                                detail.setSettledAmount(0L);
                            }
                        }
                    }
                }
            }
        }
        // A detail whose bill type is not "P" may not settle more than its bill amount, e.g. bill
        // amount "200000" with settled 250000 shows the formatted limit and stops before any
        // loading or request. The bill amount must parse as a long.
        for (BillDetail detail :
                billInfo.getBillDetails()) {
            if (!"P".equals(detail.getBillType())) {
                if (detail.getSettledAmount() > Long.parseLong(detail.getBillAmount()) && detail.getSettledAmount() != 0) {
                    this.view.showMessage(this.context.getString(R.string.paybill_amount_bill_daiichi, FormatUtils.formatNumberString(detail.getBillAmount())));
                    return;
                }
            }
        }
        // Batch gateway request, signed the same way as the transaction flow; the response goes to
        // OtpRequestCallback.
        this.view.showLoading();
        BillBatchPaymentRequest request = new BillBatchPaymentRequest();
        request.setReceiveAccount(this.billInfo.getReceiveAccount());
        request.setTotalAmount(this.billInfo.getTotalAmount());
        request.setBillInfos(this.billInfo.getBillInfos());
        request.setDebitAccountNo(this.billInfo.getSourceObjectNumber());
        request.setDescription(this.billInfo.getDescription());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        request.getHeader().setSourceType(this.billInfo.getSourceType());
        request.getHeader().setSourceId(this.billInfo.getSourceId());
        request.getHeader().setProviderCode(this.billInfo.getProviderCode());
        List<String> params = new ArrayList<>();
        params.add(request.getDebitAccountNo());
        params.add(request.getDescription());
        for (BillInfo item : this.billInfo.getBillInfos()) {
            params.add(item.getBillCode());
            params.add(item.getBillAmount());
        }
        String dashParam = TextUtils.join("|", params);
        String signature = CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, request, dashParam);
        request.getHeader().setSignature(signature);
        RequestEnvelope<BillBatchPaymentRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initPaymentOtherGateway");
        rx.Subscription subscription = this.billService.initPaymentOtherGateway(envelope).subscribe(new OtpRequestCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }

    /**
     * OTP confirmation for the transaction flow, sent with notification and OVD flags set. Its
     * signature comes from getLoanCacheKey without a suffix and is set on the request rather than
     * its header; the response goes to ConfirmStatusCallback.
     */
    private void confirmWithOtpInternal(String otp) {
        this.showLoadingAndPauseOtp();
        OtpOvdRequest requestOTP = new OtpOvdRequest();
        requestOTP.setOtp(otp);
        requestOTP.setIsSendNotification(true);
        requestOTP.setIsOvdService(true);
        requestOTP.getHeader().setOtpToken(this.otpCode);
        requestOTP.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestOTP.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        requestOTP.getHeader().setSourceType(this.billInfo.getSourceType());
        requestOTP.getHeader().setSourceId(this.billInfo.getSourceId());
        requestOTP.getHeader().setProviderCode(this.billInfo.getProviderCode());
        String signature = CacheKeyBuilder.getLoanCacheKey(this.context, requestOTP);
        requestOTP.setHeaderField(signature);
        RequestEnvelope<OtpOvdRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestOTP);
        envelope.setClientHeaderField("doPaymentBill");
        rx.Subscription subscription = this.transactionService.fetchOtpOvd(envelope).subscribe(new ConfirmStatusCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }


    /**
     * clear() unsubscribes every pending call, so no callback runs after stop, but keeps the
     * composite usable for calls made later.
     */
    @Override
    public void stop() {
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
    }

    /**
     * Scrolls to the first TABLE_DAIICHI row whose area type matches, by its index in the
     * unfiltered attribute list. When activated, each checked DA row's settledAmount cell is reset
     * to its display amount, e.g. a cell edited to 30000 returns to its original 120000, and the
     * promotion is then fetched again from the new sums.
     */
    public void updateAmountRow(int areaType, boolean isActive) {
        List<InputField> dataTmp = this.billInfo.getAttrBillInfoLists();
        for (int i = 0; i < dataTmp.size(); i++) {
            if ("TABLE_DAIICHI".equals(dataTmp.get(i).getColumnName()) && areaType == dataTmp.get(i).getAreaType()) {
                this.view.scrollToRow(i);
                break;
            }
        }
        if (isActive) {
            for (InputField n : this.billInfo.getAttrBillInfoLists()) {
                if (n.isCheck() && "DA".equals(n.getAttributeType())) {
                    for (DisplayField mm : n.getLstDetailAttr()) {
                        if ("settledAmount".equals(mm.getColumnName())) {
                            mm.setDisplayValue(mm.getDisplayAmount());
                        }
                    }
                }
            }
        }
        this.fetchPromotion();
    }

    /**
     * OTP confirmation for the batch gateway flow; it carries the OTP token and code but no
     * signature, and the response goes to GatewayCallback.
     */
    final void payViaOtherGateway(String otp) {
        this.showLoadingAndPauseOtp();
        OtherGatewayOtpRequest requestBody = new OtherGatewayOtpRequest();
        requestBody.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        requestBody.getHeader().setProviderCode(this.billInfo.getProviderCode());
        requestBody.getHeader().setSourceType(this.billInfo.getSourceType());
        requestBody.getHeader().setSourceId(this.billInfo.getSourceId());
        requestBody.getHeader().setOtpToken(this.otpCode);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.setOtp(otp);
        RequestEnvelope<OtherGatewayOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("paymentOtherGateway");
        rx.Subscription subscription = this.billService.paymentOtherGateway(envelope).subscribe(new GatewayCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }

    /**
     * The argument is not read; the amount is recomputed from the checked attribute rows.
     */
    public void recalculateAmount(int settledAmount) {
        this.fetchPromotion();
    }

    /**
     * Uses the same UI type mapping as submitPayment, but a null UI type throws
     * NullPointerException here because switch on a null String does.
     */
    public void confirmWithOtp(String otp) {
        switch (this.billInfo.getUiType()) {
            case "UIPayOtherApt_List":
                this.confirmMerchantPayment(otp);
                break;
            case "UIPayHaUI1_List":
                this.confirmWithOtpInternal(otp);
                break;
            default:
                this.payViaOtherGateway(otp);
        }
    }

    private void broadcastOtpMessage(String formType, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);

        Intent clearOtpIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(clearOtpIntent);
    }

    /**
     * Shows the message only when the code is empty or NavigationHelper.handleBusinessError
     * returns true for it.
     */
    final void showValidationMessage(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, this.context)) {
            this.view.showMessage(message);
        }
    }

    /**
     * Flags the promocyValue and totalAmount rows as loading or done and scrolls to both. If
     * several rows share a column name the last one wins, and a missing row leaves its index at 0,
     * so the view scrolls to the first row.
     */
    void setRowsLoading(boolean active) {
        int promocyIndex = 0;
        int total = 0;
        for (InputField n : this.billInfo.getAttrBillInfoLists()) {
            if ("promocyValue".equals(n.getColumnName())) {
                promocyIndex = this.billInfo.getAttrBillInfoLists().indexOf(n);
                n.setShowLoading(active);
            }
            if ("totalAmount".equals(n.getColumnName())) {
                total = this.billInfo.getAttrBillInfoLists().indexOf(n);
                n.setShowLoading(active);
            }
        }
        this.view.scrollToRow(promocyIndex);
        this.view.scrollToRow(total);
    }

    /**
     * OTP confirmation for the self-care merchant flow, repeating customer code, debit account and
     * merchant site id with the OTP token and code; the response goes to PaymentStatusCallback.
     */
    private void confirmMerchantPayment(String otp) {
        this.showLoadingAndPauseOtp();
        BillPaymentRequest requestBody = new BillPaymentRequest();
        requestBody.getHeader().setCategoryCode(this.billInfo.getCategoryCode());
        requestBody.getHeader().setProviderCode(this.billInfo.getProviderCode());
        requestBody.getHeader().setSourceType(this.billInfo.getSourceType());
        requestBody.getHeader().setSourceId(this.billInfo.getSourceId());
        requestBody.getHeader().setOtpToken(this.otpCode);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.setCustomerCode(this.billInfo.getReceiveAccount());
        requestBody.setDebitAccountNo(this.billInfo.getSourceObjectNumber());
        requestBody.setMerchantSiteId(this.billInfo.getMerchantSiteId());
        requestBody.setOtp(otp);
        RequestEnvelope<BillPaymentRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("confirmPaymentMerchantSelfCare");
        rx.Subscription subscription = this.billService.confirmPaymentMerchantSelfCare(envelope).subscribe(new PaymentStatusCallback(BillPayConfirmPresenter.this));
        this.subscriptions.add(subscription);
    }
}
