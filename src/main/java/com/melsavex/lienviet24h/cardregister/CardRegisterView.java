/*
 * Screen operations the presenter and its observers call: close, open a child fragment, preselect
 * a source, and show a balance.
 */
package com.melsavex.lienviet24h.cardregister;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface CardRegisterView extends BaseView {

    void closeScreen();

    void showFragment(BaseFragment fragment, Bundle args);

    void selectSourceItem(int position);

    void showAvailableBalance(String balance);

}
