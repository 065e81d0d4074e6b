/*
 * Holds the wallet-transfer amount form as observable fields bound to the layout, and drives its
 * requests. Construction copies the receiver details from the incoming PaymentRequest and fetches
 * the source accounts. Choosing a source sets the message limit and fetches that source's balance.
 * Submitting fetches the fee, and FeeObserver then fills result and navigates on. The observer
 * classes in this package write directly into balance, balanceEnabled, result and the view. Every
 * subscription is collected so stop can clear them.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

public class TransferAmountPresenter implements TransferAmountContract {


    Context context;

    TransferAmountView view;

    private Contact contact;

    private ConfigRepository session;

    private ApiGateway walletService;

    private CompositeSubscription disposables;

    public ObservableField<String> infoText;

    public ObservableField<String> receiverPhone;

    public ObservableField<String> receiverName;

    public ObservableField<String> warningPhone;

    /**
     * True for sources of type "COREVV"; starts true until a source is chosen, and selects between
     * the wide message limit and the per-source one.
     */
    public ObservableBoolean isCoreVv;

    public ObservableField<String> amount;

    public ObservableField<String> message;

    public ObservableField<String> messageHint;

    /**
     * Limit bound to the message field: 10000 for COREVV sources, otherwise the selected source's
     * own limit.
     */
    public ObservableField<Integer> maxLengthObservable;

    public ObservableField<String> lengthText;

    public ObservableField<String> balance;

    public ObservableField<SourceMoneyAdapter> sourceItems;

    public ObservableBoolean canSubmit;

    /**
     * False while a balance request runs; both outcomes in BalanceObserver set it back to true.
     */
    public ObservableBoolean balanceEnabled;

    SourceMoneyAdapter sourceAdapter;

    /**
     * Starts at 200 and is replaced by the selected source's limit; a value of 0 turns off the
     * length counter.
     */
    private int maxMessageLength = 200;

    /**
     * Null until a source is selected; onSubmit and updateSubmitState check it before the fee and
     * balance requests use it.
     */
    TransferAccount selectedSource = null;

    /**
     * Shared with FeeObserver, which fills it in and serializes it for the confirmation screen.
     */
    PaymentRequest result;

    String formType;

    TransferAmountPresenter(Context context, TransferAmountView view, Contact contact, PaymentRequest result, String formType) {
        this.context = context;
        this.view = view;
        this.contact = contact;
        this.formType = formType;
        this.result = result;

        this.init();


    }

    private void init() {
        disposables = new CompositeSubscription();
        session = ConfigRepository.getInstance();
        walletService = ApiGateway.getInstance();

        infoText = new ObservableField<>(context.getString(R.string.transfer_money_to_wallet_info));
        amount = new ObservableField<>();
        receiverName = new ObservableField<>();
        receiverPhone = new ObservableField<>();
        lengthText = new ObservableField<>();
        warningPhone = new ObservableField<>();
        isCoreVv = new ObservableBoolean(true);

        message = new ObservableField<>();
        messageHint = new ObservableField<>();
        maxLengthObservable = new ObservableField<>(maxMessageLength);
        balance = new ObservableField<>();
        sourceItems = new ObservableField<>();
        canSubmit = new ObservableBoolean();
        balanceEnabled = new ObservableBoolean();

        sourceAdapter = new SourceMoneyAdapter(context);
        // The receiver's phone, name and warning come from the incoming request, while the avatar
        // comes from the contact.
        receiverPhone.set(result.getReceiverPhone());
        receiverName.set(result.getReceiverName());
        warningPhone.set(result.getWarningPhoneNo());

        view.loadAvatar(contact.getAvatar());

        fetchSourceAccounts();
    }

    /**
     * Example: a non-COREVV source with limit 100 sets the field cap and hint to 100. A COREVV
     * source with the same limit lets the field accept 10000 characters, but the counter below
     * still uses 100 and trims longer text. The counter is recomputed at once against the new
     * limit.
     */
    private void updateMessageLimit() {
        maxMessageLength = selectedSource.getMsgMaxLength();

        if (isCoreVv.get()) {
            maxLengthObservable.set(10000);
            messageHint.set(context.getString(R.string.ask_transfer_money_message_hint));
        } else {
            maxLengthObservable.set(maxMessageLength);
            messageHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxMessageLength));
        }

        String messageText = this.message.get();
        if (TextUtils.isEmpty(messageText)) {
            this.updateLengthCounter(0);
        } else {
            this.updateLengthCounter(messageText.length());
        }
    }

    /**
     * Submit needs only a selected source and non-empty amount text; the balance is checked later
     * in FeeObserver.
     */
    private void updateSubmitState() {
        if (selectedSource == null ||
                TextUtils.isEmpty(this.amount.get())
                ) {
            this.canSubmit.set(false);
        } else {
            this.canSubmit.set(true);
        }
    }

    /**
     * The header field is derived by CacheKeyBuilder from the body, so every body and header value
     * is set before it.
     */
    private void fetchBalance() {
        //Disable balance field
        this.balanceEnabled.set(false);

        SourceObjectRequest body = new SourceObjectRequest();
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setFormType(this.formType);
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.getHeader().setSourceId(selectedSource.getSourceId());
        body.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));

        RequestEnvelope<SourceObjectRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = session.getAccountBalance(request)
                .subscribe(new BalanceObserver(this));

        disposables.add(subscription);
    }

    /**
     * The source list request carries only the form type and device id.
     */
    private void fetchSourceAccounts() {
        BaseRequest body = new BareRequest();
        body.getHeader().setFormType(this.formType);
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = session.getSourceAccounts(request)
                .subscribe(new SourceAccountListObserver(this));

        disposables.add(subscription);
    }

    /**
     * Clearing unsubscribes pending calls so their observers do not reach the view after stop; the
     * composite still accepts later requests.
     */
    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void start() {

    }

    public void goBack() {
        view.goBack();
    }


    public void onSubmit() {

        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        // The formatted amount text is reduced by extractDigits before being sent as the fee
        // request amount.
        String amountText = FormatUtils.extractDigits(this.amount.get());
        fetchFee(amountText);
    }


    /**
     * The loading shown here is hidden by FeeObserver in onBeforeComplete or onFailure.
     */
    private void fetchFee(String amountText) {
        view.showLoading();

        ObjectQuantityRequest body = new ObjectQuantityRequest();
        body.getHeader().setFormType(this.formType);
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.setAmount(amountText);

        RequestEnvelope<ObjectQuantityRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("getPromocy");

        rx.Subscription subscription = this.walletService.fetchObjectQuantity(requestEnvelope)
                .subscribe(new FeeObserver(this));

        disposables.add(subscription);
    }

    /**
     * The old balance is cleared first so it is not shown while the new one loads. A null item
     * skips the limit and balance steps but still turns submit off.
     */
    public void onSourceSelected(TransferAccount item) {
        this.selectedSource = item;
        balance.set("");

        if (this.selectedSource != null) {
            if("COREVV".equals(selectedSource.getSourceType())) {
                isCoreVv.set(true);
            } else {
                isCoreVv.set(false);
            }

            updateMessageLimit();
            fetchBalance();
        }
        updateSubmitState();
    }

    public void onAmountChanged(String text) {

        updateSubmitState();
    }

    public void onMessageChanged(String text){
        this.updateLengthCounter(text.length());
    }

    /**
     * With a limit of 200, length 50 shows "50/200". Length 210 trims the message to 200
     * characters, shows "200/200" and raises an alert. A limit of 0 leaves the counter as it was.
     */
    private void updateLengthCounter(int length) {
        if (this.maxMessageLength == 0) {
            return;
        }

        if (length <= this.maxMessageLength) {
            this.lengthText.set(FormatUtils.formatInt(length) + "/" + FormatUtils.formatInt(this.maxMessageLength));
        } else {
            String messageText = this.message.get();
            if (!TextUtils.isEmpty(messageText) && messageText.length() > maxMessageLength) {
                this.message.set(messageText.substring(0, maxMessageLength));
            }
            this.lengthText.set(FormatUtils.formatInt(this.maxMessageLength) + "/" + FormatUtils.formatInt(this.maxMessageLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * Errors without a code are always shown; coded errors are shown only when handleBusinessError
     * returns true.
     */
    final void showErrorIfInvalid(String errCode, String errMessage) {
        if (TextUtils.isEmpty(errCode) || NavigationHelper.handleBusinessError(errCode, errMessage, context)) {
            view.showMessage(errMessage);
        }
    }
}
