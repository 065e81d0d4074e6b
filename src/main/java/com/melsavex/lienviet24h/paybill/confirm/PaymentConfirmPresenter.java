/*
 * Drives the confirmation step of a bill payment, from showing the bill attributes to sending the
 * OTP-confirmed transaction. The constructor filters the bill's attributes into the view.
 * `initPayment` then picks one of three signed init requests from the UI type and category code,
 * and `submitPayment` later sends the entered OTP down one of five submit paths chosen the same
 * way. Every request runs as an Rx subscription handled by a callback object built with this
 * presenter, and all subscriptions collect in one composite that `stop` clears. Loading and the
 * OTP timer are driven by local broadcasts, so the OTP screen can react without a reference to
 * this class.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.gateway.PaymentGateway;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.PaymentOtpRequest;
import com.melsavex.lienviet24h.request.OtpSendRequest;
import com.melsavex.lienviet24h.request.PosTransactionRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransferRequest;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentConfirmPresenter implements ConfirmPayBillView {

    // region Fields
    private ApiGateway apiManager;

    /**
     * Second gateway singleton; it carries the VietLott init and topup, tuition payment and
     * standing-order check, while `apiManager` carries the other requests.
     */
    private PaymentGateway vietLottApi;
    /**
     * Holds every subscription this presenter starts so that `stop` can cancel any in-flight
     * request in one call.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    private Context context;

    /**
     * Public observable holders so a data-binding layout can read them; both are created in
     * `prepareAttributes`, so they are null only before the constructor finishes.
     */
    public ObservableField<String> titleField;

    public ObservableField<String> sourceLabelField;

    List<String> hiddenCategories = Arrays.asList("D_PAYBILL_TRAIN_TICKET", "D_PAYBILL_CAR_TICKET");

    // endregion Fields

    // region Data Fields
    PaymentBill transactionInfo;
    ConfirmPayBillContract view;

    /**
     * Read into the header of every OTP submit request; nothing in this class assigns it, so it
     * holds whatever same-package code sets, or null until then.
     */
    String otpToken;

    // endregion Data Fields

    // region Constructor
    PaymentConfirmPresenter(Context context,
                            ConfirmPayBillContract view,
                            PaymentBill data
    ) {
        // All three fields must be set before `prepareAttributes` runs, because it reads
        // `context`, `transactionInfo` and `view`.
        this.context = context;
        this.view = view;
        this.transactionInfo = data;
        this.apiManager = ApiGateway.getInstance();
        this.vietLottApi = PaymentGateway.getInstance();
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        prepareAttributes();
    }

    // endregion Constructor

    private void prepareAttributes() {
        titleField = new ObservableField<>(context.getString(R.string.my_card_pay_confirm_title));
        sourceLabelField = new ObservableField<>(this.transactionInfo.getSourceLabelAccount());
        List<InputField> inputFieldList = transactionInfo.getAttrBillInfoLists();
        List<InputField> fieldList = new ArrayList<>();
        // Example: a field of type "X" with name "Customer" and value "null" is skipped, while a
        // "TA" field with an empty name is still kept.
        for (InputField field : inputFieldList) {
            // Attributes other than "TA" are shown only when both name and value are present
            if (!"TA".equals(field.getAttributeType()) && (TextUtils.isEmpty(field.getDisplayName()) || TextUtils.isEmpty(field.getDisplayValue())
                    || "null".equals(field.getDisplayName()) || "null".equals(field.getDisplayValue()) )) {
                continue;
            }
            fieldList.add(field);
        }
        // The filtered list goes straight to the view; `titleField` and `sourceLabelField` are not
        // set through the view but read by binding.
        this.view.showBillItems(fieldList);
    }

    @Override
    public void start() {

    }
    /**
     * Init path for "UISouthLottery_List": it asks for a fee or challenge on an account-to-account
     * transfer and uses the view's own loading indicator rather than the broadcast one.
     */
    private void submitTransferInit() {
        view.showLoading();

        FeeRequest request = new FeeRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());

        TransferInput data = new TransferInput();
        data.setAmount(this.transactionInfo.getTotalAmount());
        data.setCreditAccountNo(this.transactionInfo.getCreditAccountNo());
        data.setDebitAccountNo(this.transactionInfo.getSourceObjectNumber());
        data.setDescription(this.transactionInfo.getDescription());
        request.setAccountTrans(data);

        // The signature suffix joins debit account, credit account and amount with "|", e.g.
        // "0123|0456|100000"; the order of these adds changes the key.
        List<String> cache = new ArrayList<>();
        cache.add(data.getDebitAccountNo());
        cache.add(data.getCreditAccountNo());
        cache.add(data.getAmount());
        String cacheKey = TextUtils.join("|", cache);

        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, request, cacheKey));
        RequestEnvelope<FeeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initTransactionTransfer");
        // The reply is handled by `ChallengeCallback`, which gets this presenter so it can call
        // back into its package-level methods.
        rx.Subscription subscription = apiManager.fetchFee(envelope).subscribe(new ChallengeCallback(this));
        this.subscriptions.add(subscription);
    }


    /**
     * Init path for "UIPayNEU_List" with category "D_PAYBILL_VIETLOTT"; it calls
     * `getInquiryVietLott()` three times, so that object must be present for this bill.
     */
    private void submitVietLottInit() {
        view.showLoading();

        PosTransactionRequest request = new PosTransactionRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());

        TransferInput data = new TransferInput();
        data.setDescription(this.transactionInfo.getDescription());
        data.setDebitAccountNo(this.transactionInfo.getSourceObjectNumber());
        request.setAccountTrans(data);

        request.setAmount(this.transactionInfo.getTotalAmount());
        request.setPosId(this.transactionInfo.getInquiryVietLott().getPosId());
        request.setTransactionId(this.transactionInfo.getInquiryVietLott().getTransactionId());

        // The suffix here is only POS id and total amount, e.g. "P01|50000"; the transaction id is
        // sent but is not part of the key.
        List<String> cache = new ArrayList<>();
        cache.add(this.transactionInfo.getInquiryVietLott().getPosId());
        cache.add(this.transactionInfo.getTotalAmount());
        String cacheKey = TextUtils.join("|", cache);
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, request, cacheKey));

        RequestEnvelope<PosTransactionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initVietLottTopup");
        rx.Subscription subscription = vietLottApi.initVietLottTopup(envelope).subscribe(new FormTypeCallback(this));
        this.subscriptions.add(subscription);
    }


    // region Notify to set enable/ disable click of otp button

    private void pauseOtpTimer() {
        // The OTP timer is paused while a request is in flight, so the pause must be matched by
        // the resume that `hideLoading` sends.
        Intent intentPause = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intentPause);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Unlike `view.showLoading()`, this broadcasts to the OTP screen and pauses its timer; only
     * the submit methods use it.
     */
    private void showLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    /**
     * Not called inside this class, so its callers are outside it; package visibility limits them
     * to this package. It hides loading and then resumes the OTP timer.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    // endregion Notify to set enable/ disable click of otp button


    private void openDetail() {
        // The whole bill is serialized to JSON under key "item"; the success screen must parse the
        // same model back.
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(this.transactionInfo));
        view.showSuccessScreen(bundle);
    }


    // region Submit Viet Lott
    private void submitVietLottTopup(String otp) {
        // The broadcast loading is used here because this runs while the OTP screen is showing.
        showLoading();

        // One flag drives both notification and OVD service, so both are sent as true.
        boolean isSendNotification = true;

        TransferRequest request = new TransferRequest();
        request.setOtp(otp);
        request.setSendNotification(isSendNotification);
        request.setOvdService(isSendNotification);

        // The token set earlier is attached; if none was set, null goes out in the header.
        request.getHeader().setOtpToken(otpToken);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());
        request.getHeader().setProviderCode(this.transactionInfo.getProviderCode());

        TransferInput data = new TransferInput();
        data.setDescription(this.transactionInfo.getDescription());
        data.setDebitAccountNo(this.transactionInfo.getSourceObjectNumber());

        request.setAccountTrans(data);
        request.setAmount(this.transactionInfo.getTotalAmount());
        request.setPosId(this.transactionInfo.getInquiryVietLott().getPosId());
        request.setTransactionId(this.transactionInfo.getInquiryVietLott().getTransactionId());

        // The header value is computed last and receives the whole request, after all other fields
        // have been set.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, request));

        RequestEnvelope<TransferRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("topupVietLott");

        rx.Subscription subscription = vietLottApi.topupVietLott(envelope).subscribe(new StatusUpdateCallback(this));
        this.subscriptions.add(subscription);
    }
    // endregion Submit Viet Lott


    // region Submit EWallet Transfer
    private void submitEwalletTransfer(String otp) {
        // Submit path for "UISouthLottery_List", pairing with `submitTransferInit`.
        showLoading();

        NotificationOtpRequest request = new NotificationOtpRequest();
        request.setOtp(otp);
        request.setSendNotification(true);
        // This path alone sends OVD service as false while still asking for a notification.
        request.setOvdService(false);

        request.getHeader().setOtpToken(otpToken);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());

        RequestEnvelope<NotificationOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("transferEwalletToBank");

        // It carries no amount, accounts or signature value, only the OTP, token and source
        // headers.
        rx.Subscription subscription = apiManager.fetchNotificationOtp(envelope).subscribe(new StatusQueryCallback(this));
        this.subscriptions.add(subscription);
    }
    // endregion Submit EWallet Transfer


    // region Ui controller
    public void cancel() {
        // This only navigates back; in-flight subscriptions stay alive until `stop` clears them.
        this.view.navigateBack();
    }

    /**
     * The first step of payment. The two early returns take the lottery transfer and VietLott
     * routes, and every other UI type falls through to the generic bill-payment init, whose reply
     * goes to `OtpRequestCallback`.
     */
    public void initPayment() {
        // The constant-first `equals` means a null UI type simply fails both checks and reaches
        // the generic init.
        if ("UISouthLottery_List".equals(this.transactionInfo.getUiType())) {
            submitTransferInit();
            return;
        }
        if ("UIPayNEU_List".equals(this.transactionInfo.getUiType()) && "D_PAYBILL_VIETLOTT".equals(this.transactionInfo.getCategoryCode())) {
            submitVietLottInit();
            return;
        }

        // The generic path builds the request from the receive account, total and bill list, and
        // the header adds the provider code that the VietLott init lacks.
        view.showLoading();

        TransactionPaymentInitRequest request = new TransactionPaymentInitRequest();
        request.setReceiveAccount(this.transactionInfo.getReceiveAccount());
        request.setTotalAmount(this.transactionInfo.getTotalAmount());
        request.setBillInfos(this.transactionInfo.getBillInfos());

        request.setDebitAccountNo(this.transactionInfo.getSourceObjectNumber());
        request.setDescription(this.transactionInfo.getDescription());

        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());
        request.getHeader().setProviderCode(this.transactionInfo.getProviderCode());

        List<String> cache = new ArrayList<>();
        cache.add(request.getDebitAccountNo());
        cache.add(request.getTotalAmount());

        // Blank bill codes and amounts are left out of the key. For example, debit "A", total
        // "500" and bills {"B1","200"} and {"","300"} give "A|500|B1|200|300".
        for (BillInfo item : this.transactionInfo.getBillInfos()) {
            if (!FormatUtils.isBlankString(item.getBillCode())) {
                cache.add(item.getBillCode());
            }
            if (!FormatUtils.isBlankString(item.getBillAmount())) {
                cache.add(item.getBillAmount());
            }
        }
        String cacheKey = TextUtils.join("|", cache);
        // The signature is built from the populated request plus the joined suffix, so it must
        // come after every field above is set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, request, cacheKey));

        RequestEnvelope<TransactionPaymentInitRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initTransactionPayment");

        rx.Subscription subscription = apiManager.initTransactionPayment(envelope).subscribe(new OtpRequestCallback(this));
        this.subscriptions.add(subscription);
    }

    /*Payment Tuition*/
    private void submitTuitionPayment(String otp) {
        // Submit path for "UIPayElectricTuition_List", and for "UIPayNEU_List" when the category
        // is not VietLott.
        showLoading();

        OtpSendRequest request = new OtpSendRequest();
        request.setOtp(otp);

        boolean isOvdService = true;

        request.setIsSendNotification(isOvdService);
        request.setIsOvdService(isOvdService);
        request.getHeader().setOtpToken(this.otpToken);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());
        request.getHeader().setProviderCode(this.transactionInfo.getProviderCode());

        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, request));
        RequestEnvelope<OtpSendRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("doPaymentTuition");

        rx.Subscription subscription = vietLottApi.doPaymentTuition(envelope).subscribe(new ConfirmStatusCallback(this));
        this.subscriptions.add(subscription);
    }


    /**
     * Called with the OTP the user entered, after an init call. A null UI type throws
     * `NullPointerException` in the string switch. Traces: "UIPayVietCapital_List" gives 2 and
     * goes to `submitTopup`; "UIPayNEU_List" with "D_PAYBILL_VIETLOTT" gives 1 and goes to
     * VietLott topup; any unlisted type stays at -1 and goes to `submitBill`.
     */
    public void submitPayment(String otp) {
        int order = -1;
        switch (this.transactionInfo.getUiType()) {
            case "UIPayElectricTuition_List":
                order = 0;
                break;
            case "UIPayNEU_List":
                order = 1;
                break;
            case "UIPayVietCapital_List":
                order = 2;
                break;
            case "UISouthLottery_List":
                order = 3;
                break;
            default:
                break;
        }

        // The UI type is first turned into an index, so two types can share a branch here, as 0
        // and 1 do.
        switch (order) {
            case 2:
                submitTopup(otp);
                break;
            case 3:
                submitEwalletTransfer(otp);
                break;
            case 0:
            case 1:
                // Only UIPayNEU_List goes to the VietLott topup when the category is
                // D_PAYBILL_VIETLOTT, matching initPayment. Every other case goes to tuition
                // payment.
                if (order == 1 && "D_PAYBILL_VIETLOTT".equals(this.transactionInfo.getCategoryCode())) {
                    submitVietLottTopup(otp);
                } else {
                    submitTuitionPayment(otp);
                }
                break;
            default:
                // The default covers every UI type not named above, so new bill types go here
                // unless they are added to both switches.
                submitBill(otp);
                break;
        }
    }

    /**
     * Generic bill submit that pairs with the generic init in `initPayment`; it relies on the
     * server-side transaction that init created, since only the OTP and headers are sent.
     */
    private void submitBill(String otp) {
        showLoading();

        OtpOvdRequest request = new OtpOvdRequest();
        request.setOtp(otp);

        boolean isOvdService = true;

        request.setIsSendNotification(isOvdService);
        request.setIsOvdService(isOvdService);

        request.getHeader().setOtpToken(this.otpToken);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());
        request.getHeader().setProviderCode(this.transactionInfo.getProviderCode());

        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, request));

        RequestEnvelope<OtpOvdRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("doPaymentBill");

        rx.Subscription subscription = apiManager.fetchOtpOvd(envelope).subscribe(new PaymentStatusCallback(this));
        this.subscriptions.add(subscription);
    }

    /**
     * Topup submit for "UIPayVietCapital_List"; it differs from `submitBill` only in request type,
     * endpoint and result callback.
     */
    private void submitTopup(String otp) {
        showLoading();

        PaymentOtpRequest request = new PaymentOtpRequest();
        request.setOtp(otp);

        boolean isOvdService = true;
        request.setIsSendNotification(isOvdService);
        request.setIsOvdService(isOvdService);

        request.getHeader().setOtpToken(this.otpToken);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());
        request.getHeader().setProviderCode(this.transactionInfo.getProviderCode());

        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, request));

        RequestEnvelope<PaymentOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("doTopup");

        rx.Subscription subscription = apiManager.fetchOtp3(envelope).subscribe(new StatusCheckCallback(this));
        this.subscriptions.add(subscription);
    }
    // endregion Ui controller


    // region Show Info
    final void showOtpMessage(String formType, String otpToken) {
        // The token travels under the extra key "item" next to the form type; the receiver must
        // read both keys.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", otpToken);
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);

        // The clear broadcast is sent after the message, so the OTP input empties once the message
        // has gone out.
        Intent clear = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(clear);
    }

    final void closeOtpScreen() {
        // The OTP screen is told to close before the success screen opens with the serialized
        // bill.
        Intent intentFinish = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intentFinish);

        openDetail();
    }

    /**
     * With no error code, the description is always shown. With a code,
     * `NavigationHelper.handleBusinessError` decides: a false return ends here silently, and true
     * still shows the description.
     */
    final void showMessageIfInvalid(String errorCode, String errDesc) {
        if (TextUtils.isEmpty(errorCode)) {
            view.showMessage(errDesc);
            return;
        }

        if (!NavigationHelper.handleBusinessError(errorCode, errDesc, this.context)) {
            return;
        }

        view.showMessage(errDesc);
    }

    final void checkStandingOrder() {
        // The receive account is sent as the input value, and the provider code fills both the
        // body product code and two header fields.
        ProductInputRequest request = new ProductInputRequest();
        request.setInputValue(this.transactionInfo.getReceiveAccount());
        request.setProductCode(this.transactionInfo.getProviderCode());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(this.transactionInfo.getCategoryCode());
        request.getHeader().setSourceType(this.transactionInfo.getSourceType());
        request.getHeader().setSourceId(this.transactionInfo.getSourceId());
        request.getHeader().setProviderCode(this.transactionInfo.getProviderCode());
        request.getHeader().setProductCode(this.transactionInfo.getProviderCode());
        // Unlike the init requests, no signature or header value is computed for this check.
        request.getHeader().setSourceValue(this.transactionInfo.getSourceObjectNumber());

        RequestEnvelope<ProductInputRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("checkExistStandingOrder");

        // The result goes to `PaymentOptionCallback`, and this check starts no loading indicator.
        rx.Subscription subscription = this.vietLottApi.checkExistStandingOrder(envelope).subscribe(new PaymentOptionCallback(this));
        this.subscriptions.add(subscription);
    }

    // endregion Show Info

    @Override
    public void stop() {
        // `clear` unsubscribes every added subscription but leaves the composite usable, so
        // requests started after `stop` are still tracked.
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
    }
}
