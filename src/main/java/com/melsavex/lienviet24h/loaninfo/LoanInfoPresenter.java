/*
 * Turns one loan detail into label/value rows for display. The constructor does all the work: it
 * takes the title from the menu item, then buildItems picks a row layout by the detail's channel
 * and hands the finished list to the view once. Nothing reloads afterwards, and start and stop do
 * nothing.
 */
package com.melsavex.lienviet24h.loaninfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanInfoPresenter implements LoanInfoContract {

  /**
   * Bound screen title; it is set once in init and never changed afterwards.
   */
  public ObservableField<String> title;
  private Context context;
  private LoanInfoView view;
  private ServiceMenuItem loan;
  private LoanDetail loanInfo;

  /**
   * The context is only used to resolve label strings; the fragment passes its parent navigator
   * here.
   */
  LoanInfoPresenter(Context context, LoanInfoView view, ServiceMenuItem loan, LoanDetail loanInfo ) {
    this.context = context;
    this.view = view;
    this.loan = loan;
    this.loanInfo = loanInfo;

    init();
  }

  /**
   * Runs inside the constructor, so the view receives its rows before the constructor returns and
   * before the fragment has stored the presenter.
   */
  private void init() {
    title = new ObservableField<>();

    // A null or empty name falls back to the menu item's title.
    if (TextUtils.isEmpty(loan.getName())) {
      title.set(loan.getTitle());
    } else {
      title.set(loan.getName());
    }

    buildItems();

  }

  /**
   * The list always starts with the customer-name row; only that row and each layout's account row
   * pass the extra true flag. Money values go through formatLongObject, while rates and dates are
   * shown exactly as the detail returns them.
   */
  private void buildItems() {
    List<DisplayItem> items = new ArrayList<>();
    items.add(new DisplayItem(context.getString(R.string.common_loan_customer_name), loanInfo.getCustomerName(), true));

    // The constant-first comparison means a null channel simply matches nothing instead of
    // throwing. For "TELLER", nineteen rows follow the name: contract numbers, amounts, rates,
    // dates, outstanding, overdue and penalty amounts, and the next payment.
    if ("TELLER".equals(loanInfo.getChannel())) {
      items.add(new DisplayItem(context.getString(R.string.common_loan_account), loanInfo.getAccountNo(), true));
      items.add(new DisplayItem(context.getString(R.string.common_loan_credit_contract), loanInfo.getContactNo()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_debt_contract), loanInfo.getAltAccNo()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_amount_disbursed), FormatUtils.formatLongObject(loanInfo.getFinanceAmount())));
      items.add(new DisplayItem(context.getString(R.string.common_loan_interest_rate), loanInfo.getInterestRate()));
      items.add(new DisplayItem(context.getString(R.string.loan_info_prin_interest), loanInfo.getPenalRate()));
      items.add(new DisplayItem(context.getString(R.string.loan_info_penalty), loanInfo.getPenalInt()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_date_disbursed), loanInfo.getStartDate()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_due_date), loanInfo.getExpireDate()));
      items.add(new DisplayItem(context.getString(R.string.loan_info_outstanding), FormatUtils.formatLongObject(loanInfo.getPrincipalOutAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_interest), FormatUtils.formatLongObject(loanInfo.getAccruedAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_prin_amount), FormatUtils.formatLongObject(loanInfo.getPrinLateAmount())));
      // The late interest amount is the only value here formatted with formatNumberString instead
      // of formatLongObject.
      items.add(new DisplayItem(context.getString(R.string.loan_info_interest_amount), FormatUtils.formatNumberString(loanInfo.getInterestLateAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_prin_penalty_amount), FormatUtils.formatLongObject(loanInfo.getPenaltyPrinAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_interest_penalty_amount), FormatUtils.formatLongObject(loanInfo.getPenaltyInterestAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_date_next_pay), loanInfo.getNextPrinDate()));
      items.add(new DisplayItem(context.getString(R.string.loan_info_prin_next_pay), FormatUtils.formatLongObject(loanInfo.getNextPrinAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_interest_next_pay), FormatUtils.formatLongObject(loanInfo.getNextMainAmount())));
      items.add(new DisplayItem(context.getString(R.string.loan_info_total_pay), FormatUtils.formatLongObject(loanInfo.getTotalNextAmount())));
    } else if ("VVONLINE".equals(loanInfo.getChannel())) {
      items.add(new DisplayItem(context.getString(R.string.common_loan_online_account), loanInfo.getAccountNo(), true));
      items.add(new DisplayItem(context.getString(R.string.common_loan_online_contract_number), loanInfo.getContactNo()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_online_total_amount), FormatUtils.formatLongObject(loanInfo.getFinanceAmount())));
      items.add(new DisplayItem(context.getString(R.string.common_loan_online_interest_rate), loanInfo.getInterestRate()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_online_date_disbursed), loanInfo.getStartDate()));
      items.add(new DisplayItem(context.getString(R.string.common_loan_online_due_date), loanInfo.getExpireDate()));
      items.add(new DisplayItem(context.getString(R.string.loan_info_total_outstanding), FormatUtils.formatLongObject(loanInfo.getPrincipalOutAmount())));
    }
    // The list is delivered even when it holds just the name row.
    view.showItems(items);
  }

  /**
   * Leaving goes through the view, which pops the fragment on the parent navigator.
   */
  public void onBack() {
    view.goBack();
  }

  /**
   * There are no subscriptions to start or cancel, because every row is built synchronously in the
   * constructor.
   */
  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }
}
