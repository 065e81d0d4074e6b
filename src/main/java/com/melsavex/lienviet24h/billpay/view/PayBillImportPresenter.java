/*
 * Presenter for a bill-payment import screen whose state is exposed to data binding through the
 * public observable fields. The constructor copies the provider's codes, and init builds the
 * shared subscription container, the API gateways and the observables, then fires two startup
 * requests. Each request method wraps a header-filled body in a RequestEnvelope and hands the
 * result to a callback class that receives this presenter. submit validates the selected account,
 * amount and description before calling checkMessage. loadBalance, loadPromocy, checkMessage and
 * loadBalanceCreditInfo all dereference source, so setSource must have run first, and stop
 * unsubscribes every pending request.
 */
package com.melsavex.lienviet24h.billpay.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.remote.BillApiGateway;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestT;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.PlainRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransferAccountsRequest;
import com.melsavex.lienviet24h.request.MessageCheckRequest;
import com.melsavex.lienviet24h.model.CompanyAccount;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class PayBillImportPresenter implements SouthLotteryPayContract {

    /**
     * Menu entry this screen was opened for; init reads its title, so it must be set before init
     * runs.
     */
    private ServiceMenuItem provider;
    String providerCode;
    String code;
    private String uiType;
    public ObservableField<String> title;
    public ObservableField<String> sourceDisplay;
    public ObservableField<String> subtitle;
    public ObservableBoolean loading;
    public ObservableField<String> balanceText;
    public ObservableField<String> accountHint;
    public ObservableField<String> totalHint;
    /**
     * Observables bound by the layout; init creates every one of them, and loading starts as true.
     */
    public ObservableField<Integer> messageId;
    public ObservableField<String> summary;
    public ObservableField<Integer> count;
    public ObservableField<SourceMoneyAdapter> spinnerItems;
    public ObservableField<ArrayAdapter<ProviderItem>> accountAdapters;
    Context context;
    SouthLotteryPayView view;
    SimpleSpinnerAdapter<ProviderItem> adapter;
    SourceMoneyAdapter spinnerHelper;
    PaymentBill info = new PaymentBill();
    /**
     * Candidate credit accounts that selectAccount searches; it must be non-null before
     * selectAccount is called.
     */
    List<CompanyAccount> linkedAccounts;
    TransferAccount source;
    /**
     * Rows that buildDisplayFields fills in and returns; promo and total rows are appended to it,
     * so the list grows across calls that lack them.
     */
    List<InputField> accounts;
    /**
     * Form inputs read by submit and buildDisplayFields, matched by column name such as "amount"
     * or "description".
     */
    List<InputField> formFields;
    CompanyAccount selectedAccount;
    /**
     * Collects every request subscription so stop can cancel them together.
     */
    private CompositeSubscription disposables;
    private RemoteDataRepository promoApi;
    private BillApiGateway billApi;
    /**
     * Set by submit from the form; they keep their previous value when the form has no matching
     * column.
     */
    String amount;
    String description;
    String creditAccountName;
    private ApiGateway coreBankApi;

    /**
     * The gateway is assigned before init, and init is called last because it reads provider and
     * context.
     */
    PayBillImportPresenter(Context context, SouthLotteryPayView view, ServiceMenuItem idx) {
        this.context = context;
        this.view = view;
        this.provider = idx;
        this.providerCode = idx.getProviderCode();
        this.code = idx.getCode();
        this.uiType = idx.getUiType();
        this.coreBankApi = ApiGateway.getInstance();
        this.init();
    }

    /**
     * Sends the payment description for checking against the selected credit account and the
     * source's debit account. Requires both source and selectedAccount to be non-null.
     */
    void checkMessage() {
        MessageCheckRequest body = new MessageCheckRequest();
        body.getHeader().setProductCode(this.code);
        body.getHeader().setSourceType(this.source.getSourceType());
        body.getHeader().setSourceId(this.source.getSourceId());
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        body.setCreditNumber(this.selectedAccount.getAccountNo());
        body.setDebitAccountNo(this.source.getSourceObjectNumber());

        // Description captured by submit, which has already rejected an empty value.
        body.setMessage(this.description);

        RequestEnvelope<MessageCheckRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("checkMessage");
        Subscription subscription = this.billApi.checkMessage(request).subscribe(new PresenterSettingsCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Needs selectedAccount and source to be set. Unlike checkMessage, the header carries no
     * source type or source id.
     */
    final void loadBalanceCreditInfo() {
        // Goes through the core bank gateway rather than billApi; the reply is handled by
        // PromoCallback.
        TransferAccountsRequest request = new TransferAccountsRequest();
        request.getHeader().setProductCode(this.code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.setCreditNumber(this.selectedAccount.getAccountNo());
        request.setDebitAccountNo(this.source.getSourceObjectNumber());
        RequestEnvelope<TransferAccountsRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getCorebankCreditInfo");
        Subscription subscription = this.coreBankApi.fetchTransferAccounts(envelope).subscribe(new PromoCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Asks for the bill attribute list for this product code; the body is a blank request carrying
     * only header values.
     */
    final void loadAttrBillInfo() {
        BaseRequest body = new BlankRequestT();
        body.getHeader().setProductCode(this.code);
        body.getHeader().setExtra("");
        RequestEnvelope request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getListAttrBillInfo");
        Subscription subscription = this.billApi.getListAttrBillInfo(request).subscribe(new FeeListCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Startup request for this product's lottery accounts, answered in SourceListCallback.
     */
    private void loadLotteryAccounts() {
        BaseRequest body = new PlainRequest();
        body.getHeader().setProductCode(this.code);
        RequestEnvelope request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getLotteryAccountInfos");
        Subscription sub = this.billApi.getLotteryAccountInfos(request).subscribe(new SourceListCallback(this));
        this.disposables.add(sub);
    }

    /**
     * Shows the loading state before sending, then queries promotions for the amount parsed in
     * submit, always with a quantity of one.
     */
    final void loadPromocy() {
        this.view.showLoading();
        ObjectQuantityRequest body = new ObjectQuantityRequest();
        body.getHeader().setProductCode(this.code);
        body.getHeader().setSourceType(this.source.getSourceType());
        body.getHeader().setSourceId(this.source.getSourceId());
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.setAmount(this.amount);
        body.setQuantity("1");
        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("getPromocy");
        Subscription subscription = this.promoApi.getPromotions(envelope)
                .subscribe(new PayConfirmCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * The signature is built from the body, so it is set only after the product code and device id
     * are filled in.
     */
    private void loadSourceAccountLinks() {
        BaseRequest body = new BareRequest();
        body.getHeader().setProductCode(this.code);
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(this.context, body));
        RequestEnvelope serviceListRequest = new RequestEnvelope<>();
        serviceListRequest.setBody(body);
        serviceListRequest.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = this.promoApi.getListSourceAccountLink(serviceListRequest)
                .subscribe(new ServiceListCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Disposables and gateways must exist before the two load calls below, which use them
     * immediately.
     */
    private void init() {
        this.disposables = new CompositeSubscription();
        this.promoApi = RemoteDataRepository.getInstance();
        this.billApi = BillApiGateway.getInstance();

        this.spinnerHelper = new SourceMoneyAdapter(this.context);

        this.title = new ObservableField<>(this.provider.getTitle());
        this.sourceDisplay = new ObservableField<>();
        this.balanceText = new ObservableField<>();
        this.accountHint = new ObservableField<>();
        this.totalHint = new ObservableField<>();
        this.messageId = new ObservableField<>();
        this.summary = new ObservableField<>();
        this.loading = new ObservableBoolean(true);
        this.spinnerItems = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.accountAdapters = new ObservableField<>();
        this.count = new ObservableField<>();
        // Starts with an empty list so the spinner has an adapter before any accounts arrive.
        this.adapter = new SimpleSpinnerAdapter<>(this.context, new ArrayList<>());
        this.accounts = new ArrayList<>();
        this.formFields = new ArrayList<>();
        this.loadSourceAccountLinks();
        this.loadLotteryAccounts();
        this.info.setUiType(this.uiType);
    }

    /**
     * Reads the balance of the current source; source must be non-null.
     */
    public void loadBalance() {
        SourceObjectRequest body = new SourceObjectRequest();
        body.setSourceObjectNumber(this.source.getSourceObjectNumber());
        body.getHeader().setSourceType(this.source.getSourceType());
        RequestEnvelope<SourceObjectRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getBalanceAmount");
        // Set after the envelope is built, but the envelope holds this same body object, so the
        // signature still travels with the request; it must follow the source number and type
        // because it is computed from them.
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(this.context, body));
        Subscription subscription = this.promoApi.getAccountBalance(request).subscribe(new ProviderCallback(this));
        this.disposables.add(subscription);
    }

    public void goBack() {
        this.view.navigateBack();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", this.code);
    }

    /**
     * Validates in order (account chosen, amount, description) and stops at the first failure with
     * a message; only full success reaches checkMessage.
     */
    public void submit() {

        if (this.selectedAccount == null) {
            this.view.showMessage(this.context.getString(R.string.common_field_required_select, this.context.getString(R.string.paybill_select_provider)));
            return;
        }
        // A later field with the same column name overwrites an earlier one.
        for (InputField f : this.formFields) {
            if ("amount".equals(f.getColumnName())) {
                this.amount = FormatUtils.extractDigits(f.getInputValue());
            } else if ("description".equals(f.getColumnName())) {
                this.description = f.getInputValue();
            }
        }

        // Rejects empty input and values that parse to zero, e.g. "000" parses to 0.0 and is
        // refused; a non-empty amount must parse as a number.
        if (TextUtils.isEmpty(this.amount) || Double.parseDouble(this.amount) == 0) {
            this.view.showMessage(this.context.getString(R.string.common_field_required_input, this.context.getString(R.string.paybill_import_amount_validate)));
            return;
        }

        if (TextUtils.isEmpty(this.description)) {
            this.view.showMessage(this.context.getString(R.string.paybill_import_description_validate));
            return;
        }
        this.checkMessage();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes the pending requests but leaves the container usable for new ones.
        if (this.disposables != null)
            this.disposables.clear();
    }

    /**
     * Shows the message when no selector is given, or when NavigationHelper.handleBusinessError
     * returns true; otherwise nothing is shown here.
     */
    void showValidationError(String selector, String message) {
        if (TextUtils.isEmpty(selector) || NavigationHelper.handleBusinessError(selector, message, this.context)) {
            this.view.showMessage(message);
        }
    }

    /**
     * Clears the shown source text, then reloads the balance only for a non-null source, since
     * loadBalance dereferences it.
     */
    public void setSource(TransferAccount source) {
        this.source = source;
        this.sourceDisplay.set("");
        if (this.source != null)
            this.loadBalance();
    }

    /**
     * Skips the search when the same account number is already selected. If no linked account
     * matches, the old selection stays; if several match, the last one wins. data.getAccountNo()
     * must not be null.
     */
    public void selectAccount(ProviderItem data) {
        if (this.selectedAccount == null || !data.getAccountNo().equals(this.selectedAccount.getAccountNo())) {
            for (CompanyAccount ca : this.linkedAccounts) {
                if (data.getAccountNo().equals(ca.getAccountNo())) {
                    this.selectedAccount = ca;
                }
            }
        }
    }

    /**
     * Builds the confirmation rows: copies each matching form value into accounts, overrides the
     * credit account name and number, then sets or appends the promotion and total rows. promo
     * must be non-null, and selectedAccount must be set when a creditAccountNo row exists.
     */
    List<InputField> buildDisplayFields(PaymentBill info, Promotion promo) {
        boolean promoExists = false;
        boolean totalAmountExists = false;
        for (InputField infoField : this.accounts) {

            if (!TextUtils.isEmpty(infoField.getColumnName()) && infoField.getColumnName().equals("promocyValue")) {

                promoExists = true;
            }

            if (!TextUtils.isEmpty(infoField.getColumnName()) && infoField.getColumnName().equals("totalAmount")) {

                totalAmountExists = true;
            }

            // Copies the input of every form field whose column name matches this row.
            for (InputField provider : this.formFields) {

                if (!TextUtils.isEmpty(infoField.getColumnName()) && infoField.getColumnName().equals(provider.getColumnName())) {
                    infoField.setDisplayValue(provider.getInputValue());
                }
            }
            // Applied after the form loop, so these two columns always show presenter state rather
            // than form input.
            if ("creditAccountName".equals(infoField.getColumnName())) {

                infoField.setDisplayValue(this.creditAccountName);
            } else if ("creditAccountNo".equals(infoField.getColumnName())) {
                infoField.setDisplayValue(this.selectedAccount.getAccountNo());
            }

        }

        // add promo info
        if (promoExists) {
            for (InputField infoField : this.accounts) {

                if (!TextUtils.isEmpty(infoField.getColumnName()) && infoField.getColumnName().equals("promocyValue")) {

                    infoField.setDisplayValue(promo.getPromocyValue());
                    break;
                }
            }
        } else {
            InputField promoField = new InputField();
            promoField.setApplyType("C");
            promoField.setColumnName("promocyValue");
            promoField.setDisplayName(promo.getPromocyName());
            promoField.setDisplayValue(promo.getPromocyValue());
            promoField.setAttributeType("VA");

            // Numbered from the current size; with 5 rows the promo row gets 6, and the total row
            // appended after it then gets 6 + 2 = 8.
            promoField.setOrderNo(this.accounts.size() + 1);
            this.accounts.add(promoField);
        }


        // add total amount info
        if (totalAmountExists) {
            for (InputField infoField : this.accounts) {

                if (!TextUtils.isEmpty(infoField.getColumnName()) && infoField.getColumnName().equals("totalAmount")) {

                    // Total comes from the info argument, not from the amount field.
                    infoField.setDisplayValue(FormatUtils.formatNumberString(info.getTotalAmount()));
                    break;
                }
            }
        } else {
            InputField promoField = new InputField();
            promoField.setApplyType("C");
            promoField.setColumnName("totalAmount");
            promoField.setDisplayName(this.context.getString(R.string.train_ticket_total_money));
            promoField.setDisplayValue(FormatUtils.formatNumberString(info.getTotalAmount()));
            promoField.setAttributeType("VA");

            promoField.setOrderNo(this.accounts.size() + 2);
            this.accounts.add(promoField);
        }
        return this.accounts;
    }
}
