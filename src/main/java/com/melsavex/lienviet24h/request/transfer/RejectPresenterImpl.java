/*
 * Prepares the texts for the result screen of a rejected, reminded or cancelled transfer request,
 * and on demand looks up the transaction's history entry. The constructor runs bindData, which
 * builds every observable field from the JSON item, the request id and the action type. The action
 * type picks the status text, the message and which flag is set. onLoad sends a signed history
 * search, RejectCallback turns its reply into navigation, and stop clears any pending
 * subscription.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;
import org.json.JSONObject;

public class RejectPresenterImpl implements RejectPresenter {

    /**
     * These fields are bound by the layout and are all created in bindData, so none is null once
     * the constructor returns.
     */
    public ObservableField<String> title;
    public ObservableField<String> statusText;
    public ObservableField<String> requestIdText;
    public ObservableField<String> amountText;
    public ObservableField<String> messageText;
    /**
     * REJECT_REQUEST and CANCEL_REQUEST set rejectedFlag, REMIND_REQUEST sets remindedFlag, and
     * any other action type leaves both false.
     */
    public ObservableBoolean rejectedFlag;
    public ObservableBoolean remindedFlag;

    /**
     * Package-private so that RejectCallback can hide loading and navigate through it.
     */
    RejectView view;
    private Context context;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    private String initialRequestId;
    private String actionType;
    private JSONObject data;
    private String transId;

    /**
     * initialRequestId is shown as-is as the request id. actionType selects the texts. transId is
     * used only for the history lookup.
     */
    RejectPresenterImpl(Context context, RejectView view, JSONObject data,
                        String initialRequestId, String actionType, String transId) {
        this.context = context;
        this.view = view;
        this.data = data;
        this.initialRequestId = initialRequestId;
        this.actionType = actionType;
        this.transId = transId;
        // Must run after the assignments above, because bindData reads context, data,
        // initialRequestId and actionType.
        bindData();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Unsubscribes a pending history request so its callback no longer reaches the view. A
        // cleared CompositeSubscription still accepts later adds.
        disposables.clear();
    }

    private void loadTransactionHistory() {
        view.showLoading();
        TransactionSearchRequest request = new TransactionSearchRequest();
        request.getHeader().setProductCode("YCT");
        // The transaction id goes into both the header and the body.
        request.getHeader().setTransId(transId);
        request.setTransId(transId);
        request.setUserName(RequestContext.RequestPayload.userName);

        // The signature is set after the other fields, from the request as filled at that point.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<TransactionSearchRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getTransactionHistory");
        Subscription subscription = repository.getTransactionHistory(requestEnvelope)
                .subscribe(new RejectCallback(this));
        // Kept in disposables so that stop can cancel it.
        disposables.add(subscription);
    }

    private void bindData() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.common_notify));
        statusText = new ObservableField<>();
        requestIdText = new ObservableField<>(initialRequestId);
        amountText = new ObservableField<>();
        messageText = new ObservableField<>();
        rejectedFlag = new ObservableBoolean();
        remindedFlag = new ObservableBoolean();

        // Any missing key in the item, including an empty item from the fragment, throws
        // JSONException, which is only logged. Fields already set keep their values. For example,
        // with REJECT_REQUEST and no "requestTransaction", statusText and rejectedFlag are set
        // while messageText and amountText stay empty.
        try {
        switch (actionType) {
            case "REJECT_REQUEST":
                statusText.set(context.getString(R.string.title_reject_request));
                rejectedFlag.set(true);
                messageText.set(context.getString(R.string.request_transfer_success_sender,
                        data.getJSONObject("requestTransaction").getString("senderMobile"),
                        data.getJSONObject("requestTransaction").getString("senderName")));

                break;
            case "REMIND_REQUEST":
                statusText.set(context.getString(R.string.gui_lai_loi_nhac_thanh_cong));

                // Both the remind and cancel messages name the receiver's mobile and name, while
                // the reject message names the sender's.
                messageText.set(context.getString(R.string.request_transfer_success_receiver,
                        data.getJSONObject("requestTransaction").getString("receiverMobile"),
                        data.getJSONObject("requestTransaction").getString("receiverName")));
                remindedFlag.set(true);
                break;
            case "CANCEL_REQUEST":
                statusText.set(context.getString(R.string.request_trans_title_huy_tien_success));
                rejectedFlag.set(true);
                messageText.set(context.getString(R.string.request_transfer_success_receiver,
                        data.getJSONObject("requestTransaction").getString("receiverMobile"),
                        data.getJSONObject("requestTransaction").getString("receiverName")));
                break;
        }

        // Set for every action type, including unmatched ones: the formatted totalAmount, a space,
        // then the currency symbol.
        amountText.set(FormatUtils.formatNumberString(data.getJSONObject("requestTransaction")
                .getString("totalAmount"))
                + " "+ context.getString(R.string.common_currency_symbol));
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    public void onBack() {
        view.returnHome();
    }

    public void onLoad() {
        // Each call sends a new history request and adds its subscription.
        loadTransactionHistory();
    }

    public void onCapture() {
        view.captureScreen();
    }

    /**
     * Shows desc when there is no error code, or when NavigationHelper.handleBusinessError returns
     * true for the code. Otherwise nothing is shown here.
     */
    final void showError(String errorCode, String desc) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, desc, context)) {
            view.showMessage(desc);
        }
    }
}
