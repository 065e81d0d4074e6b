/*
 * Presenter behind the interbank transfer form. It holds every form value as a data-binding
 * observable and fetches config strings, the bank list, source accounts, provinces, the balance
 * and the fee quote through Rx subscriptions, each answered by a callback object that receives the
 * presenter itself. The constructor sets configStore and configDisposables and then init() builds
 * all observables and fires the first loads. Choosing a bank reloads provinces, choosing a
 * province filters branchList, and each input change re-evaluates canSubmit. buildInfoList
 * validates the form and then requests the fee through loadPromotion.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.model.AccountAdapterItem;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.BankCitadInfo;
import com.melsavex.lienviet24h.model.CitadBankInfo;
import com.melsavex.lienviet24h.model.BankBranchInfo;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.ProvinceBranches;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.TransferRequest;
import com.melsavex.lienviet24h.request.BankIdRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class CitadTransferPresenterImpl implements CitadTransferPresenter {

    CitadTransferView view;
    private ServiceMenuItem serviceItem;
    /**
     * Service code from the menu item; set as the transaction type on the balance, source-account
     * and fee requests and passed to the detail and user-guide screens.
     */
    String transactionCode;
    Context context;

    /**
     * True for the account-number method and false for the ID-card method; decides which fields
     * updateSubmitState requires and which rows buildInfoList builds.
     */
    public ObservableBoolean isAccountMethod;
    public ObservableBoolean canSubmit;
    private CompositeSubscription disposables;
    private ApiGateway citadRepository;
    public ObservableField<String> title;
    public ObservableField<String> accountNumber;
    public ObservableField<String> receiverName;
    public ObservableField<String> cmndOwnerName;
    public ObservableField<String> cmndNumber;
    public ObservableField<String> issueDate;
    public ObservableField<String> issuePlaceOrAddress;
    public ObservableField<String> province;
    public ObservableField<String> brand;
    public ObservableField<String> amount;
    public ObservableField<String> transactionDate;
    public ObservableField<String> note;
    public ObservableField<String> noteHint;
    public ObservableField<String> noteCounter;
    public ObservableField<Integer> noteMaxLength;
    public ObservableField<String> searchText;
    public ObservableField<ArrayAdapter<AccountAdapterItem>> methodAdapter;
    public ObservableField<SourceMoneyAdapter> branchSpinnerAdapter;
    SourceMoneyAdapter spinnerAdapter;
    public ObservableField<ArrayAdapter<ListItem>> bankSpinnerAdapter;
    SimpleSpinnerAdapter<ListItem> bankAdapter;
    CitadBankInfo selectedBank;
    ProvinceBranches selectedProvince;
    BankBranchInfo selectedBranch;
    TransferAccount selectedSource;
    TransferRequest transferOptions;
    /**
     * Branches currently offered, narrowed to one province by loadBranches; allBranchList is what
     * an empty province code restores.
     */
    List<BankBranchInfo> branchList;
    List<BankBranchInfo> allBranchList;
    /**
     * Confirmation rows rebuilt on every buildInfoList call.
     */
    List<DisplayItem> infoItems;
    List<CitadBankInfo> bankList;
    List<ProvinceBranches> provinceList;
    public ObservableBoolean isBalanceLoading;
    public ObservableBoolean isDirectBank;
    private SavedBill savedBill;
    /**
     * Note length limit of the selected source. It is 0 until a source is chosen, so before then
     * any non-empty note is cut to empty by updateNoteCounter.
     */
    private int maxLength = 0;
    private ConfigRepository accountRepository;

    /**
     * configStore and configDisposables must be assigned before init(), because init() starts the
     * config lookups that subscribe into them. serviceItem must be non-null, since its code is
     * read at once.
     */
    CitadTransferPresenterImpl(Context context, CitadTransferView view, ServiceMenuItem serviceItem) {
        this.context = context;
        this.view = view;
        this.serviceItem = serviceItem;
        this.selectedSource = null;
        transactionCode = this.serviceItem.getCode();

        configStore = ChapterRepository.getInstance();
        configDisposables = new CompositeSubscription();


        init();
    }

    private void init() {
        disposables = new CompositeSubscription();
        accountRepository = ConfigRepository.getInstance();
        citadRepository = ApiGateway.getInstance();
        title = new ObservableField<>();
        // The item's name is preferred; its title is used only when the name is empty.
        if (TextUtils.isEmpty(this.serviceItem.getName())) {
            title.set(this.serviceItem.getTitle());
        } else {
            title.set(this.serviceItem.getName());
        }

        initMethodAdapter();

        bankSpinnerAdapter = new ObservableField<>();
        accountNumber = new ObservableField<>();
        receiverName = new ObservableField<>();
        cmndOwnerName = new ObservableField<>();
        cmndNumber = new ObservableField<>();
        issueDate = new ObservableField<>();
        issuePlaceOrAddress = new ObservableField<>();
        province = new ObservableField<>();
        brand = new ObservableField<>();
        // The transaction date starts as today's date in display format.
        transactionDate = new ObservableField<>(FormatUtils.formatDisplayDate(Calendar.getInstance().getTimeInMillis()));
        amount = new ObservableField<>();
        noteCounter = new ObservableField<>();
        note = new ObservableField<>();
        noteHint = new ObservableField<>();
        noteMaxLength = new ObservableField<>(0);
        searchText = new ObservableField<>();
        branchSpinnerAdapter = new ObservableField<>();


        spinnerAdapter = new SourceMoneyAdapter(this.context);
        bankAdapter = new SimpleSpinnerAdapter<>(this.context, new ArrayList<>());

        isAccountMethod = new ObservableBoolean(true);
        canSubmit = new ObservableBoolean();
        isBalanceLoading = new ObservableBoolean();
        isDirectBank = new ObservableBoolean();
        // A freshly created province field is empty, so the screen starts with isDirectBank false.
        if (TextUtils.isEmpty(province.get())) {
            isDirectBank.set(false);
        }

        // The last call, loadSourceAccounts, also shows the loading indicator.
        loadCharName();
        loadCitadDescription();
        loadTimeMax();
        loadBanks();
        loadSourceAccounts();
    }

    /**
     * Requires selectedSource. It applies the source's message limit to the hint and counter, then
     * re-counts the current note so a note longer than the new limit is trimmed right away.
     */
    private void updateMaxLength() {
        maxLength = selectedSource.getMsgMaxLength();
        noteMaxLength.set(maxLength);
        noteHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxLength));

        String currentNote = this.note.get();
        if (TextUtils.isEmpty(currentNote)) {
            updateNoteCounter(0);
        } else {
            updateNoteCounter(currentNote.length());
        }
    }

    private void initMethodAdapter() {
        methodAdapter = new ObservableField<>();
        ArrayAdapter<AccountAdapterItem> methodAdapter = new SimpleSpinnerAdapter<>(context);
        // The ids "ACCOUNT" and "CMND" are what onMethodSelected compares; only "ACCOUNT" selects
        // the account method.
        methodAdapter.add(new AccountAdapterItem("ACCOUNT", context.getString(R.string.transfer_money_to_citad_method_bank)));
        methodAdapter.add(new AccountAdapterItem("CMND", context.getString(R.string.transfer_money_to_citad_method_cmnd)));
        this.methodAdapter.set(methodAdapter);
    }

    /**
     * Requires a non-null provinceList. The loop has no break, so if several provinces share the
     * code, the last one sets the name and selectedProvince.
     */
    private void selectProvinceByCode(String provinceCode) {
        for (int i = 0; i < provinceList.size(); i++) {
            if (provinceCode.equals(provinceList.get(i).getProvinceCode())) {
                view.setProvinceName(provinceList.get(i).getProvinceName());
                selectedProvince = provinceList.get(i);
            }
        }
    }

    /**
     * Requests the selected source's balance using its type, id and object number; the reply goes
     * to TransferInfoCallback and the subscription is tracked in disposables so stop() can cancel
     * it.
     */
    private void loadBalance() {
        isBalanceLoading.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setTransactionType(transactionCode);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        // The cache key is derived from the already filled request, so it must be set after the
        // header fields and source number.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getBalanceAmount");
        rx.Subscription subscribe = accountRepository.getAccountBalance(requestEnvelope)
                .subscribe(new TransferInfoCallback(this));
        disposables.add(subscribe);
    }

    /**
     * Fetches the source accounts linked to this transaction type; SourceAccountsCallback handles
     * the reply.
     */
    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setTransactionType(transactionCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription subscribe = accountRepository.getSourceAccounts(requestEnvelope)
                .subscribe(new SourceAccountsCallback(this));
        disposables.add(subscribe);
    }

    public void close() {
        view.close();
    }

    public void openItemDetail() {
        Bundle bundle = new Bundle();
        // The detail screen receives the transaction code under the key "item".
        bundle.putString("item", transactionCode);
        view.openDetail(bundle);
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", transactionCode);
    }

    /**
     * Builds the confirmation rows for the current method, checks the ID number in ID mode, and
     * then requests the fee. It needs a selected bank, because the bank name is read directly, and
     * in ID mode a non-null cmndNumber, because requireNonNull throws otherwise.
     */
    public void buildInfoList() {
        infoItems = new ArrayList<>();
        if (isAccountMethod.get()) {
            DisplayItem accountNumberItem = new DisplayItem(context.getString(R.string.common_account_number_label), accountNumber.get());
            infoItems.add(accountNumberItem);
            DisplayItem receiverNameItem = new DisplayItem(
                    context.getString(R.string.common_receiver_name_label), receiverName.get());
            infoItems.add(receiverNameItem);
            DisplayItem bankItem = new DisplayItem(
                    context.getString(R.string.common_bank_label), selectedBank.getBankName());
            infoItems.add(bankItem);
            DisplayItem provinceItem = new DisplayItem(context.getString(R.string.transfer_money_to_citad_province_title), province.get());
            infoItems.add(provinceItem);
            DisplayItem brandItem = new DisplayItem(
                    context.getString(R.string.common_brand_label), brand.get());
            infoItems.add(brandItem);
            DisplayItem transactionDateItem = new DisplayItem(
                    context.getString(R.string.transfer_money_to_citad_transaction_date_title), transactionDate.get());
            infoItems.add(transactionDateItem);
        } else {
            DisplayItem receiverNameItem = new DisplayItem(
                    context.getString(R.string.common_receiver_name_label), receiverName.get());
            infoItems.add(receiverNameItem);
            DisplayItem cmndItem = new DisplayItem(context.getString(R.string.transfer_money_to_citad_cmnd_receiver_title), cmndNumber.get());
            infoItems.add(cmndItem);
            DisplayItem issueDateItem = new DisplayItem(context.getString(R.string.transfer_money_to_citad_issue_date_title), issueDate.get());
            infoItems.add(issueDateItem);
            DisplayItem issuePlaceItem = new DisplayItem(context.getString(R.string.transfer_money_to_citad_issue_place_title), issuePlaceOrAddress.get());
            infoItems.add(issuePlaceItem);
            DisplayItem addressItem = new DisplayItem(context.getString(R.string.transfer_money_to_citad_address_receiver_title), issuePlaceOrAddress.get());
            infoItems.add(addressItem);
            DisplayItem bankItem = new DisplayItem(
                    context.getString(R.string.common_bank_label), selectedBank.getBankName());
            infoItems.add(bankItem);
            DisplayItem provinceItem = new DisplayItem(context.getString(R.string.transfer_money_to_citad_province_title), province.get());
            infoItems.add(provinceItem);
            DisplayItem brandItem = new DisplayItem(
                    context.getString(R.string.common_brand_label), brand.get());
            infoItems.add(brandItem);
            DisplayItem transactionDateItem = new DisplayItem(
                    context.getString(R.string.transfer_money_to_citad_transaction_date_title), transactionDate.get());
            infoItems.add(transactionDateItem);
        }
        // Note and amount rows come last for both methods.
        DisplayItem noteItem = new DisplayItem(
                context.getString(R.string.common_note_label), note.get());
        infoItems.add(noteItem);
        DisplayItem amountItem = new DisplayItem(
                context.getString(R.string.common_money_title), amount.get());
        infoItems.add(amountItem);

        // ID-card transfers need an alphanumeric ID number of at least 7 characters
        if (!isAccountMethod.get() && (!Objects.requireNonNull(cmndNumber.get()).matches("[a-zA-Z0-9.?]*")
                || Objects.requireNonNull(cmndNumber.get()).length() < 7)) {
            view.showMessage(context.getString(R.string.transfer_money_to_citad_validate_cmtnd));
            view.showMissingCmndError();
            // On failure the rows are already built, but no fee request is sent.
            return;
        }
        // Only the digits of the displayed amount are sent, so grouping or currency characters
        // never reach the fee request.
        String moneyDigit = FormatUtils.extractDigits(amount.get());
        loadPromotion(moneyDigit);
    }

    public void onNoteChanged() {
        // A null note counts as length 0.
        int size = (note.get() != null) ? note.get().length() : 0;
        updateNoteCounter(size);
        updateSubmitState();
    }

    public void updateSubmitState() {
        // With no source or no bank, nothing else is checked.
        if (selectedSource == null || selectedBank == null) {
            canSubmit.set(false);
            return;
        }

        if (isAccountMethod.get()) {
            // The account method needs seven non-empty fields. The ID-card method needs ten and
            // does not check accountNumber.
            if (TextUtils.isEmpty(accountNumber.get()) ||
                    TextUtils.isEmpty(receiverName.get()) ||
                    TextUtils.isEmpty(province.get()) ||
                    TextUtils.isEmpty(brand.get()) ||
                    TextUtils.isEmpty(amount.get()) ||
                    TextUtils.isEmpty(transactionDate.get()) ||
                    TextUtils.isEmpty(note.get())) {
                canSubmit.set(false);
            } else {
                canSubmit.set(true);
            }

        } else {
            if (TextUtils.isEmpty(receiverName.get()) ||
                    TextUtils.isEmpty(cmndOwnerName.get()) ||
                    TextUtils.isEmpty(cmndNumber.get()) ||
                    TextUtils.isEmpty(issueDate.get()) ||
                    TextUtils.isEmpty(issuePlaceOrAddress.get()) ||
                    TextUtils.isEmpty(province.get()) ||
                    TextUtils.isEmpty(brand.get()) ||
                    TextUtils.isEmpty(amount.get()) ||
                    TextUtils.isEmpty(transactionDate.get()) ||
                    TextUtils.isEmpty(note.get())) {
                canSubmit.set(false);
            } else {
                canSubmit.set(true);
            }
        }
    }

    public void reloadProvinces() {
        loadProvinces();
    }

    @Override
    public void start() {

    }


    @Override
    public void stop() {
        // clear() unsubscribes the pending calls but keeps the composite usable, so later requests
        // can still be added.
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    /**
     * Maps branches to code/name pairs for the picker. If branchList is null the result is empty,
     * and the click listeners treat empty as a reason to reload.
     */
    public List<AreaAddress> getBranchItems() {
        List<AreaAddress> areaAddresses = new ArrayList<>();
        if (branchList != null) {
            for (BankBranchInfo branch : branchList) {
                AreaAddress areaAddress = new AreaAddress();
                areaAddress.setAreaCode(branch.getCitadCode());
                areaAddress.setAreaName(branch.getDisplayBranchName());
                areaAddresses.add(areaAddress);
            }
        }
        return areaAddresses;
    }

    /**
     * Same mapping for provinces, using the province code and name.
     */
    public List<AreaAddress> getProvinceItems() {
        List<AreaAddress> areaAddresses = new ArrayList<>();
        if (provinceList != null) {
            for (ProvinceBranches provinceBranch : provinceList) {
                AreaAddress areaAddress = new AreaAddress();
                areaAddress.setAreaCode(provinceBranch.getProvinceCode());
                areaAddress.setAreaName(provinceBranch.getProvinceName());
                areaAddresses.add(areaAddress);
            }
        }
        return areaAddresses;
    }

    public void onSourceSelected(TransferAccount selected) {
        selectedSource = selected;
        // Any pending search text is cleared when the source changes.
        this.searchText.set("");

        // A null selection skips the limit and balance work but still disables submit through
        // updateSubmitState.
        if (selectedSource != null) {
            updateMaxLength();
            loadBalance();
        }
        updateSubmitState();
    }


    /**
     * When s is non-empty, branchList must be non-null. A branch whose citad code equals s becomes
     * selectedBranch and also selects its province by code. The final updateSubmitState covers
     * both an empty code and a code with no match.
     */
    public void onBranchCodeChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            for (BankBranchInfo branch : branchList) {
                if (s.equals(branch.getCitadCode())) {
                    selectedBranch = branch;
                    updateSubmitState();
                    selectProvinceByCode(branch.getProviceCode());
                    break;
                }
            }
        }
        updateSubmitState();
    }

    public String getHelpType() {
        if (serviceItem != null) {
            return serviceItem.getHelpType();
        } else {
            return null;
        }
    }

    /**
     * Sends the amount digits, the chosen transaction date, the account number and, if a branch is
     * chosen, its citad code to fetch the fee; ConfirmFeeCallback handles the reply.
     */
    private void loadPromotion(String money) {
        view.showLoading();
        ObjectQuantityRequest request = new ObjectQuantityRequest();
        request.getHeader().setTransactionType(transactionCode);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.setAmount(money);
        request.setExtType("EXPECTED_DATE_CITAD");
        request.setExtValue(transactionDate.get());
        request.setObjectType("CT_CITAD");
        request.setObjectValue(accountNumber.get());
        // Without a selected branch, the object code is left unset.
        if (selectedBranch != null) {
            request.setObjectCode(selectedBranch.getCitadCode());
        }
        RequestEnvelope<ObjectQuantityRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getPromocy");
        rx.Subscription subscribe = citadRepository.fetchObjectQuantity(requestEnvelope)
                .subscribe(new ConfirmFeeCallback(this));
        disposables.add(subscribe);
    }

    /**
     * A matching province clears the chosen branch and brand text and narrows branchList to that
     * province; when several provinces could match, break keeps the first. provinceList must be
     * non-null for a non-empty code.
     */
    public void onProvinceCodeChanged(String provinceCode) {
        if (!TextUtils.isEmpty(provinceCode)) {
            for (ProvinceBranches allowedProvince : provinceList) {
                if (provinceCode.equals(allowedProvince.getProvinceCode())) {
                    selectedProvince = allowedProvince;
                    selectedBranch = null;
                    brand.set("");
                    loadBranches(allowedProvince.getProvinceCode());
                    break;
                }
            }
        } else {
            brand.set("");
            // An empty province code restores the full list by assigning the same list object,
            // with no copy.
            branchList = allBranchList;
        }
        updateSubmitState();
    }

    public void onMethodSelected(AccountAdapterItem selected) {
        // A null selection leaves the method as it was; any id other than "ACCOUNT" switches to ID
        // mode.
        if (selected != null) {
            if ("ACCOUNT".equals(selected.getMethodId())) {
                isAccountMethod.set(true);
            } else {
                isAccountMethod.set(false);
            }
        }
    }

    public void onBankSelected(ListItem selected) {
        if (selected != null && bankList != null) {
            // "Y" sets isDirectBank false and "N" sets it true; any other value leaves it
            // unchanged.
            if ("Y".equals(selected.getIsDirect())) {
                isDirectBank.set(false);
            } else if ("N".equals(selected.getIsDirect())) {
                isDirectBank.set(true);
            }
            // The bank is matched by id. Its province and branch choices are reset and the
            // province list is fetched again, so choices from the previous bank do not remain.
            for (CitadBankInfo bank : bankList) {
                if (selected.getId().equals(bank.getBankId())) {
                    selectedBank = bank;
                    selectedProvince = null;
                    selectedBranch = null;
                    province.set("");
                    brand.set("");
                    loadProvinces(false);
                    break;
                }
            }
        }
        updateSubmitState();
    }

    /**
     * Fills the account number and receiver name from the saved bill, shows the banks with that
     * bill, and clears province and brand. A null bill only clears the account number.
     */
    public void onPreInputLoaded(SavedBill savedBill) {
        if (savedBill != null) {
            this.savedBill = savedBill;
            accountNumber.set(savedBill.getInputValue());
            receiverName.set(savedBill.getObjectValue());
            view.showBanks(bankList, savedBill);

            brand.set("");
            province.set("");
        } else {
            accountNumber.set("");
        }
    }

    /**
     * Unlike onBankSelected, this keeps the current province and branch values while reloading
     * provinces for the given bank.
     */
    public void onDirectBankSelected(Boolean isDirect, CitadBankInfo bank) {
        isDirectBank.set(isDirect);
        selectedBank = bank;
        loadProvinces(false);
    }

    /**
     * Without a bank it only shows a prompt and sends no request. fromButton is passed to
     * RefreshCitadInfoCallback unchanged.
     */
    public void loadProvinces(boolean fromButton) {
        if (selectedBank == null) {
            view.showMessage(context.getString(R.string.transfer_money_to_citad_select_bank));
            return;
        }

        BankIdRequest request = new BankIdRequest();
        request.setBankId(selectedBank.getBankId());

        RequestEnvelope<BankIdRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListProvinceInfo");
        rx.Subscription subscribe = citadRepository.fetchBankId(requestEnvelope)
                .subscribe(new RefreshCitadInfoCallback(this, fromButton));
        disposables.add(subscribe);
    }

    /**
     * Sets branchList from the province whose code matches. A fresh ArrayList keeps branchList
     * separate from the province's own list, and a null list gives a null branchList. With no
     * match, for example an empty code when no province has one, branchList stays as it was.
     */
    public void loadBranches(String provinceCode) {
        if (selectedBank == null) {
            view.showMessage(context.getString(R.string.transfer_money_to_citad_select_bank));
            return;
        }

        if (provinceList != null) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceCode.equals(provinceList.get(i).getProvinceCode())) {
                    List<BankCitadInfo> branches = provinceList.get(i).getBranchInfos();
                    branchList = branches == null ? null : new ArrayList<>(branches);
                }
            }
        }
    }

    /**
     * Within the limit the counter shows size over maxLength. Above it, for example maxLength 50
     * and a 60-character note, the note is cut to its first 50 characters, the counter shows 50
     * over 50 and the length message is shown.
     */
    private void updateNoteCounter(int size) {
        if (size <= maxLength) {
            this.noteCounter.set(FormatUtils.formatInt(size) + "/" + FormatUtils.formatInt(maxLength));
        } else {
            String currentNote = this.note.get();
            if (!TextUtils.isEmpty(currentNote) && currentNote.length() > maxLength) {
                this.note.set(currentNote.substring(0, maxLength));
            }

            this.noteCounter.set(FormatUtils.formatInt(maxLength) + "/" + FormatUtils.formatInt(maxLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * An empty status always shows the message. Otherwise the message is shown only when
     * handleBusinessError returns true.
     */
    void showMessageIfEmpty(String statusError, String message) {
        if (TextUtils.isEmpty(statusError)) {
            view.showMessage(message);
        } else if (NavigationHelper.handleBusinessError(statusError, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Config lookups use their own composite, separate from disposables, which stop() clears.
     */
    private ChapterRepository configStore;
    private CompositeSubscription configDisposables;

    /**
     * Each config key is fetched from configStore and answered by its own callback.
     */
    private void loadCitadDescription() {
        rx.Subscription subscribe = configStore.getItems("CHAR_DES_CITAD")
                .subscribe(new SettingsStringCallback(this));
        configDisposables.add(subscribe);
    }

    private void loadCharName() {
        rx.Subscription subscribe = configStore.getItems("CHAR_NAME_CITAD")
                .subscribe(new AllowedCharsCallback(this));
        configDisposables.add(subscribe);
    }

    private void loadTimeMax() {
        rx.Subscription subscribe = configStore.getItems("CITAD_TIME_MAX")
                .subscribe(new SettingsIntCallback(this));
        configDisposables.add(subscribe);
    }

    /**
     * The bank list request carries a plain BaseRequest with no header fields set here;
     * BankListCallback handles the reply.
     */
    private void loadBanks() {
        BaseRequest request = new BaseRequest();
        RequestEnvelope<BaseRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListBankInfo");
        rx.Subscription subscribe = citadRepository.fetchBankList(requestEnvelope)
                .subscribe(new BankListCallback(this));
        disposables.add(subscribe);
    }

    /**
     * Uses the saved bill's bank code, so onPreInputLoaded must have stored a bill first. It is
     * reached through reloadProvinces, and its reply goes to CitadInfoCallback, not the refresh
     * callback.
     */
    private void loadProvinces() {
        BankIdRequest request = new BankIdRequest();
        RequestEnvelope<BankIdRequest> requestEnvelope = new RequestEnvelope<>();
        request.setBankId(savedBill.getBankCode());
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListProvinceInfo");
        rx.Subscription subscribe = citadRepository.fetchBankId(requestEnvelope)
                .subscribe(new CitadInfoCallback(this));
        disposables.add(subscribe);
    }


}
