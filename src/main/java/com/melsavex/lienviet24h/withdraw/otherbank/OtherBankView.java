/*
 * Marker interface that gives the presenter the lifecycle start and stop hooks and adds nothing
 * else.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OtherBankView extends LifecycleListener {
}
