/*
 * View operations the identity presenter and subscriber call: forward navigation with arguments,
 * and going back.
 */
package com.melsavex.lienviet24h.ui.main.authen.identify;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface IdentifyView extends BaseView {

    void navigateTo(BaseFragment fragment, Bundle arg);

    void goBack();
}
