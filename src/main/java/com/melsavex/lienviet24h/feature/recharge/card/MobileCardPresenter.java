/*
 * Drives the mobile card purchase screen. It loads data from ApiGateway in a fixed chain, keeps
 * the bound fields the layout reads, and builds the TransactionRequest passed to the confirmation
 * screen. Construction requests source accounts, SourceAccountsCallback then requests products,
 * and each spinner selection requests that source's balance. Submitting validates the source and,
 * in Viettel mode, the phone, then requests the promotion quote. PromocyCallback checks the total
 * against the balance and calls submitForm to navigate, and every request subscription is kept in
 * one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.CarrierPrefixes;
import com.melsavex.lienviet24h.model.AmountDiscount;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.ProductTypeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.card.confirm.ConfirmTransByCardFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

import java.util.Date;
import java.util.Objects;

public class MobileCardPresenter implements MobileCardScreen {

    //view
    public ObservableField<String> sourceText;
    /**
     * The phone number that was typed or picked; it is normalized to a leading 0 when submitting
     * in Viettel mode.
     */
    public ObservableField<String> phoneNumber;
    /**
     * Lets the layout receive the source adapter once the accounts arrive.
     */
    public ObservableField<SourceMoneyAdapter> sourceAdapterHolder;
    /**
     * Mirrors isViettel for the layout.
     */
    public ObservableBoolean viettelFlag;
    /**
     * False while a balance request runs; BalanceCallback sets it back on either outcome.
     */
    public ObservableBoolean submitEnabled;

    //adapter
    SourceMoneyAdapter sourceAdapter;

    Context context;
    MobileCardView view;

    /**
     * True when a phone number is entered, or whenever not in Viettel mode, because no phone is
     * needed then.
     */
    public ObservableBoolean phoneFilled;

    private ApiGateway repository;
    private CompositeSubscription disposables;

    /**
     * Null until the spinner reports a selection. onSubmit stops while it is null, and
     * loadBalance, loadPromotion and submitForm read it without a check.
     */
    private TransferAccount selectedSource = null;
    /**
     * Code of the chosen product, sent in the promotion request.
     */
    private String productCode = "";

    private boolean isViettel;

    /**
     * Filled in stages: product code and carrier name in onProductSelected, amounts and promotions
     * in PromocyCallback, then source, phone and time in submitForm.
     */
    TransactionRequest form = new TransactionRequest();
    /**
     * Form type from the fragment arguments; it goes into request headers and is passed on as
     * "form-type".
     */
    private String formType;
    /**
     * Set by onAmountSelected. It stays null until an amount is tapped and is sent unchanged in
     * the promotion request.
     */
    String amount;

    MobileCardPresenter(Context context, MobileCardView fragment, String formType) {
        this.context = context;
        view = fragment;

        this.formType = formType;

        // initState creates the bound fields and immediately requests source accounts.
        initState();
    }

    final void submitForm() {
        // Runs only after onSubmit has checked selectedSource and PromocyCallback has accepted the
        // total.
        form.setDebitAccountNo(selectedSource.getSourceObjectNumber());
        form.setSourceType(selectedSource.getSourceType());
        form.setSourcemoney(selectedSource.getAccountDesc());
        form.setSourceId(selectedSource.getSourceId());

        form.setViettel(isViettel);


        if(isViettel) {

            // For example, "+84912345678" becomes "0912345678", and "84912345678" loses only its
            // leading 84 through the anchored regex. The normalized value is written back to
            // phoneNumber.
            if((Objects.requireNonNull(phoneNumber.get())).startsWith("+84")) {
                phoneNumber.set((Objects.requireNonNull(phoneNumber.get())).trim().replace("+84", "0"));
            }

            if((Objects.requireNonNull(phoneNumber.get())).startsWith("84")) {
                phoneNumber.set((Objects.requireNonNull(phoneNumber.get())).trim().replaceFirst("^84", "0"));
            }

            form.setPhonenum((Objects.requireNonNull(phoneNumber.get())).trim());
        }

        // The timestamp is taken when confirmation opens, not when the quote was requested.
        form.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(form));
        bundle.putString("form-type", formType);

        view.navigateTo(new ConfirmTransByCardFragment(), bundle);
    }

    private void loadBalance() {
        // Submit stays disabled until BalanceCallback answers.
        submitEnabled.set(false);

        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setFormType(formType);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.setSourceObjectNumber(selectedSource.getSourceObjectNumber());

        // The transaction id is computed from the context and the request, after the other request
        // fields are already filled.
        String transactionId = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.setTransactionId(transactionId);

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");

        // Adding the subscription lets stop cancel the call.
        rx.Subscription subscription = repository.fetchSourceObject(envelope).subscribe(new BalanceCallback(this));

        disposables.add(subscription);
    }

    //ham load don vi mang
    final void loadDenominations() {
        // Requests every product of type MOBILE_CARD; DenominationsCallback passes them to the
        // view.
        ProductTypeRequest request = new ProductTypeRequest();
        request.setProductType("MOBILE_CARD");

        RequestEnvelope<ProductTypeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListDenominations");

        rx.Subscription subscription = repository.fetchProductType(envelope).subscribe(new DenominationsCallback(this));

        disposables.add(subscription);
    }

    //ham goi y tai khoan
    private void loadSourceAccounts() {
        // Loading stays visible through this request and the product request chained after it,
        // until DenominationsCallback or a failure here hides it.
        view.showLoading();

        BaseRequest requestBody = new BareRequest();
        requestBody.getHeader().setFormType(formType);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("getListSourceAccountLink");
        envelope.setBody(requestBody);

        rx.Subscription subscription = repository.getSourceAccounts(envelope).subscribe(new SourceAccountsCallback(this));

        disposables.add(subscription);
    }

    private void initState() {

        // The subscription container must exist before loadSourceAccounts adds to it, and the
        // bound fields must exist before any callback writes them.
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();


        sourceAdapterHolder = new ObservableField<>();
        sourceText = new ObservableField<>();
        phoneNumber = new ObservableField<>();

        viettelFlag = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();
        phoneFilled = new ObservableBoolean();

        sourceAdapter = new SourceMoneyAdapter(context);

        loadSourceAccounts();
    }


    @Override
    public void stop() {
        // clear unsubscribes every pending request, so no callback reaches a stopped view, and the
        // container stays usable afterwards.
        if (disposables != null) {
            disposables.clear();
        }

    }

    @Override
    public void start() {

    }

    public void loadPromotion() {
        // Requests the "P" quote for the current product, source type and amount. PromocyCallback
        // decides whether to go on to confirmation.
        view.showLoading();

        ObjectQuantityRequest requestBody = new ObjectQuantityRequest();
        requestBody.setQueryType("P");
        requestBody.setProductCode(productCode);
        requestBody.getHeader().setFormType(formType);
        requestBody.getHeader().setSourceType(selectedSource.getSourceType());
        requestBody.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("getPromocy");

        rx.Subscription subscription = repository.fetchObjectQuantity(envelope).subscribe(new PromocyCallback(this));

        disposables.add(subscription);
    }

