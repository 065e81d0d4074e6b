/*
 * View contract used by the scan presenter; goBack leaves the scan screen.
 */
package com.melsavex.lienviet24h.scan;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ScanView extends BaseView {
    void goBack();
}
