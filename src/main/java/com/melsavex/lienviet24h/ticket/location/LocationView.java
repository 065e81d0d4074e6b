/*
 * View callback used by the location view model; notifyView calls refresh.
 */
package com.melsavex.lienviet24h.ticket.location;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LocationView extends BaseView {
    void refresh();
}
