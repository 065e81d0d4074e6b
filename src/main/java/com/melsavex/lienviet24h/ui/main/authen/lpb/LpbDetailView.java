/*
 * Operations that LpbDetailPresenter and its subscriber invoke on the form fragment.
 */
package com.melsavex.lienviet24h.ui.main.authen.lpb;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LpbDetailView extends BaseView {

    void goBackToRoot();

    void navigateTo(BaseFragment fragment, Bundle arg);

    /**
     * Takes a spinner position, not a stored type string.
     */
    void selectType(int index);

    void goBack();

}
