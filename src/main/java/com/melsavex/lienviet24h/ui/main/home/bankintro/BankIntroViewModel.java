/*
 * View model contract for the bank intro; it adds nothing to the start and stop hooks.
 */
package com.melsavex.lienviet24h.ui.main.home.bankintro;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BankIntroViewModel extends LifecycleListener {
}
