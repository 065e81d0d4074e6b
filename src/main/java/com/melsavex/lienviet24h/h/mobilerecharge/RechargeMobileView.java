/*
 * Operations the mobile top-up presenter calls on its screen: contact picking, showing networks
 * and their amount options, messages, spinner selection and fragment navigation.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.Denomination;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface RechargeMobileView extends BaseView {

    void showContactPicker();

    void showProducts(List<Denomination> denominations);

    void showProductOptions(String productCode);

    @Override
    void showMessage(String message);

    void selectSpinnerItem(int position);

    void openFragment(BaseFragment fragment, Bundle args);
}
