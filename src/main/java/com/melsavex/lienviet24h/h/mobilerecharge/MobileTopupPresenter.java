/*
 * Drives the mobile top-up form. On construction it creates the observable fields bound to the
 * screen, pre-fills the phone and requests the user's source accounts; SourceAccountObserver then
 * requests the denomination list. Picking a source requests that source's balance and, for range
 * denominations, a promotion. A confirm tap normalises and checks the phone and amount before
 * sending its own promotion request. openConfirmScreen copies the chosen source, phone and time
 * into the shared TransactionRequest, which also gets provider and product data from the setters,
 * and passes it as JSON to the confirmation fragment; every request's subscription goes into one
 * CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AmountDiscount;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.ProductTypeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.topup.mobile.confirm.ConfirmMobileTopupFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.Date;
import java.util.Objects;

public class MobileTopupPresenter implements RechargeMobileContract {

    /**
     * Bound to the phone input; onConfirmClick rewrites it in place when it has a country prefix,
     * so the screen then shows the local form.
     */
    public ObservableField<String> phone;
    public ObservableField<String> promoCode;
    public ObservableField<String> denominationText;
    public ObservableField<String> amount;
    /**
     * Empty until SourceAccountObserver fills the adapter and sets it here; setting this field is
     * what hands the list to the spinner binding.
     */
    public ObservableField<SourceMoneyAdapter> sourceSpinnerItems;
    /**
     * A single adapter is created in initState and reused, so each source-account load replaces
     * its items, not the adapter itself.
     */
    SourceMoneyAdapter sourceAdapter;

    public ObservableBoolean phoneValid;
    public ObservableBoolean balanceVisible;

    Context context;
    RechargeMobileView view;
    private ApiGateway repository;
    private CompositeSubscription disposables;

    /**
     * Null until the user picks a source: onConfirmClick and fetchPromotion return early while it
     * is null, and loadBalance is only called once it is non-null.
     */
    private TransferAccount selectedSource = null;
    /**
     * Parsed from the string given to setAmount; it is checked against the 5,000 to 500,000 range
     * only when the denomination is not fixed.
     */
    private float amountValue;
    /**
     * True by default, so the amount checks and the typed-amount read are skipped until setAmount
     * or setFixedDenomination sets it to false.
     */
    private Boolean fixedDenomination = true;
    private String formType;

    /**
     * Sent as the promotion request's ext value; it stays empty until setServiceInfo runs.
     */
    private String productCode = "";
    /**
     * Filled in over the form's lifetime: setServiceInfo and setNetworkAndProduct write provider
     * and product, and openConfirmScreen writes source, phone and time.
     */
    TransactionRequest transaction = new TransactionRequest();

    /**
     * elapsedRealtime of the last accepted confirm tap, used to ignore taps that come less than a
     * second apart.
     */
    private long lastClickTime = 0;
    /**
     * Amount sent with the promotion request. For range denominations it is taken from the typed
     * amount. Otherwise it is whatever onPromotionLoaded last stored, and null if that never ran.
     */
    String formattedAmount;

    /**
     * initState runs right away, so building the presenter already starts the source-account
     * request; context and view must be usable at this point.
     */
    MobileTopupPresenter(Context context, RechargeMobileView view, String formType) {
        this.context = context;
        this.view = view;
        this.formType = formType;
        initState();
    }

    /**
     * Load list of denominations from the server.
     */
    final void loadDenominations() {
        // The result goes to ProductListCallback. SourceAccountObserver calls this after the
        // source list arrives, so denominations always load second.
        ProductTypeRequest requestBody = new ProductTypeRequest();
        requestBody.setProductType("MOBILE_TOPUP");
        RequestEnvelope<ProductTypeRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("getListDenominations");
        Subscription subscription = repository.fetchProductType(requestEnvelope)
                .subscribe(new ProductListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Load list of user's source accounts from the server.
     */
    private void loadSourceAccounts() {
        // SourceAccountObserver hides this indicator on failure; on success it goes straight on to
        // loadDenominations.
        view.showLoading();
        BareRequest requestBody = new BareRequest();
        RequestEnvelope<BareRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        // The header is reached through getBody, which only works because setBody ran on the line
        // above.
        requestEnvelope.getBody().getHeader().setFormType(formType);
        requestEnvelope.getBody().getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = repository.fetchBare(requestEnvelope)
                .subscribe(new SourceAccountObserver(this));
        disposables.add(subscription);
    }

    /**
     * Set up the default state.
     */
    private void initState() {
        // The container and gateway must exist before loadSourceAccounts, which is called at the
        // end of this method and subscribes at once.
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        phone = new ObservableField<>();
        promoCode = new ObservableField<>();
        denominationText = new ObservableField<>();
        sourceSpinnerItems = new ObservableField<>();
        amount = new ObservableField<>();
        phoneValid = new ObservableBoolean();
        balanceVisible = new ObservableBoolean();
        // phoneValid is not derived from this initial value; it stays false until onPhoneChanged
        // runs.
        phone.set(RequestContext.RequestPayload.userName);
        // Created before loadSourceAccounts so that SourceAccountObserver has an adapter to fill.
        sourceAdapter = new SourceMoneyAdapter(context);
        loadSourceAccounts();
    }

    /**
     * Open payment confirmation screen.
     */
    final void openConfirmScreen() {
        // Reads selectedSource with no null check, so this must only run once a source has been
        // selected.
        transaction.setSourceId(selectedSource.getSourceId());
        transaction.setDebitAccountNo(selectedSource.getSourceObjectNumber());
        transaction.setSourceType(selectedSource.getSourceType());
        transaction.setSourcemoney(selectedSource.getAccountDesc());
        transaction.setPhonenum(phone.get());
        // The time is taken when the confirm screen opens, formatted as day/month/year, a hyphen,
        // then 24-hour time with seconds.
        transaction.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        Bundle bundle = new Bundle();
        // ConfirmMobileTopupFragment.initViews reads these exact keys, "item" for the transaction
        // JSON and "form-type" for the form type.
        bundle.putString("item", JsonUtils.toJson(transaction));
        bundle.putString("form-type", formType);
        view.openFragment(new ConfirmMobileTopupFragment(), bundle);
    }

    /**
     * Get Balance Amount of a source.
     */
    private void loadBalance() {
        // Turns the balance display off while the request for the newly chosen source is in
        // flight.
        balanceVisible.set(false);
        SourceObjectRequest body = new SourceObjectRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setFormType(formType);
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.getHeader().setSourceId(selectedSource.getSourceId());
        body.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));
        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("getBalanceAmount");
        Subscription subscription = repository.fetchSourceObject(requestEnvelope)
                .subscribe(new SubmitCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void stop() {
        // Unsubscribes every pending request so no callback reaches the view after stop. clear
        // keeps the container usable for later requests.
        disposables.clear();
    }

    @Override
    public void start() {
    }

    /**
     * Open Contact picker.
     */
    public void openContactPicker() {
        view.showContactPicker();
    }

    /**
     * Validate the form, then fetch the promotion.
     */
    public void onConfirmClick() {
        // Ignores a tap that comes less than 1000 ms after the last accepted one; taps at 10,000
        // ms and 10,400 ms give one attempt.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        // Set before validation, so a tap that fails a check below still blocks the next tap for
        // one second.
        lastClickTime = SystemClock.elapsedRealtime();
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }
        // +84
        if (Objects.requireNonNull(phone.get()).startsWith("+84")) {
            String phone_number = Objects.requireNonNull(phone.get()).trim().replace("+84", "0");
            phone.set(phone_number);
        }
        // Runs after the +84 step, so a number already converted starts with 0 and is skipped;
        // "84" followed by nine digits (11 characters) becomes 10.
        if (Objects.requireNonNull(phone.get()).startsWith("84")) {
            String phone_number = Objects.requireNonNull(phone.get()).trim().replaceFirst("84", "0");
            phone.set(phone_number);
        }
        // Only the trimmed length is checked. The normalised number stays in the field even when
        // this check fails.
        if (Objects.requireNonNull(phone.get()).trim().length() != 10) {
            view.showMessage(context.getString(R.string.mess_err_validate_phone));
            return;
        }
        if (!fixedDenomination) { // It's a range Denomination
            // Validate inputted amount
            if (FormatUtils.isBlankString(amount.get())) {
                view.showMessage(context.getString(R.string.chua_nhap_tien));
                return;
            }
            // Both limits are inclusive: 5000 and 500000 pass, 4999 and 500001 fail. amountValue
            // comes from setAmount, not from the amount field checked above.
            if (amountValue < 5000) {
                view.showMessage(context.getString(R.string.err_money));
                return;
            }

            if (amountValue > 500000) {
                view.showMessage(context.getString(R.string.err_money_max));
                return;
            }
        }
        // Every check has passed. This promotion request is the one that shows the loading
        // indicator.
        fetchPromotion(true);
    }

    /**
     * phoneValid only tracks whether the field is empty; the prefix and length checks happen in
     * onConfirmClick.
     */
    public void onPhoneChanged() {
        if (TextUtils.isEmpty(phone.get())) {
            phoneValid.set(false);
        } else {
            phoneValid.set(true);
        }
    }

    /**
     * The message is shown when there is no error code, or when handleBusinessError returns true;
     * on false nothing is shown here.
     */
    final void showErrorMessage(String error, String message) {
        if (TextUtils.isEmpty(error) || NavigationHelper.handleBusinessError(error,
                message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * A null contact clears the phone instead of keeping the previous number.
     */
    public void onContactPicked(Contact contact) {
        if (contact != null) {
            phone.set(contact.getPhone());
        } else phone.set("");
    }

    /**
     * Clears the previous source's promo code. A null source skips the balance request, and
     * fetchPromotion then returns early as well.
     */
    public void onSourceSelected(TransferAccount source) {
        selectedSource = source;
        promoCode.set("");
        if (selectedSource != null) {
            loadBalance();
        }
        // Range denominations send the promotion request on every source change, without the
        // loading indicator; fixed ones wait for the confirm tap.
        if (!fixedDenomination) {
            fetchPromotion(false);
        }
    }

    /**
     * productCode is kept for the promotion request, while productId goes into the transaction as
     * its product code; the two come in as separate arguments.
     */
    public void setServiceInfo(String productCode, String providerName, String productId) {
        view.showProductOptions(productCode);
        this.productCode = productCode;
        transaction.setNhamang(providerName);
        transaction.setProductCode(productId);
    }

    /**
     * Reads selectedSource's type, so nothing is fetched until a source is selected;
     * onSourceSelected fetches it then for range denominations.
     */
    public void fetchPromotion(boolean showLoading) {
        if (selectedSource == null)
            return;
        // Only the confirm path asks for the loading indicator; onSourceSelected passes false.
        if (showLoading)
            view.showLoading();
        // For a range denomination, take the typed amount.
        if (!fixedDenomination) {
            // The typed amount replaces any earlier value here; for fixed denominations the value
            // last stored by onPromotionLoaded is sent instead.
            formattedAmount = FormatUtils.extractDigits(amount.get());
        }
        ObjectQuantityRequest body = new ObjectQuantityRequest();
        body.setExtType("P");
        body.setExtValue(productCode);
        body.getHeader().setFormType(formType);
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.setAmount(formattedAmount);
        RequestEnvelope<ObjectQuantityRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("getPromocy");
        Subscription subscription = repository.fetchObjectQuantity(requestEnvelope)
                .subscribe(new PaymentInfoCallback(this, showLoading));
        disposables.add(subscription);
    }

    public void setNetworkAndProduct(String providerName, String productCode) {
        transaction.setNhamang(providerName);
        transaction.setProductCode(productCode);
    }

    /**
     * Float.parseFloat throws on null or on text that is not a number, so callers must pass a
     * numeric string.
     */
    public void setAmount(String amount, Boolean isFixType) {
        amountValue = Float.parseFloat(amount);
        fixedDenomination = isFixType;
    }

    public void setFixedDenomination(Boolean fixedDenomination) {
        this.fixedDenomination = fixedDenomination;
    }

    public void setPhone(String phone) {
        this.phone.set(phone);
    }

    /**
     * Overwrites formattedAmount, which the next fetchPromotion sends when the denomination is
     * fixed.
     */
    public void onPromotionLoaded(AmountDiscount amountDiscount) {
        formattedAmount = amountDiscount.getAmount();
    }
}
