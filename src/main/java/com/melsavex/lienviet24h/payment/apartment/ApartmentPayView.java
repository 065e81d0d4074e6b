/*
 * Lists the calls the apartment bill presenter and its response callbacks make on the payment
 * screen: showing notes and bill lists, selecting spinner rows, opening the history picker and
 * moving to other fragments.
 */
package com.melsavex.lienviet24h.payment.apartment;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.BillParam;
import com.melsavex.lienviet24h.model.BillSummary;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

public interface ApartmentPayView extends BaseView {
    void openItemPicker(Bundle bundle);

    void selectSpinnerGItem(int pos);

    void selectSpinnerFItem(int pos);

    void showNote(String note);

    void setHintText(String hint);

    void clearContent();

    void showUiType(String uiType);

    void navigateBack();

    /**
     * childMap groups BillParam lists by string key, alongside the top-level rows.
     */
    void showHlAptBills(List<BillParam> summaries, HashMap<String, List<BillParam>> childMap, List<BillSummary> billSummaries);

    void showBillList(List<BillSummary> summaries);

    void showOtherAptBills(List<BillSummary> summaries);

    void navigateTo(BaseFragment fragment,Bundle bundle);
}
