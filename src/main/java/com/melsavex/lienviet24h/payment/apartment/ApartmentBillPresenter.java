package com.melsavex.lienviet24h.payment.apartment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.BillParam;
import com.melsavex.lienviet24h.model.BillSummary;
import com.melsavex.lienviet24h.model.DisplayField;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.MerchantNode;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGatewayH;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestT;
import com.melsavex.lienviet24h.request.CategoryRequest;
import com.melsavex.lienviet24h.request.CustomerSearchRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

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

/**
 * Its start and stop methods are the lifecycle hooks; each reply is handed to a callback object
 * built with this presenter, so the callbacks can reach the package-private fields below.
 */
public class ApartmentBillPresenter  implements ApartmentPayBaseView {
    Context context;
    /**
     * Read by onSiteSelected and onInputChanged to map a site id or product code to a node, so it
     * must be set before either runs.
     */
    List<MerchantNode> merchantNodes;
    ApartmentPayView view;
    public ObservableField<String> title;
    public ObservableField<String> sourceDisplay;
    public ObservableField<String> providerDisplay;
    public ObservableField<String> billCode;
    public ObservableField<String> amountLabel;
    public ObservableField<String> messageInput;
    public ObservableField<String> amountHint;
    public ObservableField<Integer> maxLengthValue;
    public ObservableField<String> msgLengthText;
    public ObservableField<Integer> amountValue;
    public ObservableBoolean balanceVisible;
    public ObservableBoolean billSectionVisible;
    public ObservableBoolean loading;
    public ObservableField<ArrayAdapter<ProviderItem>> providerAdapterField;
    public ObservableField<SourceMoneyAdapter> sourceSpinnerAdapter;
    SimpleSpinnerAdapter<ProviderItem> providerSpinnerAdapter;
    List<ProviderItem> providers;
    TransferAccount source;
    /**
     * Length limit for messageInput, taken from the chosen source account; it stays zero until a
     * source with a limit is set.
     */
    private int maxLength = 0;
    /**
     * Replaced with a fresh object when a selected node has a UI type; its uiType decides which
     * branch buildDisplayList takes.
     */
    PaymentBill paymentBill = new PaymentBill();
    /**
     * Bills that will be paid, rebuilt on each onContinueClick; with exactly one bill it points at
     * the same list as bills.
     */
    List<BillSummary> selectedBills;
    List<BillSummary> bills;
    /**
     * Confirmation rows; buildDisplayList adds CLN_BILL rows to it, and onContinueClick strips
     * them first so a second continue does not stack them.
     */
    List<InputField> detailAttributes;
    /**
     * Lower limit for the bill total; while it is zero, any positive total passes the check in
     * onContinueClick.
     */
    int minAmount;
    /**
     * Decimal text of the integer total set by onContinueClick, then sent by loadPromocy and
     * formatted by buildDisplayList.
     */
    String totalAmountText;

    String providerCode;
    MerchantNode selectedMerchant;

    SourceMoneyAdapter spinner;
    private ServiceMenuItem serviceItem;
    String serviceCode;
    private CompositeSubscription disposables;

    private RemoteDataRepository repository;

    private ApiGatewayH apiGateway;

    /**
     * service must be non-null, because its codes are read here and its title in initState.
     */
    ApartmentBillPresenter(Context context, ApartmentPayView view, ServiceMenuItem service) {
        this.context = context;
        this.view = view;
        this.serviceItem = service;
        this.providerCode = service.getProviderCode();
        this.serviceCode = service.getCode();
        // Runs after serviceItem and serviceCode are assigned, because it reads the title and its
        // first requests carry serviceCode.
        initState();
    }

