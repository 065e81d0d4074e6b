/*
 * Marker contract adding nothing beyond LifecycleListener; OtherBankLinkPresenter implements it.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OtherBankLinkPresenterContract extends LifecycleListener {

}
