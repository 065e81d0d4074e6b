/*
 * Drives the loan payment screen through observable fields the layout binds to. Construction sets
 * the title and initial amount, sends the summary rows to the view and requests the linked
 * accounts, which AccountLinkListCallback loads into the adapter. Each spinner selection arrives
 * through onAccountSelected, which fetches that account's balance via BalanceCallback. The submit
 * flag follows the account and the amount. onPayClicked checks agreement and the amount before
 * passing the filled loan detail to the confirmation screen. Request subscriptions share one
 * composite so stop can cancel them together.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.loan.payment.confirm.ConfirmLoanFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayLoanViewModel implements PayLoanPresenter {

    public ObservableField<String> title; // header title
    public ObservableField<String> balance;
    /**
     * Holds sourceListAdapter once the account list arrives and is empty until then.
     */
    public ObservableField<SourceMoneyAdapter> sourceItems; // adapter for list accounts
    public ObservableField<String> amountInput;

    /**
     * Written only by updateSubmitState, which does not look at agreed; agreement is checked in
     * onPayClicked.
     */
    public ObservableBoolean submitEnabled;
    /**
     * True only for the redeem UI type. It lets the submit flag turn on without an amount.
     */
    public ObservableBoolean redeemMode;
    /**
     * False while a balance request is in flight, and true after it succeeds or fails.
     */
    public ObservableBoolean balanceLoaded;
    public ObservableBoolean agreed;

    SourceMoneyAdapter sourceListAdapter;
    /**
     * Null until the spinner reports a selection. requestBalance is only reached once it is set.
     */
    private TransferAccount selectedAccount = null;

    /**
     * Read to build the summary and written by submitPayment. The same object is then handed to
     * the confirmation screen.
     */
    private LoanDetail loanData;

    private ApiGateway service;
    private rx.subscriptions.CompositeSubscription disposables;
    private Context context;

    private ServiceMenuItem loanItem = null;

    /**
     * Package-private so the callbacks can hide loading, select the default account and show
     * messages.
     */
    PayLoanView view;

    /**
     * All setup, including the summary and the first request, runs in the constructor, so view
     * must already accept showSummaryItems.
     */
    PayLoanViewModel(Context context, PayLoanView view, ServiceMenuItem loan, LoanDetail loanDetail) {
        this.context = context;
        this.view = view;
        this.loanItem = loan;
        this.loanData = loanDetail;
        init();
    }

    private void init() {

        this.service = ApiGateway.getInstance();
        this.disposables = new rx.subscriptions.CompositeSubscription();

        sourceListAdapter = new SourceMoneyAdapter(context);

        title = new ObservableField<>();
        // The name is used when present, and an empty or null name falls back to the title.
        if (TextUtils.isEmpty(loanItem.getName())) {
            title.set(loanItem.getTitle());
        } else {
            title.set(loanItem.getName());
        }

        sourceItems = new ObservableField<>();
        balance = new ObservableField<>();

        amountInput = new ObservableField<>();

        balanceLoaded = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();
        agreed = new ObservableBoolean();
        redeemMode = new ObservableBoolean();

        if ("UICreditCardLoan_Redeem".equals(loanItem.getUiType())) {
            redeemMode.set(true);
        }

        // The listener is attached before initPaymentAmount, so a change made there already runs
        // updateSubmitState. With no account selected yet, submit stays disabled.
        amountInput.addOnPropertyChangedCallback(new AmountChangedCallback(this));
        initPaymentAmount();
        buildSummaryItems();
        requestAccountLinks();
    }

    /**
     * Builds the summary rows in display order. There are seven fixed rows, then payable principal
     * and interest (payment mode only, each only when positive), then the penalty rows when
     * positive, and the redeem amount last in redeem mode. For example, a payment-mode loan with
     * positive principal due, zero interest due and no penalties yields eight rows.
     */
    private void buildSummaryItems() {

        List<DisplayItem> displayItems = new ArrayList<>();

        displayItems.add(new DisplayItem(context.getString(R.string.common_loan_customer_name), loanData.getCustomerName(), true));
        displayItems.add(new DisplayItem(context.getString(R.string.common_loan_amount_disbursed), FormatUtils.formatLongObject(loanData.getFinanceAmount())));
        displayItems.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanData.getInterestRate()));
        displayItems.add(new DisplayItem(context.getString(R.string.confirm_open_loan_open_date), loanData.getStartDate()));
        displayItems.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanData.getExpireDate()));
        displayItems.add(new DisplayItem(context.getString(R.string.loan_info_outstanding), FormatUtils.formatLongObject(loanData.getPrincipalOutAmount())));
        displayItems.add(new DisplayItem(context.getString(R.string.common_loan_interest), FormatUtils.formatLongObject(loanData.getAccruedAmount())));

        if ("UICreditCardLoan_Payment".equals(loanItem.getUiType())) {
            if (loanData.getPaymentPrinAmount() > 0) {
                displayItems.add(new DisplayItem(context.getString(R.string.common_loan_payable_origin), FormatUtils.formatLongObject(loanData.getPaymentPrinAmount())));
            }

            if (loanData.getPaymentInterestAmount() > 0) {
                displayItems.add(new DisplayItem(context.getString(R.string.common_loan_interest_payable), FormatUtils.formatLongObject(loanData.getPaymentInterestAmount())));
            }
        }

        if (loanData.getPenaltyPrinAmount() > 0) {
            displayItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount), FormatUtils.formatLongObject(loanData.getPenaltyPrinAmount())));
        }

        if (loanData.getPenaltyInterestAmount() > 0) {
            displayItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount), FormatUtils.formatLongObject(loanData.getPenaltyInterestAmount())));
        }

        if ("UICreditCardLoan_Redeem".equals(loanItem.getUiType())) {
            displayItems.add(new DisplayItem(context.getString(R.string.common_loan_redeem_amount), FormatUtils.formatLongObject(loanData.getRedeemAmount()), true));
        }

        view.showSummaryItems(displayItems);
    }

    /**
     * Asks for the linked accounts of this loan category. The response goes to
     * AccountLinkListCallback, and the subscription is tracked so stop can cancel it.
     */
    private void requestAccountLinks() {
        BaseRequest request = new BareRequest();
        request.getHeader().setCategoryCode(loanItem.getCode());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription action = service.fetchBare(requestEnvelope).subscribe(new AccountLinkListCallback(this));
        disposables.add(action);
    }

    /**
     * Requires selectedAccount to be non-null, which onAccountSelected ensures before calling.
     */
    private void requestBalance() {

        // Cleared first so balanceLoaded reads false until BalanceCallback sets it again on
        // success or failure.
        balanceLoaded.set(false);

        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(loanItem.getCode());
        request.getHeader().setSourceType(selectedAccount.getSourceType());
        request.getHeader().setSourceId(selectedAccount.getSourceId());
        // The cache key is computed from the request as filled so far, so the header setters above
        // come first.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setSourceObjectNumber(selectedAccount.getSourceObjectNumber());
        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getBalanceAmount");
        rx.Subscription action = service.fetchSourceObject(requestEnvelope).subscribe(new BalanceCallback(this));
        disposables.add(action);
    }

    /**
     * In payment mode the typed amount goes through extractDigits and parseLongSafe and is
     * compared with the redeem amount. For example, an input parsed as 1500000 against a redeem
     * amount of 1200000 shows the maximum-amount message and submits nothing. Redeem mode skips
     * this check. Without agreement, only the agreement message appears.
     */
    public void onPayClicked() {

        if (agreed.get()) {
            if ("UICreditCardLoan_Payment".equals(loanItem.getUiType())) {
                long inputAmount = AppUtils.parseLongSafe(FormatUtils.extractDigits(amountInput.get()));
                long redeemAmount = loanData.getRedeemAmount();
                if (inputAmount > redeemAmount) {
                    view.showMessage(context.getString(R.string.common_loan_pay_max_input_amount));
                    return;
                }
            }
            submitPayment();
        } else {
            view.showMessage(context.getString(R.string.pay_credit_loan_not_agree));
        }
    }

    /**
     * Copies the category, UI type, selected account and amount onto the loan detail, then opens
     * the confirmation screen with it. Payment mode sends the digits of the input, and redeem mode
     * sends the full redeem amount in plain format. Any other UI type leaves the amount unchanged.
     */
    private void submitPayment() {
        loanData.setCategoryCode(loanItem.getCode());
        loanData.setUiType(loanItem.getUiType());
        loanData.setSourceAccountLink(selectedAccount);

        if ("UICreditCardLoan_Payment".equals(loanItem.getUiType())) {
            loanData.setAmount(FormatUtils.extractDigits(amountInput.get()));
        } else if ("UICreditCardLoan_Redeem".equals(loanItem.getUiType())) {
            loanData.setAmount(FormatUtils.formatPlainLong(loanData.getRedeemAmount()));
        }

        view.goToNextScreen(ConfirmLoanFragment.newInstance(loanData), null);
    }

    @Override
    public void start() {
        // do nothing
    }

    /**
     * Terminate all API session
     */
    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes the tracked requests but leaves the composite open for later
            // adds.
            disposables.clear();
        }
    }

    public void onBackClicked() {
        view.navigateBack();
    }

    /**
     * A null account clears the selection without a balance request and disables submit.
     */
    public void onAccountSelected(TransferAccount account) {
        selectedAccount = account;

        if (selectedAccount != null) {
            // spinner item change, update balance for latest selection
            requestBalance();
        }

        updateSubmitState();
    }

    /**
     * Called on every amount change and every account selection. For example, in redeem mode with
     * an account chosen and an empty amount, the first test fails and the second passes, so submit
     * is enabled.
     */
    final void updateSubmitState() {
        // need: source account & loan amount not empty
        if (selectedAccount != null && !TextUtils.isEmpty(amountInput.get())) {
            submitEnabled.set(true);
        } else if (redeemMode.get() && selectedAccount != null) {
            // redeem mode needs only a source account
            submitEnabled.set(true);
        } else {
            submitEnabled.set(false);
        }
    }

    private void initPaymentAmount() {
        // Prefills the amount field from the loan's payment amount.
        amountInput.set(FormatUtils.formatLongObject(loanData.getPaymentAmount()));
    }

    /**
     * Common method to show an error returned by the server
     *
     * @param code    Error code
     * @param message Error message
     */
    final void showError(String code, String message) {

        // The message is shown when there is no code, or when handleBusinessError returns true.
        // For a non-empty code where it returns false, nothing is shown here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
