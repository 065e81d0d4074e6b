/*
 * Operations the form presenter and its callbacks call on the screen: messages, empty state,
 * spinner preselection and navigation to other fragments.
 */
package com.melsavex.lienviet24h.deposit.woori;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface DepositWooriView extends BaseView {

    void showEmptyState();

    void navigateTo(BaseFragment fragment, Bundle args);

    @Override
    void showMessage(String content);

    void selectSpinnerItem(int pos);

    void navigateBack();
}
