package com.melsavex.lienviet24h.requesttrans;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default implementation of {@link RequestTransPresenter}.
 * Handles data preparation, input validation and navigation to the confirm screen.
 */
public class RequestTransPresenterImpl implements RequestTransPresenter {

    public ObservableField<String> title;
    public ObservableField<String> walletName;
    public ObservableField<String> senderName;
    public ObservableField<String> senderMobile;
    public ObservableBoolean coreVvSource;
    public ObservableField<String> descriptionInput;
    public ObservableField<String> messageHint;
    public ObservableField<String> messageCounter;
    public ObservableField<Integer> maxLengthLabel;
    public ObservableField<String> expireTime;
    public ObservableField<String> timeTitle;
    public ObservableField<String> amountText;
    public ObservableField<String> availableBalance;
    public ObservableField<SourceMoneyAdapter> sourceList;
    // Boolean to track whether the description contains any text.
    public ObservableBoolean hasDescriptionText;
    /**
     * False while the balance of the selected source is being loaded, true
     * once the request has finished.
     */
    public ObservableBoolean balanceLoading;

    private Context context;
    RequestTransView view;
    private rx.subscriptions.CompositeSubscription disposables;
    private ConfigRepository repository;

    private JSONObject requestObject;
    /**
     * The category code read from the request JSON.  It is stored in the
     * transaction and sent in the header of the source account request.
     */
    private String categoryCode;
    private String description;
    /**
     * Stays zero until a source is selected. Before then, updateCounter treats any non-empty
     * description as too long.
     */
    private int maxLength = 0;

    private TransferAccount selectedSource = null;
    private TransferConfirmDetail transaction;
    SourceMoneyAdapter sourceAdapter;

