package com.melsavex.lienviet24h.amountinput;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface AmountInputView extends BaseView {
    @Override
    void showMessage(String message);

    void navigateBack();

    /**
     * Returns the entered value and type to the calling screen and closes this one.
     */
    void finishWithResult(String value, String type);
}
