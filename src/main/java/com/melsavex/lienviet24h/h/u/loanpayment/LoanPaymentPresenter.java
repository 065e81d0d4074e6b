/*
 * Drives the loan payment screen: on construction it fills observable fields for data binding from
 * a LoanDetail and a ServiceMenuItem, prefills the amount for teller-channel loans, pushes the
 * detail rows to the view and starts loading the linked source accounts. Choosing a source account
 * through setSourceAccount starts a balance request, and each choice re-evaluates canSubmit
 * through updateSubmitState. Network calls run as Rx subscriptions collected in one
 * CompositeSubscription that stop clears, and their replies go to callback objects that are handed
 * this presenter. d() either requests the teller fee first or goes straight to showSuccessPage,
 * which fills the shared LoanDetail and opens LoanConfirmFragment.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.gateway.PaymentApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.LoanAmountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.loan.confirm.LoanConfirmFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoanPaymentPresenter implements PayLoanPresenter {

    /**
     * The observable fields are read by the layout through data binding; hint is cleared before
     * each balance request, and amount is watched by PayLoanObservableCallback.
     */
    public ObservableField<String> hint;
    public ObservableField<String> title;
    public ObservableField<String> amount;
    public ObservableBoolean canSubmit;
    public ObservableBoolean loading;
    /**
     * True only when the loan channel is exactly "TELLER"; it selects the detail rows, the amount
     * prefill, the fee request and the source of the redeem amount.
     */
    public ObservableBoolean tellerChannel;
    /**
     * Set when the service UI type is "UIBank_LoansRedeem" and never cleared here; it lets
     * updateSubmitState enable submit without a source account or amount.
     */
    public ObservableBoolean redeemMode;
    public ObservableBoolean agreeTerms;
    public ObservableField<SourceMoneyAdapter> spinnerState;
    SourceMoneyAdapter spinnerWidget;
    PayLoanView view;
    /**
     * Holds every network subscription started here so stop can cancel them together.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    private ServiceMenuItem serviceItem;
    LoanDetail loanDetail;
    private ApiGateway accountService;
    private PaymentApiGateway paymentService;
    private Context context;
    /**
     * Stays null until setSourceAccount gets a non-null account; the balance request and
     * showSuccessPage both read it.
     */
    private TransferAccount sourceAccount = null;

    /**
     * All network requests and the first showInfoItems call on the view happen inside this
     * constructor, so the view must already accept calls when it runs.
     */
    LoanPaymentPresenter(Context context, PayLoanView view, ServiceMenuItem item,
                         LoanDetail loanDetail) {
        this.context = context;
        this.view = view;
        this.serviceItem = item;
        this.loanDetail = loanDetail;
        initialize();
    }

    /**
     * Requires sourceAccount to be non-null, since its source type, id and object number fill the
     * request; setSourceAccount only calls it in that case.
     */
    private void requestBalanceAmount() {
        hint.set("");
        loading.set(false);
        SourceObjectRequest sourceObjectRequest = new SourceObjectRequest();
        sourceObjectRequest.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        sourceObjectRequest.getHeader().setCategoryCode(serviceItem.getCode());
        sourceObjectRequest.getHeader().setSourceType(sourceAccount.getSourceType());
        sourceObjectRequest.getHeader().setSourceId(sourceAccount.getSourceId());
        // The cache key is built from the request itself, so this runs only after the header
        // fields above are filled.
        sourceObjectRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, sourceObjectRequest));
        sourceObjectRequest.setSourceObjectNumber(sourceAccount.getSourceObjectNumber());

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(sourceObjectRequest);
        envelope.setClientHeaderField("getBalanceAmount");
        // The reply is handled by PayLoanPrepaymentCallback, which receives this presenter.
        rx.Subscription subscription = accountService.fetchSourceObject(envelope)
                .subscribe(new PayLoanPrepaymentCallback(this));
        disposables.add(subscription);
    }

    /**
     * Does nothing unless submit is enabled and the loan is on the teller channel, so a call from
     * d() while canSubmit is false sends no request and shows nothing.
     */
    private void requestFeePayment() {
        if (canSubmit.get() && tellerChannel.get()) {
            // The loading state is shown before the request goes out; the reply goes to
            // PayLoanAmountCallback.
            view.showLoading();
            LoanAmountRequest amountRequest = new LoanAmountRequest();

            amountRequest.getHeader().setCategoryCode(serviceItem.getCode());
            amountRequest.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
            amountRequest.getHeader().setTransactionType("PL");
            // The amount goes out through FormatUtils.extractDigits, not as the displayed text.
            amountRequest.setInputAmount(FormatUtils.extractDigits(amount.get()));
            amountRequest.setLoanAccount(loanDetail);
            // The key takes the loan account number, CIF number and the request's own header as
            // suffixes, after the body fields above are set.
            amountRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, amountRequest, loanDetail.getAccountNo()
                    , loanDetail.getCifNo(), amountRequest.createHeader()));

            RequestEnvelope<LoanAmountRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(amountRequest);
            envelope.setClientHeaderField("loanGetFeePaymentManualOffline");
            rx.Subscription subscription = paymentService.loanGetFeePaymentManualOffline(envelope)
                    .subscribe(new PayLoanAmountCallback(this));
            disposables.add(subscription);
        }
    }

    /**
     * Requests the linked source accounts with only category and user set in the header;
     * PayLoanDetailCallback gets the reply.
     */
    private void loadSourceAccountLinks() {
        BaseRequest request = new BareRequest();

        request.getHeader().setCategoryCode(serviceItem.getCode());
        request.getHeader().setUserId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription subscription = accountService.fetchBare(envelope)
                .subscribe(new PayLoanDetailCallback(this));
        disposables.add(subscription);
    }

    /**
     * Order matters: services and observables must exist before use, tellerChannel and redeemMode
     * must be set before loadPaymentAmount and buildDetailRows read them, and the amount callback
     * is attached before loadPaymentAmount so the prefill notifies it.
     */
    private void initialize() {
        paymentService = PaymentApiGateway.getInstance();
        accountService = ApiGateway.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();

        title = new ObservableField<>();
        // The title falls back to the item title when the name is null or empty.
        if (TextUtils.isEmpty(serviceItem.getName()))
            title.set(serviceItem.getTitle());
        else
            title.set(serviceItem.getName());
        spinnerState = new ObservableField<>();
        hint = new ObservableField<>();
        amount = new ObservableField<>();
        loading = new ObservableBoolean();
        canSubmit = new ObservableBoolean();
        agreeTerms = new ObservableBoolean();
        tellerChannel = new ObservableBoolean();
        redeemMode = new ObservableBoolean();

        //region loan Detail
        if ("TELLER".equals(loanDetail.getChannel()))
            tellerChannel.set(true);
        else tellerChannel.set(false);
        if ("UIBank_LoansRedeem".equals(serviceItem.getUiType()))
            redeemMode.set(true);
        //endregion

        spinnerWidget = new SourceMoneyAdapter(context);
        amount.addOnPropertyChangedCallback(new PayLoanObservableCallback(this));

        loadPaymentAmount();
        buildDetailRows();
        loadSourceAccountLinks();
    }

    @Override
    public void start() {

    }

    /**
     * Clearing unsubscribes pending requests while leaving the composite usable for later
     * subscriptions.
     */
    @Override
    public void stop() {
        if (disposables != null)
            disposables.clear();
    }

    public void c() {
        view.closeScreen();
    }

    /**
     * Teller-channel loans outside redeem need the terms checkbox and a fee request first; every
     * other case, including teller redeem, goes straight to showSuccessPage. Example: channel
     * "TELLER", UI type "UIBank_LoansPayment" and agreeTerms false show the pay_loan_not_agree
     * message.
     */
    public void d() {
        if (tellerChannel.get() && !"UIBank_LoansRedeem".equals(serviceItem.getUiType())) {
            if (agreeTerms.get()) {
                requestFeePayment();
            } else {
                view.showMessage(context.getString(R.string.pay_loan_not_agree));
            }
        } else {
            showSuccessPage();
        }
    }

    /**
     * Passing null clears the selection and skips the balance request, but submit state is still
     * recomputed, so canSubmit drops to false unless redeemMode is set.
     */
    public void setSourceAccount(TransferAccount account) {
        sourceAccount = account;
        if (sourceAccount != null) {
            requestBalanceAmount();
        }
        updateSubmitState();
    }

    /**
     * Mutates the LoanDetail given to the constructor and hands that same object to
     * LoanConfirmFragment. Transfer and payment types send the typed amount through extractDigits;
     * redeem uses the redeem amount on teller loans and the total principal otherwise; any other
     * UI type leaves the amount as it was.
     */
    final void showSuccessPage() {
        loanDetail.setCategoryCode(serviceItem.getCode());
        loanDetail.setUiType(serviceItem.getUiType());
        loanDetail.setSourceAccountLink(sourceAccount);
        if ("UIBank_LoansTranfer".equals(serviceItem.getUiType()) || "UIBank_LoansPayment".equals(serviceItem.getUiType())) {
            loanDetail.setAmount(FormatUtils.extractDigits(amount.get()));
        } else if ("UIBank_LoansRedeem".equals(serviceItem.getUiType())) {
            if (tellerChannel.get()) {
                loanDetail.setAmount(FormatUtils.formatPlainLong(loanDetail.getRedeemAmount()));
            } else {
                loanDetail.setAmount(FormatUtils.formatPlainLong(loanDetail.getTotalPrinAmount()));
            }
        }
        view.navigateTo(LoanConfirmFragment.newInstance(loanDetail), null);
    }

    /**
     * Example: account chosen with amount "" and redeemMode false gives false; no account with
     * redeemMode true gives true; account chosen with a non-empty amount gives true.
     */
    final void updateSubmitState() {
        if (sourceAccount != null && !TextUtils.isEmpty(amount.get())) {
            canSubmit.set(true);
        } else if (redeemMode.get()) {
            canSubmit.set(true);
        } else {
            canSubmit.set(false);
        }
    }

    /**
     * Only teller loans get a prefilled amount; online loans keep amount empty until the user
     * types.
     */
    private void loadPaymentAmount() {
        if (tellerChannel.get()) {
            amount.set(FormatUtils.formatLongObject(loanDetail.getPaymentAmount()));
        }
    }

    /**
     * Customer name always comes first; teller loans then get the full breakdown and online loans
     * a shorter list. The four payable and penalty rows appear only when their value is above
     * zero, so a teller loan with no penalties shows neither penalty row.
     */
    private void buildDetailRows() {
        List<DisplayItem> detailItems = new ArrayList<>();
        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_customer_name),
                loanDetail.getCustomerName(), true));
        if (tellerChannel.get()) {
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_account), loanDetail.getAccountNo(), true));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_credit_contract), loanDetail.getContactNo()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_debt_contract), loanDetail.getAltAccNo()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_amount_disbursed),
                    FormatUtils.formatLongObject(loanDetail.getFinanceAmount())));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanDetail.getInterestRate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_date_disbursed), loanDetail.getStartDate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanDetail.getExpireDate()));

            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_outstanding),
                    FormatUtils.formatLongObject(loanDetail.getPrincipalOutAmount())));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_interest),
                    FormatUtils.formatLongObject(loanDetail.getAccruedAmount())));

            if (loanDetail.getPaymentPrinAmount() > 0) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_payable_origin),
                        FormatUtils.formatLongObject(loanDetail.getPaymentPrinAmount())));
            }
            if (loanDetail.getPaymentInterestAmount() > 0) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_interest_payable),
                        FormatUtils.formatLongObject(loanDetail.getPaymentInterestAmount())));
            }
            if (loanDetail.getPenaltyPrinAmount() > 0) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount),
                        FormatUtils.formatLongObject(loanDetail.getPenaltyPrinAmount())));
            }
            if (loanDetail.getPenaltyInterestAmount() > 0) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount),
                        FormatUtils.formatLongObject(loanDetail.getPenaltyInterestAmount())));
            }

            // The teller branch tests the UI type directly while the online branch tests
            // redeemMode; both come from the same "UIBank_LoansRedeem" comparison.
            if ("UIBank_LoansRedeem".equals(serviceItem.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_redeem_amount),
                        FormatUtils.formatLongObject(loanDetail.getRedeemAmount()), true));
            }
        } else {
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_account), loanDetail.getAccountNo(), true));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_contract_number), loanDetail.getContactNo()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_total_amount),
                    FormatUtils.formatLongObject(loanDetail.getPrincipalOutAmount())));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_interest_rate), loanDetail.getInterestRate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_date_disbursed), loanDetail.getStartDate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_due_date), loanDetail.getExpireDate()));
            // Shows the total principal, the same value showSuccessPage sends as the amount for a
            // non-teller redeem.
            if (redeemMode.get()) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_redeem_amount),
                        FormatUtils.formatLongObject(loanDetail.getTotalPrinAmount())));
            }
        }

        view.showInfoItems(detailItems);
    }

    // Shows the message unless the error code is handled by navigation
    final void showValidationError(String code, String message) {
        // The message is shown when code is empty, or when NavigationHelper.handleBusinessError
        // returns true for it; a false return leaves it unshown.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
