/*
 * View contract for the notification screen; backToRoot is the only call its presenter makes into
 * it.
 */
package com.melsavex.lienviet24h.ui.main.setting.password.notify;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface NotifyView extends BaseView {
    void backToRoot();
}
