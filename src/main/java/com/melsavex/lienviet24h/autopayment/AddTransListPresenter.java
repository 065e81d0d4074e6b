/*
 * Drives the form for adding or editing one automatic-payment entry: a category, a product, an
 * input value and, for some modes, a source account or a credit card. The constructor fixes the
 * mode from whether an existing AutoPaymentInfo was passed, and initialize() builds the bound
 * observables and, when editing, fills them from that entry and fires lookup requests. User
 * actions (pickCategory, pickProduct, setCard, setSource) update the shared observable state, and
 * validateAndSave checks it and routes to saveTransaction or a customer-account check. Every
 * network call goes through the gateway singletons, and its Subscription is added to one
 * CompositeSubscription that stop() clears.
 */
package com.melsavex.lienviet24h.autopayment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest;
import com.melsavex.lienviet24h.request.AutoPayCancelRequest;
import com.melsavex.lienviet24h.request.CustomerNoRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest;
import com.melsavex.lienviet24h.request.CardListRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.RecentProductSaveRequest;
import com.melsavex.lienviet24h.provider.ProviderFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddTransListPresenter implements AutoPaymentFormView {

    /**
     * transItem is null for a new entry and non-null when editing; every later branch on
     * isNewRecord relies on that.
     */
    AddTransListPresenter(
            Context context,
            AutoPaymentView view,
            String categoryCode,
            String accountOwner,
            AutoPaymentInfo transItem
    ) {
        this.context = context;
        this.view = view;
        this.categoryCode = categoryCode;
        this.accountOwnerCode = accountOwner;
        this.transItem = transItem;
        // Must be assigned before initialize() runs, because initialize reads it to pick the title
        // and to decide whether to load the existing entry.
        this.isNewRecord = new ObservableBoolean(transItem == null);
        initialize();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (this.compositeDisposable != null) {
            // CompositeSubscription.clear unsubscribes every pending request but leaves the
            // composite usable, so requests made after a later start still get tracked.
            this.compositeDisposable.clear();
        }
    }


    /**
     * Opens the product picker for the chosen category and applies its result to the form.
     */
    public void pickProduct() {
        // A category must be picked first, because the picker is opened with categoryCodeText.
        if (FormatUtils.isBlankString(categoryCodeText.get())) {
            view.showMessage(context.getString(R.string.add_trans_list_empty_category_code));
            return;
        }

        BaseFragment providerFragment = ProviderFragment.newInstance(1, categoryCodeText.get(), categoryCode, accountOwnerCode);
        providerFragment.setResultListener((resultCode, data) ->{
            // A result is used only when all four extras are
            // present. Any other result, including cancel, wipes the product selection.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("product-code")
                    && data.hasExtra("product-name")
                    && data.hasExtra("standing-order")
                    && data.hasExtra("bill-type")) {
                // Clearing before applying the new values resets the mode flags, card and input
                // from any earlier product, so nothing carries over to the new one.
                clearProductSelection();
                String productCode = data.getStringExtra("product-code");
                String productName = data.getStringExtra("product-name");
                String productStandingOrder = data.getStringExtra("standing-order");
                billType = data.getStringExtra("bill-type");
                productCodeText.set(productCode);
                productNameText.set(productName);
                // Only the exact string "1" turns standing-order support on; null or any other
                // value leaves it off, and validateAndSave then refuses to save.
                if ("1".equals(productStandingOrder)) {
                    standingOrderEnabled.set(true);
                } else {
                    standingOrderEnabled.set(false);
                }
                // Only this product code turns on the credit-card path and starts fetching the
                // user's cards; for every other product autoPayEnabled stays false from the clear
                // above.
                if ("PAY_MASTER_CREDIT_CARD".equals(productCode)) {
                    autoPayEnabled.set(true);
                    loadCreditCards();
                }
            } else {
                clearProductSelection();
            }

        });
        view.openFragment(providerFragment);
    }







    /**
     * Opens the category picker. Both branches clear the product, because a product chosen under
     * one category does not apply to another.
     */
    public void pickCategory() {
        BaseFragment providerFragment = ProviderFragment.newInstance(0, categoryCode, accountOwnerCode);
        providerFragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("category-code")
                    && data.hasExtra("category-name")) {
                String code = data.getStringExtra("category-code");
                String name = data.getStringExtra("category-name");
                categoryCodeText.set(code);
                groupServiceNameText.set(name);
                clearProductSelection();
            } else {
                // A cancelled or incomplete result empties the category, so pickProduct then
                // refuses to open until a category is chosen again.
                categoryCodeText.set("");
                groupServiceNameText.set(context.getString(R.string.add_trans_list_choose_group_service_name));
                clearProductSelection();
            }
        });
        view.openFragment(providerFragment);
    }



    public String getAccountOwner() {
        return accountOwnerCode;
    }





    public void onBackClick() {
        this.view.goBack();
    }


    public void cacheCategory() {
        NavigationHelper.openUserGuide("CATEGORY", categoryCode);
    }

    /**
     * Puts the product-related state back to the same defaults initialize() sets, with autoPayFlag
     * back to true. The selected source and termsAccepted are left as they are.
     */
    private void clearProductSelection() {
        productCodeText.set("");
        productNameText.set(context.getString(R.string.add_trans_list_choose_service_name));
        standingOrderEnabled.set(false);
        isRdMode.set(false);
        isSoMode.set(false);
        inputValueText.set("");
        autoPayEnabled.set(false);
        isCoMode.set(false);
        autoPayFlag.set(true);
        // Emptying cardMask means a credit-card product fails validation until setCard supplies a
        // card again.
        cardMask = "";
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and stops: product
     * chosen, standing order supported, card chosen when auto pay is on, input present, and, in SO
     * or CO mode, a source and accepted terms.
     */
    public void validateAndSave() {
        if (FormatUtils.isBlankString(productCodeText.get())) {
            view.showMessage(context.getString(R.string.add_trans_list_empty_provider_code));
            return;
        }

        if (!standingOrderEnabled.get()) {
            view.showMessage(context.getString(R.string.add_trans_list_product_not_support));
            return;
        }
        // For a credit-card product, inputValueText holds the card id from setCard, so both it and
        // cardMask must be filled; an empty card gets the card-specific message rather than the
        // generic empty-input one.
        if (autoPayEnabled.get() && (FormatUtils.isBlankString(inputValueText.get()) || FormatUtils.isBlankString(cardMask))) {
            view.showMessage(context.getString(R.string.auto_payment_credit_card_empty));
            return;
        }
            if (FormatUtils.isBlankString(inputValueText.get())) {
                view.showMessage(context.getString(R.string.add_trans_list_empty_empty_code));
                return;
            }

            // SO and CO modes debit a source account, so one with a non-blank number is required
            // here; saveTransaction reads selectedSource without a null check in these modes.
            if (isSoMode.get() || isCoMode.get()) {
                if (selectedSource == null || FormatUtils.isBlankString(selectedSource.getSourceObjectNumber())) {
                    view.showMessage(context.getString(
                            R.string.common_field_required_select,
                            context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()));
                    return;
                }
                if (!termsAccepted.get()) {
                    view.showMessage(context.getString(R.string.add_trans_list_deny_terms));
                    return;
                }
            }
            // Example: editing an entry saved as "CO" with auto pay on but CO mode now off goes to
            // loadCustomerAccount(true); a new entry in CO mode goes to
            // loadCustomerAccount(false); everything else saves directly.
            if (isNewRecord.get()) {
                if (isCoMode.get()) {
                    loadCustomerAccount(false);
                } else {
                    saveTransaction();
                }
            } else {
                if (autoPayEnabled.get()) {
                    if (isCoMode.get()) {
                        loadCustomerAccount(false);
                    } else if ("CO".equals(transItem.getSaveStatus())) {
                        loadCustomerAccount(true);
                    } else {
                        saveTransaction();
                    }
                } else {
                    saveTransaction();
                }
            }

    }

    public void openSupportServices() {
        view.openFragment(WebViewFragment.newInstance(
                context.getString(R.string.add_trans_list_support_services_title),
                "https://wallet.example/danh-sach-dich-vu-ho-tro-uy-thac-thanh-toan"
        ));
    }

    /**
     * Only has an effect in CO mode, where registerAutoPay turns it into the payment-amount code.
     */
    public void setAutoPayFlag(boolean flag) {
        autoPayFlag.set(flag);
    }

    /**
     * Requests the customer's accounts and hands renewMode to CreditValidationCallback, which
     * handles the reply.
     */
    private void loadCustomerAccount(boolean renewMode) {
        view.showLoading();
        CustomerNoRequest customerNoRequest = new CustomerNoRequest();
        // The customer number is taken from the request's own header.
        customerNoRequest.setCustomerNo(customerNoRequest.getHeader().getCustNo());

        RequestEnvelope<CustomerNoRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(customerNoRequest);
        envelope.setClientHeaderField("getCustomerAccount");
        Subscription subscription = this.apiService.fetchCustomerNo(envelope)
                .subscribe(new CreditValidationCallback(this, renewMode));
        this.compositeDisposable.add(subscription);
    }



    /**
     * A non-null card copies its id into inputValueText and keeps mask, number, account and client
     * code, with nulls turned into "". A null card clears all of these, empties the spinner and
     * fetches the list again.
     */
    public void setCard(CardAccount card) {
        if (card != null) {
            inputValueText.set(FormatUtils.emptyIfNull(card.getCardId()));
            cardMask = FormatUtils.emptyIfNull(card.getCardMask());
            cardNumber = FormatUtils.emptyIfNull(card.getCardNumber());
            accountNumber = FormatUtils.emptyIfNull(card.getAccountNumber());
            clientCode = FormatUtils.emptyIfNull(card.getClientCode());
        } else {
            inputValueText.set("");
            cardMask = "";
            cardNumber = "";
            accountNumber = "";
            clientCode = "";
            cardListAdapter.clear();
            loadCreditCards();
        }
    }


    /**
     * Stores the chosen source and clears the shown balance; a chosen source then has its balance
     * fetched, while null reloads the list of sources.
     */
    public void setSource(TransferAccount source) {
        selectedSource = source;
        sourceText.set("");
        if (selectedSource != null) {
            loadSourceBalance();
        } else {
            loadSourceAccounts();
        }


    }





    /**
     * True when no existing entry was passed; it decides add versus edit in the title, the save id
     * and the request name.
     */
    public ObservableBoolean isNewRecord;
    public ObservableField<String> titleText;
    public ObservableField<String> sourceText;
    public ObservableField<String> productCodeText;
    public ObservableField<String> productNameText;
    public ObservableField<String> categoryCodeText;
    public ObservableField<String> groupServiceNameText;
    /**
     * Holds the value the product needs; for credit-card products setCard puts the card id here.
     */
    public ObservableField<String> inputValueText;

    /**
     * Set from the product picker's standing-order extra; saving is refused while it is false.
     */
    public ObservableBoolean standingOrderEnabled;
    public ObservableBoolean termsAccepted;
    /**
     * The three mode flags; saveTransaction gives CO precedence, then SO, then RD, and falls back
     * to "S" when none is set.
     */
    public ObservableBoolean isSoMode;
    public ObservableBoolean isRdMode;
    public ObservableBoolean isCoMode;
    public ObservableBoolean autoPayEnabled;
    /**
     * Starts true and is sent as "POAA0001" when true and "POAA0002" when false in CO mode.
     */
    public ObservableBoolean autoPayFlag;

    public ObservableField<SourceMoneyAdapter> serviceSpinnerItems;
    SourceMoneyAdapter sourceAdapter;
    public ObservableField<ArrayAdapter<CardAccount>> cardAdapter;
    SimpleSpinnerAdapter<CardAccount> cardListAdapter;



    /**
     * Package-private and sent as the direct account in registerAutoPay; nothing in this class
     * assigns it.
     */
    String registerCode;


    Context context;
    AutoPaymentView view;

    /**
     * Both gateway fields are singletons fetched in initialize().
     */
    private ApiGateway apiService;
    private CompositeSubscription compositeDisposable;
    private RemoteDataRepository creditCardApi;



    /**
     * Fetches the source accounts for this category; the reply goes to SourceLoadCallback.
     */
    final void loadSourceAccounts() {
        this.view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setCategoryCode(categoryCode);
        request.getHeader().setSystemCode(MFPApplication.getSystemCode());

        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");

        Subscription subscription = this.apiService.fetchBare(envelope)
                .subscribe(new SourceLoadCallback(this));
        this.compositeDisposable.add(subscription);
    }


    /**
     * Starts true and is set false as soon as a card load begins.
     */
    boolean needsCardLoad = true;

    private void loadCreditCards() {
        this.needsCardLoad = false;
        this.view.showLoading();
        CardListRequest productCodeRequest = new CardListRequest();
        productCodeRequest.getHeader().setCategoryCode(categoryCode);
        productCodeRequest.getHeader().setProductCode("PAY_MASTER_CREDIT_CARD");
        productCodeRequest.getHeader().setSystemCode(MFPApplication.getSystemCode());
        // The signature is built from the request after the category, product and system codes are
        // already in its header.
        productCodeRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(
                context, productCodeRequest));
        productCodeRequest.setProductCode("PAY_MASTER_CREDIT_CARD");

        RequestEnvelope<CardListRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(productCodeRequest);
        envelope.setClientHeaderField("getCreditCardList");

        Subscription subscription = this.creditCardApi.getCardList(envelope)
                .subscribe(new CardListCallback(this));
        this.compositeDisposable.add(subscription);
    }

    private String accountOwnerCode;

    private String billType;
    /**
     * Null for a new entry; methods that read it without a check (checkStandingOrder,
     * findCategoryCode, cancelAutoPay) need an existing entry.
     */
    AutoPaymentInfo transItem;
    /**
     * Fixed at construction and used in request headers; pickCategory changes only
     * categoryCodeText, not this field.
     */
    private String categoryCode;

    private void initialize() {
        this.compositeDisposable = new CompositeSubscription();
        this.apiService = ApiGateway.getInstance();
        this.creditCardApi = RemoteDataRepository.getInstance();
        // Uses isNewRecord, so the constructor must set it before calling this.
        this.titleText = new ObservableField<>(isNewRecord.get()
                ? context.getString(R.string.add_trans_list_title)
                : context.getString(R.string.edit_trans_list_title));
        this.inputValueText = new ObservableField<>("");
        this.categoryCodeText = new ObservableField<>("");
        this.groupServiceNameText = new ObservableField<>(
                context.getString(R.string.add_trans_list_choose_group_service_name));
        this.productCodeText = new ObservableField<>("");
        this.productNameText = new ObservableField<>(
                context.getString(R.string.add_trans_list_choose_service_name));
        this.standingOrderEnabled = new ObservableBoolean(false);


        this.isRdMode = new ObservableBoolean(false);
        this.isSoMode = new ObservableBoolean(false);
        this.termsAccepted = new ObservableBoolean(false);


        this.isCoMode = new ObservableBoolean(false);
        this.autoPayEnabled = new ObservableBoolean(false);
        this.autoPayFlag = new ObservableBoolean(true);

        this.sourceText = new ObservableField<>();
        this.serviceSpinnerItems = new ObservableField<>();
        this.sourceAdapter = new SourceMoneyAdapter(this.context);
        this.cardAdapter = new ObservableField<>();
        this.cardListAdapter = new SimpleSpinnerAdapter<>(this.context);
        this.cardAdapter.set(this.cardListAdapter);



        // The three mode callbacks are attached before the edit branch below, so setting a mode
        // there to true fires its callback; setting false on a flag that is already false does not
        // notify.
        this.isSoMode.addOnPropertyChangedCallback(new InputChangeCallback(this));



        this.isCoMode.addOnPropertyChangedCallback(new CardChangeCallback(this));
        this.isRdMode.addOnPropertyChangedCallback(new SourceChangeCallback(this));



        // Edit mode only: copies the saved entry into the form with nulls turned into "", then
        // works out the mode from its save status.
        if (!this.isNewRecord.get()) {
            billType = FormatUtils.emptyIfNull(transItem.getBillType());
            inputValueText.set(FormatUtils.emptyIfNull(transItem.getInputValue()));
            categoryCodeText.set(FormatUtils.emptyIfNull(transItem.getCategoryCode()));
            productCodeText.set(FormatUtils.emptyIfNull(transItem.getProductCode()));
            productNameText.set(FormatUtils.emptyIfNull(transItem.getProductName()));
            // Save status: "CO" credit card auto pay, "SO" standing order, "RD" recurring debit
            String currProductMode = transItem.getSaveStatus();

            // The credit-card branch runs first, so for this product the save status only decides
            // CO mode; SO and RD are not applied.
            if ("PAY_MASTER_CREDIT_CARD".equals(transItem.getProductCode())) {
                loadCreditCards();
                isCoMode.set("CO".equals(currProductMode));
                // Auto pay is on unless the last saved value is exactly "POAA0002", the same code
                // registerAutoPay sends when the flag is off.
                autoPayFlag.set(!"POAA0002".equals(transItem.getLastValue()));
                autoPayEnabled.set(true);
            } else if ("SO".equals(currProductMode) || "RD".equals(currProductMode)) {
                if ("RD".equals(currProductMode)) {
                    isRdMode.set(true);
                } else {
                    isSoMode.set(true);
                }
            }
            // Both lookups use the saved entry, not the form fields, and each adds its own
            // subscription.
            findCategoryCode();
            checkStandingOrder();
        }
    }







    /**
     * Asks whether a standing order already exists for the saved entry's source, category, product
     * and input; CardRegistrationCallback handles the reply.
     */
    private void checkStandingOrder() {
        this.view.showLoading();
        ProductInputRequest productInputRequest = new ProductInputRequest();
        productInputRequest.getHeader().setSourceValues(this.transItem.getSourceValueText());
        productInputRequest.getHeader().setCategoryCode(this.transItem.getCategoryCode());
        productInputRequest.getHeader().setSourceType(this.transItem.getSourceType());
        productInputRequest.getHeader().setProductCode(transItem.getProductCode());
        productInputRequest.setProductCode(this.transItem.getProductCode());
        productInputRequest.setInputValue(this.transItem.getInputValue());

        RequestEnvelope<ProductInputRequest> envelope = new RequestEnvelope<ProductInputRequest>();
        envelope.setBody(productInputRequest);
        envelope.setClientHeaderField("checkExistStandingOrder");

        Subscription subscription = this.apiService.fetchProductInput(envelope)
                .subscribe(new CardRegistrationCallback(this));
        this.compositeDisposable.add(subscription);
    }





    /**
     * Looks up the category for the saved product code; SourceDataCallback handles the reply.
     */
    private void findCategoryCode() {
        this.view.showLoading();
        ProductCodeRequest productCodeRequest = new ProductCodeRequest();
        productCodeRequest.setProductCode(this.transItem.getProductCode());

        RequestEnvelope<ProductCodeRequest> envelope = new RequestEnvelope<ProductCodeRequest>();
        envelope.setBody(productCodeRequest);
        envelope.setClientHeaderField("findProductCategoryCode");

        Subscription subscription = this.apiService.fetchProductCode(envelope)
                .subscribe(new SourceDataCallback(this));
        this.compositeDisposable.add(subscription);
    }




    /**
     * Example: an empty code shows the message without calling handleBusinessError, because of the
     * short-circuit; a non-empty code shows it only when handleBusinessError returns true.
     */
    final void showErrorIfInvalid(String code, String message) {
        if (TextUtils.isEmpty(code) ||
                NavigationHelper.handleBusinessError(code, message, context)) {
            this.view.showMessage(message);
        }
    }

    /**
     * Sends the card fields last set by setCard with the saved entry's source, so transItem must
     * be non-null; ReloadCallback handles the reply.
     */
    final void cancelAutoPay() {
        this.view.showLoading();
        AutoPayCancelRequest cardProductRequest = new AutoPayCancelRequest();
        cardProductRequest.getHeader().setProductCode("PAY_MASTER_CREDIT_CARD");
        cardProductRequest.setProductCode("PAY_MASTER_CREDIT_CARD");
        cardProductRequest.setCardAccount(accountNumber);
        cardProductRequest.setCardNumber(cardNumber);
        cardProductRequest.setCustomerNumber(clientCode);
        cardProductRequest.setSourceType(transItem.getSourceType());
        cardProductRequest.setSourceValue(transItem.getSourceValue());
        RequestEnvelope<AutoPayCancelRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(cardProductRequest);
        envelope.setClientHeaderField("cancelRegisterAutoPayCreditCard");
        Subscription subscription = this.apiService.cancelAutoPayCreditCard(envelope)
                .subscribe(new ReloadCallback(this));
        this.compositeDisposable.add(subscription);
    }

    /**
     * Needs selectedSource to be non-null. reNew is passed through as is. Outside CO mode the
     * payment-amount code is sent as "".
     */
    public void registerAutoPay(String reNew) {
        this.view.showLoading();
        CardPaymentRequest cardPaymentRequest = new CardPaymentRequest();
        cardPaymentRequest.getHeader().setSourceValues(selectedSource.getSourceObjectNumber());
        cardPaymentRequest.getHeader().setSourceType(selectedSource.getSourceType());
        cardPaymentRequest.getHeader().setSourceId(selectedSource.getSourceId());
        cardPaymentRequest.setCardNumber(cardNumber);
        cardPaymentRequest.setCardAccount(accountNumber);
        cardPaymentRequest.setCustomerNumber(clientCode);
        cardPaymentRequest.setPaymentAmountAlgo(isCoMode.get() ? (autoPayFlag.get() ? "POAA0001" : "POAA0002") : "");
        cardPaymentRequest.setDirectAccount(registerCode);
        cardPaymentRequest.setReNew(reNew);

        RequestEnvelope<CardPaymentRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(cardPaymentRequest);
        envelope.setClientHeaderField("registerAutoPayCreditCard");
        Subscription subscription = this.apiService.fetchCardPayment(envelope)
                .subscribe(new CreditUpdateCallback(this));
        this.compositeDisposable.add(subscription);
    }

    private String cardNumber;
    private String cardMask;
    private String accountNumber;
    private String clientCode;


    private TransferAccount selectedSource = null;


    /**
     * Fetches the balance of selectedSource, which must be non-null; PaymentInfoCallback handles
     * the reply.
     */
    private void loadSourceBalance() {
        SourceObjectRequest sourceObjectRequest = new SourceObjectRequest();
        sourceObjectRequest.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        sourceObjectRequest.getHeader().setSourceType(selectedSource.getSourceType());
        sourceObjectRequest.getHeader().setSourceId(selectedSource.getSourceId());

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<SourceObjectRequest>();
        envelope.setBody(sourceObjectRequest);
        envelope.setClientHeaderField("getBalanceAmount");

        Subscription subscription = this.apiService.fetchSourceObject(envelope)
                .subscribe(new PaymentInfoCallback(this));
        this.compositeDisposable.add(subscription);
    }

    /**
     * Example: CO and SO both true gives "CO"; none set gives "S", which also sends an empty
     * schedule type instead of "MONTH".
     */
    final void saveTransaction() {
        this.view.showLoading();
        String productMode = "S";
        if (isCoMode.get()) {
            productMode = "CO";
        } else if (isSoMode.get()) {
            productMode = "SO";
        } else if (isRdMode.get()) {
            productMode = "RD";
        }

        RecentProductSaveRequest transferRequest = new RecentProductSaveRequest();
        transferRequest.getHeader().setProductCode(productCodeText.get());
        transferRequest.getHeader().setProviderCode(productCodeText.get());
        transferRequest.getHeader().setCategoryCode(categoryCode);
        // Source fields are filled only in SO or CO mode, where validateAndSave has ensured a
        // source; RD and "S" send "".
        transferRequest.getHeader().setSourceValues(this.isSoMode.get() || this.isCoMode.get() ? selectedSource.getSourceObjectNumber() : "");
        transferRequest.getHeader().setSourceType(this.isSoMode.get() || this.isCoMode.get() ? selectedSource.getSourceType() : "");
        transferRequest.setProductCode(this.productCodeText.get());
        transferRequest.setInputValue(this.inputValueText.get());
        transferRequest.setSaveStatus(productMode);
        transferRequest.setAccountEwallet(isSoMode.get() || isCoMode.get() ? selectedSource.getSourceObjectNumber() : "");
        transferRequest.setUserId(transferRequest.getHeader().getUserId());
        transferRequest.setProviderCode(this.productCodeText.get());
        transferRequest.setProviderName(this.productNameText.get());
        transferRequest.setBillType(this.billType);
        transferRequest.setBenefitBankid(autoPayEnabled.get() ? cardMask : "");
        // A new entry sends a null id, while an edit reuses the saved id so the server updates
        // that entry.
        transferRequest.setId(isNewRecord.get() ? null : transItem.getId());


        transferRequest.setScheduleType(productMode.equals("S") ? "" : "MONTH");

        // Must come after every field above is set, because the signature is built from the
        // finished request and its header.
        String signature = CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, transferRequest, transferRequest.createHeader());
        transferRequest.setHeaderField(signature);

        RequestEnvelope<RecentProductSaveRequest> envelope = new RequestEnvelope<RecentProductSaveRequest>();
        envelope.setBody(transferRequest);
        // The request name follows the mode: "addProductRecently" for a new entry,
        // "modifyProductRecently" for an edit.
        envelope.setClientHeaderField(this.isNewRecord.get() ? "addProductRecently" : "modifyProductRecently");
        Subscription subscription = this.apiService.saveRecentProduct(envelope)
                .subscribe(new SaveResultCallback(this));
        this.compositeDisposable.add(subscription);
    }
}