    private void initState() {
        // Every request method adds its subscription here, so this must exist before
        // loadSourceAccounts and loadServices run.
        this.disposables = new CompositeSubscription();
        this.repository = RemoteDataRepository.getInstance();
        apiGateway = ApiGatewayH.getInstance();
        spinner = new SourceMoneyAdapter(context);
        title = new ObservableField<>(serviceItem.getTitle());
        sourceDisplay = new ObservableField<>();
        providerDisplay = new ObservableField<>();
        amountLabel = new ObservableField<>();
        messageInput = new ObservableField<>();
        amountHint = new ObservableField<>();
        maxLengthValue = new ObservableField<>();
        msgLengthText = new ObservableField<>();
        balanceVisible = new ObservableBoolean();
        billSectionVisible = new ObservableBoolean(false);
        sourceSpinnerAdapter = new ObservableField<>();
        billCode = new ObservableField<>();
        providerAdapterField = new ObservableField<>();
        amountValue = new ObservableField<>();

        providerSpinnerAdapter = new SimpleSpinnerAdapter<>(context, new ArrayList<>());
        providers = new ArrayList<>();
        selectedBills = new ArrayList<>();
        bills = new ArrayList<>();
        detailAttributes = new ArrayList<>();

        loading = new ObservableBoolean();

        // Both requests start at once, so their replies can arrive in either order.
        loadSourceAccounts();
        loadServices();
    }

