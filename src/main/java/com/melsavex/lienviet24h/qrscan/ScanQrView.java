/*
 * Operations the scan presenter and its callbacks call on the screen: go back, return bill fields,
 * open a fragment, or show an error whose flag picks going back or resuming.
 */
package com.melsavex.lienviet24h.qrscan;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.BillDisplayField;

import java.util.List;

public interface ScanQrView extends BaseView {

    void goBack();

    void returnResult(List<BillDisplayField> result);

    void openFragment(BaseFragment fragment, Bundle bundle);

    void showErrorDialog(String message, boolean onSuccess);
}
