/*
 * Turns a LoanDetail into a screen title and labelled display rows for the credit info view. All
 * the work happens in the constructor: initTitle picks the title from the new-loan flag and then
 * calls buildInfoList, which pushes the rows to the view. The view must therefore accept showInfo
 * calls while the presenter is still being built.
 */
package com.melsavex.lienviet24h.loan.creditinfo;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoPresenterImpl implements CreditInfoPresenter {
    private Context context;
    private CreditInfoView view;
    /**
     * Public observable read through the data binding the fragment sets up; assigned once in
     * initTitle.
     */
    public ObservableField<String> title;
    private LoanDetail loan;
    private boolean isNewLoan;

    CreditInfoPresenterImpl(Context context, CreditInfoView view, LoanDetail loan, boolean isNew) {
        this.context = context;
        this.view = view;
        this.loan = loan;
        this.isNewLoan = isNew;
        initTitle();
    }

    @Override
    public void start() {

    }

    /**
     * Builds nine rows in a fixed order. The amounts go through FormatUtils.formatLongObject,
     * while the rate and the dates are passed as the loan returns them. The first and last rows
     * use the DisplayItem constructor that takes a third argument, true. The loan must be
     * non-null, since a getter is called on it for every row.
     */
    private void buildInfoList() {
        List<DisplayItem> msgList = new ArrayList<>();
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_customer_name), loan.getCustomerName(), true));
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_amount_disbursed), FormatUtils.formatLongObject(loan.getFinanceAmount())));
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loan.getInterestRate()));
        msgList.add(new DisplayItem(context.getString(R.string.confirm_open_loan_open_date), loan.getStartDate()));
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loan.getExpireDate()));
        msgList.add(new DisplayItem(context.getString(R.string.loan_info_outstanding), FormatUtils.formatLongObject(loan.getPrincipalOutAmount())));
        msgList.add(new DisplayItem(context.getString(R.string.loan_credit_info_interest), FormatUtils.formatLongObject(loan.getAccruedAmount())));
        msgList.add(new DisplayItem(context.getString(R.string.loan_info_date_next_pay), loan.getNextPrinDate()));
        msgList.add(new DisplayItem(context.getString(R.string.loan_info_total_next_pay), FormatUtils.formatLongObject(loan.getTotalNextAmount()), true));
        view.showInfo(msgList);
    }

    private void initTitle() {
        int titleId = R.string.common_loan_info_title_1;
        // Example: isNew true selects common_loan_info_title_2; false, including when the fragment
        // had no arguments, keeps common_loan_info_title_1.
        if (isNewLoan) {
            titleId = R.string.common_loan_info_title_2;
        }
        String titleString = context.getString(titleId);
        title = new ObservableField<>(titleString);

        buildInfoList();
    }


    @Override
    public void stop() {

    }

    public void onBackClick() {
        view.navigateBack();
    }
}
