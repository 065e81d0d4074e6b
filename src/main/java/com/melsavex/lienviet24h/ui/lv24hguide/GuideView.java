/*
 * View contract for the guide screen that adds a close action to the base view.
 */
package com.melsavex.lienviet24h.ui.lv24hguide;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface GuideView extends BaseView {

    void close();
}
