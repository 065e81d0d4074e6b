/*
 * Presenter contract for the other-bank card link screen; it adds nothing beyond
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkOtherCardContract extends LifecycleListener {

}
