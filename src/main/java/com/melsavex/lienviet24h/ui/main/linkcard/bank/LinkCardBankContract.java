/*
 * Presenter contract for the bank-account link screen; it adds nothing beyond LifecycleListener's
 * start and stop.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkCardBankContract extends LifecycleListener {

}
