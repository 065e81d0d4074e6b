/*
 * Drives the confirm step for a credit card loan, either a payment ("UICreditCardLoan_Payment") or
 * a redemption ("UICreditCardLoan_Redeem"). On construction it sets the title and button text and
 * pushes a list of detail rows to the view. Confirming takes two requests. The init call's
 * InitPaymentCallback stores transactionId and then either confirms at once or opens the OTP
 * screen. The confirm call's ConfirmPaymentCallback stores transactionResult and opens
 * LoanSuccessFragment. While the OTP screen is up, the presenter reaches it only through local
 * broadcasts for loading, timer, messages and closing. Every request subscription goes into one
 * CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.LoanPaymentInfo;
import com.melsavex.lienviet24h.loan.success.LoanSuccessFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class ConfirmLoanPresenterImpl implements ConfirmLoanPresenter {

    /**
     * Used for string lookups and for LocalBroadcastHelper; the fragment passes its parent
     * navigator here.
     */
    private Context context;
    private LoanDetail loanInfo;
    private ApiGatewayF repository;
    private CompositeSubscription subscriptions;
    /**
     * Set by InitPaymentCallback from the init response and sent back as the header's transId in
     * submitConfirm.
     */
    String transactionId;
    /**
     * Set by ConfirmPaymentCallback; navigateToResult does nothing while it is null.
     */
    LoanPaymentInfo transactionResult;
    ConfirmLoanView view;
    /**
     * Bound in the layout through binding.setViewModel; both stay empty when uiType matches
     * neither loan type.
     */
    public ObservableField<String> titleText, buttonLabel;

    ConfirmLoanPresenterImpl(Context context, ConfirmLoanView view, LoanDetail info) {
        this.context = context;
        this.view = view;
        this.loanInfo = info;
        initialize();
    }

    /**
     * The order matters: the observable fields must exist before they are set, and
     * buildLoanInfoList runs last because it calls straight into the view during construction.
     */
    private void initialize() {
        this.repository = ApiGatewayF.getInstance();
        this.subscriptions = new CompositeSubscription();
        titleText = new ObservableField<>();
        buttonLabel = new ObservableField<>();

        if ("UICreditCardLoan_Payment".equals(loanInfo.getUiType())) {
            titleText.set(context.getString(R.string.confirm_pay_loan_title));
            buttonLabel.set(context.getString(R.string.common_pay_loan));
        } else if ("UICreditCardLoan_Redeem".equals(loanInfo.getUiType())) {
            titleText.set(context.getString(R.string.confirm_redeem_loan_title));
            buttonLabel.set(context.getString(R.string.common_redeem_loan));
        }

        buildLoanInfoList();
    }

    @Override
    public void start() {
    }

    /**
     * The message goes to the view when there is no error code, or when
     * NavigationHelper.handleBusinessError returns true for the code; if it returns false, nothing
     * is shown here.
     */
    final void showMessage(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }

    /**
     * Used only on the OTP path; it closes the OTP screen first and then opens the result screen.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        navigateToResult();
    }

    /**
     * Copies the loan type, the source account description and the entered amount onto the server
     * result before handing it to LoanSuccessFragment.
     */
    final void navigateToResult() {
        if (transactionResult != null) {
            transactionResult.setUiType(loanInfo.getUiType());
            transactionResult.setAccountDes(loanInfo.getSourceAccountLink().getAccountDesc());
            transactionResult.setInputAmount(loanInfo.getAmount());
            view.openFragment(LoanSuccessFragment.newInstance(transactionResult), null);
        }
    }

    /**
     * Sends the error code and message to the OTP screen under the "form-type" and "item" extras,
     * then asks that screen to clear the entered code.
     */
    final void showOtpMessage(String errorCode, String errorMessage) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", errorMessage);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearOtpIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearOtpIntent);
    }

    /**
     * The OTP-path counterpart of view.hideLoading: it hides the OTP screen's loading and resumes
     * its timer, undoing showLoadingBroadcast.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    /**
     * Pauses the OTP screen's timer for as long as the confirm request is in flight.
     */
    private void showLoadingBroadcast() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Every list starts with the customer name and ends with the source account description, and
     * the rows between depend on uiType; an unknown uiType yields just those two rows.
     */
    private void buildLoanInfoList() {
        List<DisplayItem> itemList = new ArrayList<>();

        itemList.add(new DisplayItem(context.getString(R.string.common_loan_customer_name), loanInfo.getCustomerName(), true));

        if ("UICreditCardLoan_Payment".equals(loanInfo.getUiType())) {
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanInfo.getInterestRate()));
            itemList.add(new DisplayItem(context.getString(R.string.loan_info_outstanding), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getPrincipalOutAmount()))));
            itemList.add(new DisplayItem(context.getString(R.string.confirm_open_loan_open_date), loanInfo.getStartDate()));
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanInfo.getExpireDate()));
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_pay_date), loanInfo.getCoreWorkingDate()));

            // Entered amount minus the amount due; a positive value is an early repayment
            long diffAmount = AppUtils.parseLongSafe(loanInfo.getAmount()) - loanInfo.getPaymentAmount();
            // Example: amount "1500000" with payment amount 1000000 gives diffAmount 500000, so
            // three rows show 1000000 due, 500000 paid early and 1500000 in total, with the total
            // flagged true.
            if (diffAmount > 0) {
                itemList.add(new DisplayItem(context.getString(R.string.common_loan_need_pay_amount), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getPaymentAmount()))));
                itemList.add(new DisplayItem(context.getString(R.string.common_pay_loan_pre_amount), FormatUtils.formatLongObject(Long.valueOf(AppUtils.parseLongSafe(loanInfo.getAmount()) - loanInfo.getPaymentAmount()))));
                itemList.add(new DisplayItem(context.getString(R.string.common_loan_pay_amount_total), FormatUtils.formatNumberString(loanInfo.getAmount()), true));
            } else {
                // With amount "800000", diffAmount is -200000, so the due row is flagged and
                // another row shows the 800000 entered; when the two amounts are equal, only the
                // due row appears.
                itemList.add(new DisplayItem(context.getString(R.string.common_loan_need_pay_amount), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getPaymentAmount())), true));
                if (diffAmount < 0) {
                    itemList.add(new DisplayItem(context.getString(R.string.common_loan_pay_amount), FormatUtils.formatNumberString(loanInfo.getAmount()), true));
                }
            }
        } else if ("UICreditCardLoan_Redeem".equals(loanInfo.getUiType())) {
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_online_total_amount), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getFinanceAmount()))));
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanInfo.getInterestRate()));
            itemList.add(new DisplayItem(context.getString(R.string.confirm_open_loan_open_date), loanInfo.getStartDate()));
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanInfo.getExpireDate()));
            itemList.add(new DisplayItem(context.getString(R.string.saving_redeem_date), loanInfo.getCoreWorkingDate()));
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_outstanding), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getPrincipalOutAmount()))));
            itemList.add(new DisplayItem(context.getString(R.string.common_loan_interest), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getAccruedAmount()))));

            // Penalty rows appear only for amounts above zero, while the redeem amount row always
            // closes the redeem section.
            if (loanInfo.getPenaltyPrinAmount() > 0) {
                itemList.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getPenaltyPrinAmount()))));
            }
            if (loanInfo.getPenaltyInterestAmount() > 0) {
                itemList.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getPenaltyInterestAmount()))));
            }

            itemList.add(new DisplayItem(context.getString(R.string.common_loan_redeem_amount), FormatUtils.formatLongObject(Long.valueOf(loanInfo.getRedeemAmount())), true));
        }

        itemList.add(new DisplayItem(context.getString(R.string.common_loan_account_transfer), loanInfo.getSourceAccountLink().getAccountDesc()));
        view.showLoanDetails(itemList);
    }

    public void goBack() {
        view.goBack();
    }

    public void confirmPayment() {
        startInitPayment();
    }

    private void startInitPayment() {
        // Normally InitPaymentCallback hides this loading; on the status "0" path it stays up
        // until ConfirmPaymentCallback hides it.
        view.showLoading();
        AccountAmountOtpRequest request = new AccountAmountOtpRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(loanInfo.getCategoryCode());
        request.getHeader().setSourceType(loanInfo.getSourceAccountLink().getSourceType());
        request.getHeader().setSourceId(loanInfo.getSourceAccountLink().getSourceId());
        request.setCifNo(loanInfo.getCifNo());
        request.setAccountNo(loanInfo.getAccountNo());
        request.setInputAmount(loanInfo.getAmount());

        if ("UICreditCardLoan_Payment".equals(loanInfo.getUiType())) {
            request.getHeader().setTransactionType("PL");
        } else if ("UICreditCardLoan_Redeem".equals(loanInfo.getUiType())) {
            request.getHeader().setTransactionType("RL");
        }

        // Built only after every header field and the amount are set, since request.createHeader()
        // and the getters are read at this moment; the result is stored back through
        // setHeaderField.
        String cacheKey = CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context,
                request,
                request.getCifNo(),
                request.createHeader(),
                request.getInputAmount()
        );
        request.setHeaderField(cacheKey);

        RequestEnvelope<AccountAmountOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // Names the init operation; submitConfirm uses "cclConfirmPaymentLoanAccount" for the
        // second step.
        envelope.setClientHeaderField("cclInitPaymentLoanAccount");

        Subscription subscription = repository
                .initPaymentLoanAccount(envelope)
                .subscribe(new InitPaymentCallback(this));
        // Kept so that stop can unsubscribe from the request if the screen stops first.
        subscriptions.add(subscription);
    }

    public void confirmWithOtp(String otpCode) {
        submitConfirm(otpCode);
    }

    /**
     * A null or empty otpCode marks the direct path from InitPaymentCallback: no OTP screen is
     * shown, so no loading broadcast is sent and the fragment's own loading stays up.
     */
    final void submitConfirm(String otpCode) {
        if (!TextUtils.isEmpty(otpCode)) {
            showLoadingBroadcast();
        }

        AccountAmountOtpRequest request = new AccountAmountOtpRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(loanInfo.getCategoryCode());
        request.getHeader().setSourceType(loanInfo.getSourceAccountLink().getSourceType());
        request.getHeader().setSourceId(loanInfo.getSourceAccountLink().getSourceId());
        // Ties this confirm request to the transaction started by the init request.
        request.getHeader().setTransId(transactionId);
        request.setCifNo(loanInfo.getCifNo());
        request.setAccountNo(loanInfo.getAccountNo());
        request.setOtp(otpCode);
        request.setInputAmount(loanInfo.getAmount());

        if ("UICreditCardLoan_Payment".equals(loanInfo.getUiType())) {
            request.getHeader().setTransactionType("PL");
        } else if ("UICreditCardLoan_Redeem".equals(loanInfo.getUiType())) {
            request.getHeader().setTransactionType("RL");
        }

        // The same key inputs as the init step, with the OTP added as the last suffix.
        String cacheKey = CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context,
                request,
                request.getCifNo(),
                request.createHeader(),
                request.getInputAmount(),
                request.getOtp()
        );
        request.setHeaderField(cacheKey);

        RequestEnvelope<AccountAmountOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("cclConfirmPaymentLoanAccount");

        Subscription subscription = repository
                .confirmPaymentLoanAccount(envelope)
                .subscribe(new ConfirmPaymentCallback(this, otpCode));
        subscriptions.add(subscription);
    }

    @Override
    public void stop() {
        // clear unsubscribes every pending request but, unlike unsubscribe, leaves the composite
        // usable for later requests.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}
