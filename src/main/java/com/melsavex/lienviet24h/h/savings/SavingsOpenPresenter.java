/*
 * Drives the screen for opening a savings deposit, in a regular or a partial variant chosen by the
 * menu item's uiType. Construction builds the observable fields that data binding reads, sets the
 * title, registers property callbacks, shows the tracking-email options and sends the CIF
 * existence check. Each request is a header-plus-body object wrapped in a RequestEnvelope with a
 * client header name, sent through ApiGateway or ApiGatewayF, and subscribed with a callback class
 * that is handed this presenter. A source account must be chosen before the balance,
 * interest-list, interest-guide or submit requests go out, and stop() cancels every pending
 * subscription.
 */
package com.melsavex.lienviet24h.h.savings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.config.FlowType;
import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.EmailContact;
import com.melsavex.lienviet24h.model.SavingsAccount;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.model.SavingsInterestOption;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TopupSavingsQueryRequest;
import com.melsavex.lienviet24h.request.SavingsDepositRequest;
import com.melsavex.lienviet24h.request.SavingsTypeRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.data.remote.api.response.SavingsDetailResponse;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.saving.transfer.TransferFragment;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The public observable members are what the layout binds to. The package-private fields are read
 * when requests are built; of these, cifNo, customerNo, branchCode, fullName, productCode,
 * mediateAccountNo, interestRates, datePeriodProvider, paymentHelper and isReady are never
 * assigned in this class.
 */
public class SavingsOpenPresenter implements SavingsOpenView {
    Context context;

    /**
     * Every piece of UI output goes through this view: messages, loading state, option lists and
     * navigation.
     */
    OpenSavingView view;

    public ObservableField<String> title;
    public ObservableField<SourceMoneyAdapter> sourceAccounts;
    public ObservableField<String> sourceInfo;
    public ObservableField<String> trackingEmail;
    public ObservableField<String> emailInput;
    public ObservableField<String> amount;
    public ObservableField<String> phone;
    public ObservableField<String> amountText;
    public ObservableField<String> interestInfo;
    public ObservableField<String> partialAmount;
    public ObservableField<String> maturityText;
    public ObservableField<String> phoneText;
    /**
     * These three fields are set to the same SimpleSpinnerAdapter instances each time the lists
     * are refilled, not to new adapters.
     */
    public ObservableField<ArrayAdapter<String>> savingTypeAdapter;
    public ObservableField<ArrayAdapter<String>> depositPeriodAdapter;
    public ObservableField<ArrayAdapter<String>> datePeriodAdapter;

    public ObservableBoolean pendingFlag;
    /**
     * Turned on by onPartialConfirm together with pendingFlag being turned off.
     */
    public ObservableBoolean partialFlag;
    /**
     * True only when the menu item's uiType is the partial variant.
     */
    public ObservableBoolean partialOpenFlag;
    public ObservableBoolean loadingFlag;
    public ObservableBoolean emailFlag;
    /**
     * When true, confirming also needs a partial amount, and submit sends the partial transfer
     * amount, date and cycle.
     */
    public ObservableBoolean partialTransferFlag;
    public ObservableBoolean agreeFlag;
    public ObservableBoolean confirmFlag;

    /**
     * Read only by onPartialConfirm, to decide between switching to the partial state and going
     * back.
     */
    boolean isReady;

    /**
     * Its code goes into the product code header of every request, and its uiType selects the
     * regular or the partial branch throughout.
     */
    ServiceMenuItem params;

    SourceMoneyAdapter spinnerHelper;

    /**
     * Stays null until setSourceAccount gets a non-null account; loadBalance and loadInterestList
     * read it without a null check, so they run only from there.
     */
    TransferAccount sourceAccount = null;

    private SimpleSpinnerAdapter<String> savingTypes;

    private SimpleSpinnerAdapter<String> depositPeriods;

    private SimpleSpinnerAdapter<String> datePeriods;

    String cifNo;

    String customerNo;

