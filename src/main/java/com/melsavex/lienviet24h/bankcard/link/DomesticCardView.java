/*
 * Screen operations the card-link callbacks invoke through presenter.view: reading the save
 * choice, navigating, and toggling or preselecting fee controls.
 */
package com.melsavex.lienviet24h.bankcard.link;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface DomesticCardView extends BaseView {
    boolean isSaveInfoChecked();

    void navigateTo(BaseFragment item, Bundle data);

    void showFeeSection(boolean show);

    void showFeeSpinner(boolean hasFees);
    
    void selectDefaultFee(int index);

    void closeScreen();

}
