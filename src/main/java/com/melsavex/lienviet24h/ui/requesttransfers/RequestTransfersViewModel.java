/*
 * Holds the transfer request form as bindable fields and drives its server calls. On creation it
 * sets the title, defaults the date to seven days ahead and starts loading stored contacts for the
 * recipient search. A fee click sends the amount to the fee lookup; PromocyFeeCallback then calls
 * submitTransferRequest, and TransferRequestCallback turns that reply into the confirm screen.
 * Every subscription joins one composite that stop clears. Submit is enabled only while phone,
 * amount and description are all non-empty.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.model.TransferRequestInfo;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.InputValueRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RequestTransfersViewModel implements RequestTransfersView {

    public ObservableField<String> title;
    public ObservableField<String> phone;
    public ObservableField<String> description;
    public ObservableField<String> date;
    public ObservableField<String> amount;
    public ObservableBoolean submitEnabled;

    /**
     * This is built up across the call chain. The fee callback sets fee and amount, and the
     * request-info callback sets the rest and serializes it.
     */
    TransactionRequest transfer = new TransactionRequest();
    /**
     * This is filled from the request-info reply before being nested into transfer.
     */
    TransferRequestInfo requestInfo = new TransferRequestInfo();

    /**
     * Starting at zero lets the first click through, since elapsed realtime counts from boot.
     */
    private long lastClickTime = 0;

    private Context context;
    RequestTransfersNavigator navigator;

    private ServiceMenuItem request;

    /**
     * The category code is sent with the fee lookup, stored on the transfer and used to open the
     * user guide.
     */
    String categoryCode;

    /**
     * The list starts empty, so searches made before the stored contacts load return no matches.
     */
    List<Contact> recipients;

    private StoryRepository repository;
    private ApiGateway apiService;
    private CompositeSubscription disposables;

    RequestTransfersViewModel(Context context, RequestTransfersNavigator navigator, ServiceMenuItem request) {

        this.context = context;
        this.navigator = navigator;
        this.request = request;

        // The request must be non-null; the fragment constructs this only after a null check.
        this.categoryCode = this.request.getCode();

        this.recipients = new ArrayList<>();

        initialize();

    }

    private String formatDefaultDate() {

        // Set date to 7 days later by default
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 7);
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        String prefixDay = day < 10 ? "0" : "";
        // Calendar months are zero-based, so index 8 is the ninth month and needs no zero. A day
        // of 5 with month index 2 gives "05/03/" followed by the year.
        String prefixMonth = month < 9 ? "0" : "";

        return prefixDay + day + "/" + prefixMonth + (month + 1) + "/" + year;

    }

    final void submitTransferRequest() {

        InputValueRequest request = new InputValueRequest();
        // This sends the current phone text; an empty phone is not checked here.
        request.setInputValue(phone.get());

        RequestEnvelope<InputValueRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getRequestInfo");

        Subscription subscription = apiService
                .fetchInputValue(envelope)
                .subscribe(new TransferRequestCallback(this));

        disposables.add(subscription);

    }

    private void initialize() {

        this.repository = StoryRepository.getInstance();
        this.apiService = ApiGateway.getInstance();
        this.disposables = new CompositeSubscription();

        this.title = new ObservableField<>();
        // The name is preferred, and the title is used only when the name is empty.
        if (TextUtils.isEmpty(request.getName())) {
            title.set(request.getTitle());
        } else {
            title.set(request.getName());
        }
        this.phone = new ObservableField<>();
        this.date = new ObservableField<>(formatDefaultDate());
        this.description = new ObservableField<>();
        this.amount = new ObservableField<>();
        this.submitEnabled = new ObservableBoolean();

        // This must run after the repository and the composite are created, because it uses both.
        loadRecipients();

    }

    private void updateSubmitState() {

        if (TextUtils.isEmpty(phone.get())
                || TextUtils.isEmpty(amount.get())
                || TextUtils.isEmpty(description.get())) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }

    }

    public void onCalculateFeeClicked() {

        // Ignore repeated clicks within one second
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000L) {
            return;
        }
        // Only accepted clicks update the timestamp. With a click accepted at 10000 ms, one at
        // 10600 is dropped and one at 11001 passes.
        lastClickTime = SystemClock.elapsedRealtime();

        // The amount text goes through extractDigits. That same string is what the fee callback
        // later stores as the transfer amount.
        fetchPromocy(FormatUtils.extractDigits(amount.get()));

    }

    /**
     * This and the two similar handlers are bound to different inputs but all re-check the same
     * three fields.
     */
    public void onFieldChanged() {

        updateSubmitState();

    }

    public void onSenderChanged() {

        updateSubmitState();

    }

    public void onRecipientPickClicked() {

        navigator.openContactPicker();

    }

    public void onReceiverChanged() {

        updateSubmitState();

    }

    @Override
    public void stop() {

        // This cancels pending lookups, so callbacks for cleared subscriptions no longer update
        // the screen.
        if (disposables != null) disposables.clear();

    }

    public String getHelpType() {

        return request != null ? request.getHelpType() : null;

    }

    public void loadRecipients() {

        Subscription subscription = repository.loadAll().subscribe(new RecentTransactionsCallback(this));

        disposables.add(subscription);

    }

    public void onBackClicked() {

        navigator.goBack();

    }

    public void showCategory() {

        NavigationHelper.openUserGuide("CATEGORY", categoryCode);

    }

    /**
     * A null contact clears the phone.
     */
    public void onRecipientSelected(Contact contact) {

        if (contact != null) {
            phone.set(contact.getPhone());
        } else {
            phone.set(null);
        }

    }

    private void fetchPromocy(String amount) {

        // The loading indicator shown here is hidden by the fee callback or the request-info
        // callback.
        navigator.showLoading();

        ObjectQuantityRequest request = new ObjectQuantityRequest();
        request.getHeader().setCategoryCode(categoryCode);
        request.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getPromocy");

        Subscription subscription = apiService
                .fetchObjectQuantity(envelope)
                .subscribe(new PromocyFeeCallback(this, amount));

        disposables.add(subscription);

    }

    public void setPhone(String number) {

        phone.set(number);

    }

    public List<Contact> searchRecipients(String query) {

        // The query and each name get the same accent removal, lower-casing and trimming, so
        // matching ignores case and accents on both sides.
        query = TextNormalizer.removeAccents(query);
        query = query.toLowerCase().trim();

        List<Contact> results = new ArrayList<>();

        for (Contact contact : recipients) {

            String name = TextNormalizer.removeAccents(contact.getFullName());
            name = name.toLowerCase().trim();
            // The phone is only trimmed, so queries match phones by a plain digit substring.
            String phone = contact.getPhone();
            phone = phone.trim();

            // This is a substring match on either value. A query of "091" matches any phone
            // containing those digits, whatever the name.
            if (name.contains(query) || phone.contains(query)) {
                results.add(contact);
            }

        }

        return results;

    }

    final void showError(String code, String message) {

        // Errors without a code are always shown. Coded errors go through handleBusinessError,
        // which decides whether the message is still displayed.
        if (TextUtils.isEmpty(code)) {

            navigator.showMessage(message);

        } else {

            boolean shouldShow = NavigationHelper.handleBusinessError(code, message, context);
            if (shouldShow) {
                navigator.showMessage(message);
            }

        }

    }

    @Override
    public void start() { }

}
