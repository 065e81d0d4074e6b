/*
 * Builds the header texts and the detail rows for the loan result screen from either an opened
 * loan or a payment transaction. The constructor does all the work: initData fills the four
 * observable fields, then buildInfoList assembles the rows and passes them to the view, so the
 * view must accept showInfo during construction. An opened loan takes precedence when both inputs
 * are given. A transaction whose UI type matches neither case keeps an empty subtitle and info
 * text, and gets only the customer name row.
 */
package com.melsavex.lienviet24h.loan.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanPaymentInfo;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoanSuccessPresenterImpl implements LoanSuccessPresenter {

    private Context context;

    private LoanSuccessView view;

    private LoanProductResponse loanAccount;

    private LoanPaymentInfo transaction;

    /**
     * Bound by data binding and created in initData, so they are non-null once the constructor
     * returns.
     */
    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> currentTime;
    public ObservableField<String> infoText;

    LoanSuccessPresenterImpl(Context context, LoanSuccessView view, LoanProductResponse loanAccount, LoanPaymentInfo transaction) {
        this.context = context;
        this.view = view;
        this.loanAccount = loanAccount;
        this.transaction = transaction;
        // Called last so that context, view and inputs are set before the texts and rows are
        // built.
        initData();
    }

    /**
     * Xu ly build cac thong tin chi tiet
     */
    private void buildInfoList() {
        // A fresh list is built on each call, and the view receives it even when it is empty, as
        // when both inputs are null.
        List<DisplayItem> items = new ArrayList<>();
        if (loanAccount != null) {
            // The three-argument DisplayItem form is used only for the customer name row and the
            // paid or redeemed total row.
            items.add(new DisplayItem(context.getString(R.string.common_loan_customer_name_full), loanAccount.getFullName(), true));
            items.add(new DisplayItem(context.getString(R.string.common_loan_online_total_amount), FormatUtils.formatNumberString(loanAccount.getInputLoan())));
            items.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanAccount.getInterestRate()));
            items.add(new DisplayItem(context.getString(R.string.confirm_open_loan_open_date), loanAccount.getOpenDate()));
            items.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanAccount.getDueDate()));
            items.add(new DisplayItem(context.getString(R.string.common_loan_account_receive_money), loanAccount.getCreditSourceDes()));
            items.add(new DisplayItem(context.getString(R.string.common_loan_account_pay), loanAccount.getDebitSourceDes()));
            items.add(new DisplayItem(context.getString(R.string.confirm_open_loan_use_loan), loanAccount.getLoanPurposeSelected().getName()));
        } else if (transaction != null) {
            items.add(new DisplayItem(context.getString(R.string.common_loan_customer_name), transaction.getCustomerName(), true));
            // Payment shows amounts before and after the payment and lists each cost component
            // only when it is positive; for example, interest 0 and penalty 5000 give a penalty
            // row but no interest row.
            if ("UICreditCardLoan_Payment".equals(transaction.getUiType())) {
                items.add(new DisplayItem(context.getString(R.string.common_loan_total_amount), FormatUtils.formatNumberString(transaction.getLoanAmountBeforePayment())));
                if (transaction.getPaymentPrintAmount() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_loan_payable_origin), FormatUtils.formatLongObject(transaction.getPaymentPrintAmount())));
                }
                if (transaction.getIntPaid() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_loan_interest_payable), FormatUtils.formatLongObject(transaction.getIntPaid())));
                }
                if (transaction.getPenPrinP() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount), FormatUtils.formatLongObject(transaction.getPenPrinP())));
                }
                if (transaction.getPentIntP() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount), FormatUtils.formatLongObject(transaction.getPentIntP())));
                }
                if (transaction.getPrepaid() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_pay_loan_pre_amount), FormatUtils.formatLongObject(transaction.getPrepaid())));
                }
                // The total paid comes from the entered input amount via formatNumberString, while
                // the component rows use formatLongObject.
                items.add(new DisplayItem(context.getString(R.string.common_loan_pay_amount_total), FormatUtils.formatNumberString(transaction.getInputAmount()), true));
                items.add(new DisplayItem(context.getString(R.string.common_loan_account_transfer), transaction.getAccountDes()));
                items.add(new DisplayItem(context.getString(R.string.common_loan_amount_after_pay), FormatUtils.formatNumberString(transaction.getLoanAmountAfterPayment())));
            } else if ("UICreditCardLoan_Redeem".equals(transaction.getUiType())) {
                items.add(new DisplayItem(context.getString(R.string.saving_redeem_date), transaction.getEndDate()));
                items.add(new DisplayItem(context.getString(R.string.common_loan_total_amount), FormatUtils.formatNumberString(transaction.getLoanAmountBeforePayment())));
                items.add(new DisplayItem(context.getString(R.string.common_loan_interest), FormatUtils.formatLongObject(transaction.getIntPaid())));
                if (transaction.getPenPrinP() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_loan_penalty_prinamount), FormatUtils.formatLongObject(transaction.getPenPrinP())));
                }
                if (transaction.getPentIntP() > 0) {
                    items.add(new DisplayItem(context.getString(R.string.common_loan_penalty_interest_amount), FormatUtils.formatLongObject(transaction.getPentIntP())));
                }
                items.add(new DisplayItem(context.getString(R.string.common_loan_online_redeem_pay_amount_success), FormatUtils.formatNumberString(transaction.getRedeemAmount()), true));
                items.add(new DisplayItem(context.getString(R.string.common_loan_account_transfer), transaction.getAccountDes()));
            }
        }
        // Runs from the constructor, so the view receives its rows before the fragment assigns
        // this presenter to viewModel.
        view.showInfo(items);
    }

    /**
     * No lifecycle work is done here; all state is built once in the constructor.
     */
    @Override
    public void start() {

    }

    /**
     * Nothing to release, since no subscriptions or listeners are held.
     */
    @Override
    public void stop() {

    }

    private void initData() {
        // The title is fixed; only the subtitle and info text vary by input.
        title = new ObservableField<>(context.getString(R.string.common_notify));
        subtitle = new ObservableField<>();
        // Captured once at construction, so it shows when the screen was built and is not
        // refreshed later.
        currentTime = new ObservableField<>(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss"));
        infoText = new ObservableField<>();
        // Uses the same precedence as buildInfoList, loan first and then transaction by UI type,
        // so the header and the rows always describe the same input.
        if (loanAccount != null) {
            subtitle.set(context.getString(R.string.success_open_loan_sub_title));
            infoText.set(context.getString(R.string.loan_info_sub_title));
        } else if (transaction != null) {
            if ("UICreditCardLoan_Payment".equals(transaction.getUiType())) {
                subtitle.set(context.getString(R.string.success_pay_loan));
                infoText.set(context.getString(R.string.pay_loan_info));
            } else if ("UICreditCardLoan_Redeem".equals(transaction.getUiType())) {
                subtitle.set(context.getString(R.string.success_redeen_loan));
                infoText.set(context.getString(R.string.redeem_loan_info));
            }
        }
        buildInfoList();
    }

    /**
     * Performs the same action as the fragment's back-key handler, clearing every fragment through
     * backToHome.
     */
    public void onCloseClicked() {
        view.backToHome();
    }
}
