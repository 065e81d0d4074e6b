/*
 * Screen operations that the presenter and its callbacks call: messages, navigation to the
 * confirmation fragment, spinner selection, the contact picker, and showing products and the
 * amount grid for a product code.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.Denomination;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface MobileCardView extends BaseView {

    void navigateTo(BaseFragment fragment, Bundle arguments);

    void setSourceSelection(int position);

    void openContactPicker();

    @Override
    void showMessage(String message);

    void showDenominations(String productCode);

    void showProducts(List<Denomination> productList);

}
