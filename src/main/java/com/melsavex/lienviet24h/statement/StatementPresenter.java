/*
 * Presenter and binding view model for the statement screen. The constructor chooses a mode: a
 * null loans list means account mode, otherwise loan mode. The mode decides the title, which
 * spinner is filled and which period list is used. Spinner listeners call onAccountSelected,
 * onLoanSelected and onPeriodSelected, and these store the chosen item and period in fields.
 * search reads those fields, builds a request and subscribes StatementCallback to the repository.
 * stop clears any subscription still pending.
 */
package com.melsavex.lienviet24h.statement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.AccountStatementRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatementPresenter implements StatementPresenterContract {

    private Context context;

    /**
     * Package-private so StatementCallback can reach the view.
     */
    StatementView view;
    private List<Account> accounts;
    private List<AccountInfo> loans;
    private String accountType;

    private RemoteDataRepository repository;
    private CompositeSubscription disposables;

    public ObservableField<String> customerName;
    public ObservableField<String> balance;
    public ObservableField<String> title;

    public ObservableField<String> fromDateField;
    public ObservableField<String> toDateField;

    /**
     * These three flags come from accountType and are fixed at construction.
     */
    public ObservableBoolean isPaymentAccount;
    public ObservableBoolean isSavingsAccount;
    public ObservableBoolean isLoanAccount;

    public ObservableBoolean isCustomPeriod;
    /**
     * True when the screen works on accounts, false when it works on loans.
     */
    public ObservableBoolean isAccountMode;
    public ObservableBoolean isEmptyVisible;

    public ObservableField<ArrayAdapter<Account>> accountItems;
    public ObservableField<ArrayAdapter<AccountInfo>> loanItems;
    public ObservableField<ArrayAdapter<String>> periodItems;

    private SimpleSpinnerAdapter<Account> accountAdapter;
    private SimpleSpinnerAdapter<AccountInfo> loanAdapter;
    private SimpleSpinnerAdapter<String> periodAdapter;

    private Account selectedAccount;
    private AccountInfo selectedLoan;

    /**
     * Only one way of bounding the query is set for a chosen period. Either periodCode holds a
     * record count, or fromDate and toDate hold dd/MM/yyyy strings. The custom period leaves all
     * three null until search copies in the typed dates.
     */
    private String periodCode = null;
    private String fromDate = null;
    private String toDate = null;

    /**
     * Today's date in the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private String todayString() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(cal.getTime());
    }

    /**
     * init runs here and may call view.selectAccount or view.selectLoan, so the view must accept
     * those calls before the constructor returns.
     */
    StatementPresenter(Context context, StatementView view, List<Account> accounts, List<AccountInfo> loans, String accountType) {
        this.context = context;
        this.view = view;
        this.accounts = accounts;
        this.loans = loans;
        this.accountType = accountType;
        init();
    }

    /**
     * The period adapter is created before the mode branch because both modes fill it.
     */
    private void init() {
        repository = RemoteDataRepository.getInstance();
        disposables = new CompositeSubscription();

        customerName = new ObservableField<>();
        balance = new ObservableField<>();
        fromDateField = new ObservableField<>();
        toDateField = new ObservableField<>();
        isCustomPeriod = new ObservableBoolean();
        isAccountMode = new ObservableBoolean();
        isEmptyVisible = new ObservableBoolean();

        // A null type counts as a payment account, so a missing type gets the TKTT behaviour.
        isPaymentAccount = new ObservableBoolean(accountType == null || accountType.equals("TKTT"));
        isSavingsAccount = new ObservableBoolean("TKTK".equals(accountType));
        isLoanAccount = new ObservableBoolean("TKVAY".equals(accountType));

        periodItems = new ObservableField<>();

        customerName.set(MFPApplication.getNotificationText());
        periodAdapter = new SimpleSpinnerAdapter<>(context);
        title = new ObservableField<>();

        // In account mode the accounts list must be non-null, because loadAccountItems iterates it
        // without a check.
        if (loans == null) {
            if (isSavingsAccount.get()) {
                title.set(context.getString(R.string.acc_statement_tktk_title));
            } else if (isLoanAccount.get()) {
                title.set(context.getString(R.string.acc_statement_tkvay_title));
            } else {
                title.set(context.getString(R.string.acc_statement_tktt_title));
            }

            accountItems = new ObservableField<>();
            accountAdapter = new SimpleSpinnerAdapter<>(context);
            isAccountMode.set(true);
            loadAccountItems();
            loadAccountPeriods();
        } else {
            // This replaces the field created above, and the loan title is set through the new
            // field's constructor.
            title = new ObservableField<>(context.getString(R.string.vv_statement_title));

            loanItems = new ObservableField<>();
            loanAdapter = new SimpleSpinnerAdapter<>(context);
            isAccountMode.set(false);
            loadLoanItems();
            loadLoanPeriods();
        }
    }

    /**
     * Returns early in loan mode, where accountItems is never created.
     */
    private void loadAccountItems() {
        if (accountItems == null) {
            return;
        }
        for (Account account : accounts) {
            accountAdapter.add(account);
        }

        accountItems.set(accountAdapter);
        for (Account account : accounts) {
            // indexOf returns the first equal element. If several accounts are default, each one
            // posts a selection and the last post applied decides the row.
            if (account.isDefault()) {
                view.selectAccount(accounts.indexOf(account));
            }
        }
    }

    /**
     * Loan mode reads transactionTime. onPeriodSelected's loan switch expects exactly five
     * positions there.
     */
    private void loadLoanPeriods() {
        for (String period : context.getResources().getStringArray(R.array.transactionTime)) {
            periodAdapter.add(period);
        }
        periodItems.set(periodAdapter);
    }

    /**
     * Account mode reads transactionTime2. Its three positions map to 7 days, 30 days and a custom
     * range.
     */
    private void loadAccountPeriods() {
        for (String period : context.getResources().getStringArray(R.array.transactionTime2)) {
            periodAdapter.add(period);
        }
        periodItems.set(periodAdapter);
    }

    private void loadLoanItems() {
        if (loans == null) {
            return;
        }
        for (AccountInfo loan : loans) {
            loanAdapter.add(loan);
        }

        loanItems.set(loanAdapter);
        for (AccountInfo loan : loans) {
            if (loan.isDefault()) {
                view.selectLoan(loans.indexOf(loan));
            }
        }
    }

    @Override
    public void start() {

    }

    /**
     * Clearing the subscriptions unsubscribes any statement request still pending, so its callback
     * does not run afterwards.
     */
    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Nothing happens without a network or without a selected account or loan. A custom period
     * must have both dates set and span at most 31 days.
     */
    public void search() {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }

        if (selectedLoan == null && selectedAccount == null) {
            return;
        }

        if (isCustomPeriod.get()) {
            fromDate = fromDateField.get();
            toDate = toDateField.get();
            // Either date missing stops the search, and a message is shown.
            if (TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {
                view.showMessage(context.getString(R.string.acc_statement_no_select_time));
                return;
            }
            // Example: the 1st to the 31st of the same month gives 30 and passes. A span of 32
            // days is rejected.
            if (daysBetween(fromDate, toDate) > 31) {
                view.showMessage(context.getString(R.string.acc_statement_select_time_incorrect));
                return;
            }
        }

        // The old records are cleared before loading so they are not shown with the new query.
        view.showStatements(new ArrayList<>());
        view.showLoading();

        AccountStatementRequest accountStatementRequest = new AccountStatementRequest();

        // A selected loan takes precedence and is sent with the loan system code. Only the account
        // path sends accountType.
        if (selectedLoan != null) {
            accountStatementRequest.getHeader().setSystemCode("COREVV");
            accountStatementRequest.setAccountNo(selectedLoan.getAccountNo());
        } else if (selectedAccount != null) {
            accountStatementRequest.getHeader().setSystemCode("COREBANK");
            accountStatementRequest.setAccountNo(selectedAccount.getAccountNo());
            accountStatementRequest.setAccountType(accountType);
        }

        // These come from the last onPeriodSelected call, or from the custom fields copied above.
        // Unused ones stay null.
        accountStatementRequest.setRecordNumber(periodCode);
        accountStatementRequest.setFromDateStr(fromDate);
        accountStatementRequest.setToDateStr(toDate);
        // The method receives the request itself, so this call must follow all the setters above.
        accountStatementRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, accountStatementRequest, accountStatementRequest.createHeader()));

        RequestEnvelope<AccountStatementRequest> accountStatementRequestRequestEnvelope = new RequestEnvelope<>();
        accountStatementRequestRequestEnvelope.setBody(accountStatementRequest);
        accountStatementRequestRequestEnvelope.setClientHeaderField("getListStatement");

        rx.Subscription subscription = repository.getAccountStatement(accountStatementRequestRequestEnvelope)
                .subscribe(new StatementCallback(this));
        // Registered so that stop can cancel the request.
        disposables.add(subscription);
    }

    /**
     * The message is shown when the code is empty. It is also shown when
     * NavigationHelper.handleBusinessError returns true for this code.
     */
    final void showError(String errorCode, String errorDesc) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorDesc, context)) {
            view.showMessage(errorDesc);
        }
    }

    /**
     * A null account clears the balance text but keeps the previous selectedAccount.
     */
    public void onAccountSelected(Account account) {
        if (account != null) {
            selectedAccount = account;
            balance.set(selectedAccount.getAvailBalance());
        } else {
            balance.set("");
        }
    }

    public void onLoanSelected(AccountInfo loan) {
        if (loan != null) {
            selectedLoan = loan;
            balance.set(selectedLoan.getAvailBalance());
        } else {
            balance.set("");
        }
    }

    /**
     * The period is looked up by its label's position in the adapter. A label that is missing
     * gives -1 and falls to the default case.
     */
    public void onPeriodSelected(String period) {
        if (period == null || periodAdapter == null) return;
        int periodPos = periodAdapter.getPosition(period);

        // Positions follow R.array.transactionTime2 for accounts and R.array.transactionTime for loans
        if (loans == null) {
            // Account periods. In dateDaysAgo(-6) the negative value moves the date back 6 days,
            // so with today included position 0 covers 7 days. In the same way, -29 gives 30 days.
            switch (periodPos) {
                case 0:
                    isCustomPeriod.set(false);
                    fromDate = dateDaysAgo(-6);
                    toDate = todayString();
                    periodCode = null;
                    break;
                case 1:
                    isCustomPeriod.set(false);
                    fromDate = dateDaysAgo(-29);
                    toDate = todayString();
                    periodCode = null;
                    break;
                case 2:
                    isCustomPeriod.set(true);
                    fromDate = null;
                    toDate = null;
                    periodCode = null;
                    break;
                default:
                    periodCode = null;
                    break;
            }
        } else {
            // Loan periods. Positions 0 and 1 ask for the last 5 or 10 records with no dates.
            // Positions 2 and 3 repeat the 7-day and 30-day windows, and position 4 is the custom
            // range.
            switch (periodPos) {
                case 0:
                    isCustomPeriod.set(false);
                    periodCode = "5";
                    fromDate = null;
                    toDate = null;
                    break;
                case 1:
                    isCustomPeriod.set(false);
                    periodCode = "10";
                    fromDate = null;
                    toDate = null;
                    break;
                case 2:
                    isCustomPeriod.set(false);
                    fromDate = dateDaysAgo(-6);
                    toDate = todayString();
                    periodCode = null;
                    break;
                case 3:
                    isCustomPeriod.set(false);
                    fromDate = dateDaysAgo(-29);
                    toDate = todayString();
                    periodCode = null;
                    break;
                case 4:
                    isCustomPeriod.set(true);
                    fromDate = null;
                    toDate = null;
                    periodCode = null;
                    break;
                // Only the record count is reset here. The dates and the custom flag keep their
                // earlier values.
                default:
                    periodCode = null;
                    break;
            }
        }
    }

    /**
     * Adds days to today's calendar date, so a negative value gives a past date. The result is
     * formatted dd/MM/yyyy.
     */
    @SuppressLint("SimpleDateFormat")
    private String dateDaysAgo(int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        cal.add(Calendar.DAY_OF_MONTH, days);
        return sf.format(cal.getTime());
    }

    /**
     * Whole days from fromDate to toDate, truncated. The result is negative when toDate is
     * earlier, which passes the 31-day check.
     */
    @SuppressLint("SimpleDateFormat")
    private int daysBetween(String fromDate, String toDate) {
        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date from = sf.parse(fromDate);
            Date to = sf.parse(toDate);
            if (from != null && to != null) {
                long diff = to.getTime() - from.getTime();
                return (int) (diff / (1000 * 60 * 60 * 24));
            }
        } catch (Exception ignore) {
        }

        // A parse failure also returns 0, so unreadable dates are not rejected by the range check.
        return 0;
    }
}