    String branchCode;

    String fullName;

    String productCode;

    String interestType;

    String mediateAccountNo;

    /**
     * Keyed by option index; key 1 is the entry that submitSavings checks for a typed e-mail
     * address.
     */
    SparseArray<EmailContact> selectedEmails;

    private ApiGateway accountRepository;

    private ApiGatewayF savingsRepository;

    private CompositeSubscription subscriptions;
    /**
     * Kept apart from the composite so that a new balance request can first remove the previous
     * one.
     */
    private rx.Subscription balanceSubscription;

    List<SavingsInterestOption> interestRates;

    /**
     * Must be non-null before loadDepositPeriods runs; on submit it supplies the account class
     * when present.
     */
    SavingsInterestOption selectedInterest;

    /**
     * Must be non-null before loadDatePeriods, and before a partial submit with partial transfer
     * on.
     */
    SavingsDetailResponse datePeriodProvider;

    CustomerIdentity paymentHelper;

    /**
     * Index 0, 1 or 2 of the maturity choice; the default 0 matches the form-1 text that
     * maturityText starts with.
     */
    private int maturityForm;

    /**
     * 0 is sent as a WEEK cycle; any other value is sent as MONTH.
     */
    private int partialCycleIndex;

    private int partialDay;

    /**
     * The digits of this label become the cycle unit on submit, and the label itself goes as the
     * unit name.
     */
    String partialCycleUnitName;

    /**
     * Each callback receives this presenter. This runs from init only after the observable fields
     * exist, because adding a callback to a field that is still null would throw.
     */
    private void bindListeners() {
        amountText.addOnPropertyChangedCallback(new TermChangedCallback(this));
        partialAmount.addOnPropertyChangedCallback(new RateChangedCallback(this));
        partialTransferFlag.addOnPropertyChangedCallback(new ValidationChangedCallback(this));
        interestInfo.addOnPropertyChangedCallback(new UiTypeChangeCallback(this));
    }

    /**
     * The view must be set before init, since init shows the e-mail options and the loading state
     * through it; creating the presenter therefore already sends the CIF check.
     */
    SavingsOpenPresenter(Context context, OpenSavingView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.params = item;
        init();
    }

    /**
     * Order matters: gateways and adapters first, then the observable fields, then the title, then
     * the listeners on those fields, and only then the calls that touch the view and the network.
     */
    private void init() {
        this.accountRepository = ApiGateway.getInstance();
        this.savingsRepository = ApiGatewayF.getInstance();
        this.subscriptions = new CompositeSubscription();
        this.spinnerHelper = new SourceMoneyAdapter(context);
        this.savingTypes = new SimpleSpinnerAdapter<>(context);
        this.depositPeriods = new SimpleSpinnerAdapter<>(context);
        this.datePeriods = new SimpleSpinnerAdapter<>(context);
        this.selectedEmails = new SparseArray<>();

        title = new ObservableField<>();
        sourceAccounts = new ObservableField<>();
        sourceInfo = new ObservableField<>();
        trackingEmail = new ObservableField<>();
        emailInput = new ObservableField<>();
        amount = new ObservableField<>();
        phone = new ObservableField<>();
        amountText = new ObservableField<>();
        interestInfo = new ObservableField<>();
        partialAmount = new ObservableField<>();
        maturityText = new ObservableField<>(context.getString(R.string.open_saving_maturity_form_1));
        phoneText = new ObservableField<>();
        savingTypeAdapter = new ObservableField<>();
        depositPeriodAdapter = new ObservableField<>();
        datePeriodAdapter = new ObservableField<>();

        pendingFlag = new ObservableBoolean();
        partialFlag = new ObservableBoolean();
        partialOpenFlag = new ObservableBoolean();
        loadingFlag = new ObservableBoolean();
        emailFlag = new ObservableBoolean();
        partialTransferFlag = new ObservableBoolean();
        agreeFlag = new ObservableBoolean();
        confirmFlag = new ObservableBoolean();

        // A uiType other than these two leaves the title null and partialOpenFlag false.
        if ("UIBank_SavingsRegular".equals(params.getUiType())) {
            title.set(context.getString(R.string.saving_regular_title));
        } else if ("UIBank_SavingsOpenPartial".equals(params.getUiType())) {
            title.set(context.getString(R.string.saving_regular_partial_title));
            partialOpenFlag.set(true);
        }

        bindListeners();
        loadTrackingEmails();
        checkCifExistence();
    }

