/*
 * Callbacks the card statement presenter and its subscribers use to show statements and move
 * between screens, on top of the base view's loading and message methods.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AccountStatement;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface CardStatementView extends BaseView {
    void navigateTo(BaseFragment fragment, Bundle bundle);

    void showStatements(List<AccountStatement> items);

    void navigateBack();
}