    RequestTransPresenterImpl(Context context, RequestTransView view, JSONObject requestObject) {
        this.transaction = new TransferConfirmDetail();
        this.context = context;
        this.view = view;
        this.requestObject = requestObject;

        try {
            // Extract the category code from the request JSON.  If the key is
            // missing, JSONException will be thrown and categoryCode will remain null.
            this.categoryCode = this.requestObject.getString("categoryCode");
            // Store the category code in the transaction.
            this.transaction.setCategoryCode(this.categoryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs last because it starts the source account request, whose header needs the
        // categoryCode read above.
        initFields();
    }

    private void initFields() {

        disposables = new rx.subscriptions.CompositeSubscription();
        repository = ConfigRepository.getInstance();

        title = new ObservableField<String>(context.getString(R.string.transfer_money_to_wallet_transfer));
        walletName = new ObservableField<String>(MFPApplication.getNotificationText());
        senderName = new ObservableField<>();
        senderMobile = new ObservableField<>();
        expireTime = new ObservableField<>();
        timeTitle = new ObservableField<>();
        amountText = new ObservableField<>();
        coreVvSource = new ObservableBoolean(true);
        descriptionInput = new ObservableField<>();
        messageHint = new ObservableField<>();
        messageCounter = new ObservableField<>();
        maxLengthLabel = new ObservableField<>(0);
        availableBalance = new ObservableField<String>();
        sourceList = new ObservableField<SourceMoneyAdapter>();
        hasDescriptionText = new ObservableBoolean();
        balanceLoading = new ObservableBoolean();

        // Every field comes from the nested "requestTransaction" object. The first missing key
        // aborts the rest, so the later fields, the transaction amount and the avatar call are
        // skipped.
        if(requestObject != null){
            try {

                timeTitle.set(context.getString(R.string.title_time) + ": " + requestObject.getJSONObject("requestTransaction").getString("senderTime"));
                senderMobile.set(requestObject.getJSONObject("requestTransaction").getString("senderMobile"));

                transaction.setPhoneNumber(requestObject.getJSONObject("requestTransaction").getString("senderMobile"));
                transaction.setToUserName(requestObject.getJSONObject("requestTransaction").getString("senderName"));
                transaction.setAmount(FormatUtils.formatNumberString(requestObject.getJSONObject("requestTransaction").getString("totalAmount")));
                transaction.setPromocyValue("0");

                senderName.set(requestObject.getJSONObject("requestTransaction").getString("senderName"));
                expireTime.set(requestObject.getJSONObject("requestTransaction").getString("expireTime"));

                // Shows the formatted amount plus the currency symbol. submit strips this text
                // back to digits with extractDigits before comparing it with the balance.
                amountText.set(FormatUtils.formatNumberString(requestObject.getJSONObject("requestTransaction").getString("totalAmount")) + " " + context.getString(R.string.common_currency_symbol));

                // An empty URL makes the view load its default avatar drawable.
                view.loadAvatar("");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Created before the request starts, so SourceListCallback always has an adapter to fill.
        sourceAdapter = new SourceMoneyAdapter(context);

        fetchSourceAccounts();
    }

    /**
     * Load the list of source accounts from the API and populate the adapter.
     */
    private void fetchSourceAccounts() {
        // SourceListCallback hides this indicator again in onBeforeComplete and onFailure.
        view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setCategoryCode(categoryCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription subscription = repository.getSourceAccounts(envelope)
                .subscribe(new SourceListCallback(this));
        // Kept in disposables so onDetach can cancel it.
        disposables.add(subscription);
    }


    /**
     * Fetch the account balance for the currently selected source.  This method
     * constructs a SourceObjectRequest using the details from the
     * selectedSource and invokes ConfigRepository#getBalanceAmount.  The
     * balanceLoading flag is updated to reflect the progress of this call.
     */
    private void fetchBalance() {
        // Indicate loading starts
        balanceLoading.set(false);
        // Build request body
        SourceObjectRequest bodyRequest = new SourceObjectRequest();
        // selectedSource must be non-null. This private method is only called from
        // onSourceSelected, after its null check.
        bodyRequest.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        // Populate header fields from the selected source
        bodyRequest.getHeader().setSourceType(selectedSource.getSourceType());
        bodyRequest.getHeader().setSourceId(selectedSource.getSourceId());
        // Use cache key builder
        bodyRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, bodyRequest));
        // Build envelope
        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(bodyRequest);
        envelope.setClientHeaderField("getBalanceAmount");
        // Send request
        rx.Subscription subscription = repository.getAccountBalance(envelope)
                .subscribe(new BalanceCallback(this));
        disposables.add(subscription);
    }

    public void goBack() { view.closeScreen(); }

    public void onSourceSelected(TransferAccount account) {
        // Cleared first, so a null selection or a pending balance request never shows the previous
        // account's balance.
        availableBalance.set("");

        selectedSource = account;
        if (null != selectedSource) {
            transaction.setSourceType(selectedSource.getSourceType());
            transaction.setSourceId(selectedSource.getSourceId());
            transaction.setDebitAccountNo(selectedSource.getSourceObjectNumber());
            transaction.setAccountDesc(selectedSource.getAccountDesc());
            try {
                // transId is read from the top level of the request JSON, unlike the
                // "requestTransaction" fields. A missing key only leaves it unset.
                transaction.setTransId(requestObject.getString("transId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Determine whether the source is a CoreVV account
            if ("COREVV".equals(selectedSource.getSourceType())) {
                coreVvSource.set(true);
            } else {
                coreVvSource.set(false);
            }

            // Update limits and message hint based on selected source
            updateMessageLength();
            // Fetch available balance for the selected account
            fetchBalance();
        }
    }

    public void onDescriptionChanged(String content) {
        description = content;
        updateCounter(description.length());
        // Update hasDescriptionText flag
        if (TextUtils.isEmpty(content)) {
            hasDescriptionText.set(false);
        } else {
            hasDescriptionText.set(true);
        }
    }

    public void submit() {
        // Both sides are compared as longs. The amount comes from the displayed text, and the
        // balance is empty from source selection until BalanceCallback sets it.
        if (AppUtils.parseLongSafe(FormatUtils.extractDigits(amountText.get())) > AppUtils.parseLongSafe(availableBalance.get())) {
            view.showMessage(context.getString(R.string.common_available_not_enough));

        } else {

            // A blank description skips the emoji check and clears any description set on an
            // earlier submit.
            if (!FormatUtils.isBlankString(description)) {
                if (containsEmoji(description)) {
                    view.showMessage(context.getString(R.string.request_trans_mess_err));
                    return;
                }

                transaction.setDescription(description);
            } else {
                transaction.setDescription(null);
            }

            // The confirm screen receives the whole original request JSON as its content argument.
            view.showConfirmation(transaction, requestObject.toString());
        }
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", categoryCode);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Updates the upper limit of the description input and the
     * helper message.
     */
    private void updateMessageLength() {
        // Only called from onSourceSelected after its null check, so selectedSource is non-null
        // here.
        maxLength = selectedSource.getMsgMaxLength();
        maxLengthLabel.set(maxLength);

        if (coreVvSource.get()) {
            messageHint.set(context.getString(R.string.ask_transfer_money_message_hint));
        } else {
            messageHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxLength));
        }

        // Recounts the existing text against the new limit. A shorter limit can trim it in
        // updateCounter.
        String des = descriptionInput.get();
        if (TextUtils.isEmpty(des)) {
            updateCounter(0);
        } else {
            updateCounter(des.length());
        }

    }

    /**
     * This method is used to update counter when user have input or deleted.
     * It also make some validation on user input message length.
     *
     * @param length current length of the description
     */
    private void updateCounter(int length) {
        // At or under the limit, the counter shows length/max; for example, 12 and 50 give 12/50
        // in formatInt's form. Above it, the counter is pinned at max/max and a warning is shown.
        if (length <= maxLength) {
            messageCounter.set(FormatUtils.formatInt(length) + "/" + FormatUtils.formatInt(maxLength));
        } else {
            // Trimming checks the bound descriptionInput field, not the length argument. Text
            // longer than maxLength there is cut to exactly maxLength characters.
            String inputText = descriptionInput.get();
            if (!TextUtils.isEmpty(inputText) && inputText.length() > maxLength) {
                descriptionInput.set(inputText.substring(0, maxLength));
            }

            messageCounter.set(FormatUtils.formatInt(maxLength) + "/" + FormatUtils.formatInt(maxLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * Scans UTF-16 chars and returns true on the first match. An empty string returns false.
     */
    private boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Tìm các ký tự cao cấp (chữ số cao hơn 0xD800)
            if (0xD800 <= codePoint && codePoint <= 0xDBFF) {
                if (i + 1 < len) {
                    // Joins a surrogate pair into its code point. For example, 0xD83D and 0xDE00
                    // give 0x3D*0x400 + 0x200 + 0x10000 = 0x1F600, which is inside the checked
                    // range. A high surrogate in the last position is not checked.
                    int uc = (codePoint - 0xD800) * 0x400 + (source.charAt(i + 1) - 0xDC00) + 0x10000;
                    if (0x1D000 <= uc && uc <= 0x1FAFF) {
                        return true;
                    }
                }
            } else if (i + 1 < len && source.charAt(i + 1) == 0x20E3) {
                // Ký tự kết hợp keycap (U+20E3)
                if (source.charAt(i + 1) == 0x20E3) {
                    return true;
                }
            } else {
                // Ký tự đặc biệt có thể là emoji
                if (0x2100 <= codePoint && codePoint <= 0x27FF) {
                    return true;
                }
                if (0x2B05 <= codePoint && codePoint <= 0x2B07) {
                    return true;
                }
                if (0x2934 <= codePoint && codePoint <= 0x2935) {
                    return true;
                }
                if (0x3297 <= codePoint && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xA9 || codePoint == 0xAE || codePoint == 0x303D || codePoint == 0x3030
                        || codePoint == 0x2B55 || codePoint == 0x2B1C || codePoint == 0x2B1B
                        || codePoint == 0x2B50) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty code always shows the message. Otherwise the message is shown only when
     * handleBusinessError returns true.
     */
    final void showError(String code, String message) {
        // Forward to the view when there is no code or the helper asks for it.
        if (TextUtils.isEmpty(code)) {
            view.showMessage(message);
            return;
        } else if (NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
