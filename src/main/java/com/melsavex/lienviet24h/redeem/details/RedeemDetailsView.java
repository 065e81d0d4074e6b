/*
 * Callbacks RedeemDetailsPresenter uses to show the summary and received-amount lists, open the
 * next screen and go back; loading and messages come from BaseView.
 */
package com.melsavex.lienviet24h.redeem.details;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface RedeemDetailsView extends BaseView {

    void openFragment(BaseFragment baseFragment, Bundle data);

    void goBack();

    void showSummary(List<DisplayItem> items);

    void showReceiveDetails(List<DisplayItem> items);

}
