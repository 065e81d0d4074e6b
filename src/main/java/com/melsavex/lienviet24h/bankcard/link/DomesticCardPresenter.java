/*
 * Marker type for the domestic card presenter; adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.bankcard.link;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DomesticCardPresenter extends LifecycleListener {
}
