/*
 * Operations the LPB deposit presenter and its callbacks ask of the screen: alerts, closing,
 * fragment and activity navigation, switching to link-card mode and selecting a spinner position.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface LpbDepositView extends BaseView {
    @Override
    void showMessage(String message);
    void closeLpbDeposit();
    void openFragment(BaseFragment fragment, Bundle bundle);
    void showLinkCardMode();
    void selectSource(int page);
    void openLocation(Bundle bundle);
}
