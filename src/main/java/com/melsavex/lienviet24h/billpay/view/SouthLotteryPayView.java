/*
 * Calls that the import presenter and its callbacks make on the screen: going back, opening a
 * fragment with arguments, selecting source or provider rows by position, and showing input
 * fields.
 */
package com.melsavex.lienviet24h.billpay.view;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface SouthLotteryPayView extends BaseView {
    void navigateBack();

    void openFragment(BaseFragment fragment, Bundle args);

    void selectSourceAt(int pos);

    void selectProviderAt(int pos);

    void showServiceList(List<InputField> listServiceItems);
}