//xac dinh nha mang
    public void checkCarrier() {

        // Uses the first three characters of RequestContext.RequestPayload.userName, which must
        // have at least three. In Viettel mode phoneFilled is left unchanged here.
        if (CarrierPrefixes.viettelPrefixes.contains(RequestContext.RequestPayload.userName.substring(0, 3))) {
            isViettel = true;
        } else {
            isViettel=false;
            phoneFilled.set(true);
        }

        // The phone field starts with that userName in either mode.
        phoneNumber.set(RequestContext.RequestPayload.userName);
        viettelFlag.set(isViettel);
    }

    public void onSubmit() {

        // A source must be chosen first; the message names the missing field.
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        if(isViettel) {
            if(FormatUtils.isBlankString(phoneNumber.get())) {
                view.showMessage(context.getString(R.string.common_field_required_input, context.getString(R.string.phone_num)));
                return;
            }

            // Normalizing before the length check lets international forms pass: "+84912345678"
            // becomes "0912345678", which has ten characters.
            if((Objects.requireNonNull(phoneNumber.get())).startsWith("+84")) {
                phoneNumber.set((Objects.requireNonNull(phoneNumber.get())).trim().replace("+84", "0"));
            }

            if((Objects.requireNonNull(phoneNumber.get())).startsWith("84")) {
                phoneNumber.set((Objects.requireNonNull(phoneNumber.get())).trim().replaceFirst("^84", "0"));
            }

            // Only the length of the trimmed value is checked.
            if((Objects.requireNonNull(phoneNumber.get())).trim().length() != 10){
                view.showMessage(context.getString(R.string.mess_err_validate_phone));
                return;
            }

        }

        // Non-Viettel products skip the phone checks entirely.
        loadPromotion();
    }

    public void updatePhoneState() {
        // TextUtils.isEmpty treats null and "" alike.
        if(TextUtils.isEmpty(phoneNumber.get())) {
            phoneFilled.set(false);
        } else {
            phoneFilled.set(true);
        }
    }

    public void openContacts() {
        view.openContactPicker();
    }

    public void onSourceSelected(TransferAccount item) {
        selectedSource = item;
        // The old balance is cleared at once, so the previous source's balance is not shown for
        // the new one. A null item clears it without reloading.
        sourceText.set("");

        if (selectedSource != null) {
            loadBalance();
        }
    }

    public void onAmountSelected(AmountDiscount item) {
        amount = item.getAmount();
    }

    public void onProductSelected(String code, String nhamang, String prodcode) {
        // Rebuilds the amount grid before storing the code. amount is not reset, so an earlier
        // choice remains.
        view.showDenominations(code);
        productCode = code;
        form.setNhamang(nhamang);
        form.setProductCode(prodcode);

    }

    public void setViettel(boolean isViettel) {
        // Leaving Viettel mode marks the phone as filled because it is no longer required.
        // Entering Viettel mode recomputes the flag from the current text.
        this.isViettel = isViettel;

        if(isViettel) {
            updatePhoneState();
        } else {
            phoneFilled.set(true);
        }
        viettelFlag.set(isViettel);

    }

    public void onContactSelected(Contact item) {
        // A null contact empties the phone field.
        if(item != null) {
            phoneNumber.set(item.getPhone());
        } else {
            phoneNumber.set("");
        }

    }

    final void showError(String errCode, String errMessage) {
        // Shows the message when there is no error code, or when
        // NavigationHelper.handleBusinessError returns true; otherwise nothing is shown here.
        if (TextUtils.isEmpty(errCode)
                || NavigationHelper.handleBusinessError(errCode, errMessage, context)) {
            view.showMessage(errMessage);
        }
    }
}
