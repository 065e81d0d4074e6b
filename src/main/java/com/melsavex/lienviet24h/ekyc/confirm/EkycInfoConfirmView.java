/*
 * Screen callbacks the confirmation view model drives: area pickers, spinner preselection, opening
 * another fragment, an error dialog with optional cancel choice, and closing the screen.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface EkycInfoConfirmView extends BaseView {
    void showWards(AreaAddress area);

    void showDistricts(AreaAddress area);

    void showAreaDetail(AreaAddress area);

    void showScreen(BaseFragment fragment);

    void showErrorDialog(String message, boolean showCancelOption);

    void setIdTypeSelection(int position);

    void setSexSelection(int position);

    void finishScreen();
}
