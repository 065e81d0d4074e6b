/*
 * Callbacks the authentication success view model uses to open a fragment with arguments on the
 * main screen or to close the whole flow.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface AuthenAccSuccessView extends BaseView {

    void navigateTo(BaseFragment fragment, Bundle args);

    void closeAll();
}
