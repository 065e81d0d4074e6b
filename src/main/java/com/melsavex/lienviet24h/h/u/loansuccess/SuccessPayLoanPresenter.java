/*
 * Builds the receipt shown after a loan payment or redemption from the LoanDetail alone, with no
 * network calls. The constructor runs initFields, which sets the title, a timestamp and a message
 * and footer chosen by UI type, then buildDetailRows, which pushes the rows to the view at once.
 * Rows depend first on whether the channel is "TELLER" and then on the UI type, which
 * LoanPaymentPresenter.showSuccessPage copies into the LoanDetail together with the amount and
 * source account link.
 */
package com.melsavex.lienviet24h.h.u.loansuccess;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.LoanPaymentDetail;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SuccessPayLoanPresenter implements PaymentPresenter {
    /**
     * Bound to the layout; title is fixed to the notify string, while message and footer depend on
     * the UI type.
     */
    public ObservableField<String> title;
    public ObservableField<String> message;
    public ObservableField<String> dateTime;
    public ObservableField<String> footerText;
    private Context context;
    private PaymentView view;
    /**
     * Every row and message is read from this object, so its UI type, amount and source account
     * link must be filled before construction.
     */
    private LoanDetail loanDetail;

    /**
     * SuccessPayLoanFragment builds it in initViews, and the view receives showDetails before this
     * constructor returns.
     */
    SuccessPayLoanPresenter(Context context, PaymentView view, LoanDetail loanDetail) {
        this.context = context;
        this.view = view;
        this.loanDetail = loanDetail;
        initFields();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Leaves the receipt the same way as the back key in SuccessPayLoanFragment.
     */
    public void c() {
        view.backToHome();
    }

    /**
     * Teller loans show customer name, account, rate and dates, then payment or redeem rows by UI
     * type; a teller loan with any other UI type gets only those five rows. Other channels start
     * with account and contract number and end with the source account. Every branch that ends
     * with the transfer-account row dereferences getSourceAccountLink, so a null link fails there.
     */
    private void buildDetailRows() {
        List<DisplayItem> detailItems = new ArrayList<>();
        DisplayItem customerName = new DisplayItem(context.getString(R.string.common_loan_customer_name),
                loanDetail.getCustomerName(), true);
        if ("TELLER".equals(loanDetail.getChannel())) {
            detailItems.add(customerName);
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_account), loanDetail.getAccountNo(), true));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanDetail.getInterestRate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_date_disbursed), loanDetail.getStartDate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanDetail.getExpireDate()));
            //Check UI type of loan
            if ("UIBank_LoansPayment".equals(loanDetail.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_pay_date), loanDetail.getCoreWorkingDate()));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_total_amount),
                        FormatUtils.formatLongObject(loanDetail.getPrincipalOutAmount())));

                // The offline payment result may be null; each paid-part row appears only when its
                // parsed value is above zero, and the after-payment balance only when the result
                // exists.
                LoanPaymentDetail outInfor = loanDetail.getPaymentOfflineResult();
                if (outInfor != null) {
                    if (AppUtils.parseIntSafe(outInfor.getPrinPaid()) > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_payable_origin),
                                FormatUtils.formatNumberString(outInfor.getPrinPaid())));
                    }
                    if (AppUtils.parseIntSafe(outInfor.getIntPaid()) > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_interest_payable),
                                FormatUtils.formatNumberString(outInfor.getIntPaid())));
                    }
                    if (AppUtils.parseIntSafe(outInfor.getPenPrinP()) > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount),
                                FormatUtils.formatNumberString(outInfor.getPenPrinP())));
                    }
                    if (AppUtils.parseIntSafe(outInfor.getPenIntP()) > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount),
                                FormatUtils.formatNumberString(outInfor.getPenIntP())));
                    }
                }
                // Paying at least the due amount shows the prepayment, fee and total rows; paying
                // less shows one row with the paid amount. Example: amount "5000000" against a due
                // 4000000 gives the breakdown, while "3000000" gives the single pay-amount row.
                if (AppUtils.parseLongSafe(loanDetail.getAmount()) >= loanDetail.getLoanPaymentAmount()) {
                    if (loanDetail.getLoanPrepaymentAmount() > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_pay_loan_pre_amount),
                                FormatUtils.formatLongObject(loanDetail.getLoanPrepaymentAmount())));
                    }
                    if (loanDetail.getFeeLoanPaymentAmount() > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.pay_loan_fee),
                                FormatUtils.formatLongObject(loanDetail.getFeeLoanPaymentAmount())));
                    }
                    detailItems.add(new DisplayItem(context.getString(R.string.common_loan_amount_total),
                            FormatUtils.formatLongObject(loanDetail.getTotalPayment()), true));
                } else {
                    detailItems.add(new DisplayItem(context.getString(R.string.common_loan_pay_amount), FormatUtils.formatNumberString(loanDetail.getAmount()), true));
                }

                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_account_transfer),
                        loanDetail.getSourceAccountLink().getAccountDesc()));
                if (outInfor != null) {
                    detailItems.add(new DisplayItem(context.getString(R.string.common_loan_amount_after_pay),
                            FormatUtils.formatNumberString(outInfor.getOutStand())));
                }
            } else if ("UIBank_LoansRedeem".equals(loanDetail.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_redeem_date),
                        loanDetail.getCoreWorkingDate()));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_total_amount),
                        FormatUtils.formatLongObject(loanDetail.getPrincipalOutAmount())));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_interest),
                        FormatUtils.formatLongObject(loanDetail.getAccruedAmount())));
                if (loanDetail.getLoanPrepaymentAmount() > 0) {
                    detailItems.add(new DisplayItem(context.getString(R.string.common_pay_loan_pre_amount),
                            FormatUtils.formatLongObject(loanDetail.getLoanPrepaymentAmount())));
                }
                if (loanDetail.getFeeLoanPaymentAmount() > 0) {
                    detailItems.add(new DisplayItem(context.getString(R.string.pay_loan_fee),
                            FormatUtils.formatLongObject(loanDetail.getFeeLoanPaymentAmount())));
                }

                // Redeem shows only the penalty parts of the offline result, and like the payment
                // branch skips them when the result is null or the parsed value is not above zero.
                LoanPaymentDetail outInfor = loanDetail.getPaymentOfflineResult();
                if (outInfor != null) {
                    if (AppUtils.parseIntSafe(outInfor.getPenPrinP()) > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount),
                                FormatUtils.formatNumberString(outInfor.getPenPrinP())));
                    }
                    if (AppUtils.parseIntSafe(outInfor.getPenIntP()) > 0) {
                        detailItems.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount),
                                FormatUtils.formatNumberString(outInfor.getPenIntP())));
                    }
                }
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_redeem_amount_total),
                        FormatUtils.formatLongObject(loanDetail.getRedeemAmount()), true));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_account_transfer),
                        loanDetail.getSourceAccountLink().getAccountDesc()));
            }
        } else {
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_account), loanDetail.getAccountNo(), true));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_contract_number), loanDetail.getContactNo()));
            if ("UIBank_LoansTranfer".equals(loanDetail.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_total_amount),
                        FormatUtils.formatLongObject(loanDetail.getPrincipalOutAmount())));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_outstanding),
                        FormatUtils.formatLongObject(calculateOutstanding())));
            } else if ("UIBank_LoansRedeem".equals(loanDetail.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_redeem_total_amount),
                        FormatUtils.formatNumberString("Chưa biết lấy giá trị nào")));
            }

            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_interest_rate), loanDetail.getInterestRate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_date_disbursed), loanDetail.getStartDate()));
            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_due_date), loanDetail.getExpireDate()));
            // The online pay and redeem dates are the device time when the receipt is built, not a
            // value from the LoanDetail.
            if ("UIBank_LoansTranfer".equals(loanDetail.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_pay_date),
                        FormatUtils.formatDisplayDate(Calendar.getInstance().getTimeInMillis())));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_pay_amount), FormatUtils.formatNumberString(loanDetail.getAmount()), true));
            } else if ("UIBank_LoansRedeem".equals(loanDetail.getUiType())) {
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_redeem_date_success),
                        FormatUtils.formatDisplayDate(Calendar.getInstance().getTimeInMillis())));
                detailItems.add(new DisplayItem(context.getString(R.string.common_loan_online_redeem_pay_amount_success),
                        FormatUtils.formatNumberString(loanDetail.getAmount()), true));
            }

            detailItems.add(new DisplayItem(context.getString(R.string.common_loan_account_transfer),
                    loanDetail.getSourceAccountLink().getAccountDesc()));
        }

        view.showDetails(detailItems);
    }

    /**
     * Adds the next principal, next main, penalty principal and penalty interest amounts; when the
     * paid amount exceeds that sum the excess is returned, otherwise the full principal
     * outstanding. Example: parts 600000, 300000, 50000 and 50000 sum to 1000000; paying 1500000
     * returns 500000, while paying 800000 or exactly 1000000 returns getPrincipalOutAmount().
     */
    private long calculateOutstanding() {
        long sum = loanDetail.getNextPrinAmount() + loanDetail.getNextMainAmount() +
                loanDetail.getPenaltyPrinAmount() + loanDetail.getPenaltyInterestAmount();
        long amount = AppUtils.parseLongSafe(loanDetail.getAmount());
        if (amount > sum)
            return amount - sum;
        else return loanDetail.getPrincipalOutAmount();
    }

    /**
     * The timestamp is taken once, at construction. Transfer and payment share the pay messages,
     * redeem gets its own, and any other UI type leaves message and footer null.
     */
    private void initFields() {
        title = new ObservableField<>(context.getString(R.string.common_notify));
        message = new ObservableField<>();
        dateTime = new ObservableField<>(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss"));
        footerText = new ObservableField<>();
        if ("UIBank_LoansTranfer".equals(loanDetail.getUiType()) || "UIBank_LoansPayment".equals(loanDetail.getUiType())) {
            message.set(context.getString(R.string.success_pay_loan));
            footerText.set(context.getString(R.string.pay_loan_info));
        } else if ("UIBank_LoansRedeem".equals(loanDetail.getUiType())) {
            message.set(context.getString(R.string.success_redeen_loan));
            footerText.set(context.getString(R.string.redeem_loan_info));
        }

        // Rows are built last, after the observable fields exist, and reach the view during
        // construction.
        buildDetailRows();
    }
}
