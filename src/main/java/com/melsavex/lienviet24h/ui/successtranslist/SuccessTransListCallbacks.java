/*
 * Lists the two actions the success-list view model asks of its fragment.
 */
package com.melsavex.lienviet24h.ui.successtranslist;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessTransListCallbacks extends BaseView {

    void navigateBack();
    void hideKeyboard();

}
