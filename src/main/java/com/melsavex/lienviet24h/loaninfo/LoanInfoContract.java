/*
 * Empty presenter contract; the loan detail presenter gets its start and stop hooks from the
 * inherited lifecycle listener.
 */
package com.melsavex.lienviet24h.loaninfo;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoanInfoContract extends LifecycleListener {
}
