/*
 * Backs the success screen's bound fields and actions. initialize fills the title, description,
 * amount and message once, at construction, from the "requestTransaction" object in the request
 * JSON. The call action reads the same JSON, and the history action sends a transaction search by
 * transId. TransactionHistorySubscriber turns that search result into navigation to the details
 * screen. Requests are tracked in a CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.success;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import app.config.RequestContext;

import rx.Subscription;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSuccessPresenterImpl implements RequestSuccessPresenter {
    public ObservableField<String> titleText;
    public ObservableField<String> description;
    public ObservableField<String> amountText;
    public ObservableField<String> successMessage;
    private JSONObject requestJson;
    private Context context;
    RequestSuccessView view;

    private ApiGateway repository;
    private rx.subscriptions.CompositeSubscription disposables;
    private String type;
    /**
     * Comes from the "trans_id" argument, and is null when the confirm path skipped the OTP
     * screen.
     */
    private String transId;

    RequestSuccessPresenterImpl(Context context, RequestSuccessView view, JSONObject requestJson, String type, String transId) {
        this.context = context;
        this.view = view;
        this.requestJson = requestJson;
        this.type = type;
        this.transId = transId;
        this.initialize();
    }

    private void loadTransactionHistory() {
        view.showLoading();
        TransactionSearchRequest request = new TransactionSearchRequest();
        // The channel code is a fixed value, and the transaction id goes into both the header and
        // the body.
        request.getHeader().setChannelCode("YCT");
        request.getHeader().setTransId(transId);
        request.setTransId(transId);
        // The user name is read from the static RequestContext.RequestPayload at the moment of the
        // call.
        request.setUserName(RequestContext.RequestPayload.userName);
        request.getHeader().setClientRequestId(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<TransactionSearchRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getTransactionHistory");
        Subscription subscription = repository.fetchTransactionSearch(envelope)
                .subscribe(new TransactionHistorySubscriber(this));
        disposables.add(subscription);
    }

    private void initialize() {
        this.titleText = new ObservableField<>();
        this.description = new ObservableField<>();
        this.amountText = new ObservableField<>();
        this.successMessage = new ObservableField<>();

        this.disposables = new rx.subscriptions.CompositeSubscription();
        this.repository = ApiGateway.getInstance();
        this.titleText.set(context.getString(R.string.common_notify));
        description.set(type);

        try {
            // The totalAmount string is formatted by FormatUtils.formatNumberString and joined to
            // the currency symbol with one space. If this line throws, because
            // "requestTransaction" or a key is missing, the catch also skips successMessage, so
            // both stay empty.
            amountText.set(FormatUtils.formatNumberString(requestJson.getJSONObject("requestTransaction").getString("totalAmount")) + " " + context.getString(R.string.common_currency_symbol));
            successMessage.set(context.getString(R.string.request_transfer_success_receiver,
                    requestJson.getJSONObject("requestTransaction").getString("senderMobile"),
                    requestJson.getJSONObject("requestTransaction").getString("senderName")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onCallClick() {
        try {
            // Dials only when senderMobile is not blank. A missing key is caught and nothing
            // happens.
            if (!FormatUtils.isBlankString(requestJson.getJSONObject("requestTransaction").getString("senderMobile"))) {
                view.callSender(requestJson.getJSONObject("requestTransaction").getString("senderMobile"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onHomeClick() {
        view.goHome();
    }

    public void onHistoryClick() {
        loadTransactionHistory();
    }

    public void onBackgroundTap() {
        view.hideKeyboard();
    }

    final void showError(String code, String message) {
        // Same rule as OtpPresenter.showErrorMessage: an empty code always shows the message;
        // otherwise it is shown only when handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    @Override
    public void start() {
        return;
    }

    @Override
    public void stop() {
        // Unsubscribes a pending history search so its callbacks no longer reach the view.
        disposables.clear();
    }
}
