/*
 * Runs a QR payment details screen through data-binding observables. The constructor reads the
 * scanned QR response, fills labels, amounts and payment fields from its attributes, and starts
 * loading the source account list. Choosing a source loads its message length limit and balance.
 * applyPromo validates input and then either asks for a typed promo code to be applied, checks the
 * QR code alone, or loads promotions. initPaymentByQr starts the payment, and it is confirmed with
 * or without an OTP using the shared refCode and payInfo. Each request's subscription goes into
 * one CompositeSubscription that stop() clears, and its result goes to a separate observer object
 * that receives this presenter.
 */
package com.melsavex.lienviet24h.payment.qr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpCodeRequest;
import com.melsavex.lienviet24h.request.QrPaymentRequest;
import com.melsavex.lienviet24h.request.QrVoucherRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class QrPaymentPresenter implements QrTransInfoScreen {

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear() unsubscribes every pending request but leaves the composite usable, so
            // requests made after stop() can still be added.
            disposables.clear();
        }
    }

    /**
     * These are created in init(), which the constructor calls, so they are non-null once the
     * presenter exists.
     */
    public androidx.databinding.ObservableField<String> title;
    public androidx.databinding.ObservableField<String> subtitle;
    public androidx.databinding.ObservableField<String> voucherLabel;
    public androidx.databinding.ObservableField<String> promoCode;
    public androidx.databinding.ObservableField<String> voucherValue;
    public androidx.databinding.ObservableField<String> transactionAmountText;
    public androidx.databinding.ObservableField<String> amountDisplay;
    public androidx.databinding.ObservableField<String> noteLabel;
    public androidx.databinding.ObservableField<String> messageInput;
    public androidx.databinding.ObservableField<String> noteValue;
    public androidx.databinding.ObservableField<String> counterText;
    /**
     * Starts at 0 and mirrors maxMsgLength once a source is set.
     */
    public androidx.databinding.ObservableField<Integer> maxLength;
    public androidx.databinding.ObservableField<String> promoError;
    public androidx.databinding.ObservableField<String> sourceName;
    public androidx.databinding.ObservableField<SourceMoneyAdapter> spinnerModel;

    /**
     * Only onPromoInputChanged changes this here: it is true while the promo input is non-empty
     * and no promo is applied.
     */
    public androidx.databinding.ObservableBoolean submitEnabled;
    public androidx.databinding.ObservableBoolean confirmEnabled;
    public androidx.databinding.ObservableBoolean voucherVisible;
    /**
     * While this is true, editing the promo input resets the promo state, and applyPromo skips the
     * apply-first dialog.
     */
    public androidx.databinding.ObservableBoolean promoApplied;
    public androidx.databinding.ObservableBoolean totalVisible;
    public androidx.databinding.ObservableBoolean noteVisible;
    public androidx.databinding.ObservableBoolean balanceVisible;

    Context context;

    private ConfigRepository userSession;

    private ApiGateway api;

    private CompositeSubscription disposables;

    SourceMoneyAdapter spinner;

    QrTransInfoView view;

    QrDetailResponse qrInfo;

    /**
     * Parsed in onFeeChanged, added to the amount only for display, and sent as the tip amount and
     * as part of the request key in initPaymentByQr.
     */
    long fee = 0;

    /**
     * Subtracted from transactionAmount in loadPromotion and set back to 0 whenever the promo
     * state is reset.
     */
    long promoDiscount = 0;

    /**
     * Comes from the QR attributes, then from the EMV info if present, and later from user input.
     * A value of zero or less fails validation unless the QR is VNPAYQR with payment type "2".
     */
    long transactionAmount = 0;

    /**
     * Read by both confirmation requests and assigned nowhere in this class, so it must be set
     * from this package before they run.
     */
    String refCode;

    TransferAccount source;

    /**
     * Collects the receiver fields while the attributes are parsed and supplies the source and
     * total for payment. It is serialized to JSON for the success screen.
     */
    PaymentRequest payInfo;

    /**
     * Sent as the QR code in the check and payment requests.
     */
    String paymentTag;

    /**
     * Stays 0 until a source is set, so before that any typed note is cut back to empty by
     * updateNoteCounter.
     */
    private int maxMsgLength = 0;

    QrPaymentPresenter(Context context, QrTransInfoView view, QrDetailResponse qrInfo, String paymentTag) {
        this.context = context;
        this.view = view;
        this.qrInfo = qrInfo;
        this.paymentTag = paymentTag;
        // Runs last because init() reads qrInfo, view and context and may call back into the view.
        init();
    }

    public void submitOtp(String otp) {
        confirmPaymentWithOtp(otp);
    }

    public void applyPromo() {
        // validateInputs returns true when input is invalid and it has already shown a message, so
        // nothing else runs.
        if (validateInputs(false)) {
            return;
        }
        String code = promoCode.get();
        // A typed code that is not yet applied opens a confirm dialog, and the callback receives
        // that code.
        if (!FormatUtils.isBlankString(code) && !promoApplied.get()) {
            String actionText = context.getString(R.string.common_apply);
            String cancelText = context.getString(R.string.common_cancel);
            String message = context.getString(R.string.qr_trans_info_must_apply_promo);
            TransferConfirmCallback callback = new TransferConfirmCallback(this, code);
            view.showConfirmDialog(message, actionText, cancelText, callback);
        } else if ("VNPAYQR".equals(qrInfo.getQrType()) && "2".equals(qrInfo.getPaymentType())) {
            checkPaymentByQrCode(paymentTag);
        } else {
            loadPromotion();
        }
    }

    public void onFeeChanged(String data) {
        // For example, with transactionAmount 100000 and data "5000", the display shows the
        // formatted value of 105000.
        fee = AppUtils.parseLongSafe(data);
        long totalAmount = transactionAmount + fee;
        amountDisplay.set(FormatUtils.formatLongObject(totalAmount));
    }

    public void showEmptyState() {
        view.finishScreen();
    }

    public void setSource(TransferAccount source) {
        this.source = source;
        // The displayed source name is cleared on every change, including a change to null, which
        // skips the limit and balance reloads.
        sourceName.set("");
        if (this.source != null) {
            applyMaxLength();
            loadBalance();
        }
    }

    public void onPromoInputChanged(String data) {
        // Any edit of an applied code discards the promo, and submitEnabled is left unchanged in
        // that case.
        if (promoApplied.get()) {
            resetPromo();
        } else {
            if (TextUtils.isEmpty(data)) {
                submitEnabled.set(false);
            } else {
                submitEnabled.set(true);
            }
        }
    }

    public void checkPayment() {
        if (validateInputs(true)) {
            return;
        }
        // The code is trimmed before it is sent; validateInputs(true) has already rejected a blank
        // code unless the QR is VNPAYQR with payment type "2".
        checkPaymentByQr(Objects.requireNonNull(promoCode.get()).trim(), paymentTag);
    }

    public void onAmountChanged(String data) {
        amountDisplay.set(FormatUtils.formatNumberString(data));
        transactionAmount = AppUtils.parseLongSafe(data);
        // resetPromo rewrites amountDisplay from the parsed long, replacing the string formatted
        // on the first line.
        resetPromo();
    }

    public void onMessageChanged(String data) {
        updateNoteCounter(data.length());
    }

    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setCategoryCode(qrInfo.getCategoryCode());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(request);
        // This client header field names the backend operation for the envelope; the other
        // requests set their own.
        envelope.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = userSession.getSourceAccounts(envelope)
                .subscribe(new SourceListObserver(this));
        disposables.add(subscription);
    }

    private void notifyShowLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        // Showing the loading overlay also pauses the OTP timer, and notifyHideLoading resumes it,
        // so the two calls are used as a pair.
        notifyPauseOtpTimer();
    }

    final void initPaymentByQr() {
        String voucherCode = promoCode.get();
        QrPaymentRequest request = new QrPaymentRequest();
        request.getHeader().setCategoryCode(qrInfo.getCategoryCode());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // Source type, source id, total and debit account come from payInfo, so these must be
        // filled before this runs.
        request.getHeader().setSourceType(payInfo.getSourceType());
        request.getHeader().setSourceId(payInfo.getSourceId());
        // The header field is built from the request together with total, voucher code and fee, so
        // it has to come after the header values it may cover.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, request, payInfo.getTotal(), voucherCode, String.valueOf(fee)));
        request.setAmount(payInfo.getTotal());
        long tip = fee;
        // The fee is sent as the tip, not added to the amount field.
        request.setTipAmount(FormatUtils.formatPlainLong(tip));
        request.setVoucherCode(voucherCode);
        String desc = messageInput.get();
        request.setDescription(desc);
        request.setQrCode(paymentTag);
        // The payment type sent is the QR type, not qrInfo's payment type.
        request.setPaymentType(qrInfo.getQrType());
        request.setDebitAccountNo(payInfo.getDebitAccountNo());
        RequestEnvelope<QrPaymentRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("initPaymentByQR");
        envelope.setBody(request);
        Subscription subscription = api.fetchQrPayment(envelope)
                .subscribe(new OtpStatusObserver(this));
        disposables.add(subscription);
    }

    private void resetPromo() {
        // Clears the promo without a network call and shows the amount with neither discount nor
        // fee.
        promoApplied.set(false);
        promoDiscount = 0;
        promoError.set(null);
        amountDisplay.set(FormatUtils.formatLong(transactionAmount));
    }

    // Fills the screen fields from the QR attributes and returns the rows to list in detail
    private List<DetailRow> buildDisplayItems(List<BillDisplayField> quantityInfo) {
        List<DetailRow> items = new ArrayList<>();
        // Sorts the caller's list in place, by numeric order number in ascending order.
        Collections.sort(quantityInfo, (b1, b2) -> {
            try {
                int origin1 = Integer.parseInt(b1.getOrderNo());
                int origin2 = Integer.parseInt(b2.getOrderNo());

                return origin1 - origin2;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // An unparsable order number makes the pair compare as equal, so those fields keep
                // no defined place.
                return 0;
            }
        });
        for (BillDisplayField field : quantityInfo) {
            // Fields hidden from the UI are skipped entirely, including their effect on amounts or
            // payInfo.
            if (field.getDisplayUI()) {
                if ("VOUCHER_CODE".equals(field.getKey())) {
                    voucherVisible.set(true);
                    voucherValue.set(field.getDisplay());
                    continue;
                } else if ("VOUCHER_CODE_LABEL".equals(field.getKey())) {
                    voucherLabel.set(field.getDisplay());
                    continue;
                } else if ("TRANSACTION_AMOUNT".equals(field.getKey()) ||
                        "TOTAL_AMOUNT_FORMATED".equals(field.getKey())) {
                    if (!TextUtils.isEmpty(field.getValue())) {
                        // For a non-empty value, only the result of extractDigits is parsed. These
                        // keys fill the amount text fields and add no detail row.
                        long amount = AppUtils.parseLongSafe(FormatUtils.extractDigits(field.getValue()));
                        transactionAmount = amount;
                        transactionAmountText.set(field.getDisplay());
                        totalVisible.set(true);
                    }
                    continue;
                } else if ("TOTAL_AMOUNT".equals(field.getKey())) {

                    long amount = AppUtils.parseLongSafe(field.getValue());
                    transactionAmount = amount;
                    totalVisible.set(true);
                } else if ("STORE_LABEL".equals(field.getKey())) {
                    // These three keys copy their value into payInfo and also fall through to
                    // become rows.
                    payInfo.setReceiverName(field.getValue());
                } else if ("CUSTOMER_NO".equals(field.getKey())) {
                    payInfo.setReceiverCustomerCode(field.getValue());
                } else if ("MERCHANT_NAME".equals(field.getKey())) {
                    payInfo.setToUserName(field.getValue());
                } else if ("NOTE".equals(field.getKey())) {
                    noteVisible.set(true);
                    noteValue.set(field.getDisplay());
                    continue;
                } else if ("NOTE_LABEL".equals(field.getKey())) {
                    noteLabel.set(field.getDisplay());
                    continue;
                } else if ("TRANSACTION_AMOUNT_FORMATED".equals(field.getKey())) {
                    // A value of "0" is ignored here, so it cannot reset an amount set by an
                    // earlier field.
                    if (!TextUtils.isEmpty(field.getValue()) && !field.getValue().equals("0")) {
                        long amount = AppUtils.parseLongSafe(FormatUtils.extractDigits(field.getValue()));
                        transactionAmount = amount;
                    }
                }
                // Only keys that fall through reach here; voucher, note and the formatted amount
                // keys each continue before it.
                DetailRow row = new DetailRow(field.getDisplay(), field.getValue());
                row.setKey(field.getKey());
                row.setKeyStyle(field.getKeyStyle());
                row.setValueStyle(field.getValueStyle());
                items.add(row);
            }
        }
        return items;
    }

    private void notifyPauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void init() {
        userSession = ConfigRepository.getInstance();
        api = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        spinner = new SourceMoneyAdapter(context);
        title = new androidx.databinding.ObservableField<>();
        sourceName = new androidx.databinding.ObservableField<>();
        subtitle = new androidx.databinding.ObservableField<>();
        voucherLabel = new androidx.databinding.ObservableField<>();
        promoCode = new androidx.databinding.ObservableField<>();
        voucherValue = new androidx.databinding.ObservableField<>();
        transactionAmountText = new androidx.databinding.ObservableField<>();
        amountDisplay = new androidx.databinding.ObservableField<>();
        noteLabel = new androidx.databinding.ObservableField<>();
        messageInput = new androidx.databinding.ObservableField<>();
        noteValue = new androidx.databinding.ObservableField<>();
        counterText = new androidx.databinding.ObservableField<>();
        maxLength = new androidx.databinding.ObservableField<>(0);
        promoError = new androidx.databinding.ObservableField<>();
        spinnerModel = new androidx.databinding.ObservableField<>();

        submitEnabled = new androidx.databinding.ObservableBoolean();
        confirmEnabled = new androidx.databinding.ObservableBoolean();
        voucherVisible = new androidx.databinding.ObservableBoolean();
        promoApplied = new androidx.databinding.ObservableBoolean();
        totalVisible = new androidx.databinding.ObservableBoolean();
        noteVisible = new androidx.databinding.ObservableBoolean();
        balanceVisible = new androidx.databinding.ObservableBoolean();

        // Must exist before buildDisplayItems, which writes the receiver fields into it.
        payInfo = new PaymentRequest();

        if (qrInfo != null) {
            title.set(qrInfo.getTitle());
            if (qrInfo.getQrAttribute() != null) {
                view.setAccountList(buildDisplayItems(qrInfo.getQrAttribute()));
            }
            if (qrInfo.getEmvInfo() != null) {
                // When the EMV info is present its amount replaces any amount taken from the
                // attributes.
                transactionAmount = qrInfo.getEmvInfo().getTransactionAmount();
            }
            amountDisplay.set(FormatUtils.formatLong(transactionAmount));
            loadSourceAccounts();
        } else {
            // Without QR data there is nothing to show, so the screen closes.
            view.finishScreen();
        }

    }

    private void confirmPaymentWithOtp(String otp) {
        notifyShowLoading();
        OtpCodeRequest request = new OtpCodeRequest();
        request.getHeader().setRefCode(refCode);
        request.getHeader().setCategoryCode(qrInfo.getCategoryCode());
        request.getHeader().setSourceType(payInfo.getSourceType());
        request.getHeader().setSourceId(payInfo.getSourceId());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed after the header fields are set and before the OTP is added to
        // the body.
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.getHeader().setSignature(cacheKey);
        request.setOtp(otp);
        RequestEnvelope<OtpCodeRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("confirmPaymentByQR");
        envelope.setBody(request);
        Subscription subscription = api.fetchOtpCode(envelope)
                .subscribe(new RetryProceedObserver(this));
        disposables.add(subscription);
    }

    final void notifyHideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        notifyResumeOtpTimer();
    }

    private void updateNoteCounter(int length) {
        // For example, with a limit of 50: a length of 30 shows "30/50", while a length of 53 cuts
        // the note to 50 characters, shows "50/50" and shows the length warning.
        if (length <= maxMsgLength) {
            counterText.set(FormatUtils.formatInt(length) + "/" + FormatUtils.formatInt(maxMsgLength));
        } else {
            String note = messageInput.get();
            if (!TextUtils.isEmpty(note) && note.length() > maxMsgLength) {
                messageInput.set(note.substring(0, maxMsgLength));
            }
            counterText.set(FormatUtils.formatInt(maxMsgLength) + "/" + FormatUtils.formatInt(maxMsgLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    final void loadPromotion() {
        // The amount sent is the transaction amount minus any current discount; the fee is not
        // included.
        long calcAmount = this.transactionAmount - promoDiscount;
        view.showLoading();
        ObjectQuantityRequest request = new ObjectQuantityRequest();
        request.getHeader().setCategoryCode(qrInfo.getCategoryCode());
        // Dereferences source; the applyPromo path reaches this only after validateInputs has
        // rejected a null source.
        request.getHeader().setSourceType(source.getSourceType());
        request.setAmount(FormatUtils.formatPlainLong(calcAmount));
        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getPromocy");
        Subscription subscription = api.fetchObjectQuantity(envelope)
                .subscribe(new AmountObserver(this));
        disposables.add(subscription);
    }

    // Returns true when the input is invalid and a message has been shown
    private boolean validateInputs(boolean promo) {
        // The source check comes first because loadPromotion and the payment requests need it.
        if (source == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.deposit_amount_from_lpb_source)));
            return true;
        }

        // VNPAYQR with payment type "2" is accepted without checking the promo code or amount.
        if ("VNPAYQR".equals(qrInfo.getQrType()) && "2".equals(qrInfo.getPaymentType())) {
            return false;
        }
        // A blank promo code fails only when the caller asks for it, as checkPayment does.
        if (promo && FormatUtils.isBlankString(promoCode.get())) {
            view.showMessage(context.getString(R.string.qr_trans_info_empty_promo_code));
            return true;
        }

        if (transactionAmount <= 0) {
            view.showMessage(context.getString(R.string.common_field_invalid,
                    context.getString(R.string.qr_trans_info_pay_amount2)));
            return true;
        }

        return false;
    }

    final void confirmQrPayment() {
        OtpCodeRequest request = new OtpCodeRequest();
        request.getHeader().setRefCode(refCode);
        request.getHeader().setCategoryCode(qrInfo.getCategoryCode());
        request.getHeader().setSourceType(payInfo.getSourceType());
        request.getHeader().setSourceId(payInfo.getSourceId());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.getHeader().setSignature(cacheKey);
        // The same confirmation request as confirmPaymentWithOtp, sent with an empty OTP and
        // without the loading broadcast.
        request.setOtp("");
        RequestEnvelope<OtpCodeRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("confirmPaymentByQR");
        envelope.setBody(request);
        Subscription subscription = api.fetchOtpCode(envelope)
                .subscribe(new ProceedObserver(this));
        disposables.add(subscription);
    }

    private void notifyResumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    final void notifyCloseOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Bundle bundle = new Bundle();
        // The success screen receives payInfo as JSON under the "item" key.
        bundle.putString("item", JsonUtils.toJson(payInfo));
        view.openSuccessScreen(bundle);
    }

    final void notifyOtpMessage(String formType, String msg) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", msg);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        // After the message broadcast, a second broadcast asks the OTP screen to clear its input.
        Intent intentClearOtp = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentClearOtp);
    }

    private void checkPaymentByQrCode(String qrCode) {
        view.showLoading();

        // Only the QR code is sent, with no voucher code or debit amount.
        QrVoucherRequest request = new QrVoucherRequest();
        request.setQrCode(qrCode);

        RequestEnvelope<QrVoucherRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("checkPaymentByQR");
        envelope.setBody(request);

        Subscription subscription = api.fetchQrVoucher(envelope)
                .subscribe(new QrDataObserver(this));

        disposables.add(subscription);
    }

    final void validateAndShow(String code, String message) {
        // The message is shown when the code is empty or when handleBusinessError returns true for
        // it.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    final void checkPaymentByQr(String promoCode, String paymentCode) {
        // Resets the promo state the same way resetPromo does, so a failed check leaves no stale
        // discount.
        promoDiscount = 0;
        promoApplied.set(false);
        promoError.set(null);
        amountDisplay.set(FormatUtils.formatLong(transactionAmount));
        view.showLoading();

        QrVoucherRequest request = new QrVoucherRequest();
        request.setVoucherCode(promoCode);
        request.setQrCode(paymentCode);
        // The debit amount is read back from amountDisplay just set from transactionAmount, so it
        // includes neither fee nor discount.
        request.setDebitAmount(FormatUtils.extractDigits(amountDisplay.get()));

        RequestEnvelope<QrVoucherRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("checkPaymentByQR");
        envelope.setBody(request);
        Subscription subscription = api.fetchQrVoucher(envelope)
                .subscribe(new DiscountObserver(this));

        disposables.add(subscription);
    }

    private void applyMaxLength() {
        // Taking the limit from the source re-runs the counter, which can cut an existing note
        // down to the new limit.
        maxMsgLength = source.getMsgMaxLength();
        maxLength.set(maxMsgLength);
        String note = messageInput.get();
        if (TextUtils.isEmpty(note)) {
            updateNoteCounter(0);
        } else {
            updateNoteCounter(note.length());
        }
    }

    private void loadBalance() {
        // The balance stays hidden until the new source's balance arrives, so the previous
        // source's balance is not shown.
        balanceVisible.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSourceType(source.getSourceType());
        request.getHeader().setSourceId(source.getSourceId());
        request.setSourceObjectNumber(source.getSourceObjectNumber());
        // The key is built after the header and source object number are set, then stored in the
        // request's header field.
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.setHeaderField(cacheKey);
        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");
        Subscription subscription = userSession.getAccountBalance(envelope)
                .subscribe(new BalanceObserver(this));
        disposables.add(subscription);
    }
}
