/*
 * Drives a bill payment form. Construction builds the observable fields the view binds to, then
 * requests the linked source accounts and, unless the UI type is UISouthLottery_List, the provider
 * list. Choosing a provider resets the form and loads its minimum payment and bill attributes.
 * inquireBill looks up a bill code. submitPayment totals the amounts, checks them against
 * minAmount and then requests promotions, and buildDisplayItems lays out the confirmation rows.
 * Each request hands its result to a callback object built with this presenter and keeps its
 * Subscription in disposables, so stop() can cancel all of them. The methods share paymentSource,
 * selectedProvider, the bill lists and paymentContext, and most requests need a source and a
 * provider selected first.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.ApiGatewayH;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.PosIdRequest;
import com.melsavex.lienviet24h.request.ReceiveAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.data.gateway.api.request.SourceAccountLinkRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.DisplayColumn;
import com.melsavex.lienviet24h.model.DisplayField;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.ProviderInfo;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPaymentPresenter implements ElectricPayContract {
    /**
     * Singleton repository used for source accounts, balance and promotion requests.
     */
    private RemoteDataRepository repository;
    /**
     * Singleton gateway used for provider list, bill attribute, bill inquiry and POS inquiry
     * requests.
     */
    private ApiGatewayH serviceManager;
    Context context;
    ElectricPayView view;
    /**
     * Menu entry this screen was opened for; it supplies the provider code, product code, UI type
     * and title read in the constructor and initData.
     */
    private final ServiceMenuItem paymentConfig;
    /**
     * Copied from paymentConfig once in the constructor.
     */
    String providerCode;
    /**
     * Product code sent in the header of every request built here.
     */
    String paymentCode;
    /**
     * UI type from the menu entry; initData uses it to decide whether to load providers, and
     * applyUiType copies it into paymentContext.
     */
    private String uiType;
    /**
     * Digits-only total as a string, set by submitPayment and read later by loadPromocy and
     * buildDisplayItems, so it is stale until submitPayment has run.
     */
    String totalAmount;

    /**
     * 1. Payment source data
     */
    TransferAccount paymentSource;
    /**
     * Provider list read by onProviderSelected and onInputChanged; both walk it without a null
     * check, so it must be filled before either is called.
     */
    List<ProviderInfo> providers;

    public ObservableField<String> title;
    public ObservableField<String> balance;
    public ObservableBoolean balanceLoading;
    public ObservableBoolean showBillForm;
    public ObservableField<String> customerName;
    public ObservableField<String> messageText;
    public ObservableField<String> messageHint;
    public ObservableField<String> lengthLabel;
    /**
     * 2. Spinner
     */
    SourceMoneyAdapter providerSpinner;
    /**
     * Observable holder the view can bind to; initData creates it empty.
     */
    public ObservableField<SourceMoneyAdapter> spinnerState;
    public ObservableField<ArrayAdapter<ProviderItem>> providerAdapterLive;
    /**
     * Adapter created in initData around an empty list.
     */
    SimpleSpinnerAdapter<ProviderItem> providerAdapter;
    /**
     * 3. Input field data
     */
    public ObservableField<String> paymentNote;
    public ObservableField<String> amountLabel;
    /**
     * 4. Bill inquiry data
     */
    List<BillInfo> allBills;
    /**
     * Bills chosen for payment. submitPayment sums them and, when it is empty, adds one built from
     * the typed bill code.
     */
    List<BillInfo> billList;
    public ObservableField<String> billCode;
    public ObservableField<Integer> maxLength;
    public ObservableField<Integer> amountLimit;
    /**
     * Per-provider payment state (UI type, pay function, description, favourite flag);
     * selectProvider and onInputChanged replace it with a fresh instance when the provider has a
     * UI type.
     */
    PaymentBill paymentContext;
    /**
     * 6. Display items
     */
    List<InputField> displayItems;
    /**
     * Bill columns read by submitPayment for amounts and description and by buildDisplayItems for
     * the HaUI layouts.
     */
    List<DisplayColumn> billItems;
    /**
     * Fields the user types into; when not empty, submitPayment takes amounts, description and
     * bill codes from them instead of from billCode.
     */
    List<InputField> inputItems;
    /**
     * Set by showBillDetails to the label of the billLabel column for UIPayHaUI2_List.
     */
    public ObservableField<String> lengthWarning;

    /**
     * Provider chosen in the spinner or taken from a saved bill; loadMinPayment, loadPromocy,
     * inquireVietLott and showBillDetails read it without a null check.
     */
    ProviderInfo selectedProvider;
    /**
     * 7. System data
     */
    private CompositeSubscription disposables;

    /**
     * Minimum amount checked by submitPayment; it starts at 0, so any positive total passes until
     * it is set.
     */
    int minAmount;
    /**
     * Message length limit taken from the payment source; 0 until a source is selected.
     */
    private int maxMessageLength = 0;

    /**
     * The constructor ends by calling initData, which already sends network requests, so the view
     * passed in must be ready to show loading and messages.
     */
    BillPaymentPresenter(Context context, ElectricPayView electricPayView, ServiceMenuItem paymentConfig) {
        this.paymentContext = new PaymentBill();
        this.context = context;
        this.view = electricPayView;
        this.paymentConfig = paymentConfig;
        this.providerCode = paymentConfig.getProviderCode();
        this.paymentCode = paymentConfig.getCode();
        this.uiType = paymentConfig.getUiType();
        initData();
    }

    @Override
    public void start() {
    }

    /**
     * Requests the bill attribute list for the product and the selected provider. With no
     * provider, the provider code header is an empty string rather than absent.
     */
    final void loadBillAttrInfo() {
        BaseRequest request = new BareRequest();
        request.getHeader().setProductCode(paymentCode);
        request.getHeader().setProviderCode(selectedProvider != null ? selectedProvider.getProviderCode() : "");
        RequestEnvelope<BaseRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListAttrBillInfo");
        Subscription subscription = serviceManager.getListAttrBillInfo(requestEnvelope)
                .subscribe(new FieldListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Looks up the MIN_PAYMENT_BILL item for the provider. It needs selectedProvider to be
     * non-null and skips the request when the provider code is empty.
     */
    final void loadMinPayment() {
        if (!TextUtils.isEmpty(selectedProvider.getProviderCode())) {
            Subscription subscription = ChapterRepository.getInstance()
                    .getItem(selectedProvider.getProviderCode(), "MIN_PAYMENT_BILL")
                    .subscribe(new AccountBalanceCallback(this));
            disposables.add(subscription);
        }
    }

    /**
     * Asks for promotions on the amount being paid. It reads totalAmount, so it only makes sense
     * after submitPayment has computed it, and it needs paymentSource and selectedProvider set.
     * Quantity is fixed at 1, and the extension pair is type "P" with the provider code as value.
     */
    private void loadPromocy() {
        view.showLoading();
        ObjectQuantityRequest promoQuantityRequest = new ObjectQuantityRequest();
        promoQuantityRequest.getHeader().setProductCode(paymentCode);
        promoQuantityRequest.getHeader().setProviderCode(selectedProvider.getProviderCode());
        promoQuantityRequest.getHeader().setSourceType(paymentSource.getSourceType());
        promoQuantityRequest.getHeader().setSourceId(paymentSource.getSourceId());
        promoQuantityRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        promoQuantityRequest.setAmount(totalAmount);
        promoQuantityRequest.setExtType("P");
        promoQuantityRequest.setExtValue(selectedProvider.getProviderCode());
        promoQuantityRequest.setQuantity("1");
        RequestEnvelope<ObjectQuantityRequest> promoQuantityRequestEnvelope = new RequestEnvelope<>();
        promoQuantityRequestEnvelope.setBody(promoQuantityRequest);
        promoQuantityRequestEnvelope.setClientHeaderField("getPromocy");
        Subscription subscription = repository.getPromotions(promoQuantityRequestEnvelope)
                .subscribe(new ConfirmFeeCallback(this));
        disposables.add(subscription);
    }

    /**
     * Requests the user's linked source accounts for this product.
     */
    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest baseRequest = new SourceAccountLinkRequest();
        baseRequest.getHeader().setProductCode(paymentCode);
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is built from the request after product code and device id are set, so
        // moving this line up would build it from a partly filled header.
        baseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));
        RequestEnvelope<BaseRequest> baseRequestRequestEnvelope = new RequestEnvelope<>();
        baseRequestRequestEnvelope.setBody(baseRequest);
        baseRequestRequestEnvelope.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = repository.getListSourceAccountLink(baseRequestRequestEnvelope)
                .subscribe(new AccountSourceCallback(this));
        disposables.add(subscription);
    }

    /**
     * Every observable and list is created before the first request is sent, so a response
     * arriving early finds no null field.
     */
    private void initData() {
        disposables = new CompositeSubscription();
        repository = RemoteDataRepository.getInstance();
        serviceManager = ApiGatewayH.getInstance();
        providerSpinner = new SourceMoneyAdapter(context);
        title = new ObservableField<>(paymentConfig.getTitle());
        paymentNote = new ObservableField<>();
        balance = new ObservableField<>();
        customerName = new ObservableField<>();
        messageText = new ObservableField<>();
        messageHint = new ObservableField<>();
        maxLength = new ObservableField<>();
        lengthLabel = new ObservableField<>();
        balanceLoading = new ObservableBoolean();
        showBillForm = new ObservableBoolean(false);
        spinnerState = new ObservableField<>();
        billCode = new ObservableField<>();
        providerAdapterLive = new ObservableField<>();
        amountLimit = new ObservableField<>();
        providerAdapter = new SimpleSpinnerAdapter<>(context, new ArrayList<>());
        billList = new ArrayList<>();
        allBills = new ArrayList<>();
        displayItems = new ArrayList<>();
        inputItems = new ArrayList<>();
        amountLabel = new ObservableField<>();
        lengthWarning = new ObservableField<>();
        // Source accounts are always requested; the provider list is requested only for UI types
        // other than UISouthLottery_List, which shows the bill form at once instead.
        loadSourceAccounts();
        if ("UISouthLottery_List".equals(this.uiType)) {
            showBillForm.set(true);
        } else {
            loadProviders();
        }
        // Runs last so that a UIPayPrudential_List type can force showBillForm on after the branch
        // above.
        applyUiType(this.uiType);
    }

    private void openHome() {
        view.openItemPicker();
    }

    /**
     * Takes the length limit from the current source and recounts the current message against it.
     * Example: limit 50 with a 60-character message sends 60 to updateMessageCount, which cuts the
     * text to 50. Requires paymentSource to be non-null.
     */
    private void refreshMessageLimit() {
        this.maxMessageLength = paymentSource.getMsgMaxLength();
        this.maxLength.set(this.maxMessageLength);
        this.messageHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, this.maxMessageLength));
        if (TextUtils.isEmpty(this.messageText.get())) {
            updateMessageCount(0);
        } else {
            String content = Objects.requireNonNull(this.messageText.get());
            updateMessageCount(content.length());
        }
    }

    /**
     * Requests the balance of the selected source account. The signature is set only after the
     * object number and source type, for the same reason as in loadSourceAccounts. Requires
     * paymentSource to be non-null.
     */
    public void loadBalance() {
        balanceLoading.set(false);
        SourceObjectRequest sourceObjectRequest = new SourceObjectRequest();
        sourceObjectRequest.setSourceObjectNumber(paymentSource.getSourceObjectNumber());
        sourceObjectRequest.getHeader().setSourceType(paymentSource.getSourceType());
        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(sourceObjectRequest);
        requestEnvelope.setClientHeaderField("getBalanceAmount");
        sourceObjectRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, sourceObjectRequest));
        Subscription subscription = repository.getAccountBalance(requestEnvelope)
                .subscribe(new PaymentResultCallback(this));
        disposables.add(subscription);
    }

    /**
     * Requests the providers for this product; the result goes to ProviderListCallback.
     */
    public void loadProviders() {
        BaseRequest baseRequest = new EmptyRequest();
        baseRequest.getHeader().setProductCode(paymentCode);
        RequestEnvelope<BaseRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(baseRequest);
        requestEnvelope.setClientHeaderField("getListProvider");
        Subscription subscription = serviceManager.getListProvider(requestEnvelope)
                .subscribe(new ProviderListCallback(this));
        disposables.add(subscription);
    }

    public void openAccountSelection() {
        view.navigateBack();
    }

    /**
     * Opens the user guide for this product, passing an empty provider code when none is chosen.
     */
    public void trackCategory() {
        String providerCode = this.selectedProvider != null && !TextUtils.isEmpty(this.selectedProvider.getProviderCode())
                ? this.selectedProvider.getProviderCode() : "";
        NavigationHelper.openUserGuideWithProvider("CATEGORY", paymentCode, providerCode);
    }

    /**
     * Checks in order that a source, a provider and either a bill code or input fields are
     * present, stopping at the first missing one. It then builds the total, fills billList if
     * empty, checks the minimum and finally requests promotions.
     */
    public void submitPayment() {
        int amount = 0;
        if (paymentSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }
        if (selectedProvider == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.paybill_select_provider)));
            return;
        }
        if (TextUtils.isEmpty(billCode.get()) && inputItems.isEmpty()) {
            view.showMessage(context.getString(R.string.common_field_required_input, context.getString(R.string.paybill_import_billcode_validate)));
            return;
        }
        // Adds every IA column named amount or billAmount and takes the description column.
        // Example: two such columns whose digits are 100000 and 50000 give amount 150000.
        if (billItems != null && billItems.size() > 0) {
            String billAmount = "";
            String description;
            for (DisplayColumn displayColumn : billItems) {
                if ("IA".equals(displayColumn.getDisplayType()) && ("amount".equals(displayColumn.getColumnName())
                        || "billAmount".equals(displayColumn.getColumnName()))) {
                    // An empty value counts as "0" so the parse below gets a number.
                    billAmount = !TextUtils.isEmpty(displayColumn.getDisplayValue()) ? displayColumn.getDisplayValue() : "0";
                    billAmount = FormatUtils.extractDigits(billAmount);
                    amount += Integer.parseInt(Objects.requireNonNull(billAmount));
                } else if ("IA".equals(displayColumn.getDisplayType())
                        && "description".equals(displayColumn.getColumnName())) {
                    description = displayColumn.getDisplayValue();
                    paymentContext.setDescription(description);
                }
            }
        }
        // When input fields exist they replace the bill list as the amount source. Every field
        // must be filled: the first empty one shows a message and stops without setting
        // totalAmount.
        if (inputItems.size() >= 1) {
            for (InputField inputField : inputItems) {
                if (!TextUtils.isEmpty(inputField.getInputValue())) {
                    if ("amount".equals(inputField.getColumnName()) || "billAmount".equals(inputField.getColumnName())) {
                        String billAmount = FormatUtils.extractDigits(inputField.getInputValue());
                        amount += Integer.parseInt(Objects.requireNonNull(billAmount));
                    } else if ("description".equals(inputField.getColumnName())) {
                        String billAmount = inputField.getInputValue();
                        paymentContext.setDescription(billAmount);
                    }
                } else {
                    view.showMessage(context.getString(R.string.paybill_address_autoinput));
                    return;
                }
            }
        } else {
            // Bill amounts are parsed as they are, without extractDigits, so each must already be
            // a plain integer string.
            if (billList != null && billList.size() > 0) {
                for (BillInfo billItem : billList) {
                    amount += Integer.parseInt(billItem.getBillAmount());
                }
            }
        }
        totalAmount = String.valueOf(amount);
        // For UIPayHaUI2_List the total is the amount the user typed in amountLabel, not the
        // summed value.
        if ("UIPayHaUI2_List".equals(paymentContext.getUiType())) {
            totalAmount = FormatUtils.extractDigits(amountLabel.get());
        }
        // With no selected bill, one bill is built from the typed bill code, or else from the
        // billCode and customerCode input fields. After this step billList always holds at least
        // one entry.
        if (billList == null || billList.size() == 0) {
            BillInfo billInfo = new BillInfo();
            if (!TextUtils.isEmpty(billCode.get())) {
                billInfo.setBillCode(billCode.get());
                billInfo.setCustomerCode(billCode.get());
            } else {
                for (InputField field : inputItems) {
                    if ("billCode".equals(field.getColumnName())) {
                        billInfo.setBillCode(field.getInputValue());
                        paymentContext.setReceiveAccount(field.getInputValue());
                    } else if ("customerCode".equals(field.getColumnName())) {
                        billInfo.setCustomerCode(field.getInputValue());
                    }
                }
            }
            // UIPayVWA_List uses the customer code as the bill code too.
            if ("UIPayVWA_List".equals(paymentContext.getUiType())) {
                billInfo.setBillCode(billInfo.getCustomerCode());
            }
            billInfo.setBillAmount(totalAmount);
            billInfo.setSettledAmount("0");
            billList.add(billInfo);
        }
        // An empty total or one that parses to zero shows the required-amount message. Otherwise a
        // total below minAmount is refused, e.g. minAmount 10000 and total 5000, and only then are
        // promotions requested.
        if (!TextUtils.isEmpty(totalAmount) && !(Double.parseDouble(totalAmount) == 0)) {
            if (!(AppUtils.parseIntSafe(this.totalAmount) >= this.minAmount)) {
                view.showMessage(context.getString(R.string.paybill_import_minamount_validate, FormatUtils.formatIntObject(minAmount)));
                return;
            }
            loadPromocy();
        } else {
            view.showMessage(
                    context.getString(R.string.common_field_required_input,
                            context.getString(R.string.paybill_import_amount_validate))
            );
        }
    }

    /**
     * Switching on a String needs paymentContext's UI type to be non-null. Telecom and postpaid
     * types open the item picker; every other type opens trade history for this product and
     * provider.
     */
    public void navigateNext() {
        String uiType = paymentContext.getUiType();
        switch (uiType) {
            case "UIPayTele_List":
            case "UIPayPostpaid_List":
                openHome();
                break;
            default:
                String pCode = selectedProvider != null && !TextUtils.isEmpty(selectedProvider.getProviderCode())
                        ? selectedProvider.getProviderCode() : "";
                Bundle bundle = new Bundle();
                bundle.putString("item", paymentCode);
                bundle.putString("providerCode", pCode);
                // The form types go as one comma-separated string under a single key.
                bundle.putString("form-type", "CT,CT_QR,TRANSFER_VSLA");
                view.openTradeHistory(bundle);
                break;
        }

    }

    /**
     * Needs a bill code and then a provider. The D_PAYBILL_VIETLOTT product takes the POS inquiry
     * path instead. paymentSource is read without a check, so a source must already be chosen.
     */
    public void inquireBill() {
        if (TextUtils.isEmpty(billCode.get())) {
            view.showMessage(
                    context.getString(R.string.common_field_required_input,
                            context.getString(R.string.paybill_import_billcode_validate))
            );
            return;
        }
        if (selectedProvider == null) {
            view.showMessage(
                    context.getString(R.string.common_field_required_select, context.getString(R.string.paybill_select_provider))
            );
            return;
        }
        if (TransactionType.D_PAYBILL_VIETLOTT.name().equals(paymentCode)) {
            inquireVietLott(this.billCode.get());
            return;
        }
        view.showLoading();
        ReceiveAccountRequest receiveAccountRequest = new ReceiveAccountRequest();
        receiveAccountRequest.getHeader().setProductCode(paymentCode);
        receiveAccountRequest.getHeader().setSourceId(paymentSource.getSourceId());
        receiveAccountRequest.getHeader().setSourceType(paymentSource.getSourceType());
        receiveAccountRequest.getHeader().setProviderCode(selectedProvider.getProviderCode());
        receiveAccountRequest.setReceiveAccount(billCode.get());
        RequestEnvelope<ReceiveAccountRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(receiveAccountRequest);
        requestEnvelope.setClientHeaderField("getBillInfo");
        // As in loadBalance, the signature is taken after all header and body fields are set.
        receiveAccountRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, receiveAccountRequest));
        // Hides the content before the request so earlier bill results are not shown while the new
        // inquiry runs.
        view.setContentVisibility(false, false);
        Subscription subscription = serviceManager.getBillInfo(requestEnvelope)
                .subscribe(new BillListCallback(this));
        disposables.add(subscription);
    }

    public void showPaymentResult() {
        view.toggleContent();
    }

    /**
     * Stores the UI type and picks the pay function for electric and tuition types. Prudential
     * opens the bill form; any other type leaves payFunction as it was.
     */
    private void applyUiType(String uiType) {
        paymentContext.setUiType(uiType);
        switch (uiType) {
            case "UIPayElectric_List":
                paymentContext.setPayFunction("doPaymentBill");
                break;
            case "UIPayElectricTuition_List":
                paymentContext.setPayFunction("doPaymentTuition");
                break;
            case "UIPayPrudential_List":
                showBillForm.set(true);
                break;
        }
    }

    /**
     * Sends the typed code as a POS id with the same source and provider headers as a normal bill
     * inquiry.
     */
    private void inquireVietLott(String billCode) {
        view.showLoading();
        PosIdRequest posIdRequest = new PosIdRequest();
        posIdRequest.getHeader().setProductCode(paymentCode);
        posIdRequest.getHeader().setSourceId(paymentSource.getSourceId());
        posIdRequest.getHeader().setSourceType(paymentSource.getSourceType());
        posIdRequest.getHeader().setProviderCode(selectedProvider.getProviderCode());
        posIdRequest.setPosId(billCode);
        RequestEnvelope<PosIdRequest> posIdRequestEnvelope = new RequestEnvelope<>();
        posIdRequestEnvelope.setClientHeaderField("inquiryVietLottPos");
        posIdRequestEnvelope.setBody(posIdRequest);
        Subscription subscription = serviceManager.inquiryVietLottPos(posIdRequestEnvelope)
                .subscribe(new InquiryCallback(this));
        disposables.add(subscription);
    }

    /**
     * A new source clears the note. Limit and balance are refreshed only for a non-null source, so
     * a null selection leaves the previous limit and balance shown.
     */
    public void onSourceSelected(TransferAccount selectedItem) {
        paymentSource = selectedItem;
        paymentNote.set("");
        if (paymentSource != null) {
            refreshMessageLimit();
            loadBalance();
        }
    }

    /**
     * CompositeSubscription.clear unsubscribes every request still running but keeps the composite
     * usable, so requests can be added again after stop().
     */
    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Copies the name, value and type of each attribute of the first bill into the caller's list,
     * except for UIPayDaiiChi_List. A non-null lstBillInfo must hold at least one bill. Rows are
     * kept if they are IA or TA or have both a name and a value. For example, a VA row with an
     * empty value is dropped.
     */
    final void buildBillItems(List<BillInfo> lstBillInfo, List<DisplayColumn> lstBillAttribute) {
        if (lstBillInfo != null) {
            if (!"UIPayDaiiChi_List".equals(paymentContext.getUiType())) {
                for (DisplayField lstAttribute : lstBillInfo.get(0).getBillAttributes()) {
                    DisplayColumn displayColumn = new DisplayColumn();
                    displayColumn.setDisplayName(lstAttribute.getDisplayName());
                    displayColumn.setDisplayValue(lstAttribute.getDisplayValue());
                    displayColumn.setDisplayType(lstAttribute.getDisplayType());
                    lstBillAttribute.add(displayColumn);
                }
            }
        }

        List<DisplayColumn> filteredBillItems = new ArrayList<>();
        for (DisplayColumn billItem : lstBillAttribute) {
            if ("IA".equals(billItem.getDisplayType())
                    || "TA".equals(billItem.getDisplayType())
                    || !(TextUtils.isEmpty(billItem.getDisplayName()) || TextUtils.isEmpty(billItem.getDisplayValue()))) {
                filteredBillItems.add(billItem);
            }
        }
        view.updateServiceList(filteredBillItems);
    }

    /**
     * Picking the provider that is already selected does nothing. The loop does not stop at a
     * match, so every provider with that code is selected in turn and the last one wins.
     */
    public void onProviderSelected(ProviderItem selectedItem) {
        if (selectedProvider == null || !selectedItem.getProviderCode().equals(selectedProvider.getProviderCode())) {
            for (ProviderInfo providerInfo : providers) {
                if (selectedItem.getProviderCode().equals(providerInfo.getProviderCode())) {
                    selectedProvider = providerInfo;
                    paymentContext.setAddFavourite(selectedProvider.getAddFavourite());
                    selectProvider(selectedProvider);
                }
            }
        }
    }

    /**
     * Shows the provider's search label, or a default one, then clears the bill code, hides the
     * form and empties the list and filters before loading the provider's data.
     */
    private void selectProvider(ProviderInfo provider) {
        String searchLabel = provider.getSearchLabel() == null ? context.getString(R.string.paybill_import_paycode) : provider.getSearchLabel();
        view.setHint(searchLabel);
        billCode.set(null);
        showBillForm.set(false);
        view.updateServiceList(null);
        view.updateFilters(null, null);
        view.setNote(provider.getNote());
        // A provider with its own UI type also drops the input and display rows and starts a fresh
        // paymentContext. Without one, the old paymentContext is kept and the content is hidden.
        if (!TextUtils.isEmpty(provider.getUiType())) {
            inputItems.clear();
            displayItems.clear();
            paymentContext = new PaymentBill();
            loadMinPayment();
            loadBillAttrInfo();
            paymentContext.setUiType(provider.getUiType());
            view.setUiType(provider.getUiType());
        } else {
            view.setContentVisibility(false, false);
            loadMinPayment();
            loadBillAttrInfo();
        }
    }

    /**
     * Puts all attributes of all bills into lists keyed by area type. Each attribute is marked
     * checked, and a settledAmount attribute also gets its display value copied into
     * displayAmount. The map is unordered, so callers sort the keys themselves.
     */
    private HashMap<Integer, List<DisplayField>> groupAttributesByArea(List<BillInfo> billInfos) {
        HashMap<Integer, List<DisplayField>> hashMap = new HashMap<>();
        List<DisplayField> areaAttributes = new ArrayList<>();

        if (billInfos != null) {
            for (BillInfo billInfo : billInfos) {
                for (DisplayField attribute : billInfo.getBillAttributes()) {

                    int areaType = attribute.getAreaType();
                    if ("settledAmount".equals(attribute.getColumnName())) {
                        attribute.setDisplayAmount(attribute.getDisplayValue());
                    }
                    attribute.setCheck(true);
                    if (hashMap.get(areaType) == null) {
                        areaAttributes = new ArrayList<>();
                        areaAttributes.add(attribute);
                        hashMap.put(areaType, areaAttributes);
                    } else {
                        hashMap.get(areaType).add(attribute);
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * With tag Radio, checking a bill unchecks all others in allBills and leaves it as the only
     * bill in billList. billInfo must be in allBills, or indexOf returns -1. Unchecking a Radio
     * bill is ignored.
     */
    public void updateBillSelection(BillInfo billInfo, Boolean value, String tag) {
        if (value) {
            if ("Radio".equals(tag)) {
                for (BillInfo billDetail : allBills) {
                    billDetail.setBooleanCheck(false);
                }
                int index = allBills.indexOf(billInfo);
                allBills.get(index).setBooleanCheck(true);

                view.setFavouriteChecked(true);
                billList.clear();
            }
            billList.add(billInfo);
        } else {
            if ("Radio".equals(tag)) {
                return;
            }
            // A checkbox bill is found by bill id but removed by object. The break right after the
            // removal keeps the loop from going on over a list that has just changed.
            if (billList != null) {
                for (BillInfo billDetail : billList) {
                    if (billDetail.getBillId().equals(billInfo.getBillId())) {
                        billList.remove(billInfo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Applies a saved bill: sets its code and selects its provider. It does nothing when that
     * provider and that code are already selected.
     */
    public void onInputChanged(SavedBill savedBill) {
        if (savedBill == null) {
            return;
        }
        boolean hasChangeSupplier = false;
        if (selectedProvider != null) {
            hasChangeSupplier = true;
            if (selectedProvider.getProviderCode().equals(savedBill.getProviderCode())) {
                if (Objects.equals(billCode.get(), savedBill.getInputValue())) return;
            }
        }
        // A different code replaces one that is already typed, so the old bill list and filters
        // are cleared first.
        if (!TextUtils.isEmpty(billCode.get()) && !Objects.equals(billCode.get(), savedBill.getInputValue())) {
            view.updateServiceList(null);
            view.updateFilters(null, null);
        }
        billCode.set(savedBill.getInputValue());
        // When a provider was already selected and the saved bill's provider has a UI type, the
        // form is reset for it as in selectProvider. The matching provider then becomes
        // selectedProvider and the spinner moves to its position.
        for (ProviderInfo providerItem : providers) {
            if (hasChangeSupplier) {
                if (!savedBill.getProviderCode().equals(selectedProvider.getProviderCode())) {
                    if (!TextUtils.isEmpty(providerItem.getUiType())) {
                        if (savedBill.getProviderCode().equals(providerItem.getProviderCode())) {
                            inputItems.clear();
                            displayItems.clear();
                            paymentContext = new PaymentBill();
                            loadMinPayment();
                            loadBillAttrInfo();
                            paymentContext.setUiType(providerItem.getUiType());
                            view.setUiType(providerItem.getUiType());
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(savedBill.getProviderCode()) && savedBill.getProviderCode().equals(providerItem.getProviderCode())) {
                selectedProvider = providerItem;
                int itemPosition = providers.indexOf(providerItem);
                view.setFieldSelection(itemPosition);
                break;
            }
        }
        // With no earlier provider, the reset happens after the loop instead. The saved bill's
        // provider code must match some provider here, or selectedProvider is still null.
        if (!hasChangeSupplier) {
            if (!TextUtils.isEmpty(selectedProvider.getUiType())) {
                inputItems.clear();
                displayItems.clear();
                paymentContext = new PaymentBill();
                loadMinPayment();
                loadBillAttrInfo();
                paymentContext.setUiType(this.selectedProvider.getUiType());
                view.setUiType(this.selectedProvider.getUiType());
            }
        }
    }

    /**
     * A chosen contact's phone becomes the bill code; a null contact clears it.
     */
    public void onPhoneSelected(Contact contact) {
        if (contact != null) {
            billCode.set(contact.getPhone());
        } else {
            billCode.set(null);
        }
    }

    /**
     * Keeps only the bills with this id and a positive amount, e.g. a bill with amount "0" is
     * skipped. It then drops the table rows from the last layout and submits at once. With no such
     * bill it shows a message instead.
     */
    public void onBillIdSelected(String id) {
        if (!TextUtils.isEmpty(id)) {
            billList.clear();
            for (BillInfo billItem : allBills) {
                if (id.equals(billItem.getBillId())) {
                    String billAmountString = FormatUtils.extractDigits(billItem.getBillAmount());
                    if (Integer.parseInt(Objects.requireNonNull(billAmountString)) > 0)
                        billList.add(billItem);
                }
            }
            if (billList != null && billList.size() > 0) {
                removeTableRows(this.displayItems);
                submitPayment();
            } else {
                view.showMessage(context.getString(R.string.paybill_select_bill_daiichi));
            }
        }
    }

    /**
     * Uses the same filter as buildBillItems, except that the UIPayHaUI2_List billLabel row
     * becomes lengthWarning rather than a list row. selectedProvider must be set because its bill
     * type goes to the filters.
     */
    void showBillDetails(List<BillInfo> lstBillInfo, List<DisplayColumn> lstBillAttribute) {
        List<DisplayColumn> filteredBillItems = new ArrayList<>();
        for (DisplayColumn billItem : lstBillAttribute) {

            if ("UIPayHaUI2_List".equals(paymentContext.getUiType()) && "billLabel".equals(billItem.getColumnName())) {
                String billLabel = !TextUtils.isEmpty(billItem.getDisplayName()) ? billItem.getDisplayName() : context.getString(R.string.paybill_list_transfer);
                lengthWarning.set(billLabel);
            } else if ("IA".equals(billItem.getDisplayType())
                    || "TA".equals(billItem.getDisplayType())
                    || !(TextUtils.isEmpty(billItem.getDisplayName()) || TextUtils.isEmpty(billItem.getDisplayValue()))) {
                filteredBillItems.add(billItem);
            }
        }
        view.updateServiceList(filteredBillItems);
        view.updateFilters(lstBillInfo, selectedProvider.getBillType());
    }

    /**
     * Shows a count such as "12/50" while within the limit. Example: limit 50 and length 55 cuts
     * the message to 50 characters, shows "50/50" and warns the user.
     */
    private void updateMessageCount(int length) {
        if (length <= maxMessageLength) {
            lengthLabel.set(FormatUtils.formatInt(length) + "/" + FormatUtils.formatInt(maxMessageLength));
        } else {
            String trimmedMessage = messageText.get();
            if (!TextUtils.isEmpty(trimmedMessage) && trimmedMessage.length() > maxMessageLength) {
                trimmedMessage = trimmedMessage.substring(0, maxMessageLength);
                messageText.set(trimmedMessage);
            }
            lengthLabel.set(FormatUtils.formatInt(maxMessageLength) + "/" + FormatUtils.formatInt(maxMessageLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * The message is shown when the code is empty or when handleBusinessError returns true.
     */
    void showMessageIfInvalid(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Fills values of rows with apply type "C" from billList, the promotion and paymentBill. HaUI
     * types then rebuild the row list from billItems, and DaiiChi adds one table row per non-zero
     * amount area. Finally all rows are sorted by orderNo and the field itself is returned.
     */
    List<InputField> buildDisplayItems(PaymentBill paymentBill, Promotion promocy) {
        for (InputField item : displayItems) {
            if ("C".equals(item.getApplyType())) {
                // Area 2 TA rows are skipped when more than one bill is paid, and nothing is
                // filled when billList is empty.
                if (!(billList.size() > 1 && (item.getAreaType()) == 2 && item.getAttributeType().equals("TA"))) {
                    if (!(billList.size() == 0)) {
                        // Area 1 rows read the column of the same name from the first bill turned
                        // into JSON. providerName comes from the selected provider, and
                        // amount_number columns are formatted. If the JSON read fails, the value
                        // stays null and that null is still stored.
                        if (item.getAreaType() == 1 && !"TA".equals(item.getAttributeType())) {
                            BillInfo billInfo = billList.get(0);
                            JSONObject object = null;
                            String value = null;
                            try {
                                object = JsonUtils.toJsonObject(billInfo);
                                if ("providerName".equals(item.getColumnName())) {
                                    value = selectedProvider.getProviderName();
                                } else if ("amount_number".equals(item.getAttributeFomat())) {
                                    value = FormatUtils.formatNumberString(Objects.requireNonNull(object).getString(item.getColumnName()));
                                } else {
                                    value = Objects.requireNonNull(object).getString(item.getColumnName());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            item.setDisplayValue(value);
                        } else if (item.getAreaType() == 2) {
                            // For UIPayVWA_List an area 2 row copies the input field with the same
                            // column name.
                            if ("UIPayVWA_List".equals(paymentBill.getUiType())) {
                                if (!TextUtils.isEmpty(item.getColumnName())) {
                                    String key = item.getColumnName();
                                    for (InputField inputField : inputItems) {
                                        if (key.equals(inputField.getColumnName())) {
                                            item.setDisplayValue(inputField.getInputValue());
                                        }
                                    }
                                }
                            } else {
                                // Otherwise an area 2 row shows the running total for several
                                // bills, the promotion, or paymentBill's total. Any other column
                                // joins that column's values from all bills, e.g. "01" and "02"
                                // become "01, 02".
                                List<String> lst = new ArrayList<>();
                                if (item.getColumnName() != null && "billTotalAmount".equals(item.getColumnName())
                                        && billList.size() > 1) {
                                    item.setDisplayValue(FormatUtils.formatNumberString(totalAmount));
                                } else if ("promocyValue".equals(item.getColumnName())) {
                                    item.setDisplayName(promocy.getPromocyName());
                                    item.setDisplayValue(promocy.getPromocyValue());
                                } else if ("totalAmount".equals(item.getColumnName())) {
                                    item.setDisplayValue(FormatUtils.formatNumberString(paymentBill.getTotalAmount()));
                                } else {
                                    for (BillInfo billInfo : billList) {
                                        for (DisplayField displayField : billInfo.getBillAttributes()) {
                                            if (displayField.getColumnName().equalsIgnoreCase(item.getColumnName())) {
                                                lst.add(displayField.getDisplayValue());
                                            }
                                        }
                                    }
                                    item.setDisplayValue(TextUtils.join(", ", lst));
                                }
                            }
                        } else if (item.getAreaType() == 3) {
                            // Area 3 fills only billTotalAmount; any other area 3 column is set to
                            // null.
                            String totalValue = null;
                            if ("billTotalAmount".equals(item.getColumnName())) {
                                totalValue = paymentBill.getTotalAmount();
                            }
                            item.setDisplayValue(totalValue);
                        }
                    }
                }
            }
        }


        if ("UIPayHaUI2_List".equals(paymentBill.getUiType())
                || "UIPayHaUI1_List".equals(paymentBill.getUiType())) {
            // HaUI layouts rebuild the rows from billItems. The inputValue column takes the typed
            // amount, and UIPayHaUI2_List leaves out billLabel.
            List<InputField> lstDTO = new ArrayList<>();
            for (DisplayColumn displayColumn : billItems) {
                InputField billDTO = new InputField();
                if ("inputValue".equals(displayColumn.getColumnName())) {
                    displayColumn.setDisplayValue(amountLabel.get());
                } else if (("billLabel".equals(displayColumn.getColumnName())
                        && "UIPayHaUI2_List".equals(paymentBill.getUiType()))) {
                    continue;
                } else if ("promocyValue".equals(billDTO.getColumnName())) {
                    billDTO.setDisplayName(promocy.getPromocyName());
                    billDTO.setDisplayValue(promocy.getPromocyValue());
                } else if ("totalAmount".equals(billDTO.getColumnName())) {
                    billDTO.setDisplayValue(FormatUtils.formatNumberString(paymentBill.getTotalAmount()));
                }
                lstDTO.add(toBillItem(displayColumn));
            }

            // Promotion and total rows from the old list are added after the new rows, with order
            // numbers one and two beyond the list size so they sort last.
            if (displayItems != null && displayItems.size() > 0) {
                for (InputField displayDTO : displayItems) {
                    if ("promocyValue".equals(displayDTO.getColumnName())
                            || "totalAmount".equals(displayDTO.getColumnName())) {
                        if ("promocyValue".equals(displayDTO.getColumnName())) {
                            displayDTO.setDisplayName(promocy.getPromocyName());
                            displayDTO.setDisplayValue(promocy.getPromocyValue());
                            displayDTO.setOrderNo(lstDTO.size() + 1);
                        } else {
                            displayDTO.setDisplayValue(FormatUtils.formatNumberString(paymentBill.getTotalAmount()));
                            displayDTO.setOrderNo(lstDTO.size() + 2);
                        }
                        lstDTO.add(displayDTO);
                    }
                }
            }

            // UIPayHaUI1_List adds one disabled, checked table row per bill, showing its
            // description and formatted amount.
            if ("UIPayHaUI1_List".equals(paymentBill.getUiType())) {
                for (BillInfo checkBillDto : billList) {
                    InputField billDTO = new InputField();
                    billDTO.setApplyType("C");
                    billDTO.setColumnName("TABLE_HAUI1");
                    billDTO.setAttributeType("DA");
                    List<DisplayField> lstDetailAttr = new ArrayList<>();
                    DisplayField displayField = new DisplayField();
                    displayField.setDisplayName(checkBillDto.getBillDesc());
                    displayField.setDisplayValue(FormatUtils.formatNumberString(checkBillDto.getBillAmount()));
                    displayField.setDisplayType("VA");
                    lstDetailAttr.add(displayField);
                    billDTO.setLstDetailAttr(lstDetailAttr);
                    billDTO.setAreaType(2);
                    lstDTO.add(billDTO);
                }

                // Table rows are numbered from the orderNo of the last area 1 row seen before
                // them. Then inputValue, billAmount, promotion and total get orders from the list
                // size upward. Example with 6 rows: 6, 7, 8 and 9, which puts them last.
                int index = 0;
                for (InputField displayDTO : lstDTO) {
                    if (displayDTO.getAreaType() == 1) {
                        index = displayDTO.getOrderNo();
                    }
                    if ("TABLE_HAUI1".equals(displayDTO.getColumnName())) {
                        displayDTO.setCheck(true);
                        displayDTO.setEnabled(false);
                        displayDTO.setOrderNo(index);
                        index++;
                    }
                    if ("inputValue".equals(displayDTO.getColumnName())) {
                        displayDTO.setDisplayValue(FormatUtils.formatNumberString(totalAmount));
                        displayDTO.setOrderNo(lstDTO.size());
                    } else if ("billAmount".equals(displayDTO.getColumnName())) {
                        displayDTO.setOrderNo(lstDTO.size() + 1);
                    } else if ("promocyValue".equals(displayDTO.getColumnName())) {
                        displayDTO.setOrderNo(lstDTO.size() + 2);
                    } else if ("totalAmount".equals(displayDTO.getColumnName())) {
                        displayDTO.setOrderNo(lstDTO.size() + 3);
                    }
                }
            }
            // The original displayItems list is replaced, so later calls build on the HaUI rows.
            displayItems = lstDTO;
        }

        // Goes through area groups in ascending area order. Each billAmount attribute not equal to
        // "0" adds a TABLE_DAIICHI row holding that whole area's attributes, and the amount is
        // formatted if it has no comma. These rows are added to displayItems, so removeTableRows
        // must clear them before the next build.
        if ("UIPayDaiiChi_List".equals(paymentBill.getUiType())) {

            HashMap<Integer, List<DisplayField>> hashMap = groupAttributesByArea(billList);
            Map<Integer, List<DisplayField>> sortedByArea = new TreeMap<>(hashMap);
            int index = 0;
            for (Map.Entry<Integer, List<DisplayField>> entry : sortedByArea.entrySet()) {
                List<DisplayField> value = entry.getValue();
                for (DisplayField attribute : value) {
                    if ("billAmount".equals(attribute.getColumnName()) && !"0".equals(attribute.getDisplayValue())) {
                        if ("billAmount".equals(attribute.getColumnName())) {
                            String input = attribute.getDisplayValue();
                            if (!attribute.getDisplayValue().contains(",")) {
                                String normalizedAmount = (FormatUtils.formatNumberString(input));
                                attribute.setDisplayValue(normalizedAmount);
                            }
                        }

                        InputField billDTO = new InputField();
                        billDTO.setApplyType("C");
                        billDTO.setColumnName("TABLE_DAIICHI");
                        billDTO.setAttributeType("DA");
                        billDTO.setLstDetailAttr(value);
                        billDTO.setAreaType(attribute.getAreaType());
                        displayItems.add(billDTO);
                    }
                }
            }

            // Table rows are numbered from the last area 1 row. billAmount, promotion and total
            // take the last three positions, e.g. with 10 rows they get 8, 9 and 10.
            for (InputField displayDTO : displayItems) {
                if (displayDTO.getAreaType() == 1) {
                    index = displayDTO.getOrderNo();
                }
                if ("TABLE_DAIICHI".equals(displayDTO.getColumnName())) {
                    displayDTO.setCheck(true);
                    displayDTO.setOrderNo(index);
                    index++;
                }

                if ("billAmount".equals(displayDTO.getColumnName())) {
                    displayDTO.setOrderNo(displayItems.size() - 2);
                } else if ("promocyValue".equals(displayDTO.getColumnName())) {
                    displayDTO.setOrderNo(displayItems.size() - 1);
                } else if ("totalAmount".equals(displayDTO.getColumnName())) {
                    displayDTO.setOrderNo(displayItems.size());
                }
            }
        }
        // Sorts ascending by orderNo; Collections.sort is stable, so rows with equal orders keep
        // their order. The list returned is displayItems itself, not a copy.
        Collections.sort(displayItems, (record1, record2) -> record1.getOrderNo() - record2.getOrderNo());
        return displayItems;
    }

    /**
     * Drops the DaiiChi and HaUI1 table rows that buildDisplayItems adds, removing through the
     * iterator so the loop can change the list safely.
     */
    private void removeTableRows(List<InputField> lstDTO) {
        for (ListIterator<InputField> iterator = lstDTO.listIterator(); iterator.hasNext(); ) {
            InputField row = iterator.next();
            if ("TABLE_DAIICHI".equals(row.getColumnName())) {
                iterator.remove();
            } else if ("TABLE_HAUI1".equals(row.getColumnName())) {
                iterator.remove();
            }
        }
    }

    /**
     * Copies a bill column into a display row, using its display type as the attribute type and
     * marking it apply type "C" so buildDisplayItems treats it like the other rows.
     */
    private InputField toBillItem(DisplayColumn displayColumn) {
        InputField billDTO = new InputField();
        billDTO.setDisplayValue(displayColumn.getDisplayValue());
        billDTO.setDisplayName(displayColumn.getDisplayName());
        billDTO.setAreaType(displayColumn.getAreaType());
        billDTO.setOrderNo(displayColumn.getOrderNo());
        billDTO.setAttributeType(displayColumn.getDisplayType());
        billDTO.setColumnName(displayColumn.getColumnName());
        billDTO.setApplyType("C");
        return billDTO;
    }
}
