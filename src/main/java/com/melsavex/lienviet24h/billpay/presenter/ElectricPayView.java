/*
 * Callbacks that the presenter and its response handlers use to drive the payment screen:
 * navigation, selection in the provider and source lists, filling the bill, field and display
 * lists, and showing or hiding sections. In ElectricPayFragment, setProviderSelection targets the
 * source spinner and setFieldSelection targets the provider list.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.DisplayColumn;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ElectricPayView extends BaseView {
    void openFragment(BaseFragment fragment, Bundle bundle);

    void navigateBack();

    void setProviderSelection(int position);

    void setFieldSelection(int position);

    void updateFilters(List<BillInfo> favourites, String phone);

    void updateFieldList(List<InputField> items);

    void setContentVisibility(Boolean showTop, Boolean showBottom);

    void setFavouriteChecked(Boolean isEmpty);

    void updateServiceList(List<DisplayColumn> list);

    void openTradeHistory(Bundle bundle);

    void setHint(String hint);

    void setUiType(String uiType);

    void setNote(String messages);

    void openItemPicker();

    void showFirstField(InputField item);

    void toggleContent();
}
