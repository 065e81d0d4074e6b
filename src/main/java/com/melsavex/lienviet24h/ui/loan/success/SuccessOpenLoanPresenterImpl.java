/*
 * Turns a LoanInfoResponse into the success screen's data. This covers fixed title and subtitle
 * strings, a timestamp taken when the presenter is built, summary rows, and one LoanDetail per
 * loan in the response. Everything runs from the constructor through init, so the view receives
 * its rows while the presenter is still being created. goBack only forwards to closeScreen, and
 * start and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.loan.success;

import com.melsavex.lienviet24h.model.response.LoanInfoResponse;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.LoanInfo;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds the result screen from an LoanInfoResponse: customer summary rows plus one payment entry
 * per opened loan.
 */
public class SuccessOpenLoanPresenterImpl implements SuccessOpenLoanPresenter {

    private SuccessOpenLoanView view;
    private Context context;
    private LoanInfoResponse item;

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> date;

    SuccessOpenLoanPresenterImpl(Context context,
                                SuccessOpenLoanView view,
                                 LoanInfoResponse item) {
        this.context = context;
        this.view = view;
        this.item = item;
        init();
    }

    /**
     * Maps a LoanInfo into the LoanDetail shape that LoanAdapter shows. The contract code goes
     * into the contact number field, and the loan amount string is turned into a long by
     * parseLongSafe.
     */
    private LoanDetail toPaymentItem(LoanInfo account) {
        LoanDetail item = new LoanDetail();
        item.setCustomerName(account.getOwnerName());
        item.setContactNo(account.getLoanContractCode());
        item.setPrincipalOutAmount(AppUtils.parseLongSafe(account.getLoanAmount()));
        item.setInterestRate(account.getLoanRate());
        item.setStartDate(account.getOpenDate());
        item.setExpireDate(account.getEndDate());
        item.setExpectedDate(account.getExpectedEndDate());
        return item;
    }

    /**
     * The customer name and loan use rows are always added. The disbursement and debt account rows
     * are added only when their values are non-empty, so the view gets two to four rows.
     */
    private void buildInfoItems() {
        List<DisplayItem> items = new ArrayList<>();
        items.add(new DisplayItem(context.getString(R.string.common_loan_customer_name), item.getCustomerName(), true));
        items.add(new DisplayItem(context.getString(R.string.confirm_open_loan_use_loan), item.getUseLoan()));
        if (!TextUtils.isEmpty(item.getDisbursementAccount())) {
            items.add(new DisplayItem(context.getString(R.string.confirm_open_loan_disbursement_account), item.getDisbursementAccount()));
        }
        if (!TextUtils.isEmpty(item.getDebtAccount())) {
            items.add(new DisplayItem(context.getString(R.string.confirm_open_loan_debt_account), item.getDebtAccount()));
        }
        view.showInfoItems(items);
    }

    private void loadPayments() {
        List<LoanInfo> items = item.getLoanDetails();
        // A null loan list sends nothing to the view; an empty list sends an empty one.
        List<LoanDetail> outputs = null;
        if (items != null) {
            outputs = new ArrayList<>();
            for (LoanInfo loan : items) {
                outputs.add(toPaymentItem(loan));
            }
            view.showPayments(outputs);
        }
    }

    private void init() {
        title = new ObservableField<>(context.getString(R.string.common_notify));
        subtitle = new ObservableField<>(context.getString(R.string.success_open_loan_sub_title));
        // Captured once here, so it does not change while the screen stays open. The pattern gives
        // day/month/year, a dash, then 24-hour time with seconds.
        date = new ObservableField<>(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss"));
        buildInfoItems();
        loadPayments();
    }

    public void goBack() {
        view.closeScreen();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