    @Override
    public void stop() {
        // CompositeSubscription.clear unsubscribes and drops the held subscriptions but leaves the
        // composite usable, so requests made after stop can still be added.
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    @Override
    public void start() {
    }

    /**
     * Needs source to be non-null; the balance is hidden until the reply handled by
     * PaymentStatusCallback arrives.
     */
    public void loadBalance() {
        this.balanceVisible.set(false);

        SourceObjectRequest req = new SourceObjectRequest();
        req.setSourceObjectNumber((this.source.getSourceObjectNumber()));
        req.getHeader().setSourceType((this.source.getSourceType()));
        RequestEnvelope<SourceObjectRequest> param = new RequestEnvelope<>();
        param.setBody(req);
        param.setClientHeaderField("getBalanceAmount");
        // The signature is built from req, so it is set only after the source number and source
        // type are filled in.
        req.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, req));
        rx.Subscription subscription = this.repository.getAccountBalance(param).subscribe(new PaymentStatusCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Shows the loading indicator and sends the product code and device id; the reply goes to
     * BillListCallback.
     */
    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest appRequest = new BareRequest();
        appRequest.getHeader().setProductCode((this.serviceCode));
        appRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        appRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, appRequest));
        RequestEnvelope<BaseRequest> param = new RequestEnvelope<>();
        param.setBody(appRequest);
        param.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription subscription = this.repository.getListSourceAccountLink(param).subscribe(new BillListCallback(this));
        this.disposables.add(subscription);
    }

    public void loadServices() {
        CategoryRequest req = new CategoryRequest();
        // The category code is fixed, so every merchant list asked for here comes from that one
        // category.
        req.setCategoryCode("CHUNGCU");

        req.getHeader().setProductCode(this.serviceCode);
        RequestEnvelope<CategoryRequest> param = new RequestEnvelope<>();
        param.setBody(req);
        param.setClientHeaderField("getListServicePayment");

        rx.Subscription subscription = this.apiGateway.getListServicePayment(param).subscribe(new MerchantListCallback(this));
        this.disposables.add(subscription);
    }
    /**
     * Called only from onContinueClick, after source and selectedMerchant have been checked as
     * non-null.
     */
    private void loadPromocy() {
        view.showLoading();
        ObjectQuantityRequest req = new ObjectQuantityRequest();
        req.getHeader().setProductCode(this.serviceCode);
        // This overwrites the value set just above, so the request carries the selected merchant's
        // product code and not serviceCode.
        req.getHeader().setProductCode(selectedMerchant.getProductCode());
        req.getHeader().setSourceType(source.getSourceType());
        req.getHeader().setSourceId(source.getSourceId());
        req.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The total computed by onContinueClick is sent as the amount, always with a quantity of
        // one.
        req.setAmount(totalAmountText);
        req.setQuantity("1");
        RequestEnvelope<ObjectQuantityRequest> param = new RequestEnvelope<>();
        param.setBody(req);
        param.setClientHeaderField("getPromocy");
        rx.Subscription subscription = this.repository.getPromocy(param).subscribe(new PaymentConfirmCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * The local serviceCode hides the field; with no merchant selected the header's product code
     * ends up as an empty string.
     */
    final void loadAttrBillInfo(){
        BaseRequest req = new BlankRequestT();
        req.getHeader().setProductCode(this.serviceCode);
        String serviceCode = selectedMerchant != null ? selectedMerchant.getProductCode() : "";
        req.getHeader().setProductCode(serviceCode);
        RequestEnvelope<BaseRequest> param = new RequestEnvelope<>();
        param.setBody(req);
        param.setClientHeaderField("getListAttrBillInfo");
        rx.Subscription subscription = this.apiGateway.getListAttrBillInfo(param).subscribe(new FeeListCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * selectedMerchant must be non-null here; when its product code is empty, no lookup of
     * MIN_PAYMENT_BILL is made.
     */
    final void loadMinPaymentBill() {
        if (!TextUtils.isEmpty(selectedMerchant.getProductCode())) {
            rx.Subscription subscription = ChapterRepository.getInstance().getItem(this.selectedMerchant.getProductCode(), "MIN_PAYMENT_BILL").subscribe(new ServiceFeeCallback(this));
            this.disposables.add(subscription);
        }
    }

    public void onDetailsClick() {
        this.view.navigateBack();
    }
    //Hướng dẫn
    public void onInfoClick() {
        String serviceType = null;
        String providerCode = null;
        if (selectedMerchant != null && !TextUtils.isEmpty(selectedMerchant.getProductCode())) {
            providerCode = selectedMerchant.getProductCode();
            serviceType = "PROVIDER";
        } else {
            serviceType = "CATEGORY";
            providerCode = "";
        }
        NavigationHelper.openUserGuideWithProvider(serviceType, serviceCode, providerCode);
    }
    //Tiếp tục
    public void onContinueClick() {
        // Drops CLN_BILL rows added by an earlier buildDisplayList, so they are rebuilt instead of
        // doubled.
        removeClnBillRows(detailAttributes);
        if (source == null) {
            this.view.showMessage(this.context.getString(
                    R.string.common_field_required_select,
                    this.context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }
        if (selectedMerchant == null) {
            this.view.showMessage(this.context.getString(
                    R.string.common_field_required_select,
                    this.context.getString(R.string.paybill_select_provider)));
            return;
        }
        if (TextUtils.isEmpty(billCode.get())) {
            this.view.showMessage(this.context.getString(
                    R.string.common_field_required_input,
                    this.context.getString(R.string.paybill_import_billcode_validate)));
            return;
        }
        int totalAmount = 0;
        selectedBills = new ArrayList<>();
        // With several bills, only the checked ones count. The compound addition narrows to int at
        // each step: 150000.5 then 200000 gives 150000, then 350000.
        if (bills.size() > 1) {
            for (BillSummary item : bills) {
                if (item.isBooleanCheck()) {
                    totalAmount += Double.parseDouble(item.getBillAmount());
                    selectedBills.add(item);
                }
            }
        } else if (!bills.isEmpty()) {
            // With one bill, the first bill is taken whole. selectedBills then refers to the same
            // list as bills, not a copy.
            totalAmount = (int) (Double.parseDouble(bills.get(0).getBillAmount()) + 0);
            // The one bill is taken whether or not it is checked.
            selectedBills = bills;
        }

        // This catches an empty bills list and a multi-bill list with nothing checked.
        if (selectedBills.size() <= 0) {
            this.view.showMessage(this.context.getString(R.string.paybill_apartment_selected_bill));
            return;
        }

        this.totalAmountText = String.valueOf(totalAmount);
        // The text comes from an int, so it is never empty; the zero test catches totals that were
        // zero or were truncated to zero, such as a single bill of 0.5.
        if (TextUtils.isEmpty(totalAmountText) || Double.parseDouble(totalAmountText) == 0) {
            this.view.showMessage(this.context.getString(
                    R.string.common_field_required_input,
                    this.context.getString(R.string.paybill_import_amount_validate)));
            return;
        }
        int amount = AppUtils.parseIntSafe(totalAmountText);
        // A total equal to minAmount passes; only a strictly smaller total is rejected.
        if (amount < minAmount) {
            this.view.showMessage(this.context.getString(R.string.paybill_import_minamount_validate, FormatUtils.formatIntObject(minAmount)));
            return;
        }

        loadPromocy();
    }

    /**
     * The picker gets serviceCode under "item" and the merchant's product code, or an empty
     * string, under "providerCode".
     */
    public void openBillSelection() {
        String providerCode = "";
        if (selectedMerchant != null && !TextUtils.isEmpty(selectedMerchant.getProductCode())) {
            providerCode = selectedMerchant.getProductCode();
        }
        Bundle dataBundle = new Bundle();
        dataBundle.putString("item", this.serviceCode);
        dataBundle.putString("providerCode", providerCode);

        this.view.openItemPicker(dataBundle);
    }

    /**
     * Unlike onContinueClick, this checks the bill code before the merchant; the reply goes to
     * TotalAmountCallback.
     */
    public void onSearchBillClick()
    {
        if(TextUtils.isEmpty(this.billCode.get()))
        {
            this.view.showMessage(this.context.getString(R.string.common_field_required_input,
                    this.context.getString(R.string.paybill_import_billcode_validate)));
            return;
        }
        if(this.selectedMerchant==null)
        {
            this.view.showMessage(this.context.getString(R.string.common_field_required_select,
                    this.context.getString(R.string.paybill_select_provider)));
            return;
        }
        this.view.showLoading();

        CustomerSearchRequest req = new CustomerSearchRequest();
        req.setCustomerCode(this.billCode.get());
        req.setMerchantSiteId(this.selectedMerchant.getMerchantSiteId());
        req.setSearchColumn(this.selectedMerchant.getSearchColumn());
        req.getHeader().setProductCode(this.serviceCode);
        // The signature is computed after the code, site id, search column and product code are
        // set on req.
        req.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(this.context, req));
        RequestEnvelope<CustomerSearchRequest> param = new RequestEnvelope<>();
        param.setBody(req);
        param.setClientHeaderField("getBillInfoOffline");
        rx.Subscription subscription = this.apiGateway.getBillInfoOffline(param).subscribe(new TotalAmountCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Setting null only clears source; the length limit and balance keep their old state. A
     * non-null source applies its length limit before the balance request.
     */
    public void setSource(TransferAccount source) {
        this.source = source;
        this.sourceDisplay.set("");
        if (this.source != null) {
            updateMsgLength();
            loadBalance();
        }
    }

    /**
     * source must be non-null. Example: limit 20 and a 25-character message leads to
     * updateAmountText(25), which cuts the message to 20 characters.
     */
    private void updateMsgLength(){
        this.maxLength=source.getMsgMaxLength();
        this.maxLengthValue.set(this.maxLength);
        this.amountHint.set(this.context.getString(R.string.ask_transfer_money_message_auto_hint,this.maxLength));

        String msg= messageInput.get();
        if(TextUtils.isEmpty(msg)) {
            this.updateAmountText(0);
        }else {
            this.updateAmountText(Objects.requireNonNull(msg).length());
        }
    }

    /**
     * Within the limit the counter reads size over limit, for example 12 over 50, formatted by
     * FormatUtils.formatInt; over the limit it pins to limit over limit and warns.
     */
    private void updateAmountText(int size){
        if(size<=this.maxLength){
            this.msgLengthText.set(FormatUtils.formatInt(size)+"/"+FormatUtils.formatInt(this.maxLength));
        } else {
            // Trim the message down to the allowed length
            String msg= messageInput.get();
            // Trims only when a message is really longer than the limit; a null or empty message
            // is left as it is.
            if(msg!=null && !TextUtils.isEmpty(msg) && msg.length()>this.maxLength) {
                messageInput.set(msg.substring(0,this.maxLength));
            }
            this.msgLengthText.set(FormatUtils.formatInt(this.maxLength)+"/"+FormatUtils.formatInt(this.maxLength));
            this.view.showMessage(this.context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * Adds every group "2" param as a row with an empty type, but only while the bills field is
     * non-null; the list is shown in either case.
     */
    private void addFeeRows(List<BillSummary> lstFee, List<BillParam> param) {
        if (this.bills != null) {
            for (BillParam item : param) {
                if ("2".equals(item.getParamGroup())) {
                    BillSummary row = new BillSummary();
                    row.setLabel(item.getParamDisplay());
                    row.setValue(item.getParamValue());
                    row.setType("");
                    lstFee.add(row);
                }
            }
        }
        this.view.showBillList(lstFee);
    }

    public void onSiteSelected(ProviderItem value) {
        // Picking the site that is already selected does nothing, so the bill code and shown bills
        // are not reset.
        if (this.selectedMerchant == null || !value.getMerchantSiteId().equals(this.selectedMerchant.getMerchantSiteId())) {
            // The loop does not stop at a match; if several nodes share a site id,
            // onProductSelected runs for each and the last one stays selected.
            for (MerchantNode item : merchantNodes) {
                if (value.getMerchantSiteId().equals(item.getMerchantSiteId())) {
                    selectedMerchant = item;
                    onProductSelected(selectedMerchant);
                }
            }
        }
    }

    /**
     * Resets the bill code, hides the bill section and clears the shown list, then starts the
     * minimum-amount and attribute requests for the new node.
     */
    private void onProductSelected(MerchantNode node) {
        // Nodes without a search label fall back to the default pay-code hint.
        String searchLabel = node.getSearchLabel() == null ? context.getString(R.string.paybill_import_paycode) : node.getSearchLabel();
        this.view.setHintText(searchLabel);
        billCode.set(null);
        billSectionVisible.set(false);

        view.showBillList(null);
        view.showNote(node.getNote());
        // Only a node with a UI type clears detailAttributes and replaces paymentBill; for other
        // nodes both keep their earlier contents.
        if (!TextUtils.isEmpty(node.getAppUIType())) {
            detailAttributes.clear();
            paymentBill = new PaymentBill();
            loadMinPaymentBill();
            loadAttrBillInfo();
            paymentBill.setUiType(node.getAppUIType());
            view.showUiType(node.getAppUIType());
        } else {
            loadMinPaymentBill();
            loadAttrBillInfo();
        }
    }

    /**
     * Groups bills by their group "2" bill_cycle value; each bill adds one entry holding its
     * service_type as display and its AMOUNT as value. A missing key gives an empty string.
     * Example: cycles C1, C1, C2 give C1 with two entries and C2 with one.
     */
    private HashMap<String, List<BillParam>> groupBillsByCycle(List<BillSummary> bills) {
        HashMap<String, List<BillParam>> groupBill = new HashMap<>();
        List<BillParam> cycleHeaders = new ArrayList<>();
        List<BillParam> newCycleEntries = new ArrayList<>();
        List<String> seenCycles = new ArrayList<>();
        if (bills != null) {
            for (BillSummary item : bills) {
                String cycle = "";
                String service = "";
                String cost = "";
                for (BillParam p : item.getBillParam()) {
                    // Params in group "1" and in any group other than "2" are skipped; if a key
                    // repeats, the last value wins.
                    if (!"1".equals(p.getParamGroup())) {
                        if ("2".equals(p.getParamGroup())) {
                            if ("service_type".equals(p.getParamKey())) {
                                service = p.getParamValue();
                            } else if ("AMOUNT".equals(p.getParamKey())) {
                                cost = p.getParamValue();
                            } else if ("bill_cycle".equals(p.getParamKey())) {
                                cycle = p.getParamValue();
                            }
                        }
                    }
                }

                BillParam feeCycle = new BillParam();
                feeCycle.setParamValue(cycle);
                feeCycle.setParamDisplay(this.context.getString(R.string.paybill_apartment_fee, cycle));
                if (!seenCycles.contains(cycle)) {
                    seenCycles.add(cycle);
                    cycleHeaders.add(feeCycle);
                }

                List<BillParam> cycleEntries = groupBill.get(cycle);
                BillParam data = new BillParam();
                data.setParamDisplay(service);
                data.setParamValue(cost);
                if (cycleEntries == null) {
                    newCycleEntries = new ArrayList<>();
                    newCycleEntries.add(data);
                    groupBill.put(cycle, newCycleEntries);
                } else {
                    cycleEntries.add(data);
                }
            }
        }
        if (cycleHeaders.size() == 1) {
            cycleHeaders.get(0).setCheckBill(true);
        }
        return groupBill;
    }

    /**
     * Ignores a null bill, or one whose provider and code match what is already selected; this
     * needs the selected merchant's product code to be non-null.
     */
    public void onInputChanged(SavedBill bill) {
        if (bill == null || (selectedMerchant != null && selectedMerchant.getProductCode().equals(bill.getProviderCode())
                && Objects.equals(billCode.get(), bill.getInputValue()))) {
            return;
        }

        // Changing a non-empty bill code to a different one clears both bill lists, so bills for
        // the old code are not left on screen.
        if (!TextUtils.isEmpty(billCode.get()) && !Objects.equals(billCode.get(), bill.getInputValue())) {
            this.view.showBillList(null);
            this.view.showHlAptBills(null, null, null);
        }

        billCode.set(bill.getInputValue());
        // selectedMerchant is set before the spinner moves, so a later onSiteSelected for the same
        // site returns early; if no product code matches, the merchant stays as it was.
        for (MerchantNode item : merchantNodes) {
            if (!TextUtils.isEmpty(bill.getProviderCode()) && bill.getProviderCode().equals(item.getProductCode())) {
                this.selectedMerchant = item;
                int pos = merchantNodes.indexOf(item);
                this.view.selectSpinnerFItem(pos);
                break;
            }
        }
    }
    /**
     * With params, the message is shown only when NavigationHelper.handleBusinessError returns
     * true; without params it is always shown.
     */
    void showValidationError(String params, String messages) {
        if (!TextUtils.isEmpty(params)) {
            if (NavigationHelper.handleBusinessError(params, messages, context)) {
                view.showMessage(messages);
            }
        } else {
            view.showMessage(messages);
        }
    }

    /**
     * bills must hold at least one bill. Customer rows come from the first bill's group "1"
     * params, under a "TA" header row, and a second header then opens the bill part.
     */
    void showBillDetail(String screenConfig, int fieldNum) {
        List<BillSummary> rows = new ArrayList<>();
        BillSummary row = new BillSummary();
        row.setLabel("Thông tin khách hàng");
        row.setValue("");
        row.setType("TA");
        rows.add(row);

        for (BillParam p : bills.get(0).getBillParam()) {
            if ("1".equals(p.getParamGroup())) {
                row = new BillSummary();
                row.setLabel(p.getParamDisplay());
                row.setValue(p.getParamValue());
                row.setType("");
                rows.add(row);
            }
        }

        row = new BillSummary();
        row.setLabel("Thông tin hóa đơn");
        row.setValue("");
        row.setType("TA");
        rows.add(row);

        // The list layout with one field adds the first bill's fee rows; with any other field
        // count it shows every bill checked. Any other layout groups bills by cycle.
        if ("UIPayOtherApt_List".equals(screenConfig)) {
            if (fieldNum == 1) {
                addFeeRows(rows, bills.get(0).getBillParam());
            } else {
                showBills(rows, bills);
            }
        } else {
            buildBillSections(rows, bills);
        }
    }

    /**
     * Groups bills the same way as groupBillsByCycle, and also returns the cycle headers in order
     * of first appearance.
     */
    private void buildBillSections(List<BillSummary> rows, List<BillSummary> bills) {
        HashMap<String, List<BillParam>> groupBill = new HashMap<>();
        List<BillParam> cycleHeaders = new ArrayList<>();
        List<BillParam> newCycleEntries = new ArrayList<>();
        List<String> seenCycles = new ArrayList<>();
        if (bills != null) {
            for (BillSummary item : bills) {
                String cycle = "";
                String service = "";
                String cost = "";
                for (BillParam p : item.getBillParam()) {
                    if (!"1".equals(p.getParamGroup())) {
                        if ("2".equals(p.getParamGroup())) {
                            if ("service_type".equals(p.getParamKey())) {
                                service = p.getParamValue();
                            } else if ("AMOUNT".equals(p.getParamKey())) {
                                cost = p.getParamValue();
                            } else if ("bill_cycle".equals(p.getParamKey())) {
                                cycle = p.getParamValue();
                            }
                        }
                    }
                }

                BillParam feeCycle = new BillParam();
                feeCycle.setParamValue(cycle);
                feeCycle.setParamDisplay(this.context.getString(R.string.paybill_apartment_fee, cycle));
                if (!seenCycles.contains(cycle)) {
                    seenCycles.add(cycle);
                    cycleHeaders.add(feeCycle);
                }

                List<BillParam> cycleEntries = groupBill.get(cycle);
                BillParam data = new BillParam();
                data.setParamDisplay(service);
                data.setParamValue(cost);
                if (cycleEntries == null) {
                    newCycleEntries = new ArrayList<>();
                    newCycleEntries.add(data);
                    groupBill.put(cycle, newCycleEntries);
                } else {
                    cycleEntries.add(data);
                }
            }
        }
        // With exactly one distinct cycle, the header and every bill are checked, so
        // onContinueClick sums them all; with several cycles the check flags are left to the user.
        if (cycleHeaders.size() == 1) {
            cycleHeaders.get(0).setCheckBill(true);
            if (bills != null) {
                for (BillSummary bill : bills) {
                    bill.setBooleanCheck(true);
                }
            }
        }
        this.view.showBillList(rows);
        this.view.showHlAptBills(cycleHeaders, groupBill, bills);
    }

    /**
     * Every bill is marked checked before display, so a multi-bill continue includes them all.
     */
    private void showBills(List<BillSummary> rows, List<BillSummary> bills) {
        for (BillSummary bill : bills) {
            bill.setBooleanCheck(true);
        }
        this.view.showBillList(rows);
        this.view.showOtherAptBills(bills);
    }

    /**
     * Removes through the iterator, so deleting during the walk does not throw
     * ConcurrentModificationException.
     */
    private void removeClnBillRows(List<InputField> fields) {
        for (ListIterator<InputField> i = fields.listIterator(); i.hasNext(); ) {
            InputField field = i.next();
            if ("CLN_BILL".equals(field.getColumnName())) {
                i.remove();
            }
        }
    }

    /**
     * Fills only items whose apply type is "C", then adds CLN_BILL rows and sorts; promocy is read
     * only by a promocyValue row.
     */
    List<InputField> buildDisplayList(PaymentBill payment, Promotion promocy) {
        for (InputField item : detailAttributes) {
            if ("C".equals(item.getApplyType())) {
                // && binds tighter than ||: an item is skipped when there are no selected bills,
                // or when it is an area-2 "TA" header and more than one bill is selected.
                if (this.selectedBills.size() > 1 && item.getAreaType() == 2 && item.getAttributeType().equals("TA") || this.selectedBills.size() == 0) {
                    //Trường hợp selectBill>1 >> khong hiện khung thông tin thanh toán
                } else {
                    // Customer fields are looked up by column name in the JSON of the first
                    // selected bill; a missing key throws JSONException, which leaves the value
                    // null.
                    if (item.getAreaType() == 1 && !"TA".equals(item.getAttributeType())) {		// phần thông tin khách hàng
                        BillSummary selectedBill = this.selectedBills.get(0);
                        String value = null;
                        try {
                            JSONObject fieldJson = JsonUtils.toJsonObject(selectedBill);
                            if (fieldJson != null) {
                                if ("providerName".equals(item.getColumnName())) {
                                    // For the provider name, a node whose isLeaf is "N" shows the
                                    // merchant name; any other node shows the site name.
                                    value = "N".equals(this.selectedMerchant.getIsLeaf()) ? this.selectedMerchant.getMerchantName() : this.selectedMerchant.getMerchantSiteName();
                                } else {
                                    value = fieldJson.getString(item.getColumnName());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        item.setDisplayValue(value);
                    } else if (item.getAreaType() == 2) {			// phần thông tin thanh toán
                        // With several selected bills, the bill amount shows the summed total in
                        // place of a single bill's amount.
                        if ("billAmount".equals(item.getColumnName()) && this.selectedBills.size() > 1) { // hiện tổng tiền
                            item.setDisplayValue(FormatUtils.formatNumberString(totalAmountText));
                        } else if ("promocyValue".equals(item.getColumnName())) {
                            item.setDisplayName(promocy.getPromocyName());
                            item.setDisplayValue(promocy.getPromocyValue());
                        } else if ("totalAmount".equals(item.getColumnName())) {
                            item.setDisplayValue(FormatUtils.formatNumberString(payment.getTotalAmount()));
                        } else if ("UIPayHLApt_List".equals(payment.getUiType())) {
                            HashMap<String, List<BillParam>> groupBill = groupBillsByCycle(this.selectedBills);
                            for (Map.Entry<String, List<BillParam>> entry : groupBill.entrySet()) {
                                item.setDisplayName(entry.getKey());
                                item.setAttributeType("DA");
                                item.setInfoChild(entry.getValue());
                            }
                        }
                    } else if (item.getAreaType() == 3) {   // phần thông tin khoản tổng
                        String value = null;
                        if ("billTotalAmount".equals(item.getColumnName())) {
                            value = payment.getTotalAmount();
                        }
                        item.setDisplayValue(value);
                    }
                }
            }
        }
// Add các khoản phí vào thông tin hóa đơn
        if ("UIPayHLApt_List".equals(payment.getUiType())) {
            HashMap<String, List<BillParam>> groupBill = groupBillsByCycle(this.selectedBills);
            // TreeMap orders the cycles by their string order, giving one CLN_BILL "DA" row per
            // cycle.
            Map<String, List<BillParam>> sortedMap = new TreeMap<>(groupBill);
            for (Map.Entry<String, List<BillParam>> entry : sortedMap.entrySet()) {
                InputField rowBill = new InputField();
                String cycle = entry.getKey();
                rowBill.setApplyType("C");
                rowBill.setColumnName("CLN_BILL");
                rowBill.setDisplayName(this.context.getString(R.string.paybill_apartment_fee, cycle));
                rowBill.setAttributeType("DA");
                rowBill.setInfoChild(entry.getValue());
                detailAttributes.add(rowBill);
            }
        } else {
            // Several bills each become one checked, disabled "DA" row whose details are that
            // bill's group "2" params.
            if (this.selectedBills.size() > 1) {
                for (BillSummary row : this.selectedBills) {
                    InputField rowBill = new InputField();
                    rowBill.setApplyType("C");
                    rowBill.setColumnName("CLN_BILL");
                    rowBill.setAttributeType("DA");
                    rowBill.setCheck(true);
                    rowBill.setEnabled(false);

                    List<DisplayField> displays = new ArrayList<>();
                    for (BillParam item : row.getBillParam()) {
                        if ("2".equals(item.getParamGroup())) {
                            DisplayField display = new DisplayField();
                            display.setDisplayValue(item.getParamValue());
                            display.setDisplayName(item.getParamDisplay());
                            displays.add(display);
                        }
                    }
                    rowBill.setLstDetailAttr(displays);
                    detailAttributes.add(rowBill);
                }
            } else {
                // A single bill becomes one "VA" row per group "2" param, and billAmount is then
                // blanked so the amount is not shown twice.
                for (BillSummary row : this.selectedBills) {
                    for (BillParam item : row.getBillParam()) {
                        if ("2".equals(item.getParamGroup())) {
                            InputField rowBill = new InputField();
                            rowBill.setApplyType("C");
                            rowBill.setColumnName("CLN_BILL");
                            rowBill.setAttributeType("VA");
                            rowBill.setDisplayName(item.getParamDisplay());
                            rowBill.setDisplayValue(item.getParamValue());
                            detailAttributes.add(rowBill);
                        }
                    }
                }
                for (InputField item : detailAttributes) {
                    if ("billAmount".equals(item.getColumnName())) {
                        item.setDisplayValue(null);
                    }
                }
            }
        }
// Sort by OrderNO
        int orderNo = 0;
        for (InputField item : detailAttributes) {
            if (item.getAreaType() == 1) {
                orderNo = item.getOrderNo();
            }
            if ("TA".equals(item.getAttributeType()) && item.getAreaType() == 2) {
                orderNo = item.getOrderNo();
            }

            if ("CLN_BILL".equals(item.getColumnName())) {
                item.setOrderNo(orderNo);
                orderNo++;
            }

            // The amount, promotion and total rows are moved to the end. With 10 items they get 8,
            // 9 and 10.
            if ("billAmount".equals(item.getColumnName())) {
                item.setOrderNo(detailAttributes.size() - 2);
            } else if ("promocyValue".equals(item.getColumnName())) {
                item.setOrderNo(detailAttributes.size() - 1);
            } else if ("totalAmount".equals(item.getColumnName())) {
                item.setOrderNo(detailAttributes.size());
            }
        }
        // Collections.sort is stable, so a CLN_BILL row that ties with its header stays after it,
        // because the rows were appended after every other item.
        Collections.sort(detailAttributes, (o1, o2) -> o1.getOrderNo() - o2.getOrderNo());
        // Returns the field itself, so the caller shares this list; onContinueClick strips its
        // CLN_BILL rows before the next build.
        return detailAttributes;
    }

}
