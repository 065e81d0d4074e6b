/*
 * Calls the presenter makes on the statement screen: show records, preselect spinner rows by index
 * and go back.
 */
package com.melsavex.lienviet24h.statement;

import com.melsavex.lienviet24h.model.TransactionRecord;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface StatementView extends BaseView {

    void showStatements(List<TransactionRecord> items);

    void selectLoan(int index);

    void selectAccount(int index);

    void goBack();
}
