/*
 * View contract for the sync screen; the fragment's closeScreen pops it off the parent navigator.
 */
package com.melsavex.lienviet24h.h.I.softotpsync;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SoftOtpSyncView extends BaseView {
    void closeScreen();
}
