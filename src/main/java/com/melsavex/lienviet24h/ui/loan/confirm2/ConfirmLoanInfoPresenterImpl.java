/*
 * Turns each LoanSavingsInfo into a block of labelled display rows and hands them to the view. It
 * also exposes a title chosen by whether the requested loan amount is hidden. All the work runs in
 * the constructor through loadInfo, which closes the screen instead when the list is null. start
 * and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.loan.confirm2;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmLoanInfoPresenterImpl implements ConfirmLoanInfoPresenter {

    private ConfirmLoanInfoView view;
    private Context context;
    private List<LoanSavingsInfo> loans;
    private boolean hideLoanAmount;
    /**
     * Read by the layout binding; loadInfo creates it, so it is set before the constructor
     * returns.
     */
    public ObservableField<String> title;

    ConfirmLoanInfoPresenterImpl(Context context,
                                 ConfirmLoanInfoView view,
                                 List<LoanSavingsInfo> loans,
                                 boolean hideLoanAmount) {
        this.context = context;
        this.view = view;
        this.loans = loans;
        this.hideLoanAmount = hideLoanAmount;
        loadInfo();
    }

    /**
     * Each loan yields seven rows, or six when hideLoanAmount is true. For two loans with the
     * amount shown, the view receives 14 rows. The account row uses the three-argument DisplayItem
     * constructor. The end date row, last in each block, gets setBigLine(true).
     */
    private void buildInfoItems() {
        List<DisplayItem> items = new ArrayList<>();
        for (LoanSavingsInfo item : loans) {
            items.add(new DisplayItem(context.getString(R.string.common_loan_online_account), item.getSavingsAccountNo(), true));
            items.add(new DisplayItem(context.getString(R.string.common_loan_money_max), FormatUtils.formatLongObject(item.getLoanLimitAmount())));
            items.add(new DisplayItem(context.getString(R.string.common_loaned_money), FormatUtils.formatNumberString(item.getUtilisationAmount())));
            items.add(new DisplayItem(context.getString(R.string.common_loan_money), FormatUtils.formatNumberString(item.getLoanExpectedLimit())));
            if (!hideLoanAmount) {
                items.add(new DisplayItem(context.getString(R.string.common_loan_wanna_money), FormatUtils.formatNumberString(item.getLoanAmount())));
            }
            items.add(new DisplayItem(context.getString(R.string.common_loan_online_interest_rate), item.getLoanRate()));

            DisplayItem endDateItem = new DisplayItem(context.getString(R.string.common_loan_save_end_date), item.getSavingsEndDate());
            endDateItem.setBigLine(true);
            items.add(endDateItem);
        }
        view.showInfoItems(items);
    }

    private void loadInfo() {

        // When hideLoanAmount is true, common_loan_info_title_1 is used; when it is false,
        // common_loan_info_title_2.
        String loadInfoTitle = hideLoanAmount ? context.getString(R.string.common_loan_info_title_1) : context.getString(R.string.common_loan_info_title_2);

        title = new ObservableField<>(loadInfoTitle);
        // An empty list still passes an empty row list to the view; only a null list closes the
        // screen.
        if (loans != null) {
            buildInfoItems();
        } else {
            view.closeScreen();
        }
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
