/*
 * View contract the detail presenter calls to show a notification as a finished HTML string.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DetailView extends BaseView {

    void showDetailHtml(String html);
}
