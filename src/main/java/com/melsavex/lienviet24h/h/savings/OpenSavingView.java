/*
 * Screen contract for opening a savings account: the screen shows term, rate and package lists,
 * sets spinner selections by index, and navigates plainly, with a result handed back, or back.
 */
package com.melsavex.lienviet24h.h.savings;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.model.EmailContact;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface OpenSavingView extends BaseView {

    void navigateToItemResult(BaseFragment fragment, Bundle extras);

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void showTerms(List<EmailContact> terms);

    void selectPeriod(int index);

    void showRates(List<EmailContact> rates);

    void showPackages(List<AccountChannel> packages);

    void navigateToSavingResult(BaseFragment fragment, Bundle bundle);

    void selectAmountType(int type);

    void goBack();
}
