/*
 * Callbacks the open credit presenter uses to show info rows, push a fragment with arguments, show
 * an error alert and close the screen.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface OpenCreditView extends BaseView {
    void showInfo(List<DisplayItem> itemList);
    void navigate(BaseFragment fragment, Bundle bundle);
    void showErrorDialog(String message);
    void closeScreen();
}
