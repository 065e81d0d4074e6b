/*
 * Hosts the open-loan form: a date picker trigger, an amount input, a list of savings accounts and
 * an accept button, all bound to the presenter that initViews builds from the "item" argument.
 * initData wires the widgets to small listener classes that call back into the presenter. The
 * presenter drives the screen through the view methods here, mostly by raising alert dialogs on
 * the parent navigator, each paired with one of the callback classes. Tapping an account and
 * opening the confirm screen both go through navigate into the fl_native container.
 */
package com.melsavex.lienviet24h.openloan;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RedeemFormBinding;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.loan.account.SavingsAccountAdapter;
import com.melsavex.lienviet24h.ui.loan.confirm2.ConfirmLoanInfoFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenLoanFragment extends BindingFragment<RedeemFormBinding, OpenLoanPresenter> implements OpenLoanView {

  /**
   * The service menu item parsed from the arguments; it supplies the product code and title.
   */
  private ServiceMenuItem loan = null;
  /**
   * Holds the selectable savings accounts; presenter calls read the selection back through
   * getSelectedAccounts.
   */
  private SavingsAccountAdapter accountAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_open_loan;
  }

  @Override
  public void showError(String error) {
    if (getParentNavigator() != null) {
      getParentNavigator().showAlertDialog(error, new BackCallback(this));
    }
  }

  @Override
  protected void initViews() {
    Bundle args = getArguments();
    if (args != null && args.containsKey("item")) {
      loan = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
    }
    if (loan != null) {
      viewModel = new OpenLoanPresenter(getParentNavigator(), this, loan);
      binding.setViewModel(viewModel);
    } else {
      goBack();
    }
  }

  @Override
  protected void initData() {

    ViewCompat.setNestedScrollingEnabled(binding.itemsList, false);
    accountAdapter = new SavingsAccountAdapter(getParentNavigator());
    // Tapping one account opens the loan-info confirm screen for that account alone, with "type"
    // set to true in the navigation arguments.
    accountAdapter.setListener(
        account -> {
          List<LoanSavingsInfo> accounts = new ArrayList<>();
          accounts.add(account);
          Bundle bundle = new Bundle();
          bundle.putBoolean("type", true);
          navigate(ConfirmLoanInfoFragment.newInstance(accounts), bundle);
        });
    ViewUtils.setupRecyclerView(binding.itemsList, accountAdapter, false);
    binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));

    // Tapping the root layout opens the date picker; showAccounts turns this trigger off while the
    // list is not selectable.
    binding.rootLayout.setOnClickListener(new OpenLoanPickerClick(this));

    binding.btnAccept.setOnClickListener(new OpenLoanConfirmClick(this));
  }

  @Override
  public List<LoanSavingsInfo> getSelectedAccounts() {
    if (accountAdapter != null) {
      return accountAdapter.getSelectedAccounts();
    }

    return new ArrayList<>();
  }

  @Override
  public void showMessageDialog(String msg) {
    if (getParentNavigator() != null) {
      getParentNavigator()
          .showAlertDialog(
              getString(R.string.common_notify),
              msg,
              getString(R.string.deposit_amount_from_lpb_deposit),
              getString(R.string.common_close),
              false,
              new RetryCallback(this));
    }
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  @Override
  public void showConfirm(String message, boolean isSpendTime) {
    if (getParentNavigator() != null) {
      getParentNavigator()
          .showAlertDialog(
              getString(R.string.common_notify),
              message,
              getString(R.string.common_next),
              getString(R.string.common_cancel),
              false, new ConfirmCallback(this, isSpendTime));
    }
  }

  @Override
  public void showAccounts(
      List<LoanSavingsInfo> accounts, int lateDays, boolean isAvailable) {
    if (accountAdapter != null) {
      accountAdapter.setMaxSelection(lateDays);
      accountAdapter.setSelectable(isAvailable);
      accountAdapter.setAccounts(accounts);
      binding.rootLayout.setEnabled(isAvailable);
      binding.amountInput.setEnabled(isAvailable);
    }
  }

  @Override
  public void navigate(BaseFragment fragment, Bundle args) {
    if (getParentNavigator() != null) {
      getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }
  }

}
