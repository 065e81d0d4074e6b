/*
 * Callbacks the card history view model uses to hand statement records and search results to the
 * screen and to leave it.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.model.CardTransactionRecord;
import com.melsavex.lienviet24h.model.TransactionResult;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface CardHistoryView extends BaseView {
    void showTransactions(List<CardTransactionRecord> transactions);

    void showSearchResults(List<TransactionResult> transactions);

    void goBack();
}