    /**
     * Shows the message when there is no error code, or when handleBusinessError returns true. For
     * a non-empty code where that helper returns false, nothing is shown here.
     */
    void showMessageIfInvalid(String errorCode, String message) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, context)) view.showMessage(message);
    }

    /**
     * Confirm is enabled once an amount is entered and, when partial transfer is on, a partial
     * amount as well. Example: amount filled, partialTransferFlag true, partialAmount empty gives
     * false.
     */
    final void updateConfirmEnabled() {
        if (TextUtils.isEmpty(amountText.get())) confirmFlag.set(false);
        else if (partialTransferFlag.get()) {
            if (TextUtils.isEmpty(partialAmount.get())) confirmFlag.set(false);
            else confirmFlag.set(true);
        }
        else confirmFlag.set(true);
    }

    /**
     * The header reads the source type and id, so sourceAccount must already be set. Only the
     * partial variant adds the RD savings type and the new-function flag.
     */
    private void loadInterestList() {
        SavingsTypeRequest request = new SavingsTypeRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(params.getCode());
        request.getHeader().setSourceType(sourceAccount.getSourceType());
        request.getHeader().setSourceId(sourceAccount.getSourceId() );
        request.getHeader().setBranchCode(branchCode);

        if ("UIBank_SavingsOpenPartial".equals(params.getUiType())) {
            request.setSavingsType("RD");
            request.setIsNewFunction(true);
        }

        // Set after every other field, since the filled request itself is passed to the key
        // builder.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<SavingsTypeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savGetListSavingsInterest");

        rx.Subscription subscription = savingsRepository.getListSavingsInterest(envelope).subscribe(new SavingInfoCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate entries in the shared adapter.
     */
    final void loadSavingTypes() {
        savingTypes.clear();
        String[] savingTypeArray;
        if ("UIBank_SavingsOpenPartial".equals(params.getUiType())) savingTypeArray = context.getResources().getStringArray(R.array.saving_type_partial);
        else savingTypeArray = context.getResources().getStringArray(R.array.saving_type);

        for (String type : savingTypeArray) {
            savingTypes.add(type);
        }
        savingTypeAdapter.set(savingTypes);
    }

    final void loadDatePeriods() {
        datePeriods.clear();
        String[] periodTypeArray = context.getResources().getStringArray(R.array.date_period);
        for (String type : periodTypeArray) {
            datePeriods.add(type);
        }
        datePeriodAdapter.set(datePeriods);
        // Preselects the default period from datePeriodProvider once the list is in place.
        view.selectPeriod(datePeriodProvider.getDefaultPeriod());
    }

    /**
     * Maps the selected option's period to one of four arrays. Example: "06" gives
     * deposit_period_2, and "24" gives deposit_period_4. With no match, the adapter is still
     * cleared but the field is not set again.
     */
    final void loadDepositPeriods() {
        depositPeriods.clear();
        String[] depositPeriodArray = null;
        if ("03".equals(selectedInterest.getPeriod())) depositPeriodArray = context.getResources().getStringArray(R.array.deposit_period_1);
        else if ("06".equals(selectedInterest.getPeriod())) depositPeriodArray = context.getResources().getStringArray(R.array.deposit_period_2);
        else if ("09,15".contains(selectedInterest.getPeriod())) depositPeriodArray = context.getResources().getStringArray(R.array.deposit_period_3);
        else if ("12,18,24,36,48,60".contains(selectedInterest.getPeriod())) depositPeriodArray = context.getResources().getStringArray(R.array.deposit_period_4);


        if (depositPeriodArray != null) {
            for (String type : depositPeriodArray) {
                depositPeriods.add(type);
            }
            depositPeriodAdapter.set(depositPeriods);
        }
    }

    /**
     * The array is chosen by whether the cached user info has a primary e-mail address. The first
     * entry is made default and selected; with exactly three entries, the second is marked as the
     * one where the user types an address.
     */
    private void loadTrackingEmails() {
        String[] trackArray = context.getResources().getStringArray(R.array.tracking_saving_email);

        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.UserInfo cache = accountResponse.getUserInfo();
            if (cache != null && !TextUtils.isEmpty(cache.getPrimaryEmail())) {
                trackArray = context.getResources().getStringArray(R.array.tracking_saving);
            }
        }

        List<EmailContact> list = new ArrayList<>();
        for (String email : trackArray) {
            list.add(new EmailContact(email));
        }
        if (list.size() > 0) {
            list.get(0).setDefault(true);
            list.get(0).setSelect(true);
            if (list.size() == 3) {
                list.get(1).setInputEmail(true);
            }
        }

        view.showTerms(list);
    }

    /**
     * The int parameter shadows the String field interestType; only the parameter is read. A value
     * of 0 gives the full form list, any other value gives the other array, and the first entry is
     * preselected.
     */
    private void loadRenewalForms(int interestType) {
        String[] formArray = context.getResources().getStringArray(R.array.renewal_form_full);
        if (interestType != 0) formArray = context.getResources().getStringArray(R.array.renewal_form);

        List<EmailContact> list = new ArrayList<>();
        for (String form : formArray) {
            list.add(new EmailContact(form));
        }
        if (list.size() > 0) {
            list.get(0).setSelect(true);
        }

        view.showRates(list);
    }

    /**
     * Sends only the product code header and shows loading before the request; AccountInfoCallback
     * handles the answer.
     */
    private void checkCifExistence() {
        view.showLoading();
        BaseRequest request = new BaseRequest();
        request.getHeader().setProductCode(params.getCode());
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savCheckCIFExistence");

        rx.Subscription subscription = savingsRepository.checkCifExistence(envelope).subscribe(new AccountInfoCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Removing the previous subscription from the composite unsubscribes it, so an answer for an
     * earlier source account is no longer delivered once a new one is chosen.
     */
    private void loadBalance() {
        loadingFlag.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(params.getCode());
        request.setSourceObjectNumber(sourceAccount.getSourceObjectNumber());
        request.getHeader().setSourceType(sourceAccount.getSourceType());
        request.getHeader().setSourceId(sourceAccount.getSourceId());
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");

        subscriptions.remove(balanceSubscription);
        balanceSubscription = accountRepository.fetchSourceObject(envelope).subscribe(new BalanceCallback(this));
        subscriptions.add(balanceSubscription);
    }

    /**
     * Uses branchCode in the header, so it must be known before this is called;
     * SavingDetailCallback handles the answer.
     */
    final void loadPartialInfo() {
        view.showLoading();
        BaseRequest request = new BaseRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(params.getCode());
        request.getHeader().setBranchCode(branchCode);
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savGetInfoDatePartial");

        rx.Subscription subscription = savingsRepository.getInfoDatePartial(envelope).subscribe(new SavingDetailCallback(this));
        subscriptions.add(subscription);
    }

    final void loadTopupSavings() {
        TopupSavingsQueryRequest request = new TopupSavingsQueryRequest();
        request.getHeader().setProductCode(params.getCode());
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        // The request type is sent as the fixed value "4"; OpenSavingCallback handles the result.
        request.setRequestType("4");

        RequestEnvelope<TopupSavingsQueryRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savQuerySavingsForTopup");

        rx.Subscription subscription = savingsRepository.querySavingsForTopup(envelope).subscribe(new OpenSavingCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * An item not marked selected is put under code, replacing any earlier entry; a marked one is
     * removed. Example: code 2 with isSelect false is stored, and the same call with isSelect true
     * drops it.
     */
    public void selectEmailItem(int code, EmailContact email) {
        if (!email.isSelect()) {
            selectedEmails.put(code, email);
        }
        else {
            if (selectedEmails.get(code) != null) selectedEmails.remove(code);
        }
    }

    /**
     * sourceInfo is cleared first in every case. A null account only clears it; a non-null one
     * sends the balance request and then the interest-list request.
     */
    public void setSourceAccount(TransferAccount sourceAccount) {
        this.sourceAccount = sourceAccount;
        sourceInfo.set("");

        if (this.sourceAccount != null) {
            loadBalance();
            loadInterestList();
        }
    }

    /**
     * The renewal forms are reloaded every time. With rates loaded, types 0 to 3 map to CK, DK, MK
     * and QK, and the first option of that type marked "Y" as default is picked. Example: type 1
     * with [CK/Y, DK/N, DK/Y] picks the third option.
     */
    public void onInterestTypeChanged(int selectedType) {
        loadRenewalForms(selectedType);
        if (interestRates !=null && interestRates.size() > 0) {
            selectedInterest = null;
            if (selectedType == 0) {
                interestType = "CK";
                for (SavingsInterestOption item : interestRates) {
                    if ("CK".equals(item.getSavingsInterestType()) && "Y".equals(item.getInterestDefault())) {
                        selectedInterest = item;
                        interestInfo.set(selectedInterest.toString());
                        break;
                    }
                }
            } else if (selectedType == 1) {
                interestType = "DK";
                for (SavingsInterestOption item : interestRates) {
                    if ("DK".equals(item.getSavingsInterestType()) && "Y".equals(item.getInterestDefault())) {
                        selectedInterest = item;
                        interestInfo.set(selectedInterest.toString());
                        break;
                    }
                }
            } else if (selectedType == 2) {
                interestType = "MK";
                for (SavingsInterestOption item : interestRates) {
                    if ("MK".equals(item.getSavingsInterestType()) && "Y".equals(item.getInterestDefault())) {
                        selectedInterest = item;
                        interestInfo.set(selectedInterest.toString());
                        break;
                    }
                }
            } else if (selectedType == 3) {
                interestType = "QK";
                for (SavingsInterestOption item : interestRates) {
                    if ("QK".equals(item.getSavingsInterestType()) && "Y".equals(item.getInterestDefault())) {
                        selectedInterest = item;
                        interestInfo.set(selectedInterest.toString());
                        break;
                    }
                }
            }
            // Nothing matched, or the type was outside 0 to 3, so the first option is used;
            // interestType then keeps its earlier value.
            if (selectedInterest == null) {
                selectedInterest = interestRates.get(0);
                interestInfo.set(selectedInterest.toString());
            }
        }
    }

    public void setPartialCycle(int index, String name) {
        partialCycleIndex = index;
        partialCycleUnitName = name;
    }

    /**
     * Only stored here; submit turns it into a date through datePeriodProvider.getPartialDate.
     */
    public void setPartialDay(int day) {
        partialDay = day;
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", params.getCode());
    }

    public String getHelpType() {
        if (params != null) return params.getHelpType();
        return null;
    }

    /**
     * An out-of-range selection is still stored but leaves the text unchanged, and submit then
     * sets no rollover fields.
     */
    public void onMaturityFormSelected(int selection) {
        maturityForm = selection;
        switch (selection) {
            case 0:
                maturityText.set(context.getString(R.string.open_saving_maturity_form_1));
                break;
            case 1:
                maturityText.set(context.getString(R.string.open_saving_maturity_form_2));
                break;
            case 2:
                maturityText.set(context.getString(R.string.open_saving_maturity_form_3));
                break;
            default:
                break;
        }
    }

    /**
     * The destination gets productCode and paymentHelper, and the menu item serialized to JSON
     * under the key "item".
     */
    public void openSourceDetail(TermSavingsAccount savingsAccount) {
        TransferFragment fragment = TransferFragment.newInstance(productCode, savingsAccount, paymentHelper);
        Bundle extras = new Bundle();
        extras.putString("item", JsonUtils.toJson(params));
        view.navigateTo(fragment, extras);
    }

    /**
     * The amount is checked here. Without a chosen sourceAccount, which the header reads, nothing
     * is sent.
     */
    public void requestInterestGuide() {
        if (TextUtils.isEmpty(amountText.get())) {
            view.showMessage(context.getString(R.string.open_saving_no_input_money));
        } else if (sourceAccount != null) {
            view.showLoading();
            String inputMoney = FormatUtils.extractDigits(amountText.get());

            SavingsDepositRequest request = new SavingsDepositRequest();
            //Header
            request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
            request.getHeader().setProductCode(params.getCode());
            request.getHeader().setSourceType(sourceAccount.getSourceType());
            request.getHeader().setSourceId(sourceAccount.getSourceId());
            request.getHeader().setBranchCode(branchCode);

            request.setIntputAmount(inputMoney);
            request.setBranchCode(branchCode);
            request.setInterestType(interestType);
            request.setCcy("VND");

            // Regular with DK sends ND and the new-function flag; regular with any other type
            // sends N without it; every other uiType sends RD with it.
            if ("UIBank_SavingsRegular".equals(params.getUiType())) {
                if ("DK".equals(interestType)) {
                    request.setSavingsType("ND");
                    request.setIsNewFunction(true);
                } else {
                    request.setSavingsType("N");
                    request.setIsNewFunction(false);
                }
            } else {
                request.setSavingsType("RD");
                request.setIsNewFunction(true);
            }

            request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
            RequestEnvelope<SavingsDepositRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(request);
            envelope.setClientHeaderField("savGetListInterestGuide");

            rx.Subscription subscription = savingsRepository.getListInterestGuide(envelope).subscribe(new InterestGuideCallback(this));
            subscriptions.add(subscription);
        }
    }

    public void showTermsOfUse() {
        WebViewFragment fragment = WebViewFragment
                .newInstance(context.getString(R.string.common_saving_rule_title), "https://ewallet.example/savings-online-terms");
        view.navigateTo(fragment, null);
    }

    /**
     * The first call with isReady set and partialFlag off swaps pendingFlag for partialFlag; any
     * other call goes back.
     */
    public void onPartialConfirm() {
        if (isReady && !partialFlag.get()) {
            pendingFlag.set(false);
            partialFlag.set(true);
        } else view.goBack();
    }

    /**
     * A null contact leaves the phone text as it was.
     */
    public void onAccountSelected(Contact contact) {
        if (contact != null) {
            phoneText.set(contact.getPhone());
        }
    }

    /**
     * The picker is opened for a result, with "type" set to true in its extras.
     */
    public void openRenewalInfo() {
        ContactPickerFragment fragment = new ContactPickerFragment();
        Bundle extras = new Bundle();
        extras.putBoolean("type", true);
        view.navigateToItemResult(fragment, extras);
    }

    /**
     * All checks run before showLoading, so a rejected form never shows the loading state.
     */
    public void submitSavings() {
        // This local shadows the emailFlag field, which stays untouched; it becomes true only once
        // the typed address has passed validation.
        boolean emailFlag = false;
        if (selectedEmails.size() > 0) {
            // Entry 1 holds the e-mail address typed in by the user
            EmailContact email = selectedEmails.get(1);
            // Validation applies only when entry 1 is marked as the typed-address entry; an empty
            // or malformed address stops the submit with a message.
            if (email != null && email.isInputEmail()) {
                if (TextUtils.isEmpty(email.getEmail())) {
                    view.showMessage(context.getString(R.string.open_saving_no_input_email));
                    return;
                } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email.getEmail()).matches()) {
                    view.showMessage(context.getString(R.string.common_email_malformed));
                    return;
                } else {
                    emailFlag = true;
                }
            }
        }
        // The phone number is optional, but once entered it must be exactly 10 characters long.
        if (!TextUtils.isEmpty(phoneText.get())) {
            if (Objects.requireNonNull(phoneText.get()).length() != 10) {
                view.showMessage(context.getString(R.string.forgot_password_phone_invalidate));
                return;
            }
        }
        if (!agreeFlag.get()) {
            view.showMessage(context.getString(R.string.open_saving_not_agree));
            return;
        }
        // After all user-facing checks pass, a missing source account ends the submit without any
        // message.
        if (sourceAccount == null) {
            return;
        }
        view.showLoading();
        //Transfer Information Building
        EmailInviteRequest request = new EmailInviteRequest();
        //Header
        request.getHeader().setProductCode(params.getCode());
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        // The flow type header is set only for the regular variant.
        if("UIBank_SavingsRegular".equals(params.getUiType())) {
            request.getHeader().setFlowType(FlowType.CREATE_SAVINGS.name());
        }
        request.getHeader().setSourceType(sourceAccount.getSourceType());
        request.getHeader().setSourceId(sourceAccount.getSourceId());
        request.getHeader().setBranchCode(branchCode);

        if (emailFlag) {
            EmailContact email = selectedEmails.get(1);
            request.setFlagEmail(true);
            request.setEmail(email.getEmail());
        }

        // Sent as it stands, which may be null or empty when no phone number was entered.
        request.setInviteCode(phoneText.get());

        //Payment section
        TransferInput input = new TransferInput();
        input.setDebitAccountNo(sourceAccount.getSourceObjectNumber());
        input.setAmount(FormatUtils.extractDigits(amountText.get()));
        request.setAccountTrans(input);

        //Savings Section
        SavingsAccount core = new SavingsAccount();
        core.setBranchCode(branchCode);
        core.setCifNo(cifNo);
        core.setCustNo(customerNo);
        core.setFullName(fullName);
        // Non-null only when the typed address was validated and copied into the request above.
        core.setEmail(request.getEmail());
        if (selectedInterest != null) core.setAccountClass(selectedInterest.getAccountClass());

        // 0 sends auto rollover "Y" with type "I", 1 sends "Y" with "P", 2 sends "N", and any
        // other value sends neither field.
        switch (maturityForm) {
            default:
                break;
            case 0:
                core.setAutoRollOver("Y");
                core.setRolloverType("I");
                break;
            case 1:
                core.setAutoRollOver("Y");
                core.setRolloverType("P");
                break;
            case 2:
                core.setAutoRollOver("N");
                break;
        }
        // Following is ON when two or more items are selected, or when some item is selected but
        // no typed address was validated. Example: only the typed address selected gives OFF; the
        // default entry together with the typed address gives ON.
        if (selectedEmails.size() > 1 || (selectedEmails.size() > 0 && !emailFlag)) {
            core.setFollowType("ON");
        } else core.setFollowType("OFF");

        core.setSavingType("S");
        // Regular sends create type ST. Partial sends GG with the source account as the partial
        // account, and adds amount, date and cycle only when partial transfer is on. Any other
        // uiType sends no create type.
        if ("UIBank_SavingsRegular".equals(params.getUiType()))  core.setSavingsCreateType("ST");
        else if ("UIBank_SavingsOpenPartial".equals(params.getUiType())) {
            if (partialTransferFlag.get()) {
                core.setPartialAmount(FormatUtils.extractDigits(partialAmount.get()));
                core.setPartialDate(datePeriodProvider.getPartialDate(partialDay));
                if (partialCycleIndex == 0) core.setPartialCycle("WEEK");
                else core.setPartialCycle("MONTH");
                core.setPartialCycleUnit(FormatUtils.extractDigits(partialCycleUnitName));
                core.setPartialCycleUnitName(partialCycleUnitName);
            }
            core.setPartialAccountNo(sourceAccount.getSourceObjectNumber());
            core.setAutoPartialTransfer(partialTransferFlag.get());
            core.setSavingsCreateType("GG");
        }
        core.setSavingsClassType(interestType);
        core.setMediateAccountNo(mediateAccountNo);

        request.setCoreAccount(core);
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<EmailInviteRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savViewSavingsAccount");

        // The callback also receives the request, the payment input and the savings section that
        // were just built.
        rx.Subscription subscription = savingsRepository.viewSavingsAccount(envelope).subscribe(new SavingsSubmitCallback(this, request, input, core));
        subscriptions.add(subscription);
    }

    /**
     * Accounts are grouped by channel: any channel containing "VV" first, then any containing
     * "IB", then the rest. Accounts with a blank channel are left out. Each group is sorted by
     * account number parsed as a long, so the numbers must be numeric, and each non-empty group is
     * preceded by a header entry.
     */
    void showSourceAccounts(List<TermSavingsAccount> sourceAccounts) {
        List<TermSavingsAccount> fenrerexAccounts = new ArrayList<>();
        List<TermSavingsAccount> ibAccounts = new ArrayList<>();
        List<TermSavingsAccount> totalAccounts = new ArrayList<>();

        for (TermSavingsAccount account : sourceAccounts) {
            if (!FormatUtils.isBlankString(account.getChannel())) {
                String channel = account.getChannel();
                if (channel.contains("VV")) fenrerexAccounts.add(account);
                else if (channel.contains("IB")) ibAccounts.add(account);
                else totalAccounts.add(account);
            }
        }
        Collections.sort(fenrerexAccounts, (o1, o2) -> Long.compare(Long.parseLong(o1.getAccountNo()),
                Long.parseLong(o2.getAccountNo())));
        Collections.sort(ibAccounts, (o1, o2) -> Long.compare(Long.parseLong(o1.getAccountNo()),
                Long.parseLong(o2.getAccountNo())));
        Collections.sort(totalAccounts, (o1, o2) -> Long.compare(Long.parseLong(o1.getAccountNo()),
                Long.parseLong(o2.getAccountNo())));

        List<AccountChannel> list = new ArrayList<>();
        if (fenrerexAccounts.size() > 0) {
            list.add(new AccountChannel(context.getString(R.string.saving_redeem_fenrerex)));
            for (TermSavingsAccount account : fenrerexAccounts) {
                list.add(new AccountChannel(account));
            }
        }
        if (ibAccounts.size() > 0) {
            list.add(new AccountChannel(context.getString(R.string.saving_redeem_ib)));
            for (TermSavingsAccount account : ibAccounts) {
                list.add(new AccountChannel(account));
            }
        }
        if (totalAccounts.size() > 0) {
            list.add(new AccountChannel(context.getString(R.string.saving_redeem_other)));
            for (TermSavingsAccount account : totalAccounts) {
                list.add(new AccountChannel(account));
            }
        }
        view.showPackages(list);
    }

    /**
     * A null item is ignored, keeping the current selection.
     */
    public void onInterestSelected(SavingsInterestOption item) {
        if (item != null) {
            selectedInterest = item;
            interestInfo.set(selectedInterest.toString());
        }
    }

    /**
     * The loading indicator is shown only when asked for; SourceListCallback handles the list of
     * linked accounts.
     */
    public void loadSourceAccountLinks(boolean loading) {
        if (loading) view.showLoading();
        BaseRequest headerRequest = new BareRequest();
        headerRequest.getHeader().setProductCode(params.getCode());
        headerRequest.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(headerRequest);
        envelope.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = accountRepository.fetchBare(envelope).subscribe(new SourceListCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * clear unsubscribes everything pending but leaves the composite usable for later requests.
     */
    @Override
    public void stop() {
        if (subscriptions != null) subscriptions.clear();
    }

    /**
     * Does nothing; the first requests are sent from the constructor, not from here.
     */
    @Override
    public void start() {

    }
}
