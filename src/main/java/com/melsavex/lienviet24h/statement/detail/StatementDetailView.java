/*
 * View side of the statement detail screen, which the view model asks to go back.
 */
package com.melsavex.lienviet24h.statement.detail;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface StatementDetailView extends BaseView {
    void onBack();
}
