package com.melsavex.lienviet24h.ui.appnotify;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface AppNotifyView extends BaseView {

    void goBack();

    void onActionClick();
}
