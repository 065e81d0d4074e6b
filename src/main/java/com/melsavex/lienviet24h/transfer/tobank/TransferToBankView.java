package com.melsavex.lienviet24h.transfer.tobank;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface TransferToBankView extends BaseView {

    void selectSourceAt(int position);

    @Override
    void showMessage(String message);

    void goBack();

    void openContactPicker(Bundle args);

    void navigateTo(BaseFragment fragment, Bundle args);
}
