/*
 * Lists the screen operations the view model calls: navigation, preselecting a source account by
 * index, and showing summary rows. Messages come through BaseView.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface PayLoanView extends BaseView {

    void navigateBack();

    void goToNextScreen(BaseFragment fragment, Bundle bundle);

    void selectSourcePosition(int position);

    void showSummaryItems(List<DisplayItem> items);

    void goBack();
}
