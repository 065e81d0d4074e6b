/*
 * Drives the account-history screen: it fills spinner adapters and observable fields for data
 * binding, tracks the chosen account, product category and time window, and sends the transaction
 * search. The constructor stores its inputs and runs init. init starts the remote loads for
 * product categories and screen config, and picks bank or card mode by whether cardAccountList is
 * null. Selection callbacks from the view update shared fields that search later reads, and
 * results arrive in callback objects that are handed this presenter. Every request started goes
 * into one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.MinimalRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountHistoryPresenter implements HistoryScreen {
    /**
     * timeCode, startDate and endDate are set together by onTimeOptionSelected and sent as row
     * number, from date and to date. The five known options each fill either timeCode or the dates
     * and leave the other null.
     */
    private String timeCode = null;
    private String startDate = null;
    private String endDate = null;
    public ObservableField<ArrayAdapter<ProductCategory>> productCategories;
    public ObservableField<ArrayAdapter<Account>> bankAccounts;
    private Account selectedBankAccount;
    private ProductCategory selectedCategory;
    private List<AccountInfo> cardAccountList;
    private SimpleSpinnerAdapter<AccountInfo> cardAccountAdapter;
    private SimpleSpinnerAdapter<Account> bankAccountAdapter;
    private List<Account> bankAccountList;
    private CompositeSubscription subscriptions;

    @SuppressLint("SimpleDateFormat")
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String date = simpleDateFormat.format(calendar.getTime());
        return date;
    }

    /**
     * Shows the loading indicator and then requests the product categories for the search filter.
     * The header carries the device id, a signature built from the body, and the product code as
     * system code.
     */
    private void loadProductCategories() {
        view.showLoading();
        BaseRequest body = new MinimalRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.getHeader().setSystemCode(productCode);
        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("getListProductCategorySearch");
        rx.Subscription subscription = historyService.getListProductCategorySearch(envelope).subscribe(new HistoryListCallback(this));
        subscriptions.add(subscription);
    }

    private String productCode;

    /**
     * Order matters here: historyService and subscriptions must exist before loadProductCategories
     * and loadHistory subscribe. The observable fields and adapters must also exist before
     * setupTimeOptions and the account setup fill them. A null cardAccountList selects bank mode
     * with config key COREBANK. Otherwise card mode uses COREVV, and the card field and adapter
     * are replaced with fresh ones before being filled.
     */
    private void init() {
        historyService = RemoteDataRepository.getInstance();
        subscriptions = new CompositeSubscription();

        accountHistoryTitle = new ObservableField<>(context.getString(R.string.acc_history_title));
        balance = new ObservableField<>();
        fromDate = new ObservableField<>();
        toDate = new ObservableField<>();
        isBankAccount = new ObservableBoolean();
        isCustomTime = new ObservableBoolean();
        isSearchVisible = new ObservableBoolean();
        cardAccounts = new ObservableField<>();
        timeOptions = new ObservableField<>();
        productCategories = new ObservableField<>();
        timeOptionAdapter = new SimpleSpinnerAdapter<>(context);
        categoryAdapter = new SimpleSpinnerAdapter<>(context);

        cardAccountAdapter = new SimpleSpinnerAdapter<>(context);
        setupTimeOptions();
        loadProductCategories();

        if (cardAccountList == null) {
            loadHistory("COREBANK");
            bankAccounts = new ObservableField<>();
            bankAccountAdapter = new SimpleSpinnerAdapter<>(context);
            isBankAccount.set(true);
            setupBankAccounts();
        } else {
            loadHistory("COREVV");
            cardAccounts = new ObservableField<>();
            cardAccountAdapter = new SimpleSpinnerAdapter<>(context);
            isBankAccount.set(false);
            setupCardAccounts();
        }
    }

    /**
     * Does nothing when no bank list was given. After publishing the adapter, it asks the view to
     * select each account flagged as default, by its index in the list. With several defaults, the
     * view gets one request per default, in list order.
     */
    private void setupBankAccounts() {
        if (bankAccountList == null) return;
        for (Account account : bankAccountList) {
            bankAccountAdapter.add(account);
        }

        bankAccounts.set(bankAccountAdapter);

        for (Account defaultAccount : bankAccountList) {
            if (defaultAccount.isDefault()) {
                view.selectSecondSpinnerItem(bankAccountList.indexOf(defaultAccount));
            }
        }
    }

    /**
     * Spinner positions follow the order of the transactionTime string array, and
     * onTimeOptionSelected relies on that order by index.
     */
    private void setupTimeOptions() {
        for (String option : context.getResources().getStringArray(R.array.transactionTime)) {
            timeOptionAdapter.add(option);
        }
        timeOptions.set(timeOptionAdapter);
    }

    /**
     * Card counterpart of setupBankAccounts; defaults are selected through selectFirstSpinnerItem.
     */
    private void setupCardAccounts() {
        if (cardAccountList == null) return;
        for (AccountInfo accountInfo : cardAccountList) {
            cardAccountAdapter.add(accountInfo);
        }

        cardAccounts.set(cardAccountAdapter);

        for (AccountInfo defaultAccount : cardAccountList) {
            if (defaultAccount.isDefault()) {
                view.selectFirstSpinnerItem(cardAccountList.indexOf(defaultAccount));
            }
        }
    }

    private AccountInfo selectedCardAccount;
    HistoryView view;


    AccountHistoryPresenter(Context context, HistoryView view, String productCode, List<Account> bankAccountList, List<AccountInfo> cardAccountList) {
        this.context = context;
        this.view = view;
        this.productCode = productCode;
        this.bankAccountList = bankAccountList;
        this.cardAccountList = cardAccountList;
        init();
    }

    @Override
    public void start() {

    }

    /**
     * Looks only at the selection for the current mode, so a card account chosen earlier is
     * ignored in bank mode. Returns null when nothing has been chosen for that mode.
     */
    public String getSelectedAccountNo() {
        if (isBankAccount.get()) {
            if (selectedBankAccount != null) {
                return selectedBankAccount.getAccountNo();
            }
        } else {
            if (selectedCardAccount != null) {
                return selectedCardAccount.getAccountNo();
            }
        }

        return null;
    }


    public void close() {
        view.goBack();
    }

    /**
     * Upper bound in days for a custom range. The error message receives maxDays/30, which integer
     * division makes 1 for 31.
     */
    int maxDays = 31;

    /**
     * Does nothing unless an account and a category have been selected. For a custom range, the
     * dates come from the fromDate and toDate fields and must be at most maxDays apart. For
     * example, a gap of 31 days passes and 32 fails. Preset options use the values
     * onTimeOptionSelected stored.
     */
    public void search() {
        if ((selectedCardAccount != null || selectedBankAccount != null) && selectedCategory != null) {

            if (isCustomTime.get()) {
                startDate = fromDate.get();
                endDate = toDate.get();
                if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)){
                    view.showMessage(context.getString(R.string.acc_statement_no_select_time));
                    return;
                }
                // daysBetween returns 0 for unparseable input, which passes the limit check, and a
                // negative value when the end date comes before the start.
                int days = daysBetween(startDate, endDate);
                if(days < 0 || days > maxDays){
                    view.showMessage(context.getString(R.string.acc_history_select_time_incorrect, maxDays/30));
                    return;
                }
            }

            // The view's list is emptied and loading is shown before the request, so rows from an
            // earlier search are cleared first.
            view.showTransactions(new ArrayList<>()); //clear old transactions
            view.showLoading();
            TransactionSearchRequest body = new TransactionSearchRequest();

            // A card selection wins when both kinds are set; it decides the user name, account
            // number and system code sent.
            if (selectedCardAccount != null) {
                body.setUserName(selectedCardAccount.getUserName());
                body.setAccountNo(selectedCardAccount.getAccountNo());
                body.getHeader().setSystemCode("COREVV");
            } else if (selectedBankAccount != null) {
                body.setUserName(selectedBankAccount.getAccountName());
                body.setAccountNo(selectedBankAccount.getAccountNo());
                body.getHeader().setSystemCode("COREBANK");
            }

            body.setProductCategorySearch(selectedCategory.getProductCategoryCode());
            body.setFromDate(startDate);
            body.setToDate(endDate);
            body.setRowNumber(timeCode);
            // The signature is computed from the populated body, so it is set after every other
            // field.
            body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
            RequestEnvelope<TransactionSearchRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(body);
            envelope.setClientHeaderField("getTransactionHistory");
            rx.Subscription subscription = historyService.searchTransactions(envelope).subscribe(new HistoryPageCallback(this));
            subscriptions.add(subscription);
        }
    }

    /**
     * clear unsubscribes every pending request but leaves the CompositeSubscription usable, so
     * later loads or searches can still add to it.
     */
    @Override
    public void stop() {
        if (subscriptions != null) {
            subscriptions.clear();

        }
    }

    private RemoteDataRepository historyService;
    private Context context;
    public ObservableField<String> accountHistoryTitle;

    //user data
    public ObservableField<String> balance;
    public ObservableField<String> fromDate;
    public ObservableField<String> toDate;
    public ObservableField<ArrayAdapter<AccountInfo>> cardAccounts;
    SimpleSpinnerAdapter<ProductCategory> categoryAdapter;

    public ObservableField<ArrayAdapter<String>> timeOptions;
    private SimpleSpinnerAdapter<String> timeOptionAdapter;

    //visibility
    public ObservableBoolean isBankAccount;
    public ObservableBoolean isCustomTime;
    public ObservableBoolean isSearchVisible;


    /**
     * Requests the TRANSACTION_HISTORY config for the given core type; the result goes to
     * ExtraConfigCallback.
     */
    private void loadHistory(String coreType) {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("TRANSACTION_HISTORY", coreType).subscribe(new ExtraConfigCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * A null account blanks the balance but keeps the previous selectedBankAccount, so search can
     * still use it.
     */
    public void onBankAccountSelected(Account account) {
        if (account != null) {
            selectedBankAccount = account;
            balance.set(account.getAvailBalance());
        } else {
            balance.set("");
        }

    }

    /**
     * Shows the message when there is no request id, or when NavigationHelper.handleBusinessError
     * returns true. Otherwise nothing is shown here.
     */
    final void showErrorIfInvalid(String requestId, String errorMessage) {
        if (TextUtils.isEmpty(requestId) || NavigationHelper.handleBusinessError(requestId, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }

    public void onCardAccountSelected(AccountInfo accountInfo) {
        if (accountInfo != null) {
            selectedCardAccount = accountInfo;
            balance.set(accountInfo.getAvailBalance());
        } else {
            balance.set("");
        }
    }

    /**
     * Maps the chosen label to its adapter position. Positions 0 and 1 request the last 5 or 10
     * rows with no dates, and 2 and 3 set a window ending today. Position 4 switches to custom
     * dates entered by the user.
     */
    public void onTimeOptionSelected(String itemAtPosition) {
        if (itemAtPosition != null && timeOptionAdapter != null) {
            switch (timeOptionAdapter.getPosition(itemAtPosition)) {
                case 0:
                    isCustomTime.set(false);
                    timeCode = "5";
                    startDate = null;
                    endDate = null;
                    break;
                case 1:
                    isCustomTime.set(false);
                    timeCode = "10";
                    startDate = null;
                    endDate = null;
                    break;
                case 2:
                    isCustomTime.set(false);
                    // Adding -6 days puts the start six days back, so with today as the end the
                    // window covers seven calendar days; -29 below gives thirty.
                    startDate = getDateDaysAgo(-6);
                    endDate = getCurrentDate();
                    timeCode = null;
                    break;
                case 3:
                    isCustomTime.set(false);
                    startDate = getDateDaysAgo(-29);
                    endDate = getCurrentDate();
                    timeCode = null;
                    break;
                case 4:
                    isCustomTime.set(true);
                    startDate = null;
                    endDate = null;
                    timeCode = null;
                    break;
                // An unknown label only clears timeCode and leaves the earlier dates and the
                // custom flag in place.
                default:
                    timeCode = null;
            }
        }
    }

    public void setProductCategory(ProductCategory category) {
        selectedCategory = category;
    }

    /**
     * days is added to today, so callers pass a negative value to go back in time.
     */
    @SuppressLint("SimpleDateFormat")
    private String getDateDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String date = simpleDateFormat.format(calendar.getTime());
        return date;
    }

    /**
     * Both strings must be dd/MM/yyyy. The millisecond difference is divided by one day and
     * truncated toward zero, so the same date gives 0 and consecutive dates give 1.
     */
    @SuppressLint("SimpleDateFormat")
    private int daysBetween(String oldDate, String newDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date date1 = dateFormat.parse(oldDate);
            Date date2 = dateFormat.parse(newDate);
            if (date1 != null && date2 != null) {

                long diff = date2.getTime() - date1.getTime();
                return (int) (diff / (1000 * 60 * 60 * 24));
            }

        } catch (Exception ignored) {
        }
        return 0;
    }
}
