package com.melsavex.lienviet24h.ui.appnotify.fragment;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.NotificationMessage;

import java.util.List;

public interface NotificationListView extends BaseView {

    void showList(List<NotificationMessage> list);
    void onItemSelected(NotificationMessage item);
}
