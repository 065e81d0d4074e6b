/*
 * Shows a card's transaction history in two modes, chosen by whether newInstance received a card
 * list. With no list, it hides the mode spinner, fills a default one-month date range and asks
 * CardHistoryViewModel for the card statement at once. Those results come back through
 * showTransactions and are grouped under date headers. With a list, spinner selections push the
 * card, category and period into the view model, and search results arrive through
 * showSearchResults; tapping one opens its detail through JsBridge. startDate and endDate hold
 * epoch milliseconds shared by the date pickers and the statement query, while dayName and
 * dateText are scratch fields refilled before each label update.
 */
package com.melsavex.lienviet24h.cardhistory;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.util.JsBridge;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardHistoryFormBinding;
import com.melsavex.lienviet24h.model.CardHistoryItem;
import com.melsavex.lienviet24h.model.CardTransactionRecord;
import com.melsavex.lienviet24h.model.CreditCardOption;
import com.melsavex.lienviet24h.model.TransactionResult;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.card.detail.DatePickerDialogFragment;
import com.melsavex.lienviet24h.accounthistory.adapter.TransactionHistoryAdapter;
import com.melsavex.lienviet24h.history.adapter.HistoryAdapter;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

public class CardHistoryFragment extends BindingFragment<CardHistoryFormBinding, CardHistoryViewModel> implements CardHistoryView, View.OnClickListener {
    private HistoryAdapter transactionAdapter;
    private TransactionHistoryAdapter resultAdapter;
    private String cardId;
    private List<CreditCardOption> cards;
    /**
     * Epoch milliseconds of the range start and end; both stay null until setDefaultDates or a
     * date picker sets them.
     */
    private Long startDate;
    private Long endDate;
    private String productCode;
    /**
     * Scratch outputs of updateDateLabels and setStartDateFromEnd: the weekday name and dd/MM/yyyy
     * text of the last date processed, read right after each call.
     */
    private String dayName = "";
    private String dateText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_history;
    }

    @Override
    protected void initViews() {
        // The view model is built here, so every listener and callback that reaches
        // fragment.viewModel depends on this running first; a null cards list also makes the view
        // model start with card selection hidden.
        this.viewModel = new CardHistoryViewModel(this.getContext(), this, this.productCode, this.cards);
        this.binding.setViewModel(this.viewModel);
        // No card list means a single fixed card, so this fills the default range, hides the mode
        // spinner and loads the statement without waiting for input.
        if (this.cards == null) {
            this.setDefaultDates();
            this.binding.productCategorySpinner.setVisibility(View.GONE);
            this.queryHistory();
        }

    }

    /**
     * Clears the grouped list, then converts the millisecond range with
     * FormatUtils.formatCompactDate and passes it with the fragment's card ID; the view model
     * checks the day span and uses its selected card instead of cardId when one is set.
     */
    private void queryHistory() {
        // The null check lets this run before initData has created the adapter.
        if (this.transactionAdapter != null) {
            this.transactionAdapter.setItems(new ArrayList());
        }

        String statementDtFrom = FormatUtils.formatCompactDate(this.startDate);
        String statementDtTo = FormatUtils.formatCompactDate(this.endDate);
        this.viewModel.inquireTransactions(this.cardId, statementDtFrom, statementDtTo);
    }

    /**
     * Sets the end to now and the start to one calendar month earlier, writing each weekday label
     * and date text into the bound views.
     */
    final void setDefaultDates() {
        this.endDate = Calendar.getInstance().getTimeInMillis();
        // updateDateLabels and setStartDateFromEnd share dayName and dateText, so each pair of
        // setText calls must come right after the call that filled them; swapping the order would
        // put the start date's text on the end labels.
        this.updateDateLabels(this.endDate);
        this.binding.endDateText.setText(this.getString(R.string.common_end_date, this.dayName));
        this.binding.cardNumberText.setText(this.dateText);
        // Calendar month subtraction is lenient: an end on day 31 whose prior month has 30 days
        // gives a start on day 1 of the end's own month.
        this.setStartDateFromEnd(this.endDate);
        this.binding.periodText.setText(this.getString(R.string.common_start_date, this.dayName));
        this.binding.emptyText.setText(this.dateText);
    }

    @Override
    public void showTransactions(List<CardTransactionRecord> transactions) {
        List<CardHistoryItem> types = new ArrayList();
        // An empty list makes cardBalanceText visible and passes an empty list to the adapter.
        if (transactions.size() == 0) {
            this.binding.cardBalanceText.setVisibility(View.VISIBLE);
        } else {
            this.binding.cardBalanceText.setVisibility(View.GONE);
            for (CardTransactionRecord item : transactions) {
                // The first record always opens a header; later ones add a header only if none
                // with the same date exists yet.
                if (types.size() == 0) {
                    CardHistoryItem historyItem = new CardHistoryItem(item.getDate());
                    types.add(historyItem);
                    String transactionLabel;
                    // The row label falls back from location to transaction description to
                    // transaction type name, each used only when the one before is null or empty.
                    if (TextUtils.isEmpty(item.getLocation())) {
                        transactionLabel = item.getTransactionDesc();
                    } else {
                        transactionLabel = item.getLocation();
                    }
                    if (TextUtils.isEmpty(transactionLabel)) {
                        transactionLabel = item.getTransactionTypeName();
                    }
                    CardHistoryItem transaction = new CardHistoryItem(item.getTime(), transactionLabel, item.getBillAmount());
                    types.add(transaction);
                    continue;
                }
                // Example: dates A, A, B give [A, row, row, B, row]; dates A, B, A give [A, row,
                // B, row, row], so the last A row lands under header B because headers are matched
                // by date, not by position.
                CardHistoryItem candidateHeader = new CardHistoryItem(item.getDate());
                if (shouldAddDateHeader(types, candidateHeader)) {
                    types.add(candidateHeader);
                }
                String transactionLabel;
                if (TextUtils.isEmpty(item.getLocation())) {
                    transactionLabel = item.getTransactionDesc();
                } else {
                    transactionLabel = item.getLocation();
                }
                if (TextUtils.isEmpty(transactionLabel)) {
                    transactionLabel = item.getTransactionTypeName();
                }
                CardHistoryItem transaction = new CardHistoryItem(item.getTime(), transactionLabel, item.getBillAmount());
                types.add(transaction);
            }
        }

        // Requires initData to have run first, since transactionAdapter is used here without a
        // null check.
        this.transactionAdapter.setItems(types);
    }

    @Override
    protected void initData() {
        this.transactionAdapter = new HistoryAdapter(this.getContext());
        ViewUtils.setupRecyclerView(this.binding.transactionList, this.transactionAdapter, false);
        this.resultAdapter = new TransactionHistoryAdapter(this.getContext());
        // Tapping a search result passes its transaction ID, product code, product ID and category
        // code, an empty string, and the view model's selected card ID (empty when none) to the
        // JavaScript function; a JSON error is only printed.
        this.resultAdapter.setOnItemClickListener((callback) -> {
            try {
                JsBridge.callFunction("TransDetailHistory.getTransactionById", callback.getTransId(), callback.getProductCode(), callback.getProductId(), callback.getProductCategoryCode(), "", this.viewModel.getCardId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
        ViewUtils.setupRecyclerView(this.binding.productCategoryList, this.resultAdapter, false);
        this.binding.endDateLayout.setOnClickListener(this);
        this.binding.productCategoryLayout.setOnClickListener(this);
        this.binding.timePeriodLayout.setOnClickListener((v) -> {
            this.showSearchDatePicker(0);
        });
        this.binding.transactionTypeLayout.setOnClickListener((v) -> {
            this.showSearchDatePicker(1);
        });
        this.binding.actionButton.setOnClickListener(this);
        // Each spinner gets one listener: transactionTypeSpinner sets the selected card,
        // productCategorySpinner switches the mode, timePeriodSpinner sets the period and
        // cardSpinner sets the product category.
        this.binding.transactionTypeSpinner.setOnItemSelectListener(new CardSpinnerListener(this));
        this.binding.productCategorySpinner.setOnItemSelectListener(new SearchModeSpinnerListener(this));
        this.binding.timePeriodSpinner.setOnItemSelectListener(new TimePeriodSpinnerListener(this));
        this.binding.cardSpinner.setOnItemSelectListener(new ProductCategorySpinnerListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
                this.queryHistory();
                break;
            case R.id.ll_select_end_date:
                this.showStatementDatePicker(1);
                break;
            case R.id.ll_select_start_date:
                this.showStatementDatePicker(0);
        }

    }

    @Override
    public void showSearchResults(List<TransactionResult> transactions) {
        if (this.resultAdapter != null) {
            this.resultAdapter.setItems(transactions);
        }

    }

    @Override
    public void showMessage(String message) {
        if (this.getParentNavigator() != null) {
            this.getParentNavigator().showAlertDialog(message, new ConfirmDialogListener(this));
        }

    }

    @Override
    public void goBack() {
        if (this.getParentNavigator() != null) {
            this.getParentNavigator().onBackFragment();
        }

    }

    /**
     * The arguments are stored directly on the instance and read later by initViews; passing null
     * cards selects the single-card mode.
     */
    public static CardHistoryFragment newInstance(String cardId, String productCode, List<CreditCardOption> cards) {
        CardHistoryFragment fragment = new CardHistoryFragment();
        fragment.cardId = cardId;
        fragment.productCode = productCode;
        fragment.cards = cards;
        return fragment;
    }

    /**
     * After a pick, this picker fills titleText (start) or startDateText (end) with a plain
     * dd/MM/yyyy date; the dialog receives the flag and the current range and cannot be cancelled.
     */
    private void showSearchDatePicker(int flag) {
        DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(flag, this.startDate, this.endDate);
        dialog.setCancelable(false);
        dialog.setListener((type, date) -> {
            this.updateDateLabels(date);
            // Type 0 updates the start of the range; any other type updates the end.
            if (type == 0) {
                this.startDate = date;
                this.binding.titleText.setText(this.formatDate(this.startDate));
            } else {
                this.endDate = date;
                this.binding.startDateText.setText(this.formatDate(this.endDate));
            }

        });
        dialog.show(this.getParentFragmentManager(), this.getTag());
    }

    @SuppressLint("SimpleDateFormat")
    private void updateDateLabels(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        this.dayName = this.getDayName(calendar.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        this.dateText = formatter.format(time);
    }

    /**
     * Picker for the statement range: after a pick, the start or end label gets the weekday string
     * and its date line gets dd/MM/yyyy, the same views setDefaultDates fills.
     */
    private void showStatementDatePicker(int flag) {
        DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(flag, this.startDate, this.endDate);
        dialog.setCancelable(false);
        dialog.setListener((type, date) -> {
            this.updateDateLabels(date);
            if (type == 0) {
                this.startDate = date;
                this.binding.periodText.setText(this.getString(R.string.common_start_date, this.dayName));
                this.binding.emptyText.setText(this.dateText);
            } else {
                this.endDate = date;
                this.binding.endDateText.setText(this.getString(R.string.common_end_date, this.dayName));
                this.binding.cardNumberText.setText(this.dateText);
            }

        });
        dialog.show(this.getParentFragmentManager(), this.getTag());
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 Saturday, to the common_1 to common_7
     * strings; any other value gives an empty string.
     */
    private String getDayName(int day) {
        switch (day) {
            case 1:
                return this.getString(R.string.common_1);
            case 2:
                return this.getString(R.string.common_2);
            case 3:
                return this.getString(R.string.common_3);
            case 4:
                return this.getString(R.string.common_4);
            case 5:
                return this.getString(R.string.common_5);
            case 6:
                return this.getString(R.string.common_6);
            case 7:
                return this.getString(R.string.common_7);
            default:
                return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(Long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(time);
    }

    /**
     * Returns false if any item of view type 0 anywhere in the list already carries the same date,
     * so each date gets at most one header.
     */
    private boolean shouldAddDateHeader(List<CardHistoryItem> items, CardHistoryItem newItem) {
        for (CardHistoryItem item : items) {
            if (item.getViewType() == 0 && item.getDate().equals(newItem.getDate())) {
                return false;
            }
        }

        return true;
    }

    @SuppressLint("SimpleDateFormat")
    private void setStartDateFromEnd(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        this.startDate = calendar.getTimeInMillis();
        this.dayName = this.getDayName(calendar.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        this.dateText = formatter.format(this.startDate);
    }
}
