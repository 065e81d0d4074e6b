/*
 * Marker contract for the bank-list view model, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DomesticBankLinkPresenter extends LifecycleListener {
}
