/*
 * Drives the loan payment or redemption confirmation. On construction it picks the title and
 * button text from the loan's UI type and pushes label/value rows to the view. confirm sends an
 * init-payment request, and InitPaymentCallback either calls submitPayment directly or opens the
 * OTP screen. The OTP screen's code returns through OtpMessageReceiver and confirmWithOtp into
 * submitPayment. The init step fills loanAccount, loanInterest and transId, which the payment
 * request reuses, so a payment must follow a successful init. On the OTP path, loading, timer and
 * screen control go out as local broadcasts with fixed action names, and stop clears pending
 * subscriptions.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanContract;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.LoanInterest;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.LoanTransferRequest;
import com.melsavex.lienviet24h.request.LoanTransferInitRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.u.loansuccess.SuccessPayLoanFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoanConfirmPresenter implements LoanConfirmContract {
    private ApiGatewayF service;
    /**
     * Holds the init and payment subscriptions so stop can cancel them. clear unsubscribes them
     * but leaves the container usable for later requests.
     */
    private CompositeSubscription disposables;

    private Context context;
    /**
     * Created in requestInitPayment and reused unchanged by submitPayment, so both requests carry
     * the same loan account and interest. It is null until confirm has run.
     */
    private LoanContract loanAccount;
    private LoanInterest loanInterest;

    /**
     * Observable fields read by the layout binding. They stay empty when the UI type matches none
     * of the three checked values.
     */
    public ObservableField<String> title;
    public ObservableField<String> buttonText;

    /**
     * Package-visible so the callbacks can hide loading, open the OTP screen and navigate through
     * it.
     */
    LoanConfirmView view;
    /**
     * Shared with LoanPaymentCallback, which writes the payment result into it before the success
     * screen is built from it.
     */
    LoanDetail loanInfo;

    /**
     * Set by InitPaymentCallback from the init response and sent in the payment request header to
     * tie the payment to that init.
     */
    String transId;

    /**
     * Runs initState at once, so context, view and loanInfo must be non-null here. The view
     * receives its detail rows during construction.
     */
    LoanConfirmPresenter(Context context, LoanConfirmView view, LoanDetail loanInfo) {
        this.context = context;
        this.view = view;
        this.loanInfo = loanInfo;

        initState();
    }

    /**
     * Used on the OTP path after the payment answers. It undoes showLoadingAndPauseTimer by hiding
     * the OTP screen's loading and restarting its countdown.
     */
    final void hideLoadingAndResumeOtp() {
        Intent intentHideLoading = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentHideLoading);
        resumeOtpTimer();
    }

    private void initState() {
        service = ApiGatewayF.getInstance();
        disposables = new CompositeSubscription();

        title = new ObservableField<>();
        buttonText = new ObservableField<>();

        // "UIBank_LoansTranfer" and "UIBank_LoansPayment" share the pay wording and
        // "UIBank_LoansRedeem" gets the redeem wording. Any other type leaves both fields unset.
        if ("UIBank_LoansTranfer".equals(loanInfo.getUiType())
            || "UIBank_LoansPayment".equals(loanInfo.getUiType())) {
            title.set(context.getString(R.string.confirm_pay_loan_title));
            buttonText.set(context.getString(R.string.common_pay_loan));
        } else if ("UIBank_LoansRedeem".equals(loanInfo.getUiType())) {
            title.set(context.getString(R.string.confirm_redeem_loan_title));
            buttonText.set(context.getString(R.string.common_redeem_loan));
        }

        // Built last so the list sees the same loanInfo the labels were chosen from.
        buildDetailList();
    }

    /**
     * Shows loading and builds the init request from loanInfo, then subscribes to it. The loan
     * account and interest objects created here are kept in fields for submitPayment.
     */
    private void requestInitPayment() {
        view.showLoading();

        // Common transfer data.
        loanAccount = new LoanContract();
        loanAccount.setLoanAccountNo(loanInfo.getAccountNo());
        loanAccount.setLoanContractCode(loanInfo.getContactNo());
        loanAccount.setCifNo(loanInfo.getCifNo());

        loanInterest = new LoanInterest();
        // The accrued amount is sent as its String.valueOf form.
        loanInterest.setLoanInterestAmount(String.valueOf(loanInfo.getAccruedAmount()));

        LoanTransferInitRequest body = new LoanTransferInitRequest();
        // Source account number, channel, category and source fields all come from the loan's
        // source account link, which must be non-null here.
        body.setTransAccountNo(loanInfo.getSourceAccountLink().getSourceObjectNumber());
        body.setAmount(loanInfo.getAmount());
        body.setLoanChannel(loanInfo.getChannel());
        body.setLoanAccount(loanAccount);
        body.setLoanTransfer(loanInterest);

        body.getHeader().setCategoryCode(loanInfo.getCategoryCode());
        body.getHeader().setSourceType(loanInfo.getSourceAccountLink().getSourceType());
        body.getHeader().setSourceId(loanInfo.getSourceAccountLink().getSourceId());

        // Only the transfer and redeem types set a transaction type here, "PL" or "RL".
        // "UIBank_LoansPayment" and other types set none. submitPayment repeats the same choice so
        // both requests agree.
        if ("UIBank_LoansTranfer".equals(loanInfo.getUiType())) {
            body.getHeader().setTransactionType("PL");
        } else if ("UIBank_LoansRedeem".equals(loanInfo.getUiType())) {
            body.getHeader().setTransactionType("RL");
        }

        // Build transfer params.
        String transferParams = CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, body,
                loanInfo.getSourceAccountLink().getSourceObjectNumber(),
                loanInfo.getAmount());
        // Computed only after the body and its header are filled, since the body itself is passed
        // in, together with the source account number and amount.
        body.setTransferParams(transferParams);

        RequestEnvelope<LoanTransferInitRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        // Names this call "loanInitPaymentLoan". The payment call in submitPayment uses
        // "loanPaymentLoan".
        request.setClientHeaderField("loanInitPaymentLoan");

        // InitPaymentCallback stores transId and decides between direct payment and the OTP
        // screen.
        Subscription subs = service.initPayment(request)
                .subscribe(new InitPaymentCallback(this));
        // Tracked so stop can cancel it if the screen stops before the response arrives.
        disposables.add(subs);
    }

    /**
     * Asks the OTP screen to pause its countdown. resumeOtpTimer reverses it.
     */
    private void pauseOtpTimer() {
        Intent intentPauseOtp = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentPauseOtp);
    }

    private void resumeOtpTimer() {
        Intent intentResumeOtp = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentResumeOtp);
    }

    /**
     * Sent only when an OTP was entered. The OTP screen then shows loading and freezes its
     * countdown while the payment runs.
     */
    private void showLoadingAndPauseTimer() {
        Intent intentShowLoading = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentShowLoading);
        pauseOtpTimer();
    }

    /**
     * Opens the success screen for this loanInfo. By then LoanPaymentCallback has stored the
     * payment result on it.
     */
    final void navigateToNextScreen() {
        BaseFragment fragment = SuccessPayLoanFragment.newInstance(loanInfo);
        view.navigateToFragment(fragment, null);
    }

    /**
     * Rows go in a fixed order: customer name first, then a block chosen by channel and UI type,
     * and the source account last. The TELLER channel shows account, both contracts, outstanding,
     * rate and dates, then a payment or redeem breakdown. Every other channel uses the online
     * labels and today's date.
     */
    private void buildDetailList() {
        List<DisplayItem> items = new ArrayList<>();

        // Common items.
        final DisplayItem customerName = new DisplayItem(
                context.getString(R.string.common_loan_customer_name),
                loanInfo.getCustomerName(), true);
        items.add(customerName);

        // Build detail list items according to channel and type.
        if ("TELLER".equals(loanInfo.getChannel())) {
            final DisplayItem loanAccount = new DisplayItem(
                    context.getString(R.string.common_loan_account),
                    loanInfo.getAccountNo(), true);
            items.add(loanAccount);

            final DisplayItem contractCredit = new DisplayItem(
                    context.getString(R.string.common_loan_credit_contract),
                    loanInfo.getContactNo());
            items.add(contractCredit);

            final DisplayItem contractDebt = new DisplayItem(
                    context.getString(R.string.common_loan_debt_contract),
                    loanInfo.getAltAccNo());
            items.add(contractDebt);

            final DisplayItem totalDebt = new DisplayItem(
                    context.getString(R.string.common_loan_outstanding),
                    FormatUtils.formatLongObject(loanInfo.getPrincipalOutAmount()));
            items.add(totalDebt);

            final DisplayItem rate = new DisplayItem(
                    context.getString(R.string.common_loan_interest_rate),
                    loanInfo.getInterestRate());
            items.add(rate);

            final DisplayItem dateReceiver = new DisplayItem(
                    context.getString(R.string.common_loan_date_disbursed),
                    loanInfo.getStartDate());
            items.add(dateReceiver);

            final DisplayItem dateExpired = new DisplayItem(
                    context.getString(R.string.common_loan_due_date),
                    loanInfo.getExpireDate());
            items.add(dateExpired);

            // The payment breakdown depends on whether the entered amount reaches the amount due.
            if ("UIBank_LoansPayment".equals(loanInfo.getUiType())) {
                final DisplayItem dateRedeem = new DisplayItem(
                        context.getString(R.string.common_loan_pay_date),
                        loanInfo.getCoreWorkingDate());
                items.add(dateRedeem);
                // The amount is a string parsed to a long and compared with the amount due. For
                // example, "5000000" against 4000000 takes the covered branch, and "3000000"
                // against 4000000 takes the shortfall branch.
                if (AppUtils.parseLongSafe(loanInfo.getAmount()) >= loanInfo.getLoanPaymentAmount()) {
                    // Covered with no prepayment and no fee: only the entered amount is shown.
                    // Otherwise the entered amount is followed by each positive extra and then the
                    // total payment from getTotalPayment.
                    if (loanInfo.getLoanPrepaymentAmount() == 0 && loanInfo.getFeeLoanPaymentAmount() == 0) {
                        final DisplayItem amount = new DisplayItem(
                                context.getString(R.string.common_loan_pay_amount),
                                FormatUtils.formatNumberString(loanInfo.getAmount()), true);
                        items.add(amount);
                    } else {
                        final DisplayItem amount = new DisplayItem(
                                context.getString(R.string.common_loan_pay_amount),
                                FormatUtils.formatNumberString(loanInfo.getAmount()));
                        items.add(amount);

                        if (loanInfo.getLoanPrepaymentAmount() > 0) {
                            final DisplayItem preAmount = new DisplayItem(
                                    context.getString(R.string.common_pay_loan_pre_amount),
                                    FormatUtils.formatLongObject(loanInfo.getLoanPrepaymentAmount()));
                            items.add(preAmount);
                        }
                        if (loanInfo.getFeeLoanPaymentAmount() > 0) {
                            final DisplayItem feeAmount = new DisplayItem(
                                    context.getString(R.string.pay_loan_fee),
                                    FormatUtils.formatLongObject(loanInfo.getFeeLoanPaymentAmount()));
                            items.add(feeAmount);
                        }
                        final DisplayItem amountTotal = new DisplayItem(
                                context.getString(R.string.common_loan_amount_total),
                                FormatUtils.formatLongObject(loanInfo.getTotalPayment()), true);
                        items.add(amountTotal);
                    }
                } else {
                    // Shortfall: the amount due is shown above the smaller entered amount, so both
                    // values are visible.
                    final DisplayItem amountNeed = new DisplayItem(
                            context.getString(R.string.common_loan_need_pay_amount),
                            FormatUtils.formatLongObject(loanInfo.getLoanPaymentAmount()), true);
                    items.add(amountNeed);

                    final DisplayItem amount = new DisplayItem(
                            context.getString(R.string.common_loan_pay_amount),
                            FormatUtils.formatNumberString(loanInfo.getAmount()), true);
                    items.add(amount);
                }
            } else if ("UIBank_LoansRedeem".equals(loanInfo.getUiType())) {
                final DisplayItem dateRedeem = new DisplayItem(
                        context.getString(R.string.common_loan_redeem_date),
                        loanInfo.getCoreWorkingDate());
                items.add(dateRedeem);

                final DisplayItem redeemAmount = new DisplayItem(
                        context.getString(R.string.common_loan_outstanding),
                        FormatUtils.formatLongObject(loanInfo.getPrincipalOutAmount()));
                items.add(redeemAmount);

                final DisplayItem interestAmount = new DisplayItem(
                        context.getString(R.string.common_loan_interest),
                        FormatUtils.formatLongObject(loanInfo.getAccruedAmount()));
                items.add(interestAmount);

                if (loanInfo.getLoanPrepaymentAmount() > 0) {
                    final DisplayItem preAmount = new DisplayItem(
                            context.getString(R.string.common_pay_loan_pre_amount),
                            FormatUtils.formatLongObject(loanInfo.getLoanPrepaymentAmount()));
                    items.add(preAmount);
                }
                if (loanInfo.getFeeLoanPaymentAmount() > 0) {
                    final DisplayItem feeAmount = new DisplayItem(
                            context.getString(R.string.pay_loan_fee),
                            FormatUtils.formatLongObject(loanInfo.getFeeLoanPaymentAmount()));
                    items.add(feeAmount);
                }
                // Each optional charge row appears only when its amount is above zero, so zero and
                // negative amounts add no row.
                if (loanInfo.getPenaltyPrinAmount() > 0) {
                    final DisplayItem prinAmount = new DisplayItem(
                            context.getString(R.string.common_loan_penalty_prinamount),
                            FormatUtils.formatLongObject(loanInfo.getPenaltyPrinAmount()));
                    items.add(prinAmount);
                }
                if (loanInfo.getPenaltyInterestAmount() > 0) {
                    final DisplayItem intAmount = new DisplayItem(
                            context.getString(R.string.common_loan_penalty_interest_amount),
                            FormatUtils.formatLongObject(loanInfo.getPenaltyInterestAmount()));
                    items.add(intAmount);
                }

                // The total is taken from getRedeemAmount as given. It is not summed from the rows
                // above.
                final DisplayItem amountTotal = new DisplayItem(
                        context.getString(R.string.common_loan_redeem_amount),
                        FormatUtils.formatLongObject(loanInfo.getRedeemAmount()), true);
                items.add(amountTotal);
            }
        } else {
            final DisplayItem loanAccount = new DisplayItem(
                    context.getString(R.string.common_loan_online_account),
                    loanInfo.getAccountNo(), true);
            items.add(loanAccount);

            final DisplayItem contract = new DisplayItem(
                    context.getString(R.string.common_loan_online_contract_number),
                    loanInfo.getContactNo());
            items.add(contract);

            final DisplayItem debtAmount = new DisplayItem(
                    context.getString(R.string.common_loan_online_total_amount),
                    FormatUtils.formatLongObject(loanInfo.getPrincipalOutAmount()));
            items.add(debtAmount);

            final DisplayItem rate = new DisplayItem(
                    context.getString(R.string.common_loan_online_interest_rate),
                    loanInfo.getInterestRate());
            items.add(rate);

            final DisplayItem dateReceiver = new DisplayItem(
                    context.getString(R.string.common_loan_online_date_disbursed),
                    loanInfo.getStartDate());
            items.add(dateReceiver);

            final DisplayItem dateExpired = new DisplayItem(
                    context.getString(R.string.common_loan_online_due_date),
                    loanInfo.getExpireDate());
            items.add(dateExpired);

            // Online channel: the pay or redeem date is the device's current date when the list is
            // built. The teller branch uses the core working date instead.
            if ("UIBank_LoansTranfer".equals(loanInfo.getUiType())) {
                final DisplayItem datePay = new DisplayItem(
                        context.getString(R.string.common_loan_online_pay_date),
                        FormatUtils.formatDisplayDate(Calendar.getInstance().getTimeInMillis()));
                items.add(datePay);

                final DisplayItem amount = new DisplayItem(
                        context.getString(R.string.common_loan_online_pay_amount),
                        FormatUtils.formatNumberString(loanInfo.getAmount()), true);
                items.add(amount);
            } else if ("UIBank_LoansRedeem".equals(loanInfo.getUiType())) {
                final DisplayItem dateRedeem = new DisplayItem(
                        context.getString(R.string.common_loan_online_redeem_date),
                        FormatUtils.formatDisplayDate(Calendar.getInstance().getTimeInMillis()));
                items.add(dateRedeem);

                final DisplayItem amoutRedeem = new DisplayItem(
                        context.getString(R.string.common_loan_online_redeem_pay_amount),
                        FormatUtils.formatNumberString(loanInfo.getAmount()), true);
                items.add(amoutRedeem);
            }
        }

        // Common transfer account item.
        final DisplayItem accountTransfer = new DisplayItem(
                context.getString(R.string.common_loan_account_transfer),
                loanInfo.getSourceAccountLink().getAccountDesc());
        // Appended for every channel and type, so the source account is always the final row.
        items.add(accountTransfer);

        // Called from the constructor, so it reaches the view before the fragment's initData has
        // run.
        view.showDetails(items);
    }

    /**
     * Asks the OTP screen to close, then opens the success screen.
     */
    final void closeOtpScreen() {
        Intent hideOtpScreen = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(hideOtpScreen);
        navigateToNextScreen();
    }

    /**
     * Does nothing here; all setup happens in the constructor.
     */
    @Override
    public void start() {

    }

    public void goBack() {
        view.navigateBack();
    }

    /**
     * Called from the submit button. It starts the init request, not the payment; the payment
     * follows in InitPaymentCallback or after the OTP.
     */
    public void confirm() {
        requestInitPayment();
    }

    /**
     * Receives the code typed on the OTP screen through OtpMessageReceiver.
     */
    public void confirmWithOtp(String data) {
        submitPayment(data);
    }

    /**
     * Cancels pending requests so their callbacks no longer reach the view after stop.
     */
    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Sends the error code and message to the OTP screen as extras "form-type" and "item". It then
     * broadcasts "notify-clear-otp" to empty the entered code so the user can retry.
     */
    final void showOtpMessage(String errorCode, String errorMessage) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", errorMessage);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent intentClearOtp = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentClearOtp);
    }

    /**
     * The otp is null on the direct path from InitPaymentCallback and holds the entered code on
     * the OTP path. The request reuses loanAccount, loanInterest and transId from the init step,
     * so it must not run before init has succeeded.
     */
    final void submitPayment(String otp) {
        // Only the OTP path drives the OTP screen's loading. On the direct path the loading shown
        // in requestInitPayment is still visible.
        boolean hasOtp = !TextUtils.isEmpty(otp);
        if (hasOtp) {
            showLoadingAndPauseTimer();
        }

        LoanTransferRequest body = new LoanTransferRequest();
        body.setTransAccountNo(loanInfo.getSourceAccountLink().getSourceObjectNumber());
        body.setAmount(loanInfo.getAmount());
        body.setLoanChannel(loanInfo.getChannel());
        // Null or empty on the direct path.
        body.setOtp(otp);
        body.setLoanAccount(loanAccount);
        body.setLoanTransfer(loanInterest);

        body.getHeader().setCategoryCode(loanInfo.getCategoryCode());
        body.getHeader().setSourceType(loanInfo.getSourceAccountLink().getSourceType());
        body.getHeader().setSourceId(loanInfo.getSourceAccountLink().getSourceId());

        if ("UIBank_LoansTranfer".equals(loanInfo.getUiType())) {
            body.getHeader().setTransactionType("PL");
        } else if ("UIBank_LoansRedeem".equals(loanInfo.getUiType())) {
            body.getHeader().setTransactionType("RL");
        }

        // Carries the init transaction id so the payment matches that init.
        body.getHeader().setTransId(transId);

        RequestEnvelope<LoanTransferRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("loanPaymentLoan");

        // The same otp goes to LoanPaymentCallback, which uses its emptiness to choose between
        // OTP-screen and direct handling.
        Subscription subs = service.payLoan(request)
                .subscribe(new LoanPaymentCallback(this, otp));
        disposables.add(subs);
    }

    /**
     * With a non-empty code, handleBusinessError runs first, and when it returns false no message
     * is shown here. A null or empty code always shows the message on this view.
     */
    final void showError(String errorCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorCode)) {
            if (!NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
                return;
            }
        }

        view.showMessage(errorMessage);
    }
}
