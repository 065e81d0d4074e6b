/*
 * Loads the full detail of one term savings account for the redeem flow and turns it into display
 * rows and bound text. Building the presenter sends the request at once through ApiGatewayF.
 * RedeemDetailsObserver receives the reply, fills the rollover and message fields and the stored
 * details, then calls showDetails. showDetails builds the summary rows and, through
 * showInterestSummary, the received-amount rows, and hands each list to the view. openNextPage
 * moves on only after details are stored, and stop drops a pending request.
 */
package com.melsavex.lienviet24h.redeem.details;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.OverdraftRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to user actions from the UI ({@link RedeemDetailsFragment}), retrieves the data and updates
 * the UI as required.
 */
public class RedeemDetailsPresenter implements RedeemDetailsSection {

    private final TermSavingsAccount account;
    /**
     * context and view are package-private because RedeemDetailsObserver reads them directly.
     */
    final Context context;
    final RedeemDetailsView view;
    private final String referenceNo;
    private final String referenceType;
    // DATA
    private ApiGatewayF repository;
    /**
     * Holds the detail request so that stop can cancel it.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Set by RedeemDetailsObserver on success; openNextPage does nothing while it is null.
     */
    SavingsAccountDetail details;
    /**
     * The public observable fields are read by the bound layout, so setting any of them updates
     * the screen.
     */
    public ObservableField<String> rolloverText;
    public ObservableField<String> emailMessage;
    public ObservableField<String> offlineMessage;
    public ObservableField<String> multiplesText;
    public ObservableField<String> accountingDate;
    public ObservableField<String> rate;
    public ObservableField<String> titleText;
    public ObservableBoolean detailsLoaded;
    /**
     * In showInterestSummary this chooses between the estimated-interest row and multiplesText; it
     * starts false.
     */
    public ObservableBoolean isFlexible;


    RedeemDetailsPresenter(Context context, RedeemDetailsView view,
                           TermSavingsAccount account, String referenceNo, String referenceType) {
        this.context = context;
        this.view = view;
        this.account = account;
        this.referenceNo = referenceNo;
        this.referenceType = referenceType;
        // initFields ends by sending the request, which reads the account and reference fields set
        // above.
        initFields();
    }

    private void initFields() {
        // Set up the environment.
        disposables = new rx.subscriptions.CompositeSubscription();
        // disposables and repository must exist before loadDetails uses them at the end of this
        // method. The observable fields are also created before it, so a reply can set them.
        repository = ApiGatewayF.getInstance();

        titleText = new ObservableField<>(
                context.getString(R.string.saving_redeem_details_title));
        multiplesText = new ObservableField<>("");
        rate = new ObservableField<>("");
        accountingDate = new ObservableField<>("");

        isFlexible = new ObservableBoolean(false);
        detailsLoaded = new ObservableBoolean(false);
        rolloverText = new ObservableField<>();
        emailMessage = new ObservableField<>();
        offlineMessage = new ObservableField<>();

        // Sending the request from here means view.showLoading runs while the presenter is still
        // being constructed.
        loadDetails();
    }

    private void loadDetails() {
        view.showLoading();
        OverdraftRequest request = new OverdraftRequest();
        // Null account values are sent as empty strings, and the branch code goes into both the
        // body and the header.
        request.setBranchCode(FormatUtils.emptyIfNull(account.getBranchCode()));
        request.setCoreAccountNo(FormatUtils.emptyIfNull(account.getAccountNo()));
        request.setOverDraftLimit("0");
        request.setRequestType("1");
        request.setSource(FormatUtils.emptyIfNull(account.getSource()));

        request.getHeader().setReferenceType(referenceType);
        request.getHeader().setRefCode(referenceNo);
        request.getHeader().setBranchCode(FormatUtils.emptyIfNull(account.getBranchCode()));

        // The body is wrapped in an envelope tagged with the client header field
        // savViewSavingDetail.
        RequestEnvelope<OverdraftRequest> env = new RequestEnvelope<>();
        env.setBody(request);
        env.setClientHeaderField("savViewSavingDetail");

        rx.Subscription subscription = repository.viewSavingDetail(env)
                .subscribe(new RedeemDetailsObserver(this));

        // Keeping the subscription lets stop cancel it if the screen stops before the reply
        // arrives.
        disposables.add(subscription);
    }


    public void onBack() {
        view.goBack();
    }

