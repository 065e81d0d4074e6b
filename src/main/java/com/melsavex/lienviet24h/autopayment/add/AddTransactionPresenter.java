/*
 * Drives the add-or-edit form for a scheduled transfer. It holds the data-binding state the layout
 * reads, loads product, bank, source-account and day lists through ApiGateway, and submits the
 * finished entry. Choosing a product resets the form and turns the input, source, amount, bank and
 * date fields on or off, and focus and selection handlers clear dependent values as the user moves
 * on. In edit mode the first product selection fills the form from the saved AutoPaymentInfo, and
 * three skip flags stop the next handlers from wiping that data, once each. Each request is
 * subscribed with a callback class in this package, which writes results back into package-visible
 * fields, and every subscription joins one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.autopayment.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.model.BenefitBank;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.ProductInfo;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.UnitItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BankLookupRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ProbeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.data.remote.dto.request.SaveAutoPaymentRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransactionTypeRequest;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class AddTransactionPresenter implements AddAccountBaseView {
    /**
     * Package-visible so the callbacks in this package can add to it; the ObservableField adapters
     * below wrap these same instances.
     */
    SimpleSpinnerAdapter<ProductInfo> productList;
    SimpleSpinnerAdapter<BenefitBank> benefitBankList;
    private SimpleSpinnerAdapter<UnitItem> transferDayList;
    /**
     * False only in edit mode, until the first non-null product selection has prefilled the form;
     * new entries start true, so no prefill happens.
     */
    private boolean initialized;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    private String categoryCode;
    private String screenId;
    private String transferDate;
    private String productCode;
    /**
     * Set by updateFieldVisibility only for the four known product codes; onConfirm refuses to
     * save while it is false.
     */
    private boolean productSelected;
    /**
     * Written by the bank spinner and by ValidateInputCallback, and cleared on product reset; it
     * is sent with both validation and save.
     */
    String benefitBankId;
    public ObservableBoolean amountVisible;
    public ObservableBoolean amountEditable;
    public ObservableBoolean inputEnabled;
    public ObservableBoolean isNew;
    public ObservableBoolean dateEnabled;
    public ObservableBoolean benefitBankEnabled;
    public ObservableBoolean loadedFlag;
    /**
     * True means the entry is paid from a chosen source account: the save status becomes "SO", and
     * the amount, day, note, terms and a source account become required.
     */
    public ObservableBoolean fromLpbSource;
    public ObservableBoolean termsAccepted;
    public ObservableBoolean sourceEnabled;
    public ObservableField<String> sourceDisplay;
    public ObservableField<String> titleText;
    public ObservableField<String> inputValue;
    public ObservableField<String> inputHint;
    public ObservableField<String> inputTitle;
    public ObservableField<String> note;
    public ObservableField<String> amount;
    public ObservableField<String> objectValue;
    public ObservableField<String> bankName;
    public androidx.databinding.ObservableInt inputMaxLength;
    /**
     * Null until setSourceAccount gives one; submitTransaction reads it only when fromLpbSource is
     * set, and onConfirm rejects that case while it is null.
     */
    private TransferAccount sourceAccount = null;
    public ObservableField<ArrayAdapter<UnitItem>> transferDayAdapter;
    public ObservableField<ArrayAdapter<ProductInfo>> productAdapter;
    public ObservableField<ArrayAdapter<BenefitBank>> benefitBankAdapter;
    Context context;
    AddAccountView view;
    AutoPaymentInfo autoPaymentInfo;
    /**
     * All three start true, which means their handler clears dependent values; the edit prefill
     * sets them false, so the next call of each handler keeps the saved values and sets its flag
     * back to true.
     */
    private boolean skipBankReset = true;
    private boolean skipProductReset = true;
    private boolean skipInputReset = true;
    public ObservableField<SourceMoneyAdapter> selectedItem;
    SourceMoneyAdapter bankSpinnerAdapter;

    /**
     * isNew is set before initFields because the title chosen there reads it; a null
     * autoPaymentInfo means a new entry.
     */
    AddTransactionPresenter(Context context, AddAccountView view, String categoryCode, String screenId, AutoPaymentInfo autoPaymentInfo) {
        this.context = context;
        this.view = view;
        this.categoryCode = categoryCode;
        this.screenId = screenId;
        this.autoPaymentInfo = autoPaymentInfo;
        this.isNew = new ObservableBoolean(autoPaymentInfo == null);
        // Mirrors isNew so that only edit mode runs the one-time prefill in onProductSelected.
        this.initialized = this.isNew.get();
        this.initFields();
    }

    /**
     * Builds the save request from the current form; onConfirm calls it only after all its checks
     * pass. Without a source account, the source, amount, day and message go as empty strings. For
     * example, fromLpbSource false gives status "S" and a blank frequency, while true gives "SO"
     * and "MONTH".
     */
    private void submitTransaction() {
        this.view.showLoading();
        // "SO" when paid from an LPB source account, "S" otherwise
        String saveStatus = this.fromLpbSource.get() ? "SO" : "S";
        SaveAutoPaymentRequest req = new SaveAutoPaymentRequest();
        req.getHeader().setProductCode(this.productCode);
        req.getHeader().setProductCode(this.productCode);
        req.getHeader().setCategoryCode(this.categoryCode);
        req.getHeader().setSourceValue(this.fromLpbSource.get() ? this.sourceAccount.getSourceObjectNumber() : "");
        req.getHeader().setSourceType(this.fromLpbSource.get() ? this.sourceAccount.getSourceType() : "");
        req.setProductCode(this.productCode);
        req.setSaveStatus(saveStatus);
        req.setSourceObjectNumber(this.fromLpbSource.get() ? this.sourceAccount.getSourceObjectNumber() : "");
        req.setRequestCode(req.getHeader().getRequestCode());
        req.setObjectValue(this.objectValue.get());
        req.setBenefitBankId(this.benefitBankId);
        req.setInputValue(this.inputValue.get());
        req.setTransferAmount(this.fromLpbSource.get() ? FormatUtils.extractDigits(this.amount.get()) : "");
        req.setTransferDay(this.fromLpbSource.get() ? this.transferDate : "");
        req.setMessage(this.fromLpbSource.get() ? this.note.get() : "");
        req.setFrequency(saveStatus.equals("S") ? "" : "MONTH");
        req.setProductType(this.productCode);
        // A new entry sends a null id; an edit sends the saved id as text, which needs
        // autoPaymentInfo to be non-null.
        req.setId(this.isNew.get() ? null : String.valueOf(this.autoPaymentInfo.getId()));
        // The signature is built from the finished request and its header, so it stays after every
        // field above is set.
        req.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, req, req.createHeader()));
        RequestEnvelope<SaveAutoPaymentRequest> envelope = new RequestEnvelope();
        envelope.setBody(req);
        // Add and modify use the same envelope shape; only this header name tells them apart.
        envelope.setClientHeaderField(this.isNew.get() ? "addProductRecently" : "modifyProductRecently");
        Subscription subscription = repository.saveProductRecently(envelope)
                .subscribe(new SaveTransactionCallback(this));
        disposables.add(subscription);
    }

    /**
     * Requests the chosen source account's details by its number, type and id, and
     * ProductInfoCallback handles the reply. It is called from setSourceAccount only with a
     * non-null account.
     */
    private void loadBalance() {
        SourceObjectRequest request = new SourceObjectRequest();
        request.setSourceObjectNumber(this.sourceAccount.getSourceObjectNumber());
        request.getHeader().setSourceType(this.sourceAccount.getSourceType());
        request.getHeader().setSourceId(this.sourceAccount.getSourceId());
        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");
        Subscription subscription = this.repository.fetchSourceObject(envelope)
                .subscribe(new ProductInfoCallback(this));
        disposables.add(subscription);
    }

    /**
     * Fetches the linked source accounts for this category and device, and SourceListCallback
     * handles the reply. It runs when fromLpbSource is on during bank focus and when the source
     * selection is cleared.
     */
    private void loadSourceAccounts() {
        this.view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setCategoryCode(this.categoryCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = this.repository.fetchBare(envelope)
                .subscribe(new SourceListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Fetches the recent benefit bank list for the current product; BankListCallback appends it to
     * benefitBankList and, in edit mode, selects the saved bank.
     */
    final void loadRecentBanks() {
        this.view.showLoading();
        BaseRequest request = new ProbeRequest();
        request.getHeader().setProductCode(productCode);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(request);
        envelope.setClientHeaderField("getRecentlyBankList");
        Subscription subscription = repository.fetchProbe(envelope)
                .subscribe(new BankListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Adds 32 day entries to both a local list and the spinner adapter, so it must run only on an
     * empty adapter or the entries repeat; both callers ensure this by checking or clearing first.
     */
    private void loadTransferDays() {
        List<UnitItem> units = new ArrayList<>();
        // Days 1 to 31, then 32 for the end of the month
        for (int i = 1; i <= 32; i++) {
            UnitItem unitItem = new UnitItem();
            // The key is the plain number: for example, 5 gives key "5" and label "05", and key
            // "32" carries the end-of-month label.
            unitItem.setKey(String.valueOf(i));
            if (i < 32) {
                if (i < 10) {
                    unitItem.setValue("0" + i);
                } else {
                    unitItem.setValue(String.valueOf(i));
                }
            } else {
                unitItem.setValue(context.getString(R.string.add_trans_list_end_of_month));
            }
            units.add(unitItem);
            this.transferDayList.add(unitItem);
        }
        // In edit mode the saved day is matched by key, so a saved "15" selects position 14; an
        // unmatched or missing value falls back to position 0.
        if (!this.isNew.get()) {
            boolean matched = false;
            for (int i = 0; i < units.size(); i++) {
                UnitItem unitItem = units.get(i);
                String transferDay = FormatUtils.emptyIfNull(this.autoPaymentInfo.getTransferDay());
                if (transferDay.equals(unitItem.getKey())) {
                    matched = true;
                    this.view.selectUnitPosition(i);
                    break;
                }
            }
            if (!matched && units.size() > 0) {
                this.view.selectUnitPosition(0);
            }
        }
        // Setting the field publishes the filled adapter to the bound spinner.
        this.transferDayAdapter.set(this.transferDayList);
    }

    /**
     * Returns the input field's hint for the product code. CTB and CT_OTHER_B_BY_ACC break out of
     * the switch to share the by-account hint, and any other code returns an empty string. Each
     * case value only narrows the choice, and equals confirms the code.
     */
    private String getInputHint() {
        String result = "";
        String code = this.productCode;
        switch (code.hashCode()) {
            case 2161:
                if (code.equals("CT")) {
                    return context.getString(R.string.add_trans_list_hint_input_transfer_to_wallet);
                }
                return result;
            case 67057:
                if (code.equals("CTB")) {
                    break;
                }
                return result;
            case -555512557:
                if (code.equals("CT_OTHER_B_BY_ACC")) {
                    break;
                }
                return result;
            case -556346239:
                if (code.equals("CT_OTHER_B_BYCARD")) {
                    return context.getString(R.string.add_trans_list_hint_input_transfer_other_bank_by_card);
                }
                return result;
            default:
                return result;
        }
        return context.getString(R.string.add_trans_list_hint_input_transfer_other_bank_or_lpb_by_acc);
    }

    /**
     * Gives the message shown when the input value is blank; each of the four product codes has
     * its own, and any other code gives an empty string.
     */
    private String getEmptyMessage() {
        String result = "";
        String code = this.productCode;
        switch (code.hashCode()) {
            case 2161:
                if (code.equals("CT")) {
                    return context.getString(R.string.add_trans_list_message_empty_transfer_to_wallet);
                }
                return result;
            case 67057:
                if (code.equals("CTB")) {
                    return context.getString(R.string.add_trans_list_message_empty_transfer_to_lpb_acc);
                }
                return result;
            case -555512557:
                if (code.equals("CT_OTHER_B_BY_ACC")) {
                    return context.getString(R.string.add_trans_list_message_empty_transfer_other_bank_by_acc);
                }
                return result;
            case -556346239:
                if (code.equals("CT_OTHER_B_BYCARD")) {
                    return context.getString(R.string.add_trans_list_message_empty_transfer_other_bank_by_card);
                }
                return result;
            default:
                return result;
        }
    }

    /**
     * Same mapping as getInputHint but for the input field's title; CTB and CT_OTHER_B_BY_ACC
     * share one title.
     */
    private String getTitleText() {
        String result = "";
        String code = this.productCode;
        switch (code.hashCode()) {
            case 2161:
                if (code.equals("CT")) {
                    return context.getString(R.string.add_trans_list_title_input_transfer_to_wallet);
                }
                return result;
            case 67057:
                if (code.equals("CTB")) {
                    break;
                }
                return result;
            case -555512557:
                if (code.equals("CT_OTHER_B_BY_ACC")) {
                    break;
                }
                return result;
            case -556346239:
                if (code.equals("CT_OTHER_B_BYCARD")) {
                    return context.getString(R.string.add_trans_list_title_input_transfer_other_bank_by_card);
                }
                return result;
            default:
                return result;
        }
        return context.getString(R.string.add_trans_list_title_input_transfer_other_bank_or_lpb_by_acc);
    }

    /**
     * Creates every observable and adapter before the handlers can use them; each spinner adapter
     * is kept both as a field the callbacks fill and inside the ObservableField the layout binds.
     */
    private void initFields() {
        this.disposables = new CompositeSubscription();
        this.repository = ApiGateway.getInstance();
        this.productAdapter = new ObservableField<>();
        this.productList = new SimpleSpinnerAdapter<>(this.context);
        this.productAdapter.set(this.productList);
        this.benefitBankAdapter = new ObservableField<>();
        this.benefitBankList = new SimpleSpinnerAdapter<>(this.context);
        this.benefitBankAdapter.set(this.benefitBankList);
        this.transferDayAdapter = new ObservableField<>();
        this.transferDayList = new SimpleSpinnerAdapter<>(this.context);
        this.transferDayAdapter.set(this.transferDayList);
        this.sourceDisplay = new ObservableField<>();
        this.selectedItem = new ObservableField<>();
        this.bankSpinnerAdapter = new SourceMoneyAdapter(this.context);
        // Relies on isNew already being set by the constructor.
        this.titleText = new ObservableField<>(this.isNew.get() ? context.getString(R.string.add_trans_list_title) : context.getString(R.string.edit_trans_list_title));
        this.inputValue = new ObservableField<>("");
        this.inputHint = new ObservableField<>("");
        this.inputTitle = new ObservableField<>("");
        this.amount = new ObservableField<>("");
        this.objectValue = new ObservableField<>("");
        this.bankName = new ObservableField<>("");
        this.note = new ObservableField<>("");
        this.inputMaxLength = new androidx.databinding.ObservableInt(50);
        this.sourceEnabled = new ObservableBoolean(false);
        this.fromLpbSource = new ObservableBoolean(false);
        this.loadedFlag = new ObservableBoolean(false);
        this.termsAccepted = new ObservableBoolean(false);
        this.benefitBankEnabled = new ObservableBoolean(false);
        this.amountVisible = new ObservableBoolean(false);
        this.dateEnabled = new ObservableBoolean(false);
        this.inputEnabled = new ObservableBoolean(false);
        this.amountEditable = new ObservableBoolean(false);
        // Listeners are added last, after every field exists; from then on, changes to
        // fromLpbSource and benefitBankEnabled run RefreshCallback and BalanceChangeCallback.
        this.fromLpbSource.addOnPropertyChangedCallback(new RefreshCallback(this));
        this.benefitBankEnabled.addOnPropertyChangedCallback(new BalanceChangeCallback(this));
    }

    /**
     * Clears product-dependent state at the start of every product selection; the amount, note,
     * transfer day and terms are left for the focus handlers to clear. Setting fromLpbSource and
     * benefitBankEnabled here also fires their listeners when the value actually changes.
     */
    private void resetFields() {
        this.productCode = "";
        this.benefitBankId = "";
        this.bankName.set("");
        this.objectValue.set("");
        this.inputValue.set("");
        this.inputTitle.set("");
        this.inputHint.set("");
        this.fromLpbSource.set(false);
        this.loadedFlag.set(false);
        this.sourceEnabled.set(false);
        this.benefitBankEnabled.set(false);
        this.amountVisible.set(false);
        this.dateEnabled.set(false);
        this.inputEnabled.set(false);
        this.productSelected = false;
    }

    // Shows the fields that the chosen transfer product needs
    private void updateFieldVisibility() {
        this.productSelected = true;
        String code = this.productCode;
        // 65535 marks no match. The first switch maps a confirmed code to 0 to 3 and the second
        // applies that row; for example, "CT_OTHER_B_BY_ACC" gives 2, which turns the benefit bank
        // field on.
        char c = 65535;
        switch (code.hashCode()) {
            case 2161:
                if (code.equals("CT")) {
                    c = 0;
                    break;
                }
                break;
            case 67057:
                if (code.equals("CTB")) {
                    c = 1;
                    break;
                }
                break;
            case -555512557:
                if (code.equals("CT_OTHER_B_BY_ACC")) {
                    c = 2;
                    break;
                }
                break;
            case -556346239:
                if (code.equals("CT_OTHER_B_BYCARD")) {
                    c = 3;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                this.inputEnabled.set(true);
                this.sourceEnabled.set(true);
                this.amountVisible.set(true);
                this.benefitBankEnabled.set(false);
                this.dateEnabled.set(false);
                return;
            case 1:
                this.inputEnabled.set(false);
                this.sourceEnabled.set(true);
                this.amountVisible.set(true);
                this.benefitBankEnabled.set(false);
                this.dateEnabled.set(false);
                return;
            case 2:
                this.inputEnabled.set(false);
                this.sourceEnabled.set(true);
                this.amountVisible.set(true);
                this.benefitBankEnabled.set(true);
                this.dateEnabled.set(false);
                return;
            case 3:
                this.inputEnabled.set(false);
                this.sourceEnabled.set(true);
                this.amountVisible.set(true);
                this.benefitBankEnabled.set(false);
                this.dateEnabled.set(true);
                return;
            // An unknown or empty code hides everything and clears productSelected, so onConfirm
            // shows the unknown-entry alert.
            default:
                this.productSelected = false;
                this.inputEnabled.set(false);
                this.sourceEnabled.set(false);
                this.amountVisible.set(false);
                this.benefitBankEnabled.set(false);
                this.dateEnabled.set(false);
                return;
        }
    }

    /**
     * Sends the typed value with the product and bank to be checked; ValidateInputCallback then
     * fills objectValue, bankName and benefitBankId and sets loadedFlag.
     */
    private void validateInput() {
        this.view.showLoading();
        BankLookupRequest req = new BankLookupRequest();
        req.getHeader().setProductCode(this.productCode);
        req.setInputValue(this.inputValue.get());
        req.setBenefitBankId(this.benefitBankId);
        RequestEnvelope<BankLookupRequest> envelope = new RequestEnvelope();
        envelope.setBody(req);
        envelope.setClientHeaderField("validateInputValue");
        Subscription subscription = this.repository.fetchBankLookup(envelope)
                .subscribe(new ValidateInputCallback(this));
        disposables.add(subscription);
    }

    /**
     * Opens the user guide for this category; nothing is saved.
     */
    public void saveCategory() {
        NavigationHelper.openUserGuide("CATEGORY", this.categoryCode);
    }

    /**
     * The checks run in order, and the first one that fails shows its message and stops; the entry
     * is saved only when all pass. The last five checks apply only when fromLpbSource is on.
     */
    public void onConfirm() {
        if (!this.productSelected) {
            this.view.showAlert(this.context.getString(R.string.edit_trans_list_error_unknown), false);
        } else if (this.sourceEnabled.get() && FormatUtils.isBlankString(this.inputValue.get())) {
            this.view.showMessage(this.getEmptyMessage());
        } else if ((this.dateEnabled.get() && FormatUtils.isBlankString(this.bankName.get()) && FormatUtils.isBlankString(this.benefitBankId))
                || (this.benefitBankEnabled.get() && FormatUtils.isBlankString(this.benefitBankId))
                || (this.amountVisible.get() && FormatUtils.isBlankString(this.objectValue.get()))) {
            this.view.showMessage(this.context.getString(R.string.add_trans_list_please_check_before_proceeding));
        } else if (this.fromLpbSource.get() && (this.sourceAccount == null || FormatUtils.isBlankString(this.sourceAccount.getSourceObjectNumber()))) {
            this.view.showMessage(context.getString(R.string.common_field_required_select, this.context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()));
        } else if (this.fromLpbSource.get() && FormatUtils.isBlankString(this.transferDate)) {
            this.view.showMessage(context.getString(R.string.add_trans_list_message_empty_date));
        } else if (this.fromLpbSource.get() && FormatUtils.isBlankString(this.amount.get())) {
            this.view.showMessage(context.getString(R.string.add_trans_list_message_empty_transfer_amount));
        } else if (this.fromLpbSource.get() && FormatUtils.isBlankString(this.note.get())) {
            this.view.showMessage(context.getString(R.string.add_trans_list_message_empty_note));
        } else if (this.fromLpbSource.get() && !this.termsAccepted.get()) {
            this.view.showMessage(context.getString(R.string.add_trans_list_deny_terms));
        } else {
            this.submitTransaction();
        }

    }

    /**
     * Clears the scheduling fields unless the edit prefill asked to keep them once. With
     * fromLpbSource on, it reloads the source accounts and then either builds the day list or,
     * when the list exists, reselects day "1" and stores its key.
     */
    public void onBenefitBankFocus() {
        if (this.skipBankReset) {
            this.termsAccepted.set(false);
            this.amount.set("");
            this.note.set("");
            this.transferDate = "";
        } else {
            this.skipBankReset = true;
        }
        if (this.fromLpbSource.get()) {
            this.loadSourceAccounts();
            if (this.transferDayList.isEmpty()) {
                this.loadTransferDays();
            } else {
                this.view.selectUnitPosition(0);
                this.onTransferDaySelected(this.transferDayList.getItem(0));
            }
        }
    }

    /**
     * Clears the validated target and turns fromLpbSource off, unless skipped once after the
     * prefill. The chosen bank is kept only for CT_OTHER_B_BY_ACC, the only product with the bank
     * field enabled.
     */
    public void onSourceFocus() {
        if (this.skipProductReset) {
            this.objectValue.set("");
            if (!"CT_OTHER_B_BY_ACC".equals(this.productCode)) {
                this.benefitBankId = "";
                this.bankName.set("");
            }
            this.loadedFlag.set(false);
            this.fromLpbSource.set(false);
        } else {
            this.skipProductReset = true;
        }
    }

    @Override
    public void start() {
    }

    /**
     * Unsubscribes every pending request so no callback writes to the form after the screen stops;
     * clear leaves the CompositeSubscription usable for later requests.
     */
    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    public String getScreenId() {
        return screenId;
    }

    /**
     * Fetches the products of group "CT", and ProductListCallback handles the reply. It also
     * refills the list when a null product is selected.
     */
    public void loadProducts() {
        this.view.showLoading();
        TransactionTypeRequest req = new TransactionTypeRequest();
        req.setProductGroup("CT");
        RequestEnvelope<TransactionTypeRequest> envelope = new RequestEnvelope();
        envelope.setBody(req);
        envelope.setClientHeaderField("getProduct");
        Subscription subscription = repository.fetchTransactionType(envelope)
                .subscribe(new ProductListCallback(this));
        disposables.add(subscription);
    }

    public void onBankPickClick() {
        this.view.closeScreen();
    }

    /**
     * Needs a non-blank input and, when the bank field is enabled, a bank id before the validation
     * request is sent.
     */
    public void validatePhone() {
        if (FormatUtils.isBlankString(inputValue.get())) {
            this.view.showMessage(this.getEmptyMessage());
        } else if (this.benefitBankEnabled.get() && FormatUtils.isBlankString(this.benefitBankId)) {
            this.view.showMessage(this.context.getString(R.string.add_trans_list_bank_invalid));
        } else {
            this.validateInput();
        }
    }

    /**
     * Opens the contact picker with "type" set to true; on RESULT_OK the "item" extra is parsed
     * from JSON into a Contact and passed to onContactPicked.
     */
    public void pickContact() {
        Bundle data = new Bundle();
        data.putBoolean("type", true);
        BaseFragment fragment = new ContactPickerFragment();
        fragment.setResultListener((resultCode, result) -> {
            if (resultCode == Activity.RESULT_OK && result != null && result.hasExtra("item")) {
                this.onContactPicked(JsonUtils.fromJson(result.getStringExtra("item"), Contact.class));
            }
        });
        this.view.showFragment(fragment, data);
    }

    /**
     * Clears the shown source text, then loads the chosen account's details, or reloads the
     * account list when the selection is null.
     */
    public void setSourceAccount(TransferAccount sourceObject) {
        this.sourceAccount = sourceObject;
        this.sourceDisplay.set("");
        if (this.sourceAccount != null) {
            this.loadBalance();
        } else {
            this.loadSourceAccounts();
        }
    }

    /**
     * A picked contact fills the input with its phone and validates it at once; null clears the
     * input.
     */
    public void onContactPicked(Contact result) {
        if (result != null) {
            this.inputValue.set(result.getPhone());
            this.validatePhone();
        } else {
            this.inputValue.set("");
        }
    }

    /**
     * A null selection clears and rebuilds the day list instead of storing a date.
     */
    public void onTransferDaySelected(UnitItem selectedItem) {
        if (selectedItem != null) {
            this.transferDate = selectedItem.getKey();
        } else {
            this.transferDayList.clear();
            this.loadTransferDays();
        }
    }

    /**
     * Clears the typed input on a bank change, unless skipped once after the prefill, because
     * validation is done against the selected bank. A null bank clears the list and reloads it.
     */
    public void onBenefitBankSelected(BenefitBank benefitBank) {
        if (this.skipInputReset) {
            this.inputValue.set("");
        } else {
            this.skipInputReset = true;
        }
        if (benefitBank != null) {
            this.benefitBankId = benefitBank.getBenefitBankId();
        } else {
            this.benefitBankList.clear();
            this.loadRecentBanks();
        }
    }

    /**
     * A product change always resets first, then sets the title, hint and field visibility for the
     * new code; a null product clears and reloads the list.
     */
    public void onProductSelected(ProductInfo selectedItem) {
        this.resetFields();
        if (selectedItem != null) {
            this.productCode = selectedItem.getProductCode();
            this.inputTitle.set(this.getTitleText());
            this.inputHint.set(this.getInputHint());
            this.updateFieldVisibility();
            // Edit mode: fill the form once from the saved entry and keep the next field changes from clearing it
            if (!this.initialized) {
                this.initialized = true;
                this.skipProductReset = false;
                this.skipBankReset = false;
                this.skipInputReset = false;
                this.inputValue.set(FormatUtils.emptyIfNull(this.autoPaymentInfo.getInputValue()));
                // "SO" is the same status submitTransaction writes for source-account payments;
                // when true, setting it fires RefreshCallback because resetFields has just set it
                // false.
                this.fromLpbSource.set("SO".equals(autoPaymentInfo.getSaveStatus()));
                this.amount.set(FormatUtils.emptyIfNull(this.autoPaymentInfo.getTransferAmount()));
                this.objectValue.set(FormatUtils.emptyIfNull(this.autoPaymentInfo.getObjectValue()));
                this.bankName.set(FormatUtils.emptyIfNull(this.autoPaymentInfo.getBankName()));
                this.note.set(FormatUtils.emptyIfNull(this.autoPaymentInfo.getMessage()));
                this.loadedFlag.set(true);
            }
        } else {
            this.productList.clear();
            this.loadProducts();
        }
    }

    /**
     * Shows the description when the code is empty or when NavigationHelper.handleBusinessError
     * returns true; otherwise nothing is shown here.
     */
    final void showError(String code, String description) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, description, this.context)) {
            this.view.showMessage(description);
        }
    }
}
