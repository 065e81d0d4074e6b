/*
 * Turns a transaction JSON record into observable strings for a data-bound detail screen, and
 * sends remind, cancel and reject calls for it. bindData fills the fields once from the record,
 * choosing names and messages by whether the logged-in user name equals inputValue and by
 * transStatus and transProgress. Button handlers open dialogs or screens on the view. The dialog
 * results come back into remind and onRejectClick, which send requests through ApiGateway. Each
 * subscription goes into disposables, which onDetach clears. The result observers read
 * transaction, transId, view and formEnabled directly and call back into showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.PaymentRemindRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SenderReceiverRequest;
import com.melsavex.lienviet24h.request.TransferRejectRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailViewModel implements LifecycleListener {

    /**
     * Holds every request subscription started here, so onDetach can cancel calls that are still
     * pending.
     */
    private CompositeSubscription disposables;
    private ApiGateway repository;
    private String categoryCode;
    public ObservableField<String> titleText;
    public ObservableField<String> amountText;
    public ObservableField<String> transNameText;
    public ObservableField<String> timeText;
    public ObservableField<String> loadingText;
    public ObservableField<String> transCodeText;
    public ObservableField<String> counterpartText;
    public ObservableField<String> senderNameText;
    public ObservableField<String> statusText;
    public ObservableField<String> transNameLabel;
    public ObservableField<String> feeText;
    public ObservableField<String> expireText;
    public ObservableField<String> messageText;
    public ObservableField<String> finishMessageText;
    public ObservableField<String> totalAmountText;
    /**
     * onCallClick and onChatClick share this timestamp, so a tap on either button blocks both for
     * one second.
     */
    private long lastClickTime = 0L;
    private Context context;
    /**
     * Package-private so the result observers can read it. Every display field, request body and
     * bundle is built from this record.
     */
    JSONObject transaction;
    public ObservableBoolean formEnabled;
    /**
     * remind sets this just before calling remindRequest, which reads it as the reminder message.
     */
    private String remindNote;
    /**
     * Only setTransId assigns this. RemindRequestObserver copies it into its bundle, so it stays
     * null there if setTransId was never called.
     */
    String transId;
    ReminderView view;

    /**
     * Must run after context and transaction are assigned, because it reads both; the constructor
     * calls it last. Within each branch, later status blocks overwrite values set by earlier ones,
     * so the last matching block wins.
     */
    private void bindData() {
        disposables = new CompositeSubscription();
        this.repository = ApiGateway.getInstance();

        this.titleText = new ObservableField<>(context.getString(R.string.confirm_third_pay_detail_title));
        this.amountText = new ObservableField<>();
        this.transNameText = new ObservableField<>();
        this.timeText = new ObservableField<>();
        this.loadingText = new ObservableField<>();
        this.transCodeText = new ObservableField<>();
        this.counterpartText = new ObservableField<>();
        this.senderNameText = new ObservableField<>();
        this.statusText = new ObservableField<>();
        this.transNameLabel = new ObservableField<>();
        this.feeText = new ObservableField<>();
        this.expireText = new ObservableField<>();
        this.messageText = new ObservableField<>();
        this.finishMessageText = new ObservableField<>();
        totalAmountText = new ObservableField<>();

        // Starts enabled; RemindRequestObserver sets it back to true after a failed remind.
        formEnabled = new ObservableBoolean(true);

        if (transaction != null) {

            try {

                // This branch applies when the logged-in user name equals inputValue. Names then
                // come from requestTransaction, userName and toUserName.
                if (RequestContext.RequestPayload.userName.equals(transaction.getString("inputValue"))) {

                    loadingText.set(transaction.getString("userName") + " " + this.context.getString(R.string.title_loading));
                    senderNameText.set(transaction.getJSONObject("requestTransaction").getString("senderName"));
                    counterpartText.set(transaction.getString("userName"));
                    if (transaction.has("fromMessage")) {
                        finishMessageText.set(transaction.getString("finishTime") + ": " + transaction.getString("fromMessage"));
                    }
                    if ("F".equals(transaction.getString("transStatus")) &&
                            "C".equals(transaction.getString("transProgress"))) {
                        senderNameText.set(transaction.getJSONObject("requestTransaction").getString("senderName"));
                        counterpartText.set(transaction.getString("userName"));
                    }

                    // Status F with progress R replaces the names set above with receiverName and
                    // toUserName.
                    if ("F".equals(transaction.getString("transStatus")) &&
                            "R".equals(transaction.getString("transProgress"))) {
                        senderNameText.set(transaction.getJSONObject("requestTransaction").getString("receiverName"));
                        counterpartText.set(transaction.getString("toUserName"));
                        if (transaction.has("fromMessage")) {
                            finishMessageText.set(transaction.getString("finishTime") + ": " + transaction.getString("fromMessage"));
                        }
                    }

                    if ("F".equals(transaction.getString("transStatus")) &&
                            "F".equals(transaction.getString("transProgress"))) {
                        if (transaction.has("fromMessage")) {
                            finishMessageText.set(transaction.getString("finishTime") + ": " + transaction.getString("fromMessage"));
                        }
                    }


                } else {

                    // In the other branch, names come from fromCustomerName and inputValue, and
                    // loadingText wraps inputValue between two string resources.
                    loadingText.set(this.context.getString(R.string.request_trans_title_loading1) + " " + transaction.getString("inputValue") + " " + this.context.getString(R.string.request_trans_title_loading2));
                    senderNameText.set(transaction.getString("fromCustomerName"));
                    counterpartText.set(transaction.getString("inputValue"));
                    if ("S".equals(transaction.getString("transStatus"))) {
                        loadingText.set(this.context.getString(R.string.request_trans_title_loading1) + " " + transaction.getString("inputValue") + " " + this.context.getString(R.string.request_trans_title_loading2));
                        senderNameText.set(transaction.getString("fromCustomerName"));
                        counterpartText.set(transaction.getString("inputValue"));
                        if (transaction.has("fromMessage")) {
                            finishMessageText.set(transaction.getString("finishTime") + ": " + transaction.getString("fromMessage"));
                        }
                    }

                    if ("F".equals(transaction.getString("transStatus")) &&
                            "R".equals(transaction.getString("transProgress"))) {
                        // Unlike the lines above, this variant puts a colon after inputValue.
                        loadingText.set(this.context.getString(R.string.request_trans_title_loading1) + " " + transaction.getString("inputValue") + ": " + this.context.getString(R.string.request_trans_title_loading2));
                        senderNameText.set(transaction.getString("fromCustomerName"));
                        counterpartText.set(transaction.getString("inputValue"));
                        if (transaction.has("fromMessage")) {
                            finishMessageText.set(transaction.getString("finishTime") + ": " + transaction.getString("fromMessage"));
                        }
                    }

                    if ("F".equals(transaction.getString("transStatus")) &&
                            "C".equals(transaction.getString("transProgress"))) {
                        senderNameText.set(transaction.getString("fromCustomerName"));
                        counterpartText.set(transaction.getString("inputValue"));
                    }

                    if ("F".equals(transaction.getString("transStatus")) &&
                            "F".equals(transaction.getString("transProgress"))) {
                        if (transaction.has("fromMessage")) {
                            finishMessageText.set(transaction.getString("finishTime") + ": " + transaction.getString("fromMessage"));
                        }
                    }

                }


                // These common fields are set after either branch. A missing key makes getString
                // throw, which jumps to the catch and leaves every later field unset (null).
                transNameText.set(transaction.getString("transName"));
                timeText.set(transaction.getString("transTime"));

                transCodeText.set(transaction.getJSONObject("requestTransaction").getString("transCode"));
                statusText.set(transaction.getString("toIdentifyStatusName"));
                transNameLabel.set(transaction.getString("transName"));
                amountText.set(transaction.getString("transAmount"));
                feeText.set(FormatUtils.formatNumberString(transaction.getString("feeAmount")));
                totalAmountText.set(FormatUtils.formatNumberString(transaction.getJSONObject("requestTransaction").getString("totalAmount")));
                expireText.set(transaction.getJSONObject("requestTransaction").getString("expireTime"));
                // Default message line: senderTime, a colon, then toMessage. It is replaced below
                // when reminders exist.
                messageText.set(transaction.getJSONObject("requestTransaction").getString("senderTime") + ": " + transaction.getString("toMessage"));

                // The blank check skips an empty reminds value. Otherwise the message is the
                // default line followed by one "remindTime: remindMessage" line per entry. For
                // example, two reminders give three lines, each ending in a newline.
                if (transaction.getJSONObject("requestTransaction").has("reminds") &&
                        !FormatUtils.isBlankString(transaction.getJSONObject("requestTransaction").getString("reminds"))) {
                    JSONArray reminds = transaction.getJSONObject("requestTransaction").getJSONArray("reminds");
                    StringBuilder builder = new StringBuilder();
                    builder.append(transaction.getJSONObject("requestTransaction").getString("senderTime") + ": " + transaction.getString("toMessage") + "\n");
                    for (int i = 0; i < reminds.length(); i++) {
                        builder.append(reminds.getJSONObject(i).getString("remindTime"));
                        builder.append(": ");
                        builder.append(reminds.getJSONObject(i).getString("remindMessage"));
                        builder.append("\n");
                    }
                    messageText.set(builder.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    TransactionDetailViewModel(Context context, ReminderView view, JSONObject transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        try {
            // If categoryCode is missing, the field stays null and every request header then
            // carries null. bindData still runs.
            this.categoryCode = this.transaction.getString("categoryCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bindData();
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void onShareClick() {
        // Passes whatever bindData put in counterpartText, which depends on the branch taken and
        // may be null for an incomplete record.
        view.dialNumber(counterpartText.get());
    }

    public void onClose() {
        view.closeReminder();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {
        // clear unsubscribes the pending calls but keeps the composite usable, so requests started
        // after a later attach are still tracked.
        disposables.clear();
    }

    public void onCallClick() {
        // Debounce example: with lastClickTime at 5000 ms, a tap at 5600 ms gives 600 < 1000 and
        // is ignored. A tap at 6000 ms passes and moves the timestamp to 6000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        try {
            view.showRejectOrCancelDialog(
                    transaction.getJSONObject("requestTransaction").getString("senderMobile"),
                    transaction.getJSONObject("requestTransaction").getString("senderName")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onChatClick(){
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        try {
            // Same user-name test as bindData. A matching record goes whole to the next screen;
            // otherwise the remind dialog gets inputValue and fromCustomerName.
            if (RequestContext.RequestPayload.userName.equals(transaction.getString("inputValue"))) {
                Bundle bundle = new Bundle();
                bundle.putString("item", transaction.toString());
                view.openNextScreen(bundle);
            } else {
                view.showRemindDialog(transaction.getString("inputValue"), transaction.getString("fromCustomerName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the UTF-16 chars and stops at the first match. A match is a surrogate pair decoding to
     * 0x1D000..0x1FAFF, a char followed by U+20E3, or a single char in one of the listed BMP
     * ranges or values.
     */
    private boolean containsEmoji(String text) {
        boolean result = false;

        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (0xD800 <= ch && ch <= 0xDBFF) { // high surrogate: decode the code point with the next char
                char low = text.charAt(i + 1);
                // Standard surrogate decoding. For example, 0xD83D then 0xDE00 gives 0x3D*0x400 +
                // 0x200 + 0x10000 = 0x1F600, which is in range, so the method returns true.
                int codePoint = (ch - 0xD800) * 0x400 + (low - 0xDC00) + 0x10000;
                if (0x1d000 <= codePoint && codePoint <= 0x1faff) {
                    result = true;
                    break;
                }
            } else {
                // This tests the next char, so whatever char comes before U+20E3 counts as a
                // match.
                if (i + 1 < length && text.charAt(i + 1) == 0x20e3) {
                    char low = text.charAt(i + 1);
                    if (low == 0x20e3) {
                        result = true;
                        break;
                    }
                } else {
                    if (0x2100 <= ch && ch <= 0x27ff) {
                        result = true;
                        break;
                    } else if (0x2b05 <= ch && ch <= 0x2b07) {
                        result = true;
                        break;
                    } else if (0x2934 <= ch && ch <= 0x2935) {
                        result = true;
                        break;
                    } else if (0x3297 <= ch && ch <= 0x3299) {
                        result = true;
                        break;
                    } else if (ch == 0xa9 || ch == 0xae || ch == 0x303d || ch == 0x3030
                            || ch == 0x2b55 || ch == 0x2b1c
                            || ch == 0x2b1b
                            || ch == 0x2b50) {
                        result = true;
                        break;
                    }

                }
            }
        }
        return result;
    }

    /**
     * The note is stored first because remindRequest takes no argument. Text with any matching
     * char shows an error and sends nothing.
     */
    public void remind(String message) {
        remindNote = message;
        if (containsEmoji(remindNote)) {
            view.showMessage(context.getString(R.string.request_trans_mess_err));
        } else {
            remindRequest();
        }
    }


    public void onCancelClick() {
        cancelRequest();
    }

    /**
     * Applies the same character check as remind before rejecting. The reply text goes to
     * rejectRequest as an argument rather than a field.
     */
    public void onRejectClick(String message) {
        if (containsEmoji(message)) {
            view.showMessage(context.getString(R.string.request_trans_mess_err));
        } else {
            rejectRequest(message);
        }
    }

    /**
     * Shows loading before sending; RemindRequestObserver hides it on completion. All JSON reads
     * share one try, so a missing key skips the remaining setters, but the request is still signed
     * and sent.
     */
    private void remindRequest() {
        view.showLoading();
        PaymentRemindRequest request = new PaymentRemindRequest();
        request.getHeader().setCategoryCode(this.categoryCode);
        request.getHeader().setSystemCode("COREVV");
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        try {
            request.getHeader().setRefCode(
                    transaction.getJSONObject("requestTransaction").getString("transCode")
            );
            request.setSenderName(
                    transaction.getJSONObject("requestTransaction").getString("senderName")
            );
            request.setReceiverUserName(
                    transaction.getString("inputValue")
            );
            // The sender mobile is the logged-in user name, not a value taken from the record.
            request.setSenderMobile(RequestContext.RequestPayload.userName);
            request.setAmount(
                    FormatUtils.extractDigits(transaction.getString("transAmount"))
            );
            request.setRemindMessage(
                    remindNote
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getLoanCacheKey receives the request after all setters have run. Any new field must be
        // set before this line for it to be included.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<PaymentRemindRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // Each of the three request methods uses its own client header value, naming the
        // operation.
        envelope.setClientHeaderField("remindRequestTransfer");

        Subscription subscription = repository.remindRequestTransfer(envelope)
                .subscribe(new RemindRequestObserver(this ));
        // Adding the subscription here lets onDetach cancel the call if the screen goes away
        // first.
        disposables.add(subscription);
    }

    /**
     * Same order as remindRequest: build, sign, wrap, subscribe. It differs in that the receiver
     * is receiverMobile from requestTransaction and no amount or message is set.
     * CancelRequestCallback handles the result.
     */
    void cancelRequest() {
        view.showLoading();
        SenderReceiverRequest request = new SenderReceiverRequest();
        request.getHeader().setCategoryCode(this.categoryCode);
        request.getHeader().setSystemCode("COREVV");
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        try {
            request.getHeader().setRefCode(
                    transaction.getJSONObject("requestTransaction").getString("transCode")
            );
            request.setSenderName(
                    transaction.getJSONObject("requestTransaction").getString("senderName")
            );
            request.setReceiverUserName(
                    transaction.getJSONObject("requestTransaction").getString("receiverMobile")
            );
            request.setSenderMobile(RequestContext.RequestPayload.userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SenderReceiverRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("cancelRequestTransferBySender");

        Subscription subscription = repository.cancelRequestTransfer(envelope)
                .subscribe(new CancelRequestCallback(this));
        disposables.add(subscription);
    }

    /**
     * Unlike the other two request methods, this one sets no device id and uses the record's
     * transId as the reference code. Sender and receiver details come from requestTransaction, the
     * user id from the record, and the reply from the dialog.
     */
    void rejectRequest(String message) {
        view.showLoading();
        TransferRejectRequest request = new TransferRejectRequest();
        request.getHeader().setCategoryCode(this.categoryCode);
        request.getHeader().setSystemCode("COREVV");

        try {
            request.getHeader().setRefCode(transaction.getString("transId"));
            request.setSenderUserName(
                    transaction.getJSONObject("requestTransaction").getString("senderMobile")
            );
            request.setReceiverName(
                    transaction.getJSONObject("requestTransaction").getString("receiverName")
            );
            request.setReceiverMobile(
                    transaction.getJSONObject("requestTransaction").getString("receiverMobile")
            );
            request.setSenderUserId(
                    transaction.getString("userId")
            );
            request.setMessageReply(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The signature is taken only after every body field is set, as in the other two request
        // methods.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<TransferRejectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("rejectRequestTransferByReceiver");

        Subscription subscription = repository.rejectRequestTransfer(envelope)
                .subscribe(new RejectRequestCallback(this));
        disposables.add(subscription);
    }

    /**
     * Shows the message when errorCode is empty, or when NavigationHelper.handleBusinessError
     * returns true for the code. When it returns false, nothing is shown here.
     * RemindRequestObserver calls this with the failure's code and message.
     */
    final void showErrorIfInvalid(String errorCode, String message) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, context)) {
            view.showMessage(message);
        }
    }
}
