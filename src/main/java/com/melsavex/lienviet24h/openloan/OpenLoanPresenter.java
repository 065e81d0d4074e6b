/*
 * Drives the open-loan form through a chain of requests. The constructor fills the bound fields
 * and checks the customer's CIF; an existing CIF then loads the savings accounts and the total
 * amount. After that, date changes and submit call the advisory service with the chosen date,
 * amount and accounts. A non-submit advisory reply locks the list to the returned accounts, with
 * loading set to true, while a submit reply opens the confirm screen; while the list is locked,
 * submit goes straight to the confirm screen and onRetry unlocks it. Every request is held in one
 * composite subscription that stop clears.
 */
package com.melsavex.lienviet24h.openloan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifRequest;
import com.melsavex.lienviet24h.request.LoanRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.ui.loan.confirm.ConfirmOpenLoanFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OpenLoanPresenter implements OpenLoanContract {

  public ObservableField<String> title;
  public ObservableField<String> savingsDate;
  public ObservableField<String> debtDate;
  public ObservableField<String> balance;
  public ObservableField<String> amount;
  public ObservableField<String> note;
  public ObservableBoolean infoVisible;
  /**
   * True marks the locked state after a non-submit advisory: the list shows the advisory's
   * accounts and submit skips validation. Only proceed sets it, and only onRetry clears it.
   */
  public ObservableBoolean loading;
  /**
   * Accept button state; updateFieldVisibility recomputes it from debtDate, and proceed(false) and
   * clearDebtDate force it to false.
   */
  public ObservableBoolean confirmEnabled;

  /**
   * Context and view are package-private because the observer classes call the view and use the
   * context directly.
   */
  Context context;
  OpenLoanView view;
  private ServiceMenuItem loan;
  private ApiGatewayF repository;
  private CompositeSubscription disposables;
  /**
   * Limit record count from the setup load; it is passed to the view as the maximum number of
   * selectable accounts.
   */
  int lateDays;
  List<LoanSavingsInfo> selectedAccounts;
  /**
   * Last advisory reply, written by LoanAdvisoryObserver. submit in the locked state and
   * proceed(true) both pass it to the confirm screen, so they depend on a successful advisory
   * first.
   */
  LoanAdvisoryResponse advisoryRequest;

  /**
   * The constructor starts the CIF request immediately, so the view must already accept
   * showLoading when the presenter is built.
   */
  OpenLoanPresenter(Context context, OpenLoanView view, ServiceMenuItem loan) {
    this.context = context;
    this.view = view;
    this.loan = loan;

    init();
  }

  private void init() {
    repository = ApiGatewayF.getInstance();
    disposables = new CompositeSubscription();
    title = new ObservableField<>();
    savingsDate = new ObservableField<>();
    debtDate = new ObservableField<>();
    balance = new ObservableField<>();
    amount = new ObservableField<>();
    note = new ObservableField<>();
    infoVisible = new ObservableBoolean();
    loading = new ObservableBoolean();
    confirmEnabled = new ObservableBoolean();

    if (TextUtils.isEmpty(loan.getName())) {
      title.set(loan.getTitle());
    } else {
      title.set(loan.getName());
    }

    note.set(loan.getNote());

    // The customer name from the app-wide account response goes into balance; balance stays unset
    // when that response or its identity info is missing.
    AccountResponse accountResponse = MFPApplication.accountResponse;
    if (accountResponse != null) {
      AccountResponse.IdentityInfo info = accountResponse.getIdentityInfo();
      if (info != null) {
        balance.set(info.getCustomerName());
      }
    }

    checkCifExistence();
  }

  /**
   * First request in the chain. CifExistenceObserver hides the indicator shown here, or, when a
   * CIF is found, LoanInfoLoadObserver hides it.
   */
  private void checkCifExistence() {
    view.showLoading();

    BaseRequest request = new BaseRequest();
    request.getHeader().setProductCode(loan.getCode());
    RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    envelope.setClientHeaderField("savCheckCIFExistence");
    Subscription subscription =
        repository
            .checkCifExistence(envelope)
            .subscribe(new CifExistenceObserver(this));
    disposables.add(subscription);
  }

  private void updateFieldVisibility() {
    // A null or empty debt date disables the accept button.
    if (!TextUtils.isEmpty(debtDate.get())) {
      confirmEnabled.set(true);
    } else {
      confirmEnabled.set(false);
    }
  }

  /**
   * Outside the locked state, checks run in this order: debt date set, at least one account
   * selected, limit, end dates. Each failing check shows its own message and stops, and only when
   * all pass is a spend-time advisory requested with the amount digits.
   */
  public void submit() {
    if (loading.get()) {
      ConfirmOpenLoanFragment fragment = ConfirmOpenLoanFragment.newInstance(advisoryRequest);
      Bundle bundle = new Bundle();
      bundle.putString("item", loan.getCode());
      view.navigate(fragment, bundle);
    } else {
      if (TextUtils.isEmpty(debtDate.get())) {
        view.showMessage(context.getString(R.string.open_loan_no_select_debt_date));
        return;
      }
      List<LoanSavingsInfo> selectedAccounts = view.getSelectedAccounts();
      if (selectedAccounts.size() != 0) {
        // The amount is the digits of savingsDate; the same digit string is later sent as the loan
        // amount.
        String money = FormatUtils.extractDigits(savingsDate.get());
        if (!hasEnoughLimit(AppUtils.parseLongSafe(money), selectedAccounts)) {
          view.showMessage(context.getString(R.string.open_loan_max_money));
          return;
        }
        if (!checkDateValid(selectedAccounts)) {
          view.showMessage(context.getString(R.string.open_loan_max_debt_date));
          return;
        }
        requestAdvisory(true, money);
      } else {
        view.showMessage(context.getString(R.string.open_loan_no_select_saving_account));
      }
    }
  }

  /**
   * Looks up the displayed product category for this device id and the "UITransfer_LPBAccount" UI
   * type; if one is found, ProductLoadObserver opens the transfer screen.
   */
  public void fetchAccounts() {
    ProductCategoryDbItem cat = new ProductCategoryDbItem();
    cat.setSystemCode(MFPApplication.getUniqueDeviceId());
    cat.setUiType("UITransfer_LPBAccount");
    Subscription subscription =
        StoryRepository.getInstance()
            .findDisplayedCategory(cat)
            .subscribe(new ProductLoadObserver(this));
    disposables.add(subscription);
  }

  /**
   * Runs after a date pick. If an amount is present, no account is selected and a debt date is
   * set, it requests a non-spend-time advisory, and the reply may lock the list to the advisory's
   * accounts.
   */
  public void onSelectionChanged() {
    updateFieldVisibility();
    if (TextUtils.isEmpty(savingsDate.get())) {
      infoVisible.set(false);
    } else {
      infoVisible.set(true);
      if (view.getSelectedAccounts().size() == 0 && !TextUtils.isEmpty(debtDate.get())) {
        requestAdvisory(false, FormatUtils.extractDigits(savingsDate.get()));
      }
    }
  }

  /**
   * In the locked state this restores the accounts from the setup load and makes the list
   * selectable again; outside that state it closes the screen.
   */
  public void onRetry() {
    if (loading.get()) {
      loading.set(false);
      updateFieldVisibility();
      view.showAccounts(selectedAccounts, lateDays, true);
    } else {
      view.goBack();
    }
  }

  public void clearDebtDate() {
    debtDate.set("");
    confirmEnabled.set(false);
  }

  /**
   * Sums each account's expected limit and allows any amount up to and including the sum. For
   * example, limits 30000000 and 20000000 sum to 50000000, which accepts 45000000 or 50000000 but
   * rejects 60000000.
   */
  private boolean hasEnoughLimit(long amount, List<LoanSavingsInfo> accounts) {
    long limit = 0L;
    for (LoanSavingsInfo a : accounts) {
      limit += a.getLoanExpectedLimitNumber();
    }
    return limit >= amount;
  }

  /**
   * Reads the debt date's digits as one number and rejects it if that number exceeds any selected
   * account's end-date digits read the same way; equal values pass.
   */
  private boolean checkDateValid(List<LoanSavingsInfo> accounts) {
    long input = AppUtils.parseLongSafe(FormatUtils.extractDigits(debtDate.get()));
    for (LoanSavingsInfo a : accounts) {

      if (input >
          AppUtils.parseLongSafe(FormatUtils.extractDigits(a.getSavingsEndDate()))) {
        return false;
      }
    }
    return true;
  }

  /**
   * isSpendTime only travels to the observer to choose the reply path; spendTime carries the
   * amount digits.
   */
  private void requestAdvisory(boolean isSpendTime, String spendTime) {
    view.showLoading();

    // This local request named loan shadows the field, which is why the product code comes from
    // this.loan.
    LoanRequest loan = new LoanRequest();
    loan.getHeader().setProductCode(this.loan.getCode());
    List<LoanSavingsInfo> accounts = view.getSelectedAccounts();
    // Without a selection, the cache key is built from the date and amount only; with a selection,
    // the joined account numbers are added as another suffix.
    if (accounts.size() == 0) {
      loan.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
          context, loan,
          debtDate.get(), spendTime)
      );
    } else {
      // Savings account numbers joined with "|"
      StringBuilder acc = new StringBuilder();
      // Accounts "111" and "222" build "111|222|", and the trailing separator is cut to give
      // "111|222".
      for (LoanSavingsInfo m : accounts) {
        acc.append(m.getSavingsAccountNo()).append("|");
      }
      String accs = "";
      if (!TextUtils.isEmpty(acc)) {
        accs = acc.substring(0, acc.length() - 1);
      }

      loan.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
          context, loan,
          debtDate.get(), spendTime,
          accs)
      );
    }

    loan.setLoanExpectedDate(debtDate.get());
    loan.setLoanAmount(spendTime);
    loan.setLoanAccounts(accounts);

    RequestEnvelope<LoanRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(loan);
    envelope.setClientHeaderField("loanAdvisoryLoan");
    Subscription subscription =
        repository
            .loadLoanAdvisory(envelope)
            .subscribe(new LoanAdvisoryObserver(this, isSpendTime));
    disposables.add(subscription);
  }

  /**
   * With true, it stamps the chosen debt date onto the stored reply and opens the confirm screen
   * with the product code as "item". With false, it locks the form and shows the reply's accounts
   * as unselectable, keeping lateDays as the selection cap.
   */
  public void proceed(boolean isSpendTime) {
    if (isSpendTime) {
      advisoryRequest.setLoanExpectedDate(debtDate.get());

      ConfirmOpenLoanFragment fragment = ConfirmOpenLoanFragment.newInstance(advisoryRequest);
      Bundle bundle = new Bundle();
      bundle.putString("item", loan.getCode());
      view.navigate(fragment, bundle);
    } else {
      loading.set(true);
      confirmEnabled.set(false);
      view.showAccounts(
          advisoryRequest.getLoanAccounts(),
          lateDays,
          false
      );
    }
  }

  /**
   * CifExistenceObserver calls this with the found CIF number; the cache key is derived from the
   * request and that number.
   */
  void loadCreateLoanInfo(String cif) {
    CifRequest cifRequest = new CifRequest();
    cifRequest.getHeader().setProductCode(loan.getCode());
    cifRequest.setCifNo(cif);
    cifRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, cifRequest, cif));
    RequestEnvelope<CifRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(cifRequest);
    envelope.setClientHeaderField("loanGetInfoCreateLoan");
    Subscription subscription = repository
        .loadLoanSavingsInfo(envelope)
        .subscribe(new LoanInfoLoadObserver(this));
    disposables.add(subscription);
  }

  /**
   * Shows the message when the code is empty, or when handleBusinessError returns true for it;
   * otherwise nothing is shown here.
   */
  void showErrorIfNeeded(String errorCode, String msg) {
    if (TextUtils.isEmpty(errorCode)
        || NavigationHelper.handleBusinessError(errorCode, msg, context)) {
      view.showMessage(msg);
    }
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    // Unsubscribes every pending request so that no observer writes to the view after stop; the
    // composite stays usable for later requests.
    disposables.clear();
  }
}