    public void openNextPage() {
        // Needs loaded details and a non-empty reference number, or the tap does nothing. The next
        // screen is the otp package's RedeemDetailsFragment, written in full because it shares
        // this class's simple name. It receives the loaded details, not the list account.
        if (details != null && !TextUtils.isEmpty(referenceNo)) {
            view.openFragment(com.melsavex.lienviet24h.redeem.otp.RedeemDetailsFragment.newInstance(details, referenceNo, referenceType),
                    null);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending requests but leaves the composite usable for later
            // additions.
            disposables.clear();
        }
    }

    final void showError(String code, String message) {
        // The message is shown when there is no error code, or when
        // NavigationHelper.handleBusinessError returns true for it; otherwise nothing is shown
        // here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message,
                context)) {
            view.showMessage(message);
        }
    }

    final void showDetails(SavingsAccountDetail account) {
        // Rows appear in the order added: owner, account number, amount, period (its label
        // includes the unit name), rate, and start date. Then come the renewal date (only when
        // rolled over), end date, interest period, and finally the end-date total or the
        // principal.
        List<DisplayItem> items = new ArrayList<>();
        // full name
        items.add(new DisplayItem(context.getString(R.string.saving_redeem_owner_name),
                FormatUtils.emptyIfNull(account.getFullName())));
        // account no
        items.add(new DisplayItem(context.getString(R.string.saving_redeem_saving_number),
                FormatUtils.emptyIfNull(account.getAccountNo())));
        // tdAmount
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_saving_amount),
                FormatUtils.formatNumberString(FormatUtils.emptyIfNull(account.getTdAmount()))));
        // period
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_period,
                FormatUtils.emptyIfNull(account.getUnitName())),
                FormatUtils.emptyIfNull(account.getPeriod())));
        // rate
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_rate),
                FormatUtils.emptyIfNull(account.getAmt())));
        // start date
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_start_date),
                FormatUtils.emptyIfNull(account.getOpenDate())));
        // day of renewal
        if (account.getRollOver()) {
            items.add(new DisplayItem(context.getString(R.string.saving_redeem_day_of_revewal),
                    FormatUtils.emptyIfNull(account.getIntStartDate())));
        }
        // end date
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_end_date),
                FormatUtils.emptyIfNull(account.getEndDate())));
        // interest period type
        String type = "";
        // ck records a CK type for the two rows below; an unknown or null type leaves the
        // interest-period value empty and counts as not CK.
        boolean ck = false;
        if ("CK".equals(account.getSavingsInterestType())) {
            type = context.getString(R.string.saving_redeem_saving_type_ck);
            ck = true;
        } else if ("DK".equals(account.getSavingsInterestType())) {
            type = context.getString(R.string.saving_redeem_saving_type_dk);
        } else if ("QK".equals(account.getSavingsInterestType())) {
            type = context.getString(R.string.saving_redeem_saving_type_qk);
        } else if ("MK".equals(account.getSavingsInterestType())) {
            type = context.getString(R.string.saving_redeem_saving_type_mk);
        }
        items.add(new DisplayItem(context.getString(R.string.saving_redeem_interest_period),
                type));
        // total amount at the end date
        if (("TELLER".equals(account.getChannel())) && isSpecialAccountClass(account.getAccountClass())) {

        } else {
            // The end-date total appears only for CK, and only when the account is not a
            // TELLER-channel account of a special class. For example, CK with channel TELLER and
            // class "vy23" shows neither this row nor the principal row.
            if (ck) { // only shown for CK
                items.add(new DisplayItem(context.getString(R.string.saving_redeem_total_amount_end_date),
                        FormatUtils.formatNumberString(FormatUtils.emptyIfNull(account.getTotalAmount()))));
            }
        }
        // principal amount
        if (!ck) { // not shown for CK
            // Every non-CK type gets the principal row, using the deposit amount as its value.
            items.add(new DisplayItem(context.getString(R.string.saving_redeem_principal_amount_end_date),
                    FormatUtils.formatNumberString(FormatUtils.emptyIfNull(account.getTdAmount()))));
        }
        // show interest summary
        showInterestSummary(account);

        // showInterestSummary has already sent its rows, so the received-amount list is filled
        // before the summary list.
        view.showSummary(items);
    }

    private void showInterestSummary(SavingsAccountDetail account) {
        // rate and accountingDate feed bound text, with null turned into an empty string.
        rate.set(FormatUtils.emptyIfNull(account.getRate()));
        accountingDate.set(FormatUtils.emptyIfNull(account.getAccountingDate()));

        List<DisplayItem> items = new ArrayList<>();

        // Flexible accounts replace the estimated-interest row with multiplesText, built from the
        // flex limit amount.
        if (!isFlexible.get()) {
            // estimated interest
            items.add(new DisplayItem(context.getString(R.string.saving_redeem_estimated_interest),
                    FormatUtils.formatNumberString(FormatUtils.emptyIfNull(account.getInterestExpect()))));
        } else {
            multiplesText.set(context.getString(R.string.saving_redeem_multiples,
                    FormatUtils.formatNumberString(FormatUtils.emptyIfNull(account.getFlexLimitAmount()))));
        }

        String type = account.getSavingsInterestType();
        boolean interest = false;
        boolean interestWithdrawal = false;
        boolean totalAmount = false;
        boolean periodTotalAmount = false;

        // A null accrued interest counts as 0, so no interest-received row is added.
        long accruedInterest = account.getAccruedInterest() == null ? 0 : account.getAccruedInterest();
        long withDrawAmount = 0;
        try {
            // A null or non-numeric regress amount makes parseLong throw, and the exception is
            // swallowed. withDrawAmount stays 0, which hides the withdrawal row.
            withDrawAmount = Long.parseLong(account.getTotalRegressAmount());
        } catch (Exception e) {
        }

        // CK shows only the redeem-date total. DK, QK and MK each add the interest and withdrawal
        // rows when those amounts are above 0; DK then adds the period total, while QK and MK add
        // the redeem-date total. Any other type adds nothing here. For example, DK with accrued
        // 1500 and regress "0" gives only the interest-received and period-total rows.
        if ("CK".equals(type)) {
            totalAmount = true;
        } else if ("DK".equals(type)) {
            if (accruedInterest > 0) interest = true;
            if (withDrawAmount > 0) interestWithdrawal = true;
            periodTotalAmount = true;
        } else if ("QK".equals(type)) {
            if (accruedInterest > 0) interest = true;
            if (withDrawAmount > 0) interestWithdrawal = true;
            totalAmount = true;
        } else if ("MK".equals(type)) {
            if (accruedInterest > 0) interest = true;
            if (withDrawAmount > 0) interestWithdrawal = true;
            totalAmount = true;
        }

        // received actual interest
        if (interest) {
            items.add(new DisplayItem(context.getString(R.string.saving_redeem_interest_received),
                    FormatUtils.formatLongObject(account.getAccruedInterest())));
        }
        // interest withdrawal
        if (interestWithdrawal) {
            items.add(new DisplayItem(context.getString(R.string.saving_redeem_interest_withdrawal),
                    FormatUtils.formatNumberString(FormatUtils.emptyIfNull(account.getTotalRegressAmount()))));
        }
        // total money receive on the monthly period
        if (periodTotalAmount) {
            // Through the else-if, periodTotalAmount takes precedence over totalAmount.
            items.add(new DisplayItem(context.getString(R.string.saving_redeem_total_money_receive),
                    FormatUtils.formatNumberString(account.getTotalAmountExpect())));
        }
        // total money receive on the redeem date
        else if (totalAmount) {
            // Flexible accounts never show the redeem-date total.
            if (!isFlexible.get()) {
                items.add(new DisplayItem(context.getString(R.string.saving_redeem_total_money_redeem_date),
                        FormatUtils.formatNumberString(account.getTotalAmountExpect())));
            }
        }

        view.showReceiveDetails(items);
    }

    private boolean isSpecialAccountClass(String accountClass) {
        // A null or empty class is never special.
        if (TextUtils.isEmpty(accountClass)) {
            return false;
        }

        // Upper-casing makes the match case-insensitive. Because && binds tighter than ||, a class
        // is special with a VY or NY prefix and a 22, 23 or 24 ending, or with a VM or NM prefix
        // and a 69 or 87 ending. For example, "ny24" is special and "VM22" is not.
        String accClass = accountClass.toUpperCase();
        if (
                (accClass.startsWith("VY") || accClass.startsWith("NY")) &&
                        (accClass.endsWith("22") || accClass.endsWith("23") || accClass.endsWith("24"))
                ||
                        (accClass.startsWith("VM") || accClass.startsWith("NM")) &&
                                (accClass.endsWith("69") || accClass.endsWith("87"))
        ) {
            return true;
        }

        return false;
    }
}
