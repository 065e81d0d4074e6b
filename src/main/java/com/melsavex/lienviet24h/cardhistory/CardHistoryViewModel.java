/*
 * Holds the card history screen's state and sends its two server requests: a card statement
 * inquiry for a date range and a transaction search by card, product category and period. The
 * constructor builds the bound observables and spinner adapters, then starts loading the product
 * category list and the day-limit setting. Those callbacks write back into productCategoryItems
 * and maxDays. Spinner listeners in the fragment feed setSelectedCard, setSelectedProductCategory
 * and setPeriod, and search reads that state; replies come back through callback classes that call
 * the CardHistoryView. Every subscription goes into one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.cardhistory;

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
import com.melsavex.lienviet24h.request.CardStatementRequest;
import com.melsavex.lienviet24h.request.MinimalRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.model.CreditCardOption;
import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CardHistoryViewModel implements CardHistoryViewModelContract {
    /**
     * Observables bound to the layout; startDate and endDate hold the custom period text that
     * search reads and parses as dd/MM/yyyy.
     */
    public ObservableField<String> title;
    public ObservableField<String> startDate;
    public ObservableField<String> endDate;
    public ObservableBoolean isCustomPeriod;
    public ObservableBoolean isCardSelectionHidden;
    public ObservableBoolean isEmptyResult;
    public ObservableField<ArrayAdapter<String>> timePeriodAdapter;
    public ObservableField<ArrayAdapter<String>> transactionTypeAdapter;
    public ObservableField<ArrayAdapter<CreditCardOption>> cardAdapter;
    public ObservableField<ArrayAdapter<ProductCategory>> productCategoryAdapter;
    private Context context;
    /**
     * Package-private so the callback classes can reach the view.
     */
    CardHistoryView view;
    private String productCode;
    private List<CreditCardOption> cards;
    private SimpleSpinnerAdapter<String> transactionTypeItems;
    private SimpleSpinnerAdapter<String> timePeriodItems;
    /**
     * Package-private because ProductCategoryCallback appends the loaded categories to it.
     */
    SimpleSpinnerAdapter<ProductCategory> productCategoryItems;
    private CreditCardOption selectedCard;
    private ProductCategory selectedProductCategory;
    /**
     * Longest allowed range in days, 92 until ConfigCallback replaces it; the error message shows
     * maxDays / 30, so 92 reads as 3.
     */
    int maxDays = 92;
    /**
     * Preset period state set by setPeriod: periodCode goes out as the request's row number, and
     * the two dates, in dd/MM/yyyy, go out as from and to.
     */
    private String periodCode = null;
    private String queryStartDate = null;
    private String queryEndDate = null;
    private RemoteDataRepository repository;
    private CompositeSubscription disposables;

    /**
     * init runs inside the constructor, so the view's showLoading may be called before the
     * constructor returns.
     */
    CardHistoryViewModel(Context context, CardHistoryView view, String productCode, List<CreditCardOption> cards) {
        this.context = context;
        this.view = view;
        this.productCode = productCode;
        this.cards = cards;
        this.repository = RemoteDataRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.init();
    }

    private void loadConfig() {
        // Reads the TRANSACTION_HISTORY / CORECARD item; on success ConfigCallback sets maxDays
        // from it.
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("TRANSACTION_HISTORY", "CORECARD").subscribe(new ConfigCallback(this));
        this.disposables.add(subscription);
    }

    @SuppressLint("SimpleDateFormat")
    private String getToday() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(calendar.getTime());
    }

    /**
     * The adapters must exist before loadProductCategories starts, because its callback appends to
     * productCategoryItems and publishes productCategoryAdapter.
     */
    private void init() {
        this.title = new ObservableField<>(this.context.getString(R.string.my_card_history_title));
        this.startDate = new ObservableField<>();
        this.endDate = new ObservableField<>();
        this.isCustomPeriod = new ObservableBoolean();
        this.isEmptyResult = new ObservableBoolean();
        // Card selection starts hidden only in single-card mode.
        this.isCardSelectionHidden = new ObservableBoolean(this.cards == null);
        this.timePeriodAdapter = new ObservableField<>();
        this.productCategoryAdapter = new ObservableField<>();
        this.transactionTypeAdapter = new ObservableField<>();
        this.transactionTypeItems = new SimpleSpinnerAdapter(this.context);
        this.timePeriodItems = new SimpleSpinnerAdapter(this.context);
        this.productCategoryItems = new SimpleSpinnerAdapter(this.context);
        // cardAdapter is created only when cards were passed; in single-card mode it stays null.
        if (this.cards != null) {
            this.cardAdapter = new ObservableField<>();
            SimpleSpinnerAdapter<CreditCardOption> cardItems = new SimpleSpinnerAdapter(this.context);
            cardItems.addAll(this.cards);
            this.cardAdapter.set(cardItems);
        }

        this.loadTransactionTypes();
        this.loadTimePeriods();
        this.loadConfig();
        // The loading indicator is shown for the category request only when a card list exists.
        this.loadProductCategories(this.cards != null);
    }

    private void loadTimePeriods() {
        // The order of the transactionTime array decides what setPeriod does with each position.
        for (String item : this.context.getResources().getStringArray(R.array.transactionTime)) {
            this.timePeriodItems.add(item);
        }

        this.timePeriodAdapter.set(this.timePeriodItems);
    }

    private void loadTransactionTypes() {
        for (String item : this.context.getResources().getStringArray(R.array.transactionType)) {
            this.transactionTypeItems.add(item);
        }

        this.transactionTypeAdapter.set(this.transactionTypeItems);
    }

    /**
     * Returns an empty string when no card has been selected.
     */
    public String getCardId() {
        return this.selectedCard != null ? this.selectedCard.getCardId() : "";
    }

    public void onBackClicked() {
        this.view.goBack();
    }

    /**
     * Does nothing unless both a card and a product category are selected.
     */
    public void search() {
        if (this.selectedCard != null && this.selectedProductCategory != null) {
            // A custom period needs both dates filled and a span of at most maxDays; with the
            // default 92, a 93-day span shows the limit message and no request is sent.
            if (this.isCustomPeriod.get()) {
                this.queryStartDate = this.startDate.get();
                this.queryEndDate = this.endDate.get();
                if (TextUtils.isEmpty(this.queryStartDate) || TextUtils.isEmpty(this.queryEndDate)) {
                    this.view.showMessage(this.context.getString(R.string.acc_statement_no_select_time));
                    return;
                }

                int days = this.countDaysBetween(this.queryStartDate, this.queryEndDate);
                if (days > this.maxDays) {
                    this.view.showMessage(this.context.getString(R.string.acc_history_select_time_incorrect, this.maxDays / 30));
                    return;
                }
            }

            // Clears old results before showing loading, so stale rows are not visible during the
            // request.
            this.view.showSearchResults(new ArrayList<>());
            this.view.showLoading();
            TransactionSearchRequest requestBody = new TransactionSearchRequest();
            requestBody.setAccountNo(this.selectedCard.getCardId());
            requestBody.setProductCategorySearch(this.selectedProductCategory.getProductCategoryCode());
            // For presets 0 and 1 the dates are null and only the row number is set; for presets
            // 2, 3 and the custom period, only the dates are set.
            requestBody.setFromDate(this.queryStartDate);
            requestBody.setToDate(this.queryEndDate);
            requestBody.setRowNumber(this.periodCode);
            // The signature call receives the finished request, so it comes after every body field
            // is set.
            requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(this.context, requestBody));
            RequestEnvelope<TransactionSearchRequest> requestEnvelope = new RequestEnvelope<>();
            requestEnvelope.setBody(requestBody);
            requestEnvelope.setClientHeaderField("getTransactionHistory");
            rx.Subscription subscription = this.repository.searchTransactions(requestEnvelope).subscribe(new TransactionHistoryCallback(this));
            this.disposables.add(subscription);
        }

    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }

    }

    @Override
    public void start() {
    }

    /**
     * Asks for the category list with the device ID, a signature and the COREVV channel code;
     * showLoading is passed on so ProductCategoryCallback hides the indicator only if it was shown
     * here.
     */
    private void loadProductCategories(boolean showLoading) {
        if (showLoading) {
            this.view.showLoading();
        }

        BaseRequest requestBody = new MinimalRequest();
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(this.context, requestBody));
        requestBody.getHeader().setChannelCode("COREVV");
        RequestEnvelope<BaseRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("getListProductCategorySearch");
        rx.Subscription subscription = this.repository.getListProductCategorySearch(requestEnvelope).subscribe(new ProductCategoryCallback(this, showLoading));
        this.disposables.add(subscription);
    }

    @SuppressLint("SimpleDateFormat")
    private String getDateDaysAgo(int ds) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, ds);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(calendar.getTime());
    }

    /**
     * Shows errorMessage when the code is empty, or when NavigationHelper.handleBusinessError
     * returns true for it; otherwise nothing is shown here.
     */
    final void handleError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, this.context)) {
            this.view.showMessage(errorMessage);
        }

    }

    public void setSelectedCard(CreditCardOption cardOption) {
        this.selectedCard = cardOption;
    }

    public void setPeriod(String period) {
        // Maps the chosen label's position in timePeriodItems: 0 and 1 send row numbers 5 and 10
        // with no dates, 2 and 3 send the last 7 and 30 days up to today, and 4 turns on the
        // custom period. Any other position clears only periodCode and leaves the dates and custom
        // flag as they were.
        if (period != null && this.timePeriodItems != null) {
            switch (this.timePeriodItems.getPosition(period)) {
                case 0:
                    this.isCustomPeriod.set(false);
                    this.periodCode = "5";
                    this.queryStartDate = null;
                    this.queryEndDate = null;
                    break;
                case 1:
                    this.isCustomPeriod.set(false);
                    this.periodCode = "10";
                    this.queryStartDate = null;
                    this.queryEndDate = null;
                    break;
                case 2:
                    this.isCustomPeriod.set(false);
                    this.queryStartDate = this.getDateDaysAgo(-6);
                    this.queryEndDate = this.getToday();
                    this.periodCode = null;
                    break;
                case 3:
                    this.isCustomPeriod.set(false);
                    this.queryStartDate = this.getDateDaysAgo(-29);
                    this.queryEndDate = this.getToday();
                    this.periodCode = null;
                    break;
                case 4:
                    this.isCustomPeriod.set(true);
                    this.queryStartDate = null;
                    this.queryEndDate = null;
                    this.periodCode = null;
                    break;
                default:
                    this.periodCode = null;
            }

        }
    }

    public void setSelectedProductCategory(ProductCategory category) {
        this.selectedProductCategory = category;
    }

    /**
     * Checks the day span, then requests the card statement; a selected card overrides the cardId
     * argument for both the signature suffix and the body.
     */
    public void inquireTransactions(String cardId, String statementDtFrom, String statementDtTo) {
        // If either date does not parse as dd/MM/yyyy, the count is 0 and the check passes.
        int days = this.countDaysBetween(statementDtFrom, statementDtTo);
        if (days > this.maxDays) {
            this.view.showMessage(this.context.getString(R.string.acc_history_select_time_incorrect, this.maxDays / 30));
        } else {
            this.view.showLoading();

            CardStatementRequest requestBody = new CardStatementRequest();
            requestBody.getHeader().setProductCode(this.productCode);
            requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
            if (this.selectedCard == null) {
                requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, requestBody, cardId));
                requestBody.setCardId(cardId);
            } else {
                requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(this.context, requestBody, this.selectedCard.getCardId()));
                requestBody.setCardId(this.selectedCard.getCardId());
            }

            requestBody.setFromDate(statementDtFrom);
            requestBody.setToDate(statementDtTo);
            RequestEnvelope<CardStatementRequest> requestEnvelope = new RequestEnvelope<>();
            requestEnvelope.setBody(requestBody);
            requestEnvelope.setClientHeaderField("inquiryCardTransHistory");
            rx.Subscription subscription = this.repository.getCardStatement(requestEnvelope).subscribe(new InquiryResultCallback(this));
            this.disposables.add(subscription);
        }
    }

    /**
     * Position 0 shows card selection and 1 hides it; other positions leave it unchanged.
     */
    public void setCardSelectorVisible(int position) {
        if (position == 0) {
            this.isCardSelectionHidden.set(false);
        } else if (position == 1) {
            this.isCardSelectionHidden.set(true);
        }

    }

    @SuppressLint("SimpleDateFormat")
    private int countDaysBetween(String fromDate, String toDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date1 = null;
        Date date2 = null;

        try {
            date1 = formatter.parse(fromDate);
            date2 = formatter.parse(toDate);
        } catch (Exception ignored) {
        }

        return date1 != null && date2 != null ? (int) ((date2.getTime() - date1.getTime()) / 86400000L) : 0;
    }
}
