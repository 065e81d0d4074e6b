/*
 * Lets the success view model close the whole flow back to main.
 */
package com.melsavex.lienviet24h.authen.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface AuthenSuccessView extends BaseView {

    void closeToMain();
}
